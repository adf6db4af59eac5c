/*
 * Robolectric tests of the rules for Options and Settings. They cover how setOptions merges one
 * Options into another with and without checking, and how voice speed is clamped. They also cover
 * how Settings loads preferences under old and new keys and saves them, and how
 * JsonToOptionsMapper turns loosely typed JSON into Options. current() is a fully valid baseline
 * and blank() is its invalid counterpart, and whole objects are compared through isEquals.
 */
package com.galnodex.pricechecker

import android.content.Context
import com.galnodex.pricechecker.helpers.JsonToOptionsMapper
import com.galnodex.pricechecker.models.Options
import com.galnodex.pricechecker.models.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OptionsRulesTest {
    /**
     * This is the same preferences file Settings reads; it is written directly so that loaded()
     * sees the values.
     */
    private val prefs get() = App.instance.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
    /**
     * Each call builds a new Settings, so every check reads the preferences as they are at that
     * moment.
     */
    private fun loaded() = Settings().apply { init(App.instance) }

    /**
     * Every field holds a valid, non-default value, so any field that setOptions overwrites shows
     * up in isEquals.
     */
    private fun current() = Options(serverHost = "current-host", serverPort = 5000, scannerCursorSensitivity = 300,
        pinCode = "1111", commandText = "scan", allRestsText = "rests", commandTextSize = 50f, artNameTextSize = 35f,
        artPriceTextSize = 25f, artShowTime = 20, advWaitTime = 40, advShowTime = 12, settingsSyncPeriod = 600,
        advSyncPeriod = 900, voiceSelected = "Mine", basePriceName = "Цена")

    /** Empty texts, non-positive numbers and a 3-digit PIN. */
    private fun blank() = Options(serverHost = "", serverPort = 0, scannerCursorSensitivity = -1, pinCode = "123",
        commandText = "", allRestsText = "", commandTextSize = 0f, artNameTextSize = -1f, artPriceTextSize = 0f,
        artShowTime = 0, advWaitTime = -5, advShowTime = 0, settingsSyncPeriod = 0, advSyncPeriod = -1,
        isShowAdv = true, isStartOnBoot = true, voiceSpeed = 9f, basePriceName = "")

    @Test
    fun setOptionsWithCheckingSkipsBlankValuesButTakesFlagsAndClampsSpeed() {
        // With checking, each blank value is skipped and the current value kept; the flags are
        // still taken, basePriceName is copied even though it is empty, and voice speed 9 is
        // clamped to 2.
        val options = current().apply { setOptions(blank()) }
        assertTrue(options.isEquals(current().apply { isShowAdv = true; isStartOnBoot = true; voiceSpeed = 2f; basePriceName = "" }))

        // Values that pass the checks replace the old ones, namely a 4-digit PIN, a non-empty host
        // and a positive period, and speed 0.1 is raised to 0.5.
        options.setOptions(Options(pinCode = "4321", serverHost = "h", advSyncPeriod = 60, voiceSelected = "Other", voiceSpeed = 0.1f))
        assertEquals("4321", options.pinCode)
        assertEquals("Other", options.voiceSelected)
        assertEquals("h", options.serverHost)
        assertEquals(60L, options.advSyncPeriod)
        assertEquals(0.5f, options.voiceSpeed, 0f)
    }

    @Test
    fun setOptionsWithoutCheckingCopiesEverythingButClampsSpeed() {
        // With checking off, every field is copied, blanks included, but speed 9 is still clamped
        // to 2.
        val options = current().apply { setOptions(blank(), false) }
        assertTrue(options.isEquals(blank().apply { voiceSpeed = 2f }))
    }

    @Test
    fun correctVoiceSpeedClampsToHalfAndTwo() {
        // Both bounds are inclusive: 0.5 and 2.0 pass unchanged, values beyond them are pulled
        // back, and 1.3 inside the range is kept.
        assertEquals(0.5f, Options.correctVoiceSpeed(0.49f), 0f)
        assertEquals(0.5f, Options.correctVoiceSpeed(0.5f), 0f)
        assertEquals(1.3f, Options.correctVoiceSpeed(1.3f), 0f)
        assertEquals(2.0f, Options.correctVoiceSpeed(2.0f), 0f)
        assertEquals(2.0f, Options.correctVoiceSpeed(2.01f), 0f)
    }

    @Test
    fun settingsReadOldKeysAndNewKeysWin() {
        // Only the old key names are present, so each value must come from them.
        prefs.edit()
            .putString("KEY_SERVER_IP", "old-host").putInt("KEY_SERVER_PORT", 7000)
            .putInt("KEY_SCANNER_CURSOR_SENSITIVITY", 250).putFloat("KEY_FONT_SIZE_NAME", 33f)
            .putFloat("KEY_FONT_SIZE_PRICE", 22f).putInt("KEY_DELAY_ART_INFO", 9).putBoolean("KEY_REVERSE", true)
            .putBoolean("KEY_LOG", true).putFloat("KEY_COMMAND_FONT_SIZE", 44f).putString("KEY_COMMAND_TEXT", "old text")
            .commit()
        with(loaded()) {
            assertEquals("old-host", serverHost)
            assertEquals(7000, serverPort)
            assertEquals(250, scannerCursorSensitivity)
            assertEquals(33f, artNameTextSize, 0f)
            assertEquals(22f, artPriceTextSize, 0f)
            assertEquals(9, artShowTime)
            assertTrue(isReverseLandscape)
            assertTrue(isShowLog)
            assertEquals(44f, commandTextSize, 0f)
            assertEquals("old text", commandText)
        }

        // The old keys stay written, and adding the new ones must make the new values win for
        // every field.
        prefs.edit()
            .putString(Settings.PREF_KEY_SERVER_HOST, "new-host").putInt(Settings.PREF_KEY_SERVER_PORT, 8100)
            .putInt(Settings.PREF_KEY_SCANNER_CURSOR_SENSIVITY, 400).putFloat(Settings.PREF_KEY_ART_NAME_TEXT_SIZE, 50f)
            .putFloat(Settings.PREF_KEY_ART_PRICE_TEXT_SIZE, 40f).putInt(Settings.PREF_KEY_ART_SHOW_DELAY, 12)
            .putBoolean(Settings.PREF_KEY_IS_REVERSE_LANDSCAPE, false).putBoolean(Settings.PREF_KEY_IS_SHOW_LOG, false)
            .putFloat(Settings.PREF_KEY_COMMAND_TEXT_SIZE, 70f).putString(Settings.PREF_KEY_COMMAND_TEXT, "new text")
            .commit()
        with(loaded()) {
            assertEquals("new-host", serverHost)
            assertEquals(8100, serverPort)
            assertEquals(400, scannerCursorSensitivity)
            assertEquals(50f, artNameTextSize, 0f)
            assertEquals(40f, artPriceTextSize, 0f)
            assertEquals(12, artShowTime)
            assertFalse(isReverseLandscape)
            assertFalse(isShowLog)
            assertEquals(70f, commandTextSize, 0f)
            assertEquals("new text", commandText)
        }
    }

    @Test
    fun settingsTakeResourceDefaultsForAbsentTexts() {
        // Nothing is stored for these texts, so each must equal its fixed default string.
        with(loaded()) {
            assertEquals("Отсканируйте штрихкод", commandText)
            assertEquals("Остатки на всех складах", allRestsText)
            assertEquals("Цена", basePriceName)
            assertEquals("Акция", promoPriceName)
            assertEquals("Цена по карте", otherPriceName)
        }
    }

    @Test
    fun settingsSaveRoundTripsEveryField() {
        val saved = loaded().apply {
            // The first fifteen arguments go by position, in the same order that current() names
            // them; every flag is turned on so that a lost flag would show.
            setOptions(Options("saved-host", 9100, 321, "9876", "cmd", "all", 61f, 41f, 31f, 11, 21, 16, 15000, 601, 901,
                isReverseLandscape = true, isShowAdv = true, isStartOnBoot = true, isShowLog = true, isShowUpdates = true,
                isOpenScanAtStart = true, isVoiceEnabled = true, voiceSpeed = 1.7f, basePriceName = "b",
                promoPriceName = "p", otherPriceName = "o"))
            // voiceSelected is set after setOptions, so the saved value is this one.
            voiceSelected = "female"
            save()
        }
        // A fresh load must equal what was saved, field by field through isEquals.
        assertTrue(saved.isEquals(loaded()))
    }

    @Test
    fun mapperReadsEveryKeyByItsKind() {
        // Values arrive in mixed kinds: booleans as true or "true", and numbers as ints, doubles
        // or strings; Unknown has no matching field.
        val json = """{"StartOnBoot":true,"IsOpenScanAtStart":"true","IsReverseLandscape":true,"IsShowAd":true,
            "IsVoiceEnabled":true,"IsShowUpdates":true,"IsShowLog":true,"AdTimeWait":30.9,"AdTimeShow":"12",
            "ArtShowDelay":7,"AdvSyncPeriod":7200.0,"SettingsSyncPeriod":600,"ScannerCursorSensitivity":450,
            "VoiceSpeed":3.5,"CommandTextSize":60.5,"ArtNameTextSize":"41.5","ArtPriceTextSize":31,
            "AllRestsText":"Все склады","CommandText":"Сканируйте","PinCode":"0042","BasePriceName":"База",
            "PromoPriceName":"Акция","OtherPriceName":"Карта","Unknown":"x","ServerHost":"1.2.3.4"}"""
        // Expected conversions: 30.9 truncates to 30, "12" parses to 12, 7200.0 becomes 7200L, 3.5
        // is clamped to 2, "41.5" parses to 41.5f, and PIN "0042" keeps its leading zeros as text;
        // expected takes nothing from Unknown or ServerHost.
        val expected = Options(isStartOnBoot = true, isOpenScanAtStart = true, isReverseLandscape = true,
            isShowAdv = true, isVoiceEnabled = true, isShowUpdates = true, isShowLog = true, advWaitTime = 30,
            advShowTime = 12, artShowTime = 7, advSyncPeriod = 7200L, settingsSyncPeriod = 600L,
            scannerCursorSensitivity = 450, voiceSpeed = 2f, commandTextSize = 60.5f, artNameTextSize = 41.5f,
            artPriceTextSize = 31f, allRestsText = "Все склады", commandText = "Сканируйте", pinCode = "0042",
            basePriceName = "База", promoPriceName = "Акция", otherPriceName = "Карта")
        val mapped = JsonToOptionsMapper().map(json)
        assertTrue(mapped.isEquals(expected))
    }

    @Test
    fun mapperFillsGivenOptionsAndKeepsAbsentFields() {
        // given has isShowAdv set to true, unlike current().
        val given = current().apply { isShowAdv = true }
        // The mapper must fill the object passed in and return that same instance.
        val mapped = JsonToOptionsMapper().map("""{"ArtShowDelay":3,"IsShowAd":"no","VoiceSpeed":0.2}""", given)
        assertSame(given, mapped)
        // Only keys in the JSON change given: ArtShowDelay becomes 3, speed 0.2 is raised to 0.5,
        // and "no" leaves isShowAdv equal to the value in current() rather than the true set
        // above.
        assertTrue(mapped.isEquals(current().apply { artShowTime = 3; voiceSpeed = 0.5f }))
    }
}
