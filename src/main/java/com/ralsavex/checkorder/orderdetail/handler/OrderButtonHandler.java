package com.ralsavex.checkorder.orderdetail.handler;

import android.content.Intent;
import com.ralsavex.base.page.BaseFragment;
import android.view.View;

import com.ralsavex.check.base.order.OrderButtonVo;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * One operate button of the order detail page. A click opens the button's jump url; a button
 * without one does nothing. Handlers that wait for a page result override onActivityResult.
 */
public class OrderButtonHandler implements View.OnClickListener {
    protected final BaseFragment fragment;
    protected final OrderButtonVo button;

    public OrderButtonHandler(BaseFragment fragment, OrderButtonVo button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        if (fragment == null || button == null || button.getData() == null) {
            return;
        }
        String jumpUrl = button.getData().getJumpUrl();
        if (jumpUrl != null && jumpUrl.length() > 0) {
            RouterBuilder.parse(jumpUrl).navigate(v.getContext());
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
