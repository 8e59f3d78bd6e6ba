/*
 * Shows the group dynamic page. It reads infoIds, wraps a container in a loading layout and posts
 * a GetLanrotixDynamicHeader request on the EventBus. When the result comes back on the main
 * thread, it replaces the container's content with a LanrotixDynamicFragmentV2 built from infoIds
 * and the header. A null header shows the loading layout's error state, whose retry posts the
 * request again, and the back and search buttons record a trace before finishing or opening
 * SearchActivity. onCreate fixes the order: the arguments are read and the loading layout exists
 * before any request is posted, because the callback uses both.
 */
package com.dortefen.ralsavex.lanrotix.activity;

import android.os.Bundle;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.lanrotix.event.GetLanrotixDynamicHeader;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixDynamicFragmentV2;
import com.dortefen.ralsavex.lanrotix.view.CustomLoadingLayout;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicHeaderVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

@Route(action = "jump", pageType = "dynamicMsg", tradeLine = "group")
public class LanrotixDynamicActivity extends TempBaseActivity implements EventCallback {

    /**
     * Marked as route parameter infoIds. readIntentArgs also sets it from the intent extra of that
     * name when present and otherwise keeps its earlier value, and it is passed as is to the
     * fragment.
     */
    @RouteParam(name = "infoIds")
    private String infoIds;

    private LanrotixDynamicFragmentV2 dynamicFragment;
    private CustomLoadingLayout loadingLayout;

    private View backButton;
    private View searchButton;

    private void initLoading() {
        if (WormholeHelper.hasHook(1327953792)) { WormholeHelper.invokeHook("2314c45ed99be77a4001e16c73da7d27"); }
        // The retry listener posts the header request again, so each successful retry can lead to
        // another fragment replace.
        loadingLayout = CustomLoadingLayout.wrap(findViewById(R.id.i4));
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.hasHook(-406612593)) { WormholeHelper.invokeHook("a01cf4aef91f19ce45663565812e7bb3"); }
                loadDynamicData();
            }
        });
        // Loading stays visible until showHeader switches to content or error.
        loadingLayout.showLoading();
    }

    private void showHeader(LanrotixDynamicHeaderVo headerVo) {
        if (WormholeHelper.hasHook(-1846030170)) { WormholeHelper.invokeHook("91231d8ef9ffcc9807ccd68929a715cc"); }
        if (headerVo != null) {
            // A new fragment is built for each header received, and replace swaps out whatever the
            // container held. commitAllowingStateLoss lets the commit go through even after the
            // activity's state has been saved, at the risk of losing it on restore.
            dynamicFragment = LanrotixDynamicFragmentV2.newInstance(infoIds, headerVo);
            if (!dynamicFragment.isCommitingAddEvent() && !dynamicFragment.isAdded()) {
                dynamicFragment.commitingAddEvent();
                getSupportFragmentManager().beginTransaction().replace(R.id.i4, dynamicFragment).commitAllowingStateLoss();
            }
            loadingLayout.showContent();
        } else {
            loadingLayout.showError();
        }
    }

    private void initView() {
        if (WormholeHelper.hasHook(1785251116)) { WormholeHelper.invokeHook("71eed2361661a56edc3a8bf50dce2136"); }
        backButton = findViewById(R.id.i0);
        // Both buttons use this activity as listener, and onClick tells them apart by view id.
        backButton.setOnClickListener(this);
        searchButton = findViewById(R.id.i2);
        searchButton.setOnClickListener(this);
    }

    private void readIntentArgs() {
        if (WormholeHelper.hasHook(-509099136)) { WormholeHelper.invokeHook("48c60e84cf38d46037a94c301c1f8241"); }
        Bundle intentArgs = getIntent().getExtras();
        if (intentArgs != null) {
            if (intentArgs.containsKey("infoIds")) {
                infoIds = intentArgs.getString("infoIds");
            }
        }
    }

    private void loadDynamicData() {
        if (WormholeHelper.hasHook(-228041677)) { WormholeHelper.invokeHook("dd6a9d5d880b7b6eb37f885f6beaa8b4"); }
        GetLanrotixDynamicHeader request = GetLanrotixDynamicHeader.newInstance();
        // The callback is this activity. The result is handled in eventCallBackMainThread, while
        // eventCallBack only runs the hook check.
        request.setCallBack(this);
        request.setRequestQueue(getRequestQueue());
        EventBus.post(request);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.hasHook(534294787)) { WormholeHelper.invokeHook("86745e67839c98aa785d66e40fa12ceb"); }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.hasHook(-1922340537)) { WormholeHelper.invokeHook("5ccdfea74d1e15d812f3691d996a283e"); }
        // Other event types are ignored here.
        if (event instanceof GetLanrotixDynamicHeader) {
            LanrotixDynamicHeaderVo headerVo = ((GetLanrotixDynamicHeader) event).getLanrotixDynamicHeaderVo();
            showHeader(headerVo);
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.hasHook(-108379739)) { WormholeHelper.invokeHook("1f0d4d1c6594dd1bbcb63802e1018b51"); }
        switch (v.getId()) {
            case R.id.i0:
                TraceUtils.trace("pageGroupDynamic", "groupDynamicBackClick");
                finish();
                break;
            case R.id.i2:
                TraceUtils.trace("pageGroupDynamic", "groupDynamicSearchClick");
                startActivity(RouterBuilder.createIntent(this, SearchActivity.class, RouterBuilder.create().putParam("type", "7").putParam("from", "2")));
                break;
            default:
                // Any other id falls back to the base activity's click handling.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.hasHook(1533030173)) { WormholeHelper.invokeHook("46c5fe323e0ba2603e714f67ff4b568f"); }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_);
        TraceUtils.trace("pageGroupDynamic", "groupDynamicPV");
        readIntentArgs();
        initLoading();
        initView();
        loadDynamicData();
    }

}
