/*
 * Declares the app's remote endpoints for Retrofit: each suspend function is an HTTP POST to a
 * path relative to the base URL, sends its parameter as the JSON body and converts the reply into
 * the response model.
 */
package com.live.tech.network.dataSource.remote

import com.live.tech.network.models.event.EventResponse
import com.live.tech.network.models.homeModel.HomeResponse
import com.live.tech.network.models.homeModel.RequestEventModel
import com.live.tech.network.models.report.ReportResponse
import com.live.tech.network.models.report.RequestReportModel

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    @POST("app-home-content")
    suspend fun getHomeContent(): HomeResponse

    @POST("torjoini-event-add")
    suspend fun setEvent(@Body event: RequestEventModel): EventResponse

    @POST("user_report")
    suspend fun sendReport(@Body report: RequestReportModel): ReportResponse

}
