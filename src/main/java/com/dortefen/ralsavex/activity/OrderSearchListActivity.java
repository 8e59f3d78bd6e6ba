package com.dortefen.ralsavex.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.fragment.order.OrderSearchListFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * 订单搜索页面：承载 OrderSearchListFragment。
 * The route extras (orderType: "1" bought, "2" sold) become the fragment's arguments.
 */
@Route(action = "jump", pageType = "orderSearchList", tradeLine = "core")
public class OrderSearchListActivity extends TempBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the fragment manager brings the fragment back itself, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            OrderSearchListFragment fragment = new OrderSearchListFragment();
            fragment.setArguments(getIntent() == null ? null : getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
        }
    }
}
