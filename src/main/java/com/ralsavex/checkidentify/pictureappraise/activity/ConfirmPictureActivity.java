/*
 * Routed page that shows ConfirmPictureFragment full-screen, passing the launching intent's extras
 * as its arguments, with swipe-back turned off.
 */
package com.ralsavex.checkidentify.pictureappraise.activity;

import android.os.Bundle;

import com.ralsavex.check.base.page.CheckBusinessBaseActivity;
import com.ralsavex.checkidentify.pictureappraise.fragment.ConfirmPictureFragment;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "confirmPicture", tradeLine = "core")
public class ConfirmPictureActivity extends CheckBusinessBaseActivity {
    private ConfirmPictureFragment fragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only on first creation; after recreation the fragment manager restores the
        // existing fragment, and replacing it here would discard that instance and its state.
        if(savedInstanceState == null){
            fragment = new ConfirmPictureFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content,fragment).commitAllowingStateLoss();
        }
        
    }
    

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }
}
