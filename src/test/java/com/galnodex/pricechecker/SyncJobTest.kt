/*
 * Tests background sync. SyncService runs through a ServiceController against a local price
 * server, and the tests check its requests, the settings-changed broadcast, the saved settings and
 * the copied ad pictures. SyncInteractor.getSettingsChanges is checked directly against an Options
 * snapshot. TCPHelper is run against a one-connection socket to check how replies become lines or
 * errors. Every object a test creates is kept in a nullable field, so tearDown can release
 * whichever exist: the receiver, the settings screen, the service and the server.
 */
package com.galnodex.pricechecker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager
import android.widget.TextView
import com.galnodex.pricechecker.common.services.SyncService
import com.galnodex.pricechecker.helpers.MediaHelper
import com.galnodex.pricechecker.interactors.SyncInteractor
import com.galnodex.pricechecker.models.Options
import com.galnodex.pricechecker.models.Settings
import com.galnodex.pricechecker.network.OnTCPReceiveListener
import com.galnodex.pricechecker.network.TCPHelper
import com.galnodex.pricechecker.views.activity.SettingsActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import priceserver.PriceServer
import java.io.DataInputStream
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SyncJobTest {
    /**
     * Nullable because the interactor and TCPHelper tests start no server.
     */
    private var server: PriceServer? = null
    private var service: ServiceController<SyncService>? = null
    private var screen: ActivityController<SettingsActivity>? = null
    private var receiver: BroadcastReceiver? = null

    @After
    fun tearDown() {
        // LocalBroadcastManager is a static that outlives the test: leave no receiver registered.
        receiver?.let { LocalBroadcastManager.getInstance(App.instance).unregisterReceiver(it) }
        // The screen is taken through pause, stop and destroy, so its lifecycle ends within the
        // test.
        screen?.pause()?.stop()?.destroy()
        service?.destroy()
        server?.close()
    }

    private fun startService(deviceProperty: Pair<String, String>? = null): PriceServer {
        val s = TestSupport.startServer()
        server = s
        // The property is written into the server's copied data after startServer creates it, and
        // before the service starts, so the first sync sees it.
        deviceProperty?.let { TestSupport.setDeviceProperty(it.first, it.second) }
        // Delivers start id 1; repeatedStartReplacesTheTimers then sends id 2.
        service = Robolectric.buildService(SyncService::class.java).create().startCommand(0, 1)
        return s
    }

    private fun PriceServer.sawAdvResult() = requests().any { it.startsWith("ADV_SYNC_RESULT") }

    @Test
    fun serviceSyncsSettingsBroadcastsChangesAndLoadsAds() {
        val changed = mutableListOf<Intent>()
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { changed += intent }
        }
        // Registered before the service starts, so the broadcast is not missed.
        LocalBroadcastManager.getInstance(App.instance).registerReceiver(receiver!!, IntentFilter(SyncService.SETTINGS_CHANGED_ACTION))
        // A settings screen is open, so the change dialog has a screen to appear on.
        screen = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val settingsScreen = screen!!.get()
        val s = startService()

        // Waits for both the broadcast and the ad sync result, giving up after 5 seconds instead
        // of the default 15.
        TestSupport.waitFor(5000) { changed.isNotEmpty() && s.sawAdvResult() }

        // The service's requests carry {"IsAutoSync":true} as a body, while a sync started from
        // the settings button sends bare command names.
        assertEquals(listOf("GET_DEVICE_SETTINGS\r\n{\"IsAutoSync\":true}", "SETTINGS_SYNC_RESULT\r\n{\"IsSuccess\":true}",
            "GET_ADS_FILES\r\n{\"IsAutoSync\":true}", "ADV_SYNC_RESULT\r\n{\"IsSuccess\":true}"), s.requests())
        // single() also checks that exactly one broadcast was sent.
        val keys = changed.single().extras!!.keySet().toSet()
        // Only what settings.json changes against the defaults (rests text, base and card price names match them).
        assertEquals(setOf("PINCODE", "COMMAND_TEXT", "COMMAND_TEXT_SIZE", "PROMO_PRICE_NAME", "ART_INFO_SHOW_DELAY",
            "AD_TIME_SHOW", "IS_SHOW_AD", "START_ON_BOOT", "IS_SHOW_UPDATES", "IS_OPEN_SCAN_AT_START"), keys)
        // Every changed key is sent as a true boolean extra.
        assertTrue(keys.all { changed[0].getBooleanExtra(it, false) })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(settingsScreen.getString(R.string.settings_changed_on_server),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // A fresh Settings loaded from preferences shows that the values were saved, not only held
        // in memory.
        val saved = Settings().apply { init(App.instance) }
        assertEquals(listOf("1234", "Поднесите штрихкод к сканеру", 10, true),
            listOf(saved.pinCode, saved.commandText, saved.artShowTime, saved.isShowAdv))

        val images = File(MediaHelper.getImagesFolderPath()).listFiles()!!.sortedBy { it.name }
        assertEquals(listOf("01-sale.png", "02-welcome.png"), images.map { it.name })
        // Each picture matches the server's file of the same name.
        images.forEach { assertArrayEquals(TestSupport.dataDir.resolve("ads/${it.name}").toFile().readBytes(), it.readBytes()) }
    }

    @Test
    fun repeatedStartReplacesTheTimers() {
        val s = startService()
        // Cancelling the timers on the instance cancels only the ones it holds now. If the first
        // start's timers were still running, requests would appear, so an empty log shows they
        // were replaced.
        service!!.startCommand(0, 2).get().apply { cancelSettingsTimer(); cancelAdvTimer() }
        Thread.sleep(2500) // past the first tick of both timers
        assertEquals(emptyList<String>(), s.requests())
    }

    @Test
    fun disabledSettingsAutoSyncSendsNoResultAndKeepsSettings() {
        // Settings autosync is turned off in device.properties.
        val started = startService("settings.autosync" to "false")

        // The ad tick comes a second after the settings tick, so its result closes the settings sync.
        TestSupport.waitFor(5000) { started.sawAdvResult() }
        // The settings request is still sent, but no SETTINGS_SYNC_RESULT follows, and the PIN
        // keeps its earlier value of 0000.
        assertTrue(started.requests().contains("GET_DEVICE_SETTINGS\r\n{\"IsAutoSync\":true}"))
        assertFalse(started.requests().any { it.startsWith("SETTINGS_SYNC_RESULT") })
        assertEquals("0000", App.instance.settings.pinCode)
    }

    @Test
    fun settingsChangesListExactlyTheChangedKeysInOrder() {
        // old is a snapshot of these settings, and each edit below changes one field away from it.
        val settings = Settings().apply { init(App.instance) }
        val interactor = SyncInteractor(settings)
        val old = Options().apply { setOptions(settings, false) }
        // With nothing edited, no key is reported.
        assertEquals(emptyList<String>(), interactor.getSettingsChanges(old))

        val edits = linkedMapOf<String, Settings.() -> Unit>(
            "SCANNER_CURSOR_SENSIVITY" to { scannerCursorSensitivity += 1 }, "PINCODE" to { pinCode = "9999" },
            "COMMAND_TEXT" to { commandText += "!" }, "ALL_RESTS_TEXT" to { allRestsText += "!" },
            "COMMAND_TEXT_SIZE" to { commandTextSize += 1 }, "ART_INFO_NAME_TEXT_SIZE" to { artNameTextSize += 1 },
            "ART_INFO_PRICE_TEXT_SIZE" to { artPriceTextSize += 1 }, "BASE_PRICE_NAME" to { basePriceName += "!" },
            "PROMO_PRICE_NAME" to { promoPriceName += "!" }, "OTHER_PRICE_NAME" to { otherPriceName += "!" },
            "ART_INFO_SHOW_DELAY" to { artShowTime += 1 }, "AD_TIME_WAIT" to { advWaitTime += 1 },
            "AD_TIME_SHOW" to { advShowTime += 1 }, "SETTINGS_SYNC_PERIOD" to { settingsSyncPeriod += 1 },
            "ADV_SYNC_PERIOD" to { advSyncPeriod += 1 }, "IS_REVERSE_LANDSCAPE" to { isReverseLandscape = !isReverseLandscape },
            "IS_SHOW_AD" to { isShowAdv = !isShowAdv }, "START_ON_BOOT" to { isStartOnBoot = !isStartOnBoot },
            "IS_SHOW_LOG" to { isShowLog = !isShowLog }, "IS_SHOW_UPDATES" to { isShowUpdates = !isShowUpdates },
            "IS_OPEN_SCAN_AT_START" to { isOpenScanAtStart = !isOpenScanAtStart },
            "IS_VOICE_ENABLED" to { isVoiceEnabled = !isVoiceEnabled }, "VOICE_SPEED" to { voiceSpeed += 0.1f })
        edits.forEach { (key, edit) ->
            settings.setOptions(old, false)
            settings.edit()
            // Exactly the edited field's key comes back.
            assertEquals(listOf(key), interactor.getSettingsChanges(old))
        }
        settings.setOptions(old, false)
        // All edits are applied in reverse order, yet the keys come back in map order, so the list
        // order is set by the interactor and not by the order of the edits.
        edits.values.reversed().forEach { settings.it() }
        assertEquals(edits.keys.toList(), interactor.getSettingsChanges(old))
    }

    /** A one-connection server on 127.0.0.1 that reads the request whole, sends [reply] and closes. */
    private fun runAgainst(reply: String): Pair<Boolean, List<String>> {
        // The peer reads exactly this many bytes before replying; if the client sent fewer, the
        // peer would stay blocked.
        val request = "VERSION=15004\r\nGET_VERSION"
        val events = mutableListOf<String>()
        // Port 0 lets the system pick a free port; the backlog is 1 and the socket listens only on
        // loopback.
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { socket ->
            val peer = thread {
                socket.accept().use {
                    DataInputStream(it.getInputStream()).readFully(ByteArray(request.length))
                    it.getOutputStream().write(reply.toByteArray())
                }
            }
            // run returns whether the exchange succeeded, and it is paired with the listener
            // events.
            val ok = TCPHelper("GET_VERSION", object : OnTCPReceiveListener {
                override fun onReceive(response: String) { events += "line:$response" }
                override fun onError(message: String) { events += "error:$message" }
            }, "127.0.0.1", socket.localPort).run()
            // The 5-second limit keeps a stuck peer from hanging the test.
            peer.join(5000)
            return ok to events
        }
    }

    @Test
    fun emptyReplyIsLicenceErrorAndNonEmptyLastLineIsSuccess() {
        // An empty reply fails, with LICENCE_ERROR as the only event.
        assertEquals(false to listOf("error:" + TCPHelper.LICENCE_ERROR), runAgainst(""))
        // A reply that starts with a newline gives an empty first line; the non-empty last line
        // makes run return true.
        assertEquals(true to listOf("line:", "line:{\"Version\":\"1.5.0.4\"}"), runAgainst("\n{\"Version\":\"1.5.0.4\"}\n"))
    }
}
