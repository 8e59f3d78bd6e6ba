/*
 * Holds typed references to the root and six child views of a second layout. One of those views is
 * a ViewStub, kept as the stub itself rather than the view it would inflate into. The control flow
 * matches the other view bindings here: inflate creates the tree and hands it to bind, and bind
 * resolves children by id in a fixed order, throwing on the first absent one. Each public method
 * gives PatchProxy the first chance to answer.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZExpandableListView;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentMyFootPrintsItemBinding implements ViewBinding {
    /**
     * All proxied methods below share this field. A method exits early only when the proxy result
     * has isSupported set.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZLinearLayout allSelectLayout;

    @NonNull
    public final ZZRelativeLayout batchGoodsBtnLayout;

    @NonNull
    public final ZZTextView batchGoodsTv;

    @NonNull
    public final CommonStyleButton deleteBtn;

    @NonNull
    public final ZZExpandableListView elvGoodsLayout;

    /**
     * ViewStub.inflate replaces the stub in its parent. After that, this field still points at the
     * stub, which is no longer part of the tree.
     */
    @NonNull
    public final ViewStub viewstubEmptyPrompt;

    /**
     * The constructor only stores views that bind has already verified, in the same order as its
     * parameters.
     */
    private FragmentMyFootPrintsItemBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZLinearLayout allSelectLayout,
            @NonNull ZZRelativeLayout batchGoodsBtnLayout, @NonNull ZZTextView batchGoodsTv,
            @NonNull CommonStyleButton deleteBtn, @NonNull ZZExpandableListView elvGoodsLayout,
            @NonNull ViewStub viewstubEmptyPrompt) {
        this.rootView = rootView;
        this.allSelectLayout = allSelectLayout;
        this.batchGoodsBtnLayout = batchGoodsBtnLayout;
        this.batchGoodsTv = batchGoodsTv;
        this.deleteBtn = deleteBtn;
        this.elvGoodsLayout = elvGoodsLayout;
        this.viewstubEmptyPrompt = viewstubEmptyPrompt;
    }

    @NonNull
    public static FragmentMyFootPrintsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The Object array lists the arguments in declaration order, matching the Class array that
        // follows. The boolean argument is boxed as a Byte.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,changeQuickRedirect, true,7711, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},FragmentMyFootPrintsItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentMyFootPrintsItemBinding) proxyResult.result;
        }
        // attach is false here, so the returned view is the layout root even when a parent is
        // given. A non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.a1_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyFootPrintsItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,changeQuickRedirect, true, 7710, new Class[]{LayoutInflater.class},FragmentMyFootPrintsItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentMyFootPrintsItemBinding) proxyResult.result;
        }
        // Same as calling inflate(inflater, null, false): nothing is attached, and there is no
        // parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyFootPrintsItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect, true,7712, new Class[]{View.class},FragmentMyFootPrintsItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentMyFootPrintsItemBinding) proxyResult.result;
        }
        int id;
        // id is assigned before each findViewById call. When a lookup returns null and breaks out,
        // id therefore names exactly the view that failed.
        missingId: {
            // findViewById searches only rootView and its descendants, so a matching view
            // elsewhere in the window does not count.
            id = R.id.g3;
            ZZLinearLayout allSelectLayout = rootView.findViewById(id);
            if (allSelectLayout == null) {
                break missingId;
            }
            id = R.id.l8;
            ZZRelativeLayout batchGoodsBtnLayout = rootView.findViewById(id);
            if (batchGoodsBtnLayout == null) {
                break missingId;
            }
            id = R.id.l9;
            ZZTextView batchGoodsTv = rootView.findViewById(id);
            if (batchGoodsTv == null) {
                break missingId;
            }
            id = R.id.aa_;
            CommonStyleButton deleteBtn = rootView.findViewById(id);
            if (deleteBtn == null) {
                break missingId;
            }
            id = R.id.ai2;
            ZZExpandableListView elvGoodsLayout = rootView.findViewById(id);
            if (elvGoodsLayout == null) {
                break missingId;
            }
            // The friend binding looks up this same id. The lookup finds whichever match lies
            // inside the tree passed to bind.
            id = R.id.fx5;
            ViewStub viewstubEmptyPrompt = rootView.findViewById(id);
            if (viewstubEmptyPrompt == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a ZZRelativeLayout; any other root
            // throws ClassCastException here.
            return new FragmentMyFootPrintsItemBinding((ZZRelativeLayout) rootView, allSelectLayout,
                    batchGoodsBtnLayout, batchGoodsTv, deleteBtn, elvGoodsLayout, viewstubEmptyPrompt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose message carries the resource name
        // of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                false, 7713, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Unless a patch answers, this returns the stored root, the same object getRootView gives.
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

}
