/*
 * Wraps layout R.layout.a96, a FrameLayout root holding a single ZZListPicSimpleDraweeView, and
 * exposes that child as the field pic. inflate inflates the layout unattached, adds it to the
 * parent on request, and then calls bind. bind either returns a binding or throws if the child is
 * absent. Each method first asks PatchProxy.proxy, using the shared static changeQuickRedirect,
 * and returns its result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;

public final class HomeItemFeedVideoPicBinding implements ViewBinding {
    /**
     * This static field is shared by all methods of the class as the argument to PatchProxy.proxy;
     * it is not assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZZListPicSimpleDraweeView pic;

    private HomeItemFeedVideoPicBinding(@NonNull FrameLayout rootView,
            @NonNull ZZListPicSimpleDraweeView pic) {
        this.rootView = rootView;
        this.pic = pic;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance is passed as the receiver, with the static flag false. Otherwise this gives
        // the same object as getRootView, typed as View.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8611, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static HomeItemFeedVideoPicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8608,
                new Class[]{LayoutInflater.class}, HomeItemFeedVideoPicBinding.class);
        if (result.isSupported) {
            return (HomeItemFeedVideoPicBinding) result.result;
        }
        // A null parent and false attachment mean the root's layout_ attributes yield no layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemFeedVideoPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 or 0, while the declared parameter type remains
        // boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8609,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeItemFeedVideoPicBinding.class);
        if (result.isSupported) {
            return (HomeItemFeedVideoPicBinding) result.result;
        }
        // Attachment is done only by addView below, so attachToParent true with a null parent
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.a96, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemFeedVideoPicBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8610,
                new Class[]{View.class}, HomeItemFeedVideoPicBinding.class);
        if (result.isSupported) {
            return (HomeItemFeedVideoPicBinding) result.result;
        }
        // With a single lookup, id can only be R.id.cxo when the block is left, so the exception
        // always names that id.
        int id;
        missingId: {
            id = R.id.cxo;
            // The cast requires the view with this id to be a ZZListPicSimpleDraweeView.
            ZZListPicSimpleDraweeView pic = (ZZListPicSimpleDraweeView) rootView.findViewById(id);
            if (pic == null) {
                break missingId;
            }

            // The layout root must be a FrameLayout, or this cast throws ClassCastException.
            return new HomeItemFeedVideoPicBinding((FrameLayout) rootView, pic);
        }
        // The resource name of R.id.cxo is used only to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
