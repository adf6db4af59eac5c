/*
 * Runs a background service that periodically syncs settings and advert files, using two
 * java.util.Timer instances whose ticks launch coroutines in this service's own scope. Each start
 * command replaces both timers. A settings sync that changes data compares it with a snapshot
 * taken beforehand, broadcasts the changed keys in-process, and rebuilds whichever timer had its
 * period changed. Removing the task schedules a one-shot restart alarm, and destruction cancels
 * the timers and every coroutine in the scope.
 */
package com.galnodex.pricechecker.common.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.SystemClock
import android.support.v4.content.LocalBroadcastManager

import com.galnodex.pricechecker.App
import com.galnodex.pricechecker.interactors.SyncInteractor
import com.galnodex.pricechecker.models.Options

import java.util.Timer
import java.util.TimerTask

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyncService: Service(), CoroutineScope {

    /**
     * SupervisorJob keeps one failing sync coroutine from cancelling the scope or its siblings,
     * and cancel() in onDestroy ends them all.
     */
    override val coroutineContext = Dispatchers.IO + SupervisorJob()

    companion object {
        fun init() {
            start()
        }

        fun start() {
            // Any exception from starting is printed and swallowed, so callers never see a failed
            // start.
            try {
                Intent(App.instance, SyncService::class.java).also {
                    it.addCategory(TAG)
                    App.instance.startService(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun stop() {
            try {
                App.instance.stopService(Intent(App.instance, SyncService::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The stop is not strictly needed to reset the timers, because onStartCommand cancels them
        // before creating new ones.
        fun restart() {
            SyncService.stop()
            SyncService.start()
        }

        const val TAG = "DMPriceCheckerAutoSyncService"
        const val SETTINGS_CHANGED_ACTION = "com.galnodex.pricechecker.SETTINGS_CHANGED_ACTION"
    }

    private var settingsTimer: Timer? = null
    private var advTimer: Timer? = null
    /**
     * While a busy flag is true, a timer tick launches a coroutine that returns at once instead of
     * running a second sync.
     */
    private var settingsSyncIsBusy = false
    private var advSyncIsBusy = false
    private val settings = App.instance.settings
    internal val syncInteractor = SyncInteractor(settings)

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // A repeated start replaces the running timers rather than adding to them.
            cancelTimers()
            initSettingsTimer()
            initAdvTimer()
        } catch (e: Exception) { e.printStackTrace() }

        // START_STICKY asks the system to recreate the service after it is killed, and the intent
        // may then be null, which is why it is nullable.
        return START_STICKY
    }

    override fun stopService(name: Intent?): Boolean {
        cancelTimers()
        return super.stopService(name)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        cancelTimers()

        val restartServiceIntent = Intent(App.instance, javaClass).also {
            it.`package` = packageName
        }
        // Request code 1 with FLAG_ONE_SHOT gives a pending intent that can be sent only once, and
        // the ELAPSED_REALTIME alarm fires it 1000 ms from now without waking the device.
        val restartServicePendingIntent = PendingIntent.getService(App.instance, 1, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT)
        val alarmService = App.instance.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmService.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000, restartServicePendingIntent)

        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimers()
        cancel()
    }

    /**
     * The period is in seconds, so 300 gives ticks every 300000 ms after a 1000 ms delay; a period
     * of zero or less is replaced by the default and saved, since Timer.schedule rejects a
     * non-positive period.
     */
    internal fun initSettingsTimer() {
        if (settings.settingsSyncPeriod <= 0) {
            settings.settingsSyncPeriod = Options.DEF_SETTINGS_SYNC_PERIOD
            settings.save()
        }

        settingsTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    syncSettings()
                }
            }, 1000, settings.settingsSyncPeriod * 1000)
        }
    }

    /**
     * Each tick copies the current settings before syncing so that getSettingsChanges can list
     * which keys differ afterwards.
     */
    private fun syncSettings() = launch {
        if (!settingsSyncIsBusy) {
            settingsSyncIsBusy = true
            val oldSettings = Options().apply { setOptions(settings, false) }
            withContext(Dispatchers.IO) {
                val settingsChanged = syncInteractor.doSettingsAutoSync()
                if (settingsChanged) {
                    val changesList = syncInteractor.getSettingsChanges(oldSettings)
                    if (changesList.isNotEmpty()) {
                        notifySettingsChanges(changesList)

                        if (changesList.contains("SETTINGS_SYNC_PERIOD")) {
                            // Both timers are rebuilt from the saved period, so the new interval
                            // takes effect starting with the next scheduled tick.
                            cancelSettingsTimer()
                            initSettingsTimer()
                        }

                        if (changesList.contains("ADV_SYNC_PERIOD")) {
                            cancelAdvTimer()
                            initAdvTimer()
                        }
                    }
                }
            }
            settingsSyncIsBusy = false
        }
    }

    internal fun cancelSettingsTimer() {
        if (settingsTimer != null) {
            settingsTimer?.cancel()
            settingsTimer = null
        }
    }

    internal fun initAdvTimer() {
        if (settings.advSyncPeriod <= 0) {
            settings.advSyncPeriod = Options.DEF_ADV_SYNC_PERIOD
            settings.save()
        }

        // The advert timer first fires after 2000 ms, one second after the settings timer.
        advTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    syncAdvFiles()
                }
            }, 2000, settings.advSyncPeriod * 1000)
        }
    }

    private fun syncAdvFiles() = launch {
        if (!advSyncIsBusy) {
            advSyncIsBusy = true
            withContext(Dispatchers.IO) {
                syncInteractor.doAdvertFilesAutoSync()
            }
            advSyncIsBusy = false
        }
    }

    internal fun cancelAdvTimer() {
        if (advTimer != null) {
            advTimer?.cancel()
            advTimer = null
        }
    }

    private fun cancelTimers() {
        cancelSettingsTimer()
        cancelAdvTimer()
    }

    internal fun notifySettingsChanges(changesList: List<String>) {
        val intent = Intent(SETTINGS_CHANGED_ACTION)
        // Each changed key becomes a boolean extra set to true, so receivers test for the presence
        // of the keys they care about.
        changesList.forEach { str -> intent.putExtra(str, true) }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}
