/*
 * Robolectric tests that drive VoicePlayer, through ScanActivity's view model or built directly,
 * and check which voice files it opens, in what order and at what SoundPool rate. voicePack must
 * run before a player is made: it installs a MediaPlayer info provider that gives each voice file
 * a 1 s duration and appends every path it is asked for to opened. speak then reports each newly
 * opened file as loaded to the shadow SoundPool and idles the main looper past that duration, so
 * the player moves on to the next file. startScan starts a PriceServer with voice on at speed 1.5,
 * and tearDown closes it.
 */
package com.galnodex.pricechecker

import android.media.SoundPool
import android.net.Uri
import android.widget.TextView
import com.galnodex.pricechecker.helpers.MediaHelper
import com.galnodex.pricechecker.helpers.SoundPoolPlayer
import com.galnodex.pricechecker.helpers.VoiceEnums
import com.galnodex.pricechecker.helpers.VoicePlayer
import com.galnodex.pricechecker.models.Settings
import com.galnodex.pricechecker.viewmodels.ScanViewModel
import com.galnodex.pricechecker.views.activity.ScanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import priceserver.PriceServer
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VoiceJobTest {
    /**
     * Set only by startScan; tests that build VoicePlayer directly leave it null.
     */
    private var server: PriceServer? = null

    /** Paths of the voice files, in the order the player opened them (MediaPlayer.create for the duration). */
    private val opened = CopyOnWriteArrayList<String>()

    @After
    fun tearDown() {
        server?.close()
    }

    /** Gives each file of the voice folder a 1 s duration for MediaPlayer and notes which the player opens. */
    private fun voicePack(folder: String = "Default"): File {
        val dir = File(MediaHelper.getVoicesFolderPath(), folder)
        val byDataSource = VoiceEnums.values().associate { v ->
            val path = File(dir, "${v.fileName}.mp3").path
            // Keys are DataSources made from file URIs the same way, so the provider recognises
            // the player's files; any other source gets null and no media info.
            DataSource.toDataSource(App.instance, Uri.fromFile(File(path))) to path
        }
        ShadowMediaPlayer.setMediaInfoProvider { ds ->
            byDataSource[ds]?.let { opened += it; ShadowMediaPlayer.MediaInfo(1000, 0) }
        }
        return dir
    }

    /**
     * Reads a private field declared on the receiver's own class by reflection; fails if the field
     * is absent or null.
     */
    private fun Any.field(name: String): Any =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

    private fun VoicePlayer.pool() = (field("player") as SoundPoolPlayer).soundPool

    /** Lets the sound pool finish loading each file the player asks for and the sound run out; returns the names. */
    private fun speak(pool: SoundPool): List<String> {
        check(opened.isNotEmpty()) { "the player opened no voice file" }
        // Starts at the file the player has already opened; earlier entries belong to earlier
        // utterances. For example, after words("1") opened holds 2 paths, playPrice("21") opens
        // "20" and from becomes 2.
        val from = opened.size - 1
        var i = from
        // opened.size is re-read on each pass because idling makes the player open the next file
        // and lengthen the list.
        while (i < opened.size) {
            shadowOf(pool).notifyPathLoaded(opened[i++], true)
            // One second matches the 1000 ms duration the provider gives each file.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        return opened.drop(from).map { File(it).nameWithoutExtension }
    }

    private fun startScan(): ScanActivity {
        server = TestSupport.startServer(
            mapOf(Settings.PREF_KEY_IS_VOICE_ENABLED to true, Settings.PREF_KEY_VOICE_SPEED to 1.5f)
        )
        return Robolectric.buildActivity(ScanActivity::class.java).setup().get()
    }

    @Test
    fun scannedPromoArticleSpeaksPromoPriceFromCopiedVoicePackAtSetSpeed() {
        val players = CopyOnWriteArrayList<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val dir = voicePack()
        val activity = startScan()
        val voices = dir.list()!!.toSet()
        // After the activity starts, the folder holds exactly one mp3 per VoiceEnums entry.
        assertEquals(VoiceEnums.values().map { it.fileName + ".mp3" }.toSet(), voices)

        TestSupport.scan(activity, "4607001234562")
        // Also waits for an opened file, since speak fails when none has been opened yet.
        TestSupport.waitFor { activity.scanViewModel.curView.value == ScanViewModel.VIEW_ART_INFO && opened.isNotEmpty() }
        val pool = (activity.scanViewModel.field("voicePlayer") as VoicePlayer).pool()

        // 379.90 with promo
        assertEquals(listOf("promo", "300", "70", "9", "rubley", "90", "kopeek"), speak(pool))
        // Each file is played once, at the 1.5 speed stored by startScan.
        opened.forEach { path -> assertEquals(listOf(1.5f), shadowOf(pool).getPathPlaybacks(path).map { it.rate }) }
        // the players that read the durations are released
        assertEquals(opened.size, players.count { it.state == ShadowMediaPlayer.State.END })
    }

    @Test
    fun notFoundAndInactiveDeviceRepliesPlayTheirSounds() {
        voicePack()
        val activity = startScan()
        val viewModel = activity.scanViewModel

        TestSupport.scan(activity, "4600000000000")
        TestSupport.waitFor { viewModel.curView.value == ScanViewModel.VIEW_ART_INFO }
        val pool = (viewModel.field("voicePlayer") as VoicePlayer).pool()
        assertEquals(listOf("art_not_found"), speak(pool))
        assertTrue(shadowOf(pool).wasPathPlayed(opened.last()))

        // From here on, the server answers any barcode with DEVICE_NOT_ACTIVATED.
        TestSupport.setDeviceProperty("activated", "false")
        TestSupport.scan(activity, "4607001234579")
        val inactive = App.instance.getString(R.string.device_not_activated)
        TestSupport.waitFor { activity.findViewById<TextView>(R.id.tvArtName)?.text?.toString() == inactive }
        assertEquals(listOf("out_of_order"), speak(pool))
        assertTrue(shadowOf(pool).wasPathPlayed(opened.last()))
    }

    @Test
    fun newSoundReplacesTheOneStillPlaying() {
        voicePack()
        val player = VoicePlayer(App.instance, 1f) {}
        val pool = player.pool()

        player.playPrice("1")
        // Only the first file is reported loaded and the looper is not idled, so the price is
        // still under way when the error sound is asked for.
        shadowOf(pool).notifyPathLoaded(opened.last(), true)
        player.playErrorSound(VoiceEnums.OUT_OF_ORDER)
        // speak starts from the error file, and no price word follows it.
        assertEquals(listOf("out_of_order"), speak(pool))
    }

    @Test
    fun voicePackIsCopiedOnlyWhenNoFullVoiceFolderIsThere() {
        val names = VoiceEnums.values().map { it.fileName + ".mp3" }
        val mine = voicePack("Mine").apply { mkdirs() }
        names.forEach { File(mine, it).writeText("x") }
        VoicePlayer(App.instance, 1f) {}.playErrorSound(VoiceEnums.OUT_OF_ORDER)
        // The complete Mine folder is used as it is, so no Default folder is created.
        assertEquals(listOf(File(mine, "out_of_order.mp3").path), opened)
        assertFalse(File(mine.parentFile, "Default").exists())

        File(mine, names[0]).delete() // one file short: no longer a voice pack
        // Replaces the provider so that it recognises only Default paths; opened keeps the earlier
        // entry.
        val default = voicePack()
        VoicePlayer(App.instance, 1f) {}.playErrorSound(VoiceEnums.OUT_OF_ORDER)
        assertEquals(File(default, "out_of_order.mp3").path, opened.last())
    }

    @Test
    fun priceIsSpokenInWords() {
        voicePack()
        val player = VoicePlayer(App.instance, 1f) {}
        val pool = player.pool()
        // Each call starts speak from the first file of the new price, so earlier words are left
        // out.
        fun words(price: String) = player.playPrice(price).let { speak(pool) }

        assertEquals(listOf("1", "rubl"), words("1"))
        assertEquals(listOf("20", "1", "rubl"), words("21"))
        assertEquals(listOf("12", "rubley"), words("12"))
        // 1234.12 is read as one thousand, 200, 30, 4, the rouble word for 4, then 12 and its
        // kopeck word.
        assertEquals(listOf("1a", "1000", "200", "30", "4", "rublya", "12", "kopeek"), words("1234.12"))
        assertEquals(listOf("0", "rubley", "50", "kopeek"), words("0.50"))
        assertEquals(listOf("5", "rubley", "1a", "kopeyka"), words("5.01"))
        assertEquals(listOf("2e", "1000chi", "rubley"), words("2000"))
        // After the last sound has run out, the player reports itself inactive.
        assertFalse(player.isActive)
    }
}
