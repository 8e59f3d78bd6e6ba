// Stand-in for the Honor push SDK (com.hihonor.push.sdk, not served by any registry).
// The service receiving push tokens; nothing delivers one in this stand-in.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }
}
