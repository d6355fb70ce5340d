/*
 * Shows a video player in a dialog for one url. The url comes from the constructor, is written to
 * the saved state in onSaveInstanceState and read back in onCreateView, so a dialog re-created
 * without that argument still plays it. onCreateView inflates the layout and passes the url to the
 * player through setView, and onStart then sizes the window.
 */
package net.dalsano.tech.torjoni.ui.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.privevik.library.globalEnums.EnumResizeMode
import dagger.hilt.android.AndroidEntryPoint
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.databinding.PlayerDialogFragmentBinding

@AndroidEntryPoint
class PlayerDialog(private var url: String = "") : Hilt_PlayerDialog() {

    lateinit var binding: PlayerDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A re-created dialog plays the url it was given, kept in its saved state.
        savedInstanceState?.let { url = it.getString("url", url) }
        binding = DataBindingUtil.inflate(inflater, R.layout.player_dialog_fragment, container, false)
        setView()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // On a screen 1080 pixels wide this gives 918 pixels, 85% of the width; the window's
        // height follows its content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val height = resources.displayMetrics.heightPixels
        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setView() {
        binding.andExoPlayerView.setResizeMode(EnumResizeMode.UNDEFINE)
        binding.andExoPlayerView.setPlayWhenReady(true)
        // When no activity is attached this call is skipped, but the source is still set.
        activity?.let { binding.andExoPlayerView.setActivity(it, childFragmentManager) }
        binding.andExoPlayerView.setSource(url)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key "url" must match the one read in onCreateView.
        outState.putString("url", url)
    }
}
