/*
 * Turns the layout resource R.layout.yt into a typed binding that holds six child views under a
 * ZZRelativeLayout root. Unless PatchProxy.proxy returns a supported result first, the
 * one-argument inflate delegates to the three-argument inflate, which hands the new tree to bind.
 * bind looks up each child and either builds the binding or throws, naming the first id not found.
 * changeQuickRedirect is the static value passed to every proxy call.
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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;

public final class FragmentFavoritesBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZLinearLayout allSelectLayout;

    @NonNull
    public final ZZImageButton batchGoodsBtn;

    @NonNull
    public final ZZTextView batchGoodsTv;

    @NonNull
    public final ZZButton deleteBtn;

    @NonNull
    public final PullToRefreshRecyclerView ptrRecyclerView;

    /**
     * Refers to the stub, not to what it later inflates: bind casts the view at R.id.fx5 to
     * ViewStub, so it needs the stub still in the tree, and after ViewStub.inflate replaces it the
     * field keeps pointing at the detached stub.
     */
    @NonNull
    public final ViewStub viewstubEmptyPrompt;

    /**
     * Reached only from bind, which passes every found view in lookup order.
     */
    private FragmentFavoritesBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZLinearLayout allSelectLayout, @NonNull ZZImageButton batchGoodsBtn,
            @NonNull ZZTextView batchGoodsTv, @NonNull ZZButton deleteBtn,
            @NonNull PullToRefreshRecyclerView ptrRecyclerView,
            @NonNull ViewStub viewstubEmptyPrompt) {
        this.rootView = rootView;
        this.allSelectLayout = allSelectLayout;
        this.batchGoodsBtn = batchGoodsBtn;
        this.batchGoodsTv = batchGoodsTv;
        this.deleteBtn = deleteBtn;
        this.ptrRecyclerView = ptrRecyclerView;
        this.viewstubEmptyPrompt = viewstubEmptyPrompt;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // Instance call with no arguments; the proxied result is cast to ZZRelativeLayout even
        // though View is the declared return class.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7385, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7382,
                new Class[]{LayoutInflater.class}, FragmentFavoritesBinding.class);
        if (result.isSupported) {
            return (FragmentFavoritesBinding) result.result;
        }
        // No parent and no attachment, so the inflated root is returned standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7383,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentFavoritesBinding.class);
        if (result.isSupported) {
            return (FragmentFavoritesBinding) result.result;
        }
        // Parent is given only for layout parameters; attaching happens below via addView, so the
        // inflater returns the new root rather than the parent, and a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.yt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoritesBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7384,
                new Class[]{View.class}, FragmentFavoritesBinding.class);
        if (result.isSupported) {
            return (FragmentFavoritesBinding) result.result;
        }
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup breaks out with id still set to that lookup's id; if R.id.g3 and
        // R.id.l7 are found but R.id.l9 is not, the message names R.id.l9 and the remaining three
        // lookups never run.
        missingId: {
            id = R.id.g3;
            ZZLinearLayout allSelectLayout = (ZZLinearLayout) rootView.findViewById(id);
            if (allSelectLayout == null) {
                break missingId;
            }

            id = R.id.l7;
            ZZImageButton batchGoodsBtn = (ZZImageButton) rootView.findViewById(id);
            if (batchGoodsBtn == null) {
                break missingId;
            }

            id = R.id.l9;
            ZZTextView batchGoodsTv = (ZZTextView) rootView.findViewById(id);
            if (batchGoodsTv == null) {
                break missingId;
            }

            id = R.id.aa_;
            ZZButton deleteBtn = (ZZButton) rootView.findViewById(id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.d2d;
            PullToRefreshRecyclerView ptrRecyclerView = (PullToRefreshRecyclerView) rootView.findViewById(id);
            if (ptrRecyclerView == null) {
                break missingId;
            }

            id = R.id.fx5;
            ViewStub viewstubEmptyPrompt = (ViewStub) rootView.findViewById(id);
            if (viewstubEmptyPrompt == null) {
                break missingId;
            }

            // The cast means bind only accepts a root of type ZZRelativeLayout.
            return new FragmentFavoritesBinding((ZZRelativeLayout) rootView, allSelectLayout,
                    batchGoodsBtn, batchGoodsTv, deleteBtn, ptrRecyclerView, viewstubEmptyPrompt);
        }
        // Reached only after a break; getResourceName converts the failed id into its name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
