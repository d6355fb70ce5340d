/*
 * Robolectric tests that drive the main activity's home screen on a fixed small screen. They cover
 * the bottom bar, the search box, the language toggle and the seven-row feed, where each row holds
 * its own nested list of cells. Most tests start from startHome, and the StandIns rule supplies
 * the fake API that some tests stop or read events from. The helpers read the feed by scrolling
 * each row into view, find the browser's WebView by walking the window's view tree, and call the
 * swipe-refresh listener directly. goHome returns to the home screen between the typed search and
 * the spoken search.
 */
package net.dalsano.tech.torjoni.ui.fragments.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import net.dalsano.tech.torjoni.ui.fragments.feedSection
import net.dalsano.tech.torjoni.ui.fragments.home.adapters.ItemTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The qualifiers fix the screen at 360 by 640 dp with xhdpi density, so view sizes such as the
 * expanded link list's height are measured the same way on every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeFragmentTest {
    @get:Rule
    val standIns = StandIns()

    /**
     * Starts the launcher activity and waits for the feed's seven sections, and for the second
     * load that Remote Config's newer home-content code starts (its rows replace the first ones).
     */
    private fun startHome(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The adapter can still be null before the fragment binds the list, so the safe call keeps
        // the wait going instead of throwing.
        idleUntil { feed(activity).adapter?.itemCount == 7 }
        val prefs = activity.getSharedPreferences("torjoni_pref", Context.MODE_PRIVATE)
        // The default of 0 keeps the wait going while the key is absent. Any positive stored value
        // counts as done.
        idleUntil { prefs.getInt("PREF_KEY_HOME_CONTENT_UPDATE", 0) > 0 }
        // The condition never holds, so this waits out the whole 1500 span before the tests read
        // any rows.
        idleUntil(1500) { false }
        return activity
    }

    /** Lets the expand and collapse animations run to their end. */
    private fun animate() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The !! fails the test at once if the home list is not in the activity's views.
     */
    private fun feed(activity: Activity) = activity.findViewById<RecyclerView>(R.id.rv_home)!!

    /** Each section's title, the view type of its first cell and its cell count. */
    private fun sections(activity: Activity): List<Triple<String, Int, Int>> {
        val feed = feed(activity)
        // RecyclerView only keeps holders for rows near the viewport. Each position is scrolled to
        // and waited on before its holder is read, so rows past the screen are bound first.
        return (0 until feed.adapter!!.itemCount).map { position ->
            feed.scrollToPosition(position)
            idleUntil { feed.findViewHolderForAdapterPosition(position) != null }
            val row = feed.findViewHolderForAdapterPosition(position)!!.itemView
            val title = row.findViewById<TextView>(R.id.tv_title)!!
            val cells = row.findViewById<RecyclerView>(R.id.rv_contain_survey)!!.adapter!!
            // A hidden title reads as "", which is how the untitled grid row at index 3 is
            // expected. Only the first cell's view type is taken, so cells after index 0 are not
            // checked.
            Triple(if (title.isShown) title.text.toString() else "", cells.getItemViewType(0), cells.itemCount)
        }
    }

    private fun goHome(activity: Activity) {
        activity.findViewById<View>(R.id.home_btn_layout)!!.performClick()
        // The search box coming back into the hierarchy marks the home fragment's view as shown
        // again.
        idleUntil { activity.findViewById<View>(R.id.et_search) != null }
    }

    private fun loadedUrl(activity: Activity): String {
        var url: String? = null
        // The URL is assigned inside the lambda because the wait only returns when to stop. It
        // stays null until a WebView exists and its shadow has recorded a load.
        idleUntil { url = webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }; url != null }
        return url!!
    }

    /**
     * A depth-first search in child order: the first WebView found wins, and it gives null when
     * there is none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The pull-to-refresh gesture ends in a view animation that only a drawn screen plays, so the
     * listener it then calls is called here.
     */
    private fun pullToRefresh(view: SwipeRefreshLayout) {
        // Reads SwipeRefreshLayout's private mListener by reflection. If that field were missing,
        // getDeclaredField would throw NoSuchFieldException and the test would fail.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(view) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun startShowsTheBarTheSearchBoxAndTheFeedSections() {
        val activity = startHome()

        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomnavigationbar)!!
        // The bar's five items are compared by id and in order: back, forward, home, tab count,
        // more.
        assertEquals(listOf(R.id.btn_prev, R.id.btn_next, R.id.homeFragment, R.id.count_web, R.id.navigation_more),
            (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId })
        // With no pages opened, the tab counter reads "0".
        assertEquals("0", activity.findViewById<TextView>(R.id.tv_count)!!.text.toString())
        assertTrue(activity.findViewById<View>(R.id.et_search)!!.isShown)
        // The screen starts in Bengali, so the toggle offers "English".
        assertEquals("English", activity.findViewById<TextView>(R.id.tv_language)!!.text.toString())
        // Each triple is a row's title, the view type of its first cell and its cell count. For
        // example, index 3 is the untitled grid row with 6 cells.
        assertEquals(listOf(
            Triple("শর্ট লিংক", ItemTypeAdapter.VIEW_TYPE_SHORT_LINK, 2),
            Triple("সর্বশেষ খবর", ItemTypeAdapter.VIEW_TYPE_LATEST_NEWS, 3),
            Triple("বিনোদন", ItemTypeAdapter.VIEW_TYPE_ENTERTAINMENT, 3),
            Triple("", ItemTypeAdapter.VIEW_TYPE_GRID, 6),
            Triple("সরকারি সেবা", ItemTypeAdapter.VIEW_TYPE_SHORT_LINK, 1),
            Triple("নতুন কী", ItemTypeAdapter.VIEW_TYPE_WHATS_NEW, 2),
            Triple("গুরুত্বপূর্ণ লিঙ্ক", ItemTypeAdapter.VIEW_TYPE_SHORT_LINK, 2),
        ), sections(activity))
        // Bound again, each section keeps a single spacing decoration.
        feed(activity).adapter!!.notifyDataSetChanged()
        // After a full rebind, every one of the seven rows must report exactly 1 decoration. A
        // bind that added one without removing the old one would show 2.
        assertEquals(List(7) { 1 }, (0 until 7).map { activity.feedSection(it).itemDecorationCount })
    }

    @Test
    fun aShortLinkGroupExpandsAndCollapsesOnATap() {
        val activity = startHome()
        // Takes the first cell of row 0, the short-link row that holds 2 groups.
        val group = feed(activity).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<RecyclerView>(R.id.rv_contain_survey)!!.getChildAt(0)
        val links = group.findViewById<RecyclerView>(R.id.rv_short_link)!!

        group.performClick()
        animate()
        // Checking height after animate() confirms the expanded list was laid out, not just made
        // visible.
        assertTrue(links.isShown && links.height > 0)
        assertEquals(2, links.adapter!!.itemCount)
        group.performClick()
        animate()
        // The collapsed list must be GONE, not INVISIBLE, so it takes up no space.
        assertEquals(View.GONE, links.visibility)
    }

    @Test
    fun swipeRefreshWithTheStandInDownToastsTheErrorAndKeepsTheFeed() {
        val activity = startHome()
        // The API is stopped only after the feed has loaded, so only the refresh request fails.
        standIns.api.stop()

        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
        pullToRefresh(refresh)
        idleUntil { ShadowToast.getLatestToast() != null }

        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1"))
        // The failed refresh leaves all 7 loaded rows in place.
        assertEquals(7, feed(activity).adapter!!.itemCount)
    }

    @Test
    fun openingHomePostsTheContentClickEvent() {
        startHome()
        // Events are posted in the background, so the test waits until one has arrived.
        idleUntil { standIns.api.events().isNotEmpty() }

        // Comparing the whole list fails on a duplicate post. The JSON is compared as a string, so
        // key order and spacing must match exactly.
        assertEquals(listOf("{\"event_body\":{\"category_id\":\"\",\"category_name\":\"\",\"content_id\":864," +
            "\"content_title\":\"\"},\"event_header\":{\"device_id\":\"5f1c2a9e7d3b4c60\"}," +
            "\"event_type\":\"content_click_event\"}"), standIns.api.events())
    }

    @Test
    fun searchFromTheHomeBoxOpensTheBrowserOnTheUrlOrASearch() {
        val activity = startHome()
        val box = activity.findViewById<EditText>(R.id.et_search)!!

        box.setText("example.com/news")
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals("http://example.com/news", loadedUrl(activity))
        // The mic button is on the home screen, so the test goes back there first.
        goHome(activity)

        activity.findViewById<View>(R.id.btn_mic)!!.performClick()
        val speech = shadowOf(activity).nextStartedActivityForResult
        // The mic starts speech recognition for a result. The fed-back result holds one phrase
        // that is not a web address, so it becomes a search query with its space encoded as +.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.action)
        shadowOf(activity).receiveResult(speech.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("dhaka weather")))
        assertEquals("https://www.google.com/search?q=dhaka+weather", loadedUrl(activity))
    }

    @Test
    fun theLanguageToggleSwitchesSavesAndReloadsTheScreensStrings() {
        // This test builds its own controller instead of calling startHome, because it only needs
        // the first load before toggling.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun toggleTo(language: String, firstSection: String) {
            controller.get().findViewById<View>(R.id.tv_language)!!.performClick()
            // A toggle reloads the feed, and rows in the old language may still be shown, so the
            // wait also needs row 0's title to match.
            idleUntil { feed(controller.get()).adapter?.itemCount == 7 && sections(controller.get())[0].first == firstSection }
            assertEquals(firstSection, sections(controller.get())[0].first)
            assertEquals(language, controller.get().pref.getLanguage())
        }

        // Bengali to English: the toggle must save "eng" and show the English feed titles.
        toggleTo("eng", "Short Links")
        assertEquals("Search or type web address", controller.get().findViewById<EditText>(R.id.et_search)!!.hint.toString())
        // Once English is active, the toggle offers the Bengali name.
        assertEquals("বাংলা", controller.get().findViewById<TextView>(R.id.tv_language)!!.text.toString())
        toggleTo("bn", "শর্ট লিংক")
        assertEquals("English", controller.get().findViewById<TextView>(R.id.tv_language)!!.text.toString())
    }
}
