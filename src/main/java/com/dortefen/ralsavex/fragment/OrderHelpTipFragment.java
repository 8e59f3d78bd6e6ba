/*
 * Shows a single help-tip line for an order, and opening a web page when it is tapped. newInstance
 * stores the title, URL and order id. onCreateView inflates the layout, and initView hides the
 * root and lets refreshView show it only when the title is non-empty. refreshFragment merges in
 * only the non-empty arguments and redraws. A tap on the tip opens the URL in a web view with the
 * order id, but only when both are non-empty.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.TextSpanUtils;
import app.caltania.WebViewJumpHelper;

import java.util.HashMap;

@NBSInstrumented
public class OrderHelpTipFragment extends BaseFragment implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView mTipTextView;

    /**
     * The inflated root is kept so refreshView can show or hide the whole fragment, not just the
     * text.
     */
    private View mView;

    private String mHelpTipTitle;
    private String mHelpTipUrl;
    private String mOrderId;


    private View initView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14186,
                new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        mTipTextView = view.findViewById(R.id.ctu);
        mView = view;
        // Starts hidden, so an empty title never flashes on screen; refreshView makes the final
        // decision.
        mView.setVisibility(View.GONE);
        refreshView();
        mTipTextView.setOnClickListener(this);
        return mView;
    }

    public static OrderHelpTipFragment newInstance(String mHelpTipTitle, String mHelpTipUrl, String mOrderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mHelpTipTitle, mHelpTipUrl, mOrderId}, null,
                changeQuickRedirect, true, 14189, new Class[]{String.class, String.class, String.class},
                OrderHelpTipFragment.class);
        if (result.isSupported) {
            return (OrderHelpTipFragment) result.result;
        }
        OrderHelpTipFragment fragment = new OrderHelpTipFragment();
        fragment.mHelpTipTitle = mHelpTipTitle;
        fragment.mHelpTipUrl = mHelpTipUrl;
        fragment.mOrderId = mOrderId;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 14185,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = initView(inflater.inflate(R.layout.a2v, container, false));
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void refreshView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14187, new Class[0], void.class).isSupported) {
            return;
        }
        // Before onCreateView the text view is null, so refreshFragment only stores values here
        // and initView applies them later.
        if (mTipTextView == null) {
            return;
        }
        // A null or empty title hides the whole root; any other title is shown and makes the root
        // visible.
        if (!TextSpanUtils.isNullOrEmptyString(mHelpTipTitle)) {
            mTipTextView.setText(mHelpTipTitle);
            mView.setVisibility(View.VISIBLE);
        } else {
            mView.setVisibility(View.GONE);
        }

    }

    public void refreshFragment(String mHelpTipTitle, String mHelpTipUrl, String mOrderId) {
        if (PatchProxy.proxy(new Object[]{mHelpTipTitle, mHelpTipUrl, mOrderId}, this, changeQuickRedirect, false,
                14188, new Class[]{String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        // Each argument replaces the stored value only when non-empty. For example,
        // refreshFragment("", newUrl, null) keeps the old title and order id and replaces only the
        // URL. A value cannot be cleared through this method.
        if (!TextSpanUtils.isNullOrEmptyString(mHelpTipTitle)) {
            this.mHelpTipTitle = mHelpTipTitle;
        }
        if (!TextSpanUtils.isNullOrEmptyString(mHelpTipUrl)) {
            this.mHelpTipUrl = mHelpTipUrl;
        }
        if (!TextSpanUtils.isNullOrEmptyString(mOrderId)) {
            this.mOrderId = mOrderId;
        }
        refreshView();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14184, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.ctu:
                // With a missing URL or order id the tap does nothing. Otherwise the order id goes
                // under "serializable" and isShowHtmlTitle is set true in the params passed to
                // WebViewJumpHelper.jumpToWebView.
                if (!TextSpanUtils.isNullOrEmptyString(mHelpTipUrl) && !TextSpanUtils.isNullOrEmptyString(mOrderId)) {
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("serializable", mOrderId);
                    params.put("isShowHtmlTitle", true);
                    WebViewJumpHelper.jumpToWebView(getActivity(), mHelpTipUrl, params);
                }

                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14183, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14182, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

}
