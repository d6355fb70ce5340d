/*
 * Shows the saved bookmarks in a full-screen dialog fragment and hands a chosen URL back to a
 * callback. setView wires the views once the binding is inflated, then asks the view model for
 * bookmarks and observes its state. Each Success state replaces the adapter's list. Tapping a row
 * closes the dialog and passes that bookmark's URL to the listener. The clear button and the row
 * option button delete bookmarks through the view model.
 */
package net.dalsano.tech.torjoni.ui.fragments.bookmark

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.live.tech.comics.utils.NetworkState
import com.live.tech.network.models.bookmark.BookmarkModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.databinding.LayoutBookmarksHistoryFullScreenDialogBinding
import net.dalsano.tech.torjoni.favicon.FaviconModel
import net.dalsano.tech.torjoni.ui.activitys.main.adapters.BookmarksAndHistoryAdapter
import net.dalsano.tech.torjoni.ui.fragments.history.HistoryViewModel
import net.dalsano.tech.torjoni.ui.fragments.settings.DeleteDialog

/**
 * Both constructor parameters have defaults, so the class can also be built with no arguments.
 * Built that way, the title is empty and setView falls back to the default bookmark heading.
 */
@AndroidEntryPoint
class BookmarksFullScreenDialog(
    private val listener: CallbackListener? = null,
    var title: String = ""
) : Hilt_BookmarksFullScreenDialog() {
    /** The listener passed in, or the activity hosting this dialog when it is re-created. */
    private val callbackListener get() = listener ?: requireActivity() as CallbackListener

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives a rebuilt view.
     */
    private val viewModel: BookmarksHistoryViewModel by viewModels()
    /**
     * Created in setView before the state observer is registered, so onSuccess always finds it
     * initialised.
     */
    private lateinit var adapter: BookmarksAndHistoryAdapter
    lateinit var binding: LayoutBookmarksHistoryFullScreenDialogBinding
    @Inject
    internal lateinit var faviconModel: FaviconModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets the dialog be dismissed by back or by touching outside it.
        setCancelable(true)
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_bookmarks_history_full_screen_dialog,
            container, false
        )
        setView()
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    private fun setView() {
        binding.title.setText(title.ifEmpty { getString(R.string.bookmark) })
        binding.tvClearBrowsingData.setText(getString(R.string.clear_bookmarks))
        binding.tvClearBrowsingData.setOnClickListener {
            viewModel.deleteAllBookmark()
        }
        binding.imgBack.setOnClickListener {
            dialog?.dismiss()
        }
        // The adapter starts with an empty list; rows only appear after a Success state arrives.
        // Its option callback deletes the bookmark by URL without asking for confirmation.
        adapter = BookmarksAndHistoryAdapter(listOf(), requireContext(), object :
            BookmarksAndHistoryAdapter.OptionsMenuClickListener {
            override fun onOptionsMenuClicked(position: Int, bookmarkModel: BookmarkModel) {
                viewModel.deleteBookmark(bookmarkModel.url)
            }

        }, faviconModel)
        binding.rvList.adapter = adapter
        // The dialog is dismissed before the URL is passed on, so the listener acts after the list
        // is closing.
        adapter.setOnItemClickListener {

            Log.i("Bookmarks:: ", "onPressed item:: ")
            dismiss()
            callbackListener.onDataReceived(it.url)
        }
        viewModel.getBookmark()
        // Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed.
        viewModel.uiState().observe(viewLifecycleOwner) { response ->
            render(response)
        }
    }

    private fun showDeleteDialog(title: String, des: String, type: Int, viewModel: HistoryViewModel) {
        Log.e("open:: ", "showDeleteDialog")
        DeleteDialog(title, des, type, viewModel).show(parentFragmentManager, "tag")
    }


    private fun performOptionsMenuClick(position: Int, bookmarkModel: BookmarkModel) {
        val popupMenu = PopupMenu(
            requireContext(),
            binding.rvList[position].findViewById<View>(R.id.imgOption)!!
        )
        popupMenu.inflate(R.menu.options_menu)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.newTab -> {
                    dismiss()
                    callbackListener.onDataReceived(bookmarkModel.url)
                    true
                }

                R.id.delete -> {
                    viewModel.deleteBookmark(bookmarkModel.url)
                    true
                }

                R.id.deleteAll -> {
                    viewModel.deleteAllBookmark()
                    true
                }

                else -> false
            }
        }
        popupMenu.show()
    }


    private fun render(uiState: NetworkState) {
        when (uiState) {
            is NetworkState.Error -> {
            }

            is NetworkState.Loading -> {
            }

            is NetworkState.Success<*> -> {
                onSuccess(uiState as NetworkState.Success<List<BookmarkModel>>)
            }

            else -> {}
        }
    }

    private fun onSuccess(uiState: NetworkState.Success<List<BookmarkModel>>) {
        binding.apply {
            // The adapter's rows are replaced with the response list on each Success.
            adapter.setData(uiState.response)
        }
    }

}
