/*
 * Wraps the item layout R.layout.fz: a ConstraintLayout root with seven children, a
 * CommonStyleButton btn1, a ZZSimpleDraweeView sdvImage and five ZZTextViews. bind looks up each
 * child by id in a fixed order and builds the holder only when all seven are present. inflate
 * creates the view tree from the layout and passes it to bind, and getRoot returns the stored
 * root. Each public method except getRootLayout first offers the call to PatchProxy.proxy and
 * returns its result when isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 相关推荐Binding类
 * 这是使用ViewBinding生成的对应类. 
 */
public final class AdapterEagleInfoDetailRecRecyclerBinding implements ViewBinding {

    /**
     * Robust热修复使用的ChangeQuickRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root passed to bind, returned by getRoot and getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonStyleButton btn1;

    @NonNull
    public final ZZTextView btn2;

    @NonNull
    public final ZZTextView btn3;

    @NonNull
    public final ZZSimpleDraweeView sdvImage;

    @NonNull
    public final ZZTextView tvDesc;

    @NonNull
    public final ZZTextView tvPrice;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private, so instances come only from bind, after all seven children have been found.
     */
    private AdapterEagleInfoDetailRecRecyclerBinding(@NonNull ConstraintLayout rootView,
        @NonNull CommonStyleButton btn1, @NonNull ZZTextView btn2, @NonNull ZZTextView btn3,
        @NonNull ZZSimpleDraweeView sdvImage, @NonNull ZZTextView tvDesc, @NonNull ZZTextView tvPrice,
        @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.sdvImage = sdvImage;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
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
    public static AdapterEagleInfoDetailRecRecyclerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 5678, new Class[] {View.class}, AdapterEagleInfoDetailRecRecyclerBinding.class);
        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailRecRecyclerBinding) proxy.result;
        }


        int id;
        // Lookups run in the order btn1, btn2, btn3, sdvImage, tvDesc, tvPrice, tvTitle and stop
        // at the first null. For example, if btn1 and btn2 are found but btn3 is not, id is left
        // at R.id.pr and the exception names that id, even if later views are missing too.
        missingId: {
            id = R.id.pp;
            // findViewById searches the root and all its descendants, so a child need not sit
            // directly under the root.
            CommonStyleButton btn1 = rootView.findViewById(id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.pq;
            ZZTextView btn2 = rootView.findViewById(id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.pr;
            ZZTextView btn3 = rootView.findViewById(id);
            if (btn3 == null) {
                break missingId;
            }

            id = R.id.dpc;
            ZZSimpleDraweeView sdvImage = rootView.findViewById(id);
            if (sdvImage == null) {
                break missingId;
            }

            id = R.id.ev4;
            ZZTextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.fbg;
            ZZTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

                // The cast throws ClassCastException if the root given to bind is not a
                // ConstraintLayout.
                return new AdapterEagleInfoDetailRecRecyclerBinding((ConstraintLayout) rootView, btn1, btn2, btn3,
                    sdvImage, tvDesc, tvPrice, tvTitle);
        }
        // The local String reuses the label's name, which Java allows because labels and variables
        // live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported.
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
    public static AdapterEagleInfoDetailRecRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 5676, new Class[] {LayoutInflater.class}, AdapterEagleInfoDetailRecRecyclerBinding.class);
        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailRecRecyclerBinding) proxy.result;
        }

        
        // No parent and no attaching, so the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5679, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }

        
        // Returns the same ConstraintLayout stored by the constructor, typed as View.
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
    public static AdapterEagleInfoDetailRecRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5677, new Class[] {LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterEagleInfoDetailRecRecyclerBinding.class);
        if (proxy.isSupported) {
            return (AdapterEagleInfoDetailRecRecyclerBinding) proxy.result;
        }

        
        // Inflates with attachToRoot false even when parent is given, so the parent only supplies
        // layout params. Attaching is done by addView below.
        View root = inflater.inflate(R.layout.fz, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it.
            parent.addView(root);
        }
        // bind checks the freshly inflated tree, so a layout missing any of the seven ids fails
        // here with NullPointerException.
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
