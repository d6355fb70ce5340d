/*
 * Checks the More button on MainActivity's bottom navigation on a fixed 360x640dp xhdpi screen. A
 * tap expands the bottom sheet, shows the backdrop view and lists the thirteen option labels in
 * order. A tap on the backdrop collapses the sheet and sets the backdrop to GONE. The labels come
 * from walking every TextView under each laid-out row of the sheet's list.
 */
package net.dalsano.tech.torjoni.ui.activitys.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainActivityHomeTest {
    @get:Rule
    val standIns = StandIns()

    @Test
    fun moreOpensTheSheetWithItsOptionsAndATapOutsideClosesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = BottomSheetBehavior.from(activity.findViewById<View>(R.id.bottomSheetView)!!)
        val outside = activity.findViewById<View>(R.id.view_back)!!

        activity.findViewById<BottomNavigationView>(R.id.bottomnavigationbar)!!.findViewById<View>(R.id.navigation_more)!!
            .performClick()
        // The sheet changes state after the click returns, so the state is waited for before it is
        // asserted.
        idleUntil { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        assertEquals(View.VISIBLE, outside.visibility)
        // childCount counts only the rows that are laid out, so all thirteen labels must fit on
        // the screen size set in the Config.
        val options = activity.findViewById<RecyclerView>(R.id.rvBottomList)!!
        assertEquals(listOf("নতুন ট্যাব", "ইনকগনিটো", "বুকমার্ক", "ইতিহাস", "শেয়ার", "সেভ", "ডেস্কটপ মোড", "প্রিন্ট",
            "ফন্টের আকার", "নাইট মোড", "ডেটা সেভ", "ডাউনলোড", "সেটিংস"),
            (0 until options.childCount).map { texts(options.getChildAt(it)) }.flatten())

        outside.performClick()
        idleUntil { sheet.state == BottomSheetBehavior.STATE_COLLAPSED }
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        assertEquals(View.GONE, outside.visibility)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
