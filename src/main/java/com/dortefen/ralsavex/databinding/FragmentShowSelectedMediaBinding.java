/*
 * Wraps one inflated layout whose root is a ZZRelativeLayout, exposing the root, a count text view
 * and a recycler view as final fields. Both inflate methods build the tree from R.layout.a4t and
 * hand it to bind. bind casts the root, looks up the two children by id, and either constructs the
 * binding or throws, naming the missing id. Each public method except getRootLayout first lets
 * PatchProxy, keyed by the static changeQuickRedirect, answer the call instead of running its
 * body.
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
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentShowSelectedMediaBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZRelativeLayout content;
    @NonNull
    public final ZZTextView picSelectedCount;
    @NonNull
    public final ZZRecyclerView showSelectedMedia;
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Private, so only bind creates instances, after every lookup has returned non-null.
     */
    private FragmentShowSelectedMediaBinding(
            @NonNull ZZRelativeLayout rootView,
            @NonNull ZZRelativeLayout content,
            @NonNull ZZTextView picSelectedCount,
            @NonNull ZZRecyclerView showSelectedMedia) {
        this.rootView = rootView;
        this.content = content;
        this.picSelectedCount = picSelectedCount;
        this.showSelectedMedia = showSelectedMedia;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the patch proxy reports isSupported, its result is returned and getRootLayout is
        // never reached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8176, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentShowSelectedMediaBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8173, new Class[]{LayoutInflater.class}, FragmentShowSelectedMediaBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentShowSelectedMediaBinding) proxyResult.result;
        }
        // No parent and no attach, so the root is created without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShowSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte of 1 or 0 inside the object argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8174, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentShowSelectedMediaBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentShowSelectedMediaBinding) proxyResult.result;
        }
        // attachToRoot false keeps the return value as the layout's own root, which bind needs; a
        // non-null parent still shapes the layout params.
        View root = inflater.inflate(R.layout.a4t, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShowSelectedMediaBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8175, new Class[]{View.class}, FragmentShowSelectedMediaBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentShowSelectedMediaBinding) proxyResult.result;
        }
        // Each lookup records its id first so the failure path can name the missing view.
        int id;
        missingId:
        {
            // The root view itself is the "content" layout.
            ZZRelativeLayout content = (ZZRelativeLayout) rootView;

            // The root cast above runs before id is ever set, so a root of another type throws
            // ClassCastException instead of the missing-view exception.
            id = R.id.cxs;
            ZZTextView picSelectedCount = rootView.findViewById(R.id.cxs);
            if (picSelectedCount == null) {
                break missingId;
            }

            id = R.id.e4v;
            ZZRecyclerView showSelectedMedia = rootView.findViewById(R.id.e4v);
            if (showSelectedMedia == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as content.
            return new FragmentShowSelectedMediaBinding((ZZRelativeLayout) rootView, content,
                    picSelectedCount, showSelectedMedia);
        }
        // With two lookups, id names the first that failed; for example, if R.id.cxs resolves but
        // R.id.e4v returns null, the message carries the resource name of R.id.e4v.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
