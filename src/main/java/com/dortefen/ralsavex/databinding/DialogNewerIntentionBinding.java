/*
 * Wraps dialog layout R.layout.uh in a plain view binding with no data-binding machinery. inflate
 * inflates the layout and hands its root to bind, which looks up three child views by ID and
 * builds an immutable holder. If any view is absent, bind throws a NullPointerException naming the
 * first missing ID, so a binding exists only when all three are present. Each public method except
 * getRootLayout first consults PatchProxy and returns its result when isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class DialogNewerIntentionBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private; callers reach it through getRoot or getRootLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final View dialogNewIntentionClose;
    @NonNull
    public final RelativeLayout dialogNewIntentionMain;
    @NonNull
    public final ZZSimpleDraweeView dialogNewIntentionPic;

    private DialogNewerIntentionBinding(@NonNull RelativeLayout rootView
        , @NonNull View dialogNewIntentionClose
        , @NonNull RelativeLayout dialogNewIntentionMain
        , @NonNull ZZSimpleDraweeView dialogNewIntentionPic
        ) {
        this.rootView = rootView;
        this.dialogNewIntentionClose = dialogNewIntentionClose;
        this.dialogNewIntentionMain = dialogNewIntentionMain;
        this.dialogNewIntentionPic = dialogNewIntentionPic;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6908, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same RelativeLayout, but through the View-typed ViewBinding contract.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout(){
    return rootView;
}
    @NonNull
    public static DialogNewerIntentionBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6905, new Class[]{LayoutInflater.class}, DialogNewerIntentionBinding.class);
        if (proxyResult.isSupported) {
            return (DialogNewerIntentionBinding) proxyResult.result;
        }
        // A null parent with no attaching yields a detached root whose layout params are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewerIntentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6906, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogNewerIntentionBinding.class);
        if (proxyResult.isSupported) {
            return (DialogNewerIntentionBinding) proxyResult.result;
        }
        // Inflating with attach false returns the layout's own root rather than the parent, and
        // addView attaches it afterwards. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(com.dortefen.ralsavex.R.layout.uh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewerIntentionBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6907, new Class[]{View.class}, DialogNewerIntentionBinding.class);
        if (proxyResult.isSupported) {
            return (DialogNewerIntentionBinding) proxyResult.result;
        }
        // id holds the ID of the lookup in progress, so after a break it names the view that was
        // not found.
        int id;
        // Each failed lookup breaks out of this labeled block; returning from inside it is the
        // only way to succeed.
        missingId:
            {
                id = R.id.ada;
                View dialogNewIntentionClose = rootView.findViewById(id);
                if (dialogNewIntentionClose == null) {
                    break missingId;
                }

                id = R.id.adb;
                RelativeLayout dialogNewIntentionMain = rootView.findViewById(id);
                if (dialogNewIntentionMain == null) {
                    break missingId;
                }

                id = R.id.adc;
                ZZSimpleDraweeView dialogNewIntentionPic = rootView.findViewById(id);
                if (dialogNewIntentionPic == null) {
                    break missingId;
                }

                // The root is cast to RelativeLayout, so bind also needs the root view itself to
                // be one.
                return new DialogNewerIntentionBinding((RelativeLayout) rootView, dialogNewIntentionClose,
                        dialogNewIntentionMain, dialogNewIntentionPic);
            }
        // The numeric ID becomes its resource name for the message; for example, if the main
        // container is missing, the message names the ID looked up as R.id.adb.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
