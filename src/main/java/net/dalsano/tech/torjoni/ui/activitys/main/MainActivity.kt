/*
 * Hosts the browser: it restores saved tabs from TabStorage at startup, reopens the current one in
 * the navigation graph's browser destination, and sends bottom-bar taps (back, forward, tab count,
 * more) to the WebView that the browser page passes in through initWebView. The "more" bottom
 * sheet dispatches to the history, bookmark and settings dialogs and to desktop mode, font size,
 * data-saving and dark-mode toggles, MHT saving, PDF printing, sharing and new normal or incognito
 * tabs. Links from external intents, push extras and saved MHT files all go through
 * onDataReceived, which opens a fresh browser destination. The activity keeps shared state in
 * tabs, currentWebViewPosition and webView. A null webView means no page is shown, and that
 * decides whether back closes the browser or asks to leave the app.
 */
package net.dalsano.tech.torjoni.ui.activitys.main

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintJob
import android.print.PrintManager
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.test.internal.util.LogUtil

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.live.tech.network.dataSource.local.prefs.PreferencesHelper
import com.live.tech.network.models.TabModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.databinding.ActivityMainBinding
import net.dalsano.tech.torjoni.downloader.DownloadActivity
import net.dalsano.tech.torjoni.notification.ForceUpdateUtil
import net.dalsano.tech.torjoni.notification.IncognitoNotification
import net.dalsano.tech.torjoni.storage.TabStorage
import net.dalsano.tech.torjoni.ui.activitys.main.adapters.MoreBottomSheetAdapter
import net.dalsano.tech.torjoni.ui.activitys.main.data.BottomSheetOption
import net.dalsano.tech.torjoni.ui.activitys.main.data.MoreItemStaticData
import net.dalsano.tech.torjoni.ui.dialog.tapdialog.TabFragment
import net.dalsano.tech.torjoni.ui.fragments.bookmark.BookmarksFullScreenDialog
import net.dalsano.tech.torjoni.ui.fragments.bookmark.CallbackListener
import net.dalsano.tech.torjoni.ui.fragments.browserUI.BrowserFragment
import net.dalsano.tech.torjoni.ui.fragments.history.HistoryFullScreenDialog
import net.dalsano.tech.torjoni.ui.fragments.history.HistoryViewModel
import net.dalsano.tech.torjoni.ui.fragments.settings.SettingsFullScreenDialog
import net.dalsano.tech.torjoni.utils.AppUtils
import net.dalsano.tech.torjoni.utils.setGone
import net.dalsano.tech.torjoni.utils.setVisible
import net.dalsano.tech.torjoni.utils.setSafeOnClickListener
import net.dalsano.tech.torjoni.utils.toast

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), CallbackListener {

    /**
     * Used as the log tag by saveAsPdf.
     */
    val TAG = "MainActivity"
    private lateinit var binding: ActivityMainBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Index into tabs of the active tab. It is loaded from TabStorage, and -1 is treated as "no
     * current tab" when restoring.
     */
    var currentWebViewPosition: Int = 0
    lateinit var navHostFragment: NavHostFragment
    lateinit var bottomNavigationView: BottomNavigationView
    lateinit var bottomMenuView: BottomNavigationMenuView
    /**
     * Owns the persisted tab list, the current-tab index and each tab's saved WebView bundle.
     */
    lateinit var mTabStorage: TabStorage
    /**
     * Badge text inflated into the tab-count item; updateTabCount keeps it in step with tabs.
     */
    lateinit var textCount: TextView
    lateinit var fadeIn: Animation
    lateinit var fadeOut: Animation
    private val viewModel: MainViewModel by viewModels()
    private val historyViewModel: HistoryViewModel by viewModels()

    /**
     * The most recent print job, kept so onResume can report whether it completed or failed.
     */
    private var printJob: PrintJob? = null
    /**
     * Created only when an incognito tab is opened. updateTabData shows or hides it by the
     * incognito tab count, and onDestroy hides it.
     */
    internal var incognitoNotification: IncognitoNotification? = null

    private val THREAD_WAIT_TIMEOUT_IN_MS = 100
    /**
     * Tab list read from TabStorage in onCreate. Every tab lookup below indexes it with
     * currentWebViewPosition.
     */
    var tabs = arrayListOf<TabModel>()

    /**
     * WebView of the browser page now on screen. initWebView sets it, and the close paths set it
     * back to null. Back handling treats null as "home is showing".
     */
    var webView: WebView? = null

    /**
     * Injected preferences. This one stores the last-visited URL, which decides whether the
     * current tab is restored on launch.
     */
    @Inject
    lateinit var pref: PreferencesHelper

    @Inject
    lateinit var notificationManager: NotificationManager

    /**
     * Custom image views inflated into the back and forward items. The light icon is shown when
     * the WebView can move in that direction.
     */
    lateinit var goBackBtn: AppCompatImageView
    lateinit var goForwardBtn: AppCompatImageView

    private var forceUpdateUtil: ForceUpdateUtil? = null

    /**
     * A second injected PreferencesHelper, used for the settings toggles (history clearing, data
     * saving, dark mode, brightness, font size).
     */
    @Inject
    internal lateinit var mPreferencesHelper: PreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // window.statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // the translucent flag cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        changeStatusBarColor(false)
        FirebaseApp.initializeApp(this@MainActivity)
        // Subscribes this install to a messaging topic so it can receive push messages.
        FirebaseMessaging.getInstance().subscribeToTopic("globalk")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Fade animations for the dim viewBack overlay shown behind the "more" sheet.
        fadeIn = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_out);

        // Must run before the item listener below, because that listener and onBackPressed read
        // the lateinit bottomSheetBehavior.
        setUpMoreBottomSheet()

        mTabStorage = TabStorage(this)
        tabs = mTabStorage.tabIndexDataList

        // A single stored tab with an empty last-visited URL is deleted, so the app opens on home
        // with zero tabs. For example, one tab plus a saved URL of "" leads to removeAndDelete and
        // clear, leaving size 0. If the preference returns null, the !! throws, the catch runs and
        // the tab is kept.
        try {
            if (tabs.size == 1) {
                var lastVisitedSiteUrl = pref.getLastVisitedSiteUrl()
                if (lastVisitedSiteUrl!!.isEmpty()) {
                    mTabStorage.removeAndDelete(tabs[0])
                    tabs.clear()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("Torjoni::", "tabs.size:: " + tabs.size)

        // The current index is only loaded when at least one tab survived the step above.
        if (tabs.size > 0) {
            currentWebViewPosition = mTabStorage.loadCurrentTab()
        }
        // The nav host must be found here, before the restore below navigates with it.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment

        // The saved tab is restored only if the index is in range and a last-visited URL exists.
        // For example, with 3 tabs and a saved position of 3 the restore is skipped and home
        // stays.
        if (tabs.size != 0) {
            if (tabs.size > currentWebViewPosition && currentWebViewPosition != -1) {
                if (pref.getLastVisitedSiteUrl() != "") {
                    try {
                        // Passes the tab's saved WebView state. Because the browser is not yet the
                        // current destination, this goes through the navigate branch of
                        // openBrowserWithBundle.
                        openBrowserWithBundle(bundleWeb = mTabStorage.loadWebView(tabs[currentWebViewPosition]))
                    } catch (e: Exception) {
                        // Any failure while loading or navigating is swallowed, and the app stays
                        // on home.
                        e.toString()
                    }
                }
            }
        }



        bottomNavigationView = binding.bottomnavigationbar
        binding.bottomnavigationbar.setupWithNavController(navHostFragment.navController)
        // Selecting home navigates there, which would pop the tab restored above.
        if (navHostFragment.navController.currentDestination?.id != R.id.browserFragment)
            bottomNavigationView.selectedItemId = R.id.homeFragment

        binding.homeBtnLayout.setOnClickListener {
            changeStatusBarColor(false)
            closeBrowser()
        }

        // Bottom items are taken by child position: 0 back, 1 forward, 2 home, 3 tab count. This
        // depends on the item order in the menu resource.
        bottomMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val tabCountBtn = bottomMenuView.getChildAt(3)
        val homeBtn = bottomMenuView.getChildAt(2)
        val backBtn = bottomMenuView.getChildAt(0)
        val nextBtn = bottomMenuView.getChildAt(1)
        // The home item ignores clicks itself; going home is handled by homeBtnLayout's listener
        // above.
        homeBtn.isClickable = false
        val tabCountItemView = tabCountBtn as BottomNavigationItemView
        // Inflated with attachToRoot false and then added to the item view, so the custom layout
        // sits on top of the stock item content.
        val itemView = LayoutInflater.from(this).inflate(R.layout.custom_bottom_bar_item, bottomMenuView, false)

        textCount = itemView.findViewById(R.id.tv_count)!!
        textCount.text = tabs.size.toString()

        tabCountItemView.addView(itemView)

        val backItemView = backBtn as BottomNavigationItemView
        val backItemViewItemView = LayoutInflater.from(this).inflate(R.layout.custom_back_menu, bottomMenuView, false)

        goBackBtn= backItemViewItemView.findViewById(R.id.btn_back)!!

        backItemView.addView(backItemViewItemView)

        val nextItemView = nextBtn as BottomNavigationItemView
        val nextItemViewItemView = LayoutInflater.from(this).inflate(R.layout.custom_forward_menu, bottomMenuView, false)

        goForwardBtn=nextItemViewItemView.findViewById(R.id.btn_forward)!!
        nextItemView.addView(nextItemViewItemView)


        // This replaces the listener that setupWithNavController installed, so from here on item
        // taps no longer navigate by themselves. Each id is handled by hand, and returning true
        // marks the item as selected.
        binding.bottomnavigationbar.setOnItemSelectedListener { item ->
            when (item.itemId) {
                // Moves forward if possible. Both icons are then recomputed from canGoForward and
                // canGoBack.
                R.id.btn_next -> {

                    if (webView != null && webView!!.canGoForward()) {
                        webView!!.goForward()
                        goForwardBtn.setImageResource(R.drawable.ic_next_light)
                    }else {
                        goForwardBtn.setImageResource(R.drawable.ic_next)
                    }

                    if (webView != null && webView!!.canGoBack()) {
                        goBackBtn.setImageResource(R.drawable.ic_prev_light)
                    }else {
                        goBackBtn.setImageResource(R.drawable.ic_prev)
                    }

                }
                // Back with history steps back. Back with no history while a page is shown acts as
                // closing the browser.
                R.id.btn_prev -> {

                    if (webView != null && webView!!.canGoBack()) {
                        goBackBtn.setImageResource(R.drawable.ic_prev_light)
                        webView!!.goBack()
                    } else {
                        if (webView != null) {
                            goBackBtn.setImageResource(R.drawable.ic_prev)
                            // webView is cleared before closeBrowser, so closeBrowser skips its
                            // own goBack and only pops the browser destination. The emptied URL
                            // stops the next launch from restoring this tab.
                            webView = null
                            pref.setLastVisitedSiteUrl("")
                            changeStatusBarColor(false)
                            closeBrowser()
                        }
                    }

                    // After the close path webView is null, so the forward icon falls to ic_next.
                    if (webView != null && webView!!.canGoForward()) {
                        goForwardBtn.setImageResource(R.drawable.ic_next_light)
                    }else {
                        goForwardBtn.setImageResource(R.drawable.ic_next)
                    }

                }

                R.id.count_web -> {
                    var tabFragment = TabFragment.newInstance()
                    // The screenshot is taken off the main thread; TabDialogOpener shows the tab
                    // dialog over it, blurred.
                    Thread {
                        // run just executes the block on the new thread. AppUtils.screenShot gets
                        // the activity and the opener as its callback.
                        run {
                            AppUtils.screenShot(this@MainActivity, TabDialogOpener(this@MainActivity, tabFragment))
                        }
                    }.start()
                }

                // Shows the dim overlay with a fade, then toggles the sheet between expanded and
                // collapsed.
                R.id.navigation_more -> {
                    binding.viewBack.setVisible()
                    binding.viewBack.startAnimation(fadeIn)
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    } else {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }

                }
            }
            true
        }


        // Applies the saved dark-mode choice. setDefaultNightMode recreates started activities
        // when the mode actually changes.
        checkToTheme()


        // Tapping the overlay collapses the sheet, and the sheet callback then hides the overlay.
        binding.viewBack.setSafeOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // These three link sources each end in openBrowser, and each call replaces the browser
        // destination the previous one opened. So if a saved page, a push link and intent data are
        // all present, the intent data is what stays on screen.
        openSavedPage()

        pushNotificationIntent()

        forceUpdate()
        initNightMode()
        // Runs the launch intent through the same path as later intents, so a link in its data is
        // opened.
        onNewIntent(intent)

        // With the "Clear Browser History" setting on, history is wiped at every launch as well as
        // on confirmed exit.
        clearHistoryIfEnabledOnExit()
    }

    private fun clearHistoryIfEnabledOnExit() {
        if (mPreferencesHelper.getDataBool("Clear Browser History")) {
            historyViewModel.deleteAllHistory()
        }
    }


    /**
     * Confirming clears history when the setting is on and then finishAffinity closes every
     * activity of this task below and including this one. Cancel only dismisses.
     */
    private fun showExitDialog(){
        val builder = AlertDialog.Builder(this)
        builder.setIcon(R.drawable.torjoni_home3)
        builder.setTitle(getString(R.string.exit_app))
        builder.setMessage(getString(R.string.exit_des))
        builder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            if (mPreferencesHelper.getDataBool("Clear Browser History")) {
                historyViewModel.deleteAllHistory()
            }

            finishAffinity()
        }


        builder.setNegativeButton(R.string.action_cancel){ dialog, which ->
        }
        builder.show()
    }

    /**
     * Creates the helper once and reuses it. Errors are only logged, so startup continues.
     */
    private fun forceUpdate() {
        try {
            if (forceUpdateUtil == null) {
                forceUpdateUtil = ForceUpdateUtil()
            }
            forceUpdateUtil!!.forceUpdate(this, true, ForceUpdateDialogListener())
        } catch (e: Exception) {
            Log.e("forceUpdate", e.toString())
        }
    }

    /**
     * Only a non-empty data string is opened. The !! means a null intent throws here.
     */
    private fun externalLinkIntent(intent: Intent?) {
        Log.e("Torjoni::", "externalLinkIntent:: " + intent!!.dataString)
        val data = intent.dataString
        if (data != null && data.isNotEmpty()) {
            onDataReceived(data)
        }
    }

    /**
     * Reads the push link only from the activity's launch intent. Intents delivered later through
     * onNewIntent are not checked for this extra.
     */
    private fun pushNotificationIntent() {
        if (intent.hasExtra("INTENT_LINK")) {
            intent.getStringExtra("INTENT_LINK")?.let { onDataReceived(it) }
        }
    }

    /**
     * Also called directly from onCreate. setIntent is not called, so the intent property keeps
     * the launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        Log.e("TAG", "onNewIntent")
        externalLinkIntent(intent)
        super.onNewIntent(intent)
    }

    /**
     * Reports the last print job after returning from the system print UI. Jobs still queued or
     * started show nothing.
     */
    override fun onResume() {
        super.onResume()
        printJob?.let { job ->
            when {
                job.isCompleted -> Snackbar.make(
                    binding.root,
                    "Successful -> ${job.info.label}",
                    4000
                ).show()
                job.isFailed -> Snackbar.make(
                    binding.root,
                    "Failed -> ${job.info.label}",
                    4000
                ).show()
            }
        }
    }

    /**
     * Black for incognito and the app green otherwise. Callers set this before opening or closing
     * a browser page.
     */
    fun changeStatusBarColor(isIncognito: Boolean) {
        if (isIncognito)
            window.statusBarColor = ContextCompat.getColor(this@MainActivity, R.color.black)
        else
            window.statusBarColor = ContextCompat.getColor(this@MainActivity, R.color.app_color_green)
    }

    /**
     * A zero peek height with isHideable false makes the collapsed state fully off-screen, so the
     * sheet is only visible when expanded. The callback keeps the overlay visible only while the
     * sheet is expanded.
     */
    private fun setUpMoreBottomSheet() {

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetView.rootMoreList)
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.peekHeight = 0

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        binding.viewBack.setGone()
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.viewBack.setVisible()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.viewBack.setGone()
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.viewBack.startAnimation(fadeOut)
                        binding.viewBack.setGone()
                    }
                    else -> {
                        binding.viewBack.setGone()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // Items come from MoreItemStaticData. Clicks are matched on BottomSheetOption ids below.
        val adapter: MoreBottomSheetAdapter = MoreBottomSheetAdapter(MoreItemStaticData.getMoreItemStaticData(this), pref)
        binding.bottomSheetView.rvBottomList.adapter = adapter

        adapter.setOnItemClickListener { moreItemModel ->

            when (moreItemModel.id) {
                BottomSheetOption.history.id -> {
                    val titleString=getString(R.string.history)
                    showHistoryDialog(titleString)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                BottomSheetOption.bookmark.id -> {
                    val titleString=getString(R.string.bookmark)
                    showBookmarkDialog(titleString)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }

                BottomSheetOption.mode.id -> {
                    setDesktopMode()
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }

                BottomSheetOption.fontSize.id -> {
                    setWebViewFontSize()
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                // Flips the stored flag, toasts the new value and reloads so the page is fetched
                // again under the new setting. This option and night mode leave the sheet open.
                BottomSheetOption.dataSave.id -> {
                    mPreferencesHelper.setDataSavingsMode(!mPreferencesHelper.getDataSavingsMode())
                    binding.root.context.toast(
                        if (mPreferencesHelper.getDataSavingsMode())
                            binding.root.context.getString(R.string.data_saved_mode_on)
                        else
                            binding.root.context.getString(R.string.data_saved_mode_off)
                    )
                    webView?.reload()
                }


                // Toggles only the stored dark-mode flag and reloads the page. checkToTheme is not
                // called here.
                BottomSheetOption.nightMode.id -> {
                    if (mPreferencesHelper.getDarkMode()) {
                        mPreferencesHelper.setDarkMode(false)
                        binding.root.context.toast(binding.root.context.getString(R.string.dark_mode_off))
                    } else {
                        mPreferencesHelper.setDarkMode(true)
                        binding.root.context.toast(binding.root.context.getString(R.string.dark_mode_on))
                    }
                    webView?.reload()
                }

                BottomSheetOption.downloads.id -> {
                    startActivity(Intent(this@MainActivity, DownloadActivity::class.java))
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                // Shares the stored URL of the current tab. An out-of-range index or other failure
                // is caught, and the sheet then stays open.
                BottomSheetOption.share.id -> {
                    try {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Torjoni Sharing URL")
                        shareIntent.putExtra(Intent.EXTRA_TEXT, tabs[currentWebViewPosition].url)
                        startActivity(Intent.createChooser(shareIntent, "Share URL"))
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }

                BottomSheetOption.save.id -> {
                    savePage()
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }

                BottomSheetOption.settings.id -> {
                    showSettingsDialog()
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }


                // An empty URL opens a blank, non-incognito browser page.
                BottomSheetOption.newTab.id -> {
                    changeStatusBarColor(false)
                    openBrowser("", false)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                BottomSheetOption.print.id -> {
                    if (webView != null){
                        saveAsPdf(webView)
                    }
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                // Each tap builds a new notification object, replacing the previous reference,
                // before opening an incognito page with a black status bar.
                BottomSheetOption.incognito.id -> {
                    incognitoNotification = IncognitoNotification(this, notificationManager)
                    changeStatusBarColor(true)
                    openBrowser("", true)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    /**
     * Swaps the user agent of the current tab's stored WebView and reloads it, so only that tab
     * renders as desktop. With no tab or no WebView the exception is swallowed.
     */
    private fun setDesktopMode() {
        try {
            val desktopUserAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/57.0.2987.132 Safari/537.36"
            tabs[currentWebViewPosition].webView!!.settings.userAgentString = desktopUserAgent

            tabs[currentWebViewPosition].webView!!.reload()
        }catch (e:Exception){
            e.printStackTrace()
        }


    }

    /**
     * Does nothing when no page is shown, since the dialog writes to webView.
     */
    private fun setWebViewFontSize() {
        if (webView == null) return

        try {
            showFontSizeDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the current page as "<title>.mht" in the save folder, with CR and LF removed from the
     * title. For example, "News\nToday" becomes NewsToday.mht. If that file already exists nothing
     * is saved and no message is shown.
     */
    private fun savePage() {
        var title: String? = tabs[currentWebViewPosition].webView!!.title
        title = title!!.replace("\n", "").replace("\r", "")
        val sharedPreferences: SharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE)

        // Default save location.
        val localFolderPathString = Environment.getExternalStorageDirectory().toString() + "/Download"
        // Same key and default as in openSavedPage(), so pages saved here are the
        // ones found at startup.
        val defaultSaveLocation: String? = sharedPreferences.getString("defaultSaveLocationFolder", localFolderPathString)

        val externalStorageDir = File(defaultSaveLocation)
        val finalfile = File(externalStorageDir.absolutePath + "/" + title + ".mht")
        if (!finalfile.exists()) {
            // With autoname false the archive is written to exactly this path. The callback
            // receives the saved path, or null on failure.
            webView!!.saveWebArchive(finalfile.absolutePath, false) { savedPath ->
                if (savedPath == null) {
                    Toast.makeText(this@MainActivity, "Failed to save page.", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@MainActivity, "Saved $savedPath", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    // Open the first saved MHTML page found in the save folder.
    private fun openSavedPage() {
        // Lists MHT files in the save folder, rebuilds their paths and opens only the first one
        // found. listFiles gives no guaranteed order, so which file counts as first depends on the
        // file system.
        var alSavedMHTFilesAbsolutePath = arrayListOf<String>()
        val sharedPreferences: SharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE)

        // Default save location.
        val localFolderPathString = Environment.getExternalStorageDirectory().toString() + "/Download"
        val defaultSaveLocation: String? = sharedPreferences.getString("defaultSaveLocationFolder", localFolderPathString)

        var externalStorageDir: File? = null
        if (defaultSaveLocation != null) {
            externalStorageDir = File(defaultSaveLocation)
        }


        var absolutePath: String? = null

        if (externalStorageDir != null) {
            absolutePath = externalStorageDir.absolutePath
        }

        // Add MHT/MHTML file paths in the save directory.
        addFilesFromFolder(alSavedMHTFilesAbsolutePath, File(absolutePath))

        // Next, we parse the MHT/MHTML file and get WebPageUrl.
        val alSavedFilePaths = ArrayList<String>()
        // Keyed by the URL read from each archive. A file that cannot be read is stored under the
        // key "IOException".
        val mhtToWebPageHashMap = HashMap<String, String>()
        for (mhtUrl in alSavedMHTFilesAbsolutePath) {
            // Splitting original file to get original file name.
            val splitterArray = mhtUrl.split("/").toTypedArray()
            try {
                // Retrieve actual url from MHT/MHTML and place in HashMap.
                mhtToWebPageHashMap[getMhtmlUrlFromFile(File(mhtUrl)).toString()] = mhtUrl
            } catch (ioe: IOException) {
                // Fail case with error Message on left and file path on right.
                mhtToWebPageHashMap["IOException"] = mhtUrl
            }

            // Add only File Name to this array.
            alSavedFilePaths.add(splitterArray.get(splitterArray.size - 1))
        }

        // Clear this array as we repopulate from saved filenames.
        alSavedMHTFilesAbsolutePath.clear()

        // i counts the files, so only the first one (i == 0) is sent to onDataReceived.
        var i = 0
        for (savedFilePath in alSavedFilePaths) {
            alSavedMHTFilesAbsolutePath.add("$absolutePath/$savedFilePath")
            // Builds a file URL from the absolute path, and fixCharacters escapes it before it is
            // opened.
            val savedPagePath = "file:///" + File(absolutePath + "/" + savedFilePath).absolutePath
            val savedPageName = savedFilePath.replace(".mht", "")
            Log.e("savedPageName:: ", savedPageName)
            Log.e("savedPagePath:: ", savedPagePath)
            if (i==0){
                onDataReceived(fixCharacters(savedPagePath))
            }
            i++

        }

    }

    /**
     * Escapes %, ? and # so they stay part of the file path instead of acting as URL syntax. '%'
     * is replaced first, so the escapes added for '?' and '#' are not escaped a second time. For
     * example, "a%b#c" becomes "a%25b%23c".
     */
    private fun fixCharacters(address: String): String {
        var address = address
        val illegalCharacters = charArrayOf('%', '?', '#')
        val legalAlternatives = arrayOf("%25", "%3f", "%23")
        var i = 0
        while (i < 3) {
            if (address.contains("" + illegalCharacters[i])) {
                address = address.replace("" + illegalCharacters[i], legalAlternatives[i])
            }
            i += 1
        }
        return address
    }


    /**
     * Adds each child path that ends, case-insensitively, in .mht, .mhtm, .mhtl or .mhtml, because
     * the regex must match the whole path. If listFiles returns null, the assignment to the
     * non-null array throws and the catch leaves paths unchanged.
     */
    private fun addFilesFromFolder(paths: ArrayList<String>, directory: File) {
        try {
            if (directory.exists()) {
                if (directory.isDirectory) {
                    val childFiles: Array<File> = directory.listFiles()

                    for (kid in childFiles) {

                        val absolutePath = kid.absolutePath
                        if (Regex("(?i).*\\.mhtm?l?").matches(absolutePath)) {

                            paths.add(kid.absolutePath)
                        }
                    }
                }
            }
        } catch (ex: Exception) {


        }
    }


    /**
     * Skips the first line. If the second line starts with "Snapshot-Content-Location:", its
     * second word is returned. Otherwise up to 30 more lines are scanned for "Content-Location:".
     * The fallback text is returned when nothing matches, and use closes the reader on every path.
     */
    @Throws(IOException::class)
    private fun getMhtmlUrlFromFile(file: File): Any {
        var strLine = ""
        val fstream: FileInputStream = FileInputStream(file)
        BufferedReader(InputStreamReader(fstream)).use { `in` ->
            // Read File Line By Line, we only want the first few lines...
            `in`.readLine()
            strLine = `in`.readLine() ?: return "Didn't find a url."
            val words = strLine.split(" ").toTypedArray()
            if (words[0] == "Snapshot-Content-Location:") {
                return words.getOrElse(1) { "Didn't find a url." }
            }
            var i = 0
            while (i < 30) {
                strLine = `in`.readLine() ?: break
                if (strLine.startsWith("Content-Location:")) {
                    return strLine.split(" ").toTypedArray().getOrElse(1) { "Didn't find a url." }
                }
                i++
            }
        }
        return "Didn't find a url."
    }


    /**
     * A stored value of 0 means brightness was never set, so startup only applies values above 0.
     */
    private fun initNightMode(){
        val brightness=mPreferencesHelper.getDataInt("PREF_KEY_NIGHT_MODE")
        if (brightness>0){
            setScreenBrightness(brightness)
        }
    }

    /**
     * System brightness is 0..255. Manual mode is set first so the automatic mode does not
     * override the value. Without write-settings permission putInt throws a SecurityException,
     * which the catch absorbs.
     */
    private fun setScreenBrightness(brightnessValue: Int){
        LogUtil.logDebug("brightnessValue:: ", brightnessValue.toString())
        Log.e("brightnessValue:: ", brightnessValue.toString())
        if(brightnessValue in 0..255) {
            Log.e("brightnessValue  2:: ", brightnessValue.toString())
            try {
                Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
                Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightnessValue)
            }catch (e: Exception) {
                e.toString()
            }

        }
    }


    /**
     * From Android M on, missing write-settings permission opens the system grant screen for this
     * package and returns, so the dialog needs a second attempt after granting. The slider starts
     * at the stored value, or at the current system brightness when none is stored.
     */
    @Throws(Settings.SettingNotFoundException::class)
    private fun showNightModeDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(this)) {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.data = Uri.parse("package:" + this.packageName)
                startActivity(intent)
                return
            }
        }

        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.nightMode))
        val input = SeekBar(this)
        input.max = 254
        input.progress = if (mPreferencesHelper.getDataInt("PREF_KEY_NIGHT_MODE") == 0) {
            Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        } else {
            mPreferencesHelper.getDataInt("PREF_KEY_NIGHT_MODE")
        }
        // SeekBar.min exists only from Android O, so older versions allow values down to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            input.min = 10
        }
        input.keyProgressIncrement = 1
        input.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Every step applies the brightness immediately and saves it, so the last position
            // sticks without a confirm button.
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
               setScreenBrightness(progress)
                // Save the value
                mPreferencesHelper.setDataInt("PREF_KEY_NIGHT_MODE",progress)
            }

            override fun onStartTrackingTouch(seek: SeekBar) {
            }

            override fun onStopTrackingTouch(seek: SeekBar) {
            }
        })
        builder.setView(input)
        builder.show()
    }


    /**
     * Sizes run 10..30 on Android O and later, 0..30 before. An unset stored size (0) starts the
     * slider at 12. Each step sets the page's default font size and saves it, and releasing the
     * thumb toasts the final value.
     */
    private fun showFontSizeDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.fontSize))
        val input = SeekBar(this)
        input.max = 30
        input.progress = if (mPreferencesHelper.getDataInt("PREF_KEY_FONT_SIZE") == 0) {
            12
        } else {
            mPreferencesHelper.getDataInt("PREF_KEY_FONT_SIZE")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            input.min = 10
        }
        input.keyProgressIncrement = 1
        input.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                webView!!.settings.defaultFontSize = progress
                // Save the value
                mPreferencesHelper.setDataInt("PREF_KEY_FONT_SIZE",progress)
            }

            override fun onStartTrackingTouch(seek: SeekBar) {
            }

            override fun onStopTrackingTouch(seek: SeekBar) {
                Toast.makeText(this@MainActivity, "" + getString(R.string.fontSize) + " " + seek.progress, Toast.LENGTH_SHORT).show()
            }
        })
        builder.setView(input)
        builder.show()
    }

    /**
     * The bookmark, history and settings dialogs all receive this activity. The first two also get
     * a title.
     */
    private fun showBookmarkDialog(titleString: String) {
        BookmarksFullScreenDialog(this, titleString).show(supportFragmentManager, "tag")
    }

    private fun showHistoryDialog(titleString: String) {
        HistoryFullScreenDialog(this, titleString).show(supportFragmentManager, "tag")
    }

    private fun showSettingsDialog() {
        SettingsFullScreenDialog(this).show(supportFragmentManager, "tag")
    }


    /**
     * Every received link opens as a normal, non-incognito page.
     */
    override fun onDataReceived(data: String) {
        openBrowser(data, false)
    }

    /**
     * Stores the WebView the browser page hands over. The back icon starts as ic_prev, and the
     * forward icon reflects canGoForward.
     */
    override fun initWebView(webView: WebView) {
        this.webView = webView

        goBackBtn.setImageResource(R.drawable.ic_prev)

        if (this.webView!!.canGoForward()) {
            goForwardBtn.setImageResource(R.drawable.ic_next_light)
        }else {
            goForwardBtn.setImageResource(R.drawable.ic_next)
        }

    }

    /**
     * setPopUpTo(browserFragment, inclusive) keeps at most one browser entry on the stack. When
     * the browser is already showing, it is popped first, so a new fragment receives the "url" and
     * "isIncognito" arguments.
     */
    private fun openBrowser(urlStr: String, isIncognito: Boolean) {
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.browserFragment, true)
            .build()
        val bundle = Bundle()
        bundle.putString("url", urlStr)
        bundle.putBoolean("isIncognito", isIncognito)

        val navCurrentDestination: NavDestination? = navHostFragment.navController.currentDestination

        if (navCurrentDestination?.id == R.id.browserFragment) {
            navHostFragment.navController.popBackStack()
            navHostFragment.navController.navigate(R.id.action_homeFragment_to_browserFragment, bundle, navOptions)
        } else {
            navHostFragment.navController.navigate(R.id.action_homeFragment_to_browserFragment, bundle, navOptions)
        }

    }

    /**
     * If the browser is showing, the saved state is handed to the existing fragment without
     * navigating. That fragment is taken as the first child of the nav host. Otherwise the browser
     * is opened with "bundle_web", "isIncognito" and the current tab under "web_data".
     */
    fun openBrowserWithBundle(webView: WebView? = null, bundleWeb: Bundle? = null) {

        val navCurrentDestination: NavDestination? = navHostFragment.navController.currentDestination

        if (navCurrentDestination?.id == R.id.browserFragment) {

            val browserFragment: BrowserFragment = navHostFragment.childFragmentManager.fragments[0] as BrowserFragment
            // This branch is outside any try, so an out-of-range currentWebViewPosition throws
            // here.
            browserFragment.setWebview(webView, bundleWeb, tabs[currentWebViewPosition])

        } else {
            try {
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.browserFragment, true)
                    .build()
                var bundle = Bundle()
                bundle.putBundle("bundle_web", bundleWeb)
                bundle.putBoolean("isIncognito", tabs[currentWebViewPosition].isIncognito)
                bundle.putSerializable("web_data", tabs[currentWebViewPosition])
                navHostFragment.navController.navigate(R.id.action_homeFragment_to_browserFragment, bundle, navOptions)
            } catch (e: Exception) {
                e.toString()
            }
        }

    }

    /**
     * Always clears the last-visited URL so the next launch opens on home. Popping happens only
     * when there is an entry below the current one, which is when the browser sits above home.
     */
    fun closeBrowser() {
        Log.e("Torjoni::", "closeBrowser() tabs.size:: " + tabs.size)
        pref.setLastVisitedSiteUrl("")

        if (navHostFragment.navController.previousBackStackEntry != null) {
            goBackBtn.setImageResource(R.drawable.ic_prev_light)
            if(webView != null)
                webView!!.goBack()
            navHostFragment.navController.popBackStack()
            webView = null
        }
    }

    /**
     * Stores the tab and saves tabs.size - 1 as the current index. The new tab becomes current
     * only if tabs already contains it. For example, 2 tabs growing to 3 gives index 2.
     */
    fun addTab(tab: TabModel) {
        mTabStorage.addIndexData(tab)
        mTabStorage.saveCurrentTab(tabs.size - 1)
        currentWebViewPosition = mTabStorage.loadCurrentTab()

        updateTabCount()
    }

    /**
     * More than nine tabs show "9+". For example, 10 tabs display "9+".
     */
    fun updateTabCount() {
        if (tabs.size <= 9) {
            textCount.text = tabs.size.toString()
        } else {
            textCount.text = "9+"
        }
    }

    /**
     * Overwrites the current slot, sets the tab's id to that index and persists its WebView
     * bundle. The notification then tracks the number of incognito tabs in storage: 0 hides it,
     * any other count shows that number. This only happens if a notification was created this
     * session.
     */
    fun updateTabData(tab: TabModel) {
        tabs[currentWebViewPosition] = tab
        tab.id = currentWebViewPosition
        mTabStorage.saveWebView(tabs[currentWebViewPosition].bundle, tab)

        val items = mTabStorage.tabIndexDataList// Tab Storage

        var incognitoNumber = 0

        for (item in items) {
            if (item.isIncognito) {
                incognitoNumber += 1
            }
        }

        if (incognitoNumber == 0) {
            incognitoNotification?.hide()
        } else {
            incognitoNotification?.show(incognitoNumber)
        }
    }

    /**
     * The job name is the page's host plus the time formatted as "HH:mm d_MMM_yy" in English. A
     * null or malformed URL throws inside the try and is only logged. The job is kept for onResume
     * to report.
     */
    private fun saveAsPdf(web: WebView?) {
        try {
            val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
            Log.e(TAG, "saveAsPdf: ${web?.url}")
            val jobName = "${URL(web?.url).host}_${SimpleDateFormat("HH:mm d_MMM_yy", Locale.ENGLISH).format(
                Calendar.getInstance().time
            )}"
            val printAdapter = web?.createPrintDocumentAdapter(jobName)
            val printAttributes = PrintAttributes.Builder()
            printJob = printManager.print(jobName, printAdapter!!, printAttributes.build())
        } catch (e: Exception) {
            Log.e(TAG, "saveAsPdf: ${e.message}")
        }
    }

    /**
     * Hides the incognito notification so it does not outlive the activity.
     */
    override fun onDestroy() {
        incognitoNotification?.hide()
        super.onDestroy()
    }

    /**
     * Maps the stored dark-mode flag to the app-wide night mode.
     */
    fun checkToTheme() {
        val isDark = mPreferencesHelper.getDarkMode()
        if (!isDark) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    /**
     * Checks in order: collapse an open sheet, step back in page history, close the browser, and
     * only on home ask to leave the app.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Log.e("onBackPressed", "")
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }else{
            if(webView != null && webView!!.canGoBack()) {
                goBackBtn.setImageResource(R.drawable.ic_prev_light)
                webView!!.goBack()
            } else {
                if (webView != null) {
                    changeStatusBarColor(false)
                    closeBrowser()
                } else {
                    showExitDialog()
                }
            }
        }

    }

    companion object {
        /**
         * REORDER_TO_FRONT brings an existing instance to the front instead of stacking a new one.
         * The uri becomes the intent data that externalLinkIntent opens.
         */
        fun createIntent(context: Context, uri: Uri? = null): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            intent.data = uri
            return intent
        }
    }
}
