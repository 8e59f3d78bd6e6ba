/*
 * Hosts the on-sale detail page, reached through the router, and shows its content entirely
 * through one SellingDetailParentFragment. The base activity is told not to set a content view,
 * and the fragment is placed straight into the window's content container. That fragment is built
 * on create and built again on each new intent.
 */
package com.ralsavex.modulecheckpublish.sellingdetail;

import android.content.Intent;

import com.ralsavex.check.base.page.CheckBusinessCheckLoginBaseActivity;
import com.ralsavex.modulecheckpublish.sellingdetail.fragment.SellingDetailParentFragment;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

@Route(action = "jump", pageType = "onsaledetail", tradeLine = "goods")
@RouteParam
public class SellingDetailActivity extends CheckBusinessCheckLoginBaseActivity {

    private SellingDetailParentFragment parentFragment;

    @Override
    public void init() {
        super.init();
        // The fragment supplies all the UI, so the base activity's own layout inflation is
        // switched off here.
        setmIsNeedSetContentView(false);
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        parentFragment = new SellingDetailParentFragment();
        // The router's intent extras become the fragment's arguments, from which its route
        // parameters are read.
        parentFragment.setArguments(getIntent().getExtras());
        // commitAllowingStateLoss avoids the exception a plain commit throws if the activity's
        // state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, parentFragment).commitAllowingStateLoss();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Every new intent replaces the current fragment with a freshly built one in the content
        // container, so the page's loading and tracking start over.
        parentFragment = new SellingDetailParentFragment();
        parentFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, parentFragment).commitAllowingStateLoss();
    }
}
