// Stand-in for com.ihsanbal.logging.LoggingInterceptor (not served here): only the Builder members
// NetworkModule.getLogInterceptors calls. It adds its headers to every request and logs at its level.
package com.ihsanbal.logging

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            builder.headers.forEach { (name, value) -> addHeader(name, value) }
        }.build()
        val logs = builder.debugAble && builder.level != Level.NONE
        if (logs) log(builder.requestTag, "${request.method} ${request.url}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        if (logs) {
            val millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
            log(builder.responseTag, "${response.code} ${request.url} ($millis ms)")
        }
        return response
    }

    private fun log(prefix: String, message: String) {
        Log.println(builder.priority, builder.tag, "$prefix: $message")
    }

    class Builder {
        internal val headers = mutableListOf<Pair<String, String>>()
        internal var level = Level.BASIC
        // OkHttp's Platform levels (INFO 4, WARN 5) are the same numbers as Log's priorities.
        internal var priority = Log.INFO
        internal var tag = "LoggingI"
        internal var requestTag = "Request"
        internal var responseTag = "Response"
        internal var debugAble = true

        fun addHeader(name: String, value: String) = apply { headers += name to value }

        fun setLevel(level: Level) = apply { this.level = level }

        fun log(priority: Int) = apply { this.priority = priority }

        fun tag(tag: String) = apply { this.tag = tag }

        fun request(tag: String) = apply { requestTag = tag }

        fun response(tag: String) = apply { responseTag = tag }

        fun setDebugAble(debugAble: Boolean) = apply { this.debugAble = debugAble }

        fun build() = LoggingInterceptor(this)
    }
}
