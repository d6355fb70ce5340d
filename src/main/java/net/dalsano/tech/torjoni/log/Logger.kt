/*
 * Declares a logging contract for tagged messages, optionally with a throwable, plus logV.
 */
package net.dalsano.tech.torjoni.log

interface Logger {

    fun log(tag: String, message: String)
    fun log(tag: String, message: String, throwable: Throwable)
    fun logV(tag: String, message: String)
}
