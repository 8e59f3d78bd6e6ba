/*
 * Shows the order detail's withdrawal-account card: a tips title, the receiving pay method and the
 * receiving account, all taken from an OrderAccountReceiveInfoVo. newInstance and refreshFragment
 * store the value object, and refresh copies its values into the text views. refresh runs from
 * onCreateView once the views are bound, and again on each refreshFragment call. The card is
 * hidden while the data is null.
 */
package com.dortefen.ralsavex.fragment.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.OrderAccountReceiveInfoVo;
import com.ralsavex.base.page.BaseFragment;

/**
 * description: 订单详情-提现账号Fragment
 */
@NBSInstrumented
public class OrderAccountInfoFragment extends BaseFragment {
    /**
     * Read by each PatchProxy.proxy call here; when a call reports isSupported, the method returns
     * early or returns the proxy's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private OrderAccountReceiveInfoVo mAccountInfo;
    private View mRootView;
    private TextView mTvTitle;
    private TextView mTvMethodLabel;
    private TextView mTvMethod;
    private TextView mTvAccountLabel;
    private TextView mTvAccount;

    /**
     * Keeps the data in a field, not an arguments Bundle, so it is drawn only when onCreateView
     * calls refresh.
     */
    public static OrderAccountInfoFragment newInstance(OrderAccountReceiveInfoVo accountInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{accountInfo}, null, changeQuickRedirect, true, 21770, new Class[]{OrderAccountReceiveInfoVo.class}, OrderAccountInfoFragment.class);
        if (result.isSupported) {
            return (OrderAccountInfoFragment) result.result;
        }
        OrderAccountInfoFragment fragment = new OrderAccountInfoFragment();
        fragment.mAccountInfo = accountInfo;
        return fragment;
    }

    /**
     * Does nothing until the view exists. With a view but null data the root is hidden; otherwise
     * the root is shown and filled. Only the title, method and account views are written, and the
     * two label views are left as inflated.
     */
    private void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21772, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mAccountInfo == null || mRootView == null) {
            if (mRootView != null) {
                mRootView.setVisibility(View.GONE);
            }
            return;
        }
        mRootView.setVisibility(View.VISIBLE);
        mTvTitle.setText(mAccountInfo.getTips());
        mTvAccount.setText(mAccountInfo.getReceiveAccount());
        mTvMethod.setText(mAccountInfo.getReceivePayMethod());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21771, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        mRootView = inflater.inflate(R.layout.a1s, container, false);
        mTvTitle = mRootView.findViewById(R.id.f8p);
        mTvMethodLabel = mRootView.findViewById(R.id.f8o);
        mTvMethod = mRootView.findViewById(R.id.f8n);
        mTvAccountLabel = mRootView.findViewById(R.id.f8m);
        mTvAccount = mRootView.findViewById(R.id.f8l);
        // Runs after all text views are bound, because refresh writes to them without null checks.
        refresh();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mRootView;
    }

    /**
     * Stores the data before refreshing, so a call made before onCreateView is kept and drawn once
     * the view is created.
     */
    public void refreshFragment(OrderAccountReceiveInfoVo accountInfo) {
        if (PatchProxy.proxy(new Object[]{accountInfo}, this, changeQuickRedirect, false, 21773, new Class[]{OrderAccountReceiveInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mAccountInfo = accountInfo;
        refresh();
    }

    /**
     * Only wraps the superclass call in NBSFragmentSession hooks, as onResume does.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21768, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21769, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
