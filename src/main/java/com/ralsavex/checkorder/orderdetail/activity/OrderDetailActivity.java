/*
 * Opens the order detail screen from its route and hosts an OrderDetailParentFragment in the
 * content area. The activity's saved state travels to the fragment inside its arguments bundle,
 * and activity results are forwarded to the fragment.
 */
package com.ralsavex.checkorder.orderdetail.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ralsavex.checkorder.base.page.BaseCheckOrderCheckLoginBaseActivity;
import com.ralsavex.checkorder.orderdetail.fragment.OrderDetailParentFragment;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * 订单详情 外层Activity.
 */
@Route(action = "jump", pageType = "detail", tradeLine = "order")
public class OrderDetailActivity extends BaseCheckOrderCheckLoginBaseActivity {

    /** 外层的fragment控制容器 **/
    private OrderDetailParentFragment parentFragment;

    /** 原始的Bundle **/
    protected Bundle savedInstanceState;

    @Override
    public void init() {
        super.init();
        setmIsNeedSetContentView(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is stored before super.onCreate, so it is already set if the base class
        // runs realOnCreate during that call.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        parentFragment = new OrderDetailParentFragment();
        Bundle bundle = getIntent().getExtras();
        // A launch without extras still gets a fresh arguments bundle, so the saved state always
        // has a place to go; a null saved state is stored as null.
        if(bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBundle("KEY_FOR_SAVED_INSTANCE_STATE_FROM_ACTIVITY", savedInstanceState);
        parentFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, parentFragment).commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment is null until realOnCreate has run, so a result that arrives before then is
        // not forwarded.
        if(parentFragment != null) {
            parentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
