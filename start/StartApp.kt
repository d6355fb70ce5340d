package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.nio.file.Paths
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.api.ApiStub
import stub.suggest.SuggestStub

/**
 * The start: Robolectric, this app's host here, creates the application the manifest names
 * (TorjoniApp) and the launcher activity the manifest declares, with the stand-ins for the app's
 * API and search suggestions running on this machine and Remote Config reading
 * stubs/data/remote-config.json. It leaves a screenshot in target/start/screen.png and prints the
 * screen's texts.
 *
 *     mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID; Robolectric's starts without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1c2a9e7d3b4c60")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // The feed arrives from the stand-in on background threads: let the main looper run.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File("target/start/screen.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
        println("Texts on the screen:")
        texts(screen).forEach { println("  $it") }
    }

    /** The texts of the views that lie on the screen. */
    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private lateinit var api: ApiStub
        private lateinit var suggest: SuggestStub

        @BeforeClass
        @JvmStatic
        fun standIns() {
            api = ApiStub.start(0, ApiStub.defaultHomeContent())
            suggest = SuggestStub.start(0, SuggestStub.defaultWordList())
            System.setProperty("torjoni.api.url", api.baseUrl())
            System.setProperty("torjoni.suggest.url", suggest.suggestUrl())
            System.setProperty("torjoni.remoteconfig.url",
                Paths.get("../stubs/data/remote-config.json").toUri().toString())
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            api.stop()
            suggest.stop()
        }
    }
}
