package net.dalsano.tech.torjoni.ui.fragments.settings

import com.google.gson.JsonParser
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.idleUntil
import net.dalsano.tech.torjoni.ui.fragments.openFromMore
import net.dalsano.tech.torjoni.ui.fragments.shown
import net.dalsano.tech.torjoni.ui.fragments.tapRow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReportDialogTest {
    @get:Rule val standIns = StandIns()

    private fun openReport(): ReportDialog {
        val activity = openFromMore(R.string.settings)
        tapRow(activity.shown<SettingsFullScreenDialog>().binding.rvAboutList, activity.getString(R.string.report_a_problem))
        return activity.shown()
    }

    private fun ReportDialog.fill(name: String, phone: String, issue: String) {
        binding.etName.editText!!.setText(name)
        binding.etMobile.editText!!.setText(phone)
        binding.etIssue.editText!!.setText(issue)
    }

    @Test
    fun reportIsSentToTheApiAndConfirmed() {
        val report = openReport()
        report.fill("Rahim", "01711000000", "Pages load slowly")
        report.binding.btnSubmit.performClick()
        // The confirmation toast is checked right after the click, before the request has arrived,
        // so it does not wait for the send.
        assertEquals(report.getString(R.string.submitted), ShadowToast.getTextOfLatestToast())
        idleUntil { standIns.api.reports().isNotEmpty() }
        // single() also fails if the report was posted twice.
        val sent = JsonParser.parseString(standIns.api.reports().single()).asJsonObject
        assertEquals("Rahim", sent["name"].asString)
        assertEquals("01711000000", sent["phone"].asString)
        assertEquals("Pages load slowly", sent["comment"].asString)
    }

    @Test
    fun anEmptyFieldIsRefusedWithItsMessage() {
        val report = openReport()
        // Each case leaves exactly one of the three fields empty, and each submit must toast that
        // field's message.
        listOf(
            Triple("", "01711000000", "x") to "Name can't be empty!",
            Triple("Rahim", "", "x") to "Mobile number can't be empty!",
            Triple("Rahim", "01711000000", "") to "Issue can't be empty!",
        ).forEach { (fields, message) ->
            report.fill(fields.first, fields.second, fields.third)
            report.binding.btnSubmit.performClick()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // Give a report wrongly sent time to arrive.
        idleUntil(500) { false }
        assertEquals(0, standIns.api.reports().size)
    }
}
