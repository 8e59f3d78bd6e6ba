/*
 * Binds the seven child views of an order tip row, rooted in a LinearLayout, into final public
 * fields for adapter code. Creation goes from the one-argument inflate to the three-argument
 * inflate and then to bind, or straight to bind with a view inflated elsewhere. bind resolves each
 * child by ID and throws a NullPointerException naming the first one it cannot find. Every method
 * except getRootLayout first gives the Robust PatchProxy the chance to replace its body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class AdapterOrderTipItemBinding implements ViewBinding {
    /**
     * Shared static patch hook passed to every proxy call in this class. No code shown here
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    /**
     * All seven view fields are set once by the private constructor and are non-null, because bind
     * checks each one before constructing.
     */
    @NonNull
    public final ZZImageView centerPoint;

    @NonNull
    public final ZZImageView itemIcon;

    @NonNull
    public final ZZImageView itemIcon2;

    @NonNull
    public final View itemIconBottomLine;

    @NonNull
    public final View itemIconTopLine;

    @NonNull
    public final ZZTextView itemText;

    @NonNull
    public final RelativeLayout topLine;

    /**
     * Private, so bind is the only way to create an instance, and its null checks always run
     * first.
     */
    private AdapterOrderTipItemBinding(@NonNull LinearLayout rootView,
                                       @NonNull ZZImageView centerPoint,
                                       @NonNull ZZImageView itemIcon,
                                       @NonNull ZZImageView itemIcon2,
                                       @NonNull View itemIconBottomLine,
                                       @NonNull View itemIconTopLine, @NonNull ZZTextView itemText,
                                       @NonNull RelativeLayout topLine) {
        this.rootView = rootView;
        this.centerPoint = centerPoint;
        this.itemIcon = itemIcon;
        this.itemIcon2 = itemIcon2;
        this.itemIconBottomLine = itemIconBottomLine;
        this.itemIconTopLine = itemIconTopLine;
        this.itemText = itemText;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is an instance call, so this is the receiver and the static flag is false. A
        // handled patch result replaces the call to getRootLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6125,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterOrderTipItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6122,
                new Class[]{LayoutInflater.class}, AdapterOrderTipItemBinding.class);
        if (result.isSupported) {
            return (AdapterOrderTipItemBinding) result.result;
        }
        // Uses no parent and no attaching, so the caller gets a detached root and must add it to a
        // view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOrderTipItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6123,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterOrderTipItemBinding.class);
        if (result.isSupported) {
            return (AdapterOrderTipItemBinding) result.result;
        }
        // The parent, if given, only shapes layout params here; the root is never attached by the
        // inflater itself.
        View root = inflater.inflate(R.layout.j0, parent, false);
        if (attachToParent) {
            // Requires a non-null parent: a call with attachToParent true and parent null throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterOrderTipItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6124,
                new Class[]{View.class}, AdapterOrderTipItemBinding.class);
        if (result.isSupported) {
            return (AdapterOrderTipItemBinding) result.result;
        }
        // Holds the ID being looked up, so that after a break it names the missing view. For
        // example, if centerPoint, itemIcon and itemIcon2 are found but itemIconBottomLine is not,
        // id is left at R.id.bjr.
        int id;
        missingId: {
            id = R.id.wp;
            ZZImageView centerPoint = rootView.findViewById(id);
            if (centerPoint == null) {
                break missingId;
            }

            id = R.id.bjp;
            ZZImageView itemIcon = rootView.findViewById(id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.bjq;
            ZZImageView itemIcon2 = rootView.findViewById(id);
            if (itemIcon2 == null) {
                break missingId;
            }

            id = R.id.bjr;
            View itemIconBottomLine = rootView.findViewById(id);
            if (itemIconBottomLine == null) {
                break missingId;
            }

            id = R.id.bjs;
            View itemIconTopLine = rootView.findViewById(id);
            if (itemIconTopLine == null) {
                break missingId;
            }

            id = R.id.bki;
            ZZTextView itemText = rootView.findViewById(id);
            if (itemText == null) {
                break missingId;
            }

            id = R.id.ei_;
            RelativeLayout topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException at this
            // cast.
            return new AdapterOrderTipItemBinding((LinearLayout) rootView, centerPoint, itemIcon,
                    itemIcon2, itemIconBottomLine, itemIconTopLine, itemText, topLine);
        }
        // Only a break reaches here; the failed ID's resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
