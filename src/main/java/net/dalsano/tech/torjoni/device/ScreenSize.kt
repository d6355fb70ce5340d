package net.dalsano.tech.torjoni.device

import android.content.Context
import android.content.res.Configuration
import dagger.Reusable
import javax.inject.Inject

/**
 * Device-size queries.
 *
 * [isTablet] is true when the screen layout size class is XLARGE.
 */
@Reusable
class ScreenSize @Inject constructor(
    private val context: Context,
) {
    fun isTablet(): Boolean {
        val layout = context.resources.configuration.screenLayout
        // The mask drops the other screenLayout bits, such as direction and long flags. LARGE
        // screens therefore count as not a tablet.
        return (layout and Configuration.SCREENLAYOUT_SIZE_MASK) ==
            Configuration.SCREENLAYOUT_SIZE_XLARGE
    }
}
