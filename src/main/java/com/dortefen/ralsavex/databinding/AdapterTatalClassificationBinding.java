/*
 * Binds layout R.layout.km, whose root is a ZZLinearLayout holding one ZZSimpleDraweeView and two
 * ZZTextViews, and gives callers typed references to those views. Both inflate overloads end in
 * bind, which finds each child by id and builds an instance only when all three are found. Each
 * method first calls PatchProxy.proxy with the static changeQuickRedirect and its own constant. If
 * the returned result reports isSupported, that result is returned in place of the method's normal
 * body.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterTatalClassificationBinding implements ViewBinding {

    /**
     * Static hook passed to every PatchProxy.proxy call in the class, including the static
     * factories; it is the class's only mutable state.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView totalClassificationSdv;

    @NonNull
    public final ZZTextView totalClassificationSubhead;

    @NonNull
    public final ZZTextView totalClassificationTitle;

    private AdapterTatalClassificationBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZSimpleDraweeView totalClassificationSdv,
            @NonNull ZZTextView totalClassificationSubhead,
            @NonNull ZZTextView totalClassificationTitle) {
        this.rootView = rootView;
        this.totalClassificationSdv = totalClassificationSdv;
        this.totalClassificationSubhead = totalClassificationSubhead;
        this.totalClassificationTitle = totalClassificationTitle;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // An instance method, so it passes this and false. The proxy call declares View as the
        // return type, so a supported result is cast back to ZZLinearLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6260,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterTatalClassificationBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6257,
                new Class[]{LayoutInflater.class}, AdapterTatalClassificationBinding.class);
        if (result.isSupported) {
            return (AdapterTatalClassificationBinding) result.result;
        }
        // Passes a null parent, so the inflated root gets no layout params from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTatalClassificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the argument array as a Byte, 1 for true and 0 for false, while
        // the Class array still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6258,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterTatalClassificationBinding.class);
        if (result.isSupported) {
            return (AdapterTatalClassificationBinding) result.result;
        }
        // Inflates with attach set to false even when attaching is wanted. That way the call
        // returns the layout's own root rather than parent, and a non-null parent still supplies
        // its layout params.
        View root = inflater.inflate(R.layout.km, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTatalClassificationBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6259,
                new Class[]{View.class}, AdapterTatalClassificationBinding.class);
        if (result.isSupported) {
            return (AdapterTatalClassificationBinding) result.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break leaves this labelled block, skipping the return and falling through to the throw
        // with id holding the view that was not found. Lookups run in field order, so if both ej6
        // and ej7 are absent, the message names ej6.
        missingId:
        {
            id = R.id.ej5;
            ZZSimpleDraweeView totalClassificationSdv = rootView.findViewById(id);
            if (totalClassificationSdv == null) {
                break missingId;
            }

            id = R.id.ej6;
            ZZTextView totalClassificationSubhead = rootView.findViewById(id);
            if (totalClassificationSubhead == null) {
                break missingId;
            }

            id = R.id.ej7;
            ZZTextView totalClassificationTitle = rootView.findViewById(id);
            if (totalClassificationTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ZZLinearLayout, even
            // when all three children are present.
            return new AdapterTatalClassificationBinding((ZZLinearLayout) rootView,
                    totalClassificationSdv, totalClassificationSubhead, totalClassificationTitle);
        }
        // Converts the int id into its full resource name, so the exception text names the view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
