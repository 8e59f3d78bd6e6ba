/*
 * Wraps one inflated layout, a LinearLayout root holding an image view and a text view, so callers
 * reach those views through typed fields instead of repeated lookups. Both inflate overloads end
 * in bind, which looks up each child by id inside the root and either builds the instance or
 * throws, naming the first id it could not find. Every public method except getRootLayout first
 * calls PatchProxy.proxy with changeQuickRedirect. When that result is supported, it is returned
 * and the method's own body is skipped. Fields are final, so the view references do not change
 * after bind.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class MenuShareItemBinding implements ViewBinding {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class; the static methods pass it
     * with a null receiver and true, while getRoot passes this and false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once by bind from the view it was given; getRoot and getRootLayout both hand back this
     * same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZImageView imageView;

    @NonNull
    public final ZZTextView textView;

    private MenuShareItemBinding(@NonNull LinearLayout rootView, @NonNull ZZImageView imageView,
                                 @NonNull ZZTextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The argument and type arrays are empty because getRoot takes no parameters; an
        // unsupported result falls through to getRootLayout.
        PatchProxyResult _proxyResultGetRoot = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10557,
                new Class[0], View.class);
        if (_proxyResultGetRoot.isSupported) {
            return (View) _proxyResultGetRoot.result;
        }
        return getRootLayout();
    }

    /**
     * Typed accessor for the root as a LinearLayout; unlike getRoot it does not go through
     * PatchProxy.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult _proxyResultInflate = PatchProxy.proxy(new Object[]{
                inflater}, null, changeQuickRedirect, true, 10554, new Class[]{LayoutInflater.class}, MenuShareItemBinding.class);
        if (_proxyResultInflate.isSupported) {
            return (MenuShareItemBinding) _proxyResultInflate.result;
        }
        // Delegates with no parent and no attaching, so the returned root has no parent until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuShareItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult _proxyResultInflate = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10555, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MenuShareItemBinding.class);
        if (_proxyResultInflate.isSupported) {
            return (MenuShareItemBinding) _proxyResultInflate.result;
        }
        // Inflation always passes attachToRoot false and does any attaching by hand below; parent
        // is still given so the inflater can use it for the root's layout params.
        View root = inflater.inflate(R.layout.atz, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuShareItemBinding bind(@NonNull View rootView) {
        PatchProxyResult _proxyResultBind = PatchProxy.proxy(new Object[]{
                rootView}, null, changeQuickRedirect, true, 10556, new Class[]{View.class}, MenuShareItemBinding.class);
        if (_proxyResultBind.isSupported) {
            return (MenuShareItemBinding) _proxyResultBind.result;
        }
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the throw after it; reaching
        // the return means both views were found.
        missingId: {
            id = R.id.b9v;
            ZZImageView imageView = rootView.findViewById(R.id.b9v);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ed4;
            ZZTextView textView = rootView.findViewById(R.id.ed4);
            if (textView == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout; any other view type
            // throws ClassCastException here.
            return new MenuShareItemBinding((LinearLayout) rootView, imageView, textView);
        }
        // id still holds the last id assigned, which is the one whose lookup failed; if the image
        // view is found but the text view is not, this names R.id.ed4.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
