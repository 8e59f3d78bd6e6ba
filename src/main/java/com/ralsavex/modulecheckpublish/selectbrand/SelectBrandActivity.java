/*
 * Routed "selectBrand" page that only hosts SelectBrandFragment in the window's content area,
 * handing FragmentUtils the saved state and the launching intent's extras.
 */
package com.ralsavex.modulecheckpublish.selectbrand;

import android.os.Bundle;

import gson.bundle.FragmentUtils;
import com.ralsavex.check.base.page.CheckBusinessBaseActivity;
import com.ralsavex.modulecheckpublish.selectbrand.fragment.SelectBrandFragment;
import com.ralsavex.zzrouter.annotation.Route;

@Route(tradeLine = "goods", action = "jump", pageType = "selectBrand")
public class SelectBrandActivity extends CheckBusinessBaseActivity {

    private SelectBrandFragment brandFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        brandFragment = FragmentUtils.obtainFragment(getSupportFragmentManager(),
                android.R.id.content, SelectBrandFragment.class, savedInstanceState, getIntent().getExtras());
    }
}
