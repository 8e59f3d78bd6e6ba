/*
 * Routed screen for a single post's detail, which places a CyPostDetailFragment in the activity's
 * content root.
 */
package com.ralsavex.module.community.business.detail.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.detail.fragment.CyPostDetailFragment;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "postDetail", tradeLine = "community")
public class CyPostDetailActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation adds the fragment. After recreation the fragment manager
        // restores the earlier instance, and replacing it again would throw away that instance and
        // its state.
        if (savedInstanceState == null) {
            CyPostDetailFragment fragment = new CyPostDetailFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(android.R.id.content, fragment).commitAllowingStateLoss();
        }
    }

}
