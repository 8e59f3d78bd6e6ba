/*
 * Shows the time and text of an order's latest logistics update and, when the view is tapped,
 * opens LogisticsInfoActivity for that order. The order detail comes from newInstance or
 * setOrderDetail and may arrive before or after the views exist. refreshView writes the texts only
 * once the detail and both TextViews are present, so either order ends with a filled view. The tap
 * handler reads the same field, so it navigates with whichever detail was set last.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.LogisticsInfoActivity;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.PageClickListener;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TimeFormatUtil;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

public class OrderRefundFragment extends BaseFragment implements View.OnClickListener{
    
    private TextView lastLogisticsInfoView;
    private TextView lastLogisticsTimeView;
    
    /**
     * Package-visible and null until newInstance or setOrderDetail supplies it; both refreshView
     * and openLogisticsInfo read it.
     */
    OrderDetailVo orderDetail;
    
    public static OrderRefundFragment newInstance(final OrderDetailVo detail)
    {
        OrderRefundFragment fragment = new OrderRefundFragment();
        fragment.orderDetail = detail;
        return fragment;
    }
    
    public OrderRefundFragment()
    {
        // hackdex class reference
        Class<Hack> hack = Hack.class;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.e2, container, false);
        
        // bindViews returns the view it is given, so header is the inflated root and the whole
        // layout becomes the click target.
        View header = bindViews(view);
        header.setOnClickListener(this);
        
        bindViews(header);
        
        return header;
    }
    
    private View bindViews(View view)
    {
        lastLogisticsTimeView = (TextView) view.findViewById(R.id.z0);
        lastLogisticsInfoView = (TextView) view.findViewById(R.id.yz);
        
        // Binding ends with a refresh, so a detail supplied before onCreateView is shown as soon
        // as the views are found.
        refreshView();
        
        return view;
    }
    
    private void refreshView()
    {
        if (lastLogisticsTimeView != null && orderDetail != null && lastLogisticsInfoView != null)
        {
            lastLogisticsTimeView.setText(TimeFormatUtil.formatMeridianTime(orderDetail.getLastLogisticsTime()));
            lastLogisticsInfoView.setText(StringUtils.linkify(orderDetail.getLastLogisticsInfo(), (PageClickListener) null, 4));
            // Without this movement method, links that linkify puts into the text would not
            // respond to touch.
            lastLogisticsInfoView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    
    public void setOrderDetail(final OrderDetailVo detailVo)
    {
        orderDetail = detailVo;
        refreshView();
    }
    
    @Override
    public void onClick(View v)
    {
        openLogisticsInfo();
    }
    
    private void openLogisticsInfo()
    {
        // With no detail there is nothing to look up, so the tap is ignored.
        if (orderDetail == null)
        {
            return;
        }
        Intent jumpIntent = new Intent(getActivity(), LogisticsInfoActivity.class);
        jumpIntent.putExtra("key_for_company", orderDetail.getLogisticsCompany());
        jumpIntent.putExtra("key_for_number", orderDetail.getLogisticsNum());
        jumpIntent.putExtra("key_for_order_id", orderDetail.getOrderId());
        startActivity(jumpIntent);
    }
    
}
