/*
 * Shows one system message as HTML in a web view. onCreate reads the message id from the arguments
 * and starts an asynchronous load, while onCreateView builds the web view. Either step may finish
 * first, so both end in renderHtml, which draws only once the view and systemMsg are both set.
 * startDetail opens the hosting activity with the id stored under the same key that readArguments
 * reads, and onDestroy destroys and clears the web view.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.bangbang.im.sdk.core.chat.SystemMsgQuery;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SystemMessageDetailActivity;
import com.dortefen.ralsavex.components.ZZProgressWebView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.framework.base.ZZFragment;
import com.dortefen.ralsavex.utils.DensityUtils;

/**
 * 系统消息, 支持 HTML
 */
public class SystemMessageDetailFragment extends ZZFragment {

    long msgId;
    SystemMsg systemMsg;
    private ZZRelativeLayout webContainer;
    private ZZProgressWebView webView;
    private SystemMsgQuery chatManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatManager = new SystemMsgQuery();
        // readArguments must run before loadMessage because the query uses msgId. With no
        // arguments, msgId stays 0.
        readArguments();
        loadMessage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.g4, container, false);
        webContainer = (ZZRelativeLayout) rootView.findViewById(R.id.hz);
        // When the view is recreated while the fragment lives, the old web view is destroyed
        // before a new one replaces it.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        webView = new ZZProgressWebView(getActivity());
        webContainer.addView(webView);
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        // Sizes the web view to the full screen width and height rather than to its container.
        params.width = DensityUtils.getScreenWidth(getActivity());
        params.height = DensityUtils.getScreenHeight(getActivity());
        webView.setLayoutParams(params);
        webView.enableProgressBar(false);
        webView.setWebViewClient(new DetailWebViewClient(this));
        renderHtml();
        return rootView;
    }

    private void loadMessage() {
        // The callback stores the result in systemMsg and calls renderHtml, so the page appears
        // once the view also exists.
        chatManager.updateSystemMsgAsync(new DetailLoadCallback(this), msgId);
    }

    /**
     * Called from onCreateView and the load callback. It does nothing until both the web view
     * and the message exist.
     */
    final void renderHtml() {
        if (webView != null && systemMsg != null) {
            webView.getOrignalWebView().loadDataWithBaseURL(null, systemMsg.getHtmlmsg(), "text/html", "utf-8", null);
        }
    }

    public static final void startDetail(Context context, long messageId) {
        Intent intent = new Intent(context, SystemMessageDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(key_msg_id, messageId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private final static String key_msg_id = "msg_id";

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            msgId = bundle.getLong(key_msg_id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            // Nulling the field keeps renderHtml from drawing into a destroyed view if the load
            // callback arrives after onDestroy.
            webView = null;
        }
    }
}
