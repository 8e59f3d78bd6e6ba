/*
 * Shows a GoodPlayFragment filling the activity content, adding it only on a fresh start and
 * removing it again when the activity is destroyed.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.fragment.GoodPlayFragment;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class GoodPlayActivity extends BaseActivity {

    private GoodPlayFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(1479958541)) {
            Wormhole.hook("87faa64451a232a13f14a26651cbb33b");
        }
        super.onCreate(savedInstanceState);

        // When restoring, the fragment manager brings back the earlier fragment, so adding again
        // would duplicate it; mFragment then stays null and onDestroy skips the removal.
        if (savedInstanceState == null) {
            mFragment = new GoodPlayFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, mFragment).commit();
        }
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(-432402015)) {
            Wormhole.hook("a2c40c9f33150166c57f894b17db51f0");
        }
        // commitAllowingStateLoss is used because onDestroy can run after the state has been
        // saved.
        if (null != mFragment && mFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(mFragment)
                    .commitAllowingStateLoss();
            mFragment = null;
        }

        super.onDestroy();
    }
}
