/*
 * Opens LogisticsInfoActivity for one refund when its logistics entry is clicked. It passes the
 * refund's logistics company and number, the adapter's order id and a fixed refund-query flag of
 * "1" as intent extras. The refund is the one captured when the row was last bound, and a null
 * activity makes the click do nothing.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.activity.LogisticsInfoActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.RefundVo;

class RefundLogisticsClickListener implements View.OnClickListener{
    final RefundAdapter refundAdapter;
    final RefundVo refund;
    RefundLogisticsClickListener(RefundAdapter refundAdapter, RefundVo refund) {
        this.refundAdapter = refundAdapter;
        this.refund = refund;
        Class<Hack> hack = Hack.class;
    }
    @Override
    public void onClick(View v) {
        if (refundAdapter.activity == null) {
            return;
        }
        Intent intent = new Intent(refundAdapter.activity, LogisticsInfoActivity.class);
        intent.putExtra("key_for_company", refund.getLogisticsCom());
        intent.putExtra("key_for_number", refund.getLogisticsNumber());
        intent.putExtra("key_for_order_id", refundAdapter.orderId);
        intent.putExtra("key_for_refund_query", "1");
        refundAdapter.activity.startActivity(intent);
    }
}
