package net.dalsano.tech.torjoni.ssl

import android.net.Uri

/**
 * Remembers the choice made on an SSL warning per domain, for as long as the app runs; nothing is
 * stored, so each new session asks again.
 */
class SessionSslWarningPreferences : SslWarningPreferences {

    private val behaviors = mutableMapOf<String, SslWarningPreferences.Behavior>()

    override fun recallBehaviorForDomain(url: String): SslWarningPreferences.Behavior? =
        behaviors[domainOf(url)]

    override fun rememberBehaviorForDomain(url: String, behavior: SslWarningPreferences.Behavior) {
        behaviors[domainOf(url)] = behavior
    }

    private fun domainOf(url: String): String = Uri.parse(url).host ?: url
}
