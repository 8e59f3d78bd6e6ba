/*
 * Opens the order info screen for the chat's goods order, passing the order id under
 * KEY_FOR_ORDER_ID.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.hackdex.Hack;

class OrderInfoClickListener implements View.OnClickListener {
    final ChatFragment chatFragment;
    
    OrderInfoClickListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.chatFragment.getActivity(), UserOrderInfoActivity.class);
        // The id is converted with String.valueOf, so the receiving screen reads a string extra.
        intent.putExtra("KEY_FOR_ORDER_ID", String.valueOf(this.chatFragment.getChatGoods().getOrderId()));
        this.chatFragment.startActivity(intent);
    }
}
