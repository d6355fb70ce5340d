/*
 * Contract to remember a PROCEED or CANCEL choice per URL and recall it, or null.
 */
package net.dalsano.tech.torjoni.ssl

interface SslWarningPreferences {
    enum class Behavior {
        PROCEED, CANCEL
    }

    fun recallBehaviorForDomain(url : String): Behavior?

    fun rememberBehaviorForDomain(url: String, behavior: Behavior)
}
