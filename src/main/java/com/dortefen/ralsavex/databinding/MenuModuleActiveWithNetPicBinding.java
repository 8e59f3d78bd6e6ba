/*
 * Holds typed references to the views of layout R.layout.atl, whose root is a RelativeLayout with
 * two ZZSimpleDraweeView children and one plain View. Both inflate methods end in bind, and bind
 * can also be called on a view tree that already exists. bind builds an instance only when all
 * three children are found, so the public fields of a built object are never null. Every public
 * method except getRootLayout first offers the call to PatchProxy with changeQuickRedirect and
 * returns that result unchanged when isSupported is set.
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

public final class MenuModuleActiveWithNetPicBinding implements ViewBinding {

    /**
     * Static redirect handle passed to every PatchProxy.proxy call here; the static methods pass
     * null as the receiver because they have no instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView closeIcon;

    @NonNull
    public final View line;

    @NonNull
    public final ZZSimpleDraweeView netPic;

    private MenuModuleActiveWithNetPicBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZSimpleDraweeView closeIcon, @NonNull View line,
            @NonNull ZZSimpleDraweeView netPic) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.line = line;
        this.netPic = netPic;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 10505, new Class[0],
                        View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same object as getRootLayout, typed as View to meet the ViewBinding
        // contract.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuModuleActiveWithNetPicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10502,
                        new Class[]{LayoutInflater.class}, MenuModuleActiveWithNetPicBinding.class);
        if (proxyResult.isSupported) {
            return (MenuModuleActiveWithNetPicBinding) proxyResult.result;
        }
        // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
        // layout params, so whoever adds this view later supplies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuModuleActiveWithNetPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                        null, changeQuickRedirect,
                        true, 10503,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        MenuModuleActiveWithNetPicBinding.class);
        if (proxyResult.isSupported) {
            return (MenuModuleActiveWithNetPicBinding) proxyResult.result;
        }
        // The inflater is always told not to attach, and the view is attached by hand below, so
        // bind always receives the layout root rather than the parent; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.atl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuModuleActiveWithNetPicBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10504,
                        new Class[]{View.class}, MenuModuleActiveWithNetPicBinding.class);
        if (proxyResult.isSupported) {
            return (MenuModuleActiveWithNetPicBinding) proxyResult.result;
        }
        // id is set before each lookup, so after a break it names the first child not found, in
        // the order closeIcon, line, netPic.
        int id;
        missingId: {
            id = R.id.a3v;
            ZZSimpleDraweeView closeIcon = rootView.findViewById(R.id.a3v);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.c2s;
            View line = rootView.findViewById(R.id.c2s);
            if (line == null) {
                break missingId;
            }

            id = R.id.cmh;
            ZZSimpleDraweeView netPic = rootView.findViewById(R.id.cmh);
            if (netPic == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root class throws ClassCastException
            // here even after all three children were found.
            return new MenuModuleActiveWithNetPicBinding((RelativeLayout) rootView, closeIcon, line,
                    netPic);
        }
        // Example: if only R.id.c2s is absent, the break leaves id at R.id.c2s and the message
        // ends with its full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
