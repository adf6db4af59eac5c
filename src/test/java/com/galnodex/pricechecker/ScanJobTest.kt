package com.galnodex.pricechecker

import android.view.KeyEvent
import android.widget.TextView
import com.galnodex.pricechecker.viewmodels.ScanViewModel
import com.galnodex.pricechecker.views.activity.ScanActivity
import com.galnodex.pricechecker.views.fragment.ArtInfoFragment
import com.galnodex.pricechecker.views.fragment.ScanDoScanFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import priceserver.PriceServer

@RunWith(RobolectricTestRunner::class)
class ScanJobTest {
    private lateinit var server: PriceServer

    @After
    fun tearDown() = server.close()

    private fun scan(activity: ScanActivity, code: String) {
        var time = 1000L
        code.forEach { c ->
            val keyCode = KeyEvent.KEYCODE_0 + (c - '0')
            activity.dispatchKeyEvent(KeyEvent(time, time++, KeyEvent.ACTION_DOWN, keyCode, 0))
        }
        activity.dispatchKeyEvent(KeyEvent(time, time, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0))
    }

    @Test
    fun scannedBarcodeShowsArticleThenScanViewReturns() {
        server = TestSupport.startServer()
        val activity = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        val viewModel = activity.scanViewModel

        scan(activity, "4607001234562")
        TestSupport.waitFor { viewModel.curView.value == ScanViewModel.VIEW_ART_INFO }

        assertEquals(listOf("4607001234562"), server.requests().filter { !it.startsWith("GET_VERSION") })
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(fragment is ArtInfoFragment)
        val root = fragment!!.view!!
        assertEquals("Кофе молотый 250 г", root.findViewById<TextView>(R.id.tvArtName)!!.text.toString())

        TestSupport.advance(App.instance.settings.artShowTime + 1L)
        assertEquals(ScanViewModel.VIEW_DO_SCAN, viewModel.curView.value)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ScanDoScanFragment)
    }
}
