/*
 * Holds a server message, a reference code and a boolean status.
 */
package com.live.tech.network.models.report

data class ReportResponse(
    val message: String,
    val serverReferenceCode: String,
    val status: Boolean
)
