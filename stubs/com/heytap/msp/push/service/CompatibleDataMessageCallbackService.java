// Stand-in for the OPPO (HeyTap) push SDK (com.heytap, not served by any registry).
// The service that receives pass-through messages on older system push versions. Nothing delivers
// one in this stand-in.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class CompatibleDataMessageCallbackService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {
    }
}
