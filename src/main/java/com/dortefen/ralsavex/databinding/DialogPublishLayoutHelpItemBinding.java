/*
 * Wraps an inflated help-item layout whose root is a LinearLayout holding two TextViews and a
 * plain View, and exposes them as final fields. Both inflate overloads end in bind, which finds
 * the three children by id and throws if any is absent, so a constructed instance never holds a
 * null field. Every public method except getRootView first calls PatchProxy.proxy and, when that
 * reports isSupported, returns the proxy's result instead of running its own body.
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

public final class DialogPublishLayoutHelpItemBinding implements ViewBinding {
    /**
     * Shared by all instances and static methods; it is handed to each PatchProxy.proxy call and
     * is never assigned in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHelpDes;

    @NonNull
    public final TextView tvHelpName;

    @NonNull
    public final View vLine;

    private DialogPublishLayoutHelpItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHelpDes,
                                               @NonNull TextView tvHelpName, @NonNull View vLine) {
        this.rootView = rootView;
        this.tvHelpDes = tvHelpDes;
        this.tvHelpName = tvHelpName;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy reports isSupported, its result replaces the normal return and
        // getRootView is not reached.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6984, new Class[0], View.class);
        if (proxy.isSupported) return (View) proxy.result;
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogPublishLayoutHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6981, new Class[]{LayoutInflater.class}, DialogPublishLayoutHelpItemBinding.class);
        if (proxy.isSupported) return (DialogPublishLayoutHelpItemBinding) proxy.result;
        // Passes a null parent and false, so the view is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPublishLayoutHelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6982, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogPublishLayoutHelpItemBinding.class);
        if (proxy.isSupported) return (DialogPublishLayoutHelpItemBinding) proxy.result;
        // The parent is passed only so that its layout params are generated, and attaching is left
        // to the next step, so the inflater returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.v4, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPublishLayoutHelpItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6983, new Class[]{View.class}, DialogPublishLayoutHelpItemBinding.class);
        if (proxy.isSupported) return (DialogPublishLayoutHelpItemBinding) proxy.result;
        // id holds the view that was looked up last, so a failed lookup reports its name
        int id;
        // Lookups run in field order and stop at the first miss, so only the earliest missing view
        // is reported.
        id = R.id.el8;
        TextView tvHelpDes = rootView.findViewById(R.id.el8);
        if (tvHelpDes != null) {
            id = R.id.el9;
            TextView tvHelpName = rootView.findViewById(R.id.el9);
            if (tvHelpName != null) {
                id = R.id.fqu;
                View vLine = rootView.findViewById(R.id.fqu);
                if (vLine != null) {
                    // The cast throws ClassCastException if the given root is not a LinearLayout.
                    return new DialogPublishLayoutHelpItemBinding((LinearLayout) rootView, tvHelpDes, tvHelpName,
                            vLine);
                }
            }
        }
        // Reached only after one of the three lookups returned null; getResourceName turns the int
        // id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
