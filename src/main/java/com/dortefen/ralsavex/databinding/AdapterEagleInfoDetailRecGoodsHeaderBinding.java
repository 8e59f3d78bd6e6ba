/*
 * Wraps the header layout R.layout.fy, whose root must be a RelativeLayout holding a ZZTextView
 * with id title. inflate creates the view tree and hands it to bind, which looks up that child and
 * builds the holder. getRoot returns the stored root through getRootLayout. Each public method
 * except getRootLayout first offers the call to PatchProxy.proxy and returns its result when
 * isSupported is set.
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
import com.ralsavex.uilib.common.ZZTextView;

/**
 * 相关推荐Binding类
 * 这是使用ViewBinding生成的对应类. 
 */
public final class AdapterEagleInfoDetailRecGoodsHeaderBinding implements ViewBinding {

    /**
     * Robust热修复使用的ChangeQuickRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root passed to bind, kept so getRoot can return it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZTextView title;

    /**
     * Private, so instances come only from bind after the child has been found.
     */
    private AdapterEagleInfoDetailRecGoodsHeaderBinding(@NonNull RelativeLayout rootView,
        @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    /**
     * 根据View绑定Binding
     *
     * @param rootView
     *            The root view of the layout.
     * @return The binding for the given view.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static AdapterEagleInfoDetailRecGoodsHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 5674, new Class[] {View.class}, AdapterEagleInfoDetailRecGoodsHeaderBinding.class);
        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailRecGoodsHeaderBinding) proxy.result;
        }


        int id;
        // The labeled block exits early on a missing view. id keeps the id that failed, and the
        // code after the block turns it into the error message.
        missingId: {
            id = R.id.title;
            ZZTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

                // The cast throws ClassCastException if the root given to bind is not a
                // RelativeLayout.
                return new AdapterEagleInfoDetailRecGoodsHeaderBinding((RelativeLayout) rootView, title);
        }
        // getResourceName supplies the resource name of the missing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 类似inflate，另外允许指定LayoutInflater.
     *
     * @param inflater
     *            LayoutInflater to used to inflate the binding.
     * @return A new binding instance.
     */
    @NonNull
    public static AdapterEagleInfoDetailRecGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 5672, new Class[] {LayoutInflater.class}, AdapterEagleInfoDetailRecGoodsHeaderBinding.class);
        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailRecGoodsHeaderBinding) proxy.result;
        }

        
        // No parent and no attaching, so the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5675, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }

        
        // Returns the same RelativeLayout stored by the constructor, typed as View.
        return getRootLayout();
    }

    /**
     * 类似inflate，另外允许指定root view（ViewGroup）
     *
     * @param inflater
     *            LayoutInflater to used to inflate the binding.
     * @param parent
     *            Optional root view to attach the ViewBinding to.
     * @return A new binding instance.
     */
    @NonNull
    public static AdapterEagleInfoDetailRecGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5673, new Class[] {LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterEagleInfoDetailRecGoodsHeaderBinding.class);
        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailRecGoodsHeaderBinding) proxy.result;
        }

        
        // Inflates with attachToRoot false even when parent is given, so the parent only supplies
        // layout params. Attaching, when requested, is done by addView below.
        View root = inflater.inflate(R.layout.fy, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it.
            parent.addView(root);
        }
        // bind checks the freshly inflated tree, so a layout without the title id fails here with
        // NullPointerException.
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }
}
