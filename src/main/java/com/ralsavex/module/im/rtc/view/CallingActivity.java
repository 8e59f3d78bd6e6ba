/*
 * Routed entry screen for a call. It keeps the screen on, hosts a single CallingFragment under a
 * fixed tag, opts out of the base class's default features and ignores the Back key.
 */
package com.ralsavex.module.im.rtc.view;

import android.os.Bundle;
import android.view.WindowManager;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * @Description:    音视频通话入口
 */
@Route(action = "jump", pageType = "callingPage", tradeLine = "core")
public class CallingActivity extends BaseActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Looking the fragment up by tag reuses the one the system restores after recreation, so
        // rotation or a restored process does not stack a second fragment.
        CallingFragment fragment = (CallingFragment) getSupportFragmentManager().findFragmentByTag("call_fragment");
        if(fragment == null){
            fragment = new CallingFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment, "call_fragment")
                    .commitAllowingStateLoss();
        }
    }

    protected boolean enableDefaultFeature() {
        return false;
    }

    // 通话页屏蔽返回键
    @Override
    public void onBackPressed() {
    }
}
