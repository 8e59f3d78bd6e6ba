/*
 * Binds a layout whose root is a ZZLinearLayout holding a LinearLayout, a ZZSimpleDraweeView and a
 * ZZTextView, and exposes the three as final fields. inflate creates R.layout.aec, attaches it to
 * parent only on request, and passes the root to bind, which finds the children by id and throws
 * naming the first one absent. Each of the four methods defers to PatchProxy first, through the
 * static changeQuickRedirect, and returns a supported result without running its body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 首页feed流头部部件
 */
public final class ItemJetHomeFeedHeadBinding implements ViewBinding {
    /**
     * One static slot serves every method and instance; each call reads its value at that moment.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final LinearLayout llHomeSearchNoResult;

    @NonNull
    public final ZZSimpleDraweeView sdHomeFeedHead;

    @NonNull
    public final ZZTextView tvHomeSearchNoResult;

    private ItemJetHomeFeedHeadBinding(@NonNull ZZLinearLayout rootView,
                                       @NonNull LinearLayout llHomeSearchNoResult,
                                       @NonNull ZZSimpleDraweeView sdHomeFeedHead,
                                       @NonNull ZZTextView tvHomeSearchNoResult) {
        this.rootView = rootView;
        this.llHomeSearchNoResult = llHomeSearchNoResult;
        this.sdHomeFeedHead = sdHomeFeedHead;
        this.tvHomeSearchNoResult = tvHomeSearchNoResult;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // A supported result is cast to ZZLinearLayout, matching this override's narrowed return
        // type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9280, new Class[0], View.class);
        if(proxy.isSupported){
            return (ZZLinearLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemJetHomeFeedHeadBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect, true, 9277, new Class[]{LayoutInflater.class},ItemJetHomeFeedHeadBinding.class);
        if(proxy.isSupported){
            return (ItemJetHomeFeedHeadBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJetHomeFeedHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is boxed as a Byte of 1 or 0 to fit the object array, beside boolean.class in
        // the type list.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)},null, changeQuickRedirect, true, 9278, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},ItemJetHomeFeedHeadBinding.class);
        if(proxy.isSupported){
            return (ItemJetHomeFeedHeadBinding) proxy.result;
        }
        // With attach false, inflate returns the root of aec itself; parent only supplies layout
        // params, and adding to it, done next, needs it non-null.
        View root = inflater.inflate(R.layout.aec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJetHomeFeedHeadBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},null, changeQuickRedirect, true, 9279, new Class[]{View.class},ItemJetHomeFeedHeadBinding.class);
        if(proxy.isSupported){
            return (ItemJetHomeFeedHeadBinding) proxy.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Order is c6q, dku, f0d; if dku and f0d are both missing, the message names dku, since
        // the block leaves at the first null.
        missingId: {
            id = R.id.c6q;
            LinearLayout llHomeSearchNoResult = rootView.findViewById(id);
            if (llHomeSearchNoResult == null) {
                break missingId;
            }

            id = R.id.dku;
            ZZSimpleDraweeView sdHomeFeedHead = rootView.findViewById(id);
            if (sdHomeFeedHead == null) {
                break missingId;
            }

            id = R.id.f0d;
            ZZTextView tvHomeSearchNoResult = rootView.findViewById(id);
            if (tvHomeSearchNoResult == null) {
                break missingId;
            }

            // rootView must be a ZZLinearLayout, or this cast throws ClassCastException.
            return new ItemJetHomeFeedHeadBinding((ZZLinearLayout) rootView, llHomeSearchNoResult,
                    sdHomeFeedHead, tvHomeSearchNoResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the message built from the fixed prefix and the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
