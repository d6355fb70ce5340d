package net.dalsano.tech.torjoni.view.webrtc

import android.Manifest
import android.webkit.PermissionRequest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Answers a page's requests for the camera and microphone (WebRTC). A site the user allowed keeps
 * its resources for as long as the app runs; nothing is stored.
 */
@Singleton
class WebRtcPermissionsModel @Inject constructor() {

    private val sessionPermissions = mutableMapOf<String, MutableSet<String>>()

    /**
     * Grants at once what this site was already allowed; otherwise asks the user through view, then
     * the system for the Android permissions the resources need, and grants only when both agree.
     */
    fun requestPermission(request: PermissionRequest, view: WebRtcPermissionsView) {
        val host = request.origin.host ?: request.origin.toString()
        val resources = request.resources
        val allowed = sessionPermissions.getOrPut(host) { mutableSetOf() }
        if (allowed.containsAll(resources.asList())) {
            request.grant(resources)
            return
        }
        view.requestResources(host, resources) { userAllowed ->
            if (!userAllowed) {
                request.deny()
                return@requestResources
            }
            view.requestPermissions(resources.flatMap { androidPermissionsFor(it) }.toSet()) { granted ->
                if (granted) {
                    allowed.addAll(resources)
                    request.grant(resources)
                } else {
                    request.deny()
                }
            }
        }
    }

    private fun androidPermissionsFor(resource: String): List<String> = when (resource) {
        PermissionRequest.RESOURCE_VIDEO_CAPTURE -> listOf(Manifest.permission.CAMERA)
        PermissionRequest.RESOURCE_AUDIO_CAPTURE -> listOf(Manifest.permission.RECORD_AUDIO)
        else -> emptyList()
    }
}

/**
 * Where WebRtcPermissionsModel asks: the user for a site's resources, the system for permissions.
 */
interface WebRtcPermissionsView {

    /** onGrant(true) once every permission is held. */
    fun requestPermissions(permissions: Set<String>, onGrant: (Boolean) -> Unit)

    /** onGrant(true) when the user lets source use the resources. */
    fun requestResources(source: String, resources: Array<String>, onGrant: (Boolean) -> Unit)
}
