/*
 * Binds a ConstraintLayout root to two required children, an image view and a plain view, which
 * are found once by id and kept as final fields. Both inflate paths end in bind, which throws with
 * the missing view's resource name instead of returning a partly filled instance. Every public
 * method except getRootView first lets PatchProxy handle the call through the static
 * changeQuickRedirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class SearchResultItemPrivateDomainBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both public view fields are set only by bind, after null checks, so they are non-null in
     * every instance.
     */
    @NonNull
    public final SimpleDraweeView draweeView;

    @NonNull
    public final View viewStroke;

    private SearchResultItemPrivateDomainBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull SimpleDraweeView draweeView, @NonNull View viewStroke) {
        this.rootView = rootView;
        this.draweeView = draweeView;
        this.viewStroke = viewStroke;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static SearchResultItemPrivateDomainBinding bind(@NonNull View rootView) {
        // A supported proxy result is returned as is, and neither lookup runs.
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                        11115, new Class[]{View.class}, SearchResultItemPrivateDomainBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemPrivateDomainBinding) proxyResult.result;
        }
        // id tracks the lookup in progress, so if viewStroke is absent, the message names R.id.ft2
        // and not R.id.agb.
        int id;
        missingId:
        {
            id = R.id.agb;
            SimpleDraweeView draweeView = rootView.findViewById(R.id.agb);
            if (draweeView == null) {
                break missingId;
            }

            id = R.id.ft2;
            View viewStroke = rootView.findViewById(R.id.ft2);
            if (viewStroke == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
            return new SearchResultItemPrivateDomainBinding((ConstraintLayout) rootView, draweeView, viewStroke);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchResultItemPrivateDomainBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                        11113, new Class[]{LayoutInflater.class}, SearchResultItemPrivateDomainBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemPrivateDomainBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultItemPrivateDomainBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                        changeQuickRedirect, true,
                        11114, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        SearchResultItemPrivateDomainBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemPrivateDomainBinding) proxyResult.result;
        }
        // With attach false the inflater returns the inflated root, not parent; attaching is done
        // below, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.b3g, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false,
                        11116, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
