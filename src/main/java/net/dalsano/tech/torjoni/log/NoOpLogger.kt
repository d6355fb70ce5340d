package net.dalsano.tech.torjoni.log

/**
 * A Logger that drops every message.
 */
class NoOpLogger : Logger {

    override fun log(tag: String, message: String) = Unit

    override fun log(tag: String, message: String, throwable: Throwable) = Unit

    override fun logV(tag: String, message: String) = Unit
}
