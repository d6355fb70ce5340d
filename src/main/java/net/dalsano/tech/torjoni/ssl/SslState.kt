package net.dalsano.tech.torjoni.ssl

import android.net.http.SslError

/**
 * Invalid is a plain class, so two instances are equal only if they are the same object.
 */
sealed class SslState {
    /**
     * The page doesn't have any SSL security.
     */
    object None : SslState()

    /**
     * The most standard "secure" state. Has SSL security with no known concerns.
     */
    object Valid : SslState()

    /**
     * Has some issues with the typical security, I.e expired certificates, mismatched host names,
     * etc.
     */
    class Invalid(val sslError: SslError) : SslState()
}
