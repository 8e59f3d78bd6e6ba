/*
 * Gives typed access to the six required children of R.layout.ax8: a LinearLayout, a RecyclerView
 * and four ExcludeFontPaddingTextView views under a ConstraintLayout root. inflate(inflater)
 * defers to inflate(inflater, null, false), which inflates the layout, adds it to a parent only
 * when asked, and passes the root to bind. bind resolves each child by ID in order and builds the
 * binding, or throws on the first one it cannot find. Before running its own body, each public
 * method offers the call to PatchProxy.proxy through the static changeQuickRedirect, and returns
 * that result if the call is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

/**
 * 新用户引导弹窗ViewBinding类
 */
public final class NewUserGuideDialogBinding implements ViewBinding {

    /**
     * Shared static hook read on every method entry. While PatchProxy reports a call as
     * unsupported, the method's own code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once by the constructor from the root view that bind casts and passes in.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Exposed exactly as found. No adapter or layout manager is set here, so the caller must
     * configure the list.
     */
    @NonNull
    public final RecyclerView rvCategoryList;

    @NonNull
    public final ExcludeFontPaddingTextView tvDesc;

    @NonNull
    public final ExcludeFontPaddingTextView tvSkip;

    @NonNull
    public final ExcludeFontPaddingTextView tvStartExplore;

    @NonNull
    public final ExcludeFontPaddingTextView tvTitle;

    /**
     * Takes views that bind has already checked. The fields are final, so each binding stays tied
     * to one inflated root.
     */
    private NewUserGuideDialogBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayout bottomBar, @NonNull RecyclerView rvCategoryList,
        @NonNull ExcludeFontPaddingTextView tvDesc, @NonNull ExcludeFontPaddingTextView tvSkip,
        @NonNull ExcludeFontPaddingTextView tvStartExplore, @NonNull ExcludeFontPaddingTextView tvTitle) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.rvCategoryList = rvCategoryList;
        this.tvDesc = tvDesc;
        this.tvSkip = tvSkip;
        this.tvStartExplore = tvStartExplore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The numeric identifier passed to proxy differs for each method in this class, and the
        // Class array is empty for this no-argument call.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10762, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static NewUserGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10759, new Class[]{LayoutInflater.class}, NewUserGuideDialogBinding.class);
        if (proxyResult.isSupported) {
            return (NewUserGuideDialogBinding) proxyResult.result;
        }
        // With no parent, the inflated root has no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewUserGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10760, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, NewUserGuideDialogBinding.class);
        if ( proxyResult.isSupported ) {
            return (NewUserGuideDialogBinding) proxyResult.result;
        }
        // Returns the inflated root itself because attachToRoot is false. Passing true would
        // return the parent instead, and bind would then cast and search the parent rather than
        // this layout's root.
        View root = inflater.inflate(R.layout.ax8, parent, false);
        // Requires parent to be non-null when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewUserGuideDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10761, new Class[]{View.class}, NewUserGuideDialogBinding.class);
        if (proxyResult.isSupported) {
            return (NewUserGuideDialogBinding) proxyResult.result;
        }

        // Tracks the ID being looked up so the error path can report it.
        int id;
        missingId: {
            // Checks run in the order bottomBar, rvCategoryList, tvDesc, tvSkip, tvStartExplore,
            // tvTitle. The first null breaks out, so the later views are not looked up.
            id = R.id.n4;
            LinearLayout bottomBar = rootView.findViewById(R.id.n4);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.dfw;
            RecyclerView rvCategoryList = rootView.findViewById(R.id.dfw);
            if (rvCategoryList == null) {
                break missingId;
            }

            id = R.id.ekv;
            ExcludeFontPaddingTextView tvDesc = rootView.findViewById(R.id.ekv);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.ems;
            ExcludeFontPaddingTextView tvSkip = rootView.findViewById(R.id.ems);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.emt;
            ExcludeFontPaddingTextView tvStartExplore = rootView.findViewById(R.id.emt);
            if (tvStartExplore == null) {
                break missingId;
            }

            id = R.id.emv;
            ExcludeFontPaddingTextView tvTitle = rootView.findViewById(R.id.emv);
            if (tvTitle == null) {
                break missingId;
            }

            // Every lookup succeeded. The root is cast to ConstraintLayout, which throws
            // ClassCastException for any other root type.
            return new NewUserGuideDialogBinding((ConstraintLayout) rootView, bottomBar,
                rvCategoryList, tvDesc, tvSkip, tvStartExplore, tvTitle);
        }
        // Reached only through a break, with id holding the first missing view's ID. For example,
        // if only tvSkip is absent, the message ends with the name of R.id.ems.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
