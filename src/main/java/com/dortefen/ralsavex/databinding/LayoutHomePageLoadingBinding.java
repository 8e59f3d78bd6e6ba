/*
 * Binds a loading layout with one frame container by inflating it into a caller-given parent and
 * finding the container under that parent. inflate rejects a null parent, attaches the content and
 * binds the parent itself, so getRoot returns the caller's container. bind returns the binding
 * once the frame is found and otherwise throws naming its ID.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;

/**
 * 加载中的布局
 */
public final class LayoutHomePageLoadingBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * After inflate this is the parent passed in, not a view that the layout creates.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZFrameLayout layoutLoading;

    private LayoutHomePageLoadingBinding(@NonNull View rootView,
            @NonNull ZZFrameLayout layoutLoading) {
        this.rootView = rootView;
        this.layoutLoading = layoutLoading;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomePageLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        PatchProxyResult localResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 9908, new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutHomePageLoadingBinding.class );
        if (localResult.isSupported) {
            return (LayoutHomePageLoadingBinding) localResult.result;
        }
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Attaching here is required because bind searches from parent; content inflated without
        // attaching would not be found under it.
        inflater.inflate(R.layout.ajs, parent);

        return bind(parent);
    }

    @NonNull
    public static LayoutHomePageLoadingBinding bind(@NonNull View rootView) {
        PatchProxyResult localResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9909, new Class[]{View.class}, LayoutHomePageLoadingBinding.class );
        if (localResult.isSupported) {
            return (LayoutHomePageLoadingBinding) localResult.result;
        }
        int id;
        // With a single lookup, id is always R.id.byi when the block is left, so the error names
        // that view.
        missingId: {
            id = R.id.byi;
            ZZFrameLayout layoutLoading = rootView.findViewById(id);
            if (layoutLoading != null) {
                return new LayoutHomePageLoadingBinding(rootView, layoutLoading);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
