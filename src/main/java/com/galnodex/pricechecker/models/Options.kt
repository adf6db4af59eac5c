package com.galnodex.pricechecker.models

import com.galnodex.pricechecker.BuildConfig

/**
 * Open, so subclasses inherit the DEV timer override in init.
 */
open class Options (
    var serverHost : String = "192.168.1.1",    // Адрес HTTP сервера
    var serverPort : Int = 8000,                // Порт серввера
    var scannerCursorSensitivity : Int = 500,   // Чувствительность сенсора скрестообразного курсора
    var pinCode : String = "0000",              // Пин код для настроек
    var commandText : String = "",              // Текст под полем ввода ШК
    var allRestsText : String = "",             // Текск для кнопки "Все остатки"
    var commandTextSize : Float = 100f,         // Размер текста сообщения
    var artNameTextSize : Float = 40f,          // Размер текста наименования артикула
    var artPriceTextSize : Float = 30f,         // Размер текста цены артикула
    var artShowTime : Int = 30,                 // Время отображения данных об артикуле (в секундах)
    var advWaitTime : Int = 30,                 // Таймер неактивности (в секундах), когда начнет отображаться рекламнный слайдер
    var advShowTime : Int = 15,                 // Время отображения рекламы (в секундах)
    var longTouchDelay : Long = 15000,           // Задержка долгого нажатия на экран в миллисекундах (по умолчанию 15 сек.)
    var settingsSyncPeriod: Long = 3600,        // Интервал времени, чтобы подтянуть настройки (по умолчанию 60 мин.)
    var advSyncPeriod: Long = 7200,             // Интервал времени, чтобы подтянуть рекламу (по умолчанию 120 мин.)
    var isReverseLandscape : Boolean = false,   // Опрокинутый логотип в landscape
    var isShowAdv : Boolean = false,            // Разрешение на показ рекламы
    var isStartOnBoot : Boolean = false,        // Запуск приложения после загрузки устройства
    var isShowLog : Boolean = false,           // Видимость логов
    var isShowUpdates : Boolean = false,       // Видимость кнопки обновлений
    var isOpenScanAtStart : Boolean = false,    // Открытие сканирования при запуске приложения
    var isVoiceEnabled : Boolean = false,       // Разрешить использовать генерацию голосового ответа
    var voiceSelected :String = "",             // Название голосовой модели
    var voiceSpeed : Float = DEF_VOICE_SPEED,   // Скорость разговора
    var basePriceName : String = "",            // Название основной цены
    var promoPriceName : String = "",           // Название акционной цены
    var otherPriceName : String = ""            // Название дополнительной цены
) {
    companion object {
        /**
         * Same values as the constructor defaults, but DEV builds override the fields in init, not
         * these constants.
         */
        const val DEF_SETTINGS_SYNC_PERIOD = 3600L
        const val DEF_ADV_SYNC_PERIOD = 7200L
        const val DEF_VOICE_SPEED = 1.1f

        // Валидация скорости озвучивания ответа
        fun correctVoiceSpeed(value : Float) : Float {
            var result = value
            if (value < 0.5f) result = 0.5f
            else if (value > 2f) result = 2.0f
            return result
        }
    }

    // Runs after the constructor arguments are assigned, so in DEV builds these shortened timers
    // replace any values passed to the constructor, not just the defaults.
    init {
        if (BuildConfig.DEV){
            settingsSyncPeriod = 15
            advSyncPeriod = 30
            longTouchDelay = 3000
            advWaitTime = 10
            advShowTime = 5
        }
    }

    // With checking on, empty strings and non-positive numbers are skipped, so the current value
    // survives. With checking off, everything is copied as given. Flags, voice speed and price
    // names are copied in both modes.
    fun setOptions(opts : Options, withChecking: Boolean = true) {
        if (opts.serverHost.isNotEmpty() || !withChecking)
            serverHost = opts.serverHost
        if (opts.serverPort > 0 || !withChecking)
            serverPort = opts.serverPort
        if (opts.scannerCursorSensitivity > 0 || !withChecking)
            scannerCursorSensitivity = opts.scannerCursorSensitivity
        // && binds tighter than ||, so with checking on, the pin must be exactly 4 characters; any
        // other length keeps the current pin.
        if (opts.pinCode.isNotEmpty() && opts.pinCode.length == 4 || !withChecking)
            pinCode = opts.pinCode
        if (opts.commandText.isNotEmpty() || !withChecking)
            commandText = opts.commandText
        if (opts.allRestsText.isNotEmpty() || !withChecking)
            allRestsText = opts.allRestsText
        if (opts.artNameTextSize > 0f || !withChecking)
            artNameTextSize = opts.artNameTextSize
        if (opts.artPriceTextSize > 0f || !withChecking)
            artPriceTextSize = opts.artPriceTextSize
        if (opts.commandTextSize > 0f || !withChecking)
            commandTextSize = opts.commandTextSize
        if (opts.artShowTime > 0 || !withChecking)
            artShowTime = opts.artShowTime
        if (opts.advWaitTime > 0 || !withChecking)
            advWaitTime = opts.advWaitTime
        if (opts.advShowTime > 0 || !withChecking)
            advShowTime = opts.advShowTime
        if (opts.settingsSyncPeriod > 0 || !withChecking)
            settingsSyncPeriod = opts.settingsSyncPeriod
        if (opts.advSyncPeriod > 0 || !withChecking)
            advSyncPeriod = opts.advSyncPeriod
        if (opts.voiceSelected.isNotEmpty() || !withChecking)
            voiceSelected = opts.voiceSelected

        isShowAdv = opts.isShowAdv
        isReverseLandscape = opts.isReverseLandscape
        isShowLog = opts.isShowLog
        isShowUpdates = opts.isShowUpdates
        isStartOnBoot = opts.isStartOnBoot
        isOpenScanAtStart = opts.isOpenScanAtStart
        isVoiceEnabled = opts.isVoiceEnabled
        // Clamped even when checking is off, so a stored speed always stays within 0.5..2.0.
        voiceSpeed = correctVoiceSpeed(opts.voiceSpeed)
        basePriceName = opts.basePriceName
        promoPriceName = opts.promoPriceName
        otherPriceName = opts.otherPriceName
    }

    // Compares field by field. Float fields use IEEE equality, so a NaN size or speed never
    // compares equal, while 0.0 and -0.0 do.
    fun isEquals(options : Options) : Boolean {
        return serverHost == options.serverHost &&
                serverPort == options.serverPort &&
                scannerCursorSensitivity == options.scannerCursorSensitivity &&
                pinCode == options.pinCode &&
                commandText == options.commandText &&
                allRestsText == options.allRestsText &&
                commandTextSize == options.commandTextSize &&
                artNameTextSize == options.artNameTextSize &&
                artPriceTextSize == options.artPriceTextSize &&
                basePriceName == options.basePriceName &&
                promoPriceName == options.promoPriceName &&
                otherPriceName == options.otherPriceName &&
                artShowTime == options.artShowTime &&
                advWaitTime == options.advWaitTime &&
                advShowTime == options.advShowTime &&
                settingsSyncPeriod == options.settingsSyncPeriod &&
                advSyncPeriod == options.advSyncPeriod &&
                isReverseLandscape == options.isReverseLandscape &&
                isShowAdv == options.isShowAdv &&
                isStartOnBoot == options.isStartOnBoot &&
                isShowLog == options.isShowLog &&
                isShowUpdates == options.isShowUpdates &&
                isOpenScanAtStart == options.isOpenScanAtStart &&
                isVoiceEnabled == options.isVoiceEnabled &&
                voiceSelected == options.voiceSelected &&
                voiceSpeed == options.voiceSpeed
    }
}
