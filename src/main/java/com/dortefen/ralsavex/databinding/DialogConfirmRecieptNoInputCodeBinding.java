/*
 * Wraps the dialog layout R.layout.t3 in a typed holder for its views. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up five required child views by ID and
 * stores them, with the ZZRelativeLayout root, in final fields. Every public method except
 * getRootLayout first offers its call to PatchProxy.proxy with the shared static
 * changeQuickRedirect, and returns the proxied value whenever isSupported is set.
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
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class DialogConfirmRecieptNoInputCodeBinding implements ViewBinding {
    /**
     * Static, so a single value is shared by all instances and passed to every proxy call in the
     * class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The root is kept private and is exposed only through getRoot and getRootLayout. bind casts
     * the given view to ZZRelativeLayout, so a root of any other type fails with
     * ClassCastException.
     */
    @NonNull
    private final ZZRelativeLayout rootView;
    @NonNull
    public final ZZImageView closeIcon;
    @NonNull
    public final View line;
    @NonNull
    public final CommonStyleButton noNeedInputCodeBtn;
    @NonNull
    public final ZZTextView noNeedInputCodeDes;
    @NonNull
    public final ZZTextView noNeedInputCodeTitle;

    /**
     * Private, so bind is the only way to get an instance, and only after it has checked that none
     * of the five views is null.
     */
    private DialogConfirmRecieptNoInputCodeBinding(@NonNull ZZRelativeLayout rootView,
        @NonNull ZZImageView closeIcon,
        @NonNull View line,
        @NonNull CommonStyleButton noNeedInputCodeBtn,
        @NonNull ZZTextView noNeedInputCodeDes,
        @NonNull ZZTextView noNeedInputCodeTitle) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.line = line;
        this.noNeedInputCodeBtn = noNeedInputCodeBtn;
        this.noNeedInputCodeDes = noNeedInputCodeDes;
        this.noNeedInputCodeTitle = noNeedInputCodeTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Robust hot-patch dispatch: a loaded patch may replace this method
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6732, new Class[0],
            View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmRecieptNoInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6729,
            new Class[]{LayoutInflater.class}, DialogConfirmRecieptNoInputCodeBinding.class);
        if (result.isSupported) {
            return (DialogConfirmRecieptNoInputCodeBinding) result.result;
        }
        // With a null parent the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmRecieptNoInputCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
            null, changeQuickRedirect, true, 6730,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            DialogConfirmRecieptNoInputCodeBinding.class);
        if (result.isSupported) {
            return (DialogConfirmRecieptNoInputCodeBinding) result.result;
        }
        // The inflater never attaches the root here; passing parent only lets it derive layout
        // params for the root. If attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.t3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown with the root
        // already in the parent.
        return bind(root);
    }

    @NonNull
    public static DialogConfirmRecieptNoInputCodeBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6731,
            new Class[]{View.class}, DialogConfirmRecieptNoInputCodeBinding.class);
        if (result.isSupported) {
            return (DialogConfirmRecieptNoInputCodeBinding) result.result;
        }
        int id;
        // The labelled block is a single failure exit. Each step stores the ID it is about to look
        // up, and any null result breaks out with that ID still held. For example, if R.id.a3v is
        // found but R.id.c2s is not, id is R.id.c2s when the block ends. Because the lookups run
        // in this order, only the first missing view is reported.
        missingId: {
            id = R.id.a3v;
            ZZImageView closeIcon = rootView.findViewById(R.id.a3v);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.c2s;
            View line = rootView.findViewById(R.id.c2s);
            if (line == null) {
                break missingId;
            }

            id = R.id.cnp;
            CommonStyleButton noNeedInputCodeBtn = rootView.findViewById(R.id.cnp);
            if (noNeedInputCodeBtn == null) {
                break missingId;
            }

            id = R.id.cnq;
            ZZTextView noNeedInputCodeDes = rootView.findViewById(R.id.cnq);
            if (noNeedInputCodeDes == null) {
                break missingId;
            }

            id = R.id.cnv;
            ZZTextView noNeedInputCodeTitle = rootView.findViewById(R.id.cnv);
            if (noNeedInputCodeTitle == null) {
                break missingId;
            }

            return new DialogConfirmRecieptNoInputCodeBinding((ZZRelativeLayout) rootView, closeIcon, line,
                noNeedInputCodeBtn, noNeedInputCodeDes, noNeedInputCodeTitle);
        }
        // Reached only through a break; getResourceName turns the stored ID into a name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
