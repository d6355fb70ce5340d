/*
 * Shows the home screen: a feed list, a search box that opens the browser destination, voice
 * search, a language toggle and an update check. Before any views are inflated, onCreate and
 * onCreateView apply the saved language to the activity resources. setView then wires the
 * listeners, asks the view model for stored content, sends an event and observes uiState. render
 * passes each Loading, Success or Error state to the progress bar, the adapter or a toast. The
 * update check can also trigger a reload through the view model.
 */
package net.dalsano.tech.torjoni.ui.fragments.home

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.tech.comics.utils.NetworkState
import com.live.tech.network.dataSource.local.prefs.PreferencesHelper
import com.live.tech.network.models.TabModel
import com.live.tech.network.models.homeModel.EventBody
import com.live.tech.network.models.homeModel.EventHeader
import com.live.tech.network.models.homeModel.RequestEventModel
import com.live.tech.network.models.homeModel.relation.HomeModelWithCategory
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.databinding.FragmentHomeBinding
import net.dalsano.tech.torjoni.log.Logger
import net.dalsano.tech.torjoni.notification.ForceUpdateUtil
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import net.dalsano.tech.torjoni.ui.dialog.SpeedDialServiceFragment
import net.dalsano.tech.torjoni.ui.fragments.home.adapters.HomeAdapter
import net.dalsano.tech.torjoni.utils.DeviceUtils
import net.dalsano.tech.torjoni.utils.hideKeyboard
import net.dalsano.tech.torjoni.utils.setGone
import net.dalsano.tech.torjoni.utils.setVisible
import net.dalsano.tech.torjoni.utils.toast

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    val TAG = "HomeFragment"
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Starts true and is set to false once setView has finished wiring the screen.
     */
    var isCallOnCreateView: Boolean = true
    private var playerOpen: Boolean = false
    /**
     * Created the first time forceUpdate runs and reused on later calls.
     */
    private var forceUpdateUtil: ForceUpdateUtil? = null

    @Inject
    lateinit var logger: Logger

    lateinit var binding: FragmentHomeBinding

    @Inject
    internal lateinit var mPreferencesHelper: PreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the resources already use the saved language.
        setCurrentLanguage(getCurrentLanguage())
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Applied again here so the strings in the inflated layout come from the saved language.
        setCurrentLanguage(getCurrentLanguage())
        this.binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home,
            container,
            false
        )
        setView()

        return binding.root
    }

    private fun setView() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The pull spinner is cleared at once; loading progress is shown by progressBar
            // through render instead.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.getHomeContent()
        }
        // The adapter starts empty and gets its rows only from onSuccess through setData.
        val list = arrayListOf<HomeModelWithCategory>()
        val currentLanguage = getCurrentLanguage()
        homeAdapter = HomeAdapter(list, currentLanguage)
        val verticalLayoutManager = LinearLayoutManager(context)
        verticalLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rvHome.layoutManager = verticalLayoutManager
        binding.rvHome.adapter = homeAdapter

        binding.etSearch.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Only ACTION_DOWN is handled, so one Enter press navigates once and not again on
                // key up. Returning true consumes Enter; every other key returns false so typing
                // goes through.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_ENTER -> {
                            val action =
                                HomeFragmentDirections.actionHomeFragmentToBrowserFragment(
                                    binding.etSearch.text.toString()
                                )
                            Navigation.findNavController(binding.root).navigate(action)
                            binding.root.hideKeyboard()
                            TabModel().url = binding.etSearch.text.toString()
                            return true
                        }
                    }
                }
                return false
            }
        })

        // Runs the same navigation as Enter, so voice results that call performClick take this
        // path as well.
        binding.btnSearch.setOnClickListener {
            val action = HomeFragmentDirections.actionHomeFragmentToBrowserFragment(
                binding.etSearch.text.toString()
            )
            Navigation.findNavController(binding.root).navigate(action)
            binding.root.hideKeyboard()
            TabModel().url = binding.etSearch.text.toString()
        }
        viewModel.getHomeContentDB()

        // Sends an event with the device ID in the header, the event name "content_click_event"
        // and fixed body values.
        viewModel.setEvent(
            RequestEventModel(
                EventBody("", "", 864, ""),
                EventHeader(DeviceUtils.getDeviceID(requireContext())),
                "content_click_event"
            )
        )
        isCallOnCreateView = false

        // The dialog goes on childFragmentManager, so it is owned by this fragment.
        homeAdapter.setAddItemListener {
            val speedDialServiceFragment = SpeedDialServiceFragment.newInstance()
            speedDialServiceFragment.show(childFragmentManager, "SpeedDialServiceFragment")
        }

        homeAdapter.setUrlListener {
            // A feed item marked is_video plays its link in the player; other links open the browser.
            if (homeAdapter.isVideo(it)) return@setUrlListener showPlayerDialog(it)
            TabModel().url = it
            val action =
                HomeFragmentDirections.actionHomeFragmentToBrowserFragment(it)
            Navigation.findNavController(binding.root).navigate(action)
        }
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Null
        // states are skipped.
        viewModel.uiState().observe(viewLifecycleOwner) {
            it?.let { uiState -> render(uiState) }
        }
        binding.tvLanguage.setOnClickListener {
            // Toggles the language: "bn" becomes "eng" and anything else becomes "bn". The choice
            // is applied to the resources and saved in preferences. MainActivity is then started
            // and the current activity recreated, so the screens are rebuilt in the new locale.
            if (getCurrentLanguage() == "bn") {
                setLanguage("eng")
                mPreferencesHelper.setLanguage("eng")
            } else {
                setLanguage("bn")
                mPreferencesHelper.setLanguage("bn")
            }
            binding.tvLanguage.text = getString(R.string.set_language_bangla)
            binding.etSearch.hint = getString(R.string.search)
            Toast.makeText(requireActivity(), "Language Changed to " + getCurrentLanguage(), Toast.LENGTH_SHORT).show()
            Log.e("language change:: ", "bn")
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().recreate()

        }
        binding.btnMic.setOnClickListener {
            voiceToText()
        }
        forceUpdate()
    }

    private fun showPlayerDialog(url: String) {
        Log.e("open:: ", "showPlayerDialog")
        val playerDialog = PlayerDialog(url)
        // The player is shown on parentFragmentManager, not on this fragment's child manager.
        playerDialog.show(parentFragmentManager, "tag")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one voiceToText uses. On RESULT_OK, the first recognized phrase
        // goes into the search box, and performClick runs the search-button navigation.
        when (requestCode) {
            1 -> if (resultCode == Activity.RESULT_OK && null != data) {
                val result: ArrayList<String>? =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                binding.etSearch.setText(result?.get(0).toString())
                binding.btnSearch.performClick()

            }
        }
    }

    private fun voiceToText() {
        // Calls the system speech recognizer with the free-form model and the current default
        // locale, which setLanguage may have changed. If starting it throws, for example because
        // no app handles the intent, the message is shown in a toast.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")
        try {
            startActivityForResult(intent, 1)
        } catch (e: Exception) {
            Toast.makeText(requireActivity(), " " + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun forceUpdate() {
        // Any exception from the update check is only logged. If the fragment has no activity,
        // nothing runs.
        try {
            if (forceUpdateUtil == null) forceUpdateUtil =
                ForceUpdateUtil()
            activity?.let {
                forceUpdateUtil!!.forceUpdate(it, false, object :
                    ForceUpdateUtil.IDialogForceUpdate {
                    override fun onViewTimerStop(isStop: Boolean) {
                        Log.e("forceUpdate", " onViewTimerStop:::")
                    }

                    override fun goNextUi() {
                        Log.e("forceUpdate", " goNextUI:::")
                    }

                    override fun onError() {
                        Log.e("forceUpdate", "onError:::")
                    }

                    override fun onHomeContentUpdate(updateCode: Int, link: String?) {
                        Log.e("home updateCode:: ", updateCode.toString())
                        // Reload home content only when the reported code is newer than the stored one
                        if (updateCode > mPreferencesHelper.getDataInt("PREF_KEY_HOME_CONTENT_UPDATE")) {
                            viewModel.getHomeContent()
                            // Storing the code means a repeat of the same code does not reload
                            // again. For example, stored 3 and reported 5 reloads and stores 5; a
                            // later 5 does nothing, while 6 reloads.
                            mPreferencesHelper.setDataInt(
                                "PREF_KEY_HOME_CONTENT_UPDATE",
                                updateCode
                            )

                        }
                    }
                })
            }
        } catch (e: Exception) {
            Log.e("forceUpdate", e.toString())
        }
    }

    private fun getCurrentLanguage(): String {
        // Any stored value other than "eng", including an unset one, gives "bn".
        if (mPreferencesHelper.getLanguage().equals("eng"))
            return "eng"
        return "bn"
    }

    private fun setCurrentLanguage(language: String) {
        // Only passes the language on to setLanguage.
        setLanguage(language)


    }

    private fun setLanguage(language: String) {
        try {
            Log.e("language change:: ", language)
            // Sets the process default Locale and replaces the activity resources configuration
            // with a fresh Configuration that carries only this locale. If the fragment is not
            // attached, requireActivity throws; the exception is caught and printed.
            val locale = Locale(language)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            requireActivity().resources.updateConfiguration(
                config,
                null
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun render(uiState: NetworkState) {
        // A Success is cast without a check to a list of HomeModelWithCategory, so its payload
        // must have that type.
        when (uiState) {
            is NetworkState.Loading -> onLoad()
            is NetworkState.Success<*> -> onSuccess(uiState as NetworkState.Success<List<HomeModelWithCategory>>)
            is NetworkState.Error -> onError(uiState)
        }
    }

    /**
     * Assigned in setView; listeners and render use it, and reading it before setView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeAdapter: HomeAdapter
    private fun onLoad() {
        binding.progressBar.setVisible()



    }


    private fun onSuccess(uiState: NetworkState.Success<List<HomeModelWithCategory>>) {
        // Hides the progress bar, logs how many rows arrived and replaces the adapter data with
        // the response list.
        binding.progressBar.setGone()

        logger.logV(TAG, "onSuccess: ${uiState.response.size}")
        homeAdapter.setData(uiState.response)
    }

    private fun onError(uiState: NetworkState.Error) {
        // Hides the progress bar and shows the error message through the toast extension on the
        // context.
        binding.progressBar.setGone()
        context.toast(uiState.message)
    }

}
