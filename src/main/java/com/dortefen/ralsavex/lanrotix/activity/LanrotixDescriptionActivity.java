/*
 * Hosts the LanrotixEditDescriptionFragment in the content area and hands back presses to it once
 * the back stack is empty, so the fragment decides whether and how to leave.
 */
package com.dortefen.ralsavex.lanrotix.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.lanrotix.fragment.LanrotixEditDescriptionFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class LanrotixDescriptionActivity extends TempBaseActivity {

    /**
     * Null only when a restored activity finds a different fragment in the content area, and then
     * back simply finishes.
     */
    private LanrotixEditDescriptionFragment descriptionFragment;

    @Override
    public void onBackPressed() {
        if (WormholeHelper.hasHook(677751788)) { WormholeHelper.invokeHook("46f2e8ce83780ae7d207c930e24940c7"); }
        int backCount = getSupportFragmentManager().getBackStackEntryCount();
        // Stacked fragments are popped first, and a pop that throws is printed and finishes the
        // activity.
        if (backCount > 0) {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else if (descriptionFragment != null) {
            // The activity does not finish here, so leaving depends on what handleBackPress does.
            descriptionFragment.handleBackPress();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.hasHook(1836451827)) { WormholeHelper.invokeHook("724b7d2128b239f8a69e4dc7a1cc3af3"); }
        super.onCreate(savedInstanceState);
        // Added only on first creation. After a restore the fragment manager re-adds the fragment,
        // and this field is looked up from it.
        if (null == savedInstanceState) {
            // 首次加载
            descriptionFragment = new LanrotixEditDescriptionFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, descriptionFragment).commit();
        } else if (getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LanrotixEditDescriptionFragment) {
            descriptionFragment = (LanrotixEditDescriptionFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }
}
