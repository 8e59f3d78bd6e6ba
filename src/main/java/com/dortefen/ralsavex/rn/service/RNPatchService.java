/*
 * Runs one fixed patch through WormholeHelper on the IntentService worker thread each time an
 * intent arrives, and only while WormholeHelper reports the fixed switch as enabled.
 */
package com.dortefen.ralsavex.rn.service;

import android.app.IntentService;
import android.content.Intent;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class RNPatchService extends IntentService {

    public RNPatchService() {
        super(RNPatchService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (WormholeHelper.isEnabled(2137411677)) {
            WormholeHelper.runPatch("de876719c6a925ee8ab953e697e22729");
        }
    }
}
