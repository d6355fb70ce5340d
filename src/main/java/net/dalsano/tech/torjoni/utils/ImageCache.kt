package net.dalsano.tech.torjoni.utils

import android.graphics.Bitmap
import android.util.LruCache

/**
 * A least-recently-used bitmap cache whose size is counted in bytes, up to maxSizeBytes.
 */
class ImageCache(maxSizeBytes: Int) : LruCache<String, Bitmap>(maxSizeBytes) {

    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
}
