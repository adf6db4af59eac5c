/*
 * Start screen that initialises the App singleton, launches the scan, settings or info activity
 * according to the view model's curView code, and asks for storage permissions. Orientation is
 * reapplied in onStart rather than through onCreateActivity, so a setting changed on another
 * screen takes effect when this one becomes visible again. When the stored setting asks for it,
 * the scan screen opens automatically, but only on a fresh launch.
 */
package com.galnodex.pricechecker.views.activity

import android.Manifest
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat

import com.galnodex.pricechecker.App
import com.galnodex.pricechecker.databinding.ActivityMainBinding
import com.galnodex.pricechecker.viewmodels.MainViewModel

class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before the view model is created and before settings are read below.
        App.instance.init()

        val viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        // Only the three VIEW_ codes open a screen; any other value is ignored.
        viewModel.curView.observe(this, Observer {
            when (it) {
                MainViewModel.VIEW_SCAN -> startActivity(ScanActivity::class.java)
                MainViewModel.VIEW_SETTINGS -> startActivity(SettingsActivity::class.java)
                MainViewModel.VIEW_INFO -> startActivity(InfoActivity::class.java)
            }
        })

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setupPermissions()

        // A non-null savedInstanceState means the activity is being recreated, for example after a
        // configuration change, so the scan is not started a second time.
        if (savedInstanceState == null && App.instance.settings.isOpenScanAtStart) viewModel.startScan()
    }

    override fun onStart() {
        super.onStart()

        setOrientation(App.instance.settings.isReverseLandscape)
    }

    /**
     * Adds a class-only overload; the call inside resolves to the platform Intent version.
     */
    private fun startActivity(cls: Class<*>) {
        val intent = Intent(this, cls)
        startActivity(intent)
    }

    private fun setupPermissions() {
        val writePermission = ContextCompat.checkSelfPermission(this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val readPermission = ContextCompat.checkSelfPermission(this,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        // If either permission is missing, both are requested together; request code 0 identifies
        // this request in any result callback.
        if (readPermission != PackageManager.PERMISSION_GRANTED || writePermission != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                0)
        }
    }
}
