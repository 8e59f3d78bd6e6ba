/*
 * Wraps a view inflated from R.layout.hh, whose root is a ZZRelativeLayout holding one
 * ZZImageView, in a typed ViewBinding. Both inflate overloads end in the three-argument form,
 * which inflates without attaching and passes the root to bind. bind finds the child view and
 * builds the instance. Each static method first calls PatchProxy.proxy with its own index, and
 * when the result reports isSupported, that result is returned and the method body is skipped.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class AdapterItemShowSelectedAddBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Holds the same object as rootView, because bind casts the root itself rather than looking up
     * a child.
     */
    @NonNull
    public final ZZRelativeLayout addMediaBtn;

    @NonNull
    public final ZZImageView tvAddMedia;

    private AdapterItemShowSelectedAddBinding(@NonNull ZZRelativeLayout rootView,
                                              @NonNull ZZRelativeLayout addMediaBtn, @NonNull ZZImageView tvAddMedia) {
        this.rootView = rootView;
        this.addMediaBtn = addMediaBtn;
        this.tvAddMedia = tvAddMedia;
    }

    /**
     * Returns the root layout view.
     */
    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemShowSelectedAddBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5894, new Class[]{LayoutInflater.class}, AdapterItemShowSelectedAddBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterItemShowSelectedAddBinding) proxyResult.result;
        }
        // Inflates with no parent and no attachment, so LayoutInflater gives the root no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemShowSelectedAddBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5895, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterItemShowSelectedAddBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterItemShowSelectedAddBinding) proxyResult.result;
        }
        // The layout is inflated with attachToRoot false even when attaching, so the parent only
        // supplies layout params and addView below does the attaching. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.hh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemShowSelectedAddBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5896, new Class[]{View.class}, AdapterItemShowSelectedAddBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterItemShowSelectedAddBinding) proxyResult.result;
        }
        int id;
        missingId:
        {
            // The root is this field, so rootView must be a ZZRelativeLayout or this cast throws
            // ClassCastException.
            ZZRelativeLayout addMediaBtn = (ZZRelativeLayout) rootView;

            // id is set before the lookup so that, after a break, it names the view that was not
            // found.
            id = R.id.enp;
            ZZImageView tvAddMedia = rootView.findViewById(R.id.enp);
            if (tvAddMedia == null) {
                break missingId;
            }

            return new AdapterItemShowSelectedAddBinding((ZZRelativeLayout) rootView, addMediaBtn, tvAddMedia);
        }
        // Runs only after a break. For example, if the R.id.enp lookup returns null, the message
        // ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
