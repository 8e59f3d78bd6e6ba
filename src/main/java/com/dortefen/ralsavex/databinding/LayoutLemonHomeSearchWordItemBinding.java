/*
 * Holds the views of one search-word item: a ConstraintLayout root with two ZZTextView word slots
 * and a divider view between them. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an existing view to bind directly. bind looks up each
 * child by id and returns a binding only when all three are found. Every method first offers the
 * call to PatchProxy with changeQuickRedirect, and when the result reports isSupported, that
 * result is returned instead of running the body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class LayoutLemonHomeSearchWordItemBinding implements ViewBinding {
    /**
     * Static redirect slot passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ZZTextView tvWord;
    
    @NonNull
    public final ZZTextView tvWordTwo;
    
    @NonNull
    public final View viewMidLine;
    
    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private LayoutLemonHomeSearchWordItemBinding(@NonNull ConstraintLayout rootView, @NonNull ZZTextView tvWord, @NonNull ZZTextView tvWordTwo, @NonNull View viewMidLine) {
        this.rootView = rootView;
        this.tvWord = tvWord;
        this.tvWordTwo = tvWordTwo;
        this.viewMidLine = viewMidLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind stored, unless the proxy supplies a result first.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9993, new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (ConstraintLayout) patchProxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutLemonHomeSearchWordItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9990, new Class[]{LayoutInflater.class}, LayoutLemonHomeSearchWordItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutLemonHomeSearchWordItemBinding) patchProxyResult.result;
        }
        // Delegates with no parent and no attachment, so the caller must add the returned root to
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLemonHomeSearchWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean travels through the proxy as a Byte, 1 for true and 0 for false, while its
        // declared parameter type stays Boolean.TYPE.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9991, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutLemonHomeSearchWordItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutLemonHomeSearchWordItemBinding) patchProxyResult.result;
        }
        // Inflation always passes attachToRoot as false, and the add, when requested, happens
        // explicitly below. parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.akh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLemonHomeSearchWordItemBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9992, new Class[]{View.class}, LayoutLemonHomeSearchWordItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutLemonHomeSearchWordItemBinding) patchProxyResult.result;
        }
        // i holds the id of the view being looked up, so a failed lookup reports the first missing
        // view. For example, if the first word view exists but the second does not, i is R.id.fnq
        // when the chain falls through.
        int i = R.id.fno;
        ZZTextView tvWord = rootView.findViewById(R.id.fno);
        if (tvWord != null) {
            i = R.id.fnq;
            ZZTextView tvWordTwo = rootView.findViewById(R.id.fnq);
            if (tvWordTwo != null) {
                i = R.id.fv1;
                View viewMidLine = rootView.findViewById(R.id.fv1);
                if (viewMidLine != null) {
                    // The cast assumes the layout root is a ConstraintLayout; any other root type
                    // throws ClassCastException here.
                    return new LayoutLemonHomeSearchWordItemBinding((ConstraintLayout) rootView, tvWord, tvWordTwo,
                            viewMidLine);
                }
            }
        }
        // getResourceName turns the failed id into its full resource name for the message, and no
        // partial binding is ever returned.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
