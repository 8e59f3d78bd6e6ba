/*
 * Broadcast receiver that calls finishTotalClassification on its fragment for each intent it
 * receives; the intent's action and extras are ignored.
 */
package com.dortefen.ralsavex.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dortefen.ralsavex.hackdex.Hack;

class ReloadReceiver extends BroadcastReceiver {
    final TotalClassificationFragment owner;

    ReloadReceiver(TotalClassificationFragment totalClassificationFragment) {
        this.owner = totalClassificationFragment;
        // touches the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.owner.finishTotalClassification();
    }
}
