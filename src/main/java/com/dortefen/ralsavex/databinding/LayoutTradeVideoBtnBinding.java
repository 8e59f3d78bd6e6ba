/*
 * Binds a layout that is inflated straight into a parent supplied by the caller. inflate adds the
 * layout's content to that parent and then binds against the parent itself, so getRoot returns the
 * parent. bind looks up the two required children and throws, naming the first id it cannot find.
 * Both static methods consult PatchProxy first; getRoot does not.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * The type Layout trade video btn binding.
 */
public final class LayoutTradeVideoBtnBinding implements ViewBinding {
    /**
     * Handed to PatchProxy by the static methods; a supported result short-circuits their bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 问号
     */
    @NonNull
    public final ImageView ivQuestion;
    @NonNull
    public final ZZTextView tvVideo;

    @NonNull
    private final View rootView;

    /**
     * Only bind constructs instances, after both children have been found.
     */
    private LayoutTradeVideoBtnBinding(@NonNull View rootView,
                                       @NonNull ImageView ivQuestion,
                                       @NonNull ZZTextView tvVideo) {
        this.rootView = rootView;
        this.ivQuestion = ivQuestion;
        this.tvVideo = tvVideo;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Unlike the static methods, this is not routed through PatchProxy and always returns the
        // stored view.
        return rootView;
    }

    /**
     * Inflate layout trade video btn binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @return the layout trade video btn binding
     */
    @NonNull
    public static LayoutTradeVideoBtnBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 10301, new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutTradeVideoBtnBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutTradeVideoBtnBinding) proxyResult.result;
        }
        // The @NonNull annotation does not stop a null at run time. This check fails early with
        // the message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, so bind searches
        // parent for the children.
        inflater.inflate(R.layout.app, parent);
        return bind(parent);
    }

    /**
     * Bind layout trade video btn binding.
     *
     * @param rootView the root view
     * @return the layout trade video btn binding
     */
    @NonNull
    public static LayoutTradeVideoBtnBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10302, new Class[]{View.class}, LayoutTradeVideoBtnBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutTradeVideoBtnBinding) proxyResult.result;
        }
        int id;
        missingId:
        {
            // id tracks the lookup in progress. If ivQuestion is found but tvVideo is not, id is
            // R.id.fmj when the block is left.
            id = R.id.brh;
            ImageView ivQuestion = rootView.findViewById(R.id.brh);
            if (ivQuestion != null) {
                id = R.id.fmj;
                ZZTextView tvVideo = rootView.findViewById(R.id.fmj);
                if (tvVideo != null) {
                    return new LayoutTradeVideoBtnBinding(rootView, ivQuestion, tvVideo);
                }
            }
        }
        // Resolves the failed id to its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
