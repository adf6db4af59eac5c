/*
 * Starts MainActivity after the device boots when the stored settings ask for it.
 */
package com.galnodex.pricechecker.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galnodex.pricechecker.models.Settings
import com.galnodex.pricechecker.views.activity.MainActivity

class BootCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (Intent.ACTION_BOOT_COMPLETED == intent?.action) {
            val settings = Settings()
            if (context != null) {
                // Settings must be loaded from the context before isStartOnBoot is read; the
                // new-task flag is needed to start an activity from a receiver's context.
                settings.init(context)
                if (settings.isStartOnBoot) {
                    val i = Intent(context, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(i)
                }
            }
        }
    }
}
