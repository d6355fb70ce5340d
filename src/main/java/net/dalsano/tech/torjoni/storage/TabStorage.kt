package net.dalsano.tech.torjoni.storage

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.util.Log

import com.live.tech.network.models.TabModel

import org.json.JSONArray
import org.json.JSONObject

import java.io.File

/**
 * Keeps the open tabs across app restarts: the tab list and the current index in shared
 * preferences, and each tab's WebView state (the Bundle of WebView.saveState) in its own file,
 * named by the tab's id. A tab's id is its index in the list: addIndexData gives it, and
 * removeAndDelete moves the later tabs (ids and files) down by one.
 */
class TabStorage(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    private val stateDir = File(context.filesDir, STATE_DIR)

    /**
     * The stored tabs, read once. The list is live: addIndexData appends to it, so a caller holding
     * it sees the new tab; a caller removes a tab itself after removeAndDelete.
     */
    val tabIndexDataList: ArrayList<TabModel> = readIndex()

    /**
     * Appends the tab as the last one, with its index as id, and stores the list.
     */
    fun addIndexData(tab: TabModel) {
        tab.id = tabIndexDataList.size
        tabIndexDataList.add(tab)
        writeIndex(tabIndexDataList)
    }

    /**
     * Deletes the tab's saved state and stores the list without it; the later tabs move down by one
     * and the current index follows: past the removed tab it moves down, on it the next tab takes
     * its place (the previous one when it was last), and none is left it becomes -1.
     */
    fun removeAndDelete(tab: TabModel) {
        val position = tabIndexDataList.indexOfFirst { it === tab }
        if (position == -1) return
        stateFile(position).delete()
        for (i in position + 1 until tabIndexDataList.size) {
            stateFile(i).renameTo(stateFile(i - 1))
            tabIndexDataList[i].id = i - 1
        }
        writeIndex(tabIndexDataList.filterIndexed { i, _ -> i != position })

        val remaining = tabIndexDataList.size - 1
        val current = loadCurrentTab()
        saveCurrentTab(
            when {
                remaining == 0 -> -1
                current > position -> current - 1
                current >= remaining -> remaining - 1
                else -> current
            }
        )
    }

    /**
     * Writes the tab's WebView state under its id and stores the list, so its url and title are
     * kept too. A null bundle leaves the saved state as it was.
     */
    fun saveWebView(bundle: Bundle?, tab: TabModel) {
        if (bundle != null) {
            writeBundle(stateFile(tab.id), bundle)
        }
        writeIndex(tabIndexDataList)
    }

    /**
     * The tab's saved WebView state; without one, the state the tab holds in memory, else an empty
     * Bundle.
     */
    fun loadWebView(tab: TabModel): Bundle {
        return readBundle(stateFile(tab.id)) ?: tab.bundle ?: Bundle()
    }

    fun saveCurrentTab(index: Int) {
        preferences.edit().putInt(KEY_CURRENT_TAB, index).apply()
    }

    /**
     * The index of the current tab, -1 when there is none.
     */
    fun loadCurrentTab(): Int {
        return preferences.getInt(KEY_CURRENT_TAB, -1)
    }

    private fun stateFile(id: Int) = File(stateDir, "$id$STATE_SUFFIX")

    private fun writeIndex(tabs: List<TabModel>) {
        val array = JSONArray()
        for (tab in tabs) {
            array.put(
                JSONObject()
                    .put(KEY_DESKTOP_UA, tab.isDesktopUA)
                    .put(KEY_INCOGNITO, tab.isIncognito)
                    .put(KEY_URL, tab.url)
                    .put(KEY_TITLE, tab.title)
            )
        }
        preferences.edit().putString(KEY_TAB_INDEX, array.toString()).apply()
    }

    private fun readIndex(): ArrayList<TabModel> {
        val tabs = arrayListOf<TabModel>()
        val json = preferences.getString(KEY_TAB_INDEX, null) ?: return tabs
        try {
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                tabs.add(
                    TabModel(
                        id = i,
                        isDesktopUA = item.optBoolean(KEY_DESKTOP_UA),
                        isIncognito = item.optBoolean(KEY_INCOGNITO),
                        url = item.optString(KEY_URL),
                        title = item.optString(KEY_TITLE)
                    )
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "readIndex: ${e.message}")
        }
        return tabs
    }

    private fun writeBundle(file: File, bundle: Bundle) {
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(bundle)
            stateDir.mkdirs()
            file.writeBytes(parcel.marshall())
        } catch (e: Exception) {
            Log.e(TAG, "writeBundle: ${e.message}")
        } finally {
            parcel.recycle()
        }
    }

    private fun readBundle(file: File): Bundle? {
        if (!file.exists()) return null
        val parcel = Parcel.obtain()
        return try {
            val bytes = file.readBytes()
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            parcel.readBundle(TabStorage::class.java.classLoader)
        } catch (e: Exception) {
            Log.e(TAG, "readBundle: ${e.message}")
            null
        } finally {
            parcel.recycle()
        }
    }

    companion object {
        private const val TAG = "TabStorage"
        private const val PREF_NAME = "tab_storage"
        private const val KEY_TAB_INDEX = "tab_index"
        private const val KEY_CURRENT_TAB = "current_tab"
        private const val KEY_DESKTOP_UA = "isDesktopUA"
        private const val KEY_INCOGNITO = "isIncognito"
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"
        private const val STATE_DIR = "tab_states"
        private const val STATE_SUFFIX = ".state"
    }
}
