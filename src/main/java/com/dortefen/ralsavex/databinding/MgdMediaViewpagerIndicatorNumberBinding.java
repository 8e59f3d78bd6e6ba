/*
 * Binds a number-indicator layout that is inflated straight into a caller's parent, so the parent
 * itself acts as the root. inflate needs a non-null parent, attaches R.layout.au_ to it and calls
 * bind on that parent. bind finds the single text view f87 or throws naming its resource. The two
 * factory methods consult PatchProxy first and return its result when supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.Objects;

public final class MgdMediaViewpagerIndicatorNumberBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvNumber;

    private MgdMediaViewpagerIndicatorNumberBinding(@NonNull View rootView,
            @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Unlike the factories, returns the field with no PatchProxy check; after inflate it is
        // the caller's parent.
        return rootView;
    }

    @NonNull
    public static MgdMediaViewpagerIndicatorNumberBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 10582, new Class[]{LayoutInflater.class, ViewGroup.class}, MgdMediaViewpagerIndicatorNumberBinding.class);
        if (result.isSupported) {
            return (MgdMediaViewpagerIndicatorNumberBinding) result.result;
        }
        // A null parent fails here with a NullPointerException carrying the message "parent",
        // before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout's views to parent.
        inflater.inflate(R.layout.au_, parent);
        // bind receives the parent, so f87 is searched for in the parent and all its descendants.
        return bind(parent);
    }

    @NonNull
    public static MgdMediaViewpagerIndicatorNumberBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10583, new Class[]{View.class}, MgdMediaViewpagerIndicatorNumberBinding.class);
        if (result.isSupported) {
            return (MgdMediaViewpagerIndicatorNumberBinding) result.result;
        }
        int id;
        missingId: {
            id = R.id.f87;
            TextView tvNumber = rootView.findViewById(R.id.f87);
            if (tvNumber == null) {
                break missingId;
            }

            return new MgdMediaViewpagerIndicatorNumberBinding(rootView, tvNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
