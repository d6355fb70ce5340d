/*
 * Declares suspend operations where two methods return List<HomeModelWithCategory>, one update
 * returns nothing, and two more take request models for reports and events and return their
 * response types.
 */
package com.live.tech.network.repositorys.home

import com.live.tech.network.models.event.EventResponse
import com.live.tech.network.models.homeModel.RequestEventModel
import com.live.tech.network.models.homeModel.relation.HomeModelWithCategory
import com.live.tech.network.models.report.ReportResponse
import com.live.tech.network.models.report.RequestReportModel

interface HomeRepository{
   suspend fun getHomeContentDB():List<HomeModelWithCategory>
   suspend fun getHomeContent():List<HomeModelWithCategory>
   suspend fun updateHomeContent()
   suspend fun sendReport(report: RequestReportModel):ReportResponse
   suspend fun setEvent(event: RequestEventModel): EventResponse
}
