/*
 * Hosts a LanrotixCateFragment in the content area and forwards one kind of activity result to it.
 * Only request code 0 with result code 1000 and non-null extras reaches the fragment, through
 * showSaveResult, and every other result is ignored. A back press pops a stacked fragment if there
 * is one and finishes otherwise.
 */
package com.dortefen.ralsavex.lanrotix.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dortefen.ralsavex.lanrotix.fragment.LanrotixCateFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

/**
 * 群分类
 */
public class LanrotixCateActivity extends TempBaseActivity {

    /**
     * Created on first launch or taken from the restored content fragment, and null if the
     * restored content is of another type.
     */
    private LanrotixCateFragment cateFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.hasHook(236909381)) { WormholeHelper.invokeHook("a89cc9110d140b0a908c7d0462891346"); }
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive while the fragment is null or detached are dropped. After a restore
        // onCreate takes the field from the restored fragment.
        if (cateFragment == null || !cateFragment.isAdded()) {
            return;
        }
        // For example, request 0 with result 1000 and extras calls showSaveResult. Request 0 with
        // any other result, or with missing data or extras, does nothing.
        switch (requestCode) {
            case 0:
                if (resultCode == 1000 && data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        cateFragment.showSaveResult(bundle);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (WormholeHelper.hasHook(-135373593)) { WormholeHelper.invokeHook("83580586254888287b1674eacccc7d25"); }
        // A back stack pop that throws is printed and turned into a finish, so the press still
        // leaves.
        int backCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backCount > 0) {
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
        if (WormholeHelper.hasHook(1094281564)) { WormholeHelper.invokeHook("81f2182052107455343ae146dd9d396a"); }
        super.onCreate(savedInstanceState);
        // The fragment is added only when there is no saved state, since the fragment manager
        // restores it itself and a second add would stack a duplicate.
        if (null == savedInstanceState) {
            // 首次加载
            cateFragment = new LanrotixCateFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, cateFragment).commit();
        } else if (getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LanrotixCateFragment) {
            cateFragment = (LanrotixCateFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }
}
