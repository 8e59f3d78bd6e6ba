/*
 * Hosts the topic list fragment in the activity's content root and forwards a save result to it.
 * On a fresh start onCreate creates the fragment; after recreation it picks the restored one from
 * the fragment manager, so onActivityResult has a reference whenever such a fragment exists. Back
 * presses pop the fragment back stack first and finish the activity once it is empty.
 */
package com.dortefen.ralsavex.lanrotix.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dortefen.ralsavex.lanrotix.fragment.LanrotixTopicListFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

/**
 * 描述：圈话题列表页面
 */

public class LanrotixTopicListActivity extends TempBaseActivity {
    /**
     * Null until onCreate sets or finds it; results that arrive while it is null are dropped.
     */
    private LanrotixTopicListFragment topicFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.isEnabled(2115882010)) {
            WormholeHelper.report("384ea5df92bafd14a97c161198757bbf");
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only while the fragment is attached. topicFragment is created on
        // a fresh start and looked up among the restored fragments after recreation.
        if (topicFragment != null && topicFragment.isAdded()) {
            // Only request code 0 with result code 1000 and non-null extras reaches
            // showSaveResult. For example, code 0 with result 1000 but no extras is dropped, as is
            // any other request code.
            switch (requestCode) {
                case 0:
                    if (resultCode == 1000) {
                        if (data != null) {
                            Bundle bundle = data.getExtras();
                            if (bundle != null) {
                                topicFragment.showSaveResult(bundle);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (WormholeHelper.isEnabled(2042115388)) {
            WormholeHelper.report("a58603ccee4bae0426f5a9caba62005b");
        }
        // A non-empty back stack is popped, with any exception printed and the activity finished;
        // an empty one finishes directly.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {//返回fragment
            try {
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-911759201)) {
            WormholeHelper.report("80787a636d2d19132f66b69a1be5b6c3");
        }
        super.onCreate(savedInstanceState);
        if (null == savedInstanceState) {
            topicFragment = new LanrotixTopicListFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, topicFragment)
                    .commit();

        } else {
            // Every restored fragment is checked; if several match, the last one in the list is
            // kept.
            for (Object fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof LanrotixTopicListFragment) {
                    topicFragment = (LanrotixTopicListFragment) fragment;
                }
            }
        }
    }
}
