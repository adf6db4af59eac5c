/*
 * Runs the device side of auto-sync with a TCP server: it fetches device options and advertising
 * media files, then reports the outcome back. Each sync builds a request of a command line plus a
 * JSON body, hands it to a TCPHelper together with a listener, and runs it on the IO dispatcher.
 * The sync counts as successful only when both the run and the listener's own result flag are
 * true. The listeners are inner classes, so they share the interactor's gson, logging and
 * settings. Unless the server says autosync is disabled, a result message goes back through a
 * second TCPHelper that does not wait for a reply.
 */
package com.galnodex.pricechecker.interactors

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galnodex.pricechecker.App
import com.galnodex.pricechecker.R
import com.galnodex.pricechecker.helpers.ExceptionModel
import com.galnodex.pricechecker.helpers.JsonToOptionsMapper
import com.galnodex.pricechecker.helpers.MediaHelper
import com.galnodex.pricechecker.models.Options
import com.galnodex.pricechecker.models.Settings
import com.galnodex.pricechecker.network.OnTCPReceiveListener
import com.galnodex.pricechecker.network.TCPHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class SyncInteractor(val settings: Settings) {
    /**
     * Lenient Gson serves both directions: it builds the small request bodies and parses the
     * incoming file-chunk maps in OnAdvFilesReceiveListener.
     */
    private val gson: Gson = GsonBuilder().setLenient().create()

    suspend fun doSettingsAutoSync() : Boolean {
        log(R.string.progress_get_settings)
        val listener = OnSettingsReceiveListener(this.settings)
        val tcpHelper = createTcpHelper(createAutoSyncRequest("GET_DEVICE_SETTINGS"), listener)

        var isSuccess = withContext(Dispatchers.IO) {
            tcpHelper.run()
        }
        // Transport success alone is not enough. For example, run() can return true while the
        // server answered NOT_FOUND, which leaves listener.result false and makes the whole sync
        // false.
        isSuccess = isSuccess && listener.result

        if (isSuccess) {
            // Всегда берем список изменений и записываем в локальные настройки
            val currentOptions = listener.currentOptions
            // Null check for the smart cast; the listener assigns currentOptions only in the same
            // branch that sets result to true.
            if (currentOptions != null) {
                settings.setOptions(currentOptions)
                settings.save()
            }
        }

        // Checked whatever isSuccess is, so failures are reported too; only the
        // SETTINGS_AUTOSYNC_IS_DISABLED reply clears this flag.
        if (listener.isNeedSendResponse) {
            withContext(Dispatchers.IO) {
                sendSyncResult("SETTINGS_SYNC_RESULT", isSuccess)
            }
        }

        return isSuccess
    }

    suspend fun doAdvertFilesAutoSync() : Boolean {
        log(R.string.progress_get_adv_files)
        val listener = OnAdvFilesReceiveListener()
        val tcpHelper = createTcpHelper(createAutoSyncRequest("GET_ADS_FILES"), listener)
        var isSuccess = withContext(Dispatchers.IO) {
            tcpHelper.run()
        }
        isSuccess = isSuccess && listener.result

        if (isSuccess) {
            // A positive file count takes priority over the cleared flag; the missing-ads message
            // is used when nothing was loaded and no clean command arrived.
            if (listener.filesCount > 0) {
                log(R.string.res_adv_loaded)
            } else if (listener.isFoldersCleared) {
                log(R.string.res_adv_folder_was_cleared)
            } else {
                log(R.string.res_adv_is_missing)
            }
        }

        if (listener.isNeedSendResponse) {
            withContext(Dispatchers.IO) {
                sendSyncResult("ADV_SYNC_RESULT", isSuccess)
            }
        }

        return isSuccess
    }

    /**
     * Produces a command line, CRLF, then JSON, e.g. "GET_ADS_FILES\r\n{\"IsAutoSync\":true}".
     */
    fun createAutoSyncRequest(message: String): String {
        val jsonMap: HashMap<String, Any> = HashMap<String, Any>()
        jsonMap["IsAutoSync"] = true
        val jsonString: String = gson.toJson(jsonMap)
        return message + "\r\n" + jsonString
    }

    /**
     * Same framing as the request, e.g. "ADV_SYNC_RESULT\r\n{\"IsSuccess\":false}" after a failed
     * file sync.
     */
    suspend fun sendSyncResult(message: String, isSuccess: Boolean): Unit {
        val jsonMap: HashMap<String, Any> = HashMap<String, Any>()
        jsonMap["IsSuccess"] = isSuccess
        val jsonString: String = gson.toJson(jsonMap)
        sendResponse(message + "\r\n" + jsonString)
    }


    /**
     * Runs with waitForResponse = false and a listener that ignores any data. A failed send is
     * only logged; it does not change the result returned by the calling sync.
     */
    suspend fun sendResponse(message: String) : Unit {
        log(R.string.progress_send_response)
        val tcpHelper = createTcpHelper(message, OnResponseReceiveListener(), false)
        val isSuccess = withContext(Dispatchers.IO) {
            tcpHelper.run()
        }
        if (isSuccess) {
            log(R.string.response_send_success)
        } else {
            logError(R.string.error_send_response)
        }
    }

    /**
     * Compares 23 fields of the given snapshot with the current settings and returns one fixed
     * protocol key per differing field, in declaration order. The list is empty when nothing
     * differs, so the snapshot must be taken before the settings are changed.
     */
    fun getSettingsChanges(oldSettings: Options) : List<String> {
        val log = ArrayList<String>()
        if (oldSettings.scannerCursorSensitivity != settings.scannerCursorSensitivity) {
            log.add("SCANNER_CURSOR_SENSIVITY")
        }

        if (oldSettings.pinCode!= settings.pinCode) {
            log.add("PINCODE")
        }

        if (oldSettings.commandText != settings.commandText) {
            log.add("COMMAND_TEXT")
        }

        if (oldSettings.allRestsText != settings.allRestsText) {
            log.add("ALL_RESTS_TEXT")
        }

        if (oldSettings.commandTextSize != settings.commandTextSize) {
            log.add("COMMAND_TEXT_SIZE")
        }

        if (oldSettings.artNameTextSize != settings.artNameTextSize) {
            log.add("ART_INFO_NAME_TEXT_SIZE")
        }

        if (oldSettings.artPriceTextSize != settings.artPriceTextSize) {
            log.add("ART_INFO_PRICE_TEXT_SIZE")
        }

        if (oldSettings.basePriceName != settings.basePriceName) {
            log.add("BASE_PRICE_NAME")
        }

        if (oldSettings.promoPriceName != settings.promoPriceName) {
            log.add("PROMO_PRICE_NAME")
        }

        if (oldSettings.otherPriceName != settings.otherPriceName) {
            log.add("OTHER_PRICE_NAME")
        }

        if (oldSettings.artShowTime != settings.artShowTime) {
            log.add("ART_INFO_SHOW_DELAY")
        }

        if (oldSettings.advWaitTime != settings.advWaitTime) {
            log.add("AD_TIME_WAIT")
        }

        if (oldSettings.advShowTime != settings.advShowTime) {
            log.add("AD_TIME_SHOW")
        }

        if (oldSettings.settingsSyncPeriod != settings.settingsSyncPeriod) {
            log.add("SETTINGS_SYNC_PERIOD")
        }

        if (oldSettings.advSyncPeriod != settings.advSyncPeriod) {
            log.add("ADV_SYNC_PERIOD")
        }

        if (oldSettings.isReverseLandscape != settings.isReverseLandscape) {
            log.add("IS_REVERSE_LANDSCAPE")
        }

        if (oldSettings.isShowAdv != settings.isShowAdv) {
            log.add("IS_SHOW_AD")
        }

        if (oldSettings.isStartOnBoot != settings.isStartOnBoot) {
            log.add("START_ON_BOOT")
        }

        if (oldSettings.isShowLog != settings.isShowLog) {
            log.add("IS_SHOW_LOG")
        }

        if (oldSettings.isShowUpdates != settings.isShowUpdates) {
            log.add("IS_SHOW_UPDATES")
        }

        if (oldSettings.isOpenScanAtStart != settings.isOpenScanAtStart) {
            log.add("IS_OPEN_SCAN_AT_START")
        }

        if (oldSettings.isVoiceEnabled != settings.isVoiceEnabled) {
            log.add("IS_VOICE_ENABLED")
        }

        if (oldSettings.voiceSpeed != settings.voiceSpeed) {
            log.add("VOICE_SPEED")
        }

        return log
    }

    // Private -------------------------------------------------------------------------------------

    private fun createTcpHelper(
        message: String,
        tcpListener: OnTCPReceiveListener,
        waitForResponse: Boolean = true) : TCPHelper {
        // Host and port are read from settings on every call, so a changed server address applies
        // to the next request without rebuilding the interactor.
        return TCPHelper(
            message,
            tcpListener,
            settings.serverHost,
            settings.serverPort,
            waitForResponse)
    }

    /**
     * Accepts only a bare name. For example, "promo.mp4" passes, while "..", "a/b.jpg" and
     * "x\\y.png" fail, as does any name that File would reduce to a different last segment.
     */
    private fun isPlainFileName(name: String): Boolean {
        return name != "." && name != ".." &&
            !name.contains('/') && !name.contains('\\') &&
            File(name).name == name
    }

    private fun log(resId: Int) {
        // Resolves the text through App.instance, so logging needs the application object to be
        // initialised.
        log(App.instance.getString(resId))
    }

    private fun logError(resId: Int) {
        logError(App.instance.getString(resId))
    }

    private fun log(mes: String) {
        Log.d(TAG, mes)
    }

    private fun logError(mes: String) {
        Log.e(TAG, mes)
    }

    companion object {
        val TAG = SyncInteractor::class.java.simpleName
    }

    // TCP listeners -------------------------------------------------------------------------------

    inner class OnSettingsReceiveListener(var currentOptions: Options? = null) : OnTCPReceiveListener {
        /**
         * Starts false, so a connection that ends without calling onReceive counts as a failed
         * sync.
         */
        var result: Boolean = false
        /**
         * Defaults to true so that errors and empty replies are still reported back to the server.
         */
        var isNeedSendResponse: Boolean = true

        override fun onReceive(data: String) {
            if(TextUtils.isEmpty(data)) {
                log(R.string.res_error_settings_receive_empty)
                result = false
                return
            }

            // Two reserved replies are matched exactly before anything is treated as settings
            // JSON; any other non-empty text goes to the mapper.
            when (data) {
                "SETTINGS_AUTOSYNC_IS_DISABLED" -> {
                    log(R.string.settings_autosync_is_disabled)
                    result = false
                    isNeedSendResponse = false
                }
                "NOT_FOUND" -> {
                    log(R.string.res_error_settings_receive_empty)
                    result = false
                }
                else -> {
                    log(R.string.progress_set_settings)
                    // Works on a fresh Options that first takes the current options (or defaults
                    // when there are none), and JsonToOptionsMapper then maps the received data
                    // onto that copy. Settings are written by doSettingsAutoSync, not here.
                    val options = Options()
                    options.setOptions(
                        currentOptions ?: Options(), false)
                    currentOptions = JsonToOptionsMapper().map(data, options)
                    result = true
                }
            }
        }

        override fun onError(error: String) {
            logError(error)
            result = false
        }
    }


    /**
     * Handles one message per onReceive call. The fields accumulate across calls, so filesCount
     * counts every file decoded during one sync.
     */
    inner class OnAdvFilesReceiveListener: OnTCPReceiveListener {
        var result: Boolean = false
        var isNeedSendResponse: Boolean = true
        var filesCount = 0
        var isFoldersCleared = false

        override fun onReceive(data: String) {
            if (TextUtils.isEmpty(data)) {
                log(R.string.res_empty_received_data)
                filesCount = 0
                result = false
                return
            }

            // Control replies return early. The two clean commands wipe the media folders and
            // count as success with zero files; the disabled reply also suppresses the result
            // message.
            when (data) {
                "EMPTY_FOLDER" -> {
                    log(R.string.res_adv_is_missing)
                    log(R.string.progress_clean_folders)
                    isFoldersCleared = true
                    filesCount = 0
                    MediaHelper.cleanImageVideoFolders()
                    result = true
                    return
                }
                "CLEAN_FOLDERS" -> {
                    log(R.string.progress_clean_folders)
                    isFoldersCleared = true
                    filesCount = 0
                    MediaHelper.cleanImageVideoFolders()
                    result = true
                    return
                }
                "ADV_AUTOSYNC_IS_DISABLED" -> {
                    log(R.string.adv_autosync_is_disabled)
                    result = false
                    isNeedSendResponse = false
                    return
                }
            }
            // Any other message is parsed as a JSON object with FileName, Data, Parts and PartNum.
            // Keys that are absent keep the defaults below.
            val inputMap: Map<String, Any> = gson.fromJson(data, HashMap::class.java) as Map<String, Any>

            var fileName: String = ""
            var base64Str = ""
            var currentFileParts: Int = 0
            var currentPart: Int = 0

            for ((key, value) in inputMap) {
                val valueStr = value.toString()
                when (key) {
                    "FileName" -> fileName = valueStr
                    "Data" -> base64Str = valueStr
                    // Gson reads a JSON number as a Double, so 3 arrives as "3.0"
                    "Parts" -> currentFileParts = valueStr.toDouble().toInt()
                    "PartNum" -> currentPart = valueStr.toDouble().toInt()
                }
            }

            try {
                if (currentFileParts > 1) {
                    // Progress percent is the part number over the total, e.g. PartNum 2 of Parts
                    // 4 gives (2 / 4 * 100) = 50.
                    log(String.format(
                        App.instance.getString(R.string.progress_load_file_percent_mask),
                        fileName,
                        (currentPart.toFloat() / currentFileParts * 100).toInt()))
                } else {
                    log(String.format(
                        App.instance.getString(R.string.progress_load_file_mask),
                        fileName))
                }
                // A positive PartNum marks the data as a piece of a larger file; a single-part
                // file arrives with PartNum 0.
                val isPartedFile = currentPart > 0

                // Checked before decoding so that a name containing path separators or dot entries
                // never reaches MediaHelper.
                if (!isPlainFileName(fileName)) {
                    throw IllegalArgumentException("Invalid file name: $fileName")
                }

                MediaHelper.decodeBase64ToMediaFile(base64Str, fileName,
                    isPartedFile)

                // Result is raised only on the first decoded file. After a later failure sets it
                // to false, later successes leave it false because filesCount is already above
                // zero.
                if (filesCount == 0) {
                    result = true
                }

                filesCount += 1

            } catch (e: Exception) {
                ExceptionModel.logException(e)

                Log.e(TAG, e.toString())

                // A single failed chunk or file marks the whole advert sync as failed.
                result = false
            }
        }

        override fun onError(error: String) {
            // Logs a fixed connection message instead of the error text it received.
            log(R.string.res_error_connection_not_open)

            result = false
        }
    }


    inner class OnResponseReceiveListener : OnTCPReceiveListener {
        /**
         * Replies to result messages carry nothing the device needs; this listener exists only to
         * satisfy the TCPHelper contract.
         */
        override fun onReceive(data: String) {
            // Ничего не требуется делать
        }

        override fun onError(error: String) {
            log(R.string.res_error_connection_not_open)
        }
    }
}
