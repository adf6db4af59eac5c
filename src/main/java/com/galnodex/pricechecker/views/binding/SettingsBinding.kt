/*
 * Holds the editable settings as observable fields for data binding. They are seeded from an
 * Options object when the class is built, refreshed with updateOptions, and copied back into a new
 * Options by toOptions. Seek-bar handlers turn slider positions into stored values. Text sizes are
 * offset by MIN_TEXT_SIZE, and voice speed is kept as an integer slider position with a matching
 * display title. Both updateVoiceSpeed overloads set the position and the title together so the
 * two always agree.
 */
package com.galnodex.pricechecker.views.binding

import android.databinding.ObservableField
import com.galnodex.pricechecker.models.Options

class SettingsBinding(options: Options) {
    val observableServerHost = ObservableField<String>(options.serverHost)
    val observableServerPort = ObservableField<Int>(options.serverPort)
    val observableScannerSensivity = ObservableField<Int>(options.scannerCursorSensitivity)
    val observablePinCode = ObservableField<String>(options.pinCode)
    val observableCommandText = ObservableField<String>(options.commandText)
    val observableAllRestsText = ObservableField<String>(options.allRestsText)
    val observableCommandTextSize = ObservableField<Float>(options.commandTextSize)
    val observableArtNameTextSize = ObservableField<Float>(options.artNameTextSize)
    val observableArtPriceRestTextSize = ObservableField<Float>(options.artPriceTextSize)
    val observableBasePriceName   = ObservableField<String>(options.basePriceName)
    val observablePromoPriceName  = ObservableField<String>(options.promoPriceName)
    val observableOtherPriceName  = ObservableField<String>(options.otherPriceName)
    val observableArtShowTime = ObservableField<Int>(options.artShowTime)
    val observableAdvWaitTime = ObservableField<Int>(options.advWaitTime)
    val observableAdvShowTime = ObservableField<Int>(options.advShowTime)
    /**
     * Options stores the sync periods as Long, but the field holds an Int. toOptions widens the
     * value back to Long.
     */
    val observableSettingsSyncPeriod = ObservableField<Int>(options.settingsSyncPeriod.toInt())
    val observableAdvSyncPeriod = ObservableField<Int>(options.advSyncPeriod.toInt())
    val observableIsReverseLandscape = ObservableField<Boolean>(options.isReverseLandscape)
    val observableIsShowAdv = ObservableField<Boolean>(options.isShowAdv)
    val observableIsStartOnBoot = ObservableField<Boolean>(options.isStartOnBoot)
    val observableIsShowLog = ObservableField<Boolean>(options.isShowLog)
    val observableIsShowUpdates = ObservableField<Boolean>(options.isShowUpdates)
    val observableIsOpenScanAtStart = ObservableField<Boolean>(options.isOpenScanAtStart)
    val observableIsVoiceEnabled = ObservableField<Boolean>(options.isVoiceEnabled)
    val observableVoiceSelected = ObservableField<String>(options.voiceSelected)
    /**
     * This is the slider position, not the speed itself. voiceSpeedToInt maps a speed of 1.0 to 5.
     */
    val observableVoiceSpeed = ObservableField<Int>(voiceSpeedToInt(options.voiceSpeed))
    /**
     * Property initializers run in declaration order, so this line must stay below
     * observableVoiceSpeed. It reads that field's value to build the title.
     */
    val observableVoiceSpeedTitle = ObservableField<String>(getVoiceSpeedTitle(voiceSpeedToFloat(observableVoiceSpeed.get())))

    fun updateOptions(options: Options) {
        observableServerHost.set(options.serverHost)
        observableServerPort.set(options.serverPort)
        observableScannerSensivity.set(options.scannerCursorSensitivity)
        observablePinCode.set(options.pinCode)
        observableCommandText.set(options.commandText)
        observableAllRestsText.set(options.allRestsText)
        observableCommandTextSize.set(options.commandTextSize)
        observableArtNameTextSize.set(options.artNameTextSize)
        observableArtPriceRestTextSize.set(options.artPriceTextSize)
        observableBasePriceName.set(options.basePriceName)
        observablePromoPriceName.set(options.promoPriceName)
        observableOtherPriceName.set(options.otherPriceName)
        observableArtShowTime.set(options.artShowTime)
        observableAdvWaitTime.set(options.advWaitTime)
        observableAdvShowTime.set(options.advShowTime)
        observableSettingsSyncPeriod.set(options.settingsSyncPeriod.toInt())
        observableAdvSyncPeriod.set(options.advSyncPeriod.toInt())
        observableIsReverseLandscape.set(options.isReverseLandscape)
        observableIsShowAdv.set(options.isShowAdv)
        observableIsStartOnBoot.set(options.isStartOnBoot)
        observableIsShowLog.set(options.isShowLog)
        observableIsShowUpdates.set(options.isShowUpdates)
        observableIsOpenScanAtStart.set(options.isOpenScanAtStart)
        observableIsVoiceEnabled.set(options.isVoiceEnabled)
        observableVoiceSelected.set(options.voiceSelected)
        // The voice speed goes through updateVoiceSpeed so the title field is refreshed along with
        // the slider position.
        updateVoiceSpeed(options.voiceSpeed)
    }

    /**
     * Builds a fresh Options from the current field values. Null strings become "", null numbers
     * become 0 or 0f, and a null voice position falls back to 10 in voiceSpeedToFloat, which gives
     * a speed of 1.5.
     */
    fun toOptions(): Options {
        val options = Options()
        options.serverHost = observableServerHost.get() ?: ""
        options.serverPort = observableServerPort.get() ?: 0
        options.scannerCursorSensitivity = observableScannerSensivity.get() ?: 0
        options.pinCode = observablePinCode.get() ?: ""
        options.commandText = observableCommandText.get() ?: ""
        options.allRestsText = observableAllRestsText.get() ?: ""
        options.commandTextSize = observableCommandTextSize.get() ?: 0f
        options.artNameTextSize = observableArtNameTextSize.get() ?: 0f
        options.artPriceTextSize = observableArtPriceRestTextSize.get() ?: 0f
        options.artShowTime = observableArtShowTime.get() ?: 0
        options.advWaitTime = observableAdvWaitTime.get() ?: 0
        options.advShowTime = observableAdvShowTime.get() ?: 0
        options.settingsSyncPeriod = observableSettingsSyncPeriod.get()?.toLong() ?: 0
        options.advSyncPeriod = observableAdvSyncPeriod.get()?.toLong() ?: 0
        // Comparing with true turns a null Boolean into false.
        options.isReverseLandscape = observableIsReverseLandscape.get() == true
        options.isShowAdv = observableIsShowAdv.get() == true
        options.isStartOnBoot = observableIsStartOnBoot.get() == true
        options.isShowLog = observableIsShowLog.get() == true
        options.isShowUpdates = observableIsShowUpdates.get() == true
        options.isOpenScanAtStart = observableIsOpenScanAtStart.get() == true
        options.isVoiceEnabled = observableIsVoiceEnabled.get() == true
        options.voiceSelected = observableVoiceSelected.get() ?: ""
        options.voiceSpeed = voiceSpeedToFloat(observableVoiceSpeed.get())
        options.basePriceName = observableBasePriceName.get() ?: ""
        options.promoPriceName = observablePromoPriceName.get() ?: ""
        options.otherPriceName = observableOtherPriceName.get() ?: ""
        return options
    }

    companion object {
        /**
         * This is the text size at slider progress 0. Progress 0 gives 15f and progress 10 gives
         * 25f.
         */
        const val MIN_TEXT_SIZE = 15f
    }

    /**
     * Each text-size handler adds the same offset, so the stored size is never below 15f for
     * non-negative progress.
     */
    fun updateCommandTextSize(seekBarProgress: Int) {
        observableCommandTextSize.set(seekBarProgress + MIN_TEXT_SIZE)
    }

    fun updateArtNameTextSize(seekBarProgress: Int) {
        observableArtNameTextSize.set(seekBarProgress + MIN_TEXT_SIZE)
    }

    fun updatePriceRestTextSize(seekBarProgress: Int) {
        observableArtPriceRestTextSize.set(seekBarProgress + MIN_TEXT_SIZE)
    }

    /**
     * Use this overload when the value comes from Options as a speed. For example, 2.0 sets the
     * slider to 15 and the title to "2.0x".
     */
    fun updateVoiceSpeed(optionsValue: Float) {
        observableVoiceSpeed.set(voiceSpeedToInt(optionsValue))
        observableVoiceSpeedTitle.set(getVoiceSpeedTitle(optionsValue))
    }

    /**
     * Use this overload when the value comes from the slider. For example, 10 becomes a speed of
     * 1.5 and the title "1.5x".
     */
    fun updateVoiceSpeed(seekBarValue: Int) {
        observableVoiceSpeed.set(seekBarValue)
        observableVoiceSpeedTitle.set(getVoiceSpeedTitle(voiceSpeedToFloat(seekBarValue)))
    }

    /**
     * Maps a slider position to a speed with (n + 5) / 10. Position 0 gives 0.5 and position 15
     * gives 2.0. A null position is treated as 10.
     */
    fun voiceSpeedToFloat(intValue: Int?): Float {
        var intValue = intValue ?: 10
        intValue += 5
        return intValue / 10.0f
    }

    /**
     * Uses Float's string form, so a speed of 1.0 shows as "1.0x", not "1x".
     */
    fun getVoiceSpeedTitle(value: Float) = "${value}x"

    /**
     * This is the inverse of voiceSpeedToFloat: speed times 10, truncated toward zero, minus 5. A
     * speed of 1.25 becomes 12 - 5 = 7, which maps back to 1.2. So speeds that are not multiples
     * of 0.1 lose precision on a round trip.
     */
    fun voiceSpeedToInt(floatValue: Float): Int {
        val result: Int = floatValue.times(10).toInt()
        return result.minus(5)
    }
}
