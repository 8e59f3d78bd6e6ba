/*
 * Opens a web view screen whose fragment is a TestAPIFragment, handing it the launching intent's
 * extras as arguments.
 */
package com.dortefen.ralsavex.debug.apitest;

import android.os.Bundle;

import com.dortefen.ralsavex.webview.WebviewActivity;

public class TestAPIActivity extends WebviewActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation the fragment manager restores the fragment, so
        // adding again would stack a second copy.
        if (savedInstanceState == null) {
            webviewFragment = new TestAPIFragment();
            if (getIntent() != null && getIntent().getExtras() != null) {
                webviewFragment.setArguments(getIntent().getExtras());
            }
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, webviewFragment)
                    .commit();
        }
    }
}
