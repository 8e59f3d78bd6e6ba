/*
 * Binds the views of one inflated layout to typed fields so callers can reach the root and twelve
 * child views without repeated lookups. Both inflate overloads build the hierarchy from
 * R.layout.a08 and hand it to bind. bind looks up each child by ID in a fixed order and builds the
 * instance through the private constructor, or throws naming the first ID it could not find. Every
 * method first asks PatchProxy, through the shared static changeQuickRedirect, to supply the
 * result, and runs its own body only when that result is not supported. All fields are final, so
 * an instance keeps referring to the views it was bound to.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;

public final class FragmentLeftMessageBinding implements ViewBinding {
    /**
     * Shared by getRoot, both inflate overloads and bind as the handle passed to PatchProxy.proxy;
     * it is static, so its value applies to every instance and to the static factories alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private and exposed only through getRoot; bind sets it to the same view whose children fill
     * the public fields.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZLinearLayout allSelectLayout;

    @NonNull
    public final ZZRelativeLayout batchGoodsBtnLayout;

    @NonNull
    public final ZZTextView batchGoodsTv;

    @NonNull
    public final ZZButton deleteBtn;

    @NonNull
    public final ZZRelativeLayout layoutHeadBar;

    @NonNull
    public final View partLine;

    @NonNull
    public final PullToRefreshRecyclerView ptrRecyclerView;

    @NonNull
    public final ZZLinearLayout titleLayout;

    @NonNull
    public final ZZImageView tvHeadBarLeftIvBack;

    @NonNull
    public final ZZTextView tvHeadBarRightEdit;

    @NonNull
    public final ZZTextView tvHeadBarTvTitle;

    /**
     * A ViewStub replaces itself in the hierarchy once it inflates, so bind can find this view
     * only while the stub has not yet been inflated.
     */
    @NonNull
    public final ViewStub viewstubEmptyPrompt;

    private FragmentLeftMessageBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZLinearLayout allSelectLayout, @NonNull ZZRelativeLayout batchGoodsBtnLayout,
            @NonNull ZZTextView batchGoodsTv, @NonNull ZZButton deleteBtn,
            @NonNull ZZRelativeLayout layoutHeadBar, @NonNull View partLine,
            @NonNull PullToRefreshRecyclerView ptrRecyclerView, @NonNull ZZLinearLayout titleLayout,
            @NonNull ZZImageView tvHeadBarLeftIvBack, @NonNull ZZTextView tvHeadBarRightEdit,
            @NonNull ZZTextView tvHeadBarTvTitle, @NonNull ViewStub viewstubEmptyPrompt) {
        this.rootView = rootView;
        this.allSelectLayout = allSelectLayout;
        this.batchGoodsBtnLayout = batchGoodsBtnLayout;
        this.batchGoodsTv = batchGoodsTv;
        this.deleteBtn = deleteBtn;
        this.layoutHeadBar = layoutHeadBar;
        this.partLine = partLine;
        this.ptrRecyclerView = ptrRecyclerView;
        this.titleLayout = titleLayout;
        this.tvHeadBarLeftIvBack = tvHeadBarLeftIvBack;
        this.tvHeadBarRightEdit = tvHeadBarRightEdit;
        this.tvHeadBarTvTitle = tvHeadBarTvTitle;
        this.viewstubEmptyPrompt = viewstubEmptyPrompt;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // The empty argument arrays and View.class describe the call to PatchProxy; when it
        // reports isSupported, its result is cast to the narrower root type and returned instead
        // of the field.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7585,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentLeftMessageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7582,
                new Class[]{LayoutInflater.class}, FragmentLeftMessageBinding.class);
        if (result.isSupported) {
            return (FragmentLeftMessageBinding) result.result;
        }
        // Delegates with no parent and no attaching, so the new root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLeftMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 for the argument array, while the Class
        // array still declares boolean.class as the parameter type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7583,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentLeftMessageBinding.class);
        if (result.isSupported) {
            return (FragmentLeftMessageBinding) result.result;
        }
        // Passing false makes inflate return the layout's own root instead of parent, which is the
        // view bind needs; a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.a08, parent, false);
        // Attaching happens by hand after inflation, so a true flag requires a non-null parent,
        // because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLeftMessageBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7584,
                new Class[]{View.class}, FragmentLeftMessageBinding.class);
        if (result.isSupported) {
            return (FragmentLeftMessageBinding) result.result;
        }
        // Set just before each lookup, so when a check breaks out of the block, id names the view
        // that was missing.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below, and the
        // constructor call inside it runs only when all twelve children are found. Checks run in
        // declaration order, so if both R.id.g3 and R.id.l8 are absent, only g3 is reported and l8
        // is never looked up.
        missingId: {
            id = R.id.g3;
            // findViewById searches rootView and its descendants, and its result is assigned
            // straight to the declared type, so a view of another class under this ID fails with
            // ClassCastException rather than the missing-view message.
            ZZLinearLayout allSelectLayout = rootView.findViewById(R.id.g3);
            if (allSelectLayout == null) {
                break missingId;
            }

            id = R.id.l8;
            ZZRelativeLayout batchGoodsBtnLayout = rootView.findViewById(R.id.l8);
            if (batchGoodsBtnLayout == null) {
                break missingId;
            }

            id = R.id.l9;
            ZZTextView batchGoodsTv = rootView.findViewById(R.id.l9);
            if (batchGoodsTv == null) {
                break missingId;
            }

            id = R.id.aa_;
            ZZButton deleteBtn = rootView.findViewById(R.id.aa_);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.bxu;
            ZZRelativeLayout layoutHeadBar = rootView.findViewById(R.id.bxu);
            if (layoutHeadBar == null) {
                break missingId;
            }

            id = R.id.cvl;
            View partLine = rootView.findViewById(R.id.cvl);
            if (partLine == null) {
                break missingId;
            }

            id = R.id.d2d;
            PullToRefreshRecyclerView ptrRecyclerView = rootView.findViewById(R.id.d2d);
            if (ptrRecyclerView == null) {
                break missingId;
            }

            id = R.id.egd;
            ZZLinearLayout titleLayout = rootView.findViewById(R.id.egd);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.ezd;
            ZZImageView tvHeadBarLeftIvBack = rootView.findViewById(R.id.ezd);
            if (tvHeadBarLeftIvBack == null) {
                break missingId;
            }

            id = R.id.ezf;
            ZZTextView tvHeadBarRightEdit = rootView.findViewById(R.id.ezf);
            if (tvHeadBarRightEdit == null) {
                break missingId;
            }

            id = R.id.ezj;
            ZZTextView tvHeadBarTvTitle = rootView.findViewById(R.id.ezj);
            if (tvHeadBarTvTitle == null) {
                break missingId;
            }

            id = R.id.fx5;
            ViewStub viewstubEmptyPrompt = rootView.findViewById(R.id.fx5);
            if (viewstubEmptyPrompt == null) {
                break missingId;
            }

            // The root is not looked up but cast, so a root of any other type fails here with
            // ClassCastException instead of reaching the throw.
            return new FragmentLeftMessageBinding((ZZRelativeLayout) rootView, allSelectLayout,
                    batchGoodsBtnLayout, batchGoodsTv, deleteBtn, layoutHeadBar, partLine,
                    ptrRecyclerView, titleLayout, tvHeadBarLeftIvBack, tvHeadBarRightEdit,
                    tvHeadBarTvTitle, viewstubEmptyPrompt);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, which is appended
        // to the message; the error is raised as a NullPointerException even though nothing was
        // dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
