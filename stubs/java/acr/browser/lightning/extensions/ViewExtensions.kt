// Stand-in for acr.browser.lightning.extensions (no published artifact): only removeFromParent,
// the View extension the browser screen calls.
package acr.browser.lightning.extensions

import android.view.View
import android.view.ViewGroup

/**
 * Takes the view out of the layout that holds it, so it can be added to another one.
 */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
