/*
 * Hosts a single LanrotixFragment that fills the activity's content area, and passes it the tab
 * position and origin taken from the launching intent. A back press pops the fragment back stack
 * when it has entries. Otherwise it refreshes the fragment's lists and finishes.
 */
package com.dortefen.ralsavex.lanrotix.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.lanrotix.fragment.LanrotixFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

/**
 * 群主页
 */
@Deprecated
public class LanrotixActivity extends TempBaseActivity {

    /**
     * Set when the fragment is created or found again in onCreate. It stays null if a restored
     * activity finds another fragment type in the content area.
     */
    private LanrotixFragment lanrotixFragment;

    @Override
    public void onBackPressed() {
        if (WormholeHelper.hasHook(-771443876)) { WormholeHelper.invokeHook("3f0db7b197cc57d5b8771ff639409fa7"); }
        // With entries stacked, the default back handling pops one. If that throws, the exception
        // is printed and the activity finishes instead of crashing.
        int backCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backCount > 0) {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else {
            // When nothing is stacked, lists are refreshed before finishing. After a state restore
            // onCreate takes the field from the restored fragment.
            if (lanrotixFragment != null) {
                lanrotixFragment.refreshLists();
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.hasHook(-1689030343)) { WormholeHelper.invokeHook("41f72db89697d90570bab44cac8239c6"); }
        super.onCreate(savedInstanceState);
        if (null == savedInstanceState) {
            // 首次加载
            lanrotixFragment = new LanrotixFragment();
            Bundle bundle = new Bundle();
            // Defaults to 1 when the intent carries no tab_position, while key_from is passed as
            // null if absent.
            bundle.putInt("tab_position", getIntent().getIntExtra("tab_position", 1));
            bundle.putString("key_from", getIntent().getStringExtra("key_from"));
            lanrotixFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, lanrotixFragment).commit();
        } else if (getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LanrotixFragment) {
            lanrotixFragment = (LanrotixFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }
}
