/*
 * Shows an order's paid amount, and posts a PlainModel event when one view in its layout is
 * tapped. newInstance stores vo; onCreateView inflates the layout, and initView finds the amount
 * text, wires the click and calls refresh. refresh formats getPayMoney through
 * PriceFormatter.formatDecimal, but only once both the view and vo exist. refreshFragment swaps in
 * a new vo and runs refresh again, so calling it before the view exists just stores the value for
 * initView to draw.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import app.event.PlainModel;
import app.event2.EventProxy;
import app.util.PriceFormatter;

/**
 * 付款信息组件
 */
@NBSInstrumented
public class OrderPayInfoFragment extends BaseFragment {

    /**
     * Shared by this class's PatchProxy.proxy calls, each with its own int id. The anonymous click
     * listener below has a separate field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Text view for the formatted amount. It is null until initView runs, which refresh checks
     * for.
     */
    private TextView mPayMoney;


    /**
     * 订单数据
     */
    private OrderDetailVo vo;

    private View initView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14196,
                new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        mPayMoney = (TextView) view.findViewById(R.id.csn);
        // The listener posts a PlainModel through EventProxy only while getActivity() is non-null,
        // so a tap after the fragment has left its activity sends nothing. The NBS enter and exit
        // calls wrap the handler.
        view.findViewById(R.id.ct0).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14200,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (getActivity() != null) {
                    EventProxy.postEvent(new PlainModel());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // refresh runs after mPayMoney is looked up, so a vo supplied through newInstance is shown
        // immediately.
        refresh();
        return view;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14191, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14190, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * 构造带有订单数据的fragment
     *
     * @param vo
     * @return
     */
    public static OrderPayInfoFragment newInstance(OrderDetailVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 14192,
                new Class[]{OrderDetailVo.class}, OrderPayInfoFragment.class);
        if (result.isSupported) {
            return (OrderPayInfoFragment) result.result;
        }
        OrderPayInfoFragment fragment = new OrderPayInfoFragment();
        fragment.vo = vo;
        return fragment;
    }

    public OrderPayInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14193,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 14195,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.a2m, container,
                false);
        view = initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14194, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDetach();
    }

    /**
     * 更新数据
     */
    private void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14197, new Class[0], void.class).isSupported) {
            return;
        }
        // If either the view or vo is null, the text is left unchanged. Otherwise the raw amount
        // string from getPayMoney is passed through PriceFormatter.formatDecimal before display.
        if (null != mPayMoney && null != vo) {
            mPayMoney.setText(PriceFormatter.formatDecimal(getPayMoney()));
        }
    }

    /**
     * 刷新订单的fragment数据
     *
     * @param vo
     */
    public void refreshFragment(OrderDetailVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 14198,
                new Class[]{OrderDetailVo.class}, void.class).isSupported) {
            return;
        }
        // A null vo is stored, but refresh then skips the update, so the last amount stays on
        // screen.
        this.vo = vo;
        refresh();
    }

    public String getPayMoney() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14199,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns vo's actual pay money string unformatted. Callers must ensure vo is set; refresh
        // checks that before calling.
        return vo.getActualPayMoney_f();
    }
}
