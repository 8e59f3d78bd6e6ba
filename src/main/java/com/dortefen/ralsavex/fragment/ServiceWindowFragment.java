/*
 * Shows a panel of service rows for an order inside a rounded container, and hides the whole panel
 * when there are no rows. Window data and a service extension are held in fields set by
 * newInstance, refresh or updateOrderDetail. Once the view exists, refreshView hands both to
 * OrderDetailServiceAdapter; calls made before onCreateView only store the values, which
 * onCreateView then applies. Clicks and impressions from the adapter come back through the
 * ServiceLegoCallback methods, each of which logs a PAGEORDER event keyed by service id. Every
 * method except updateOrderDetail and the one-argument newInstance first offers the call to
 * PatchProxy and skips its body when PatchProxy reports it as supported.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.order.NoScrollLinearLayoutManager;
import com.dortefen.ralsavex.adapter.order.OrderDetailServiceAdapter;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.ChrisServiceWindowItemVo;
import com.dortefen.ralsavex.vo.order.ChrisServiceWindowVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderServiceExtension;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchresult.view.ZZRoundConstraintLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.order.detail.OrderEventLogger;

@NBSInstrumented
public class ServiceWindowFragment extends BaseFragment
        implements OrderDetailServiceAdapter.ServiceLegoCallback {
    /**
     * Passed with a per-method number to each PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private RecyclerView mServiceRecyclerView;
    /**
     * Package-private, unlike the other fields. A null value or a window with no rows keeps the
     * root hidden.
     */
    ChrisServiceWindowVo mServiceWindow;
    private OrderDetailServiceAdapter mServiceAdapter;
    private View mViewRoot;
    private ZZSimpleDraweeView mViewBanner;
    /**
     * May be null. It is passed to the adapter together with the rows.
     */
    private OrderServiceExtension mServiceExtension;

    /**
     * For an order whose service window is fetched separately: starts with no window data, so it
     * stays hidden until refresh supplies it, and takes the order's service extension.
     */
    public static ServiceWindowFragment newInstance(final OrderDetailVo orderDetailVo) {
        return newInstance(null, orderDetailVo == null ? null : orderDetailVo.getServiceExtension());
    }

    public static ServiceWindowFragment newInstance(final ChrisServiceWindowVo data,
                                                    final OrderServiceExtension serviceExtension) {
        // A static method, so the target is null and the static flag is true.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, serviceExtension}, null,
                changeQuickRedirect, true, 14943,
                new Class[]{ChrisServiceWindowVo.class,
                        OrderServiceExtension.class},
                ServiceWindowFragment.class);
        if (result.isSupported) {
            return (ServiceWindowFragment) result.result;
        }
        // Values go straight into fields and take effect when onCreateView calls refreshView.
        final ServiceWindowFragment res = new ServiceWindowFragment();
        res.mServiceWindow = data;
        res.mServiceExtension = serviceExtension;
        return res;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14940, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14941, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onAttach(final Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this,
                changeQuickRedirect, false, 14942,
                new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14944, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        mViewRoot = inflater.inflate(
                R.layout.a4h, container, false);
        ZZRoundConstraintLayout img = mViewRoot.findViewById(R.id.a7d);
        // A radius of 5 dp, converted to pixels, is used for all four corners.
        float mDistanceDp = (float) UtilExport.MATH.dp2px(5f);
        img.setRadius(mDistanceDp, mDistanceDp, mDistanceDp, mDistanceDp);
        // Looked up here, but refreshView always sets it GONE.
        mViewBanner = mViewRoot.findViewById(R.id.dm9);
        mServiceRecyclerView = mViewRoot.findViewById(R.id.d9d);

        mServiceAdapter = new OrderDetailServiceAdapter(getContext());
        mServiceRecyclerView.setLayoutManager(new NoScrollLinearLayoutManager(getContext()));
        mServiceRecyclerView.setAdapter(mServiceAdapter);
        // Routes the adapter's clicks and impressions to the logging methods below.
        mServiceAdapter.setServiceLegoCallback(this);
        // Applies any data stored before the view existed.
        refreshView();
        View view = mViewRoot;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * Takes the service extension of a refreshed order; the window data stays as it is.
     */
    public void updateOrderDetail(OrderDetailVo orderDetailVo) {
        // A null order clears the extension while mServiceWindow stays. Before onCreateView,
        // refreshView returns at its null-root check and the value waits for view creation.
        mServiceExtension = orderDetailVo == null ? null : orderDetailVo.getServiceExtension();
        refreshView();
    }

    private void refreshView() {
        if (PatchProxy.proxy(new Object[]{}, this,
                changeQuickRedirect, false, 14946, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // Before onCreateView there are no views, so a call only keeps the stored fields.
        if (mViewRoot == null) {
            return;
        }
        mViewBanner.setVisibility(View.GONE);
        // Missing or empty rows hide the whole root, not just the list. For example, a window
        // whose getWins() is empty gives a GONE panel.
        if (mServiceWindow == null || ListUtils.isEmpty(mServiceWindow.getWins())) {
            mViewRoot.setVisibility(View.GONE);
        } else {
            mViewRoot.setVisibility(View.VISIBLE);
            // Rows and extension reach the adapter together, so a changed extension alone needs
            // this call to take effect.
            mServiceAdapter.setData(mServiceWindow.getWins(), mServiceExtension);
        }
    }

    /**
     * 用新的服务窗口数据刷新界面，data 为空时不刷新
     */
    public void refresh(@Nullable ChrisServiceWindowVo data, OrderServiceExtension serviceExtension) {
        if (PatchProxy.proxy(new Object[]{data, serviceExtension}, this, changeQuickRedirect, false, 14945, new Class[]{ChrisServiceWindowVo.class, OrderServiceExtension.class}, Void.TYPE).isSupported) {
            return;
        }

        // Non-null data replaces both fields, even when serviceExtension is null. Null data leaves
        // the window and extension untouched.
        if (data != null) {
            refreshView(data, serviceExtension);
        }
    }

    private void refreshView(ChrisServiceWindowVo config, OrderServiceExtension serviceExtension) {
        if (PatchProxy.proxy(new Object[]{config, serviceExtension}, this, changeQuickRedirect, false, 14947, new Class[]{ChrisServiceWindowVo.class, OrderServiceExtension.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both fields are stored before refreshView, so a later onCreateView also sees them.
        mServiceWindow = config;
        mServiceExtension = serviceExtension;
        refreshView();
    }

    @Override
    public void onClickService(ChrisServiceWindowItemVo itemVo) {

        if (PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 14949, new Class[]{ChrisServiceWindowItemVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null item logs an empty service id instead of failing.
        OrderEventLogger.logFragmentOrderEvent(
                this,
                "PAGEORDER",
                "clickService",
                "serviceId",
                null == itemVo ? "" : itemVo.getServiceId()
        );

    }

    @Override
    public void onClickServiceHelp(ChrisServiceWindowItemVo itemVo) {

        if (PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 14950, new Class[]{ChrisServiceWindowItemVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Same logging as onClickService, with "clickServiceHelp" as the action.
        OrderEventLogger.logFragmentOrderEvent(
                this,
                "PAGEORDER",
                "clickServiceHelp",
                "serviceId",
                null == itemVo ? "" : itemVo.getServiceId()
        );
    }

    @Override
    public void onClickServiceButton(ChrisServiceWindowItemVo itemVo) {

        if (PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 14951, new Class[]{ChrisServiceWindowItemVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Same logging as onClickService, with "clickServiceButton" as the action.
        OrderEventLogger.logFragmentOrderEvent(
                this,
                "PAGEORDER",
                "clickServiceButton",
                "serviceId",
                null == itemVo ? "" : itemVo.getServiceId()
        );
    }

    @Override
    public void onShowSellPromise(String serviceId) {

        if (PatchProxy.proxy(new Object[]{serviceId}, this, changeQuickRedirect, false, 14948, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // serviceId is passed as received, with no empty-string substitution for null as in the
        // item-based callbacks.
        OrderEventLogger.logFragmentOrderEvent(
                this,
                "PAGEORDER",
                "sellPromiseShow",
                "serviceId",
                serviceId
        );
    }

    @Override
    public void onShowService(ChrisServiceWindowItemVo itemVo) {

        if (PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 14952, new Class[]{ChrisServiceWindowItemVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Impression log for a service row; a null item again gives an empty id.
        OrderEventLogger.logFragmentOrderEvent(
                this,
                "PAGEORDER",
                "showService",
                "serviceId",
                null == itemVo ? "" : itemVo.getServiceId()
        );
    }
}
