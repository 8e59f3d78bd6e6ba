/*
 * Binds a list-item layout whose root is a ZZLinearLayout containing one ZZView and one
 * ZZTextView, both found by id. Creation flows from inflate(inflater) to inflate(inflater, null,
 * false) to bind and then to the private constructor. Each public method first offers its call to
 * PatchProxy.proxy through the shared changeQuickRedirect, and returns the proxy's result when
 * isSupported is true. A missing child ends bind with a NullPointerException that names the absent
 * id.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

/**
 * 单选弹窗列表 item binding
 */
public final class DialogSingleSelectBottomAdapterItemBinding implements ViewBinding {
    /**
     * Static and shared; each method passes it to PatchProxy.proxy, which decides through
     * isSupported whether the method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZView itemLine;

    @NonNull
    public final ZZTextView tvItemContent;

    /**
     * Only bind calls this, after both lookups have succeeded, so neither child field is null.
     */
    private DialogSingleSelectBottomAdapterItemBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZView itemLine, @NonNull ZZTextView tvItemContent) {
        this.rootView = rootView;
        this.itemLine = itemLine;
        this.tvItemContent = tvItemContent;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // The instance form passes this and false, and casts the proxied View result to
        // ZZLinearLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7048, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZLinearLayout) proxyResult.result;
        }

        return rootView;
    }

    @NonNull
    public static DialogSingleSelectBottomAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7045, new Class[]{LayoutInflater.class}, DialogSingleSelectBottomAdapterItemBinding.class);
        if (proxyResult.isSupported) {
            return (DialogSingleSelectBottomAdapterItemBinding) proxyResult.result;
        }

        // A null parent and false give a detached item view without parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSingleSelectBottomAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the Object[] arguments.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7046, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogSingleSelectBottomAdapterItemBinding.class);
        if (proxyResult.isSupported) {
            return (DialogSingleSelectBottomAdapterItemBinding) proxyResult.result;
        }

        // Attach stays false so that inflate returns the item root itself; parent, when given,
        // only supplies LayoutParams.
        View root = inflater.inflate(R.layout.vp, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSingleSelectBottomAdapterItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7047, new Class[]{View.class}, DialogSingleSelectBottomAdapterItemBinding.class);
        if (proxyResult.isSupported) {
            return (DialogSingleSelectBottomAdapterItemBinding) proxyResult.result;
        }

        // Holds the id being looked up, so that after a break it still holds the id that failed.
        int id;
        missingId:
        {
            id = R.id.bjx;
            // Unlike the two dialog bindings, nothing casts the root first; the checks begin
            // directly with the children, searched anywhere under the root.
            ZZView itemLine = rootView.findViewById(id);
            if (itemLine == null) {
                // For example, if R.id.bjx is absent, the second lookup never runs, and the
                // message names R.id.bjx.
                break missingId;
            }

            id = R.id.f2g;
            ZZTextView tvItemContent = rootView.findViewById(id);
            if (tvItemContent == null) {
                break missingId;
            }

            // The root is cast to ZZLinearLayout only here, so a root of another class with both
            // children present fails with ClassCastException rather than the missing-view error.
            return new DialogSingleSelectBottomAdapterItemBinding((ZZLinearLayout) rootView, itemLine, tvItemContent);
        }
        // Converts the failing int id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
