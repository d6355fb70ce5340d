package net.dalsano.tech.torjoni.utils

import android.content.Context

import com.live.tech.comics.utils.CommonUtils

/**
 * The device id is the one CommonUtils.getDeviceId reads; this name only hands on to it.
 */
object DeviceUtils {
    fun getDeviceID(context: Context): String = CommonUtils.getDeviceId(context)
}
