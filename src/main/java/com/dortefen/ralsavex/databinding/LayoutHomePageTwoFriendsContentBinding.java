/*
 * Binds a frame layout holding two image views through an inflate-and-bind pair. The short inflate
 * delegates with no parent. The long one inflates detached, adds the root to the parent only when
 * asked and calls bind. Each public static method first gives the patch redirect a chance to
 * supply the result. bind looks up both images under the root and returns a binding only if both
 * exist.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 2个好友头像的布局
 */
public final class LayoutHomePageTwoFriendsContentBinding implements ViewBinding {

    /**
     * Static redirect read before each method body; when its proxy result is not marked supported,
     * the normal code below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView friend01;

    @NonNull
    public final ZZSimpleDraweeView friend02;

    private LayoutHomePageTwoFriendsContentBinding(@NonNull FrameLayout rootView,
            @NonNull ZZSimpleDraweeView friend01, @NonNull ZZSimpleDraweeView friend02) {
        this.rootView = rootView;
        this.friend01 = friend01;
        this.friend02 = friend02;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomePageTwoFriendsContentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult localResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9914, new Class[]{LayoutInflater.class}, LayoutHomePageTwoFriendsContentBinding.class );
        if (localResult.isSupported) {
            return (LayoutHomePageTwoFriendsContentBinding) localResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomePageTwoFriendsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attachToParent flag reaches the proxy as a Byte of 1 or 0, paired with Boolean.TYPE
        // in the class array.
        PatchProxyResult localResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9915, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutHomePageTwoFriendsContentBinding.class );
        if (localResult.isSupported) {
            return (LayoutHomePageTwoFriendsContentBinding) localResult.result;
        }
        View root = inflater.inflate(R.layout.aju, parent, false);
        if (attachToParent) {
            // A true flag with a null parent fails here, since parent is dereferenced only on this
            // branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomePageTwoFriendsContentBinding bind(@NonNull View rootView) {
        PatchProxyResult localResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9916, new Class[]{View.class}, LayoutHomePageTwoFriendsContentBinding.class );
        if (localResult.isSupported) {
            return (LayoutHomePageTwoFriendsContentBinding) localResult.result;
        }
        int id;
        // id is set before each lookup; if friend01 is found but friend02 is not, the block exits
        // with id equal to R.id.arv and the exception names that resource.
        missingId: {
            id = R.id.aru;
            ZZSimpleDraweeView friend01 = rootView.findViewById(id);
            if (friend01 != null) {
                id = R.id.arv;
                ZZSimpleDraweeView friend02 = rootView.findViewById(id);
                if (friend02 != null) {
                    // bind accepts any root that contains both IDs, but this cast throws
                    // ClassCastException unless the root is a FrameLayout.
                    return new LayoutHomePageTwoFriendsContentBinding((FrameLayout) rootView, friend01, friend02);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
