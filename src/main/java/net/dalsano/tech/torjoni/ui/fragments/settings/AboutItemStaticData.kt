/*
 * Builds the fixed lists of AboutItemModel rows for the settings screens from string and drawable
 * resources. One list has five about rows and the other has two clear rows. Each call creates new
 * models and a new list. AboutAdapter shows rows in list order, so the order here is the order on
 * screen.
 */
package net.dalsano.tech.torjoni.ui.fragments.settings

import android.content.Context
import androidx.core.content.ContextCompat
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.constants.AppLabels
import net.dalsano.tech.torjoni.ui.activitys.main.data.AboutItemId
import net.dalsano.tech.torjoni.ui.activitys.main.data.AboutItemModel

object AboutItemStaticData {

    /**
     * The !! on first use throws NullPointerException when context is null. The last constructor
     * argument is the link that AboutFullScreenDialog forwards to the activity. The order here is
     * report, privacy, fair usage, disclaimer, about.
     */
    fun getAboutItemStaticData(context: Context?): List<AboutItemModel> {
        val mList = ArrayList<AboutItemModel>()

        // mModel is reassigned for each row, and the list keeps every earlier instance, so reusing
        // the variable does not make entries share a model.
        var mModel = AboutItemModel(
            AboutItemId.report.id,
            ContextCompat.getDrawable(context!!, R.drawable.ic_report_a_problem),
            context.getString(R.string.report_a_problem),
            context.getString(R.string.send_problem),
            ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward),
            ""
        )
        mList.add(mModel)
        mModel = AboutItemModel(
            AboutItemId.privacy.id,
            ContextCompat.getDrawable(context, R.drawable.ic_privacy_policy),
            context.getString(R.string.privacy_policy),
            context.getString(R.string.privacyDes),
            ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward),
            "https://portal.example/privacy"
        )
        mList.add(mModel)

        // Fair usage comes before disclaimer here, and the dialog matches rows by id, so its
        // branch order does not depend on this order.
        mModel = AboutItemModel(
            AboutItemId.fairUsage.id,
            ContextCompat.getDrawable(context, R.drawable.ic_fair_usage),
            context.getString(R.string.fair_usage),
            context.getString(R.string.ensuring_everyone),
            ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward),
            "https://portal.example/fair-usage-policy"
        )
        mList.add(mModel)
        mModel = AboutItemModel(
            AboutItemId.disclaimer.id,
            ContextCompat.getDrawable(context, R.drawable.ic_disclamier),
            context.getString(R.string.disclaimer),
            context.getString(R.string.scope_of_rights),
            ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward),
            "https://portal.example/disclamer"
        )
        mList.add(mModel)
        mModel = AboutItemModel(
            AboutItemId.about.id,
            ContextCompat.getDrawable(context, R.drawable.ic_about),
            context.getString(R.string.about),
            context.getString(R.string.aboutDes),
            ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward),
            "https://portal.example/about"
        )
        mList.add(mModel)


        return mList
    }

    /**
     * The clear-history and clear-data rows. Their titles are AppLabels' English constants, which
     * PrivacyFullScreenDialog matches; both reuse AboutItemId.report.id, so any handler matching by
     * id treats them as the report row.
     */
    fun getClearItemStaticData(context: Context?): List<AboutItemModel> {
        // context is still needed for the icons, and the !! below throws when it is null.
        val mList = ArrayList<AboutItemModel>()

        var mModel = AboutItemModel(
            AboutItemId.report.id,
            ContextCompat.getDrawable(context!!, R.drawable.ic_history),
            AppLabels.clearHistory,
            AppLabels.clearHistoryDes,
            ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward),
            ""
        )
        mList.add(mModel)
        // The clear-data row follows the clear-history row, and both carry empty links.
        mModel = AboutItemModel(
            AboutItemId.report.id,
            ContextCompat.getDrawable(context, R.drawable.ic_delete),
            AppLabels.clearData,
            AppLabels.clearDataDes,
            ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward),
            ""
        )
        mList.add(mModel)
        return mList
    }
}
