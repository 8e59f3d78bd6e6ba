/*
 * On any broadcast, passes the activity's goodsReceiver to broadcastManager.a, clears the manager,
 * and finishes the search result activity.
 */
package com.dortefen.ralsavex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dortefen.ralsavex.hackdex.Hack;

class ResultFinishReceiver extends BroadcastReceiver{
    final NativeSearchResultActivity activity;
    private ResultFinishReceiver(NativeSearchResultActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (activity.broadcastManager != null) {
            activity.broadcastManager.a(activity.goodsReceiver);
            // Setting the manager to null makes a later broadcast skip the call to a, so it runs
            // at most once per manager.
            activity.broadcastManager = null;
        }

        activity.finish();

    }
}
