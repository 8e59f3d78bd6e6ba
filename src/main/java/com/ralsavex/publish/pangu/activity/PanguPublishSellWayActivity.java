/*
 * Shows the sell-way fragment full-screen in android.R.id.content, reusing one already registered
 * under the same tag or creating a new one. Back presses are offered to the fragment first, and
 * finishing the activity asks the fragment to record the page exit.
 */
package com.ralsavex.publish.pangu.activity;

import android.os.Bundle;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.pangu.fragment.PanguPublishSellWayFragment;

public class PanguPublishSellWayActivity extends BaseActivity {

    private PanguPublishSellWayFragment sellWayFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sellWayFragment = (PanguPublishSellWayFragment) getSupportFragmentManager().findFragmentByTag("PanguPublishSellWayFragment");
        if (sellWayFragment == null) {
            sellWayFragment = new PanguPublishSellWayFragment();
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, sellWayFragment, "PanguPublishSellWayFragment")
                .commitAllowingStateLoss();
    }



    @Override
    public void onBackPressed() {
        // When the fragment returns true it has consumed the back press and the activity does not
        // close.
        if (sellWayFragment != null && sellWayFragment.onBackPressedDispatch()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Guarded because finish may run before onCreate assigned the fragment.
        if (sellWayFragment != null) {
            sellWayFragment.trackPageExit();
        }
    }
}
