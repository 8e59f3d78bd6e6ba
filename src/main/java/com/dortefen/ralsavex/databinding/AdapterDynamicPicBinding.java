/*
 * Holds a LinearLayout root and the one ZZSimpleDraweeView found inside it by id. It is created
 * either by inflating layout fn or by wrapping a view the caller already has. Both inflate
 * overloads end in bind, which looks the child up and throws when it is absent. Each public method
 * first hands its arguments to the Robust PatchProxy. When the patch result is supported, the
 * method returns that result instead of running its own body.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterDynamicPicBinding implements ViewBinding {

    /**
     * Passed to every PatchProxy.proxy call in this class; a method runs its own body whenever the
     * returned result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView picView;

    private AdapterDynamicPicBinding(@NonNull LinearLayout rootView,
                                     @NonNull ZZSimpleDraweeView picView) {
        this.rootView = rootView;
        this.picView = picView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The false flag with this as receiver marks an instance call, whereas the static methods
        // below pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5627, new Class[0], View.class);
        if (result.isSupported) return (View) result.result;
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterDynamicPicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5624, new Class[]{LayoutInflater.class}, AdapterDynamicPicBinding.class);
        if (result.isSupported) return (AdapterDynamicPicBinding) result.result;
        // With no parent, no parent layout params are applied and the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDynamicPicBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 or 0, so it fits in the Object array given to the
        // patch.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5625, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterDynamicPicBinding.class);
        if (result.isSupported) return (AdapterDynamicPicBinding) result.result;
        // The view is always inflated unattached and then added by hand, so attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDynamicPicBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5626, new Class[]{View.class}, AdapterDynamicPicBinding.class);
        if (result.isSupported) return (AdapterDynamicPicBinding) result.result;
        // Leaving the labeled block means the required view was not found.
        int id;
        // Setting id before the lookup means it still holds the searched id when control jumps
        // out, so the exception can name that resource.
        missingId:
        {
            id = R.id.cxu;
            ZZSimpleDraweeView picView = rootView.findViewById(id);
            if (picView == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other view type fails here with
            // ClassCastException rather than the missing-view error.
            return new AdapterDynamicPicBinding((LinearLayout) rootView, picView);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
