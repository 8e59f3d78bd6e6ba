/*
 * Holds typed references to the views of one inflated layout, so callers reach them as fields
 * instead of repeated lookups. Callers either call inflate, which inflates the layout and passes
 * its root to bind, or call bind on a view tree they already hold. bind finds all fifteen child
 * views by ID and builds the object only when every one exists; otherwise it throws, naming the
 * first missing ID. Each method first offers its call to PatchProxy through the shared static
 * changeQuickRedirect, and runs its own body only when that call does not report a supported
 * result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Instances do not change after construction: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class FragmentModifyNickNameBinding implements ViewBinding {
    /**
     * Shared by all instances and by the static factories. Each method passes it to
     * PatchProxy.proxy with its own fixed number; the static methods pass null as the receiver and
     * getRoot passes this.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is the same view that was handed to bind, cast to ZZRelativeLayout; it stays private
     * and is reached through getRoot to satisfy ViewBinding.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZEditText etEditNickname;

    @NonNull
    public final ZZImageView ivHeadBack;

    @NonNull
    public final ZZImageView ivNickname;

    @NonNull
    public final ZZImageView ivVerticalLine;

    @NonNull
    public final ZZRelativeLayout layoutHeadBar;

    @NonNull
    public final ZZLinearLayout layoutRoot;

    @NonNull
    public final View partLine;

    @NonNull
    public final ZZRelativeLayout rlEditLayout;

    @NonNull
    public final ZZRelativeLayout rlInfoLayout;

    @NonNull
    public final ZZTextView tvEditInfo;

    @NonNull
    public final ZZTextView tvHeadBarRightSave;

    @NonNull
    public final ZZTextView tvHeadBarTitle;

    @NonNull
    public final ZZTextView tvModifyPrompt;

    @NonNull
    public final ZZTextView tvNextModifyTime;

    @NonNull
    public final ZZTextView tvNicknameModifyInfo;

    /**
     * Private, so every reference it receives has already passed the null checks in bind.
     */
    private FragmentModifyNickNameBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZEditText etEditNickname, @NonNull ZZImageView ivHeadBack,
            @NonNull ZZImageView ivNickname, @NonNull ZZImageView ivVerticalLine,
            @NonNull ZZRelativeLayout layoutHeadBar, @NonNull ZZLinearLayout layoutRoot,
            @NonNull View partLine, @NonNull ZZRelativeLayout rlEditLayout,
            @NonNull ZZRelativeLayout rlInfoLayout, @NonNull ZZTextView tvEditInfo,
            @NonNull ZZTextView tvHeadBarRightSave, @NonNull ZZTextView tvHeadBarTitle,
            @NonNull ZZTextView tvModifyPrompt, @NonNull ZZTextView tvNextModifyTime,
            @NonNull ZZTextView tvNicknameModifyInfo) {
        this.rootView = rootView;
        this.etEditNickname = etEditNickname;
        this.ivHeadBack = ivHeadBack;
        this.ivNickname = ivNickname;
        this.ivVerticalLine = ivVerticalLine;
        this.layoutHeadBar = layoutHeadBar;
        this.layoutRoot = layoutRoot;
        this.partLine = partLine;
        this.rlEditLayout = rlEditLayout;
        this.rlInfoLayout = rlInfoLayout;
        this.tvEditInfo = tvEditInfo;
        this.tvHeadBarRightSave = tvHeadBarRightSave;
        this.tvHeadBarTitle = tvHeadBarTitle;
        this.tvModifyPrompt = tvModifyPrompt;
        this.tvNextModifyTime = tvNextModifyTime;
        this.tvNicknameModifyInfo = tvNicknameModifyInfo;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // The argument array is empty because getRoot takes no parameters; a supported proxy
        // result is cast and returned in place of the field.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7681,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZRelativeLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentModifyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 7678, new Class[]{LayoutInflater.class}, FragmentModifyNickNameBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentModifyNickNameBinding) proxyResult.result;
        }
        // Delegates with a null parent and attachToParent false, so the inflated root gets no
        // layout params from a parent and is not added to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the Object array boxed as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(
                        attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7679,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentModifyNickNameBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentModifyNickNameBinding) proxyResult.result;
        }
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than the parent; a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.a11, parent, false);
        // When attachToParent is true, parent must be non-null, because the root is then added
        // with parent.addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentModifyNickNameBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 7680, new Class[]{View.class}, FragmentModifyNickNameBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentModifyNickNameBinding) proxyResult.result;
        }

        // Look up each required view; the first one missing is reported by its ID.
        int id;
        // Lookups run in a fixed order and stop at the first null, so only one missing view is
        // reported even if several are absent. id is assigned before each lookup, so after a break
        // it still holds the ID that failed. For example, if etEditNickname and ivHeadBack are
        // found but ivNickname is null, id is R.id.bps when control leaves the block.
        missingId: {
            id = R.id.ajj;
            // findViewById searches rootView and its descendants; the result is cast to the
            // declared type, so a view of another class at this ID throws ClassCastException
            // instead of the missing-view error.
            ZZEditText etEditNickname = rootView.findViewById(id);
            if (etEditNickname == null) {
                break missingId;
            }

            id = R.id.bo8;
            ZZImageView ivHeadBack = rootView.findViewById(id);
            if (ivHeadBack == null) {
                break missingId;
            }

            id = R.id.bps;
            ZZImageView ivNickname = rootView.findViewById(id);
            if (ivNickname == null) {
                break missingId;
            }

            id = R.id.btm;
            ZZImageView ivVerticalLine = rootView.findViewById(id);
            if (ivVerticalLine == null) {
                break missingId;
            }

            id = R.id.bxu;
            ZZRelativeLayout layoutHeadBar = rootView.findViewById(id);
            if (layoutHeadBar == null) {
                break missingId;
            }

            id = R.id.c09;
            ZZLinearLayout layoutRoot = rootView.findViewById(id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = R.id.cvl;
            // Declared as plain View, so any kind of view at this ID is accepted.
            View partLine = rootView.findViewById(id);
            if (partLine == null) {
                break missingId;
            }

            id = R.id.ddb;
            ZZRelativeLayout rlEditLayout = rootView.findViewById(id);
            if (rlEditLayout == null) {
                break missingId;
            }

            id = R.id.ddj;
            ZZRelativeLayout rlInfoLayout = rootView.findViewById(id);
            if (rlInfoLayout == null) {
                break missingId;
            }

            id = R.id.evw;
            ZZTextView tvEditInfo = rootView.findViewById(id);
            if (tvEditInfo == null) {
                break missingId;
            }

            id = R.id.ezg;
            ZZTextView tvHeadBarRightSave = rootView.findViewById(id);
            if (tvHeadBarRightSave == null) {
                break missingId;
            }

            id = R.id.ezi;
            ZZTextView tvHeadBarTitle = rootView.findViewById(id);
            if (tvHeadBarTitle == null) {
                break missingId;
            }

            // FragmentModifyPriceAfterServiceBinding also looks up this ID for its tvModifyPrompt.
            id = R.id.f6o;
            ZZTextView tvModifyPrompt = rootView.findViewById(id);
            if (tvModifyPrompt == null) {
                break missingId;
            }

            id = R.id.f7x;
            ZZTextView tvNextModifyTime = rootView.findViewById(id);
            if (tvNextModifyTime == null) {
                break missingId;
            }

            id = R.id.f81;
            ZZTextView tvNicknameModifyInfo = rootView.findViewById(id);
            if (tvNicknameModifyInfo == null) {
                break missingId;
            }

            // The root must itself be a ZZRelativeLayout. This cast runs only after all fifteen
            // lookups succeed, so a root of another type fails here with a ClassCastException.
            return new FragmentModifyNickNameBinding((ZZRelativeLayout) rootView, etEditNickname,
                    ivHeadBack, ivNickname, ivVerticalLine, layoutHeadBar, layoutRoot, partLine,
                    rlEditLayout, rlInfoLayout, tvEditInfo, tvHeadBarRightSave, tvHeadBarTitle,
                    tvModifyPrompt, tvNextModifyTime, tvNicknameModifyInfo);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name for the message, and the failure is raised as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
