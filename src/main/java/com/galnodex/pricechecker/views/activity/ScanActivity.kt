/*
 * Hosts the scanning flow: ScanViewModel's curView code picks which fragment fills R.id.container.
 * Its other LiveData drive error screens, barcode toasts, system bar visibility, ads and
 * snackbars. PincodeViewModel and RestsViewModel come from this activity's ViewModelProviders
 * scope, so anything asking the same provider gets the same instances. PIN results close the
 * screen or move to settings, while rests loading and errors are forwarded into ScanViewModel.
 * Touches, key events, Back and settings broadcasts go to ScanViewModel first, and everything is
 * wired before scanViewModel.init() runs.
 */
package com.galnodex.pricechecker.views.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import com.galnodex.pricechecker.App
import com.galnodex.pricechecker.BuildConfig
import com.galnodex.pricechecker.R
import com.galnodex.pricechecker.common.extensions.setVisibility
import com.galnodex.pricechecker.common.utils.ViewUtils
import com.galnodex.pricechecker.databinding.ActivityScanBinding
import com.galnodex.pricechecker.helpers.ExceptionModel
import com.galnodex.pricechecker.helpers.MediaHelper
import com.galnodex.pricechecker.viewmodels.PincodeViewModel
import com.galnodex.pricechecker.viewmodels.RestsViewModel
import com.galnodex.pricechecker.viewmodels.ScanViewModel
import com.galnodex.pricechecker.views.fragment.ArtInfoFragment
import com.galnodex.pricechecker.views.fragment.ArtRestsFragment
import com.galnodex.pricechecker.views.fragment.ImageViewerFragment
import com.galnodex.pricechecker.views.fragment.PincodeFragment
import com.galnodex.pricechecker.views.fragment.ScanDoScanFragment
import com.galnodex.pricechecker.views.fragment.ScanErrorFragment
import com.galnodex.pricechecker.views.fragment.VideoViewerFragment

class ScanActivity : BaseActivity() {
    /**
     * Set in onCreate; onDestroy, dispatchKeyEvent and onBackPressed read it without a check.
     */
    lateinit var scanViewModel: ScanViewModel
    private lateinit var binding: ActivityScanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onCreateActivity()
        initSettingsChangesListener()

        scanViewModel = ViewModelProviders.of(this).get(ScanViewModel::class.java)
        val pincodeViewModel = ViewModelProviders.of(this).get(PincodeViewModel::class.java)
        val restsViewModel = ViewModelProviders.of(this).get(RestsViewModel::class.java)

        binding.viewModel = scanViewModel
        binding.lifecycleOwner = this

        // On rooted devices this runs a blocking shell command before any observer is attached.
        tryToHideToolBar()
        scanViewModel.curView.observe(this, Observer { view ->
            val fragment: Fragment? = when (view) {
                ScanViewModel.VIEW_PINCODE -> PincodeFragment.newInstance(scanViewModel.pinCodeActionType)
                // artInfo must be set before VIEW_ART_RESTS is posted, or this throws.
                ScanViewModel.VIEW_ART_RESTS -> ArtRestsFragment.newInstance(scanViewModel.artInfo!!)
                ScanViewModel.VIEW_ART_INFO -> ArtInfoFragment()
                ScanViewModel.VIEW_DO_SCAN -> ScanDoScanFragment()
                ScanViewModel.VIEW_IMAGE_VIEWER -> ImageViewerFragment()
                ScanViewModel.VIEW_VIDEO_VIEWER -> VideoViewerFragment()
                else -> null
            }
            // An unknown code yields null, and the current fragment stays in place.
            fragment?.let { fragmentReplace(R.id.container, it) }
        })

        // Any error message replaces the current fragment with the error screen; a null message
        // throws.
        scanViewModel.errorMessage.observe(this, Observer { message ->
            fragmentReplace(R.id.container, ScanErrorFragment.newInstance(message!!))
        })

        scanViewModel.scannedBarcode.observe(this, Observer { barcode ->
            if (scanViewModel.getSettings().value!!.isShowLog)
                Toast.makeText(
                    this,
                    getString(R.string.barcode_message_mask, barcode),
                    Toast.LENGTH_LONG
                ).show()
        })

        scanViewModel.showViewUI.observe(this, Observer {
            if (it!!) showViewUI() else hideViewUI()
        })

        scanViewModel.advVideoCompleted.observe(this, Observer {
            scanViewModel.showAd()
        })

        scanViewModel.snackbarMessage.observe(this, Observer { messageId ->
            val err = getString(messageId!!)
            ViewUtils.showSnackbar(binding.container, err)
        })

        pincodeViewModel.pinEnterSuccess.observe(this, Observer {
            if (it!!) {
                // Only a successful PIN entry closes the scan screen; false is ignored.
                finish()
            }
        })

        pincodeViewModel.pinUpdateSuccess.observe(this, Observer {
            if (it!!) {
                val settingsIntent = Intent(this, SettingsActivity::class.java)
                // Marks the settings intent as coming from a PIN update; this screen then closes.
                settingsIntent.putExtra(SettingsActivity.EXTRAS_UPDATE, true)
                startActivity(settingsIntent)
                finish()
            }
        })

        restsViewModel.isLoading.observe(this, Observer { isLoading ->
            scanViewModel.setLoading(isLoading!!)
        })

        restsViewModel.errorMessage.observe(this, Observer { errorMessage ->
            scanViewModel.showErrorMessage(errorMessage!!)
        })

        binding.scanRootContainer.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN)
                scanViewModel.onTouched()
            else if (event.action == MotionEvent.ACTION_UP) {
                scanViewModel.onUntouched()
                view.performClick()
            }
            true
        }

        binding.btTest.setVisibility(BuildConfig.DEV)

        // Called only after every observer is attached.
        scanViewModel.init()
    }

    override fun onSettingsChanged(bundle: Bundle) {
        scanViewModel.onSettingsChanged(bundle)

        // Only the first true flag in this else-if chain acts, and missing keys count as false.
        // For example, a bundle with both IS_REVERSE_LANDSCAPE and COMMAND_TEXT true reorients the
        // screen but does not rebuild the scan fragment.
        if (bundle.getBoolean("IS_REVERSE_LANDSCAPE", false)) {
            setOrientation(App.instance.settings.isReverseLandscape)
        } else if (bundle.getBoolean("COMMAND_TEXT", false)
            || bundle.getBoolean("COMMAND_TEXT_SIZE", false)
        ) {
            // A new fragment is created only while the scan view is showing, so it is built with
            // the changed text settings.
            if (scanViewModel.curView.value == ScanViewModel.VIEW_DO_SCAN) {
                fragmentReplace(R.id.container, ScanDoScanFragment())
            }
        } else if (bundle.getBoolean("ALL_RESTS_TEXT", false)) {
            if (scanViewModel.curView.value == ScanViewModel.VIEW_ART_INFO) {
                fragmentReplace(R.id.container, ArtInfoFragment())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The base onDestroy has already unregistered the settings receiver at this point.
        scanViewModel.destroyVoicePlayer()
    }

    override fun onResume() {
        super.onResume()
        // Re-enters immersive mode each time the screen returns to the foreground.
        hideViewUI()
    }

    // Hides the system bar through a root shell call to the activity service
    private fun tryToHideToolBar() {
        // Skipped on non-rooted devices. waitFor blocks the calling thread until the su process
        // exits, and any failure is only logged.
        if (MediaHelper.isRooted()) {
            try {
                val proc = Runtime.getRuntime()
                    .exec(arrayOf("su", "-c", "service call activity 79 s16 com.android.systemui"))
                proc.waitFor()
            } catch (ex: Exception) {
                ExceptionModel.logException(ex)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun hideViewUI() {
        // Sticky immersive flags hide both system bars; a swipe shows them briefly before they
        // hide again.
        binding.scanRootContainer.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    @Suppress("DEPRECATION")
    private fun showViewUI() {
        // Drops the hide flags but keeps the layout flags, so the content keeps its full-screen
        // layout while the bars are visible.
        binding.scanRootContainer.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The view model sees every key event first; returning true stops normal dispatch.
        return if (scanViewModel.keyEvent(event))
            true
        else
            super.dispatchKeyEvent(event)
    }

    override fun onBackPressed() {
        // Back, and the toolbar home arrow routed here by BaseActivity, leaves the screen only
        // when canBack is set or in DEV builds; otherwise it returns to the scan view.
        if (scanViewModel.canBack || BuildConfig.DEV) super.onBackPressed()
        else scanViewModel.showDoScanView()
    }
}
