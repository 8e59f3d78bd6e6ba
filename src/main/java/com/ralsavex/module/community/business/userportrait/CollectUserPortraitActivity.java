package com.ralsavex.module.community.business.userportrait;

import android.os.Bundle;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.userportrait.fragment.CollectUserPortraitFragment;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * Summary：用户画像收集页面，承载 CollectUserPortraitFragment。
 */
@Route(action = "jump", pageType = "collectUserPortrait", tradeLine = "community")
public class CollectUserPortraitActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the fragment manager brings the fragment back itself, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            CollectUserPortraitFragment fragment = new CollectUserPortraitFragment();
            // The intent extras carry the route parameters (type) to the fragment.
            fragment.setArguments(getIntent() == null ? null : getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
        }
    }
}
