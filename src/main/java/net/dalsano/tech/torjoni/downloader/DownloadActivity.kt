/*
 * Shows the user's download history in a vertical list. onCreate inflates the data-bound layout,
 * then initUi connects a DownloadListAdapter, which also receives the view model, to the
 * RecyclerView, asks the view model for downloads and observes its ui state. Each Success state is
 * turned into FileItems that carry each entry's url and creation time. These replace the contents
 * of the shared list field before that list is handed to the adapter.
 */
package net.dalsano.tech.torjoni.downloader

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.tech.comics.utils.NetworkState
import com.live.tech.network.models.history.DownloadsModel
import dagger.hilt.android.AndroidEntryPoint
import ir.siaray.downloadmanagerplus.model.DownloadItem
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.databinding.ActivityDownloaderBinding

@AndroidEntryPoint
class DownloadActivity : Hilt_DownloadActivity(), OnItemClickListener<Any> {
    private val viewModel: DownloadViewModel by viewModels()

    lateinit var binding: ActivityDownloaderBinding
    /**
     * Each Success state clears and refills this list, so it holds just the most recent response's
     * items.
     */
    var list: MutableList<FileItem> = mutableListOf()
    private lateinit var adapter: DownloadListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_downloader)

        initUi()

    }

    private fun initUi() {
        // The adapter starts with an empty list, and rows appear only once onSuccess calls
        // setDataList.
        adapter = DownloadListAdapter(
            this,
            binding.rvDownloads,
            listOf(),
            R.layout.download_list_item,
            viewModel
        )
        val mLayoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )

        adapter.setOnItemClickListener(this)
        binding.rvDownloads.layoutManager = mLayoutManager
        binding.rvDownloads.adapter = adapter

        viewModel.getDownloads()

        viewModel.uiState().observe(this) { render(it) }
        binding.imgBack.setOnClickListener {
            finish()
        }

    }

    private fun copyDownloadListToMyCustomList(
        downloadList: List<DownloadItem>,
        fileList: MutableList<FileItem>
    ) {
        for (downloadItem in downloadList) {
            fileList.add(FileItem(downloadItem))
        }
    }

    override fun onItemClick(v: View, position: Int, item: Any) {
    }

    private fun render(uiState: NetworkState) {
        when (uiState) {
            is NetworkState.Loading -> {
            }

            is NetworkState.Success<*> -> {
                onSuccess(uiState as NetworkState.Success<List<DownloadsModel>>)
            }

            is NetworkState.Error -> {
            }
        }

    }

    private fun onSuccess(uiState: NetworkState.Success<List<DownloadsModel>>) {

        binding.apply {

            val privateList = mutableListOf<FileItem>()
            // Clearing first keeps a repeated Success state from adding its rows a second time.
            list.clear()
            // Maps each response entry in order. For example, two entries yield two FileItems,
            // each with uri set to the entry's url and token set to its createdAt as text.
            for (index in 0 until uiState.response.size) {

                val fileItem = FileItem()
                fileItem.uri = uiState.response[index].url
                fileItem.token = uiState.response[index].createdAt.toString()
                privateList.add(fileItem)
                Log.e("Downloader:: Url", fileItem.uri.toString())
                Log.e("Downloader:: Token", fileItem.token.toString())

            }

            copyDownloadListToMyCustomList(privateList, list)
            Log.e("Downloader:: list ", list.size.toString())

            // The adapter gets the same list instance that later Success states clear and refill.
            adapter.setDataList(list)

        }

    }

}
