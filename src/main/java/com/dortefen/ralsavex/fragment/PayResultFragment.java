/*
 * Pay result screen. It starts with its content hidden under a preliminary title, and showContent
 * later swaps the title and reveals the details. The host supplies data through setPayResult and
 * setPayExtData. Both the home button and requestResultEvent post a PayExtEvent through
 * EventManager, carrying the current extra data. The detail button opens UserOrderInfoActivity for
 * the order id in that data.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZScrollView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.event.PayExtEvent;
import com.dortefen.ralsavex.framework.base.BaseFragment;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.PayResultVo;

public class PayResultFragment extends BaseFragment implements View.OnClickListener {
    private ZZImageView homeButton;
    private ZZTextView titleText;
    private ZZScrollView contentScroll;
    private TextView payTypeText;
    private TextView tipText;
    private ZZLinearLayout infoLayout;
    private Button detailButton;
    private PayExtDataVo payExtData;
    private PayResultVo payResult;

    public PayResultFragment() {
        // Reference to the hackdex class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.f3, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        homeButton = (ZZImageView) view.findViewById(R.id.dp);
        titleText = (ZZTextView) view.findViewById(R.id.dq);
        contentScroll = (ZZScrollView) view.findViewById(R.id.rv);
        payTypeText = (TextView) view.findViewById(R.id.a3_);
        // Both hint strings are parsed as HTML, so markup in the resources shows as styled text.
        payTypeText.setText(Html.fromHtml(AppUtils.getString(R.string.tf)));
        tipText = (TextView) view.findViewById(R.id.a3a);
        tipText.setText(Html.fromHtml(AppUtils.getString(R.string.so)));
        infoLayout = (ZZLinearLayout) view.findViewById(R.id.sf);
        detailButton = (Button) view.findViewById(R.id.a3b);
        homeButton.setOnClickListener(this);
        detailButton.setOnClickListener(this);

        // Until showContent runs, only the title from string qp is visible, and the scroll and
        // info areas are gone.
        titleText.setText(getString(R.string.qp));
        contentScroll.setVisibility(View.GONE);
        infoLayout.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; any id without a case is ignored.
        switch (v.getId()) {
            case R.id.dp:
                postResultEvent();
                break;

            case R.id.a3b:
                openOrderDetail();
                break;

        }
    }


    /**
     * A null argument is ignored, so an earlier result stays in place.
     */
    public void setPayResult(PayResultVo resultVo) {
        if (resultVo != null) {
            payResult = resultVo;
        }

    }

    /**
     * A null argument likewise keeps the previous extra data. This data is what both the event and
     * the order detail screen use.
     */
    public void setPayExtData(PayExtDataVo extVo) {
        if (extVo != null) {
            payExtData = extVo;
        }
    }


    /**
     * The views must already be bound, since these fields are used here without null checks.
     */
    public void showContent() {
        titleText.setText(AppUtils.getString(R.string.qq));
        contentScroll.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.VISIBLE);

    }

    public void requestResultEvent() {
        postResultEvent();

    }

    /**
     * The event is posted even when no extra data has been set, and it then carries null.
     */
    private void postResultEvent() {
        PayExtEvent event = new PayExtEvent();
        event.setPayExtData(payExtData);
        EventManager.postEvent(event);
    }


    private void openOrderDetail() {
        // Without extra data there is no order id, and without the hosting activity no Intent can
        // be built, so in either case the tap does nothing.
        if (payExtData == null || getZZActivity() == null) {
            return;
        }

        Logger.log("asdf", "进入订单详情页 orderId:" + payExtData.getOrderId());
        Intent intent = new Intent(getZZActivity(), UserOrderInfoActivity.class);
        Bundle bundle = new Bundle();
        // The order id travels as a String extra under the key KEY_FOR_ORDER_ID.
        bundle.putString("KEY_FOR_ORDER_ID", payExtData.getOrderId());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
