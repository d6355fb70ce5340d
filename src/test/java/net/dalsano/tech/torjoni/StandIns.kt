package net.dalsano.tech.torjoni

import android.os.Looper
import android.provider.Settings
import java.nio.file.Paths
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.api.ApiStub
import stub.suggest.SuggestStub

/**
 * What the app needs of this machine in a test, as the start sets it up: the API and suggestion
 * stand-ins running and the settings pointing at them, Remote Config reading
 * stubs/data/remote-config.json, and the device's ANDROID_ID.
 */
class StandIns : ExternalResource() {
    lateinit var api: ApiStub
    lateinit var suggest: SuggestStub

    override fun before() {
        api = ApiStub.start(0, ApiStub.defaultHomeContent())
        suggest = SuggestStub.start(0, SuggestStub.defaultWordList())
        System.setProperty("torjoni.api.url", api.baseUrl())
        System.setProperty("torjoni.suggest.url", suggest.suggestUrl())
        System.setProperty("torjoni.remoteconfig.url",
            Paths.get("../stubs/data/remote-config.json").toUri().toString())
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
            Settings.Secure.ANDROID_ID, "5f1c2a9e7d3b4c60")
    }

    override fun after() {
        api.stop()
        suggest.stop()
        listOf("torjoni.api.url", "torjoni.suggest.url", "torjoni.remoteconfig.url")
            .forEach { System.clearProperty(it) }
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds (work on background threads may post to it). */
fun idleUntil(timeoutMillis: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        idle()
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(20)
    }
}
