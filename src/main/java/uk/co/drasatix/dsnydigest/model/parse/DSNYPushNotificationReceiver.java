/*
 * Hands each received push broadcast unchanged to the Parse library's push receiver, adding no
 * handling of its own.
 */
package uk.co.drasatix.dsnydigest.model.parse;

import android.content.Context;
import android.content.Intent;

import com.parse.ParsePushBroadcastReceiver;

public class DSNYPushNotificationReceiver extends ParsePushBroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

}
