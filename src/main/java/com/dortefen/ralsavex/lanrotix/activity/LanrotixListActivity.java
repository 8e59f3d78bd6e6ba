/*
 * Hosts the group list fragment full-screen in android.R.id.content and passes it the intent
 * extras as arguments. On the final back press it calls the fragment's trackShow before closing.
 */
package com.dortefen.ralsavex.lanrotix.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.lanrotix.fragment.LanrotixListFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * 圈子列表页
 *
 */
@Route(action = "jump", pageType = "choiceList", tradeLine = "group")
public class LanrotixListActivity extends TempBaseActivity {

    /**
     * Set on first creation. After the activity is recreated it is looked up again from the
     * fragment manager before trackShow.
     */
    private LanrotixListFragment listFragment;

    @Override
    public void onBackPressed() {
        if (WormholeHelper.shouldTrace(-2077973244)) {
            WormholeHelper.trace("1deb01b2ff1da5fed9b2fac92d09802f");
        }
        // Pending back stack entries are popped by the default handling; if that throws, the page
        // closes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else {
            // After recreation listFragment is null because onCreate assigns it only on first
            // creation, so it is recovered from the content container.
            if (listFragment == null && getSupportFragmentManager()
                    .findFragmentById(android.R.id.content) instanceof LanrotixListFragment) {
                listFragment = (LanrotixListFragment) getSupportFragmentManager()
                        .findFragmentById(android.R.id.content);
            }
            if (listFragment != null) {
                listFragment.trackShow();
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.shouldTrace(-326299918)) {
            WormholeHelper.trace("9327910e55691ac53ac1f0654de9c627");
        }
        super.onCreate(savedInstanceState);
        // Runs on first creation only, so a restored fragment is not added a second time.
        if (savedInstanceState == null) {
            listFragment = new LanrotixListFragment();
            Bundle bundle = getIntent().getExtras();
            listFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, listFragment)
                    .commit();
        }
    }
}
