/*
 * Extends the Heytap PushService with three message callbacks. Each one runs the superclass
 * handling first and then logs the object it received, so this class only adds logging.
 */
package com.dortefen.ralsavex.push.oppo;

import android.content.Context;

import com.heytap.mcssdk.PushService;
import com.heytap.mcssdk.d.a_2;
import com.heytap.mcssdk.d.b;
import com.heytap.mcssdk.d.e;
import com.dortefen.ralsavex.push.core.PushLogger;

public class OppoPushService extends PushService {
    @Override
    public void a(Context context, b commandMessage) {
        // The superclass runs first, so logging never replaces the normal handling.
        super.a(context, commandMessage);
        PushLogger.d("oppo commandMessage = " + commandMessage);
    }

    @Override
    public void a(Context context, a_2 appMessage) {
        super.a(context, appMessage);
        PushLogger.d("oppo appMessage = " + appMessage);
    }

    @Override
    public void a(Context context, e sptDataMessage) {
        super.a(context, sptDataMessage);
        PushLogger.d("oppo sptDataMessage = " + sptDataMessage);
    }
}
