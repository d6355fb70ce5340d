package com.live.tech.network.models.report

/**
 * Groups a name, a phone and a comment as plain string fields.
 */
data class RequestReportModel(
    val name: String,
    val phone: String,
    val comment: String
)
