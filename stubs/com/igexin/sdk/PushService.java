// Stand-in for the Getui push SDK (com.igexin.sdk, not served by any registry).
// The SDK's push service; it binds nothing in this stand-in.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
