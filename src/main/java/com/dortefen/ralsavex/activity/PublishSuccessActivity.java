/*
 * Shows the publish success page. It adds a PublishSuccessFragment over the whole content area and
 * hands it the launching intent's extras. The activity closes itself when a
 * FinishSuccessActivityEvent arrives.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.event.publish.FinishSuccessActivityEvent;
import com.dortefen.ralsavex.fragment.PublishSuccessFragment;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 发布成功页
 *
 */
@Deprecated
public class PublishSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Wormhole.check(503777991)) {
            Wormhole.hook("4e7e991e2408e29a3b10670015703eb9", savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment that is already there, so
        // adding another here would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        PublishSuccessFragment psui = new PublishSuccessFragment();
        psui.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, psui)
                .commitAllowingStateLoss();
    }

    public void onEvent(FinishSuccessActivityEvent event) {
        if (Wormhole.check(1193405509)) {
            Wormhole.hook("984109258de577061f5dfa4c4b6a18d1", event);
        }
        // Any delivered FinishSuccessActivityEvent closes the page, whatever the event contains.
        finish();
    }
}
