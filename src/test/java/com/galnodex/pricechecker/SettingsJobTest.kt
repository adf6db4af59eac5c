/*
 * Runs SettingsActivity against a local price server and checks what its buttons and dialogs
 * store, send and start. The tests cover saving fields, leaving with unsaved edits, checking the
 * connection, syncing settings and ad pictures, and downloading an update. Results are read from
 * the "Preferences" shared preferences, the server's request log, and the SettingsViewModel
 * LiveData for the same activity. Server calls run on real threads, so each step is followed by
 * TestSupport.waitFor. waitFor { true } simply idles the main looper once, so posted work runs.
 * Snackbars are found by walking the view tree, and dialogs through ShadowDialog.
 */
package com.galnodex.pricechecker

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.support.v7.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.galnodex.pricechecker.common.services.SyncService
import com.galnodex.pricechecker.helpers.MediaHelper
import com.galnodex.pricechecker.models.Settings
import com.galnodex.pricechecker.viewmodels.SettingsViewModel
import com.galnodex.pricechecker.views.activity.SettingsActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import priceserver.PriceServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    private lateinit var server: PriceServer
    private val app get() = App.instance
    /**
     * This is the same file that TestSupport.startServer writes, so values saved by the screen can
     * be read back here.
     */
    private val prefs get() = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE)

    @After
    fun tearDown() = server.close()

    private fun open(intent: Intent? = null): SettingsActivity {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        // The condition already holds, so this only idles the main looper once, running what setup
        // posted.
        TestSupport.waitFor { true }
        return activity
    }

    private fun <T : View> SettingsActivity.view(id: Int): T = findViewById<T>(id)!!
    private fun SettingsActivity.click(id: Int) = view<View>(id).performClick()
    private fun SettingsActivity.type(id: Int, text: String) = view<EditText>(id).setText(text)
    private fun SettingsActivity.text(id: Int) = view<TextView>(id).text.toString()
    /**
     * ViewModelProviders returns the instance already bound to this activity, so the test sees the
     * same LiveData as the screen.
     */
    private val SettingsActivity.viewModel get() = ViewModelProviders.of(this).get(SettingsViewModel::class.java)

    /** The texts of the snackbars shown in the settings screen. */
    private fun snackbars(activity: SettingsActivity): List<String> {
        val found = mutableListOf<String>()
        // Walks every view under settingsMainContainer and collects each snackbar text in child
        // order, so a snackbar still on screen while another appears is listed too.
        fun walk(v: View) {
            if (v.id == android.support.design.R.id.snackbar_text) found += (v as TextView).text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(activity.view<View>(R.id.settingsMainContainer))
        return found
    }

    /**
     * Null if no dialog has been shown yet; the cast fails if the latest dialog is not a support
     * AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    @Test
    fun saveButtonStoresEditedFieldsAndRestartsSync() {
        server = TestSupport.startServer()
        val activity = open()
        // Save stays disabled until a field is edited.
        assertFalse(activity.view<View>(R.id.fabSaveSettings).isEnabled)

        activity.type(R.id.etCommandText, "Наведите сканер")
        // Progress 10 is saved as the size 25 checked below, so the seek bar value is not stored
        // as is.
        activity.view<SeekBar>(R.id.sbTextSizeCommand).progress = 10
        activity.click(R.id.swIsShowAd)
        // The sync period is changed too; after saving, SyncService is both stopped and started,
        // which the back test shows does not happen without it.
        activity.type(R.id.etTimeoutSettingsSync, "600")
        TestSupport.waitFor { true }
        assertTrue(activity.view<View>(R.id.fabSaveSettings).isEnabled)
        activity.click(R.id.fabSaveSettings)
        TestSupport.waitFor { true }

        assertEquals("Наведите сканер", prefs.getString(Settings.PREF_KEY_COMMAND_TEXT, null))
        assertEquals(25f, prefs.getFloat(Settings.PREF_KEY_COMMAND_TEXT_SIZE, 0f), 0f)
        assertTrue(prefs.getBoolean(Settings.PREF_KEY_IS_SHOW_AD, false))
        assertEquals(600L, prefs.getLong(Settings.PREF_KEY_SETTINGS_SYNC_PERIOD, 0))
        val shadowApp = shadowOf(app)
        // Stop and start are read from separate shadow queues, so both must have been recorded for
        // SyncService.
        assertEquals(SyncService::class.java.name, shadowApp.nextStoppedService.component!!.className)
        assertEquals(SyncService::class.java.name, shadowApp.nextStartedService.component!!.className)
        assertEquals("Настройки сохранены", snackbars(activity).last())
    }

    @Test
    fun backWithUnsavedEditAsksAndSavesOnYes() {
        server = TestSupport.startServer()
        val activity = open()
        // Only the PIN is edited, not the sync period.
        activity.type(R.id.etPincode, "4321")
        // Back with an unsaved edit shows a dialog and keeps the activity open until it is
        // answered.
        activity.onBackPressed()
        TestSupport.waitFor { true }

        val dialog = latestDialog()!!
        assertFalse(activity.isFinishing)
        // Yes saves the edit and then finishes the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitFor { true }

        assertEquals("4321", prefs.getString(Settings.PREF_KEY_PINCODE, null))
        assertTrue(activity.isFinishing)
        // no sync period changed: the sync service is left alone
        assertNull(shadowOf(app).nextStoppedService)
    }

    /** Clicks the check and waits for the app's own end of it: loading goes on, then off again. */
    private fun checkConnection(activity: SettingsActivity) {
        activity.click(R.id.bCheckConnection)
        TestSupport.waitFor { true } // the check starts on the main looper and turns loading on
        // Loading turning off again marks the end of the check, whatever its result.
        TestSupport.waitFor { activity.viewModel.isLoading.value == false }
    }

    @Test
    fun checkConnectionReportsServerUpAndDown() {
        server = TestSupport.startServer()
        val activity = open()
        checkConnection(activity)
        // The server answered, so the success text is shown.
        assertEquals("Связь с сервером есть", snackbars(activity).last())

        server.close()
        checkConnection(activity)
        TestSupport.advance(1) // the first snackbar slides out before the next one is shown
        // The list holds only the new text, so the earlier snackbar was gone after the one-second
        // advance.
        assertEquals(listOf("Нет связи с сервером"), snackbars(activity))
    }

    private fun syncAndWait(activity: SettingsActivity) {
        activity.click(R.id.bSyncSettings)
        // Waits for two things: the ad sync result, which is the last request a sync sends, and
        // loading turning off.
        TestSupport.waitFor {
            server.requests().any { it.startsWith("ADV_SYNC_RESULT") } && activity.viewModel.isLoading.value == false
        }
    }

    @Test
    fun syncNowTakesServerSettingsAndAdPictures() {
        server = TestSupport.startServer()
        // a file type the name doesn't tell is kept with the pictures
        TestSupport.dataDir.resolve("ads/03-banner").toFile().writeBytes(TestSupport.dataDir.resolve("ads/01-sale.png").toFile().readBytes())
        // Opened after the extra file is written, so the sync lists three ad files.
        val activity = open()
        syncAndWait(activity)

        // The server's values reach both the fields and the preferences.
        assertEquals("1234", activity.text(R.id.etPincode))
        assertEquals("Поднесите штрихкод к сканеру", activity.text(R.id.etCommandText))
        assertEquals("1234", prefs.getString(Settings.PREF_KEY_PINCODE, null))
        assertTrue(prefs.getBoolean(Settings.PREF_KEY_IS_SHOW_AD, false))
        val ok = "\r\n{\"IsSuccess\":true}"
        // A sync started from this button sends four bare commands in this order: the settings
        // request, its result, the ads request, its result. Each result carries a JSON body after
        // CRLF.
        assertEquals(listOf("GET_DEVICE_SETTINGS", "SETTINGS_SYNC_RESULT$ok", "GET_ADS_FILES", "ADV_SYNC_RESULT$ok"), server.requests())
        val ads = TestSupport.dataDir.resolve("ads").toFile().listFiles()!!
        // All three files are copied byte for byte into the images folder, including the one with
        // no extension.
        assertEquals(3, ads.size)
        ads.forEach { assertArrayEquals(it.readBytes(), File(MediaHelper.getImagesFolderPath(), it.name).readBytes()) }
        assertEquals(R.string.res_adv_loaded, activity.viewModel.messageEvent.value)
    }

    @Test
    fun syncNowWithNoAdsCleansMediaFolders() {
        server = TestSupport.startServer()
        // Once the server's ads folder is gone, the sync empties the local images folder,
        // including the file placed there below.
        TestSupport.dataDir.resolve("ads").toFile().deleteRecursively()
        val images = File(MediaHelper.getImagesFolderPath()).apply { mkdirs() }
        File(images, "old.png").writeText("old")
        val activity = open()
        syncAndWait(activity)

        // The images folder is left empty.
        assertEquals(0, images.list()!!.size)
        // The message reports that the folder was cleared, not that ads were loaded.
        assertEquals(R.string.res_adv_folder_was_cleared, activity.viewModel.messageEvent.value)
    }

    @Test
    fun newerVersionIsDownloadedAndHandedToInstaller() {
        server = TestSupport.startServer()
        val apk = File(MediaHelper.pathToApk)
        // kept where only the app writes, not in shared storage
        assertEquals(app.filesDir.canonicalFile, apk.parentFile!!.canonicalFile)
        val activity = open()
        activity.click(R.id.bCheckUpdates)
        // Checking only sends GET_VERSION and shows a dialog; nothing is downloaded until its
        // positive button is pressed.
        TestSupport.waitFor { latestDialog()?.isShowing == true }
        assertEquals(listOf("GET_VERSION"), server.requests())

        latestDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(listOf("GET_VERSION", "GET_UPDATE_FILE"), server.requests())
        // The downloaded file matches the server's update file byte for byte.
        assertArrayEquals(TestSupport.dataDir.resolve("update.apk").toFile().readBytes(), apk.readBytes())
        val intent = shadowOf(activity).nextStartedActivity
        // The installer gets a content URI from the app's provider, with read permission granted.
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, intent.action)
        assertEquals("content", intent.data!!.scheme)
        assertEquals("com.galnodex.nl.pricechecker.provider", intent.data!!.authority)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    @Test
    fun missingUpdateFileShowsErrorAndStartsNoInstaller() {
        server = TestSupport.startServer()
        // Deleting the server's update file makes the download fail.
        TestSupport.dataDir.resolve("update.apk").toFile().delete()
        val activity = open()
        activity.click(R.id.bCheckUpdates)
        TestSupport.waitFor { latestDialog()?.isShowing == true }
        latestDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the error LiveData rather than a dialog.
        TestSupport.waitFor { activity.viewModel.errorEvent.value != null }

        assertEquals(R.string.res_error_apk_not_found, activity.viewModel.errorEvent.value)
        // No installer is started after the failed download.
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun updateExtraChecksAtStartAndSameVersionIsLatest() {
        server = TestSupport.startServer()
        TestSupport.dataDir.resolve("version.txt").toFile().writeText("1.5.0.4\n")
        // EXTRAS_UPDATE makes the screen run the version check by itself, with no click.
        open(Intent(app, SettingsActivity::class.java).putExtra(SettingsActivity.EXTRAS_UPDATE, true))
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Установлена последняя версия", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("GET_VERSION"), server.requests())
        // No download dialog is shown when the versions match.
        assertNull(latestDialog())
    }
}
