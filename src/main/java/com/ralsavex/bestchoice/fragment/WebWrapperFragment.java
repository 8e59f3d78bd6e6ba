/*
 * Hosts a web container page as a fragment, wrapping the container's own view in a FrameLayout
 * that gets 64dp of bottom padding when the arguments carry source "homeFragment". Resume state
 * and the user-visibility hint are kept in two flags, and isVisibility requires both. The fragment
 * registers with EventProxy in onCreate and unregisters in onDestroy. In between, StateCodeHolder
 * events call the double-click JS callback only while visible, and StateEmptyHolder events call
 * the single-click callback whatever the visibility. closeWebPage goes through MainActivity's back
 * handling when hosted there and falls back to the container's own close otherwise.
 */
package com.ralsavex.bestchoice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.activity.MainActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.webview.container.buz.bridge.InterfaceCallbackState;
import com.ralsavex.module.webview.container.buz.bridge.JSMethodParam;
import com.ralsavex.module.webview.container.buz.bridge.JSMethodParamV2;
import com.ralsavex.module.webview.page.WebContainerFragment;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event2.EventProxy;
import app.state.model.StateCodeHolder;
import app.state.model.StateEmptyHolder;
import app.webcontainer.dialog.api.StatusCode;

@RouteParam
@NBSInstrumented
public class WebWrapperFragment extends WebContainerFragment {

    /**
     * Patch redirect consulted by every method except isVisibility. When PatchProxy.proxy reports
     * the call as supported, its result is returned and the whole original body is skipped,
     * including the super lifecycle calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Bound under the name url, the same key both newInstance overloads write into the arguments;
     * this class never reads the field itself.
     */
    @RouteParam(name = "url")
    private String mWebUrl;

    private static final String TAG = "WebWrapperFragment";

    /**
     * True from the end of onResume until onPause, so it reads false for the whole of onCreate and
     * onCreateView.
     */
    public boolean mResumed = false;
    /**
     * Starts true, so an instance that never receives setUserVisibleHint counts as visible as soon
     * as it is resumed.
     */
    public boolean mIsVisibleToUser = true;
    /**
     * JS function name for the double-click event; this class only reads it, so another caller
     * must assign it before the handler can fire.
     */
    public String mBestChoiceTabDoubleClickCallback;
    public String mSecondTabSingleClickCallback;

    /**
     * Only url is written, so getString("source") later returns null and onCreateView adds no
     * bottom padding.
     */
    public static WebWrapperFragment newInstance(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 39232, new Class[]{String.class}, WebWrapperFragment.class);
        if (proxy.isSupported) {
            return (WebWrapperFragment) proxy.result;
        }
        WebWrapperFragment fragment = new WebWrapperFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The source value decides layout: passing "homeFragment" makes onCreateView reserve space at
     * the bottom, and any other value, including null, leaves the view unpadded.
     */
    public static WebWrapperFragment newInstance(String url, String source) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url, source}, null, changeQuickRedirect, true, 39233, new Class[]{String.class, String.class}, WebWrapperFragment.class);
        if (proxy.isSupported) {
            return (WebWrapperFragment) proxy.result;
        }
        WebWrapperFragment fragment = new WebWrapperFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // Kept in this instance's arguments, so only this fragment sees its source.
        bundle.putString("source", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39231, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end calls bracket super.onStart so the instrumentation session covers
        // exactly the base class work.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }


    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39234, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Set after super.onResume, so the base class resume runs while isVisibility still reports
        // false.
        mResumed = true;
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39236, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Stored after super so the base class sees the hint first; unlike the proxy fragment,
        // nothing here reacts to the change immediately.
        mIsVisibleToUser = isVisibleToUser;
    }

    /**
     * Example: resumed with the hint true gives true; after onPause it gives false even though the
     * hint is still true.
     */
    public boolean isVisibility() {
        return mResumed && mIsVisibleToUser;
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39235, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // Cleared after super.onPause, so events handled during the base class pause still see the
        // page as visible.
        mResumed = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 39237, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Paired with EventProxy.unregister2 in onDestroy, so the registration spans this
        // fragment's whole create-to-destroy range.
        EventProxy.register2(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 39238, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Wrapping the container view in a new FrameLayout lets padding be added without touching
        // the view the base class built; mActivity comes from the superclass.
        FrameLayout frameLayout = new FrameLayout(mActivity);
        frameLayout.addView(view);
        // Checks for null arguments before reading, and matches "homeFragment" exactly, case
        // included.
        if (getArguments() != null && "homeFragment".equals(getArguments().getString("source"))) {
            frameLayout.setPadding(0, 0, 0, UtilExport.MATH.dp2px(64.0F));
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return frameLayout;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39239, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    /**
     * Requires three things: a non-empty callback name, isVisibility true, and an existing web
     * container layout. It then invokes the callback with code "0" and a double-click message.
     */
    public void onEventMainThread(StateCodeHolder event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 39240, new Class[]{StateCodeHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!UtilExport.STRING.isEmpty(mBestChoiceTabDoubleClickCallback) && isVisibility()) {
            if (getWebContainerLayout() != null) {
                getWebContainerLayout().invokeJs(mBestChoiceTabDoubleClickCallback, new JSMethodParam("0", "双击操作", null));
            }
        }
    }

    /**
     * Unlike the double-click handler there is no visibility check, so every registered instance
     * with a callback set reacts. The call uses the V2 parameter form with state FINISHED and
     * ErrorCode2(0).
     */
    public void onEventMainThread(StateEmptyHolder event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 39241, new Class[]{StateEmptyHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!UtilExport.STRING.isEmpty(mSecondTabSingleClickCallback)) {
            if (getWebContainerLayout() != null) {
                getWebContainerLayout().invokeJs(mSecondTabSingleClickCallback, InterfaceCallbackState.FINISHED, new JSMethodParamV2(new StatusCode.ErrorCode2(0), "单击操作", null));
            }
        }
    }

    @Override
    public void closeWebPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39242, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inside MainActivity, closing is routed through its back handling
        FragmentActivity mainTabActivity = getActivity();
        // Any other host activity, or a null activity when detached, falls through to the
        // container's default close.
        if (mainTabActivity instanceof MainActivity) {
            ((MainActivity) mainTabActivity).performOnBackPressed();
        } else {
            super.closeWebPage();
        }
    }
}
