/*
 * Drives the downloads screen opened from the More sheet. Two download records are saved, the
 * newer one is also queued through the download library and marked running in Robolectric's
 * DownloadManager shadow, and the rows are checked for order, progress and the label of each one's
 * action button. Deleting the older row must remove it from both the list and the downloads DAO.
 */
package net.dalsano.tech.torjoni.downloader

import android.app.DownloadManager
import android.os.Environment
import android.widget.TextView
import com.live.tech.network.models.history.DownloadsModel
import ir.siaray.downloadmanagerplus.classes.Downloader
import kotlinx.coroutines.runBlocking
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.fragments.appDb
import net.dalsano.tech.torjoni.ui.fragments.openFromMore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadActivityTest {
    @get:Rule val standIns = StandIns()

    @Test
    fun downloadsNewestFirstWithTheirStateAndADeleteRemovesOne() {
        val app = RuntimeEnvironment.getApplication()
        val db = appDb()
        runBlocking {
            // The third argument is the record's createdAt; the record with 2000 is newer and must
            // be listed first.
            db.downloadsDao().saveDownload(DownloadsModel(0, "https://files.example/old.pdf", 1000))
            db.downloadsDao().saveDownload(DownloadsModel(0, "https://files.example/new.zip", 2000))
        }
        // The newer one is still downloading: a quarter of it has arrived.
        val id = Downloader.getInstance(app).setUrl("https://files.example/new.zip").setToken("2000")
            .setDestinationDir(Environment.DIRECTORY_DOWNLOADS, "new.zip").start()
        val manager = app.getSystemService(DownloadManager::class.java)!!
        // Running with 1000 of 4000 bytes received, which the row must show as 25%.
        shadowOf(shadowOf(manager).getRequest(id)).apply {
            status = DownloadManager.STATUS_RUNNING; totalSize = 4000; bytesSoFar = 1000
        }

        val main = openFromMore(R.string.downloads)
        // openFromMore returns the main activity; the downloads activity is built from the intent
        // that main activity started.
        val downloads = Robolectric.buildActivity(DownloadActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        val list = downloads.binding.rvDownloads
        // Rows are bound after work on other threads, so the main looper is run until both appear.
        idleUntil { list.childCount == 2 }
        fun row(i: Int, view: Int) = list.getChildAt(i).findViewById<TextView>(view)!!.text.toString()
        assertEquals(listOf("new.zip", "old.pdf"), (0..1).map { row(it, R.id.tv_name) })
        assertEquals("25%", row(0, R.id.tv_percent))
        // The running download offers cancel, while the record with no running download offers
        // download.
        assertEquals(app.getString(R.string.popup_menu_cancel), row(0, R.id.btn_action))
        assertEquals(app.getString(R.string.download), row(1, R.id.btn_action))

        list.getChildAt(1).findViewById<android.view.View>(R.id.btn_delete)!!.performClick()
        idleUntil { list.childCount == 1 }
        assertEquals("new.zip", row(0, R.id.tv_name))
        // Only the record created at 2000 is left in the DAO after the delete.
        assertEquals(listOf(2000L), runBlocking { db.downloadsDao().getDownloads() }.map { it.createdAt })
    }
}
