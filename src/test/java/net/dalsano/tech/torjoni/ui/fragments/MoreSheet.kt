package net.dalsano.tech.torjoni.ui.fragments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.live.tech.network.dataSource.local.db.TorjoniDB
import java.time.Duration
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.idle
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's database file, opened beside the app's own connection to put rows in and read them. */
fun appDb(): TorjoniDB = Room.databaseBuilder(
    RuntimeEnvironment.getApplication(), TorjoniDB::class.java, "torjoni-db-v4"
).allowMainThreadQueries().build()

/** Starts the launcher activity and opens the More sheet's row titled [title]. */
fun openFromMore(title: Int): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java).setup().get().also { it.openFromMore(title) }

/** Opens the More sheet and taps its row titled [title]. */
fun MainActivity.openFromMore(title: Int) {
    // The sheet's rows ignore a tap that follows the previous one too closely.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    findViewById<View>(R.id.navigation_more)!!.performClick()
    tapRow(findViewById<RecyclerView>(R.id.rvBottomList)!!, getString(title))
}

/** Taps the row of [list] that shows [text], scrolling the list to it. */
fun tapRow(list: RecyclerView, text: String) {
    idleUntil { list.childCount > 0 }
    for (position in 0 until list.adapter!!.itemCount) {
        if (rowOf(list, text) != null) break
        list.scrollToPosition(position)
        idle()
    }
    rowOf(list, text)!!.performClick()
    idle()
}

/** [view] and every view inside it. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** The texts shown in [view], in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The laid-out row of [list] that shows [text]. */
fun rowOf(list: RecyclerView, text: String): View? =
    (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }

/** The newest fragment of type [T] the activity shows. */
inline fun <reified T : Fragment> MainActivity.shown(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().last()

/** The cells of the home feed's section at [position], once the feed's seven sections are shown. */
fun MainActivity.feedSection(position: Int): RecyclerView {
    val feed = findViewById<RecyclerView>(R.id.rv_home)!!
    idleUntil { feed.adapter?.itemCount == 7 }
    feed.scrollToPosition(position)
    idleUntil { feed.findViewHolderForAdapterPosition(position) != null }
    return feed.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.rv_contain_survey)!!
}
