/*
 * Shows an error placeholder for the system message list and lets a tap retry it. On a retry in
 * the ERROR state, an IPageStatusListener host gets onStatusChanged(2, 0) at once if IM is already
 * logged in. Otherwise the fragment goes busy, starts an IM login, and reports the same status
 * only after that login succeeds, clearing busy on either outcome. The login listener is kept in
 * mLoginListener and dropped in onDestroyView, and the lifecycle overrides wrap super calls in
 * session begin and end markers.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;
import com.dortefen.ralsavex.fragment.IPageStatusListener;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

import app.util.AppHelper;

/**
 * 点系统消息进入的系统消息异常页面
 */
@NBSInstrumented
public class SystemMessageErrorFragment extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the callback for the retry login that is pending, is replaced on each retry that needs
     * a login, and is nulled when the view is destroyed.
     */
    private LoginInfo.ImLoginListener mLoginListener;

    @Override
    public void onStart() {
        // If the patch proxy reports the call as supported, the override returns without calling
        // super.onStart().
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15164, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15165, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A supported patch result is returned as the view, and none of the layout setup below
        // runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 15166, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        ZZPlaceholderLayout placeholderLayout = new ZZPlaceholderLayout(getContext());
        // The layout starts in the error state, which is the only state made clickable on the next
        // line.
        placeholderLayout.showError();
        placeholderLayout.setAvailableStateForClick(new IPlaceHolderLayout.State[]{IPlaceHolderLayout.State.ERROR});
        placeholderLayout.setPlaceHolderCallback(new PlaceHolderCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 15168, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null activity, or a host that does not implement IPageStatusListener, makes
                // the tap do nothing.
                if (getActivity() instanceof IPageStatusListener) {
                    // Held in a local so the login callbacks report to the activity that was
                    // attached when the tap happened.
                    IPageStatusListener listener = (IPageStatusListener) getActivity();
                    // When IM is already logged in, status (2, 0) is reported straight away and
                    // the busy state is never shown.
                    if (LoginInfo.isImLoggedIn()) {
                        listener.onStatusChanged(2, 0);
                    } else {
                        //登陆华信
                        setOnBusy(true);
                        // The setOnBusy(true) above is matched by setOnBusy(false) in both
                        // callbacks, so a failed login still clears busy. Only a success reports
                        // the status, so after a failure the page stays as it is for another tap.
                        mLoginListener = new LoginInfo.ImLoginListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onSuccess() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15169, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                setOnBusy(false);
                                listener.onStatusChanged(2, 0);
                            }

                            @Override
                            public void onFailed(LoginProxy.LoginException e) {
                                // The exception is neither shown nor passed on, and the listener
                                // is not told anything.
                                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 15170, new Class[]{LoginProxy.LoginException.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                setOnBusy(false);
                            }
                        };

                        // The tag names this login as a retry from the system message list, and
                        // the listener passed in is the one just stored in the field.
                        LoginInfo.loginIm("retry_system_msg_list", mLoginListener);
                    }
                }
            }
        });
        // -1 is MATCH_PARENT for width and height, so the error placeholder fills its container.
        placeholderLayout.setLayoutParams(new ViewGroup.LayoutParams(-1,-1));
        placeholderLayout.setPlaceHolderBackgroundColor(AppHelper.getColor2(R.color.ahp));
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return placeholderLayout;
    }

    @Override
    public void onDestroyView() {
        // A supported patch result skips super.onDestroyView() and leaves mLoginListener set.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15167, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Drops the fragment's reference to the anonymous listener, which captures both the
        // fragment and the activity listener.
        mLoginListener = null;

    }

}
