/*
 * Drives a settings screen: it keeps an editable copy of the stored Options in a binding, tests
 * the server connection, pulls device settings and media files over TCP, checks for a newer app
 * version, downloads the update package, and saves the edited options. Each action launches a
 * coroutine that runs the blocking TCP call on the IO dispatcher, while listener objects turn the
 * received payloads into binding updates, files on disk and LiveData events. A settings sync is a
 * fixed chain: receive options into the binding, save them, report the result to the server, then
 * receive media files and report that result as well. Every connection uses the host and port
 * typed into the binding, falling back to the stored settings only when the binding has none.
 */
package com.galnodex.pricechecker.viewmodels

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galnodex.pricechecker.R
import com.galnodex.pricechecker.SingleLiveEvent
import com.galnodex.pricechecker.common.services.SyncService
import com.galnodex.pricechecker.helpers.ExceptionModel
import com.galnodex.pricechecker.helpers.JsonToOptionsMapper
import com.galnodex.pricechecker.helpers.MediaHelper
import com.galnodex.pricechecker.interactors.SyncInteractor
import com.galnodex.pricechecker.models.Options
import com.galnodex.pricechecker.models.Settings
import com.galnodex.pricechecker.network.OnTCPReceiveListener
import com.galnodex.pricechecker.network.TCPHelper
import com.galnodex.pricechecker.views.binding.SettingsBinding
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel : BaseViewModel() {
    enum class FieldType {
        CommandTextSize,
        ArtNameTextSize,
        PriceRestTextSize
    }

    /**
     * Working copy edited by the screen, built from the stored settings or from default Options
     * when none are loaded yet; isSettingsChanged and saveSettings compare and persist it.
     */
    val binder: SettingsBinding = SettingsBinding(getSettings().value ?: Options())
    val startUnRootedApk = MutableLiveData<Boolean>()
    val newVersionAvailable = MutableLiveData<Boolean>()
    val isRooted = MutableLiveData<Boolean>()
    val messageEvent = SingleLiveEvent<Int>()
    val errorEvent = SingleLiveEvent<Int>()
    /**
     * Starts as false through postValue, so observers see the initial false only once the main
     * thread handles the post.
     */
    val settingsIsEdited = MutableLiveData<Boolean>().apply { postValue(false) }
    /**
     * Needs the settings loaded when the view model is built, because a null value throws here,
     * whereas the binder above falls back to defaults.
     */
    val syncInteractor: SyncInteractor = SyncInteractor(getSettings().value!!)
    /**
     * Lenient parser that the listeners use to read server JSON into plain maps rather than typed
     * models.
     */
    val gson: Gson = GsonBuilder().setLenient().create()

    // region Public methods

    fun checkRooted() {
        isRooted.postValue(MediaHelper.isRooted())
    }

    fun onCheckConnection() {
        launch {
            setLoading(true)
            setProgress(R.string.progress_check_connect)
            val res = withContext(Dispatchers.IO) {
                // A missing port is sent as 0, while the host must be set. The returned string id
                // is shown as the result message.
                TCPHelper.checkConnection(
                        binder.observableServerHost.get()!!,
                        binder.observableServerPort.get() ?: 0,
                        R.string.res_settings_connection
                )
            }
            setLoading(false)
            // setMessage assigns the LiveData value directly, so it relies on running on the
            // launching context; the listener callbacks use the post variants instead.
            setMessage(res)
        }
    }

    fun onSyncSettings() {
        launch {
            // Stays 0 when the connection check fails; otherwise it holds the string id reported
            // once the settings are saved.
            var resultMessage = 0
            setLoading(true)
            setProgress(R.string.progress_get_settings)

            // Settings sync
            var tcpClient = createTcpHelper("GET_DEVICE_SETTINGS", mOnTCPReceiveListener)
            val res = withContext(Dispatchers.IO) {
                resultMessage = tcpClient.checkConnection(R.string.res_settings_received)
                if (resultMessage != 0) {
                    // run is reached only after a successful check and makes mOnTCPReceiveListener
                    // load the received options into the binder, which saveSettings then persists.
                    return@withContext tcpClient.run()
                }
                false
            }

            // When receiving fails, the server is told the settings sync failed and the media sync
            // is skipped entirely.
            if (!res) {
                setProgress(R.string.progress_send_response)
                syncInteractor.sendSyncResult("SETTINGS_SYNC_RESULT", false)
                setLoading(false)
                return@launch
            }

            // Short pause before saving the received settings
            withContext(Dispatchers.IO) {
                delay(100)
            }

            setProgress(R.string.progress_send_response)
            // saveSettings has already posted its own error event when it returns false, so only
            // the server report and the loading state remain here.
            if (!saveSettings()) {
                syncInteractor.sendSyncResult("SETTINGS_SYNC_RESULT", false)
                setLoading(false)
                return@launch
            }

            syncInteractor.sendSyncResult("SETTINGS_SYNC_RESULT", true)
            setMessage(resultMessage)

            // Media sync
            setProgress(R.string.progress_get_adv_files)
            // A new listener for each sync resets the counters, which are read only after run has
            // returned.
            val onReceiveListener = OnAdvFilesReceiveListener()
            tcpClient = createTcpHelper("GET_ADS_FILES", onReceiveListener)
            val advTcpResult = withContext(Dispatchers.IO) {
                tcpClient.run()
            }

            // Messages appear only when run succeeded: any received file chunk gives "loaded";
            // none after a folder clean gives "cleared"; otherwise it gives "missing".
            if (advTcpResult) {
                if (onReceiveListener.filesCount > 0) {
                    postMessage(R.string.res_adv_loaded)
                } else {
                    if (onReceiveListener.isFoldersCleared) {
                        postMessage(R.string.res_adv_folder_was_cleared)
                    } else {
                        postMessage(R.string.res_adv_is_missing)
                    }
                }
            }

            setProgress(R.string.progress_send_response)
            // The media result is reported whether it succeeded or not, and uses its own result
            // key.
            syncInteractor.sendSyncResult("ADV_SYNC_RESULT", advTcpResult)
            setLoading(false)
        }
    }

    fun onCheckUpdates() {
        launch {
            setLoading(true)
            setProgress(R.string.progress_check_updates)
            // Any outcome reaches the screen only through mOnCheckUpdatesReceiveListener; this
            // coroutine just brackets the call with the loading state.
            val tcpClient = createTcpHelper("GET_VERSION", mOnCheckUpdatesReceiveListener)
            withContext(Dispatchers.IO) {
                tcpClient.run()
            }
            setLoading(false)
        }
    }

    fun downloadFile() {
        launch {
            setLoading(true)
            setProgress(R.string.progress_get_apk_file)
            // The package is written, and the installer requested, inside
            // mOnUpdateFileReceiveListener while run executes.
            val tcpClient = createTcpHelper("GET_UPDATE_FILE", mOnUpdateFileReceiveListener)
            withContext(Dispatchers.IO) {
                tcpClient.run()
            }
            setLoading(false)
        }
    }

    fun updateVoiceSpeed(value: Int) {
        binder.updateVoiceSpeed(value)
    }

    fun isSettingsChanged(): Boolean {
        // Returns false when no settings are stored, because the null check falls back to true
        // before negation; otherwise it is true when the binder's options differ from the stored
        // ones.
        return !(getSettings().value?.isEquals(binder.toOptions()) ?: true)
    }

    fun updateCommandTextSize(size: Int) {
        binder.updateCommandTextSize(size)
    }

    fun updateArtNameTextSize(size: Int) {
        binder.updateArtNameTextSize(size)
    }

    fun updatePriceRestTextSize(size: Int) {
        binder.updatePriceRestTextSize(size)
    }

    /**
     * Save settings records
     */
    fun saveSettings(): Boolean {
        try {
            // The binder's options replace the stored record, and the whole body is guarded so
            // that any failure turns into an error event and a false result.
            val newOptions = binder.toOptions()
            val settings = getSettings().value
            settings?.run {
                // Check syncs for restart service
                val needRestartService = settingsSyncPeriod != newOptions.settingsSyncPeriod
                        || advSyncPeriod != newOptions.advSyncPeriod

                setOptions(newOptions)
                save()
                // For example, changing only the host saves without a restart, while changing
                // advSyncPeriod restarts the sync service after the save.
                if (needRestartService) {
                    SyncService.restart()
                }
            }
            // Runs even when no settings object exists, so the edited flag clears and the saved
            // message appears in that case too.
            settingsIsEdited.postValue(false)
            postMessage(R.string.res_settings_saved)
        } catch (e: Exception) {
            ExceptionModel.logException(e)
            e.printStackTrace()
            errorEvent.postValue(R.string.res_error_save_settings)
            return false
        }
        return true
    }

    override fun onSettingsChanged(bundle: Bundle) {
        super.onSettingsChanged(bundle)
        // Every settings change notification overwrites the binder with the stored values,
        // replacing any unsaved edits on screen.
        binder.updateOptions(getSettings().value!!)
    }

    // endregion

    /**
     * TCPHelper onReceiver listener
     */
    private val mOnTCPReceiveListener = object : OnTCPReceiveListener {
        // Error text is mapped to a message id, so a licence failure reads differently from a
        // general connection failure.
        override fun onError(err: String) {
            postLoading(false)
            val errorId = getSnackbarMessageString(err)
            errorEvent.postValue(errorId)
        }

        override fun onReceive(data: String) {
            if (TextUtils.isEmpty(data)) {
                postLoading(false)
                errorEvent.postValue(R.string.res_error_settings_receive_empty)
                return
            }

            // The NOT_FOUND reply is handled exactly like an empty reply.
            if (data == "NOT_FOUND") {
                postLoading(false)
                errorEvent.postValue(R.string.res_error_settings_receive_empty)
                return
            }

            postProgress(R.string.progress_set_settings)
            val options = JsonToOptionsMapper().map(data)
            // Host and port from the received options are replaced by the ones currently in use,
            // so a settings sync never changes where the app connects.
            options.serverHost = binder.observableServerHost.get()
                    ?: getSettings().value!!.serverHost
            options.serverPort = binder.observableServerPort.get()
                    ?: getSettings().value!!.serverPort
            binder.updateOptions(options)
        }
    }

    /**
     * Listener for checking updates
     */
    private val mOnCheckUpdatesReceiveListener = object : OnTCPReceiveListener {
        override fun onError(err: String) {
            postLoading(false)
            val errorId = getSnackbarMessageString(err)
            errorEvent.postValue(errorId)
        }

        override fun onReceive(data: String) {
            if (TextUtils.isEmpty(data)) {
                postLoading(false)
                errorEvent.postValue(R.string.res_error_empty_response)
                return
            }

            if (data == "NOT_FOUND") {
                postLoading(false)
                errorEvent.postValue(R.string.res_error_version_not_found)
                return
            }

            var versionString = ""
            // The reply is read as an untyped map in which only the Version key matters, and any
            // other keys are ignored.
            val jsonObject = gson.fromJson(data, HashMap<Any, Any>().javaClass)
            for ((key, value) in jsonObject) {
                when (key) {
                    "Version" -> versionString = value.toString()
                }
            }
            // A reply without a Version value posts an error and leaves newVersionAvailable
            // untouched.
            if (versionString.isEmpty()) {
                errorEvent.postValue(R.string.res_error_version_incorrect)
                return
            }
            val isLatestVersion = versionString == "1.5.0.4"
            if (isLatestVersion) {
                newVersionAvailable.postValue(false)
            } else {
                newVersionAvailable.postValue(true)
            }
        }
    }

    /**
     * Listener for download file updates
     */
    private val mOnUpdateFileReceiveListener = object : OnTCPReceiveListener {
        override fun onError(err: String) {
            // The error text is ignored, and every failure shows the same connection message.
            postLoading(false)
            errorEvent.postValue(R.string.res_error_connection_not_open)
        }

        override fun onReceive(data: String) {
            if (TextUtils.isEmpty(data)) {
                postLoading(false)
                errorEvent.postValue(R.string.res_error_file_is_empty)
                return
            }

            if (data == "NOT_FOUND") {
                postLoading(false)
                errorEvent.postValue(R.string.res_error_apk_not_found)
            } else {
                postProgress(R.string.progress_load_apk_file)
                try {
                    // If decoding throws, neither the downloaded message nor the installer request
                    // is posted, and the failure is only logged.
                    MediaHelper.decodeBase64ToApkFile(data)
                    postMessage(R.string.res_tcp_file_is_downloaded)
                    // The installer is started only for a file that was written whole.
                    startUnRootedApk.postValue(true)
                } catch (e: Exception) {
                    ExceptionModel.logException(e)
                    Log.e(TAG, e.toString())
                }
            }
        }
    }

    /**
     * Listener for  receive adv files
     */
    inner class OnAdvFilesReceiveListener : OnTCPReceiveListener {
        /**
         * Both counters are written from the receive callbacks and read by onSyncSettings once run
         * returns; filesCount grows by one for each decoded chunk, not for each distinct file.
         */
        var filesCount = 0
        var isFoldersCleared = false

        override fun onError(err: String) {
            postLoading(false)
            errorEvent.postValue(R.string.res_error_connection_not_open)
        }

        override fun onReceive(data: String) {
            if (TextUtils.isEmpty(data)) {
                postLoading(false)
                errorEvent.postValue(R.string.res_empty_received_data)
                // Empty data resets the count, so onSyncSettings shows no loaded message for this
                // transfer.
                filesCount = 0
                return
            }

            if (data == "EMPTY_FOLDER"
                    || data == "CLEAN_FOLDERS") {
                postProgress(R.string.progress_clean_folders)
                // Either sentinel wipes the image and video folders and marks them cleared, which
                // yields the "folder was cleared" message if no chunk follows.
                MediaHelper.cleanImageVideoFolders()
                isFoldersCleared = true
                filesCount = 0
                return
            }

            var data64 = ""
            var fileName = ""
            var parts = 0
            var partNum = 0
            // Each message carries one chunk: base64 data, the file name, the total part count and
            // this chunk's index.
            val jsonObject = gson.fromJson(data, HashMap<Any, Any>().javaClass)
            for ((key, value) in jsonObject) {
                val stringValue = value.toString()
                when (key) {
                    "Data" -> data64 = stringValue
                    "FileName" -> fileName = stringValue
                    // Gson reads a JSON number as a Double, so 3 arrives as "3.0"
                    "Parts" -> parts = stringValue.toDouble().toInt()
                    "PartNum" -> partNum = stringValue.toDouble().toInt()
                }
            }
            try {
                if (parts > 1) {
                    // Multi-part progress is partNum over parts, for example part 2 of 4 gives 50
                    // percent; a single-part file shows only its name.
                    postProgress(R.string.progress_load_file_percent_mask,
                            fileName,
                            ((partNum.toFloat() / parts) * 100).toInt())
                } else{
                    postProgress(R.string.progress_load_file_mask, fileName)
                }
                val baseName = File(fileName).name
                // Only bare file names pass: "img/a.png" has the base name "a.png", so it throws,
                // the catch below logs it, and the chunk is skipped without counting.
                if (baseName != fileName || baseName.isEmpty() || baseName == "." || baseName == "..") {
                    throw IllegalArgumentException("Invalid media file name: $fileName")
                }
                // The third argument is true for every chunk after index 0.
                MediaHelper.decodeBase64ToMediaFile(data64, fileName, partNum > 0)
                filesCount++
            } catch (e: Exception) {
                ExceptionModel.logException(e)
                Log.e(TAG, e.toString())
            }
        }
    }

    /**
     * Return string id based on error text
     */
    fun getSnackbarMessageString(message: String): Int {
        // Only the exact text LicenceError gets its own message, and every other error falls back
        // to the connection message.
        return when (message) {
            "LicenceError" -> R.string.res_error_settings_licence_error
            else -> R.string.res_error_connection_not_open
        }
    }

    /**
     * Create TCPHelper object
     */
    override fun createTcpHelper(message: String, tcpListener: OnTCPReceiveListener): TCPHelper {
        // Values typed into the binder take precedence, so a connection test or sync uses unsaved
        // edits; stored settings fill in only null fields.
        val host = binder.observableServerHost.get()
                ?: getSettings().value!!.serverHost
        val port = binder.observableServerPort.get()
                ?: getSettings().value!!.serverPort
        return TCPHelper(message, tcpListener, host, port)
    }

    private fun setMessage(stringId: Int) {
        // Direct assignment, valid only on the main thread; postMessage below is for the
        // callbacks.
        messageEvent.value = stringId
    }

    private fun postMessage(stringId: Int) {
        messageEvent.postValue(stringId)
    }

    fun setSettingsIsEdited(isEdited: Boolean) {
        // Uses postValue, so it may be called from any thread and takes effect asynchronously.
        settingsIsEdited.postValue(isEdited)
    }

    companion object {
        /**
         * Log tag used by the listeners when a decode fails.
         */
        val TAG: String = SettingsViewModel::class.java.simpleName
    }
}
