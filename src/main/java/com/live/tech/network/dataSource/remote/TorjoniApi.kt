/*
 * Forwards each call unchanged to the Retrofit-generated ApiService, so other code has one
 * injectable entry point. Results, and any network or conversion exceptions, pass straight through
 * to the suspending caller.
 */
package com.live.tech.network.dataSource.remote

import com.live.tech.network.models.event.EventResponse
import com.live.tech.network.models.homeModel.HomeResponse
import com.live.tech.network.models.homeModel.RequestEventModel
import com.live.tech.network.models.report.ReportResponse
import com.live.tech.network.models.report.RequestReportModel

import javax.inject.Inject

class TorjoniApi @Inject constructor(private val apiService: ApiService) {

    suspend fun getHomeContent(): HomeResponse {
        return apiService.getHomeContent()
    }

    suspend fun setEvent(event: RequestEventModel): EventResponse {
        return apiService.setEvent(event)
    }

    suspend fun sendReport(report: RequestReportModel): ReportResponse {
        return apiService.sendReport(report)
    }

}
