package com.ralsavex.homoshortvideo;

import android.os.Bundle;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * 发现视频页面：单独承载 MainShortVideoFragment（route core/findVideoHome）。
 * The fragment reads videoCateId from this activity's intent and finishes it from its back button.
 */
@Route(action = "jump", pageType = "findVideoHome", tradeLine = "core")
public class FindVideoHomeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the fragment manager brings the fragment back itself, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            MainShortVideoFragment fragment = new MainShortVideoFragment();
            fragment.setArguments(getIntent() == null ? null : getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
        }
    }
}
