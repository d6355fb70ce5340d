/*
 * Turns typed text into suggestion rows. The Filter asks the suggestion service on its worker
 * thread and wraps each answer string in an ItemSearchLinkViewModel. publishResults, on the UI
 * thread, swaps in the list that getCount, getItem and getView all read.
 */
package net.dalsano.tech.torjoni.ui.fragments.bookmark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import net.dalsano.tech.torjoni.R
import org.json.JSONArray
import org.json.JSONException

/**
 * Search suggestions for the address field. suggestUrl has %s where the typed text goes, and
 * answers a JSON array whose second element lists the suggestions: ["text", ["one", "two"]].
 * Tapping a row picks it; its arrow hands it to onSearchCommitListener instead.
 */
class SearchAutocompleteAdapter(
    private val context: Context,
    private val suggestUrl: String,
    private val onSearchCommitListener: OnSearchCommitListener,
) : BaseAdapter(), Filterable {

    /**
     * Only publishResults replaces this, as a whole; it is never changed in place.
     */
    private var suggestions: List<ItemSearchLinkViewModel> = emptyList()

    override fun getCount(): Int = suggestions.size

    override fun getItem(position: Int): ItemSearchLinkViewModel = suggestions[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_search_link, parent, false)
        val text = getItem(position).title.get()
        view.findViewById<TextView>(R.id.tv_title)!!.text = text
        // The listener is set on every bind, so a reused row commits its current text.
        view.findViewById<View>(R.id.img_arrow)!!.setOnClickListener {
            onSearchCommitListener.onSearchCommit(text)
        }
        return view
    }

    override fun getFilter(): Filter = suggestFilter

    private val suggestFilter = object : Filter() {

        /** Runs on the filter's own thread, so the request may block. */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val query = constraint?.toString()?.trim().orEmpty()
            // Blank input makes no request; the empty results then clear the list.
            if (query.isNotEmpty()) {
                val items = fetchSuggestions(query).map { ItemSearchLinkViewModel(it) }
                results.values = items
                results.count = items.size
            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            suggestions = results?.values as? List<ItemSearchLinkViewModel> ?: emptyList()
            // An empty list invalidates the data set, telling the widget there is nothing to show.
            if (suggestions.isNotEmpty()) notifyDataSetChanged() else notifyDataSetInvalidated()
        }

        // The text put in the field when a row is chosen; a value that is not a suggestion item
        // gives empty text.
        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? ItemSearchLinkViewModel)?.title?.get() ?: ""
    }

    /** The service's suggestions for query; none when it can't be reached or answers otherwise. */
    private fun fetchSuggestions(query: String): List<String> {
        // The query is form-encoded before it replaces each %s, so "a b" becomes "a+b". The URL is
        // built outside the try, so a malformed suggestUrl throws.
        val url = URL(suggestUrl.replace("%s", URLEncoder.encode(query, "UTF-8")))
        return try {
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            try {
                val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                // An answer that is not an array, or has no element 1, raises JSONException and
                // yields no suggestions.
                val list = JSONArray(body).getJSONArray(1)
                List(list.length()) { list.getString(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            emptyList()
        } catch (e: JSONException) {
            emptyList()
        }
    }

    companion object {
        private const val TIMEOUT_MS = 5000
    }
}
