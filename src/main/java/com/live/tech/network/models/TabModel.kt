/*
 * Describes one browser tab. The id, user-agent and incognito flags, URL and title form the
 * data-class state, while the web view, SSL image, saved bundle and bitmaps sit in body
 * properties. The tab can be parceled: the parcel constructor reads fields back in the order
 * writeToParcel writes them. equals and hashCode consider only the five constructor properties.
 */
package com.live.tech.network.models

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.webkit.WebView

import java.io.Serializable

data class TabModel(
    var id: Int = 0,
    var isDesktopUA: Boolean = false,
    var isIncognito: Boolean = false,
    var url: String = "",
    var title: String = ""

) : Serializable, Parcelable {

    var sslImage: Drawable? = null

    /**
     * Neither sslImage nor webView is written to the parcel, so a tab rebuilt from one has both
     * set to null.
     */
    var webView: WebView? = null

    var bundle: Bundle? = null

    var bitmap: Bitmap? = null

    var iconImage: Bitmap? = null

    /**
     * Reads in exactly the order writeToParcel writes. A null string comes back as the text "null"
     * through toString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString().toString(),
        parcel.readString().toString(),
    ) {
        bundle = parcel.readBundle(Bundle::class.java.classLoader)
        bitmap = parcel.readParcelable(Bitmap::class.java.classLoader)
        iconImage = parcel.readParcelable(Bitmap::class.java.classLoader)

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Booleans go out as byte 1 or 0 and are read back as true for any nonzero byte.
        parcel.writeByte(if (isDesktopUA) 1 else 0)
        parcel.writeByte(if (isIncognito) 1 else 0)
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeBundle(bundle)
        parcel.writeParcelable(bitmap, flags)
        parcel.writeParcelable(iconImage, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constructor properties are compared, so two tabs with different web views, bundles
     * or bitmaps are still equal when those five values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabModel) return false

        if (id != other.id) return false
        if (isDesktopUA != other.isDesktopUA) return false
        if (isIncognito != other.isIncognito) return false
        if (url != other.url) return false
        if (title != other.title) return false

        return true
    }

    /**
     * For a default tab every term is zero, since empty strings hash to 0, so the result is 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (if (isDesktopUA) 1 else 0)
        result = 31 * result + (if (isIncognito) 1 else 0)
        result = 31 * result + url.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    /**
     * Named CREATOR so that Kotlin emits the static CREATOR field Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<TabModel> {
        override fun createFromParcel(parcel: Parcel): TabModel {
            return TabModel(parcel)
        }

        override fun newArray(size: Int): Array<TabModel?> {
            return arrayOfNulls(size)
        }
    }
}
