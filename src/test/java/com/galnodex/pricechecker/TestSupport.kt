package com.galnodex.pricechecker

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import com.galnodex.pricechecker.models.Settings
import com.galnodex.pricechecker.views.activity.ScanActivity
import org.robolectric.Shadows.shadowOf
import priceserver.PriceServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration

/** Starts the price-server stand-in on 127.0.0.1 over a copy of its data, and waits on the app. */
object TestSupport {
    lateinit var dataDir: Path

    /** Starts the server and points the app's server setting at it, as a user would in Settings. */
    fun startServer(prefs: Map<String, Any> = emptyMap()): PriceServer {
        dataDir = Files.createTempDirectory("price-data")
        val source = Paths.get("stubs/server/data")
        Files.walk(source).use { paths ->
            paths.filter { it != source }.forEach { Files.copy(it, dataDir.resolve(source.relativize(it).toString())) }
        }
        val server = PriceServer.start(0, dataDir)
        val editor = App.instance.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
            .putString(Settings.PREF_KEY_SERVER_HOST, "127.0.0.1")
            .putInt(Settings.PREF_KEY_SERVER_PORT, server.port())
        prefs.forEach { (key, value) ->
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                else -> editor.putString(key, value.toString())
            }
        }
        editor.commit()
        App.instance.settings.init(App.instance)
        return server
    }

    fun setDeviceProperty(key: String, value: String) {
        val file = dataDir.resolve("device.properties").toFile()
        file.writeText(file.readLines().filterNot { it.startsWith("$key=") }.joinToString("\n") + "\n$key=$value\n")
    }

    /** Runs the main looper until the condition holds; network work runs on real threads. */
    fun waitFor(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Moves the main looper's clock on, running the timers that fall due. */
    fun advance(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** Types the digits and Enter as a barcode scanner does. */
    fun scan(activity: ScanActivity, code: String) {
        var time = SystemClock.uptimeMillis()
        (code.map { KeyEvent.KEYCODE_0 + (it - '0') } + KeyEvent.KEYCODE_ENTER).forEach {
            activity.dispatchKeyEvent(KeyEvent(time, time++, KeyEvent.ACTION_DOWN, it, 0))
        }
    }

    fun appFile(name: String) = File(App.instance.getExternalFilesDir(null), name)
}
