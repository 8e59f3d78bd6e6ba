package com.ralsavex.publish.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.fragment.PublishSelectVideoCoverFragment;

import app.ui.text.StatusBarHelper;

/**
 * Hosts PublishSelectVideoCoverFragment, the page for picking the cover of a publish video
 * (opened by that fragment's route).
 */
@NBSInstrumented
public class PublishSelectVideoCoverActivity extends BaseActivity {

    private static final String FRAGMENT_TAG = "PublishSelectVideoCoverFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setImmersionStatusBarColorAndMode(this, Color.BLACK, false);
        // The screen stays on while a cover is being picked.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A fragment restored under its tag is kept; a new one is attached only when there is none.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new PublishSelectVideoCoverFragment(), FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }
    }
}
