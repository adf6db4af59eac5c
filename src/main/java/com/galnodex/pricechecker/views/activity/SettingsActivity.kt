/*
 * Hosts the settings screen: it binds an ActivitySettingsBinding to a SettingsViewModel and serves
 * as the binding's SettingsActivityActionListener. View events come in through the listener
 * methods and go to the view model, and its results come back as LiveData events that show
 * snackbars, toasts, dialogs or the package installer. An edited flag kept in the view model
 * decides whether leaving the screen first asks to save, and only callbacks that arrive after
 * onResume set that flag.
 */
package com.galnodex.pricechecker.views.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.content.FileProvider
import android.support.v7.app.AlertDialog
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.Toast
import com.galnodex.pricechecker.R
import com.galnodex.pricechecker.common.utils.ViewUtils
import com.galnodex.pricechecker.databinding.ActivitySettingsBinding
import com.galnodex.pricechecker.helpers.MediaHelper
import com.galnodex.pricechecker.viewmodels.SettingsViewModel
import com.galnodex.pricechecker.viewmodels.SettingsViewModel.FieldType
import java.io.File

class SettingsActivity : BaseActivity(), SettingsActivityActionListener {

    companion object {
        /**
         * Boolean extra; when it is true, onCreate starts an update check right away.
         */
        const val EXTRAS_UPDATE = "EXTRAS_START_UPDATE"
    }

    /**
     * Stays false until onResume first runs and is never reset here, so field, text size and voice
     * speed callbacks that arrive before then do not mark the settings as edited.
     */
    private var isViewAvailableToUser: Boolean = false
    private lateinit var binding: ActivitySettingsBinding
    private lateinit var viewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onCreateActivity()
        initSettingsChangesListener()
        // The view model must be fetched before it and its binder are handed to the binding below;
        // setting lifecycleOwner lets the layout observe LiveData values.
        viewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
        binding.listener = this
        binding.binder = viewModel.binder
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        viewModel.messageEvent.observe(this, Observer {
            ViewUtils.showSnackbar(binding.settingsMainContainer, getString(it!!))
        })

        // The error color is passed to the snackbar as its string form
        viewModel.errorEvent.observe(this, Observer {
            ViewUtils.showSnackbar(binding.settingsMainContainer, getString(it!!), null, null, getString(R.color.errorMessage))
        })

        viewModel.startUnRootedApk.observe(this, Observer {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority has to match a FileProvider declared in the manifest, or
                // getUriForFile throws; the read-grant flag lets the installer open the content
                // URI.
                val apkURI = FileProvider.getUriForFile(this, "com.galnodex.nl.pricechecker.provider", File(MediaHelper.pathToApk))
                val intent = Intent(Intent.ACTION_INSTALL_PACKAGE).apply {
                    data = apkURI
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                startActivity(intent)
            } else {
                // Before API 24 a plain file URI can be passed to the installer, which reads the
                // file in the app's own folder only when it is readable to all.
                File(MediaHelper.pathToApk).setReadable(true, false)
                val apkUri = Uri.fromFile(File(MediaHelper.pathToApk))
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(apkUri, "application/vnd.android.package-archive")
                    // The installer is started as a new task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            }
        })

        viewModel.newVersionAvailable.observe(this, Observer {
            // True opens the update prompt; false tells the user the installed version is already
            // the latest.
            if (it!!) showUpdateDialog()
            else Toast.makeText(this, getString(R.string.installed_last_version), Toast.LENGTH_LONG).show()
        })

        // Every touch is consumed and only a finger lift is turned into a click, so the view's own
        // touch handling never runs.
        binding.tvVoicePack.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                v.performClick()
            }
            true
        }

        // Called only after all observers above are attached.
        viewModel.checkRooted()

        // The activity keeps its intent across recreation, so a recreated screen with the extra
        // set starts the check again.
        intent?.extras?.let {
            if (it.getBoolean(EXTRAS_UPDATE, false))
                viewModel.onCheckUpdates()
        }
    }

    override fun onResume() {
        isViewAvailableToUser = true
        super.onResume()
    }

    override fun onBackPressed() {
        // With unsaved edits the back press waits for the user's answer to the save prompt.
        if (viewModel.isSettingsChanged())
            askForSavingBeforeExit()
        else
            super.onBackPressed()
    }

    override fun onSettingsChanged(bundle: Bundle) {
        viewModel.onSettingsChanged(bundle)
        // The dialog's OK clears the edited flag, so a later back press leaves without asking to
        // save.
        showSettingsChangedDialog()
    }

    override fun onFieldChanged() {
        if (isViewAvailableToUser)
            viewModel.setSettingsIsEdited(true)
    }

    override fun onCheckConnectionClicked() {
        viewModel.onCheckConnection()
    }

    override fun onSyncSettingsClicked() {
        viewModel.onSyncSettings()
    }

    override fun onCheckUpdatesClicked() {
        viewModel.onCheckUpdates()
    }

    override fun onTextSizeChanged(field: FieldType, seekBarProgress: Int) {
        // Each text size field routes the seek bar progress to its own view model setter.
        when (field) {
            FieldType.CommandTextSize -> viewModel.updateCommandTextSize(seekBarProgress)
            FieldType.ArtNameTextSize -> viewModel.updateArtNameTextSize(seekBarProgress)
            FieldType.PriceRestTextSize -> viewModel.updatePriceRestTextSize(seekBarProgress)
        }

        if (isViewAvailableToUser)
            viewModel.setSettingsIsEdited(true)
    }

    override fun onVoiceSpeedChanged(speed: Int) {
        viewModel.updateVoiceSpeed(speed)

        if (isViewAvailableToUser)
            viewModel.setSettingsIsEdited(true)
    }

    override fun onSaveSettingsClicked() {
        viewModel.saveSettings()
    }

    private fun askForSavingBeforeExit() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.ask_save_settings))
        builder.setPositiveButton(R.string.yes) { _, _ ->
            if (viewModel.saveSettings()) {
                Toast.makeText(this, R.string.res_settings_saved, Toast.LENGTH_SHORT).show()
                super.onBackPressed()
            }
        }
        builder.setNegativeButton(R.string.no) { _, _ ->
            super.onBackPressed()
        }
        // Not cancelable, so the user must pick Yes or No.
        builder.setCancelable(false)
        builder.show()
    }

    private fun showUpdateDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.new_update_available)
        builder.setMessage(R.string.ask_setup)
        // Yes starts the download; No dismisses the dialog and clears the view model's loading
        // state.
        builder.setPositiveButton(R.string.yes) { _, _ -> viewModel.downloadFile() }
        builder.setNegativeButton(R.string.no) { dialog, _ ->
            dialog.cancel()
            viewModel.setLoading(false)
        }
        builder.setCancelable(false)
        builder.show()
    }

    private fun showSettingsChangedDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.attention)
        builder.setMessage(R.string.settings_changed_on_server)
        builder.setPositiveButton(R.string.ok) { _, _ ->
            viewModel.setSettingsIsEdited(false)
        }
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Filtering before calling super keeps those events away from every view and from back-key
     * handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Key events from device 1 are ignored
        if (event.deviceId == 1) return false
        // Returning false reports the event as unhandled.
        return super.dispatchKeyEvent(event)
    }
}
