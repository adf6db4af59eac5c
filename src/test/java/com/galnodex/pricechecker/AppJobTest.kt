/*
 * Robolectric tests of app-wide behaviour: the main menu, the info screen, the boot and update
 * receivers, crash logging and the makePath helper. Preferences are written straight to the
 * "Preferences" file before an activity or broadcast reads them. The shadow application records
 * started activities and services in queues, and each check consumes its entry. idle runs pending
 * main looper work so that those starts have happened before they are read.
 */
package com.galnodex.pricechecker

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.galnodex.pricechecker.common.extensions.makePath
import com.galnodex.pricechecker.common.services.SyncService
import com.galnodex.pricechecker.helpers.ExceptionModel
import com.galnodex.pricechecker.models.Settings
import com.galnodex.pricechecker.views.activity.InfoActivity
import com.galnodex.pricechecker.views.activity.MainActivity
import com.galnodex.pricechecker.views.activity.ScanActivity
import com.galnodex.pricechecker.views.activity.SettingsActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppJobTest {
    /**
     * These are getters, so every use reads App.instance as it stands during the running test.
     */
    private val app get() = App.instance
    private val shadowApp get() = shadowOf(app)

    /**
     * commit writes synchronously, so the value is in place before the next activity or receiver
     * loads settings.
     */
    private fun putPref(key: String, value: Boolean) =
        app.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Takes the next queued activity start, so repeated calls see successive starts; it returns
     * null when none is left.
     */
    private fun nextActivity(): String? = shadowApp.nextStartedActivity?.component?.className

    @Test
    fun mainMenuLoadsSettingsStartsSyncAndOpensScreens() {
        // With open-scan-at-start off, creating MainActivity must start SyncService, ask for both
        // storage permissions and open no screen.
        putPref(Settings.PREF_KEY_IS_OPEN_SCAN_AT_START, false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(SyncService::class.java.name, shadowApp.nextStartedService?.component?.className)
        val asked = shadowOf(activity).lastRequestedPermission!!.requestedPermissions.toSet()
        assertEquals(setOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), asked)
        assertNull(nextActivity())

        // Each click is idled and its start is taken at once, so the list order pairs each button
        // with its screen: scan, settings, info.
        val opened = listOf(R.id.btnStartScan, R.id.btnOpenSettings, R.id.btnShowInfo).map {
            activity.findViewById<Button>(it)!!.performClick()
            idle()
            nextActivity()
        }
        assertEquals(listOf(ScanActivity::class.java.name, SettingsActivity::class.java.name,
            InfoActivity::class.java.name), opened)

        // Stored in the preferences only: App.init must load it for the scan screen to open at once.
        putPref(Settings.PREF_KEY_IS_OPEN_SCAN_AT_START, true)
        // A new MainActivity, with the flag now on, must start ScanActivity without any click.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals(ScanActivity::class.java.name, nextActivity())
    }

    @Test
    fun infoShowsManifestVersionCopyrightAndSiteLink() {
        val activity = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        idle()
        val version = activity.findViewById<TextView>(R.id.tvInfoVersion)!!.text.toString()
        assertEquals(activity.getString(R.string.res_current_version, "1.5.0.4"), version)
        assertTrue(version.contains("1.5.0.4"))
        val root = activity.findViewById<ViewGroup>(R.id.activity_info)!!
        // Every child of the root must be a TextView, or the cast throws ClassCastException.
        val texts = (0 until root.childCount).map { (root.getChildAt(it) as TextView).text.toString() }
        // The list of texts is the failure message, so a failure shows what the screen held.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.res_copyright_company_with_data, 2024)))
        val site = activity.findViewById<TextView>(R.id.tvSite)!!
        // urls lists the link spans on the site view; trailing slashes are trimmed so the link
        // matches the resource string with or without one, and exactly one link is allowed.
        assertEquals(listOf(activity.getString(R.string.info_site)), site.urls.map { it.url.trimEnd('/') })
    }

    /**
     * Sends the action only to this app's package, runs the receiver, and reports whether it
     * opened MainActivity; any started activity must carry FLAG_ACTIVITY_NEW_TASK, which Android
     * requires when an activity is started from outside an activity.
     */
    private fun broadcastStartsMain(action: String): Boolean {
        app.sendBroadcast(Intent(action).setPackage(app.packageName))
        idle()
        // No start at all counts as false rather than as a failure.
        val started = shadowApp.nextStartedActivity ?: return false
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        return started.component?.className == MainActivity::class.java.name
    }

    @Test
    fun bootStartsMainOnlyWhenSetAndUpdateAlwaysStartsMain() {
        // Boot follows the start-on-boot flag, while package replacement starts MainActivity even
        // with the flag off.
        putPref(Settings.PREF_KEY_START_ON_BOOT, false)
        assertEquals(false, broadcastStartsMain(Intent.ACTION_BOOT_COMPLETED))
        putPref(Settings.PREF_KEY_START_ON_BOOT, true)
        assertEquals(true, broadcastStartsMain(Intent.ACTION_BOOT_COMPLETED))
        putPref(Settings.PREF_KEY_START_ON_BOOT, false)
        assertEquals(true, broadcastStartsMain(Intent.ACTION_MY_PACKAGE_REPLACED))
    }

    @Test
    fun crashesAreAppendedToErrorLog() {
        val log = TestSupport.appFile("errorLog.txt")
        // Deleting the log first means every entry counted comes from this test.
        log.delete()
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is DMUncaughtExceptionHandler)
        // An uncaught throw on a new thread goes to the default handler, and join waits up to 5000
        // ms for it to write.
        val crashing = Thread { throw IllegalStateException("first crash") }
        crashing.start()
        crashing.join(5000)
        // Counts entries by the marker: n markers split the text into n + 1 pieces, so two entries
        // give 3 pieces and a count of 2.
        val entries = { log.readText().split("BEGIN ERROR").size - 1 }
        assertTrue(log.readText().contains("String Exception: java.lang.IllegalStateException: first crash"))
        val before = entries()

        // logException must append exactly one entry, keep the crash already logged, and leave the
        // file ending in a dash once trailing whitespace is trimmed.
        ExceptionModel.logException(RuntimeException("second error"))
        val text = log.readText()
        assertEquals(before + 1, entries())
        assertTrue(text.contains("first crash") && text.trimEnd().endsWith("-"))
        // The newest entry, after the last marker, holds the second error.
        assertTrue(text.substringAfterLast("BEGIN ERROR").contains("String Exception: java.lang.RuntimeException: second error"))
    }

    @Test
    fun makePathJoinsWithOneSeparatorAndKeepsTheLastTrailingOne() {
        // Each call joins its parts with one slash, dropping doubled ones at the seams and keeping
        // the leading slash of the first part and the trailing slash of the last: "a/" + "/b/" +
        // "/c" gives "a/b/c", and "a" + "b" gives "a/b".
        assertArrayEquals(
            arrayOf("/sd/PriceChecker/Images/", "a/b/c", "/a/b/c/", "a/b"),
            arrayOf(makePath("/sd/PriceChecker", "/Images/"), makePath("a/", "/b/", "/c"),
                makePath("/a/", "b/", "c/"), makePath("a", "b")))
    }
}
