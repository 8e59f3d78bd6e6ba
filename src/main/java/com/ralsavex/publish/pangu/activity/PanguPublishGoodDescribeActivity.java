/*
 * Shows the goods-description fragment full-screen in android.R.id.content. The fragment is looked
 * up by its tag first, so a fragment the manager already holds (for example after the activity is
 * recreated) is reused instead of duplicated. Back presses go to the fragment first and reach the
 * activity only if it declines them, and finishing the activity calls markPublishing on the
 * fragment.
 */
package com.ralsavex.publish.pangu.activity;

import android.os.Bundle;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.pangu.fragment.PanguPublishGoodDescribeFragment;

public class PanguPublishGoodDescribeActivity extends BaseActivity {

    private PanguPublishGoodDescribeFragment describeFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeFragment = (PanguPublishGoodDescribeFragment) getSupportFragmentManager().findFragmentByTag("PanguPublishGoodDescribeFragment");
        if (describeFragment == null) {
            describeFragment = new PanguPublishGoodDescribeFragment();
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, describeFragment, "PanguPublishGoodDescribeFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // A true result means the fragment handled the back press itself, so the activity stays
        // open.
        if (describeFragment != null && describeFragment.onBackPressedDispatch()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() and only if onCreate assigned the fragment.
        if (describeFragment != null) {
            describeFragment.markPublishing();
        }
    }
}
