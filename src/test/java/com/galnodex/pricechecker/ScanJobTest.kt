/*
 * Drives the scan screen end to end against a local price server. Each test calls start, which
 * launches the server with the given preferences and builds ScanActivity. The test then feeds
 * scanner keys, touches or clicks and checks which fragment sits in R.id.container and what its
 * views show. Server replies come back on real threads, so the tests wait through
 * TestSupport.waitFor, which idles the main looper until a condition holds. Timed screen changes
 * are checked by moving the looper clock with advance or advanceMs. The server belongs to one test
 * and is closed in tearDown, so start must run before any other helper.
 */
package com.galnodex.pricechecker

import android.os.Looper
import android.os.SystemClock
import android.support.v4.app.Fragment
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.galnodex.pricechecker.models.Settings
import com.galnodex.pricechecker.views.activity.ScanActivity
import com.galnodex.pricechecker.views.activity.SettingsActivity
import com.galnodex.pricechecker.views.fragment.ArtInfoFragment
import com.galnodex.pricechecker.views.fragment.ArtRestsFragment
import com.galnodex.pricechecker.views.fragment.PincodeFragment
import com.galnodex.pricechecker.views.fragment.ScanDoScanFragment
import com.galnodex.pricechecker.views.fragment.ScanErrorFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import priceserver.PriceServer
import java.time.Duration

/** Jobs 2, 3, 4 and 7: the scan screen driven by scanner keys, touches and buttons. */
@RunWith(RobolectricTestRunner::class)
class ScanJobTest {
    /**
     * Set by start and closed in tearDown, so every test must call start first, or tearDown throws
     * on the uninitialised lateinit.
     */
    private lateinit var server: PriceServer
    private lateinit var activity: ScanActivity

    @After
    fun tearDown() = server.close()

    /**
     * startServer stores the host, port and extra preferences and reloads App settings, so the
     * activity is built only after the settings point at the new server.
     */
    private fun start(prefs: Map<String, Any> = emptyMap()) {
        server = TestSupport.startServer(prefs)
        activity = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
    }

    private fun scan(code: String) = TestSupport.scan(activity, code)

    /**
     * Null while the container holds no fragment.
     */
    private fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)
    /**
     * Each !! turns a missing fragment, root view or child view into a NullPointerException, so
     * this is used only after a wait has seen the fragment's view.
     */
    private fun <T : View> view(id: Int): T = shown()!!.view!!.findViewById<T>(id)!!
    private fun text(id: Int) = view<TextView>(id).text.toString()

    /** The texts a user sees in the current fragment: visible TextViews only. */
    private fun shownTexts(v: View = shown()!!.view!!): List<String> = when {
        // An invisible or gone view hides its whole subtree, so the walk stops here and skips its
        // children.
        v.visibility != View.VISIBLE -> emptyList()
        // Children are visited in index order, so the texts come out in the same order as the
        // views in each group.
        v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
        // EditText is a TextView too, so field contents are counted as well.
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun scanAndShow(code: String) {
        scan(code)
        // The wait checks the view as well as the fragment, because a fragment can be attached
        // before its view exists, and text() would then fail.
        TestSupport.waitFor { shown() is ArtInfoFragment && shown()!!.view != null }
    }

    private fun typePin(pin: String) {
        val field = view<EditText>(R.id.etPin)
        // Each digit is appended separately, so the field sees one text change per key press, as
        // when typing.
        pin.forEach { field.append(it.toString()) }
        // Idling lets whatever the field's listeners posted run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Unlike TestSupport.advance, which counts in seconds, this moves the main looper clock by
     * milliseconds.
     */
    private fun advanceMs(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun scannedBarcodeShowsArticleThenScanViewReturns() {
        // Sets the two price labels and the article name size, so their effect can be checked in
        // the views below.
        start(mapOf(Settings.PREF_KEY_BASE_PRICE_NAME to "Обычная цена", Settings.PREF_KEY_PROMO_PRICE_NAME to "По акции",
            Settings.PREF_KEY_ART_NAME_TEXT_SIZE to 50f))

        scanAndShow("4607001234562")

        // The server saw exactly one request, which carries only the barcode.
        assertEquals(listOf("4607001234562"), server.requests())
        assertEquals("Кофе молотый 250 г", text(R.id.tvArtName))
        // The setting is in dp: 50 times the pixel size of R.dimen.dp_1 gives the expected
        // textSize in pixels, compared within 0.01.
        assertEquals(50f * activity.resources.getDimension(R.dimen.dp_1), view<TextView>(R.id.tvArtName).textSize, 0.01f)
        assertEquals("Обычная цена", text(R.id.tvArtBasePriceLabel))
        assertEquals("459.90", text(R.id.tvArtBasePrice))
        assertEquals("379.90", text(R.id.tvArtPromoPrice))
        assertEquals("0.25 кг", text(R.id.tvArtWeight))
        assertEquals("12", text(R.id.tvArtRest))
        // This checks what is actually visible, not only what was set; the promo label is verified
        // only here.
        assertTrue(shownTexts().containsAll(listOf("Обычная цена", "459.90", "По акции", "379.90", "0.25 кг", "12")))
        assertNotNull(view<ImageView>(R.id.ivArtImage).drawable)
        // The button stays gone for this article; the rests test uses an article for which it
        // shows.
        assertEquals(View.GONE, view<View>(R.id.btnAllRests).visibility)

        // One second past artShowTime, the article view has been replaced by the scan prompt.
        TestSupport.advance(App.instance.settings.artShowTime + 1L)
        assertTrue(shown() is ScanDoScanFragment)
    }

    @Test
    fun unknownArticleAndInactiveDeviceShowTheirMessageAsName() {
        start()
        // A barcode the server does not know still opens the article view, with the not-found text
        // in the name field.
        scanAndShow("4600000000000")
        assertEquals(activity.getString(R.string.art_not_founded), text(R.id.tvArtName))

        // The device is marked inactive in the server's data. The wait also checks the text,
        // because an article fragment is already on screen from the scan before.
        TestSupport.setDeviceProperty("activated", "false")
        scan("4607001234562")
        val message = activity.getString(R.string.device_not_activated)
        TestSupport.waitFor { shown() is ArtInfoFragment && shown()!!.view != null && text(R.id.tvArtName) == message }
        // Both scans reached the server, in order.
        assertEquals(listOf("4600000000000", "4607001234562"), server.requests())
    }

    @Test
    fun noServerShowsErrorWithHostAndPortForTenSeconds() {
        start()
        // The server is closed before the scan, so the connection fails.
        server.close()
        scan("4607001234562")
        TestSupport.waitFor { shown() is ScanErrorFragment && shown()!!.view != null }

        // The message is connection_error_mask filled with the host and port that startServer
        // stored.
        assertEquals(activity.getString(R.string.connection_error_mask, "127.0.0.1", server.port()), text(R.id.tvMessage))
        assertTrue(text(R.id.tvMessage).contains("127.0.0.1:${server.port()}"))
        // After 9 seconds the error is still shown, and after 2 more (11 in all) the scan view is
        // back, so the error stays between 9 and 11 seconds.
        TestSupport.advance(9)
        assertTrue(shown() is ScanErrorFragment)
        TestSupport.advance(2)
        assertTrue(shown() is ScanDoScanFragment)
    }

    @Test
    fun allRestsButtonListsWarehousesOrSaysNoRests() {
        start()
        scanAndShow("4607001234586")
        val button = view<TextView>(R.id.btnAllRests)
        assertEquals(View.VISIBLE, button.visibility)
        // The button's text comes from the allRestsText setting.
        assertEquals(App.instance.settings.allRestsText, button.text.toString())

        button.performClick()
        // The wait checks that the list is visible, not only that the fragment is shown, because
        // the rests reply arrives on another thread.
        TestSupport.waitFor { shown() is ArtRestsFragment && view<View>(R.id.lvRests).visibility == View.VISIBLE }
        // The request is the command name, then CRLF, then a JSON body holding the article id.
        assertTrue(server.requests().contains("GET_ALL_RESTS\r\n{\"ArtId\":\"1003\"}"))
        val list = view<ListView>(R.id.lvRests)
        advanceMs(100) // layout, then the rows' bindings, run on the next frames
        advanceMs(100)
        // childCount counts only the rows laid out so far, so the two frames above must run before
        // this.
        val rows = (0 until list.childCount).map { list.getChildAt(it)!! }
        assertEquals(listOf("Магазин", "Склад №1", "Склад №2"), rows.map { it.findViewById<TextView>(R.id.tvWarehouseName)!!.text.toString() })
        assertEquals(listOf("7", "48", "120"), rows.map { it.findViewById<TextView>(R.id.tvRest)!!.text.toString() })

        // The bread has no rests on the server; its data is changed so that its button shows.
        val bread = TestSupport.dataDir.resolve("articles/4607001234579.json").toFile()
        // The edit is made in this test's copy of the server data, so only this server sees it.
        bread.writeText(bread.readText().replace("\"AllWarehouses\": false", "\"AllWarehouses\": true"))
        scanAndShow("4607001234579")
        view<View>(R.id.btnAllRests).performClick()
        val noRests = activity.getString(R.string.error_no_rests)
        // The wait checks only that some visible text equals error_no_rests, whatever fragment
        // shows it.
        TestSupport.waitFor { shown()?.view != null && noRests in shownTexts() }
        // The rests for this article were still requested from the server.
        assertTrue(server.requests().contains("GET_ALL_RESTS\r\n{\"ArtId\":\"1002\"}"))
    }

    @Test
    fun longTouchAsksPinAndRightPinLeavesTheKiosk() {
        start(mapOf(Settings.PREF_KEY_PINCODE to "4821"))
        val root = activity.findViewById<View>(R.id.scanRootContainer)!!
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, with no UP, so the touch stays held while the clock moves.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        advanceMs(App.instance.settings.longTouchDelay)
        // After longTouchDelay the fullscreen flag is already cleared from the root, but the PIN
        // screen appears only after a further 500 ms.
        assertEquals(0, root.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN)
        advanceMs(500)
        assertTrue(shown() is PincodeFragment)

        // A wrong four-digit PIN shows the error and keeps the activity open.
        typePin("1111")
        assertEquals(View.VISIBLE, view<View>(R.id.errorPin).visibility)
        assertFalse(activity.isFinishing)
        // Waits for the field to be cleared, so the next digits are not appended to the wrong PIN.
        TestSupport.waitFor { view<EditText>(R.id.etPin).text.isEmpty() }

        typePin("4821")
        // The right PIN finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun updateButtonAsksPinThenOpensSettingsToUpdate() {
        // Turning on update display lets the update button appear.
        start(mapOf(Settings.PREF_KEY_PINCODE to "4821", Settings.PREF_KEY_IS_SHOW_UPDATES to true))
        val update = activity.findViewById<View>(R.id.startUpdate)!!
        TestSupport.waitFor { update.visibility == View.VISIBLE }
        // By the time the button shows, GET_VERSION has already been sent.
        assertTrue(server.requests().contains("GET_VERSION"))

        update.performClick()
        TestSupport.waitFor { shown() is PincodeFragment && shown()!!.view != null }
        typePin("4821")

        // nextStartedActivity takes the intent the shadow recorded, so this is the activity
        // started after the PIN was entered.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra(SettingsActivity.EXTRAS_UPDATE, false))
        // Opening the settings also finishes the scan activity.
        assertTrue(activity.isFinishing)
    }
}
