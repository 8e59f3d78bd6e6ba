/*
 * Registers push for a user from a context, uid, user name and extra Bundle, and returns a
 * PushResumer.
 */
package com.dortefen.ralsavex.push.core;

import android.content.Context;
import android.os.Bundle;

public interface PushRegister {
    PushResumer register(Context context, String uid, String userName, Bundle extInfo);
}
