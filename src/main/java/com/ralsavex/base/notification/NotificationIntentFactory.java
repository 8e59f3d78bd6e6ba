/*
 * Turns a notification's jump URL into the Intent opened on tap.
 */
package com.ralsavex.base.notification;

import android.content.Intent;

public interface NotificationIntentFactory {
    Intent createIntent(String jumpUrl);
}
