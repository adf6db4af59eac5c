/*
 * Shared base for the app's screens. Subclasses call onCreateActivity after setContentView to show
 * the up arrow and apply the landscape setting. They may also call initSettingsChangesListener to
 * have SyncService settings broadcasts passed to their onSettingsChanged override. The receiver
 * and manager fields are set only by that call, and onDestroy unregisters the receiver only when
 * it was set. The fragment helpers use commitAllowingStateLoss, so a commit after state is saved
 * does not throw, but the change can be lost when the activity is restored.
 */
package com.galnodex.pricechecker.views.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem

import com.galnodex.pricechecker.App
import com.galnodex.pricechecker.BuildConfig
import com.galnodex.pricechecker.common.services.SyncService

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity() {
    private var broadcastReceiver: BroadcastReceiver? = null
    private var broadcastManager: LocalBroadcastManager? = null

    protected fun onCreateActivity() {
        // Runs only when the theme provides an action bar; the up arrow it shows is handled in
        // onOptionsItemSelected.
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        setOrientation(App.instance.settings.isReverseLandscape)
    }

    fun initSettingsChangesListener() {
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == SyncService.SETTINGS_CHANGED_ACTION) {
                    // Broadcasts without extras are dropped, so onSettingsChanged never receives a
                    // null bundle.
                    intent.extras?.let { onSettingsChanged(it) }
                }
            }
        }
        broadcastManager = LocalBroadcastManager.getInstance(this)

        val intentFilter = IntentFilter()
        intentFilter.addAction(SyncService.SETTINGS_CHANGED_ACTION)

        broadcastReceiver?.let { broadcastManager?.registerReceiver(it, intentFilter) }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The home arrow acts as Back, so any subclass onBackPressed override also governs it;
            // the super result is still returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    protected fun fragmentReplace(container: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(container, fragment)
            ?.commitAllowingStateLoss()
    }

    protected fun fragmentAdd(container: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(container, fragment)
            ?.commitAllowingStateLoss()
    }

    protected fun setOrientation(isReverseLandscape: Boolean) {
        // DEV builds keep whatever orientation the manifest or device provides.
        if (BuildConfig.DEV) return

        requestedOrientation =
            if (isReverseLandscape) ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onDestroy() {
        super.onDestroy()
        broadcastReceiver?.let { broadcastManager?.unregisterReceiver(it) }
    }

    protected open fun onSettingsChanged(bundle: Bundle) {}
}
