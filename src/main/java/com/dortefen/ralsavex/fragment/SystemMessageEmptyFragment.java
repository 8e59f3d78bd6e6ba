/*
 * Shows a full-screen empty-state placeholder for a system message group, with a tip chosen by the
 * routed group id. @RouteParam marks mGroupId and mGroupName as route parameters, and only
 * mGroupId is read when the view is built. A tap on the placeholder while it is in the EMPTY state
 * passes click code 1 to the hosting activity if that activity implements IPageStatusListener. The
 * lifecycle overrides wrap each superclass call in session begin and end markers.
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
import com.dortefen.ralsavex.fragment.IPageStatusListener;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.AppHelper;
import ui.placeholder.PlaceHolderConfig;

@RouteParam
@NBSInstrumented
public class SystemMessageEmptyFragment extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @RouteParam(name = "groupId")
    private String mGroupId = "";

    @RouteParam(name = "title")
    private String mGroupName;

    @Override
    public void onStart() {
        // If the patch proxy reports the call as supported, the whole override is skipped,
        // super.onStart() included.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15160, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end markers bracket super.onStart() so the session covers just the
        // superclass work.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15161, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A supported patch result replaces the view entirely, and its result object is cast to
        // View.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 15162, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }


        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        ZZPlaceholderLayout placeholderLayout = new ZZPlaceholderLayout(getContext());
        String tip;
        // With the constant on the left the check cannot throw on null: group id "103" gets the
        // a2q tip, and any other value, including "", gets a2p.
        if ("103".equals(mGroupId)) {
            tip = AppHelper.getString4(R.string.a2q);
        } else {
            tip = AppHelper.getString4(R.string.a2p);
        }
        PlaceHolderConfig config = PlaceHolderConfig.Companion.createWithEmptyText(tip);
        // The config that becomes the model is the one with the EMPTY-state animation attached.
        placeholderLayout.setPlaceholderModel(config.setAnimationRes(IPlaceHolderLayout.State.EMPTY, R.raw.a8));
        placeholderLayout.setState(IPlaceHolderLayout.State.EMPTY);
        // Retry clicks are limited to the EMPTY state the layout was just put in.
        placeholderLayout.setAvailableStateForClick(new IPlaceHolderLayout.State[]{IPlaceHolderLayout.State.EMPTY});
        placeholderLayout.setPlaceHolderCallback(new PlaceHolderCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 15163, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // instanceof is false for a null activity, so a tap with no such host does nothing
                // instead of failing on the cast.
                if (getActivity() instanceof IPageStatusListener) {
                    ((IPageStatusListener) getActivity()).onClick(1);
                }
            }
        });
        // -1 is MATCH_PARENT for width and height, so the placeholder fills its container.
        placeholderLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        placeholderLayout.setPlaceHolderBackgroundColor(AppHelper.getColor2(R.color.ahp));
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return placeholderLayout;
    }


}
