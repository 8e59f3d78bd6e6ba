/*
 * Displays the recipient block of an order, name and address each behind a fixed label plus the
 * phone number, all read from an OrderDetailVo. The detail can arrive through newInstance before
 * the view exists or later through setOrderDetail; both paths end in refreshViews, which writes
 * the texts only once bindViews has found the TextViews, so whichever happens last fills the
 * screen.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

public class OrderLogisticsFragment extends BaseFragment {

    private TextView nameText;
    private TextView phoneText;
    private TextView addressText;

    OrderDetailVo orderDetail;

    public static OrderLogisticsFragment newInstance(OrderDetailVo orderDetail){
        OrderLogisticsFragment orderLogisticsFragment = new OrderLogisticsFragment();
        orderLogisticsFragment.orderDetail = orderDetail;
        return orderLogisticsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.es, container, false);
        return bindViews(v);
    }

    private View bindViews(View v) {
        nameText = (TextView) v.findViewById(R.id.a1b);
        phoneText = (TextView) v.findViewById(R.id.a1a);
        addressText = (TextView) v.findViewById(R.id.a1c);
        refreshViews();
        return v;
    }

    private String buildNameText(){
        return "收货人:" + orderDetail.getBuyerName();
    }

    private String buyerPhone(){
        return orderDetail.getBuyerTelNumber();
    }

    private String buildAddressText(){
        return "收货地址:" + orderDetail.getBuyerLocation();
    }

    private void refreshViews(){
        // nameText stands in for all three views: it is null until bindViews runs, and a null
        // detail leaves the previous texts in place.
        if(orderDetail == null || nameText == null){
            return;
        }
        nameText.setText(buildNameText());
        // A failure while setting the phone is printed and swallowed so the address line below is
        // still filled in.
        try {
            phoneText.setText(buyerPhone());
        } catch (Exception e) {
            e.printStackTrace();
        }
        addressText.setText(buildAddressText());
    }

    public void setOrderDetail(OrderDetailVo orderDetail){
        this.orderDetail = orderDetail;
        refreshViews();
    }
}
