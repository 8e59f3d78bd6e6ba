/*
 * Hosts a LanrotixEditTopicFragment in the content area and feeds it string options returned from
 * another activity. A result with request code 0, result code 51111 and a dataList extra has that
 * list appended through appendOptions, but only while the fragment exists and is attached. A back
 * press pops a stacked fragment or else asks the fragment through confirmExit.
 */
package com.dortefen.ralsavex.lanrotix.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dortefen.ralsavex.lanrotix.fragment.LanrotixEditTopicFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.util.ArrayList;

public class LanrotixEditTopicActivity extends TempBaseActivity {

    /**
     * Set in onCreate. If a restore brings back several matching fragments, the loop keeps the
     * last one.
     */
    private LanrotixEditTopicFragment editTopicFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.hasHook(-247396299)) { WormholeHelper.invokeHook("61072d95e8725b81ac194f9dafbc909f"); }
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // For example, result code 51111 with a dataList of two strings appends both. Any
                // other code, or missing data or extra, leaves the fragment untouched.
                if (resultCode == 51111 && data != null) {
                    if (data.hasExtra("dataList")) {
                        Bundle bundle = data.getExtras();
                        // getStringArrayList returns null when the stored value is missing or not
                        // a string list, and the null check below covers that case.
                        ArrayList<String> resultOptions = bundle.getStringArrayList("dataList");

                        // The result is dropped while the fragment is missing or not added.
                        if (resultOptions != null && editTopicFragment != null && editTopicFragment.isAdded()) {
                            editTopicFragment.appendOptions(resultOptions);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (WormholeHelper.hasHook(-1944971789)) { WormholeHelper.invokeHook("0092d92be2580321393dcc02c27b43a2"); }
        // A stacked fragment is popped first, and the activity finishes if that pop throws.
        // Otherwise confirmExit decides whether to leave, and back does nothing if the field is
        // null.
        int backCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backCount > 0) {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else if (editTopicFragment != null) {
            editTopicFragment.confirmExit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.hasHook(525868265)) { WormholeHelper.invokeHook("b206123ae3dfce410cb5facc0c1f2817"); }
        super.onCreate(savedInstanceState);
        // Created only on first launch. After a restore the field is taken from the restored
        // fragments so the result and back handling above keep working.
        if (null == savedInstanceState) {
            // 首次加载
            editTopicFragment = new LanrotixEditTopicFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, editTopicFragment).commit();
        } else {
            for (Object restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof LanrotixEditTopicFragment) {
                    editTopicFragment = (LanrotixEditTopicFragment) restored;
                }
            }
        }
    }
}
