/*
 * Handles the evaluate-deal button by starting DealCommentActivity with the ids of the order, the
 * item and the two parties, with no event round trip.
 */
package com.dortefen.ralsavex.function.order;

import android.content.Intent;

import com.dortefen.ralsavex.activity.DealCommentActivity;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 评价交易按钮处理
 *
 */
public class CommentDealDealer extends BaseOrderBtnDealer {

    private void dealComment() {
        if (Wormhole.check(758042187)) {
            Wormhole.hook("9876ab390ec6811b9de2d110eb65990d");
        }
        // No activity is started without both a host activity and an order data source.
        if (getActivity() == null || mDataSource == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), DealCommentActivity.class);
        // key_fro_uid always carries the seller id, whatever the user's role, while key_fro_touid
        // carries the counterpart. A buyer gets the seller id there and a seller gets the buyer
        // id, both as strings.
        intent.putExtra("key_fro_uid", String.valueOf(mDataSource.getSellerId()));
        intent.putExtra("key_fro_infouid", mDataSource.getInfoId());
        intent.putExtra("key_fro_orderuid", String.valueOf(mDataSource.getOrderId()));
        intent.putExtra("key_fro_touid",
                String.valueOf(mDataSource.isBuyer() ? mDataSource.getSellerId() : mDataSource.getBuyerId()));
        startActivity(intent);
    }

    @Override
    public void deal() {
        if (Wormhole.check(-492443750)) {
            Wormhole.hook("82bb76377d30d3a9d372bb05f3b03401");
        }
        dealComment();
    }

    @Override
    public void eventCallBack(BaseEvent eventWrapper) {
        if (Wormhole.check(643476781)) {
            Wormhole.hook("fcf0e98d733243f0a75147853fd10c52");
        }

    }

    @Override
    public void eventCallBackMainThread(BaseEvent eventWrapper) {
        if (Wormhole.check(2057480706)) {
            Wormhole.hook("9a3f53d13c2893155125391c77e5a4f4");
        }

    }

}
