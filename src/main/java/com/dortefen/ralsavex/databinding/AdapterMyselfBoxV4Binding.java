/*
 * Binds a section layout made of a LinearLayout root, a child container LinearLayout and a title
 * TextView, using plain framework widget types. The inflate overloads lead into bind, which finds
 * the container and the title by id, throws a NullPointerException naming the first one missing,
 * and otherwise wraps the root and children in a binding with final fields. Before any of this,
 * each static method asks PatchProxy for a replacement result and returns it when supported. Its
 * bind body uses the same ids as AdapterMyselfBoxV5Binding, and the two differ in the layout each
 * inflates.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterMyselfBoxV4Binding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id inside the root, so it is a descendant view and not the root itself.
     */
    @NonNull
    public final LinearLayout layoutBoxContainer;

    @NonNull
    public final TextView tvMyselfBoxTitle;

    private AdapterMyselfBoxV4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBoxContainer,
        @NonNull TextView tvMyselfBoxTitle) {
        this.rootView = rootView;
        this.layoutBoxContainer = layoutBoxContainer;
        this.tvMyselfBoxTitle = tvMyselfBoxTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyselfBoxV4Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5962, new Class[]{LayoutInflater.class}, AdapterMyselfBoxV4Binding.class);
        if (result.isSupported) {
            return (AdapterMyselfBoxV4Binding) result.result;
        }
        // Passes no parent, so no layout parameters are taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyselfBoxV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5963, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterMyselfBoxV4Binding.class);
        if (result.isSupported) {
            return (AdapterMyselfBoxV4Binding) result.result;
        }
        // The view is inflated detached so that inflate returns the box's own root; attaching,
        // when requested, needs a non-null parent.
        View root = inflater.inflate(R.layout.hy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyselfBoxV4Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5964, new Class[]{View.class}, AdapterMyselfBoxV4Binding.class);
        // A supported replacement result bypasses every lookup and cast below.
        if (result.isSupported) {
            return (AdapterMyselfBoxV4Binding) result.result;
        }
        // Each lookup records its id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.bwg;
            LinearLayout layoutBoxContainer = (LinearLayout) rootView.findViewById(id);
            if (layoutBoxContainer == null) {
                break missingId;
            }

            id = R.id.f72;
            TextView tvMyselfBoxTitle = (TextView) rootView.findViewById(id);
            if (tvMyselfBoxTitle == null) {
                break missingId;
            }

            // The root cast happens last, after both lookups succeed; a root of another type
            // throws ClassCastException here.
            return new AdapterMyselfBoxV4Binding((LinearLayout) rootView, layoutBoxContainer, tvMyselfBoxTitle);
        }
        // When control reaches here, id holds whichever lookup failed first, with the container
        // checked before the title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
