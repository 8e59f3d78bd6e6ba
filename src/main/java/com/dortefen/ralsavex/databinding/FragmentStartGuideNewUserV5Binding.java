/*
 * Binds R.layout.a5c, a RelativeLayout root with two ImageViews, a ZZTextView and a TextureView.
 * inflate creates the view tree and passes its root to bind, which finds the four children by id.
 * A binding is returned only when all four are present; otherwise bind throws a
 * NullPointerException naming the first one absent. Each method first lets PatchProxy.proxy, via
 * the shared static changeQuickRedirect, supply a result, returning it when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentStartGuideNewUserV5Binding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHolder;

    @NonNull
    public final ImageView ivMuteIcon;

    @NonNull
    public final ZZTextView pvNextStep;

    @NonNull
    public final TextureView vvNewUserGuide;

    private FragmentStartGuideNewUserV5Binding(@NonNull RelativeLayout rootView,
                                               @NonNull ImageView ivHolder, @NonNull ImageView ivMuteIcon, @NonNull ZZTextView pvNextStep,
                                               @NonNull TextureView vvNewUserGuide) {
        this.rootView = rootView;
        this.ivHolder = ivHolder;
        this.ivMuteIcon = ivMuteIcon;
        this.pvNextStep = pvNextStep;
        this.vvNewUserGuide = vvNewUserGuide;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // A patch result replaces the stored root and is cast to RelativeLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8204, new Class[0], View.class);
        if (result.isSupported) {
            return (RelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentStartGuideNewUserV5Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8201, new Class[]{LayoutInflater.class}, FragmentStartGuideNewUserV5Binding.class);
        if (result.isSupported) {
            return (FragmentStartGuideNewUserV5Binding) result.result;
        }
        // Shortcut for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStartGuideNewUserV5Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8202, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentStartGuideNewUserV5Binding.class);
        if (result.isSupported) {
            return (FragmentStartGuideNewUserV5Binding) result.result;
        }
        // attachToRoot is false here so the returned view is the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.a5c, parent, false);
        // Attaching needs a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStartGuideNewUserV5Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8203, new Class[]{View.class}, FragmentStartGuideNewUserV5Binding.class);
        if (result.isSupported) {
            return (FragmentStartGuideNewUserV5Binding) result.result;
        }
        // Tracks the id being looked up, so the exception below can name the view that was
        // missing.
        int id;
        missingId:
        {
            // Order is bla, bld, d51, fyu; if bla is missing, id is still R.id.bla at the break
            // and none of the later views are searched for.
            id = R.id.bla;
            ImageView ivHolder = rootView.findViewById(R.id.bla);
            if (ivHolder == null) {
                break missingId;
            }

            id = R.id.bld;
            ImageView ivMuteIcon = rootView.findViewById(R.id.bld);
            if (ivMuteIcon == null) {
                break missingId;
            }

            id = R.id.d51;
            ZZTextView pvNextStep = rootView.findViewById(R.id.d51);
            if (pvNextStep == null) {
                break missingId;
            }

            id = R.id.fyu;
            TextureView vvNewUserGuide = rootView.findViewById(R.id.fyu);
            if (vvNewUserGuide == null) {
                break missingId;
            }

            // The root itself is cast to RelativeLayout, so a root of any other type throws
            // ClassCastException here.
            return new FragmentStartGuideNewUserV5Binding((RelativeLayout) rootView, ivHolder, ivMuteIcon,
                    pvNextStep, vvNewUserGuide);
        }
        // getResourceName converts the id into its resource name for the message and throws
        // Resources.NotFoundException for an id without one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
