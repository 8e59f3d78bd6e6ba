/*
 * Inflates one dialog layout, or binds an already inflated one, and holds the root and two child
 * views as final fields. The path runs inflate(inflater), then inflate(inflater, null, false),
 * then bind(root), then the private constructor. Each public method first passes its call to
 * PatchProxy.proxy with changeQuickRedirect, and returns the proxy's result instead of running its
 * own body when isSupported is true. bind throws a NullPointerException naming the first required
 * id it cannot find.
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
import com.ralsavex.base.share.view.RoundSimpleDraweeView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class DialogShakePicLayoutBinding implements ViewBinding {
    /**
     * Shared by every instance and by the static factories; each method hands it to
     * PatchProxy.proxy, and what it holds decides through isSupported whether the method body
     * below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZRelativeLayout commonDialogBackground;

    @NonNull
    public final RoundSimpleDraweeView roundShakePicWindow;

    @NonNull
    public final ZZImageView sdvClose;

    /**
     * Reached only from bind, after every lookup has returned non-null, so no field is ever null.
     */
    private DialogShakePicLayoutBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZRelativeLayout commonDialogBackground, @NonNull RoundSimpleDraweeView roundShakePicWindow, @NonNull ZZImageView sdvClose) {
        this.rootView = rootView;
        this.commonDialogBackground = commonDialogBackground;
        this.roundShakePicWindow = roundShakePicWindow;
        this.sdvClose = sdvClose;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // Instance call, so it passes this and false, with no arguments; the declared return type
        // is View.class and the result is cast back to ZZRelativeLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7040, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZRelativeLayout) proxyResult.result;
        }

        return rootView;
    }

    @NonNull
    public static DialogShakePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Static call, so the target is null and the static flag is true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7037, new Class[]{LayoutInflater.class}, DialogShakePicLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (DialogShakePicLayoutBinding) proxyResult.result;
        }

        // A null parent means the root's layout attributes from the XML get no parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShakePicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is packed into a Byte of 1 or 0 so it fits the Object[] argument list, while
        // the Class array still declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7038, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogShakePicLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (DialogShakePicLayoutBinding) proxyResult.result;
        }

        // Inflating with attach set to false returns the layout root rather than parent, which
        // bind needs, while a non-null parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.vl, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true, because addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShakePicLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7039, new Class[]{View.class}, DialogShakePicLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (DialogShakePicLayoutBinding) proxyResult.result;
        }

        // Keeps the id currently being looked up, so the code after the labeled block can name the
        // view that was missing.
        int id;
        missingId:
        {
            // If the root is not a ZZRelativeLayout, this cast fails with a ClassCastException
            // before any id is checked.
            ZZRelativeLayout commonDialogBackground = (ZZRelativeLayout) rootView;

            id = R.id.dfg;
            // findViewById searches the root and its descendants, and its generic return takes the
            // type of the variable.
            RoundSimpleDraweeView roundShakePicWindow = rootView.findViewById(id);
            if (roundShakePicWindow == null) {
                // Jumps past the constructor call to the throw below, with id still holding the id
                // that failed.
                break missingId;
            }

            id = R.id.dni;
            ZZImageView sdvClose = rootView.findViewById(id);
            if (sdvClose == null) {
                break missingId;
            }

            return new DialogShakePicLayoutBinding((ZZRelativeLayout) rootView, commonDialogBackground, roundShakePicWindow, sdvClose);
        }
        // For example, if the first view is found but the second is missing, id holds R.id.dni and
        // the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
