/*
 * Hosts LanrotixInfoFragment full screen in android.R.id.content and forwards each new intent's
 * extras to it through onEditResult. onCreate keeps a reference to the fragment, either a new one
 * or the one restored after recreation, and onNewIntent relies on that reference. Back closes the
 * activity when the back stack is empty.
 */
package com.dortefen.ralsavex.lanrotix.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dortefen.ralsavex.lanrotix.fragment.LanrotixInfoFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

/**
 * Description: 圈子详情
 */
public class LanrotixInfoActivity extends TempBaseActivity {
    /**
     * Null when the restored content fragment is not a LanrotixInfoFragment; onNewIntent then
     * ignores the intent.
     */
    private LanrotixInfoFragment infoFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(-1869942523)) {
            WormholeHelper.invoke("40d39eb89dac80ce5a31bc95a006cb0f");
        }
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After recreation the system restores it,
        // and the restored instance is looked up so onNewIntent can forward to it.
        if (savedInstanceState == null) {
            infoFragment = new LanrotixInfoFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, infoFragment).commit();
        } else if (getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LanrotixInfoFragment) {
            infoFragment = (LanrotixInfoFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        if (WormholeHelper.isHooked(1183561539)) {
            WormholeHelper.invoke("be0697c5b5ec09d31db8c26f091f1590");
        }
        super.onNewIntent(intent);
        final Bundle extras = intent.getExtras();
        // Intents without extras, or arriving with no fragment reference, are dropped.
        if (extras != null && infoFragment != null) {
            infoFragment.onEditResult(extras);
        }
    }

    @Override
    public void onBackPressed() {
        if (WormholeHelper.isHooked(-274780041)) {
            WormholeHelper.invoke("14ac37e64580a6f1b3dc76e8f8da791b");
        }
        // With entries on the stack, the default back pops one. If that throws, the error is
        // printed and the activity finishes instead of crashing.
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
}
