/*
 * Shows the topic detail screen by placing a fragment, given the launching intent's extras, as the
 * whole content view, then making the status bar translucent.
 */
package com.ralsavex.module.community.business.topic.detail;

import android.os.Bundle;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "topicDetail", tradeLine = "community")
public class CyTopicDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so replacing again would build a second one.
        if (savedInstanceState == null) {
            CyTopicDetailFragment fragment = new CyTopicDetailFragment();
            // Without an intent the fragment gets null arguments.
            fragment.setArguments(getIntent() == null ? null : getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
        }
        StatusBarUtils.makeStatusBarTranslucent(getWindow());
    }
}
