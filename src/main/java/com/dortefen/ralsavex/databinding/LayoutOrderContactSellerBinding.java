/*
 * Binds a LinearLayout row with two buttons, each carrying a SimpleDraweeView icon and a TextView
 * label, plus a separator and a top line, to typed fields. The one-argument inflate calls the
 * three-argument inflate, which inflates the layout detached, adds it to parent on request and
 * passes the root to bind. bind resolves each child by id and stops with a NullPointerException
 * naming the first absent one. operateLayout is the root itself rather than a looked-up child.
 * Each of the three static methods first lets Robust's PatchProxy supply the result.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class LayoutOrderContactSellerBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class as the hook Robust checks before the
     * default code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The layout root that getRoot returns; it is the same object as operateLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btn1;

    @NonNull
    public final LinearLayout btn2;

    @NonNull
    public final SimpleDraweeView btnIcon1;

    @NonNull
    public final SimpleDraweeView btnIcon2;

    @NonNull
    public final TextView btnText1;

    @NonNull
    public final TextView btnText2;

    /**
     * Not found by id: bind assigns it from the cast root, so it and rootView always refer to one
     * view.
     */
    @NonNull
    public final LinearLayout operateLayout;

    /**
     * Typed as plain View, so any widget class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View separate;

    /**
     * Also a plain View, so bind needs no cast and accepts any view type with this id.
     */
    @NonNull
    public final View topLine;

    /**
     * Private constructor; callers must go through bind or inflate, which guarantee that no
     * argument is null.
     */
    private LayoutOrderContactSellerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btn1, @NonNull LinearLayout btn2, @NonNull SimpleDraweeView btnIcon1, @NonNull SimpleDraweeView btnIcon2, @NonNull TextView btnText1, @NonNull TextView btnText2, @NonNull LinearLayout operateLayout, @NonNull View separate, @NonNull View topLine) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btnIcon1 = btnIcon1;
        this.btnIcon2 = btnIcon2;
        this.btnText1 = btnText1;
        this.btnText2 = btnText2;
        this.operateLayout = operateLayout;
        this.separate = separate;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderContactSellerBinding inflate(@NonNull LayoutInflater inflater) {
        // When the proxy result is supported, it is returned as is and the delegation below is
        // skipped.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 10183, new Class[] {LayoutInflater.class}, LayoutOrderContactSellerBinding.class);
        if(proxyResult.isSupported) return (LayoutOrderContactSellerBinding) proxyResult.result;
        // A null parent with attach false means no container LayoutParams and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderContactSellerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent? (byte)1:(byte)0)}, null, changeQuickRedirect, true, 10184, new Class[] {LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LayoutOrderContactSellerBinding.class);
        if(proxyResult.isSupported) return (LayoutOrderContactSellerBinding) proxyResult.result;
        // Inflates detached so root is the layout's own root view, which bind then casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.amf, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        // Binding after the add means a missing id throws while the view already sits in parent.
        return bind(root);
    }

    @NonNull
    public static LayoutOrderContactSellerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 10185, new Class[] {View.class}, LayoutOrderContactSellerBinding.class);
        if(proxyResult.isSupported) return (LayoutOrderContactSellerBinding) proxyResult.result;
        int id;
        // Every lookup sets id before searching, so after a break, id names the view that was not
        // found.
        missingId: {
            id = R.id.pn;
            LinearLayout btn1 = rootView.findViewById(id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.po;
            LinearLayout btn2 = rootView.findViewById(id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.qu;
            SimpleDraweeView btnIcon1 = rootView.findViewById(id);
            if (btnIcon1 == null) {
                break missingId;
            }

            id = R.id.qv;
            SimpleDraweeView btnIcon2 = rootView.findViewById(id);
            if (btnIcon2 == null) {
                break missingId;
            }

            id = R.id.sf;
            TextView btnText1 = rootView.findViewById(id);
            if (btnText1 == null) {
                break missingId;
            }

            id = R.id.sg;
            TextView btnText2 = rootView.findViewById(id);
            if (btnText2 == null) {
                break missingId;
            }

            // Read from the root without an id check, so it can never take the missing-id branch;
            // a root that is not a LinearLayout throws ClassCastException here.
            LinearLayout operateLayout = (LinearLayout) rootView;

            id = R.id.e0d;
            View separate = rootView.findViewById(id);
            if (separate == null) {
                break missingId;
            }

            id = R.id.ei_;
            View topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            return new LayoutOrderContactSellerBinding((LinearLayout) rootView, btn1, btn2, btnIcon1,
                    btnIcon2, btnText1, btnText2, operateLayout, separate, topLine);
        }
        // Resolves the failing int id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
