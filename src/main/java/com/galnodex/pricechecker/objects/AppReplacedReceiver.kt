/*
 * Starts MainActivity whenever this receiver gets a broadcast. NEW_TASK is needed because a
 * receiver's context has no activity task.
 */
package com.galnodex.pricechecker.objects

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galnodex.pricechecker.views.activity.MainActivity

class AppReplacedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null)
            context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
