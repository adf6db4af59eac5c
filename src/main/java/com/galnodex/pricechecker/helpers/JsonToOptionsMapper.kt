package com.galnodex.pricechecker.helpers

import com.google.gson.GsonBuilder
import com.galnodex.pricechecker.common.utils.ConvertUtils
import com.galnodex.pricechecker.models.Options

class JsonToOptionsMapper {

    /**
     * Fills the given Options, or a fresh default one. Only recognised keys whose values convert
     * overwrite fields; unknown keys are skipped.
     */
    fun map(json: String, options: Options? = null): Options {
        val manOptions = options ?: Options()

        val gson = GsonBuilder().setLenient().create()
        // Lenient parsing accepts non-strict JSON. An empty string makes Gson return null, so the
        // loop throws to the caller.
        val map = gson.fromJson(json, HashMap<String, Any>().javaClass)

        for ((key, value) in map) {
            when (key) {
                "StartOnBoot" -> {
                    // toBoolean never returns null, so any value other than "true" (including 1 or
                    // "yes") sets false. The same holds for every boolean key below.
                    val input = ConvertUtils.toBoolean(value)
                    if (input != null) {
                        manOptions.isStartOnBoot = input
                    }
                }
                "IsOpenScanAtStart" -> {
                    val input = ConvertUtils.toBoolean(value)
                    if (input != null) {
                        manOptions.isOpenScanAtStart = input
                    }
                }
                "IsReverseLandscape" -> {
                    val input = ConvertUtils.toBoolean(value)
                    if (input != null) {
                        manOptions.isReverseLandscape = input
                    }
                }
                "IsShowAd" -> {
                    val input = ConvertUtils.toBoolean(value)
                    if (input != null) {
                        manOptions.isShowAdv = input
                    }
                }
                "AdTimeWait" -> {
                    // Integer keys accept fractional numbers truncated toward zero: 30.9 becomes
                    // 30.
                    val input = ConvertUtils.toInt(value)
                    if (input != null) {
                        manOptions.advWaitTime = input
                    }
                }
                "AdTimeShow" -> {
                    val input = ConvertUtils.toInt(value)
                    if (input != null) {
                        manOptions.advShowTime = input
                    }
                }
                "ArtShowDelay" -> {
                    val input = ConvertUtils.toInt(value)
                    if (input != null) {
                        manOptions.artShowTime = input
                    }
                }
                "AdvSyncPeriod" -> {
                    val input = ConvertUtils.toInt(value)
                    if (input != null) {
                        manOptions.advSyncPeriod = input.toLong()
                    }
                }
                "SettingsSyncPeriod" -> {
                    val input = ConvertUtils.toInt(value)
                    if (input != null) {
                        manOptions.settingsSyncPeriod = input.toLong()
                    }
                }
                "IsVoiceEnabled" -> {
                    val input = ConvertUtils.toBoolean(value)
                    if (input != null) {
                        manOptions.isVoiceEnabled = input
                    }
                }
                "VoiceSpeed" -> {
                    val input = ConvertUtils.toFloat(value)
                    if (input != null) {
                        // Unlike the other numbers, the speed goes through correctVoiceSpeed
                        // before it is stored.
                        manOptions.voiceSpeed = Options.correctVoiceSpeed(input)
                    }
                }
                "IsShowUpdates" -> {
                    val input = ConvertUtils.toBoolean(value)
                    if (input != null) {
                        manOptions.isShowUpdates = input
                    }
                }
                "AllRestsText" -> {
                    // Text keys take value.toString(), so a JSON number is stored as Gson's Double
                    // text.
                    manOptions.allRestsText = value.toString()
                }
                "CommandText" -> {
                    manOptions.commandText = value.toString()
                }
                "CommandTextSize" -> {
                    val input = ConvertUtils.toFloat(value)
                    if (input != null) {
                        manOptions.commandTextSize = input
                    }
                }
                "PinCode" -> {
                    // A PIN sent as the number 1234 is stored as "1234.0"; it keeps its digits
                    // only when sent as a JSON string.
                    manOptions.pinCode = value.toString()
                }
                "IsShowLog" -> {
                    val input = ConvertUtils.toBoolean(value)
                    if (input != null) {
                        manOptions.isShowLog = input
                    }
                }
                "BasePriceName" -> {
                    manOptions.basePriceName = value.toString()
                }
                "PromoPriceName" -> {
                    manOptions.promoPriceName = value.toString()
                }
                "OtherPriceName" -> {
                    manOptions.otherPriceName = value.toString()
                }
                "ArtPriceTextSize" -> {
                    val input = ConvertUtils.toFloat(value)
                    if (input != null) {
                        manOptions.artPriceTextSize = input
                    }
                }
                "ArtNameTextSize" -> {
                    val input = ConvertUtils.toFloat(value)
                    if (input != null) {
                        manOptions.artNameTextSize = input
                    }
                }
                "ScannerCursorSensitivity" -> {
                    val input = ConvertUtils.toInt(value)
                    if (input != null) {
                        manOptions.scannerCursorSensitivity = input
                    }
                }
            }
        }

        return manOptions
    }
}
