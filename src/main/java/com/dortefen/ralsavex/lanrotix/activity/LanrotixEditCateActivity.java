package com.dortefen.ralsavex.lanrotix.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.lanrotix.fragment.LanrotixEditCateFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class LanrotixEditCateActivity extends TempBaseActivity {

    private LanrotixEditCateFragment editCateFragment;

    @Override
    public void onBackPressed() {
        if (WormholeHelper.hasHook(-1365878240)) { WormholeHelper.invokeHook("aea9fc5c9c07d927a429388b7f94061f"); }
        // A stacked fragment is popped first, and the activity finishes if that pop throws. With
        // an empty stack, confirmBack decides.
        int backCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backCount > 0) {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else if (editCateFragment != null) {
            editCateFragment.confirmBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.hasHook(-1066687310)) { WormholeHelper.invokeHook("197ed243488160e5d8187238a5404892"); }
        super.onCreate(savedInstanceState);
        // Built only on first creation. After a restore the field is taken from the restored fragments.
        if (null == savedInstanceState) {
            // 首次加载
            editCateFragment = new LanrotixEditCateFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, editCateFragment).commit();
        } else {
            for (Object fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof LanrotixEditCateFragment) {
                    editCateFragment = (LanrotixEditCateFragment) fragment;
                }
            }
        }
    }
}
