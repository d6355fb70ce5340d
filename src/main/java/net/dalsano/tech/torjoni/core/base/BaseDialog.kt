package net.dalsano.tech.torjoni.core.base

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.intuit.sdp.R

@Keep
abstract class BaseDialog : DialogFragment() {

    /**
     * Set only while attached to a BaseActivity; null after onDetach.
     */
    var mActivity: BaseActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            val mActivity = context
            this.mActivity = mActivity
            mActivity.onAttachedToWindow()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val relativeLayout = RelativeLayout(activity)
        // -1 is MATCH_PARENT, -2 WRAP_CONTENT.
        relativeLayout.layoutParams = ViewGroup.LayoutParams(-1, -2)
        val dialog = Dialog(requireContext())
        // 1 is Window.FEATURE_NO_TITLE.
        dialog.requestWindowFeature(1)
        dialog.setContentView(relativeLayout)
        if (dialog.window != null) {
            // Color 0 makes the window transparent, so the content draws its own background.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            // Width is fixed at 280sdp and height wraps the content; 17 is Gravity.CENTER.
            dialog.window!!.setLayout(resources.getDimensionPixelSize(R.dimen._280sdp), -2)
            dialog.window!!.setGravity(17)
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    fun setSizeFullWrap() {
        val dialog = getDialog()
        // dialog!! throws if called before the dialog has been created.
        if (dialog!!.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            dialog.window!!.setLayout(-1, -2)
            dialog.window!!.setGravity(17)
        }
        dialog.setCanceledOnTouchOutside(false)
    }

    fun setSizeFull() {
        val dialog = getDialog()
        if (dialog!!.window != null) {
            // 4 is WindowManager.LayoutParams.FLAG_BLUR_BEHIND.
            dialog.window!!.setFlags(4, 4)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            dialog.window!!.setLayout(-1, -1)
            dialog.window!!.setGravity(17)
        }
        dialog.setCanceledOnTouchOutside(true)
    }

    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        // Any fragment with the same tag is removed first, so only one copy shows; addToBackStack
        // lets Back dismiss it.
        val beginTransaction = fragmentManager.beginTransaction()
        val findFragmentByTag = fragmentManager.findFragmentByTag(tag)
        if (findFragmentByTag != null) {
            beginTransaction.remove(findFragmentByTag)
        }
        beginTransaction.addToBackStack(null)
        show(beginTransaction, tag)
    }

    fun dismissDialog(tag: String?) {
        dismiss()
        val baseActivity = baseActivity
        // Throws if the dialog was never attached to a BaseActivity or is already detached.
        baseActivity!!.onDetachedFromWindow()
    }

    val baseActivity: BaseActivity?
        get() = mActivity

}
