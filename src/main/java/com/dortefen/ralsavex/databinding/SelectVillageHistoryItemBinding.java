/*
 * Binds a village history item to typed references for its LinearLayout root, a separator ZZView
 * and title and content text views. The inflate overloads inflate the item layout and pass the
 * root to bind; bind can also be called directly with an inflated root. Every public method first
 * checks PatchProxy.proxy and returns its result when it reports isSupported, so the normal body
 * runs only otherwise.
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

public final class SelectVillageHistoryItemBinding implements ViewBinding {
    /**
     * Static redirect given to each PatchProxy.proxy call in this class; it is not assigned
     * anywhere in the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZView partLine;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Only bind calls this, and only after partLine, tvContent and tvTitle have all been found.
     */
    private SelectVillageHistoryItemBinding(@NonNull LinearLayout rootView,
            @NonNull ZZView partLine, @NonNull ZZTextView tvContent,
            @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.partLine = partLine;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Instance proxy check (this, false, no arguments); the stored root is the fallback
        // result.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11282, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return rootView;
    }

    @NonNull
    public static SelectVillageHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Static proxy check; if nothing takes over, forwards with a null parent and attaching
        // disabled.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11279, new Class[]{LayoutInflater.class}, SelectVillageHistoryItemBinding.class);
        if (result.isSupported) {
            return (SelectVillageHistoryItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectVillageHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag travels to the proxy as a Byte of 1 or 0, with boolean declared in the
        // type array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11280, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SelectVillageHistoryItemBinding.class);
        if (result.isSupported) {
            return (SelectVillageHistoryItemBinding) result.result;
        }
        // Inflating with attach false lets the parent contribute layout parameters without
        // attaching, leaving the explicit addView below to attach exactly once.
        View root = inflater.inflate(R.layout.b6n, parent, false);
        // When true, parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root is validated by bind just like a caller-supplied view.
        return bind(root);
    }

    @NonNull
    public static SelectVillageHistoryItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11281, new Class[]{View.class}, SelectVillageHistoryItemBinding.class);
        if (result.isSupported) {
            return (SelectVillageHistoryItemBinding) result.result;
        }
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        // Each failed lookup breaks to the throw with id still set to that view; for example, a
        // missing tvContent exits with id equal to R.id.ess and tvTitle is never looked up.
        missingId: {
            id = R.id.cvl;
            ZZView partLine = rootView.findViewById(id);
            if (partLine == null) {
                break missingId;
            }

            id = R.id.ess;
            ZZTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so any root that is not a LinearLayout throws
            // ClassCastException here despite all children being present.
            return new SelectVillageHistoryItemBinding((LinearLayout) rootView, partLine, tvContent, tvTitle);
        }
        // Runs only after a break; the integer id is resolved to its resource name so the message
        // names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
