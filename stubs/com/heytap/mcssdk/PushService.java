// Stand-in for the OPPO (HeyTap) push SDK (com.heytap, not served by any registry).
// The older SDK's message service; a(...) receives a command, an app message or a data message
// (obfuscated names). Nothing delivers one in this stand-in.
package com.heytap.mcssdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.mcssdk.d.a_2;
import com.heytap.mcssdk.d.b;
import com.heytap.mcssdk.d.e;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void a(Context context, b commandMessage) {
    }

    public void a(Context context, a_2 appMessage) {
    }

    public void a(Context context, e sptDataMessage) {
    }
}
