package com.dortefen.ralsavex.lanrotix.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixApplyStepTwoFragment;

/**
 * Step two of the group manager application; LanrotixApplyStepTwoFragment reads "lanrotixId" and
 * "role" from this page's intent extras.
 */
public class LanrotixMasterApplyStepTwoActivity extends TempBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when restoring, since the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LanrotixApplyStepTwoFragment()).commit();
        }
    }
}
