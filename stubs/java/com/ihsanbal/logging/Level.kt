// Stand-in for com.ihsanbal.logging.Level of the LoggingInterceptor library (not served here):
// only the values NetworkModule uses.
package com.ihsanbal.logging

/**
 * How much LoggingInterceptor writes: NONE nothing, BASIC the request line and the response status.
 */
enum class Level {
    NONE,
    BASIC
}
