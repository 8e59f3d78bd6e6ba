/*
 * Opens DealCommentActivity for the order, passing the seller, info and order ids and a target
 * user id as string extras. No server event is involved, so the callbacks are empty.
 */
package com.dortefen.ralsavex.vo.btn.order;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.activity.DealCommentActivity;
import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class CommentDealController extends BaseOrderBtnController {
    public CommentDealController() {
        // Keeps a reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void dealClickEvent(View view) {
        dealComment();
    }

    private void dealComment() {
        if (this.mActivity != null && this.mOrderDetailVo != null) {
            Intent intent = new Intent(this.mActivity, DealCommentActivity.class);
            // The uid extra is always the seller id, whatever role the viewer has.
            intent.putExtra("key_fro_uid", String.valueOf(this.mOrderDetailVo.getSellerId()));
            intent.putExtra("key_fro_infouid", String.valueOf(this.mOrderDetailVo.getInfoId()));
            intent.putExtra("key_fro_orderuid", String.valueOf(this.mOrderDetailVo.getOrderId()));
            // The target is the buyer when the viewer is the seller and the seller otherwise.
            // Either id becomes a string through String.valueOf.
            intent.putExtra("key_fro_touid", String.valueOf(this.mOrderDetailVo.isSeller() ? this.mOrderDetailVo.getBuyerId() : Long.valueOf(this.mOrderDetailVo.getSellerId())));
            startActivity(intent);
        }
    }

    @Override
    public void eventCallBack(LegacyBaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(LegacyBaseEvent event) {
    }
}
