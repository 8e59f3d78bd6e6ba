/*
 * Hosts the group management fragment in android.R.id.content, creating it on first creation or
 * finding it again after recreation, and forwards one kind of activity result to it.
 */
package com.dortefen.ralsavex.lanrotix.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dortefen.ralsavex.lanrotix.fragment.LanrotixManageFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * 圈子管理页
 *
 */
@Route(action = "jump", pageType = "manage", tradeLine = "group")
public class LanrotixManageActivity extends TempBaseActivity {

    /**圈子管理子界面*/
    private LanrotixManageFragment manageFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.shouldTrace(1534140483)) {
            WormholeHelper.trace("d58ed853c272ae26bac9e7b6e1a90222");
        }
        super.onActivityResult(requestCode, resultCode, data);
        // manageFragment is set on first creation and re-bound after recreation. While the fragment
        // is not added, results are ignored.
        if (manageFragment == null || !manageFragment.isAdded()){
            return;
        }
        // Request code 0 with result code 1000 and non-null extras passes those extras to
        // showToast; other codes are ignored.
        switch (requestCode) {
            case 0:
                if (resultCode == 1000 && data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        manageFragment.showToast(bundle);
                    }
                }
             break;
        }
    }

    @Override
    public void onBackPressed() {
        if (WormholeHelper.shouldTrace(-411437930)) {
            WormholeHelper.trace("e3e545aef68c03f437345cb92a574c30");
        }
        // Back stack entries are popped by the default handling, which falls back to finish if it
        // throws; with no entries the page closes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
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
        if (WormholeHelper.shouldTrace(-2014089598)) {
            WormholeHelper.trace("e6794828609e3cd34f1fc8a4f51267cc");
        }
        super.onCreate(savedInstanceState);
        // A new fragment is added only on first creation; after recreation the restored one is
        // looked up so that onActivityResult can reach it.
        if (savedInstanceState == null) {
            manageFragment = new LanrotixManageFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, manageFragment).commit();
        } else if (getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LanrotixManageFragment) {
            manageFragment = (LanrotixManageFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }
}
