/*
 * Opens the order confirmation screen from its route and hosts a ConfirmOrderParentFragment. The
 * fragment receives the launching intent's extras as its arguments and fills the whole content
 * area.
 */
package com.ralsavex.checkorder.confirmorder;

import com.ralsavex.checkorder.base.page.BaseCheckOrderCheckLoginBaseActivity;
import com.ralsavex.checkorder.confirmorder.fragment.ConfirmOrderParentFragment;
import com.ralsavex.zzrouter.annotation.Route;

/**
 * 确认订单 外层Activity.
 */
@Route(action = "jump", pageType = "confirm", tradeLine = "order")
public class ConfirmOrderActivity extends BaseCheckOrderCheckLoginBaseActivity {

    /** 外层的fragment控制容器 **/
    private ConfirmOrderParentFragment parentFragment;

    @Override
    public void init() {
        super.init();
        // Clears the content-view flag because the UI comes from the fragment that realOnCreate
        // places into android.R.id.content.
        setmIsNeedSetContentView(false);
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        parentFragment = new ConfirmOrderParentFragment();
        parentFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, parentFragment).commitAllowingStateLoss();
    }
}
