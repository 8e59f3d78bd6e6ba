/*
 * Wraps an inflated layout tree whose root is a ZZRelativeLayout and hands out typed references to
 * one ViewStub and one BaseRecyclerView inside it. Both inflate overloads lead to the
 * three-argument one, which inflates the layout and passes its root to bind. bind looks each child
 * up once and builds the holder, so no field is null after construction. Every public method
 * except getRootLayout first asks Robust's PatchProxy whether a replacement is installed, and
 * returns that result instead of running its own body if so.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;

public final class FragmentRecyclerviewBinding implements ViewBinding {
    /**
     * Static, so one value serves every instance and every static method here; each
     * PatchProxy.proxy call below reads it to decide whether that method's body is replaced.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ViewStub fragmentRecyclerviewLoadfailed;

    @NonNull
    public final BaseRecyclerView recyclerView;

    private FragmentRecyclerviewBinding(@NonNull ZZRelativeLayout rootView,
                                        @NonNull ViewStub fragmentRecyclerviewLoadfailed,
                                        @NonNull BaseRecyclerView recyclerView) {
        this.rootView = rootView;
        this.fragmentRecyclerviewLoadfailed = fragmentRecyclerviewLoadfailed;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the redirect handles this call its result is returned; otherwise the typed root
        // from getRootLayout is returned as a plain View.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8060, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8057, new Class[]{LayoutInflater.class}, FragmentRecyclerviewBinding.class);
        if (proxy.isSupported) {
            return (FragmentRecyclerviewBinding) proxy.result;
        }
        // Inflates with no parent, so the new tree is detached and its root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the declared
        // parameter type passed alongside stays Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8058, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentRecyclerviewBinding.class);
        if (proxy.isSupported) {
            return (FragmentRecyclerviewBinding) proxy.result;
        }
        // Always inflates with attach set to false and attaches by hand below; passing parent
        // still lets the inflater build layout params for the root. When attachToParent is true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.a3r, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8059, new Class[]{View.class}, FragmentRecyclerviewBinding.class);
        if (proxy.isSupported) {
            return (FragmentRecyclerviewBinding) proxy.result;
        }
                // id is set before each lookup, so a break leaves it holding the id of the first
                // view not found. For example, if the stub is found but the recycler view is not,
                // id is R.id.d9i when control leaves the block.
                int id;
missingId: {
            id = R.id.arb;
            ViewStub fragmentRecyclerviewLoadfailed = rootView.findViewById(id);
            if (fragmentRecyclerviewLoadfailed == null) {
                break missingId;
            }

            id = R.id.d9i;
            BaseRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast needs the root itself to be a ZZRelativeLayout; any other root type throws
            // ClassCastException even when both children exist.
            return new FragmentRecyclerviewBinding((ZZRelativeLayout) rootView, fragmentRecyclerviewLoadfailed, recyclerView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
