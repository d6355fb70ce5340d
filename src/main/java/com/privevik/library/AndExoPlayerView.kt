/*
 * Keeps one PlayerControllerModel as the controller's state. Each button handler builds a changed
 * copy and passes it to update, which stores it, sets the player's volume at once and posts it to
 * the view model; while the view is attached, the view model's LiveData calls render to redraw the
 * buttons and set the resize mode. Layout attributes are read once in init into fields that
 * initPlayer applies to each new player, so settings made before setSource still take effect. The
 * fullscreen dialog needs setActivity first. After onDetachedFromWindow releases the player, the
 * next setSource builds a fresh one.
 */
package com.privevik.library

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.privevik.library.databinding.VideoPlayerExoControllersKotlinBinding
import com.privevik.library.globalEnums.EnumResizeMode
import com.privevik.library.model.PlayerControllerModel
import com.privevik.library.viewModel.PlayerControllerViewModel

/**
 * A video player view: an ExoPlayer shown in layout_player_base_kotlin, with the controller
 * video_player_exo_controllers_kotlin (play/pause, seek, mute, fullscreen, track selection, zoom)
 * and a retry view for playback errors. The player is created by the first setSource and released
 * when the view leaves the window.
 */
class AndExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val playerView: PlayerView
    private val mainMediaFrame: FrameLayout
    private val retryView: View
    private val controllerBinding: VideoPlayerExoControllersKotlinBinding
    /**
     * Created directly rather than through a ViewModelProvider, so it lives exactly as long as
     * this view and needs no lifecycle owner.
     */
    private val playerControllerViewModel = PlayerControllerViewModel()

    /**
     * Null until the first setSource and again after detach; each use either checks for null or
     * creates the player.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Set together with player in initPlayer and cleared with it on detach; showTrackSelection
     * does nothing while it is null.
     */
    private var trackSelector: DefaultTrackSelector? = null
    private var activity: Activity? = null
    /**
     * Exists only after setActivity; while it is null, render hides the fullscreen controls and
     * setFullScreen returns early.
     */
    private var playerFullScreen: PlayerFullScreen? = null

    /** The resize mode set by the caller; the zoom button switches between it and ZOOM. */
    private var resizeMode = EnumResizeMode.UNDEFINE
    /**
     * Kept here as well as on the player, so a player created by a later setSource starts with the
     * same setting.
     */
    private var playWhenReady = false
    private var loop = false
    private var showFullScreen = true
    /**
     * The raw andexo_aspect_ratio value; onMeasure turns 1, 2 and 3 into height ratios and ignores
     * every other value.
     */
    private var aspectRatio = 0
    private var controllerModel = PlayerControllerModel(false, false, EnumResizeMode.UNDEFINE)

    /**
     * Registered only while attached; an update made while detached is drawn when LiveData hands
     * its latest value to the observer on the next attach.
     */
    private val modelObserver = Observer<PlayerControllerModel> { render(it) }

    private val playerListener = object : Player.Listener {
        // An error shows the retry view over the player; reaching READY, the retry button or a new
        // setSource hides it again.
        override fun onPlayerError(error: ExoPlaybackException) {
            retryView.visibility = View.VISIBLE
        }

        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_READY) retryView.visibility = View.GONE
        }
    }

    init {
        // With attachToRoot true the layout's views go inside this FrameLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_player_base_kotlin, this, true)
        // The !! makes a layout that lacks one of these ids fail here, at construction, rather
        // than later.
        mainMediaFrame = findViewById<FrameLayout>(R.id.flMainMediaFrame)!!
        playerView = findViewById<PlayerView>(R.id.playerView)!!
        retryView = findViewById<View>(R.id.retry_view)!!
        // The PlayerView inflates the controller layout inside itself; its root is the binding's.
        controllerBinding = VideoPlayerExoControllersKotlinBinding.bind(playerView.findViewById<View>(R.id.screen)!!)
        controllerBinding.playerControllerViewModel = playerControllerViewModel

        // The finally block recycles the TypedArray even when reading an attribute throws.
        context.obtainStyledAttributes(attrs, R.styleable.AndExoPlayerView).apply {
            try {
                // Stored both as the base the zoom toggle returns to and as the model's first
                // resize mode.
                resizeMode = EnumResizeMode.get(getInt(R.styleable.AndExoPlayerView_andexo_resize_mode, 0))
                playWhenReady = getBoolean(R.styleable.AndExoPlayerView_andexo_play_when_ready, false)
                // andexo_loop and andexo_mute are enums: infinite and mute are 1.
                loop = getInt(R.styleable.AndExoPlayerView_andexo_loop, 0) == 1
                showFullScreen = getBoolean(R.styleable.AndExoPlayerView_andexo_show_full_screen, true)
                aspectRatio = getInt(R.styleable.AndExoPlayerView_andexo_aspect_ratio, 0)
                playerView.useController = getBoolean(R.styleable.AndExoPlayerView_andexo_show_controller, true)
                // The controller starts out not in fullscreen; only mute and resize mode come from
                // attributes.
                controllerModel = PlayerControllerModel(
                    getInt(R.styleable.AndExoPlayerView_andexo_mute, 0) == 1, false, resizeMode
                )
            } finally {
                recycle()
            }
        }
        // The observer is not registered until the view is attached, so the first state is drawn
        // directly here.
        setListeners()
        render(controllerModel)
    }

    private fun setListeners() {
        controllerBinding.exoBackward.setOnClickListener { seekBy(-DefaultControlDispatcher.DEFAULT_REWIND_MS.toLong()) }
        controllerBinding.exoForward.setOnClickListener { seekBy(DefaultControlDispatcher.DEFAULT_FAST_FORWARD_MS.toLong()) }
        controllerBinding.exoMute.setOnClickListener { setMute(true) }
        controllerBinding.exoUnmute.setOnClickListener { setMute(false) }
        controllerBinding.exoEnterFullscreen.setOnClickListener { setFullScreen(true) }
        controllerBinding.exoExitFullscreen.setOnClickListener { setFullScreen(false) }
        controllerBinding.exoSetting.setOnClickListener { showTrackSelection() }
        // Example: with resizeMode FIT, the first click gives ZOOM and the second gives FIT again.
        // If the caller set ZOOM itself, the second click gives UNDEFINE, which render draws as
        // fit, so the button still toggles.
        controllerBinding.videoPlayerZoom.setOnClickListener {
            val zoomed = controllerModel.resizeMode == EnumResizeMode.ZOOM
            update(controllerModel.copy(resizeMode = when {
                !zoomed -> EnumResizeMode.ZOOM
                resizeMode == EnumResizeMode.ZOOM -> EnumResizeMode.UNDEFINE
                else -> resizeMode
            }))
        }
        // Hides the error view and prepares the current media item again; before the first
        // setSource there is no player, so only the view is hidden.
        findViewById<View>(R.id.button_try_again)!!.setOnClickListener {
            retryView.visibility = View.GONE
            player?.prepare()
        }
        // The fullscreen dialog also closes on back; the buttons follow when the controller shows.
        playerView.setControllerVisibilityListener {
            // With no PlayerFullScreen yet this counts as not fullscreen; the model changes only
            // when the two disagree, so showing or hiding the controller causes no redundant
            // render.
            val fullScreen = playerFullScreen?.isFullscreen ?: false
            if (fullScreen != controllerModel.isFullScreen) update(controllerModel.copy(isFullScreen = fullScreen))
        }
    }

    /**
     * Sets both the base mode the zoom toggle returns to and the mode shown now.
     */
    fun setResizeMode(mode: EnumResizeMode) {
        resizeMode = mode
        update(controllerModel.copy(resizeMode = mode))
    }

    /**
     * Before any player exists the value is only stored; initPlayer applies it later.
     */
    fun setPlayWhenReady(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        player?.playWhenReady = playWhenReady
    }

    fun setMute(mute: Boolean) {
        update(controllerModel.copy(isMute = mute))
    }

    /**
     * The activity hosts the fullscreen dialog and the track selection dialog; without it the
     * fullscreen button stays hidden. The player's dialogs are plain dialogs, so the fragment
     * manager is not needed for them.
     */
    fun setActivity(activity: Activity, @Suppress("UNUSED_PARAMETER") fragmentManager: FragmentManager) {
        this.activity = activity
        // An earlier PlayerFullScreen is dismissed before a new one is made for this activity.
        playerFullScreen?.dismiss()
        playerFullScreen = PlayerFullScreen(activity, mainMediaFrame, playerView, this)
        // Redrawn at once so the fullscreen controls appear now that playerFullScreen is set.
        render(controllerModel)
    }

    /**
     * Plays the given url (progressive, or HLS/DASH when their ExoPlayer modules are present),
     * creating the player on the first call.
     */
    fun setSource(source: String) {
        // A second call reuses the existing player and only swaps its media item.
        val player = player ?: initPlayer()
        retryView.visibility = View.GONE
        // setMediaItem replaces whatever was loaded and prepare starts loading the new item;
        // playback starts on its own only if playWhenReady is set.
        player.setMediaItem(MediaItem.fromUri(source))
        player.prepare()
    }

    private fun initPlayer(): SimpleExoPlayer {
        val selector = DefaultTrackSelector(context)
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(Util.getUserAgent(context, AppRes.getString(R.string.app_name, context)))
        val player = SimpleExoPlayer.Builder(context)
            .setTrackSelector(selector)
            .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSourceFactory(context, httpDataSourceFactory)))
            .build()
        // Settings stored before the player existed are applied here for each new player.
        player.playWhenReady = playWhenReady
        player.repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        player.volume = if (controllerModel.isMute) 0f else 1f
        player.addListener(playerListener)
        playerView.player = player
        trackSelector = selector
        this.player = player
        return player
    }

    /**
     * Example: at 3000 ms an offset of -5000 ms gives 0; at 58000 ms of a 60000 ms video an offset
     * of +15000 ms gives 60000. Without a player it does nothing.
     */
    private fun seekBy(offsetMs: Long) {
        val player = player ?: return
        var position = maxOf(player.currentPosition + offsetMs, 0L)
        // C.TIME_UNSET means the duration is not known yet; only the lower bound at 0 applies
        // then.
        if (player.duration != C.TIME_UNSET) position = minOf(position, player.duration)
        player.seekTo(position)
    }

    private fun setFullScreen(fullScreen: Boolean) {
        val playerFullScreen = playerFullScreen ?: return
        // Asking for the state already shown does nothing, so the dialog is not opened or closed
        // twice.
        if (fullScreen == playerFullScreen.isFullscreen) return
        if (fullScreen) {
            playerFullScreen.initFullscreenDialog()
            playerFullScreen.openFullscreenDialog()
        } else {
            playerFullScreen.closeFullscreenDialog()
        }
        update(controllerModel.copy(isFullScreen = fullScreen))
    }

    /**
     * Lets the user pick the video quality; nothing opens before the stream's tracks are known.
     */
    private fun showTrackSelection() {
        val selector = trackSelector ?: return
        val trackInfo = selector.currentMappedTrackInfo ?: return
        // Takes the first video renderer that has any track groups; if there is none, nothing
        // opens.
        val renderer = (0 until trackInfo.rendererCount).firstOrNull {
            trackInfo.getRendererType(it) == C.TRACK_TYPE_VIDEO && trackInfo.getTrackGroups(it).length > 0
        } ?: return
        TrackSelectionDialogBuilder(
            activity ?: context,
            AppRes.getString(R.string.exo_track_selection_title_video, context),
            selector,
            renderer
        ).setTheme(R.style.TrackSelectionDialogThemeOverlay).build().show()
    }

    /**
     * The player follows a new state at once; the controller's views follow through the view
     * model.
     */
    private fun update(model: PlayerControllerModel) {
        controllerModel = model
        // Mute reaches the player here rather than in render, so it applies even while the view is
        // detached and render is not called.
        player?.volume = if (model.isMute) 0f else 1f
        playerControllerViewModel.setPlayerControllerModel(model)
    }

    private fun render(model: PlayerControllerModel) {
        controllerBinding.exoMute.visibility = if (model.isMute) View.GONE else View.VISIBLE
        controllerBinding.exoUnmute.visibility = if (model.isMute) View.VISIBLE else View.GONE
        // The fullscreen controls need both the andexo_show_full_screen attribute and a
        // PlayerFullScreen from setActivity.
        controllerBinding.containerFullscreen.visibility =
            if (showFullScreen && playerFullScreen != null) View.VISIBLE else View.GONE
        controllerBinding.exoEnterFullscreen.visibility = if (model.isFullScreen) View.GONE else View.VISIBLE
        controllerBinding.exoExitFullscreen.visibility = if (model.isFullScreen) View.VISIBLE else View.GONE
        controllerBinding.videoPlayerZoom.setImageDrawable(AppRes.getDrawable(
            if (model.resizeMode == EnumResizeMode.ZOOM) R.drawable.ic_video_player_zoom_out else R.drawable.ic_video_player_zoom,
            context
        ))
        // UNDEFINE's null resize mode falls back to RESIZE_MODE_FIT.
        playerView.resizeMode = model.resizeMode.resizeMode ?: AspectRatioFrameLayout.RESIZE_MODE_FIT
    }

    /**
     * An andexo_aspect_ratio of 1:1, 4:3 or 16:9 sets the height from the width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each ratio is height over width: 2 gives 3/4 and 3 gives 9/16.
        val ratio = when (aspectRatio) {
            1 -> 1f
            2 -> 3f / 4f
            3 -> 9f / 16f
            else -> 0f
        }
        if (ratio > 0f) {
            // Example: a width of 1080 with value 3 gives 1080 × 9/16 = 607.5, which is truncated
            // to 607 and passed on as an exact height.
            val height = (MeasureSpec.getSize(widthMeasureSpec) * ratio).toInt()
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            // A value of 0, or any unknown value, keeps the height spec the parent gave.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is tied to no lifecycle, so the matching removeObserver on detach is what
        // stops the view model from keeping this observer.
        playerControllerViewModel.playerControllerModel.observeForever(modelObserver)
    }

    /**
     * Leaving the window (e.g. the dialog holding it closes) ends playback and any fullscreen.
     */
    override fun onDetachedFromWindow() {
        playerControllerViewModel.playerControllerModel.removeObserver(modelObserver)
        playerFullScreen?.let { if (it.isFullscreen) it.closeFullscreenDialog() else it.dismiss() }
        // A released player cannot be reused, so both references are cleared and the next
        // setSource builds a new player through initPlayer.
        player?.release()
        player = null
        trackSelector = null
        super.onDetachedFromWindow()
    }
}
