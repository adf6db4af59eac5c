/*
 * Tests the view models behind the scan screen directly, without an activity. ScanViewModel is fed
 * key events built by the key extension, and PincodeViewModel gets PINs set on its pinCode
 * LiveData. A server is started in each test because startServer also stores the host, port and
 * any PIN in preferences and reloads App settings. tearDown closes that server. Posted values
 * arrive through the main looper, so the tests idle it or wait on it before reading LiveData.
 */
package com.galnodex.pricechecker

import android.os.Looper
import android.view.KeyEvent
import com.galnodex.pricechecker.models.Settings
import com.galnodex.pricechecker.viewmodels.PincodeViewModel
import com.galnodex.pricechecker.viewmodels.ScanViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import priceserver.PriceServer

/** The rules under the scan screen: how scanner keys become a barcode, and the PIN check. */
@RunWith(RobolectricTestRunner::class)
class ScanRulesTest {
    private lateinit var server: PriceServer

    @After
    fun tearDown() = server.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Shared by every key in a test.
     */
    private var time = 1000L
    /**
     * Down time and event time both take the current counter, which then rises by one; for
     * example, the first key gets 1000 and 1000, the next 1001. The result is keyEvent's answer to
     * whether it consumed the key.
     */
    private fun ScanViewModel.key(code: Int) = keyEvent(KeyEvent(time, time++, KeyEvent.ACTION_DOWN, code, 0))

    @Test
    fun keyEventCapitalisesAfterShiftIgnoresBareEnterAndDropsScansWhileBusy() {
        server = TestSupport.startServer()
        val scan = ScanViewModel()

        assertFalse("Enter on an empty buffer is not consumed", scan.key(KeyEvent.KEYCODE_ENTER))

        // Shift capitalises only the next letter, so A then B give "Ab".
        scan.key(KeyEvent.KEYCODE_SHIFT_LEFT)
        scan.key(KeyEvent.KEYCODE_A)
        scan.key(KeyEvent.KEYCODE_B)
        assertTrue(scan.key(KeyEvent.KEYCODE_ENTER))
        // A second barcode completed before the first reply is in is dropped.
        scan.key(KeyEvent.KEYCODE_7)
        // The second Enter is still consumed, even though its barcode is dropped.
        assertTrue(scan.key(KeyEvent.KEYCODE_ENTER))

        // The article view being chosen means the first reply has been handled.
        TestSupport.waitFor { scan.curView.value == ScanViewModel.VIEW_ART_INFO }
        // The bare Enter leaves its label "\n" in the buffer ahead of "Ab"; the server trims it.
        assertEquals(listOf("Ab"), server.requests().map { it.trim() })
    }

    @Test
    fun pinShortDoesNothingWrongFailsAndClearsRightSucceeds() {
        server = TestSupport.startServer(mapOf(Settings.PREF_KEY_PINCODE to "4821"))
        val pin = PincodeViewModel()
        // With the main menu action, success is reported only through pinEnterSuccess.
        pin.pinCodeActionType = PincodeViewModel.PINCODE_ACTION_MAIN_MENU

        // Three digits are too few: nothing is posted and the entry is kept.
        pin.pinCode.value = "482"
        pin.enterPincode()
        idle()
        assertNull(pin.pinEnterSuccess.value)
        assertEquals("482", pin.pinCode.value)

        // A wrong four-digit PIN posts false and clears the entry.
        pin.pinCode.value = "4812"
        pin.enterPincode()
        idle()
        assertEquals(false, pin.pinEnterSuccess.value)
        assertEquals("", pin.pinCode.value)

        pin.pinCode.value = "4821"
        pin.enterPincode()
        idle()
        assertEquals(true, pin.pinEnterSuccess.value)
        assertNull(pin.pinUpdateSuccess.value)

        // With the update action, the same correct PIN is reported through pinUpdateSuccess
        // instead.
        pin.pinCodeActionType = PincodeViewModel.PINCODE_ACTION_UPDATE
        pin.enterPincode()
        idle()
        assertEquals(true, pin.pinUpdateSuccess.value)
    }
}
