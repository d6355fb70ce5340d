/*
 * Checks that LoginActivity.newIntent, started from a MainActivity, gives an intent that builds a
 * screen showing a sign-in title and username and password fields. The texts helper walks the
 * content view depth-first and reports an EditText by its hint. The EditText case comes before the
 * TextView case because EditText is a TextView and would otherwise be read by its text.
 */
package net.dalsano.tech.torjoni.ui.activitys.login

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import net.dalsano.tech.torjoni.StandIns
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule val standIns = StandIns()

    private fun texts(view: View): List<String> = when (view) {
        is EditText -> listOf("hint:" + view.hint)
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun newIntentOpensTheLoginScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.startActivity(LoginActivity.newIntent(main))
        // Robolectric does not launch started activities, so the intent is taken back from the
        // shadow and built by hand.
        val intent = shadowOf(main).nextStartedActivity
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        assertEquals(listOf("Sign in", "hint:Username", "hint:Password"),
            texts(login.findViewById<View>(android.R.id.content)!!))
    }
}
