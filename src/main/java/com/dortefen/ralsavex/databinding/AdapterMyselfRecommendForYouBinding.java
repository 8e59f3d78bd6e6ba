/*
 * Binds a section layout rooted at a ZZRelativeLayout that holds a FlexboxLayout container, a
 * title split line and a title text. The static inflate overloads inflate R.layout.ig and pass the
 * root to bind, which finds the three children by ID and creates the holder. Each static method
 * first gives a Robust patch the chance to replace it through PatchProxy.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterMyselfRecommendForYouBinding implements ViewBinding {
    /**
     * Used only as the redirect argument to PatchProxy.proxy; a supported proxy result
     * short-circuits the enclosing method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final FlexboxLayout flContainer;

    @NonNull
    public final View titleSplitLine;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private so that instances come only from bind, which passes only non-null children.
     */
    private AdapterMyselfRecommendForYouBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull FlexboxLayout flContainer, @NonNull View titleSplitLine,
            @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.titleSplitLine = titleSplitLine;
        this.tvTitle = tvTitle;
    }

    /**
     * Satisfies ViewBinding by returning the stored root with its concrete type.
     */
    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyselfRecommendForYouBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6038, new Class[]{LayoutInflater.class}, AdapterMyselfRecommendForYouBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfRecommendForYouBinding) result.result;
        }
        // Same as passing a null parent and false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyselfRecommendForYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Class[] parameterTypes = {LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 6039, parameterTypes, AdapterMyselfRecommendForYouBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfRecommendForYouBinding) result.result;
        }
        // The parent is given for layout params only; attaching is done separately just below.
        View root = inflater.inflate(R.layout.ig, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyselfRecommendForYouBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6040, new Class[]{View.class}, AdapterMyselfRecommendForYouBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfRecommendForYouBinding) result.result;
        }
        // Lookups run container, split line, title; id always holds the one in progress, so if the
        // split line is missing the exception names R.id.ego and the title is not searched.
        int id = R.id.ao4;
        FlexboxLayout flContainer = (FlexboxLayout) rootView.findViewById(R.id.ao4);
        if (flContainer != null) {
            id = R.id.ego;
            // Found as a plain View, so unlike the other two children this lookup involves no
            // cast.
            View titleSplitLine = rootView.findViewById(R.id.ego);
            if (titleSplitLine != null) {
                id = R.id.fjz;
                ZZTextView tvTitle = (ZZTextView) rootView.findViewById(R.id.fjz);
                if (tvTitle != null) {
                    // Throws ClassCastException if the root is not a ZZRelativeLayout.
                    return new AdapterMyselfRecommendForYouBinding((ZZRelativeLayout) rootView, flContainer, titleSplitLine, tvTitle);
                }
            }
        }
        // Only a null lookup reaches here, and the message carries the resource name of the
        // tracked id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
