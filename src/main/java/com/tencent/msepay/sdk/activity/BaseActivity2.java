/*
 * Logs every lifecycle callback, plus finish and onNewIntent, through Logger2 before passing it on
 * to Activity. Each log line names the concrete subclass, so subclasses that call super get this
 * logging for free.
 */
package com.tencent.msepay.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.msepay.sdk.util.Logger2;

/**
 * 基类 Activity
 *
 */
public abstract class BaseActivity2 extends Activity {

    /**
     * Fixed to the base class name, so all subclasses log under one tag and only the message names
     * the concrete class.
     */
    private static final String TAG = BaseActivity2.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger2.debug(TAG, getClass().getSimpleName() + " onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        Logger2.debug(TAG, getClass().getSimpleName() + " onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        Logger2.debug(TAG, getClass().getSimpleName() + " onStop");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Logger2.debug(TAG, getClass().getSimpleName() + " onDestroy");
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        Logger2.debug(TAG, getClass().getSimpleName() + " onNewIntent");
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent() calls see the newest intent rather than
        // the one that first created the activity.
        setIntent(intent);
    }

    @Override
    public void finish() {
        Logger2.debug(TAG, getClass().getSimpleName() + " finish");
        super.finish();
    }

    @Override
    public void onPause() {
        Logger2.debug(TAG, getClass().getSimpleName() + " onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        Logger2.debug(TAG, getClass().getSimpleName() + " onResume");
        super.onResume();
    }
}
