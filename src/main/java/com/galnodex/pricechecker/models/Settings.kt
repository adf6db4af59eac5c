/*
 * Keeps the app's options in a private SharedPreferences file, with the option fields inherited
 * from Options. init must run before save, because both the loader and save throw while the
 * preferences handle is null. init opens the file, gives the text options their localized resource
 * values when no stored key exists yet, then reads legacy keys and then current keys into the
 * fields. save writes every field back under the current keys only, so after one save the values
 * read from legacy keys are copied forward.
 */
package com.galnodex.pricechecker.models

import android.content.Context
import android.content.SharedPreferences
import com.galnodex.pricechecker.R

class Settings : Options() {
    /**
     * Null until init runs; every read and write goes through this handle.
     */
    private var sharedPreferences: SharedPreferences? = null

    /**
     * The order matters: initDefaultStrings uses a safe call and would silently do nothing before
     * the handle exists, and the defaults must be set before loading because every getter falls
     * back to the current field value. For example, on a fresh install with no COMMAND_TEXT key,
     * commandText gets the resource string and the load keeps it.
     */
    fun init(context: Context) {
        initSharedPreferences(context)
        initDefaultStrings(context)
        loadSharedPreferencesSettings()
    }

    private fun initSharedPreferences(context: Context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Defaults apply only when a key is absent, so a stored empty string is kept as it is and is
     * not replaced by the resource text.
     */
    private fun initDefaultStrings(context: Context) {
        sharedPreferences?.apply {
            // A value under either the old or the new command-text key suppresses the default.
            if (!contains(PREF_OLD_KEY_COMMAND_TEXT) && !contains(PREF_KEY_COMMAND_TEXT)) {
                commandText = context.getString(R.string.title_settings_command_text_default_value)
            }

            if (!contains(PREF_KEY_ALL_RESTS_TEXT)) {
                allRestsText = context.getString(R.string.title_settings_all_rests_text_default_value)
            }

            if (!contains(PREF_KEY_BASE_PRICE_NAME)) {
                basePriceName = context.getString(R.string.title_setting_base_price_name_default_value)
            }

            if (!contains(PREF_KEY_PROMO_PRICE_NAME)) {
                promoPriceName = context.getString(R.string.title_setting_promo_price_name_default_value)
            }

            if (!contains(PREF_KEY_OTHER_PRICE_NAME)) {
                otherPriceName = context.getString(R.string.title_setting_other_price_name_default_value)
            }
        }
    }

    private fun loadSharedPreferencesSettings() {
        // Throws a plain Exception if init has not opened the preferences.
        with(sharedPreferences ?: throw Exception("Настройки не были инициализированы.")) {

            // Загрузка старых настроек
            scannerCursorSensitivity = getInt(PREF_OLD_KEY_SCANNER_CURSOR_SENSITIVITY, scannerCursorSensitivity)
            artNameTextSize = getFloat(PREF_OLD_KEY_ART_NAME_TEXT_SIZE, artNameTextSize)
            artPriceTextSize = getFloat(PREF_OLD_KEY_ART_PRICE_TEXT_SIZE, artPriceTextSize)
            artShowTime = getInt(PREF_OLD_KEY_ART_SHOW_DELAY, artShowTime)
            serverPort = getInt(PREF_OLD_KEY_SERVER_PORT, serverPort)
            // getString is typed nullable here, so the elvis turns a null result into an empty
            // string for the non-null field.
            serverHost = getString(PREF_OLD_KEY_SERVER_HOST, serverHost) ?: ""
            isReverseLandscape =
                getBoolean(PREF_OLD_KEY_IS_REVERSE_LANDSCAPE, isReverseLandscape)
            isShowLog = getBoolean(PREF_OLD_KEY_IS_SHOW_LOG, isShowLog)
            commandTextSize = getFloat(PREF_OLD_KEY_COMMAND_TEXT_SIZE, commandTextSize)
            // If only the legacy command-text key exists, initDefaultStrings skipped the default
            // and the value comes from this line.
            commandText = getString(PREF_OLD_KEY_COMMAND_TEXT, commandText) ?: ""

            // Загрузка новых настроек
            serverPort = getInt(PREF_KEY_SERVER_PORT, serverPort)
            // Current keys are read after legacy ones and use the field as fallback, so a current
            // key wins and a missing one keeps the legacy value. For example, if only
            // KEY_SERVER_PORT = 8080 is stored, the legacy read sets 8080 and the absent
            // SERVER_PORT key returns 8080 again.
            serverHost = getString(PREF_KEY_SERVER_HOST, serverHost) ?: ""
            scannerCursorSensitivity = getInt(PREF_KEY_SCANNER_CURSOR_SENSIVITY, scannerCursorSensitivity)
            commandText = getString(PREF_KEY_COMMAND_TEXT, commandText) ?: ""
            allRestsText = getString(PREF_KEY_ALL_RESTS_TEXT, allRestsText) ?: ""
            // pinCode has no resource default, so without a stored key it keeps whatever value it
            // inherited.
            pinCode = getString(PREF_KEY_PINCODE, pinCode) ?: ""

            commandTextSize = getFloat(PREF_KEY_COMMAND_TEXT_SIZE, commandTextSize)
            artNameTextSize = getFloat(PREF_KEY_ART_NAME_TEXT_SIZE, artNameTextSize)
            artPriceTextSize = getFloat(PREF_KEY_ART_PRICE_TEXT_SIZE, artPriceTextSize)
            artShowTime = getInt(PREF_KEY_ART_SHOW_DELAY, artShowTime)
            advWaitTime = getInt(PREF_KEY_AD_TIME_WAIT, advWaitTime)
            advShowTime = getInt(PREF_KEY_AD_TIME_SHOW, advShowTime)
            // SharedPreferences getters throw ClassCastException when a key holds a different
            // type, so each key must always be written with the same put method used to read it.
            settingsSyncPeriod = getLong(PREF_KEY_SETTINGS_SYNC_PERIOD, settingsSyncPeriod)
            advSyncPeriod = getLong(PREF_KEY_ADV_SYNC_PERIOD, advSyncPeriod)

            isShowAdv = getBoolean(PREF_KEY_IS_SHOW_AD, isShowAdv)
            isShowUpdates = getBoolean(PREF_KEY_IS_SHOW_UPDATES, isShowUpdates)
            isOpenScanAtStart = getBoolean(PREF_KEY_IS_OPEN_SCAN_AT_START, isOpenScanAtStart)
            isStartOnBoot = getBoolean(PREF_KEY_START_ON_BOOT, isStartOnBoot)
            isReverseLandscape = getBoolean(PREF_KEY_IS_REVERSE_LANDSCAPE, isReverseLandscape)
            isShowLog = getBoolean(PREF_KEY_IS_SHOW_LOG, isShowLog)
            isVoiceEnabled = getBoolean(PREF_KEY_IS_VOICE_ENABLED, isVoiceEnabled)
            voiceSelected = getString(PREF_KEY_VOICE_SELECTED, voiceSelected) ?: ""
            voiceSpeed = getFloat(PREF_KEY_VOICE_SPEED, voiceSpeed)
            basePriceName = getString(PREF_KEY_BASE_PRICE_NAME, basePriceName) ?: ""
            promoPriceName = getString(PREF_KEY_PROMO_PRICE_NAME, promoPriceName) ?: ""
            otherPriceName = getString(PREF_KEY_OTHER_PRICE_NAME, otherPriceName) ?: ""
        }
    }

    /**
     * Writes only current keys and never removes legacy ones. Legacy values stay in the file but
     * are overridden on the next load, because the current keys are read after them.
     */
    fun save() {
        val editor = (sharedPreferences ?: throw Exception("Настройки не были инициализированы.")).edit()

        editor.putInt(PREF_KEY_SERVER_PORT, serverPort)
        editor.putString(PREF_KEY_SERVER_HOST, serverHost)
        editor.putInt(PREF_KEY_SCANNER_CURSOR_SENSIVITY, scannerCursorSensitivity)
        editor.putString(PREF_KEY_COMMAND_TEXT, commandText)
        editor.putString(PREF_KEY_ALL_RESTS_TEXT, allRestsText)
        editor.putString(PREF_KEY_PINCODE, pinCode)
        editor.putFloat(PREF_KEY_COMMAND_TEXT_SIZE, commandTextSize)
        editor.putFloat(PREF_KEY_ART_PRICE_TEXT_SIZE, artPriceTextSize)
        editor.putFloat(PREF_KEY_ART_NAME_TEXT_SIZE, artNameTextSize)
        editor.putInt(PREF_KEY_ART_SHOW_DELAY, artShowTime)
        editor.putInt(PREF_KEY_AD_TIME_WAIT, advWaitTime)
        editor.putInt(PREF_KEY_AD_TIME_SHOW, advShowTime)
        editor.putLong(PREF_KEY_SETTINGS_SYNC_PERIOD, settingsSyncPeriod)
        editor.putLong(PREF_KEY_ADV_SYNC_PERIOD, advSyncPeriod)
        editor.putBoolean(PREF_KEY_IS_SHOW_UPDATES, isShowUpdates)
        editor.putBoolean(PREF_KEY_IS_OPEN_SCAN_AT_START, isOpenScanAtStart)
        editor.putBoolean(PREF_KEY_IS_REVERSE_LANDSCAPE, isReverseLandscape)
        editor.putBoolean(PREF_KEY_IS_SHOW_AD, isShowAdv)
        editor.putBoolean(PREF_KEY_IS_SHOW_LOG, isShowLog)
        editor.putBoolean(PREF_KEY_START_ON_BOOT, isStartOnBoot)
        editor.putBoolean(PREF_KEY_IS_VOICE_ENABLED, isVoiceEnabled)
        editor.putString(PREF_KEY_VOICE_SELECTED, voiceSelected)
        editor.putFloat(PREF_KEY_VOICE_SPEED, voiceSpeed)
        editor.putString(PREF_KEY_BASE_PRICE_NAME, basePriceName)
        editor.putString(PREF_KEY_PROMO_PRICE_NAME, promoPriceName)
        editor.putString(PREF_KEY_OTHER_PRICE_NAME, otherPriceName)

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // it returns no success result.
        editor.apply()
    }

    companion object {
        /**
         * Name of the preferences file; any code that opens the same name shares these values.
         */
        private const val PREFS_NAME = "Preferences"

        /**
         * The stored string values are the on-disk keys; changing one makes existing saved data
         * unreachable under the new name.
         */
        const val PREF_KEY_ADV_SYNC_PERIOD = "ADV_SYNC_PERIOD"
        const val PREF_KEY_AD_TIME_SHOW = "AD_TIME_SHOW"
        const val PREF_KEY_AD_TIME_WAIT = "AD_TIME_WAIT"
        const val PREF_KEY_ALL_RESTS_TEXT = "ALL_RESTS_TEXT"
        const val PREF_KEY_ART_NAME_TEXT_SIZE = "ART_INFO_NAME_TEXT_SIZE"
        const val PREF_KEY_ART_PRICE_TEXT_SIZE = "ART_INFO_PRICE_TEXT_SIZE"
        const val PREF_KEY_ART_SHOW_DELAY = "ART_INFO_SHOW_DELAY"
        const val PREF_KEY_BASE_PRICE_NAME = "BASE_PRICE_NAME"
        const val PREF_KEY_COMMAND_TEXT = "COMMAND_TEXT"
        const val PREF_KEY_COMMAND_TEXT_SIZE = "COMMAND_TEXT_SIZE"
        const val PREF_KEY_IS_OPEN_SCAN_AT_START = "IS_OPEN_SCAN_AT_START"
        const val PREF_KEY_IS_REVERSE_LANDSCAPE = "IS_REVERSE_LANDSCAPE"
        const val PREF_KEY_IS_SHOW_AD = "IS_SHOW_AD"
        const val PREF_KEY_IS_SHOW_LOG = "IS_SHOW_LOG"
        const val PREF_KEY_IS_SHOW_UPDATES = "IS_SHOW_UPDATES"
        const val PREF_KEY_IS_VOICE_ENABLED = "IS_VOICE_ENABLED"
        const val PREF_KEY_OTHER_PRICE_NAME = "OTHER_PRICE_NAME"
        const val PREF_KEY_PINCODE = "PINCODE"
        const val PREF_KEY_PROMO_PRICE_NAME = "PROMO_PRICE_NAME"
        const val PREF_KEY_SCANNER_CURSOR_SENSIVITY = "SCANNER_CURSOR_SENSIVITY"
        const val PREF_KEY_SERVER_HOST = "SERVER_HOST"
        const val PREF_KEY_SERVER_PORT = "SERVER_PORT"
        const val PREF_KEY_SETTINGS_SYNC_PERIOD = "SETTINGS_SYNC_PERIOD"
        const val PREF_KEY_START_ON_BOOT = "START_ON_BOOT"
        const val PREF_KEY_VOICE_SELECTED = "VOICE_SELECTED"
        const val PREF_KEY_VOICE_SPEED = "VOICE_SPEED"

        // Старые ключи
        private const val PREF_OLD_KEY_SCANNER_CURSOR_SENSITIVITY = "KEY_SCANNER_CURSOR_SENSITIVITY"
        /**
         * Legacy keys are only read during loading and never written.
         */
        private const val PREF_OLD_KEY_ART_NAME_TEXT_SIZE = "KEY_FONT_SIZE_NAME"
        private const val PREF_OLD_KEY_ART_PRICE_TEXT_SIZE = "KEY_FONT_SIZE_PRICE"
        private const val PREF_OLD_KEY_ART_SHOW_DELAY = "KEY_DELAY_ART_INFO"
        private const val PREF_OLD_KEY_SERVER_PORT = "KEY_SERVER_PORT"
        private const val PREF_OLD_KEY_SERVER_HOST = "KEY_SERVER_IP"
        private const val PREF_OLD_KEY_IS_REVERSE_LANDSCAPE = "KEY_REVERSE"
        private const val PREF_OLD_KEY_IS_SHOW_LOG = "KEY_LOG"
        private const val PREF_OLD_KEY_COMMAND_TEXT_SIZE = "KEY_COMMAND_FONT_SIZE"
        private const val PREF_OLD_KEY_COMMAND_TEXT = "KEY_COMMAND_TEXT"
    }
}
