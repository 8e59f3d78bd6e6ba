package com.ralsavex.publish.pangu.activity;

import android.os.Bundle;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.pangu.fragment.PublishGoodStockSettingFragment;

/**
 * Hosts PublishGoodStockSettingFragment, the page for setting the stock of the goods being
 * published (opened by that fragment's route; the fragment returns the result).
 */
@NBSInstrumented
public class PublishGoodStockSettingActivity extends BaseActivity {

    private static final String FRAGMENT_TAG = "PublishGoodStockSettingFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored under its tag is kept; a new one is attached only when there is none.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new PublishGoodStockSettingFragment(), FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }
    }
}
