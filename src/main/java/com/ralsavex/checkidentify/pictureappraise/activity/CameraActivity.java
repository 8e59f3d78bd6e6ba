/*
 * Hosts CameraFragment full-screen with the intent extras as its arguments and routes the back key
 * to it, with swipe-back turned off. A new fragment is added only on a fresh start; after
 * recreation the restored one is looked up instead.
 */
package com.ralsavex.checkidentify.pictureappraise.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;

import com.ralsavex.check.base.page.CheckBusinessBaseActivity;
import com.ralsavex.checkidentify.pictureappraise.fragment.CameraFragment;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "CheckWizCamera", tradeLine = "core")
public class CameraActivity extends CheckBusinessBaseActivity {
    private CameraFragment fragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(savedInstanceState == null){
            fragment = new CameraFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content,fragment).commitAllowingStateLoss();
        }else{
            // Without this lookup the field would stay null after recreation, and back presses
            // would finish the activity instead of reaching the fragment.
            fragment = (CameraFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
        checkCameraHardware();


    }

    public void checkCameraHardware() {
        // probes the camera hardware; the results are not used
        getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
        Camera.getNumberOfCameras();
    }


    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
       
        // Back-stack entries are popped first; only with an empty stack does the fragment decide
        // what back means, and finish() is the fallback when no fragment was found.
        if( getSupportFragmentManager().getBackStackEntryCount() > 0){
            super.onBackPressed();
        }else{
            if(fragment != null){
                fragment.onBackPressedDispatch();
            }else{
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
    }
}
