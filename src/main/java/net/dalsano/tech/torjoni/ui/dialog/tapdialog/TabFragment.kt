/*
 * Shows the open tabs as a full-screen dialog with a swipeable vertical list, and opens a fresh
 * browser page when any of its three add controls is tapped. A caller first passes the tab list, a
 * background bitmap and a removal callback through setBitMap, and a selection callback through
 * setOnTabSelected. onCreateView then paints the bitmap onto the dialog window, and setupView
 * hands the list and callbacks to TabAdapter. Swiping a row left passes its position to the
 * removal callback. Adding a tab moves the NavHostFragment found in the parent fragment manager to
 * the browser destination, then closes the dialog.
 */
package net.dalsano.tech.torjoni.ui.dialog.tapdialog

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.tech.network.models.TabModel
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.animation.VerticalItemAnimator
import net.dalsano.tech.torjoni.databinding.FragmentTabBinding
import net.dalsano.tech.torjoni.hepler.EqualSpacingItemDecoration
import net.dalsano.tech.torjoni.storage.TabStorage
import net.dalsano.tech.torjoni.ui.dialog.tapdialog.adapter.TabAdapter

class TabFragment : DialogFragment() {

    //region private variable
    private lateinit var binding: FragmentTabBinding
    /**
     * These callbacks and tabs must be set through setBitMap and setOnTabSelected before the view is
     * created, because setupView hands them to TabAdapter only once.
     */
    var tabSelectedCallback: ((TabModel, Int) -> Unit)? = null
    var mIndexPassOnClick: ((Int) -> Unit)? = null
    private lateinit var mTabAdapter : TabAdapter
    lateinit var navHostFragment : NavHostFragment
    var background: Bitmap ? = null
    var tabs: java.util.ArrayList<TabModel>? = null
    //endregion

    //region onCreateView
    // Inflates fragment_tab and sets up its views
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Lets the back key and outside touches dismiss the dialog.
        isCancelable = true
        // attachToParent is false because the dialog attaches the returned root view itself.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_tab,
            container,
            false
        ) as FragmentTabBinding
        // The window styling only runs when setBitMap supplied a bitmap first; without one the
        // dialog keeps its theme background.
        background?.let { setAlertDialogBackground(it) }
        setupView()
        return binding.root
    }
    //endregion

    //region setupView
    fun setupView(){
        binding.imgBack.setOnClickListener {
            dismiss()
        }
        mTabAdapter = TabAdapter(tabs,mIndexPassOnClick,tabSelectedCallback,TabStorage(requireContext()))
        val itemAnimator = VerticalItemAnimator().apply {
            // With change animations off and a zero change duration, the notifyDataSetChanged
            // after a swipe rebinds rows without a cross-fade. Adds, removes and moves still
            // animate over 200 ms.
            supportsChangeAnimations = false
            addDuration = 200L
            changeDuration = 0L
            removeDuration = 200L
            moveDuration = 200L
        }
        binding.rvList.apply {
            setLayerType(View.LAYER_TYPE_NONE, null)
            this.itemAnimator = itemAnimator
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(EqualSpacingItemDecoration(50))
            adapter = mTabAdapter
            // Declares that adapter changes never resize the RecyclerView itself, so it can skip a
            // full relayout.
            setHasFixedSize(true)
        }
        // Requires the parent fragment manager to hold a NavHostFragment under nav_fragment, since
        // the cast throws otherwise.
        navHostFragment = parentFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment
        binding.addTabLl.setOnClickListener {
            // Every add control opens an empty, non-incognito page, then closes this dialog.
            openBrowser("", false)
            dialog!!.dismiss()
            Log.e("onclick","Tab")
        }

        binding.addTab.setOnClickListener {
            openBrowser("", false)
            dialog!!.dismiss()
        }

        binding.imgAddTab.setOnClickListener {
            openBrowser("", false)
            dialog!!.dismiss()
        }


        // Zero drag directions and LEFT only, so rows can be swiped left but never dragged; onMove
        // returning false follows from that.
        val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(0,ItemTouchHelper.LEFT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }
            // Whoever supplied mIndexPassOnClick removes the tab; every row is then rebound, as the
            // close button does, so positions reflect the change.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.adapterPosition
                mIndexPassOnClick?.invoke(position)
                mTabAdapter.notifyDataSetChanged()
            }
        }
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.rvList)
    }
    //endregion

    //region openBrowser
    private fun openBrowser(mUrl: String, isIncognito: Boolean) {
        val navOptions =
            NavOptions.Builder().setPopUpTo(R.id.browserFragment, true).build()
        val bundle = Bundle()
        bundle.putString("url", mUrl)
        bundle.putBoolean("isIncognito", isIncognito)

        // A browser page already on top is popped first, so the new one replaces it instead of
        // stacking.
        val currentDestination = navHostFragment.navController.currentDestination
        if (currentDestination != null && currentDestination.id == R.id.browserFragment) {
            navHostFragment.navController.popBackStack()
        }
        // navOptions also pops back to any browserFragment lower in the stack, inclusive, so at
        // most one browser entry remains after the navigate.
        navHostFragment.navController.navigate(
            R.id.action_homeFragment_to_browserFragment,
            bundle,
            navOptions
        )
    }
    //endregion

    //region setBitMap.setOnTabSelected
    fun setBitMap(background: Bitmap?,tabs: java.util.ArrayList<TabModel>?, mIndexPassOnClick: (Int) -> Unit) {
        this.background = background
        this.tabs = tabs
        this.mIndexPassOnClick = mIndexPassOnClick
    }

    fun setOnTabSelected(onTabSelected: (TabModel, Int) -> Unit) {
        this.tabSelectedCallback = onTabSelected
    }
    //endregion

    //region setAlertDialogBackground
    private fun setAlertDialogBackground(background: Bitmap) {
        // The dialog exists here because DialogFragment creates it before calling onCreateView.
        if (dialog!!.window != null) {
            val objBackground: Drawable = BitmapDrawable(resources, background)
            dialog!!.window!!.setBackgroundDrawable(objBackground)
            dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            dialog!!.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            dialog!!.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            dialog!!.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            val view: View = dialog!!.window!!.decorView
            fullScreenImmersive(view)
            dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            // Stretches the window to the whole screen so the bitmap background covers it.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog!!.window!!.setGravity(Gravity.CENTER)
        }
    }
    //endregion

    //region fullScreenImmersive
    fun fullScreenImmersive(view: View) {
        // The immersive flags exist only from API 19 (KitKat), so older devices keep the earlier
        // visibility value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }
    //endregion

    companion object {
        /**
         * Lets Java callers write TabFragment.newInstance() without the Companion qualifier.
         */
        @JvmStatic
        fun newInstance(): TabFragment {
            return TabFragment()
        }
    }

    /**
     * DialogFragment uses this style when it builds the dialog, before onCreateView runs.
     */
    override fun getTheme(): Int {
        return R.style.DialogTheme
    }
}
