/*
 * Binds a two-view "see all" row (layout R.layout.gs, rooted at a LinearLayout) to typed fields.
 * inflate produces the view tree and passes it to bind. bind requires both children to be present
 * before it builds the object. Each public method except getRootView gives PatchProxy.proxy the
 * first chance to supply the result.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class AdapterGoodsCommentSeeAllBinding implements ViewBinding {

    /**
     * Passed to each PatchProxy.proxy call; not assigned in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZTextView seeAllComment;

    @NonNull
    public final ZZView seeAllLine;

    /**
     * Private, so bind is the only caller, and it calls this only after both lookups succeed, so
     * the fields are never null.
     */
    private AdapterGoodsCommentSeeAllBinding(@NonNull LinearLayout rootView,
            @NonNull ZZTextView seeAllComment,
            @NonNull ZZView seeAllLine) {
        this.rootView = rootView;
        this.seeAllComment = seeAllComment;
        this.seeAllLine = seeAllLine;
    }

    @NonNull
    public static AdapterGoodsCommentSeeAllBinding bind(@NonNull View rootView) {
        // A supported proxy result is returned at once and bind's lookups are skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 5796, new Class[]{View.class},
                AdapterGoodsCommentSeeAllBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentSeeAllBinding) proxyResult.result;
        }

        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // id holds the id of the last lookup tried, so a break reports the child that failed. With
        // dxj present and dxk absent, the message names dxk's resource.
        missingId:
        {
            id = R.id.dxj;
            ZZTextView seeAllComment = rootView.findViewById(id);
            if (seeAllComment == null) {
                break missingId;
            }

            id = R.id.dxk;
            ZZView seeAllLine = rootView.findViewById(id);
            if (seeAllLine == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
            return new AdapterGoodsCommentSeeAllBinding((LinearLayout) rootView, seeAllComment,
                    seeAllLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterGoodsCommentSeeAllBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 5794, new Class[]{LayoutInflater.class},
                AdapterGoodsCommentSeeAllBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentSeeAllBinding) proxyResult.result;
        }

        // No parent is given, so the root carries no container layout params when returned.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 5797, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        return getRootView();
    }

    @NonNull
    public static AdapterGoodsCommentSeeAllBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5795,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterGoodsCommentSeeAllBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentSeeAllBinding) proxyResult.result;
        }

        // parent is used only to build layout params here. The root is attached afterwards only if
        // asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.gs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root as a LinearLayout, bypassing PatchProxy.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }
}
