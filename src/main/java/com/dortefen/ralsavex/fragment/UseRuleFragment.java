/*
 * Shows the user service agreement page in a web view that fills the screen, under a title bar
 * with a back control. onCreateView inflates the layout and hands it to the private
 * initView(View), which builds the web view in code and starts loading; the overridden initData
 * and initView(LayoutInflater, ViewGroup) do no work. onDestroy releases the web view and records
 * that in DeviceConfig.webViewDestroyed.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZProgressWebView;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DeviceConfig;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.ralsavex.uilib.common.ZZRelativeLayout;

public class UseRuleFragment extends CommonBaseFragment {

    private ZZProgressWebView mWebView;
    private ZZRelativeLayout mWebViewContainer;

    /**
     * Address of the agreement page, loaded once the web view is built.
     */
    private String URL = "https://m.market.example/Mxieyi/xieyi.html";

    @Override
    public void initData(Bundle savedInstanceState) {
        if (WormholeHelper.check(-1282661068)) {
            WormholeHelper.hook("b1931d3db393bc601f26ea169992ab5b");
        }

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        if (WormholeHelper.check(-2055319164)) {
            WormholeHelper.hook("b83e8dff6358dc1130492aee0e4ac22a");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.check(-779447797)) {
            WormholeHelper.hook("f416a9a202f0633482d69218fd853870");
        }
        View view = inflater.inflate(R.layout.qp, container, false);

        // Calls the private one-argument initView, not the empty two-argument override.
        initView(view);

        return view;
    }

    private View initView(View view) {
        if (WormholeHelper.check(370101428)) {
            WormholeHelper.hook("b74ab18ea0196e6a15e5bde032923bda");
        }
        ((TextView) view.findViewById(R.id.oh)).setText("集市用户服务协议");
        view.findViewById(R.id.og).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.check(2085461529)) {
                    WormholeHelper.hook("5f01863485571f30b558f65290800676");
                }
                // The click can arrive after detach, when getActivity() may be null.
                if (isAdded()) {
                    getActivity().finish();
                }
            }
        });
        mWebViewContainer = (ZZRelativeLayout) view.findViewById(R.id.oz);
        mWebView = new ZZProgressWebView(getActivity());
        mWebViewContainer.addView(mWebView);

        // Layout params are read after addView because addView gives a view without params its
        // container's defaults; read before it, this value would be null.
        ViewGroup.LayoutParams params = mWebView.getLayoutParams();
        params.width = DensityUtils.getScreenWidth(getActivity());
        params.height = DensityUtils.getScreenHeight(getActivity());
        mWebView.setLayoutParams(params);

        mWebView.loadUrl(URL);

        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,String url){
                if (WormholeHelper.check(-399455732)) {
                    WormholeHelper.hook("920c516861664d03f2acd1bdce068f12");
                }
                // Loading each link in this same web view and returning true keeps navigation
                // inside this screen instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        return view;
    }

    /**
     * destroy WebView
     */
    @Override
    public void onDestroy() {
        if (WormholeHelper.check(-47380288)) {
            WormholeHelper.hook("f743dde7618233eacc41072e7db04de0");
        }
        super.onDestroy();
        // The null check and the reset to null make a second destroy pass do nothing, and the flag
        // is set only when a web view was actually destroyed.
        if(mWebView!=null){
            mWebView.removeAllViews();

            mWebView.destroy();
            mWebView = null;
            DeviceConfig.webViewDestroyed = true;
        }
    }
}
