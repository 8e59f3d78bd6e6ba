/*
 * Injects a back key press when run, printing rather than propagating the SecurityException that
 * Instrumentation can throw.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Instrumentation;

class BackKeyRunnable implements Runnable {
    final BaseFragment fragment;

    BackKeyRunnable(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public void run() {
        try {
            // Key code 4 is KeyEvent.KEYCODE_BACK.
            new Instrumentation().sendKeyDownUpSync(4);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
