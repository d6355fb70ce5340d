package com.privevik.library.model

import com.privevik.library.globalEnums.EnumResizeMode

/**
 * State of the player's controller: the audio, fullscreen and zoom buttons show the control that
 * undoes the current state (e.g. unmute while muted).
 */
data class PlayerControllerModel(
    val isMute: Boolean,
    val isFullScreen: Boolean,
    val resizeMode: EnumResizeMode
)
