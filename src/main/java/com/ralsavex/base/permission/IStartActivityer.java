/*
 * Deprecated callback that starts an intent's activity, optionally for a result under a request
 * code.
 */
package com.ralsavex.base.permission;

import android.content.Intent;

@Deprecated
public interface IStartActivityer {

    void startActivityWithoutCheck(Intent intent, boolean hasForResult, int requestCode);
}
