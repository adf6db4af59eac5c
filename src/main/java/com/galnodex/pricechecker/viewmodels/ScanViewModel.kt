/*
 * Runs a price-checker screen. It builds barcodes from hardware key events, sends each finished
 * code over TCP, and uses curView to move the display between the scan, article, rests, error,
 * pin-code and advertising views. A reply arrives in mOnTCPReceiveListener, which fills artInfo.
 * When the request returns true and artInfo is set, showArtInfo shows the article and can speak
 * its price. Timers are coroutine Jobs, and most view changes call destroyCoroutines first so that
 * an older timer cannot switch the view away. Each display timer ends in
 * showDoScanAndAdvertAfterDelay, which starts the image-then-video cycle of showAd after
 * advWaitTime. Settings are read through getSettings().value!!, so they must be loaded before init
 * or any handler runs.
 */
package com.galnodex.pricechecker.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galnodex.pricechecker.App
import com.galnodex.pricechecker.R
import com.galnodex.pricechecker.SingleLiveEvent
import com.galnodex.pricechecker.common.utils.ConvertUtils
import com.galnodex.pricechecker.helpers.ExceptionModel
import com.galnodex.pricechecker.helpers.MediaHelper
import com.galnodex.pricechecker.helpers.TestData
import com.galnodex.pricechecker.helpers.VoiceEnums
import com.galnodex.pricechecker.helpers.VoicePlayer
import com.galnodex.pricechecker.models.ArtInfo
import com.galnodex.pricechecker.models.Settings
import com.galnodex.pricechecker.network.OnTCPReceiveListener
import com.galnodex.pricechecker.network.TCPHelper

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanViewModel : BaseViewModel() {
    companion object {
        val TAG: String = ScanViewModel::class.java.simpleName

        const val VIEW_PINCODE = 0
        const val VIEW_DO_SCAN = 1
        const val VIEW_ART_INFO = 2
        const val VIEW_IMAGE_VIEWER = 3
        const val VIEW_VIDEO_VIEWER = 4
        const val VIEW_SCAN_ERROR = 5
        const val VIEW_ART_RESTS = 6

        /**
         * Both values are milliseconds. 400 is the pause before hiding the UI or opening the
         * pin-code view, and 10000 is how long the error view stays up.
         */
        private const val DELAY_ANIMATION: Long = 400
        private const val DELAY_ERROR_SHOW: Long = 10000
    }

    /**
     * Each job starts as a plain Job() placeholder, so cancel, isActive and the destroy helpers
     * can be called before anything has been launched into that slot.
     */
    private var doScanJob: Job = Job()
    private var artInfoJob: Job = Job()
    private var artRestsJob: Job = Job()
    private var initAdvJob: Job = Job()
    private var showAdvImageJob: Job = Job()
    private var showAdvVideoJob: Job = Job()
    private var showPinCodeViewJob: Job = Job()
    private var onLongPressedOnViewJob: Job = Job()
    private var errorMessageJob: Job = Job()

    var artInfo: ArtInfo? = null

    private var voicePlayer: VoicePlayer? = null

    var canBack = false

    /**
     * These index the image and video lists from MediaHelper and mark how far the ad cycle has
     * got. showAd resets them once a list is exhausted.
     */
    private var imageIterator = 0
    private var videoIterator = 0

    private var isFullScreen: Boolean = false
    /**
     * Set to false while a TCP request is in flight. keyEvent drops a barcode finished in that
     * time.
     */
    private var isScannerAvailable: Boolean = true

    /**
     * Key-wedge buffer state: lastEventTime equal to 0 marks the start of a new barcode. A scan is
     * complete when Enter arrives with a non-empty buffer.
     */
    private var lastEventTime: Long = 0
    private var cursorBarcode: String = ""
    private var previousCursorSymbolIsBig = false

    // 0 - pin code
    // 1 - do Scan
    // 2 - art info
    // 3 - image viewer
    // 4 - video viewer
    // 5 - scan error
    // 6 - art rests
    val curView = MutableLiveData<Int>()

    /**
     * Lenient parsing is used for both the article reply and the version reply.
     */
    private val gson: Gson =
        GsonBuilder()
            .setLenient()
            .create()

    /**
     * Starts in full-screen scan mode and arms the ad wait. It creates the voice player and asks
     * for the server version only when the settings enable them.
     */
    fun init() {
        isFullScreen = true
        canBack = false
        curView.postValue(VIEW_DO_SCAN)

        initShowAd()
        with(getSettings().value!!){
            if (isVoiceEnabled) {
                createVoicePlayer()
            }
            if (isShowUpdates) {
                getVersionOnServer()
            }
        }
    }

    /**
     * The when runs only the first branch whose flag is true. For example, a bundle with both
     * IS_SHOW_AD and VOICE_SPEED set only reinitialises ads.
     */
    override fun onSettingsChanged(bundle: Bundle) {
        when {
            bundle.getBoolean("IS_SHOW_AD", false) -> {
                // initShowAd returns false when ads are off. Any ad still on screen is then
                // dropped, and the view goes back to scan.
                if (!initShowAd()) {
                    if (curView.value == VIEW_IMAGE_VIEWER || curView.value == VIEW_VIDEO_VIEWER) {
                        destroyCoroutines()
                        curView.postValue(VIEW_DO_SCAN)
                    }
                }
            }
            bundle.getBoolean("IS_SHOW_UPDATES", false) -> {
                if (getSettings().value!!.isShowUpdates) {
                    getVersionOnServer()
                } else {
                    newVersionAvailable.postValue(false)
                }
            }
            bundle.getBoolean("IS_VOICE_ENABLED", false) -> {
                if (getSettings().value!!.isVoiceEnabled) {
                    createVoicePlayer()
                } else {
                    destroyVoicePlayer()
                }
            }
            bundle.getBoolean("VOICE_SPEED", false) -> {
                if (getSettings().value!!.isVoiceEnabled) {
                    voicePlayer?.setRate(getSettings().value!!.voiceSpeed)
                }
            }
        }
    }

    /**
     * Timers are cleared before artInfoJob is launched, so a pending ad or error timer cannot
     * replace the article view. Speech starts right after the launch, alongside the display timer.
     */
    private fun showArtInfo() {
        try {
            setLoading(true)
            destroyCoroutines()

            artInfoJob = launch {
                showArtInfoCoroutine()
            }

            val artInfo = this.artInfo
            if (artInfo != null) {
                try {
                    // The promo price wins over the base price. The boolean tells the player which
                    // one it is reading. A failure while speaking is only logged, so the article
                    // stays on screen.
                    if (artInfo.promoPrice?.isNotEmpty() == true) {
                        voicePlayer?.playPrice(artInfo.promoPrice, true)
                    } else if (artInfo.basePrice?.isNotEmpty() == true) {
                        voicePlayer?.playPrice(artInfo.basePrice, false)
                    }
                } catch (e: Exception) {
                    ExceptionModel.logException(e)
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            ExceptionModel.logException(e)
            sendErrorMessage(e)
        }
    }

    private suspend fun showArtInfoCoroutine() {
        curView.postValue(VIEW_ART_INFO)
        setLoading(false)

        // artShowTime is in seconds. For example, 5 gives a 5000 ms display before the return is
        // considered.
        val delay: Long = getSettings().value!!.artShowTime * 1000L
        delay(delay)

        // with voice enabled the return to the scan view is left to the voice player callback
        if (getSettings().value!!.isVoiceEnabled &&
            voicePlayer?.isActive != false
        ) return
        showDoScanAndAdvertAfterDelay()
    }

    /**
     * The view is posted before the timers are cleared. The loading flag set here is not reset in
     * this method. After artShowTime seconds, it returns to the scan view.
     */
    fun showAllRests() {
        setLoading(true)
        curView.postValue(VIEW_ART_RESTS)

        destroyCoroutines()
        artRestsJob = launch {
            val delay: Long = getSettings().value!!.artShowTime * 1000L
            delay(delay)
            showDoScanAndAdvertAfterDelay()
        }
    }

    private fun createVoicePlayer() {
        // Falls back to a rate of 1.1 when no settings are loaded. The callback fires when speech
        // finishes.
        val rate = getSettings().value?.voiceSpeed ?: 1.1f
        voicePlayer = VoicePlayer(context = App.instance, rate = rate) { onPriceVoiceWasDone() }
    }

    private fun onPriceVoiceWasDone() {
        launch {
            // If speech ends while the article or rests timer is still running, nothing happens
            // here. That timer then finds the player inactive and returns to scan itself. If
            // speech outlasts the timer, this callback does the return.
            if (!artInfoJob.isActive && !artRestsJob.isActive) {
                showDoScanAndAdvertAfterDelay()
            }
        }
    }

    fun destroyVoicePlayer() {
        voicePlayer?.release()
        voicePlayer = null
    }

    /**
     * Posts the code for observers, blocks further scans, and clears artInfo. If no valid reply
     * comes, the previous article cannot be shown again.
     */
    private fun resultFromScanner(code: String) {
        setLoading(true)
        scannedBarcode.postValue(code)
        // Any price still being spoken is stopped before the new reply, so the sound that the
        // reply starts (a price, or a not-found or not-activated sound) plays on.
        voicePlayer?.stop()

        isScannerAvailable = false

        artInfo = null
        val tcpHelper: TCPHelper = createTcpHelper(code, mOnTCPReceiveListener)
        // The blocking TCP exchange runs on the IO dispatcher. The listener fills artInfo during
        // run. The article view opens only if run returns true and an ArtInfo was built.
        launch {
            val result = withContext(Dispatchers.IO) {
                tcpHelper.run()
            }
            isScannerAvailable = true
            setLoading(false)

            if (result && artInfo != null) {
                showArtInfo()
            }
        }
    }

    private val mOnTCPReceiveListener: OnTCPReceiveListener =
        object : OnTCPReceiveListener {
            override fun onError(error: String) {
                // The user sees the configured host and port, while the raw error text only goes
                // to the log. showErrorMessage keeps the error view up for DELAY_ERROR_SHOW.
                val errorMessage: String = String.format(
                    getString(R.string.connection_error_mask),
                    getSettings().value!!
                        .serverHost, getSettings().value!!.serverPort
                )

                showErrorMessage(errorMessage)
                Log.e(TAG, error)
            }

            override fun onReceive(data: String) {
                var artName: String? = null
                var basePrice: String? = null
                var promoPrice: String? = null
                var otherPrice: String? = null
                var weight: String? = null
                var rest: String? = null
                var allWarehouses: Boolean? = null
                var image: String? = null
                var outId: String? = null

                // An empty reply leaves artInfo null, so resultFromScanner shows nothing.
                if (TextUtils.isEmpty(data)) {
                    return
                }

                // NOT_FOUND and DEVICE_NOT_ACTIVATED still produce an ArtInfo whose name is the
                // message. They are shown in the article view after their sound starts.
                if (data == "NOT_FOUND") {
                    artName = getString(R.string.art_not_founded)
                    voicePlayer?.playErrorSound(VoiceEnums.ART_NOT_FOUND)
                } else if (data == "DEVICE_NOT_ACTIVATED") {
                    artName = getString(R.string.device_not_activated)
                    voicePlayer?.playErrorSound(VoiceEnums.OUT_OF_ORDER)
                } else {
                    // Any other reply must be a JSON object. Unknown keys are ignored. Values go
                    // through toString, and Gson reads untyped numbers as Double, so a BasePrice
                    // of 12 becomes "12.0".
                    val map: Map<String, Any> = gson.fromJson(data, HashMap<String, Any>().javaClass)
                    for ((key, rawValue) in map) {
                        val value = rawValue.toString()
                        when (key) {
                            "OutId" -> outId = value
                            "AllWarehouses" -> {
                                // An unparseable value leaves allWarehouses null, not false.
                                val parsedBool = ConvertUtils.toBoolean(rawValue)
                                if (parsedBool != null)
                                    allWarehouses = parsedBool
                            }
                            "ArtName" -> artName = value
                            "BasePrice" -> basePrice = value
                            "PromoPrice" -> promoPrice = value
                            "OtherPrice" -> otherPrice = value
                            "Weight" -> weight = value
                            "Rest" -> rest = value
                            "Image" -> image = value
                        }
                    }
                }

                // The Image field holds Base64 text that is turned into a bitmap for ArtInfo.
                val bitmap: Bitmap? = ConvertUtils.getBitmapFromBase64(image)

                artInfo = ArtInfo(
                    outId,
                    artName,
                    basePrice,
                    promoPrice,
                    otherPrice,
                    weight,
                    rest,
                    allWarehouses,
                    bitmap
                )
            }
        }

    private val mOnTCPUpdateReceiveListener: OnTCPReceiveListener =
        object : OnTCPReceiveListener {
            override fun onError(error: String) {
                Log.e(TAG, error)
            }

            // Errors, empty replies and NOT_FOUND leave newVersionAvailable unchanged.
            override fun onReceive(data: String) {
                if (data.isEmpty() || data == "NOT_FOUND") return

                val map: Map<String, Any> = gson.fromJson(data, HashMap<String, Any>().javaClass)
                var version = ""
                for ((key, value) in map) {
                    if (key == "Version") {
                        version = value.toString()
                    }
                }

                if (version.isEmpty()) return

                // Any non-empty version other than this hard-coded string posts true.
                if (version == "1.5.0.4") {
                    newVersionAvailable.postValue(false)
                } else {
                    newVersionAvailable.postValue(true)
                }
            }
        }

    /**
     * Returns true only when Enter finishes a scan and is consumed. Every other key returns false
     * and goes on to normal handling. Any key except Back cancels the pending ad wait.
     */
    fun keyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) return false

        destroyCoroutine(initAdvJob)

        if (curView.value == VIEW_PINCODE) return false // its password

        if (event.action == KeyEvent.ACTION_DOWN) {
            // An unknown key code is ignored.
            if (event.keyCode == KeyEvent.KEYCODE_UNKNOWN) return false

            val time = event.eventTime

            if (lastEventTime == 0L) {
                lastEventTime = time
                cursorBarcode = ""
            }

            // The buffer is cleared even when the scanner is busy, so a code entered during a
            // request is dropped, not queued.
            if (cursorBarcode != "" && event.keyCode == KeyEvent.KEYCODE_ENTER) { // end of scan
                if (isScannerAvailable) {
                    resultFromScanner(cursorBarcode)
                    cursorBarcode = ""
                    lastEventTime = 0
                } else {
                    cursorBarcode = ""
                    lastEventTime = 0
                }
                return true
            }

            // Left Shift uppercases only the next character.
            if (event.keyCode == KeyEvent.KEYCODE_SHIFT_LEFT) {
                previousCursorSymbolIsBig = true
            } else {
                // Characters come from the key's display label. For example, SHIFT_LEFT, A, B,
                // ENTER yields "Ab".
                val char: String = event.displayLabel.toString()

                if (previousCursorSymbolIsBig) {
                    previousCursorSymbolIsBig = false
                    cursorBarcode += char.uppercase()
                } else {
                    cursorBarcode += char.replace("\u0000", "").lowercase()
                }
            }
            lastEventTime = time
        }
        return false
    }

    /**
     * Becomes true once the iterator reaches the list size, which starts the next stage of the
     * cycle.
     */
    private fun allSlidesShown() = imageIterator >= MediaHelper.getImageFiles().size

    private fun allVideosShown() = videoIterator >= MediaHelper.getVideoFiles().size

    /**
     * Shows images first, then videos. Once both lists are exhausted, it resets both counters and
     * calls itself again. With only images or only videos, it resets that counter alone. With no
     * media, it leaves any ad view and re-arms the ad wait. No timer is scheduled after a video.
     */
    fun showAd() {
        if (!getSettings().value!!.isShowAdv) return

        if (MediaHelper.imageFolderIsNotEmpty()) {
            if (allSlidesShown()) {
                if (MediaHelper.videoFolderIsNotEmpty()) {
                    if (allVideosShown()) {
                        imageIterator = 0
                        videoIterator = 0
                        showAd()
                    } else {
                        showAdvVideoJob = launch {
                            showVideo()
                        }
                    }
                } else {
                    imageIterator = 0
                    showAd()
                }
            } else {
                showAdvImageJob.cancel()
                showAdvImageJob = launch {
                    // advShowTime is in seconds. For example, 7 shows each slide for 7000 ms
                    // before showAd moves on.
                    val delay: Long = getSettings().value!!.advShowTime.toLong() * 1000
                    showImage(delay)
                }
            }
        } else if (MediaHelper.videoFolderIsNotEmpty()) {
            if (allVideosShown()) {
                videoIterator = 0
                showAd()
            } else {
                showAdvVideoJob = launch {
                    showVideo()
                }
            }
        } else {
            when (curView.value) {
                VIEW_IMAGE_VIEWER -> {
                    curView.postValue(VIEW_DO_SCAN)
                }
                VIEW_VIDEO_VIEWER -> {
                    curView.postValue(VIEW_DO_SCAN)
                }
            }

            initShowAd()
        }
    }

    val snackbarMessage: LiveData<Int>
        get() = _snackbarMessage
    private val _snackbarMessage = SingleLiveEvent<Int>()

    /**
     * Posts the image view and the next slide only while the folder has files. It then always
     * waits and calls showAd, which chains the slideshow.
     */
    private suspend fun showImage(showTimeMillis: Long) {
        if (MediaHelper.imageFolderIsNotEmpty()) {
            curView.postValue(VIEW_IMAGE_VIEWER)
            nextSlide()
        }
        delay(showTimeMillis)
        showAd()
    }

    /**
     * The video URI is posted before the view switches to the video viewer.
     */
    private fun showVideo() {
        nextVideo()
        curView.postValue(VIEW_VIDEO_VIEWER)
    }

    /**
     * Returns whether ads are enabled. When they are, it cancels pending ad jobs and arms a wait
     * of advWaitTime seconds (for example, 30 gives 30000 ms) before showAd.
     */
    private fun initShowAd(): Boolean {
        if (getSettings().value!!.isShowAdv) {
            destroyCoroutines(listOf(initAdvJob, showAdvImageJob, showAdvVideoJob))
            initAdvJob = launch {
                val showTime: Long = getSettings().value!!.advWaitTime * 1000L
                delay(showTime)
                showAd()
            }
        } else {
            return false
        }
        return true
    }

    /**
     * Posts the current image's URI and advances the counter for the next call.
     */
    private fun nextSlide() {
        val imageFiles = MediaHelper.getImageFiles()
        val file = imageFiles[imageIterator]

        if (imageIterator < imageFiles.size) {
            imageIterator++
        }

        advImageUri.postValue(Uri.fromFile(file))
    }

    private fun nextVideo() {
        val videoFiles = MediaHelper.getVideoFiles()
        val file = videoFiles[videoIterator]

        if (videoIterator < videoFiles.size) {
            videoIterator++
        }

        advVideoUri.postValue(Uri.fromFile(file))
    }

    /**
     * Cancels the article timer, waits, then opens the pin-code view for the main-menu action with
     * Back disabled.
     */
    private suspend fun showPinCodeView(delayMillis: Long) {
        destroyCoroutine(artInfoJob)
        delay(delayMillis)

        // startUpdate opens the same view with the update action.
        pinCodeActionType = PincodeViewModel.PINCODE_ACTION_MAIN_MENU
        curView.postValue(VIEW_PINCODE)
        canBack = false
    }

    /**
     * A touch clears the timers and starts the long-press timer. longTouchDelay is passed straight
     * to delay, so it is in milliseconds.
     */
    fun onTouched() {
        if (curView.value == VIEW_PINCODE) return

        destroyCoroutines()

        onLongPressedOnViewJob = launch {
            val delay: Long = getSettings().value!!.longTouchDelay
            toggle(delay)
        }
    }

    /**
     * Releasing before the long-press delay cancels the toggle and re-arms the ad wait.
     */
    fun onUntouched() {
        if (curView.value == VIEW_PINCODE) return

        destroyCoroutine(onLongPressedOnViewJob)
        initShowAd()
    }

    /**
     * Shows the UI when full screen, otherwise hides it.
     */
    private suspend fun toggle(delayMillis: Long) {
        delay(delayMillis)

        if (isFullScreen) {
            showUI()
        } else {
            hideUI()
        }
    }

    /**
     * Fed by nextSlide and nextVideo with file URIs of the current ad item.
     */
    val advImageUri: MutableLiveData<Uri> = MutableLiveData()
    val advVideoUri: MutableLiveData<Uri> = MutableLiveData()

    val advVideoCompleted = SingleLiveEvent<Boolean>()
    val showViewUI = MutableLiveData<Boolean>()

    private fun hideUI() {
        // Cancels a pin-code switch still pending from showUI, then hides the UI after the 400 ms
        // animation delay.
        destroyCoroutine(showPinCodeViewJob)

        launch {
            delay(DELAY_ANIMATION)
            showViewUI.postValue(false)
        }
        isFullScreen = true
        canBack = false
    }

    /**
     * Showing the UI also schedules the pin-code view 400 ms later. A long press therefore leads
     * to the menu pin code unless hideUI cancels it first.
     */
    private fun showUI() {
        showViewUI.postValue(true)

        showPinCodeViewJob = launch {
            showPinCodeView(DELAY_ANIMATION)
        }

        isFullScreen = false
        canBack = true
    }

    /**
     * Set by showPinCodeView and startUpdate to tell the pin-code view which action follows.
     */
    var pinCodeActionType: Int = 0
    val newVersionAvailable = MutableLiveData<Boolean>()

    fun getVersionOnServer() {
        // The GET_VERSION request uses the same helper as barcodes. The result of run is ignored,
        // and the outcome arrives only through the update listener.
        val tcpHelper: TCPHelper = createTcpHelper("GET_VERSION", mOnTCPUpdateReceiveListener)
        launch {
            withContext(Dispatchers.IO) {
                tcpHelper.run()
            }
        }
    }

    fun onUpdatePressed() {
        startUpdate()
    }

    /**
     * Clears the timers and opens the pin-code view for the update action. Unlike the menu path,
     * Back is allowed.
     */
    fun startUpdate() {
        destroyCoroutines()
        pinCodeActionType = PincodeViewModel.PINCODE_ACTION_UPDATE
        curView.postValue(VIEW_PINCODE)
        canBack = true
    }

    /**
     * Posted once per scanned code, before the TCP request starts.
     */
    val scannedBarcode = SingleLiveEvent<String>()

    private fun showSnackbarMessage(message: Int) {
        // Uses setValue, so this must be called on the main thread.
        _snackbarMessage.value = message
    }

    /**
     * The error view stays for DELAY_ERROR_SHOW (10000 ms), then the scan view returns and the ad
     * wait is armed.
     */
    override fun showErrorMessage(message: String) {
        destroyCoroutines()
        _errorMessage.postValue(message)
        errorMessageJob = launch {
            curView.postValue(VIEW_SCAN_ERROR)
            setLoading(false)
            delay(DELAY_ERROR_SHOW)
            showDoScanAndAdvertAfterDelay()
        }
    }

    private fun sendErrorMessage(e: Exception) {
        e.printStackTrace()
        // An exception without a message is shown as "Error".
        showErrorMessage(e.message ?: "Error")
    }

    /**
     * Outside the pin-code view, this only posts the scan view and arms no ad timer. From the
     * pin-code view, it also starts the ad wait.
     */
    fun showDoScanView() {
        hideUI()

        if (curView.value != VIEW_PINCODE) {
            curView.postValue(VIEW_DO_SCAN)
        } else {
            launch {
                showDoScanAndAdvertAfterDelay()
            }
        }
    }

    /**
     * The ad timer is stored in doScanJob so that destroyCoroutines can cancel it. advWaitTime is
     * in seconds.
     */
    private suspend fun showDoScanAndAdvertAfterDelay() {
        curView.postValue(VIEW_DO_SCAN)

        doScanJob = launch {
            val delay: Long = getSettings().value!!.advWaitTime * 1000L
            delay(delay)
            showAd()
        }
    }

    fun testPressed() {
        // Sends a random test barcode down the normal scan path, without the isScannerAvailable
        // check.
        val code = TestData.getRandomBarcode()
        Log.d(TAG, "go -> $code")
        resultFromScanner(code)
    }

    /**
     * The list leaves out showPinCodeViewJob and onLongPressedOnViewJob, so a pending pin-code
     * switch or long-press toggle is not passed to the base destroyCoroutines.
     */
    fun destroyCoroutines() {
        destroyCoroutines(
            listOf(
                doScanJob,
                showAdvImageJob,
                showAdvVideoJob,
                initAdvJob,
                artInfoJob,
                artRestsJob,
                errorMessageJob
            )
        )
    }
}
