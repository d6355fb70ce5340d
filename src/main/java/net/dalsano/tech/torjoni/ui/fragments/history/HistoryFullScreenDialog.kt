/*
 * Shows the browsing history as a full-screen dialog with a list, a back button and a clear-data
 * action. onCreateView inflates the layout and calls setView, which wires the clicks, builds the
 * adapter, asks the view model to load history and observes its state. Each state goes through
 * render, and only a success state reaches onSuccess, which gives the list to the adapter and
 * shows or hides the clear row. Picking an entry dismisses the dialog and passes its url to the
 * main activity, while deletions are passed to the view model.
 */
package net.dalsano.tech.torjoni.ui.fragments.history

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.get
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.live.tech.comics.utils.NetworkState
import com.live.tech.network.models.history.HistoryModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.constants.DeleteType
import net.dalsano.tech.torjoni.databinding.LayoutBookmarksHistoryFullScreenDialogBinding
import net.dalsano.tech.torjoni.favicon.FaviconModel
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import net.dalsano.tech.torjoni.ui.fragments.settings.DeleteDialog

/**
 * The listener may be null when the dialog is re-created without arguments; an empty title falls
 * back to the history string in setView.
 */
@AndroidEntryPoint
class HistoryFullScreenDialog(private val listener: MainActivity? = null, var title: String = "") :
    Hilt_HistoryFullScreenDialog() {
    /** The activity passed in, or the one hosting this dialog when it is re-created. */
    private val callbackListener get() = listener ?: requireActivity() as MainActivity
    lateinit var binding: LayoutBookmarksHistoryFullScreenDialogBinding
    /**
     * Assigned in setView before the state observer is registered, so onSuccess always finds it
     * set.
     */
    private lateinit var adapter: HistoryAdapter

    @Inject
    internal lateinit var faviconModel: FaviconModel
    private val viewModel by viewModels<HistoryViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Lets a back press or an outside touch dismiss the dialog.
        isCancelable = true
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_bookmarks_history_full_screen_dialog,
            container, false
        )
        setView()
        return binding.root
    }

    private fun setView() {
        // For example, an empty title shows the history string, while a title of "Recent" is shown
        // as it is.
        binding.title.text = title.ifEmpty { getString(R.string.history) }
        binding.imgBack.setOnClickListener {
            dialog?.dismiss()
        }
        binding.tvClearBrowsingData.setOnClickListener {
            // The delete dialog gets this screen's view model, so clearing there acts on the same
            // data this list observes.
            showDeleteDialog(
                getString(R.string.delete_history),
                getString(R.string.delete_history_des),
                DeleteType.HISTORY.id,
                viewModel
            )
            viewModel.uiState()
        }
        // Starts empty; rows arrive through onSuccess once the view model reports success. The row
        // option deletes that entry by its id.
        adapter = HistoryAdapter(emptyList(), requireContext(), object :
            HistoryAdapter.OptionsMenuClickListener {
            override fun onOptionsMenuClicked(position: Int, history: HistoryModel) {
                viewModel.deleteHistory(history.id)
            }
        }, faviconModel)
        binding.rvList.adapter = adapter
        // The dialog is dismissed before the url is forwarded to the activity.
        adapter.setOnItemClickListener {
            Log.i("Bookmarks:: ", "onPressed item:: ")
            dismiss()
            callbackListener.onDataReceived(it.url)
        }
        // Loading is requested first; the observer is tied to viewLifecycleOwner, so updates stop
        // when this view is destroyed.
        viewModel.getHistory()
        viewModel.uiState().observe(viewLifecycleOwner, Observer {
            render(it)
        })

    }

    private fun showDeleteDialog(title: String, des: String, type: Int, viewModel: HistoryViewModel) {
        Log.e("open:: ", "showDeleteDialog")
        DeleteDialog(title, des, type, viewModel).show(parentFragmentManager, "tag")
    }

    private fun performOptionsMenuClick(position: Int, history: HistoryModel) {
        val popupMenu = PopupMenu(requireContext(), binding.rvList[position].findViewById<View>(R.id.imgOption)!!)
        popupMenu.inflate(R.menu.options_menu)
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem?.itemId) {
                R.id.newTab -> {
                    dismiss()
                    callbackListener.onDataReceived(history.url)
                    return@setOnMenuItemClickListener true
                }

                R.id.deleteAll -> {
                    viewModel.deleteAllHistory()
                    return@setOnMenuItemClickListener true
                }

                R.id.delete -> {
                    viewModel.deleteHistory(history.id)
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }
        popupMenu.show()
    }

    private fun render(uiState: NetworkState) {
        // Loading and error states leave the current list and the clear row unchanged.
        when (uiState) {
            is NetworkState.Loading -> {}
            is NetworkState.Success<*> -> onSuccess(uiState as NetworkState.Success<List<HistoryModel>>)
            is NetworkState.Error -> {}
        }
    }

    /**
     * The success payload is cast without a check, so it must hold a list of HistoryModel.
     */
    private fun onSuccess(uiState: NetworkState.Success<List<HistoryModel>>) {
        with(binding)
        {
            adapter.setData(uiState.response)
            if (uiState.response.isNotEmpty()) {
                clearLL.isVisible = true
            } else {
                // isInvisible hides the clear row but keeps its space, so the layout does not
                // shift when the list empties.
                clearLL.isInvisible = true
            }
        }
    }

    /**
     * Gives the dialog window the DialogTheme style.
     */
    override fun getTheme(): Int = R.style.DialogTheme
}
