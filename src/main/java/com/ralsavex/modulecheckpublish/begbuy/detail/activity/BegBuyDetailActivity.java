/*
 * Shows the detail page for one demand by placing a single fragment in the activity's content
 * area. The launch extras are passed to it as arguments, with isBuyer set to true and the saved
 * state attached. The base class drives init and then realOnCreate, while onCreate only captures
 * the saved state first. The fragment also gets every activity result and the first chance to
 * handle Back.
 */
package com.ralsavex.modulecheckpublish.begbuy.detail.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ralsavex.check.base.page.CheckBusinessCheckLoginBaseActivity;
import com.ralsavex.modulecheckpublish.begbuy.detail.fragment.BegBuyDetailParentFragment;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * Module : 求购中心
 */
@Route(action = "jump", pageType = "buyingDemandDetail", tradeLine = "goods")
public class BegBuyDetailActivity extends CheckBusinessCheckLoginBaseActivity {

    /**
     * Created anew in each realOnCreate call and null before that, which the null checks in
     * onActivityResult and onBackPressed cover.
     */
    private BegBuyDetailParentFragment parentFragment;
    private Bundle savedState;

    @Override
    public void init() {
        super.init();
        // Stops the base class from setting its own content view, because the fragment is placed
        // straight into android.R.id.content.
        setmIsNeedSetContentView(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate, so the value is already set if the base class calls
        // realOnCreate from inside it.
        this.savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        parentFragment = new BegBuyDetailParentFragment();
        Bundle bundle = getIntent().getExtras();
        // With no launch extras a fresh bundle is used, so the flags below can still be added.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("isBuyer", true);
        // Null on a first launch; the fragment reads the activity's saved state under this key.
        bundle.putBundle("KEY_FOR_SAVED_INSTANCE_STATE_FROM_ACTIVITY", savedState);
        parentFragment.setArguments(bundle);
        // replace swaps out any fragment already in the content container, and the state-loss
        // commit lets this run even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, parentFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (parentFragment != null) {
            parentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment returns true when it consumed Back; only otherwise does the default close
        // run.
        if (parentFragment == null || !parentFragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }
}
