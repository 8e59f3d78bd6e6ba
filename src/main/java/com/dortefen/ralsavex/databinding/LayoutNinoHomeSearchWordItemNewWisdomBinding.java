/*
 * View binding, not data binding, for the search word item layout R.layout.alz: a ConstraintLayout
 * root holding a SimpleDraweeView icon and a text view. inflate builds the view tree and hands it
 * to bind, which looks up both children by id. If either is missing, bind throws a
 * NullPointerException naming that id's resource. Each public entry first asks PatchProxy whether
 * a patch takes over and returns the patched result when one does. getRoot returns the same
 * ConstraintLayout as getRootLayout.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class LayoutNinoHomeSearchWordItemNewWisdomBinding implements ViewBinding {
    /**
     * Patch hook read by every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final SimpleDraweeView ivWisdomIcon;
    /**
     * Held with its concrete type; getRootLayout returns it as a ConstraintLayout and getRoot as a
     * plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ExcludeFontPaddingTextView tvWisdomWord;

    /**
     * @param rootView 根布局
     */
    private LayoutNinoHomeSearchWordItemNewWisdomBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView ivWisdomIcon,
            @NonNull ExcludeFontPaddingTextView tvWisdomWord) {
        this.rootView = rootView;
        this.ivWisdomIcon = ivWisdomIcon;
        this.tvWisdomWord = tvWisdomWord;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LayoutNinoHomeSearchWordItemNewWisdomBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
                boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root,
        new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10144,
                new Class<?>[]
        {LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutNinoHomeSearchWordItemNewWisdomBinding.class);
        if (proxy.isSupported) {
            return (LayoutNinoHomeSearchWordItemNewWisdomBinding) proxy.result;
        }
        // The view is always inflated detached, so the parent only supplies layout params;
        // attaching is done by hand below.
        View view = inflater.inflate(R.layout.alz, root, false);
        if (attachToRoot) {
            // root must be non-null whenever attachToRoot is true, or this call throws a
            // NullPointerException.
            root.addView(view);
        }
        // Both inflate paths end in bind, so a layout missing either child fails here.
        return bind(view);
    }

    @NonNull
    public static LayoutNinoHomeSearchWordItemNewWisdomBinding inflate(
            @NonNull
            LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},
                null, changeQuickRedirect, true, 10143, new Class<?>[]{LayoutInflater.class}, LayoutNinoHomeSearchWordItemNewWisdomBinding.class);
        if (proxy.isSupported) {
            return (LayoutNinoHomeSearchWordItemNewWisdomBinding) proxy.result;
        }
        // With a null parent, the root's XML layout_ attributes have no parent to build layout
        // params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNinoHomeSearchWordItemNewWisdomBinding bind(@NonNull View rootView) {
        // A patched result skips the id checks entirely.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},
                null, changeQuickRedirect, true, 10145, new Class<?>[]{View.class}, LayoutNinoHomeSearchWordItemNewWisdomBinding.class);
        if (proxy.isSupported) {
            return (LayoutNinoHomeSearchWordItemNewWisdomBinding) proxy.result;
        }
        // id always holds the id being looked up, so after a failed lookup it names exactly the
        // missing view.
        int id;
        // The labelled block lets either failed lookup jump straight to the error path after it
        // without nested checks.
        missingId: {
            id = R.id.btx;
            SimpleDraweeView ivWisdomIcon = (SimpleDraweeView) rootView.findViewById(R.id.btx);
            if (ivWisdomIcon == null) {
                break missingId;
            }

            id = R.id.fnn;
            ExcludeFontPaddingTextView tvWisdomWord = (ExcludeFontPaddingTextView) rootView.findViewById(R.id.fnn);
            if (tvWisdomWord == null) {
                break missingId;
            }

            // The cast requires the passed view to be the layout's ConstraintLayout root; any
            // other view type throws ClassCastException.
            return new LayoutNinoHomeSearchWordItemNewWisdomBinding((ConstraintLayout)rootView, ivWisdomIcon,
                     tvWisdomWord
            );
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)
        );
    }

    @Override
    @NonNull
    public View getRoot() {
        // A patch may supply a different root view and bypass getRootLayout.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10146, new Class<?>[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Without a patch, this returns the stored root, the same object getRootLayout gives.
        return getRootLayout();
    }
}
