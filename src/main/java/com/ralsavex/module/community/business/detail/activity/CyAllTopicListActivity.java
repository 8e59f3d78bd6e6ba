/*
 * Routed screen that shows the full topic list by putting a CyAllTopicListFragment in the
 * activity's content root and handing it the launching intent's extras as its arguments.
 */
package com.ralsavex.module.community.business.detail.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.detail.fragment.CyAllTopicListFragment;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * Summary：全部话题页面
 */
@Route(action = "jump", pageType = "allTopicList", tradeLine = "community")
public class CyAllTopicListActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CyAllTopicListFragment fragment = new CyAllTopicListFragment();
        // If there is no intent, the fragment gets null arguments instead of this line throwing.
        Bundle bundle = getIntent() == null ? null : getIntent().getExtras();
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // There is no savedInstanceState check, so after recreation the restored fragment is
        // swapped for a fresh one; allowing state loss stops the commit from throwing if state was
        // already saved.
        ft.replace(android.R.id.content, fragment).commitAllowingStateLoss();
    }
}
