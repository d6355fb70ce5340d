package net.dalsano.tech.torjoni.constants

/**
 * WebView capabilities whose support depends on the system.
 */
enum class Capabilities {

    /**
     * Full incognito mode; supported from Android 9 (API level 28).
     */
    FULL_INCOGNITO,

    /**
     * Responding to WebRTC requests.
     */
    WEB_RTC,

    /**
     * Blocking third-party cookies.
     */
    THIRD_PARTY_COOKIE_BLOCKING,

}
