/*
 * Base dialog fragment that gives each subclass a borderless, transparent, centred window, 280sdp
 * wide with wrapped height, that an outside touch cancels. Once the dialog exists, a subclass can
 * switch its size with setSizeFullWrap or setSizeFull. While attached it holds the host when the
 * host is a BaseActivity, calls onAttachedToWindow on it at attach and onDetachedFromWindow in
 * dismissDialog, and clears the reference in onDetach. show replaces any fragment already under
 * the same tag and puts the dialog on the back stack.
 */
package net.dalsano.tech.torjoni.core.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.intuit.sdp.R

@Keep
abstract class BaseDialog : DialogFragment() {

    var mActivity: BaseActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            this.mActivity = context
            context.onAttachedToWindow()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val relativeLayout = RelativeLayout(activity)
        relativeLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(relativeLayout)
        if (dialog.window != null) {
            // A transparent window, so the content draws its own background.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width is fixed at 280sdp and height wraps the content.
            dialog.window!!.setLayout(resources.getDimensionPixelSize(R.dimen._280sdp), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setGravity(Gravity.CENTER)
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Must run after onCreateDialog, because getDialog() is null before that and the !! would
     * throw; it makes the dialog full width and no longer cancelled by an outside touch.
     */
    fun setSizeFullWrap() {
        val dialog = getDialog()
        if (dialog!!.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setGravity(Gravity.CENTER)
        }
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * Fills the whole screen and blurs what is behind it; unlike setSizeFullWrap, an outside touch
     * still cancels it.
     */
    fun setSizeFull() {
        val dialog = getDialog()
        if (dialog!!.window != null) {
            @Suppress("DEPRECATION")
            dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window!!.setGravity(Gravity.CENTER)
        }
        dialog.setCanceledOnTouchOutside(true)
    }

    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    /**
     * Removing an existing fragment under the same tag in this transaction keeps two copies from
     * stacking up, and the back stack entry lets Back pop the dialog.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        val beginTransaction = fragmentManager.beginTransaction()
        val findFragmentByTag = fragmentManager.findFragmentByTag(tag)
        if (findFragmentByTag != null) {
            beginTransaction.remove(findFragmentByTag)
        }
        beginTransaction.addToBackStack(null)
        show(beginTransaction, tag)
    }

    /**
     * Needs the dialog still attached to a BaseActivity, because baseActivity is dereferenced with
     * !!, which throws after onDetach has cleared it.
     */
    fun dismissDialog(tag: String?) {
        dismiss()
        baseActivity!!.onDetachedFromWindow()
    }

    val baseActivity: BaseActivity?
        get() = mActivity

}
