/*
 * Android Application that publishes itself as a static instance during onCreate and defers
 * settings and sync setup to init, which callers must invoke separately.
 */
package com.galnodex.pricechecker

import android.app.Application
import android.os.StrictMode

import com.galnodex.pricechecker.common.services.SyncService
import com.galnodex.pricechecker.models.Settings

class App : Application() {

    val settings = Settings()

    override fun onCreate() {
        super.onCreate()
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        Thread.setDefaultUncaughtExceptionHandler(DMUncaughtExceptionHandler())
        instance = this
    }

    fun init() {
        settings.init(this)
        SyncService.init()
    }

    companion object {
        /**
         * Set only in onCreate, so reading it any earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }
}
