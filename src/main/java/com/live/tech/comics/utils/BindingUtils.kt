/*
 * Data binding adapters that let layouts drive views through custom XML attributes: Glide image
 * and favicon loading with the app icon as fallback, RecyclerView setup for home sections and link
 * lists, position-based visibility, expand and collapse, formatted time and date text, top-rounded
 * clipping and a WebView that loads a URL. Each adapter runs whenever the binding evaluates its
 * attribute, and it may run again on a recycled or rebound view. For that reason the RecyclerView
 * adapters avoid stacking item decorations, and they build a fresh adapter on every bind with the
 * caller's callbacks passed in.
 */
package com.live.tech.comics.utils

import android.annotation.TargetApi
import android.graphics.Outline
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewOutlineProvider
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.live.tech.network.models.homeModel.Link
import com.live.tech.network.models.homeModel.relation.HomeModelWithCategory

import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.core.GlideApp
import net.dalsano.tech.torjoni.hepler.EqualSpacingItemDecoration
import net.dalsano.tech.torjoni.hepler.GridSpacingItemDecoration
import net.dalsano.tech.torjoni.ui.fragments.home.adapters.ItemTypeAdapter
import net.dalsano.tech.torjoni.ui.fragments.home.adapters.LinkAdapter
import net.dalsano.tech.torjoni.utils.collapseView
import net.dalsano.tech.torjoni.utils.dpToPx
import net.dalsano.tech.torjoni.utils.expandView
import net.dalsano.tech.torjoni.utils.getDateTimeFromTimeStamp

@BindingAdapter("image_url")
fun ImageView.loadImage(url: String?) {
    // A null or empty URL shows the app icon directly; otherwise the URL loads with DATA caching,
    // which keeps the fetched source bytes on disk, and the icon replaces it if the load fails.
    if (url.isNullOrEmpty()) {
        GlideApp.with(this)
            .load(R.drawable.ic_app_icon)
            .into(this)
    } else {
        GlideApp.with(this)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(R.drawable.ic_app_icon)
            .into(this)
    }

}

@BindingAdapter("underline_text")
fun TextView.underline(txt: String) {
    // The underline flag is added with a bitwise OR, so flags already set on the paint stay in
    // place.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

@BindingAdapter("fav_icon")
fun ImageView.loadFavImage(url: String?) {
    if (url.isNullOrEmpty()) {
        GlideApp.with(this)
            .load(R.drawable.ic_app_icon)
            .into(this)
    } else {
        // The site URL is percent-encoded and passed to a public favicon service that is asked for
        // size 96; the app icon shows while loading and on error.
        val faviconUrl = "https://t2.gstatic.com/faviconV2?client=SOCIAL&type=FAVICON&fallback_opts=TYPE,SIZE,URL&url=${Uri.encode(url)}/&size=96"
        GlideApp.with(this)
            .load(faviconUrl)
            .placeholder(R.drawable.ic_app_icon)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .error(R.drawable.ic_app_icon)
            .into(this)
    }

}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@BindingAdapter("grid_adapter", "add_item_callBack", "url_call_back", "language")
fun RecyclerView.gridAdapter(
    data: HomeModelWithCategory,
    addItemCallBack: () -> Unit,
    urlCallBack: (String) -> Unit,
    language:String
) {
    val adapter = ItemTypeAdapter(data,language)
    adapter.addItemListener = addItemCallBack
    adapter.urlListener = urlCallBack

    val layoutManager = LinearLayoutManager(context)
    Log.e("HomeModelID ", "gridAdapter: " + data.homeModel.id)
    // Items with id 3 use a five-column grid. An earlier bind's decorations are removed first, so
    // rebinding a recycled view doesn't stack extra spacing.
    while (this.itemDecorationCount > 0) this.removeItemDecorationAt(0)
    if (data.homeModel.id == 3) {
        layoutManager?.let { this.layoutManager = GridLayoutManager(this.context, 5) }
        this.addItemDecoration(
            GridSpacingItemDecoration(
                5, 30, true
            )
        )
    } else {
        // Sections with id 5 or 2 scroll horizontally, and every other id apart from 3 gets a
        // vertical list; both cases use EqualSpacingItemDecoration(40).
        if (data.homeModel.id == 5 || data.homeModel.id == 2) {
            layoutManager?.orientation = LinearLayoutManager.HORIZONTAL
        } else {
            layoutManager?.orientation = LinearLayoutManager.VERTICAL
        }
        layoutManager?.let { this.layoutManager = it }
        this.addItemDecoration(
            EqualSpacingItemDecoration(
                40
            )
        )

    }
    // Fixed size and a cache of 20 off-screen item views are applied on every bind, whichever
    // layout was chosen.
    this.setHasFixedSize(true)
    this.setItemViewCacheSize(20)
    this.adapter = adapter

}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@BindingAdapter("link_adapter", "url_click")
fun RecyclerView.linkAdapter(
    data: List<Link>,
    urlCallBack: (String) -> Unit,
) {
    val adapter = LinkAdapter(data, urlCallBack)

    // The layout manager and decoration are set only while the list has no decoration, so the
    // first bind adds one and later rebinds of the same view only replace the adapter.
    if (this.itemDecorationCount == 0) {
        val layoutManager = LinearLayoutManager(context)
        layoutManager?.orientation = LinearLayoutManager.VERTICAL
        layoutManager?.let { this.layoutManager = it }
            this.addItemDecoration(
                EqualSpacingItemDecoration(
                    0
                )
            )


    }

    this.setHasFixedSize(true)
    this.setItemViewCacheSize(20)
    this.adapter = adapter

}

@BindingAdapter("set_visibility")
fun ImageView.setVisibility(pos: Int) {
    // Shown only for odd positions. NO_POSITION is -1 and (-1).mod(2) is 1 in Kotlin, so it needs
    // its own check to stay hidden; for example 3 shows, while 4 and -1 hide.
    this.visibility =
        if (pos.mod(2) == 0 || pos == RecyclerView.NO_POSITION) View.GONE else View.VISIBLE

}

@BindingAdapter("set_visibility_two")
fun ImageView.setVisibilityTwo(pos: Int) {
    // This is the opposite of set_visibility: 4 shows while 3 and NO_POSITION hide, so two images
    // bound to the same real position never show together.
    this.visibility =
        if (pos.mod(2) == 0 && pos != RecyclerView.NO_POSITION) View.VISIBLE else View.GONE

}


@BindingAdapter("set_expand")
fun View.expand(flag: Boolean) {
    if (flag) {
        expandView(this)
    } else {
        collapseView(this)
    }
}

@BindingAdapter("set_time")
fun TextView.time(date: Long) {
    // Formats with a 12-hour clock and an AM/PM marker; set_date below uses the day, the short
    // month name and a four-digit year.
    this.text = getDateTimeFromTimeStamp(date, "hh:mm a")
}

@BindingAdapter("set_date")
fun TextView.date(date: Long) {
    this.text = getDateTimeFromTimeStamp(date, "dd MMM, yyyy")
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@BindingAdapter("set_top_corner_radius")
fun View.topCornerRadius(dp: Float) {
    // The dp value is converted to pixels once here, and the outline provider below captures the
    // result.
    val curveRadius = dpToPx(dp, context)
    outlineProvider = object : ViewOutlineProvider() {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun getOutline(view: View?, outline: Outline?) {
            // The outline runs one radius past the bottom edge, so only the top corners show
            // rounded; the bounds are read each time the outline is rebuilt.
            outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
        }
    }
    // Clipping makes the drawn content itself follow the rounded outline, not just its shadow.
    clipToOutline = true
}

@BindingAdapter("set_url")
fun WebView.setURL(url: String) {
    Log.e("WebViewURL", "setURL: $url")
    // Images, JavaScript and DOM storage are enabled before the first load, so the page runs with
    // them from the start.
    this.settings.loadsImagesAutomatically = true
    this.settings.javaScriptEnabled = true
    this.settings.domStorageEnabled = true
    scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
    // Each requested navigation is loaded into this same WebView, and returning true tells the
    // WebView that the client handled it.
    this.webViewClient = object : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url);
            return true;
        }
    }
    this.loadUrl(url)
}
