/*
 * Binds the quick-comment item layout, whose root is a FrameLayout holding one required text view.
 * inflate builds the view tree and passes it to bind, which finds the text view or throws an
 * exception naming its id. Each public method first offers the call to PatchProxy through the
 * static changeQuickRedirect and returns the patched result when the proxy reports it as
 * supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class LayoutInfoDetailCommentQuickItemBinding implements ViewBinding {
    /**
     * Static hook shared by every PatchProxy.proxy call in this class; without a patch for a
     * method, that method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvItemTitle;

    private LayoutInfoDetailCommentQuickItemBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // No arguments and the false instance flag, so this is the receiver passed to the patch.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9955, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LayoutInfoDetailCommentQuickItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9952,
                new Class[]{LayoutInflater.class}, LayoutInfoDetailCommentQuickItemBinding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailCommentQuickItemBinding) result.result;
        }
        // Null parent and no attaching: the caller places the returned root into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInfoDetailCommentQuickItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 9953,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutInfoDetailCommentQuickItemBinding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailCommentQuickItemBinding) result.result;
        }
        // attachToRoot is false here so inflate returns the item root itself; a non-null parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.ak5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInfoDetailCommentQuickItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9954,
                new Class[]{View.class}, LayoutInfoDetailCommentQuickItemBinding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailCommentQuickItemBinding) result.result;
        }
        int id;
        missingId: {
            // id is set before the lookup so the exception below can name the view that was not
            // found.
            id = R.id.f3l;
            TextView tvItemTitle = rootView.findViewById(R.id.f3l);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The cast requires the bound root to be a FrameLayout; another root type fails here
            // with ClassCastException even though the text view was found.
            return new LayoutInfoDetailCommentQuickItemBinding((FrameLayout) rootView, tvItemTitle);
        }
        // Resolves the numeric id to its resource name so the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
