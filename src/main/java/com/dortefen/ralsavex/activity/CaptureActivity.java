/*
 * Hosts the scan screen as a routed activity whose job is to place a CaptureFragment over the
 * content view when first created.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.fragment.CaptureFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.checkorder.helper.CaptureHelper;
import com.ralsavex.wormhole.Wormhole;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * Module: 扫一扫页面
 */
@Route(action = "jump", pageType = "capture", tradeLine = "core")
public class CaptureActivity extends TempBaseActivity {


    /**
     * 扫一扫 结果处理类
     */
    public static CaptureHelper captureHelper = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the check passes, the hook gets the saved state before the base class's onCreate
        // runs.
        if (Wormhole.check(-1207922720)) {
            Wormhole.hook("8b2332fa6c6de72acb4390008ba4a471", savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment itself, so adding only
        // on a fresh start avoids stacking a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, CaptureFragment.newInstance()).commitAllowingStateLoss();
        }
    }
}
