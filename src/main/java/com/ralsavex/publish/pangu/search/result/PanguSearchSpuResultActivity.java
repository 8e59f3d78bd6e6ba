/*
 * Shows one search result fragment across the whole content area and lets it handle the back
 * button before the activity does.
 */
package com.ralsavex.publish.pangu.search.result;

import android.os.Bundle;

import com.ralsavex.base.page.BaseActivity;

public class PanguSearchSpuResultActivity extends BaseActivity {
    private PanguSearchSpuResultFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the activity is recreated, the fragment is found again by its tag, so the existing
        // instance is reused instead of a new one.
        fragment = (PanguSearchSpuResultFragment) getSupportFragmentManager().findFragmentByTag(PanguSearchSpuResultFragment.tag);
        if (fragment == null) {
            fragment = new PanguSearchSpuResultFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, PanguSearchSpuResultFragment.tag).commitAllowingStateLoss();
    }



    @Override
    public void onBackPressed() {
        // Default back handling runs only when the fragment returns false.
        if (fragment == null || !fragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }
}
