package net.dalsano.tech.torjoni.favicon

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import net.dalsano.tech.torjoni.utils.DrawableUtils
import net.dalsano.tech.torjoni.utils.ImageCache
import net.dalsano.tech.torjoni.utils.dpToPx

/**
 * Site icons, kept per host in memory and as PNG files in the app's cache folder, so a bookmark or
 * history row shows the icon its site gave when last visited.
 */
@Singleton
class FaviconModel @Inject constructor(private val application: Application) {

    private val memoryCache = ImageCache(MEMORY_CACHE_BYTES)
    private val cacheFolder = File(application.cacheDir, "favicon-cache")

    /**
     * The cached icon of url's site; with none, a letter icon: the first letter of the title, or of
     * the host when the title is blank.
     */
    fun faviconForUrl(url: String, title: String): Single<Bitmap> = Single.fromCallable {
        val key = keyFor(url)
        memoryCache.get(key)
            ?: readIcon(key)?.also { memoryCache.put(key, it) }
            ?: letterIcon(title.ifBlank { key })
    }

    /** Keeps favicon as the icon of url's site; the file is written when the Completable runs. */
    fun cacheFaviconForUrl(favicon: Bitmap, url: String): Completable = Completable.fromAction {
        val key = keyFor(url)
        memoryCache.put(key, favicon)
        cacheFolder.mkdirs()
        fileFor(key).outputStream().use { favicon.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun keyFor(url: String): String = Uri.parse(url).host?.lowercase() ?: url

    private fun fileFor(key: String) = File(cacheFolder, "${key.hashCode()}.png")

    private fun readIcon(key: String): Bitmap? =
        fileFor(key).takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) }

    private fun letterIcon(text: String): Bitmap {
        val letter = text.trim().removePrefix("www.").firstOrNull()?.uppercaseChar() ?: '?'
        val size = dpToPx(ICON_SIZE_DP, application).toInt()
        return DrawableUtils.createRoundedLetterImage(
            letter, size, size, DrawableUtils.characterToColor(application, letter)
        )
    }

    companion object {
        private const val ICON_SIZE_DP = 24f
        private const val MEMORY_CACHE_BYTES = 1024 * 1024
    }
}
