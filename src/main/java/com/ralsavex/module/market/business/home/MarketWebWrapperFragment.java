/*
 * Wraps a web view fragment so that its page loads only once the wrapper is both resumed and shown
 * to the user. Each lifecycle callback and each visibility hint from the pager updates one of two
 * flags and then rechecks them. The first time both flags hold, a child web fragment is found or
 * created, given the URL, and placed into the content container.
 */
package com.ralsavex.module.market.business.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.core.module.market.R;
import app.community.module.CommunityConfig;

@NBSInstrumented
@RouteParam
public class MarketWebWrapperFragment extends BaseFragment {
    private static final String TAG = "MarketWebWrapperFragment";

    /**
     * The name matches the key that newInstance stores in the arguments.
     */
    @RouteParam(name = "url")
    private String mWebUrl;
    /**
     * Null until the first visible moment. Once set it is never replaced, so later visibility
     * changes do nothing.
     */
    private BaseFragment mWebFragment;

    public static MarketWebWrapperFragment newInstance(String url) {
        MarketWebWrapperFragment fragment = new MarketWebWrapperFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmemt_market_web_market, container, false);
        return view;
    }

    public boolean mResumed = false;
    public boolean mIsVisibleToUser = false;

    public boolean isVisibility() {
        return mResumed && mIsVisibleToUser;
    }

    // The web page is loaded lazily, the first time this page becomes visible.
    private void onVisibleChanged() {
        if(isVisibility() && mWebFragment == null) {

            // Reuses a child already registered under TAG before asking the fetcher for a new one.
            Fragment fragment = getChildFragmentManager().findFragmentByTag(TAG);

            if (fragment instanceof BaseFragment) {
                mWebFragment = (BaseFragment) fragment;
            }else {
                mWebFragment = CommunityConfig.webViewFetcher.getWebViewFragment();
            }
            Bundle args = new Bundle();
            args.putString("url", mWebUrl);
            mWebFragment.setArguments(args);
            // commitAllowingStateLoss lets the transaction commit even after state has been saved,
            // where a plain commit would throw.
            getChildFragmentManager().beginTransaction().replace(R.id.content, mWebFragment, TAG).commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
        onVisibleChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing only clears the flag; a web fragment that is already loaded is kept.
        mResumed = false;
        onVisibleChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        mIsVisibleToUser = isVisibleToUser;
        onVisibleChanged();
    }
}
