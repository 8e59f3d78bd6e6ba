/*
 * Retry handler that RetryClickListener3 puts on the friend entrance after a server error for a
 * logged-in user. It shows an info toast and asks HomeFragment to fetch friend data again, and the
 * reply sets the entrance listener anew.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.hackdex.Hack;

class FriendSearchClickListener implements View.OnClickListener {
    final RetryClickListener3 retryListener;

    FriendSearchClickListener(RetryClickListener3 listener) {
        this.retryListener = listener;
        // 引用hackdex的Hack类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        Crouton.makeText("\u6b63\u5728\u5bfb\u627e\u60a8\u7684\u597d\u53cb\u2026", Style.INFO).show();
        retryListener.homeFragment.requestFriendData();
    }
}
