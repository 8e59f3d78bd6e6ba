/*
 * Shows an order's number, payment method, and the times it was placed, paid, shipped and
 * completed, and copies the order number to the clipboard when one view is tapped. newInstance or
 * refreshFragment store an OrderDetailVo in a field. onCreateView inflates the layout, initView
 * binds the text views, and refresh then copies the order's values into them. refresh does nothing
 * until both the data and the views exist, so data handed in before the view is built appears once
 * initView runs. Each method first calls PatchProxy.proxy, and when the result is supported it
 * returns that result instead of running its own body.
 */
package com.dortefen.ralsavex.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.base.core.util.AppHelper;
import app.order.detail.OrderEventLogger;
import app.util.impl.UtilRegistry;

import java.text.SimpleDateFormat;

/**
 * 订单号、支付方式及下单、付款、发货、成交时间
 */
@NBSInstrumented
public class OrderWayFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Pattern used by getTime. It renders epoch milliseconds as year-month-day and 24-hour
     * hours:minutes:seconds in the device's default time zone.
     */
    private static final String TIME_FORMAAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Static field passed to every PatchProxy.proxy call in this class, along with a per-method
     * integer, to decide whether a method body is replaced.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Order being displayed. It is set by newInstance or refreshFragment rather than through
     * fragment arguments. A fragment created through the empty constructor keeps it null, and
     * refresh shows nothing until refreshFragment is called.
     */
    public OrderDetailVo orderDetailVo;

    private TextView mOrderDealTipView; //成交提示
    private TextView mOrderDealView;//成交时间
    private TextView mOrderMakeView;    //下单时间
    private TextView mOrderPayTipView;  //付款提示
    private TextView mOrderPayView; //付款时间
    private TextView mOrderSendTipView; //发货提示
    private TextView mOrderSendView;    //发货时间
    private TextView mOrderCodeView;    //订单号
    private TextView mOrderPayTypeView;    //支付方式
    private TextView mOrderPayTypeTipView;    //支付方式提示

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment OrderWayFragment.
     */

    public static OrderWayFragment newInstance(OrderDetailVo orderDetailVo) {
        // When the proxy reports isSupported, its result is returned as the fragment and the two
        // lines below are skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderDetailVo}, null, changeQuickRedirect, true, 14269, new Class[]{OrderDetailVo.class}, OrderWayFragment.class);
        if (result.isSupported) {
            return (OrderWayFragment) result.result;
        }
        OrderWayFragment fragment = new OrderWayFragment();
        fragment.orderDetailVo = orderDetailVo;
        return fragment;
    }

    public OrderWayFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14270, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14271, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The begin and end calls bracket inflation and binding so the instrumentation measures
        // view creation. The end call runs before the view is returned.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.a2j, container, false);
        View rtView = initView(rootView);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rtView;
    }

    private View initView(View converView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{converView}, this, changeQuickRedirect, false, 14272, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        // Each lookup casts straight to TextView, so a layout without one of these ids leaves that
        // field null.
        mOrderPayTypeView = (TextView) converView.findViewById(R.id.crn);
        mOrderPayTypeTipView = (TextView) converView.findViewById(R.id.cro);
        mOrderCodeView = (TextView) converView.findViewById(R.id.cri);
        // Only this view gets a click listener, and onClick matches on its id to copy the order
        // number.
        converView.findViewById(R.id.crj).setOnClickListener(this);

        mOrderMakeView = (TextView) converView.findViewById(R.id.crg);

        mOrderPayTipView = (TextView) converView.findViewById(R.id.crm);
        mOrderPayView = (TextView) converView.findViewById(R.id.crl);

        mOrderSendTipView = (TextView) converView.findViewById(R.id.crq);
        mOrderSendView = (TextView) converView.findViewById(R.id.crp);

        mOrderDealTipView = (TextView) converView.findViewById(R.id.cre);
        mOrderDealView = (TextView) converView.findViewById(R.id.crd);

        // Fills the views right after binding, so an order set before the view existed is shown
        // now.
        refresh();
        return converView;
    }

    private void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14274, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Returns early while orderDetailVo is absent or the views are not yet bound, for example
        // when refreshFragment runs before onCreateView.
        if (orderDetailVo == null || mOrderCodeView == null || mOrderMakeView == null || mOrderPayTipView == null
                || mOrderPayView == null || mOrderSendTipView == null || mOrderSendView == null
                || mOrderPayTypeView == null || mOrderDealTipView == null || mOrderDealView == null) {
            return;
        }


        // The extra true is passed to the utility's emptiness check. When the description counts
        // as empty, both the label and its value are hidden so no bare label shows.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(orderDetailVo.getPayTypeDescription(), true)) {
            mOrderPayTypeView.setVisibility(View.GONE);
            mOrderPayTypeTipView.setVisibility(View.GONE);
        } else {
            mOrderPayTypeView.setText(orderDetailVo.getPayTypeDescription());
            mOrderPayTypeView.setVisibility(View.VISIBLE);
            mOrderPayTypeTipView.setVisibility(View.VISIBLE);
        }

        mOrderCodeView.setText(orderDetailVo.getOrderNumber());

        // The placed time is always shown. If it is 0, getTime formats the epoch start.
        mOrderMakeView.setText(getTime(orderDetailVo.getRequestTime()));

        //付款

        if (orderDetailVo.getUserPayTime() == 0) {
            mOrderPayTipView.setVisibility(View.GONE);
            mOrderPayView.setVisibility(View.GONE);
        } else {
            mOrderPayTipView.setVisibility(View.VISIBLE);
            mOrderPayView.setVisibility(View.VISIBLE);
            mOrderPayView.setText(getTime(orderDetailVo.getUserPayTime()));
        }

        //发货
        if (orderDetailVo.getSendTime() == 0) {
            mOrderSendTipView.setVisibility(View.GONE);
            mOrderSendView.setVisibility(View.GONE);
        } else {
            mOrderSendTipView.setVisibility(View.VISIBLE);
            mOrderSendView.setVisibility(View.VISIBLE);
            mOrderSendView.setText(getTime(orderDetailVo.getSendTime()));
        }

        //成交
        if (orderDetailVo.getFinishTime() == 0) {
            mOrderDealTipView.setVisibility(View.GONE);
            mOrderDealView.setVisibility(View.GONE);
        } else {
            mOrderDealTipView.setVisibility(View.VISIBLE);
            mOrderDealView.setVisibility(View.VISIBLE);
            mOrderDealView.setText(getTime(orderDetailVo.getFinishTime()));
        }
    }

    /**
     * Formats epoch milliseconds with TIME_FORMAAT, building a new SimpleDateFormat on each call.
     */
    private String getTime(long time) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 14273, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return new SimpleDateFormat(TIME_FORMAAT).format(time);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14276, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls must stay paired, so every return path below calls
        // onClickEventExit before leaving.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        // The event is logged before the null check, so a tap is recorded even when there is no
        // order to copy.
        if (v.getId() == R.id.crj) {
            OrderEventLogger.logFragmentOrderEvent(this, "PAGEORDER", "copyOrderId");

            if (orderDetailVo == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // Uses the application context, so the copy does not depend on this fragment's own
            // context.
            ClipboardManager cmb = (ClipboardManager) AppHelper.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null) {
                // A null label is passed, so the clip carries only the order number text.
                ClipData clip = ClipData.newPlainText(null, orderDetailVo.getOrderNumber());
                cmb.setPrimaryClip(clip);
            }

            // The toast is shown even when no clipboard service was returned and nothing was
            // copied.
            Toast.makeText(AppHelper.appContext, AppHelper.getString4(R.string.arx), Toast.LENGTH_SHORT).show();


        }

        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14267, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Wraps super.onStart in begin and end calls so the instrumentation times the start phase.
        // onResume is bracketed the same way.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14268, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Replaces the displayed order and redraws at once if the views exist. Otherwise the new order
     * waits until initView calls refresh.
     */
    public void refreshFragment(OrderDetailVo orderDetailVo) {
        if (PatchProxy.proxy(new Object[]{orderDetailVo}, this, changeQuickRedirect, false, 14275, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.orderDetailVo = orderDetailVo;
        refresh();
    }
}
