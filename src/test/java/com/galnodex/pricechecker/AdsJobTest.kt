/*
 * Robolectric tests for the idle advertising loop of ScanActivity and for the rules on media file
 * names. The first test starts a price server stub with ad settings and moves a controlled clock
 * with TestSupport.advance. It traces when the scan fragment gives way to pictures, then to the
 * video, and what a touch does. The second test writes files through MediaHelper and the
 * SyncInteractor receive listener, then checks which names end up under the Images folder.
 */
package com.galnodex.pricechecker

import android.net.Uri
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import com.galnodex.pricechecker.helpers.MediaHelper
import com.galnodex.pricechecker.interactors.SyncInteractor
import com.galnodex.pricechecker.models.Settings
import com.galnodex.pricechecker.viewmodels.ScanViewModel
import com.galnodex.pricechecker.views.activity.ScanActivity
import com.galnodex.pricechecker.views.fragment.ImageViewerFragment
import com.galnodex.pricechecker.views.fragment.ScanDoScanFragment
import com.galnodex.pricechecker.views.fragment.VideoViewerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import priceserver.PriceServer
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class AdsJobTest {
    /**
     * Only the test that needs a price server sets this; tearDown closes it, and skips the call
     * when no server was started.
     */
    private var server: PriceServer? = null

    @After
    fun tearDown() {
        server?.close()
    }

    @Test
    fun idleScanScreenRotatesPicturesThenVideoUntilTouched() {
        // Ads are on, with a wait of 20 and a show time of 5 in the units TestSupport.advance
        // counts; every timing below is traced from these two numbers.
        server = TestSupport.startServer(
            mapOf(Settings.PREF_KEY_IS_SHOW_AD to true, Settings.PREF_KEY_AD_TIME_WAIT to 20, Settings.PREF_KEY_AD_TIME_SHOW to 5)
        )
        val images = File(MediaHelper.getImagesFolderPath()).apply { mkdirs() }
        // copyTo without overwrite throws if a file of that name already exists, so the Images
        // folder must not already hold these names; the assertions below expect exactly two
        // pictures.
        File("stubs/server/data/ads").listFiles()!!.forEach { it.copyTo(File(images, it.name)) }
        // Only the path of this file is checked, through the URI handed to the VideoView.
        val video = File(MediaHelper.getVideoFolderPath(), "clip.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(16)) }
        val pictures = images.listFiles()!!.map { Uri.fromFile(it) }.toSet()
        val activity = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        val viewModel = activity.scanViewModel
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.container)
        val root = activity.findViewById<View>(R.id.scanRootContainer)!!
        // A full tap on the scan root, down then up; the trace below shows that such input
        // restarts the idle wait.
        fun touch() {
            val now = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        }

        // The key press at 10 restarts the wait, so at 25 (10 + 15) the scan fragment still shows,
        // because 10 + 20 = 30 has not been reached.
        TestSupport.advance(10)
        activity.dispatchKeyEvent(KeyEvent(1000, 1000, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1, 0))
        TestSupport.advance(15)
        assertTrue(shown() is ScanDoScanFragment)
        // The touch at 25 moves the deadline to 45: at 44 the scan fragment remains, and at 45 the
        // image viewer replaces it.
        touch()
        TestSupport.advance(19)
        assertTrue(shown() is ScanDoScanFragment)
        TestSupport.advance(1)
        assertTrue(shown() is ImageViewerFragment)
        val picture = shown()!!.view!!.findViewById<ImageView>(R.id.ivArtImage)!!
        // The first Uri is read only after the picture has loaded, so both reads compare settled
        // values.
        TestSupport.waitFor { picture.drawable != null }
        val first = viewModel.advImageUri.value
        // After one show period of 5 the second picture is current, and the two must be the two
        // distinct files copied in.
        TestSupport.advance(5)
        val second = viewModel.advImageUri.value
        assertEquals(pictures, setOf(first, second))
        assertNotEquals(first, second)

        // Another 5 after the last picture switches to the video viewer.
        TestSupport.advance(5)
        assertTrue(shown() is VideoViewerFragment)
        val videoView = shadowOf(shown()!!.view!!.findViewById<VideoView>(R.id.videoView))
        assertEquals(Uri.fromFile(video).toString(), videoView.videoURIString)
        // The shadow VideoView does not play, so completion is fired by hand; rotation then starts
        // again at the first picture.
        videoView.onCompletionListener.onCompletion(null)
        TestSupport.advance(0)
        assertTrue(shown() is ImageViewerFragment)
        assertEquals(first, viewModel.advImageUri.value)

        // A touch during the ads holds the rotation: 19 units, more than three show periods of 5,
        // pass with the same picture and the image viewer still current.
        touch()
        TestSupport.advance(19)
        assertEquals(first, viewModel.advImageUri.value)
        assertEquals(ScanViewModel.VIEW_IMAGE_VIEWER, viewModel.curView.value)
    }

    @Test
    fun mediaFileNamesThatLeaveTheMediaFolderAreRefused() {
        // Three bytes, Base64-encoded, are the payload of every file in this test.
        val data = Base64.getEncoder().encodeToString(byteArrayOf(1, 2, 3))
        val media = File(MediaHelper.getAppFilesPath())
        // A name that climbs above Images must throw IllegalArgumentException before anything is
        // written; the absence of x.png in the app files folder confirms it.
        try {
            MediaHelper.decodeBase64ToMediaFile(data, "../x.png")
            fail("a name leaving Images was accepted")
        } catch (expected: IllegalArgumentException) {
        }
        assertFalse(File(media, "x.png").exists())

        // The listener takes one JSON message per file, and each message here declares one part,
        // numbered 0.
        val listener = SyncInteractor(App.instance.settings).OnAdvFilesReceiveListener()
        // The sub folder exists, so a rejection of sub/y.png comes from the name rule and not from
        // a missing directory.
        File(MediaHelper.getImagesFolderPath(), "sub").mkdirs()
        listener.onReceive("""{"FileName":"sub/y.png","Data":"$data","Parts":"1","PartNum":"0"}""")
        assertFalse(listener.result)
        assertEquals(0, listener.filesCount)
        listener.onReceive("""{"FileName":"z.png","Data":"$data","Parts":"1","PartNum":"0"}""")
        assertTrue(listener.result)
        // walk also descends into sub, so this proves y.png was never written anywhere under
        // Images.
        assertEquals(listOf("z.png"), File(MediaHelper.getImagesFolderPath()).walk().filter { it.isFile }.map { it.name }.toList())
    }
}
