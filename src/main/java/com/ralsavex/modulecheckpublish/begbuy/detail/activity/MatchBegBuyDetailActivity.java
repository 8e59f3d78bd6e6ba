/*
 * Shows the detail page for one demand with isBuyer set to false, using the same fragment as the
 * buyer page. realOnCreate passes the launch extras to the fragment as arguments, adding the flag
 * and the activity's saved state. The base class calls init and realOnCreate, and onCreate only
 * stores the saved state before delegating. The fragment receives every activity result and
 * decides first whether Back is consumed. Unlike the buyer page, swipe-back is turned off.
 */
package com.ralsavex.modulecheckpublish.begbuy.detail.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ralsavex.check.base.page.CheckBusinessCheckLoginBaseActivity;
import com.ralsavex.modulecheckpublish.begbuy.detail.fragment.BegBuyDetailParentFragment;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * Module : 求购中心
 * Description : 求购详情 卖家视角 匹配到的卡片页面
 */
@Route(action = "jump", pageType = "matchBuyingDemandDetail", tradeLine = "goods")
public class MatchBegBuyDetailActivity extends CheckBusinessCheckLoginBaseActivity {

    /**
     * Null until realOnCreate runs, so the forwarding methods below check it before each use.
     */
    private BegBuyDetailParentFragment parentFragment;
    private Bundle savedState;

    @Override
    public void init() {
        super.init();
        // Turns off the base class's content view, because the fragment fills
        // android.R.id.content.
        setmIsNeedSetContentView(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        // Stored before super.onCreate, so the value is already set if the base class calls
        // realOnCreate from inside it.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        parentFragment = new BegBuyDetailParentFragment();
        Bundle bundle = getIntent().getExtras();
        // An empty bundle stands in when the launch carried no extras, so the arguments always
        // carry the flag.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Null on a first launch, non-null after a recreate; the fragment reads it under this key.
        bundle.putBundle("KEY_FOR_SAVED_INSTANCE_STATE_FROM_ACTIVITY", savedState);
        // This value sets the fragment apart from the buyer page, which passes true.
        bundle.putBoolean("isBuyer", false);
        parentFragment.setArguments(bundle);
        // Replaces whatever fragment already sits in the content container and commits even if
        // state is already saved.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, parentFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the fragment only after the base class has handled them.
        if (parentFragment != null) {
            parentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Falls back to the default Back only when there is no fragment yet or it did not consume
        // the press.
        if (parentFragment == null || !parentFragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        // Returns false so this page does not close on an edge swipe.
        return false;
    }
}
