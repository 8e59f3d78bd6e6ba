/*
 * Defers building a web page until the user can actually see it. The proxy inflates a layout and,
 * the first time it is both resumed and given a true visibility hint, places a WebWrapperFragment
 * into that layout's R.id.content. onResume, onPause and setUserVisibleHint each update one flag
 * and then re-check through onVisibleChanged. Once the child exists, later visibility hints are
 * forwarded to it.
 */
package com.ralsavex.bestchoice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.rich.oauth.R;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.zzrouter.annotation.RouteParam;

@RouteParam
@NBSInstrumented
public class WebWrapperProxyFragment extends BaseFragment {

    private static final String TAG = "WebWrapperProxyFragment";

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * onVisibleChanged passes this field to the child, rather than the arguments Bundle written by
     * newInstance.
     */
    @RouteParam(name = "url")
    private String mWebUrl;

    /**
     * Null until the first visible moment. Nothing here resets it, so each proxy creates its child
     * at most once.
     */
    private BaseFragment mWebFragment;
    public boolean mResumed = false;
    /**
     * Starts false, unlike in WebWrapperFragment, so nothing loads until a
     * setUserVisibleHint(true) call arrives.
     */
    public boolean mIsVisibleToUser = false;

    public static WebWrapperProxyFragment newInstance(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 39244, new Class[]{String.class}, WebWrapperProxyFragment.class);
        if (proxy.isSupported) {
            return (WebWrapperProxyFragment) proxy.result;
        }
        WebWrapperProxyFragment webWrapperFragment = new WebWrapperProxyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        webWrapperFragment.setArguments(bundle);
        return webWrapperFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 39245, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The inflated layout must contain the R.id.content container that onVisibleChanged later
        // fills with the child.
        View view = inflater.inflate(com.dortefen.ralsavex.R.layout.wv, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39246, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        mResumed = true;
        // Re-checked after mResumed is set, so a page that was hinted visible before resuming
        // loads here.
        onVisibleChanged();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    // Creates the inner web fragment the first time this page becomes visible
    private void onVisibleChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39247, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: a true hint that arrives before resume fails this check; the following onResume
        // passes it and creates the child. Any later call skips the block because mWebFragment is
        // no longer null.
        if (isVisibility() && mWebFragment == null) {
            mWebFragment = WebWrapperFragment.newInstance(mWebUrl);
            Bundle bundle = new Bundle();
            bundle.putString("url", mWebUrl);
            mWebFragment.setArguments(bundle);
            // commitAllowingStateLoss lets the transaction proceed even after the activity's state
            // has been saved, because this can run from a hint callback at any time. The placement
            // may then be lost if state is restored.
            getChildFragmentManager().beginTransaction().replace(R.id.content, mWebFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39248, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        mResumed = false;
        // mResumed was just cleared, so isVisibility is false and this call never creates the
        // child.
        onVisibleChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39249, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Only reaches a child that already exists. A child created later gets no forwarded hint
        // and keeps its own default of true.
        if (mWebFragment != null) {
            mWebFragment.setUserVisibleHint(isVisibleToUser);
        }
        mIsVisibleToUser = isVisibleToUser;
        onVisibleChanged();
    }

    public boolean isVisibility() {
        return mResumed && mIsVisibleToUser;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39243, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
