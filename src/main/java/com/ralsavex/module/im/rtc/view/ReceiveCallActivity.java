/*
 * Shows the incoming-call page: it keeps the screen awake, fills the content view with one
 * ReceiveCallFragment, and blocks swipe-back and the back key so the call is answered or declined
 * inside the page.
 */
package com.ralsavex.module.im.rtc.view;

import android.os.Bundle;
import android.view.WindowManager;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * 接听电话
 */

@Route(action = "jump", pageType = "receiveCallPage", tradeLine = "core")
public class ReceiveCallActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The tag lookup finds a fragment restored after recreation, so a second copy is never
        // added.
        ReceiveCallFragment fragment = (ReceiveCallFragment)getSupportFragmentManager().findFragmentByTag("receive_call_fragment");
        if (fragment == null){
            fragment = new ReceiveCallFragment();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, "receive_call_fragment")
                    .commitAllowingStateLoss();
        }
    }

    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // 来电时屏蔽返回键
    }

}
