/*
 * Holds the views of the more-dialog layout and builds them either from a LayoutInflater or from
 * an existing root view. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and stops at the first one absent, so it returns a binding only when all ten
 * children are found. getRoot gives PatchProxy the first chance at the call through the static
 * changeQuickRedirect, and otherwise returns rootLayout.
 */
package com.ralsavex.uilib.moredialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.moredialog.R;

/**
 * View binding of ui_moredialog_more, whose root is rootLayout; the other fields are views inside it.
 */
public final class UiMoredialogMoreBinding implements ViewBinding {
    /**
     * This static field is shared by every instance and has no initializer here, so it starts as
     * null; getRoot passes it to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Flow flowLayout;

    @NonNull
    public final ZZTextView titleTextView;

    @NonNull
    public final View dividerView;

    /**  item 区域  */
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final Flow flowItem;

    /**  分享渠道区域  */
    @NonNull
    public final ConstraintLayout clItemChanel;

    @NonNull
    public final Flow flowItemChanel;

    @NonNull
    public final View viewSplitChanel;

    /**  取消按钮  */
    @NonNull
    public final ZZTextView tvCancel;

    /**
     * All views are required non-null, and each is stored once in a final field.
     */
    public UiMoredialogMoreBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull Flow flowLayout, @NonNull ZZTextView titleTextView, @NonNull View dividerView,
            @NonNull ConstraintLayout clItem, @NonNull Flow flowItem, @NonNull ConstraintLayout clItemChanel, @NonNull Flow flowItemChanel,
            @NonNull View viewSplitChanel, @NonNull ZZTextView tvCancel) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.flowLayout = flowLayout;
        this.titleTextView = titleTextView;
        this.dividerView = dividerView;
        this.clItem = clItem;
        this.flowItem = flowItem;
        this.clItemChanel = clItemChanel;
        this.flowItemChanel = flowItemChanel;
        this.viewSplitChanel = viewSplitChanel;
        this.tvCancel = tvCancel;
    }

    /**
     * Inflates with no parent and no attach, so the root view gets no layout params from a parent.
     */
    @NonNull
    public static UiMoredialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it.
     */
    @NonNull
    public static UiMoredialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned root is the inflated view itself.
        View root = inflater.inflate(R.layout.ui_moredialog_more, parent, false);
        // The view is added only after inflation, so the binding stays rooted at the inflated
        // layout whether or not it is attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of ui_moredialog_more; the cast at construction
     * throws ClassCastException for any other view type.
     */
    @NonNull
    public static UiMoredialogMoreBinding bind(@NonNull View rootView) {
        // Holds the last id looked up, so the error names the view that was absent.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below, and only a
        // run through every lookup reaches the return. Lookups go top to bottom, so if both
        // flow_layout and tv_cancel are absent, the message names flow_layout.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.flow_layout;
            Flow flowLayout = rootView.findViewById(id);
            if (flowLayout == null) {
                break missingId;
            }
            id = R.id.title_text_view;
            ZZTextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }
            id = R.id.divider_view;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.cl_item;
            ConstraintLayout clItem = rootView.findViewById(id);
            if (clItem == null) {
                break missingId;
            }
            id = R.id.flow_item;
            Flow flowItem = rootView.findViewById(id);
            if (flowItem == null) {
                break missingId;
            }
            id = R.id.cl_item_chanel;
            ConstraintLayout clItemChanel = rootView.findViewById(id);
            if (clItemChanel == null) {
                break missingId;
            }
            id = R.id.flow_item_chanel;
            Flow flowItemChanel = rootView.findViewById(id);
            if (flowItemChanel == null) {
                break missingId;
            }
            id = R.id.view_split_chanel;
            View viewSplitChanel = rootView.findViewById(id);
            if (viewSplitChanel == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            ZZTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }
            // rootView itself becomes rootLayout, so the view passed to bind is the same one that
            // getRoot later returns.
            return new UiMoredialogMoreBinding((ConstraintLayout) rootView, contentLayout, flowLayout, titleTextView, dividerView,
                    clItem, flowItem, clItemChanel, flowItemChanel, viewSplitChanel, tvCancel);
        }
        // getResourceName gives the full package:type/entry form of the id held from the failed
        // lookup, which then goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        // PatchProxy is asked first; its result is used only when it reports the call as
        // supported.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84288, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Without a supported proxy result, the root passed in at construction is returned
        // unchanged.
        return rootLayout;
    }
}
