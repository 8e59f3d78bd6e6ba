/*
 * Binds a layout with a LinearLayout root that holds a single required ImageView. inflate builds
 * the tree from R.layout.mr and passes it to bind, which finds the image view and only then
 * creates the binding. When the image view is absent, bind throws a NullPointerException naming
 * the ID. As in each static method here, PatchProxy is consulted first with changeQuickRedirect,
 * and the local body runs only if the call is not supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ChildCommentLoadMoreBinding implements ViewBinding {

    /**
     * Static hook shared by inflate and bind; its value is passed on every PatchProxy call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLoad;

    /**
     * Private; instances come only from bind after the ImageView lookup has succeeded.
     */
    private ChildCommentLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoad) {
        this.rootView = rootView;
        this.ivLoad = ivLoad;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChildCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 6486, new Class[]{LayoutInflater.class},
                ChildCommentLoadMoreBinding.class);
        if (!patchProxyResult.isSupported) {
            // Same as inflating with a null parent and no attaching.
            return inflate(inflater, null, false);
        }
        return (ChildCommentLoadMoreBinding) patchProxyResult.result;
    }

    @NonNull
    public static ChildCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 6487,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ChildCommentLoadMoreBinding.class);
        if (!patchProxyResult.isSupported) {
            // attachToRoot is always false here; attaching, when requested, happens through
            // addView, which needs a non-null parent.
            View root = inflater.inflate(R.layout.mr, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
        return (ChildCommentLoadMoreBinding) patchProxyResult.result;
    }

    @NonNull
    public static ChildCommentLoadMoreBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 6488, new Class[]{View.class},
                ChildCommentLoadMoreBinding.class);
        if (!patchProxyResult.isSupported) {
            int id;
            // With only one lookup, the only way to break out is a missing R.id.bp9, so the
            // message always names that ID.
            missingId:
            {
                id = R.id.bp9;
                ImageView ivLoad = rootView.findViewById(id);
                if (ivLoad == null) {
                    break missingId;
                }

                // The cast assumes the root is a LinearLayout; any other type throws
                // ClassCastException.
                return new ChildCommentLoadMoreBinding((LinearLayout) rootView, ivLoad);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return (ChildCommentLoadMoreBinding) patchProxyResult.result;
    }
}
