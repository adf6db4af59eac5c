/*
 * Fills an Options object from a JSON object of settings. Gson parses the JSON leniently into a
 * string-to-value map, and each known key is converted with ConvertUtils and written to its
 * option; unknown keys are ignored. When an Options instance is passed it is updated in place and
 * returned, so keys missing from the JSON keep their current values; otherwise a new default
 * Options is filled.
 */
package com.galnodex.pricechecker.helpers

import com.google.gson.GsonBuilder
import com.galnodex.pricechecker.common.utils.ConvertUtils
import com.galnodex.pricechecker.models.Options

class JsonToOptionsMapper {

    fun map(json: String, options: Options? = null): Options {
        val mappedOptions = options ?: Options()

        val gson = GsonBuilder().setLenient().create()
        // Gson reads every JSON number in an untyped map as Double, so 30 arrives as 30.0; this is
        // why integer options go through ConvertUtils.toInt, which parses via Double, and why a
        // numeric value for a text option such as 1234 becomes "1234.0".
        val map = gson.fromJson(json, HashMap<String, Any>().javaClass)

        for ((key, value) in map) {
            when (key) {
                "StartOnBoot" -> {
                    // toBoolean never yields null, so any value other than a case-insensitive
                    // "true", such as 1 or "yes", sets the option to false.
                    val input = ConvertUtils.toBoolean(value)
                    if (input != null) {
                        mappedOptions.isStartOnBoot = input
                    }
                }
                "IsOpenScanAtStart" -> {
                    val input = ConvertUtils.toBoolean(value)
                    if (input != null) {
                        mappedOptions.isOpenScanAtStart = input
                    }
                }
                "IsReverseLandscape" -> {
                    val input = ConvertUtils.toBoolean(value)
                    if (input != null) {
                        mappedOptions.isReverseLandscape = input
                    }
                }
                "IsShowAd" -> {
                    val input = ConvertUtils.toBoolean(value)
                    if (input != null) {
                        mappedOptions.isShowAdv = input
                    }
                }
                "AdTimeWait" -> {
                    // A non-numeric value makes toInt return null and leaves the option unchanged;
                    // 15.9 is stored as 15.
                    val input = ConvertUtils.toInt(value)
                    if (input != null) {
                        mappedOptions.advWaitTime = input
                    }
                }
                "AdTimeShow" -> {
                    val input = ConvertUtils.toInt(value)
                    if (input != null) {
                        mappedOptions.advShowTime = input
                    }
                }
                "ArtShowDelay" -> {
                    val input = ConvertUtils.toInt(value)
                    if (input != null) {
                        mappedOptions.artShowTime = input
                    }
                }
                "AdvSyncPeriod" -> {
                    val input = ConvertUtils.toInt(value)
                    if (input != null) {
                        // Both sync periods are parsed as Int and then widened to Long, so a
                        // number above Int.MAX_VALUE is clamped to it by the Double-to-Int
                        // conversion before widening.
                        mappedOptions.advSyncPeriod = input.toLong()
                    }
                }
                "SettingsSyncPeriod" -> {
                    val input = ConvertUtils.toInt(value)
                    if (input != null) {
                        mappedOptions.settingsSyncPeriod = input.toLong()
                    }
                }
                "IsVoiceEnabled" -> {
                    val input = ConvertUtils.toBoolean(value)
                    if (input != null) {
                        mappedOptions.isVoiceEnabled = input
                    }
                }
                "VoiceSpeed" -> {
                    val input = ConvertUtils.toFloat(value)
                    if (input != null) {
                        // Unparseable text leaves the current speed; a parsed one is stored only
                        // as returned by Options.correctVoiceSpeed.
                        mappedOptions.voiceSpeed = Options.correctVoiceSpeed(input)
                    }
                }
                "IsShowUpdates" -> {
                    val input = ConvertUtils.toBoolean(value)
                    if (input != null) {
                        mappedOptions.isShowUpdates = input
                    }
                }
                "AllRestsText" -> {
                    // Text options take the value's string form unconditionally, so a JSON number
                    // or boolean is stored as its printed text rather than skipped.
                    mappedOptions.allRestsText = value.toString()
                }
                "CommandText" -> {
                    mappedOptions.commandText = value.toString()
                }
                "CommandTextSize" -> {
                    val input = ConvertUtils.toFloat(value)
                    if (input != null) {
                        mappedOptions.commandTextSize = input
                    }
                }
                "PinCode" -> {
                    mappedOptions.pinCode = value.toString()
                }
                "IsShowLog" -> {
                    val input = ConvertUtils.toBoolean(value)
                    if (input != null) {
                        mappedOptions.isShowLog = input
                    }
                }
                "BasePriceName" -> {
                    mappedOptions.basePriceName = value.toString()
                }
                "PromoPriceName" -> {
                    mappedOptions.promoPriceName = value.toString()
                }
                "OtherPriceName" -> {
                    mappedOptions.otherPriceName = value.toString()
                }
                "ArtPriceTextSize" -> {
                    val input = ConvertUtils.toFloat(value)
                    if (input != null) {
                        mappedOptions.artPriceTextSize = input
                    }
                }
                "ArtNameTextSize" -> {
                    val input = ConvertUtils.toFloat(value)
                    if (input != null) {
                        mappedOptions.artNameTextSize = input
                    }
                }
                "ScannerCursorSensitivity" -> {
                    val input = ConvertUtils.toInt(value)
                    if (input != null) {
                        mappedOptions.scannerCursorSensitivity = input
                    }
                }
            }
        }

        // The instance passed in, if any, is the one returned.
        return mappedOptions
    }
}
