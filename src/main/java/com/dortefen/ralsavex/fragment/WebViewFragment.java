/*
 * Shows the page at the URL passed under key_for_url in a screen-sized ZZProgressWebView built in
 * code, with a title view and close button. newInstance sets the URL directly and also stores it
 * in the arguments so onCreate can recover it after the fragment is recreated. JavaScript, the
 * jsUtils bridge and WebPageClient are set up only when the URL is not blank, and onDestroy tears
 * the web view down.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZProgressWebView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.JSCommand;
import com.dortefen.ralsavex.utils.JSUtils;
import com.dortefen.ralsavex.utils.StringUtils;

/**
 * 展示传入链接的WebView页面
 */
public class WebViewFragment extends com.dortefen.ralsavex.framework.swipeback.BaseFragment {

    ZZProgressWebView webView;
    TextView titleView;
    JSUtils jsUtils = new JSUtils();
    final JSCommand jsCommand = new JSCommand();
    private ZZRelativeLayout webContainer;

    private String url;

    public static WebViewFragment newInstance(Intent intent) {
        WebViewFragment fragment = new WebViewFragment();
        // A null intent leaves url null and stores null in the arguments.
        fragment.url = intent == null ? null : intent.getStringExtra("key_for_url");
        Bundle bundle = new Bundle();
        bundle.putString("key_for_url", fragment.url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only when the field is empty, as after the framework recreates the
        // fragment through the no-argument constructor.
        if (url == null && getArguments() != null) {
            url = getArguments().getString("key_for_url");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Child views are removed before destroy, then the field is nulled so a later call
            // here does nothing.
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.er, container, false);
        return initViews(view);
    }

    private View initViews(View view) {
        titleView = (TextView) view.findViewById(R.id.dq);
        webContainer = (ZZRelativeLayout) view.findViewById(R.id.hz);
        // getLayoutParams below is non-null because addView without params assigns the container's
        // default params.
        webView = new ZZProgressWebView(getActivity());
        webContainer.addView(webView);
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        // Sized in pixels to the full screen from DensityUtils, not to the container.
        params.width = DensityUtils.getScreenWidth(getActivity());
        params.height = DensityUtils.getScreenHeight(getActivity());
        webView.setLayoutParams(params);
        if (StringUtils.isNotBlank((CharSequence) url)) {
            webView.getSettings().setJavaScriptEnabled(true);
            jsUtils.setWebView(webView.getOrignalWebView());
            // This Handler binds to the thread running onCreateView, the main thread.
            jsUtils.setHandler(new Handler());
            webView.loadUrl(url);
            webView.setWebViewClient(new WebPageClient(this));
        }
        View btnViewBack = view.findViewById(R.id.dp);
        // Close finishes the whole activity, not just this fragment.
        btnViewBack.setOnClickListener(new CloseClickListener(this));

        return view;
    }

}
