package net.dalsano.tech.torjoni.utils

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.core.animation.doOnEnd

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Clicks closer together than this count as one, so a double tap doesn't run an action twice.
 */
private const val SAFE_CLICK_INTERVAL_MS = 1000L

private const val EXPAND_DURATION_MS = 300L

fun View.setGone() {
    visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last == null || now - last >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            onSafeClick(view)
        }
    }
}

fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * A null context (a fragment no longer attached) shows nothing.
 */
fun Context?.toast(message: String) {
    if (this != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("toastIn")
fun toast(context: Context?, message: String) = context.toast(message)

fun dpToPx(dp: Float, context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

/**
 * Shows the view and grows it from no height to the height its content needs, then lets it wrap
 * its content again.
 */
fun expandView(view: View) {
    val params = view.layoutParams
    val parentWidth = (view.parent as? View)?.width ?: 0
    val widthSpec = if (parentWidth > 0) {
        View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
    } else {
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }
    view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    view.visibility = View.VISIBLE
    if (params == null) return
    params.height = 0
    view.requestLayout()
    ValueAnimator.ofInt(0, view.measuredHeight).apply {
        duration = EXPAND_DURATION_MS
        addUpdateListener {
            params.height = it.animatedValue as Int
            view.requestLayout()
        }
        doOnEnd {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
        }
        start()
    }
}

/**
 * Shrinks the view to no height and then hides it. A view that isn't showing is hidden at once.
 */
fun collapseView(view: View) {
    val params = view.layoutParams
    if (params == null || view.visibility != View.VISIBLE || view.height == 0) {
        view.visibility = View.GONE
        return
    }
    ValueAnimator.ofInt(view.height, 0).apply {
        duration = EXPAND_DURATION_MS
        addUpdateListener {
            params.height = it.animatedValue as Int
            view.requestLayout()
        }
        doOnEnd {
            view.visibility = View.GONE
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
        }
        start()
    }
}

/**
 * timeStamp is in epoch milliseconds; the text follows the current default locale.
 */
fun getDateTimeFromTimeStamp(timeStamp: Long, format: String): String =
    SimpleDateFormat(format, Locale.getDefault()).format(Date(timeStamp))

/**
 * Brings back a saved tab's pages from bundle, and keeps an incognito tab's pages out of the cache
 * and its form entries unsaved.
 */
fun WebView.initCreateWebView(bundle: Bundle?, isIncognito: Boolean) {
    if (bundle != null && !bundle.isEmpty) restoreState(bundle)
    if (isIncognito) {
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        @Suppress("DEPRECATION")
        settings.saveFormData = false
    }
}
