/*
 * Binds a frame layout holding three image views by inflating it detached, optionally adding it to
 * a parent, and looking up each image by ID under the root. The no-parent inflate delegates to the
 * three-argument form, which calls bind. Each public static method first offers the call to the
 * patch redirect and returns its result when that is marked supported. bind returns a binding only
 * when all three images are found, and otherwise throws a NullPointerException naming the first
 * missing ID.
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
 * 3个好友头像的布局
 */
public final class LayoutHomePageThreeFriendsContentBinding implements ViewBinding {

    /**
     * Shared static redirect consulted at the top of every static method in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView friend03;

    @NonNull
    public final ZZSimpleDraweeView friend04;

    @NonNull
    public final ZZSimpleDraweeView friend05;

    /**
     * friend03 to friend05 are children that bind finds under rootView; nothing is created here.
     */
    private LayoutHomePageThreeFriendsContentBinding(@NonNull FrameLayout rootView,
            @NonNull ZZSimpleDraweeView friend03, @NonNull ZZSimpleDraweeView friend04,
            @NonNull ZZSimpleDraweeView friend05) {
        this.rootView = rootView;
        this.friend03 = friend03;
        this.friend04 = friend04;
        this.friend05 = friend05;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomePageThreeFriendsContentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult localResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9910, new Class[]{LayoutInflater.class}, LayoutHomePageThreeFriendsContentBinding.class );
        if (localResult.isSupported) {
            return (LayoutHomePageThreeFriendsContentBinding) localResult.result;
        }
        // A null parent with attachToParent false means the root gets no layout params from a
        // parent and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomePageThreeFriendsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult localResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9911, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutHomePageThreeFriendsContentBinding.class );
        if (localResult.isSupported) {
            return (LayoutHomePageThreeFriendsContentBinding) localResult.result;
        }
        // The root is inflated unattached and added only when asked, so attachToParent true needs
        // a non-null parent or addView fails.
        View root = inflater.inflate(R.layout.ajt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomePageThreeFriendsContentBinding bind(@NonNull View rootView) {
        PatchProxyResult localResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9912, new Class[]{View.class}, LayoutHomePageThreeFriendsContentBinding.class );
        if (localResult.isSupported) {
            return (LayoutHomePageThreeFriendsContentBinding) localResult.result;
        }
        int id;
        // Lookups run in the order friend03, friend04, friend05 and stop at the first null, and id
        // keeps that failing ID; if friend04 is missing, the message names R.id.arx and friend05
        // is never searched.
        missingId: {
            id = R.id.arw;
            ZZSimpleDraweeView friend03 = rootView.findViewById(id);
            if (friend03 != null) {
                id = R.id.arx;
                ZZSimpleDraweeView friend04 = rootView.findViewById(id);
                if (friend04 != null) {
                    id = R.id.ary;
                    ZZSimpleDraweeView friend05 = rootView.findViewById(id);
                    if (friend05 != null) {
                        // The FrameLayout cast happens only after all three lookups succeed and
                        // throws ClassCastException if the root is another view type.
                        return new LayoutHomePageThreeFriendsContentBinding((FrameLayout) rootView, friend03, friend04, friend05);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
