/*
 * Shows a banner activity page. newInstance takes a URL from an intent; onCreateView builds a
 * full-screen ZZProgressWebView inside the layout's container and loads that URL; a close view
 * finishes the host activity. The URL is kept both in a field and in the fragment arguments, so
 * onCreate can restore it when the system recreates the fragment without going through
 * newInstance. When a page finishes loading, its title goes into the title view, and a session id
 * plus the login PPU value are handed to the page through JSUtils. Each callback first offers
 * itself to the Robust PatchProxy and otherwise runs wrapped in NetworkBench tracing.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZProgressWebView;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.JSCommand;
import com.dortefen.ralsavex.utils.JSUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtil;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZRelativeLayout;

/**
 * @Description: 常用banner活动展示
 */
@NBSInstrumented
public class CommonBannerActiveFragment extends BaseFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView mTitle;
    private ZZProgressWebView mWebView;
    private ZZRelativeLayout mWebViewContainer;
    /**
     * Null until newInstance sets it or onCreate reads it back from the arguments; a blank value
     * leaves the web view empty.
     */
    private String url;

    /**
     * Bound in initView to the inner WebView and to a Handler on the thread that builds the view,
     * then used after each page load to pass the PPU into the page.
     */
    private JSUtils jsUtils = new JSUtils();
    private final JSCommand jsCommand = new JSCommand();

    public static CommonBannerActiveFragment newInstance(Intent intent) {
        Object[] args = new Object[]{intent};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 5623, new Class[]{Intent.class}, CommonBannerActiveFragment.class);
        if (proxyResult.isSupported) {
            return (CommonBannerActiveFragment) proxyResult.result;
        } else {
            CommonBannerActiveFragment fragment = new CommonBannerActiveFragment();
            // A null intent yields a null URL, which is still written into the arguments bundle.
            fragment.url = intent == null ? null : intent.getStringExtra("key_for_url");
            Bundle bundle = new Bundle();
            bundle.putString("key_for_url", fragment.url);
            // The arguments survive fragment recreation while the field does not, so this bundle
            // is what onCreate falls back to.
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5624, new Class[]{Bundle.class}, Void.TYPE).isSupported) return;
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // The field is already set when the fragment comes from newInstance; after recreation it
        // is null, and the saved argument supplies it.
        if (url == null && getArguments() != null) {
            url = getArguments().getString("key_for_url");
        }
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5625, new Class[0], Void.TYPE).isSupported) return;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5626, new Class[0], Void.TYPE).isSupported) return;
        super.onDestroy();
        // The web view is destroyed here rather than in onDestroyView, so it and its loaded page
        // outlive the view hierarchy until the fragment itself is destroyed; removeAllViews
        // detaches its child views before destroy.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5627, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.dortefen.ralsavex.fragment.CommonBannerActiveFragment", container);
        // The layout must contain the title, container and close views that initView looks up by
        // id, or the lookups return null and initView fails.
        View view = initView(inflater.inflate(R.layout.w6, container, false));
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.dortefen.ralsavex.fragment.CommonBannerActiveFragment");
        return view;
    }

    private View initView(View view) {
        Object[] args = new Object[]{view};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 5628, new Class[]{View.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            mTitle = view.findViewById(R.id.cm);

            mWebViewContainer = view.findViewById(R.id.e1h);
            // The web view is built in code rather than inflated, then added to the container,
            // which assigns it default layout params that getLayoutParams reads back below.
            mWebView = new ZZProgressWebView(getActivity());
            mWebViewContainer.addView(mWebView);
            ViewGroup.LayoutParams mWebViewLp = mWebView.getLayoutParams();
            // Width and height are set to the full screen size in pixels, not to the container's
            // size, so on a 1080×1920 screen the view is 1080 by 1920 whatever the container
            // measures.
            mWebViewLp.width = DimenUtils.getScreenWidth(getActivity());
            mWebViewLp.height = DimenUtils.getScreenHeight(getActivity());
            mWebView.setLayoutParams(mWebViewLp);
            if (Build.VERSION.SDK_INT >= 21) {
                // Compatibility mode lets an HTTPS page load some HTTP content; the setter exists
                // only from API 21, hence the version check.
                mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // With a blank URL nothing is loaded, JavaScript stays at its default and no client is
            // attached, so the title text is never set.
            if (StringUtil.isNotBlank(url)) {
                mWebView.getSettings().setJavaScriptEnabled(true);
                jsUtils.setWebView(mWebView.getOrignalWebView());
                jsUtils.setHandler(new Handler());
                mWebView.loadUrl(url);
                mWebView.setWebViewClient(new NBSWebViewClient() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        if (PatchProxy.proxy(new Object[]{webView, url}, this, changeQuickRedirect, false, 5633, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported)
                            return;
                        super.onPageFinished(webView, url);
                        // The title is taken from the loaded page, not from the URL; this method's
                        // url parameter shadows the field.
                        mTitle.setText(mWebView.getOrignalWebView().getTitle());
                        // This runs on every onPageFinished call, so each page loaded in this web
                        // view receives the session id and the current PPU from LoginInfo.
                        jsUtils.sendPPUToWebPage(jsCommand.getSessionId(), LoginInfo.getInstance().getPpu());
                    }

                    @Override
                    public void onLoadResource(WebView webView, String s) {
                        if (PatchProxy.proxy(new Object[]{webView, s}, this, changeQuickRedirect, false, 5634, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported)
                            return;
                        super.onLoadResource(webView, s);
                    }
                });
            }

            // The close view finishes the whole host activity, not just this fragment; the isAdded
            // check ensures getActivity is not null.
            view.findViewById(R.id.i3).setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5635, new Class[]{View.class}, Void.TYPE).isSupported)
                        return;
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (isAdded()) {
                        getActivity().finish();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            return view;
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5632, new Class[0], Void.TYPE).isSupported) return;
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5630, new Class[0], Void.TYPE).isSupported)
            return;
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.dortefen.ralsavex.fragment.CommonBannerActiveFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.dortefen.ralsavex.fragment.CommonBannerActiveFragment");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5629, new Class[0], Void.TYPE).isSupported)
            return;
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.dortefen.ralsavex.fragment.CommonBannerActiveFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.dortefen.ralsavex.fragment.CommonBannerActiveFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The boolean is passed to the patch proxy as a Byte holding 1 or 0, while the declared
        // parameter type stays Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5631, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
