/*
 * Binds the views of a gender selection layout. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind finds the female and male rows, their two image views
 * and the back image by id, and stores them in an instance that cannot be changed. Each static
 * factory and getRoot first asks the Robust patch proxy whether a patch takes over the call, and
 * if so returns the patch's result instead of running its own body. The constructor is private, so
 * bind is the only place an instance is built.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 性别修改页面的视图绑定类
 */
public final class FragmentGenderModifyBinding implements ViewBinding {
    /**
     * Patch hook read by every PatchProxy.proxy call in this class. The proxy uses it to decide
     * whether a patched body runs in place of the code below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout genderTvFemale;

    @NonNull
    public final View genderTvFemaleImg;

    @NonNull
    public final LinearLayout genderTvMale;

    @NonNull
    public final View genderTvMaleImg;

    @NonNull
    public final ZZImageView ivBack;

    /**
     * Only stores views that bind has already found. It does no lookups or checks itself, so the
     * non-null fields depend on bind having checked each one.
     */
    private FragmentGenderModifyBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout genderTvFemale,
                                        @NonNull View genderTvFemaleImg,
                                        @NonNull LinearLayout genderTvMale,
                                        @NonNull View genderTvMaleImg,
                                        @NonNull ZZImageView ivBack) {
        this.rootView = rootView;
        this.genderTvFemale = genderTvFemale;
        this.genderTvFemaleImg = genderTvFemaleImg;
        this.genderTvMale = genderTvMale;
        this.genderTvMaleImg = genderTvMaleImg;
        this.ivBack = ivBack;
    }

    /**
     * Returns the same object as getRoot, but typed as LinearLayout so callers can use
     * layout-specific methods without a cast.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentGenderModifyBinding inflate(@NonNull LayoutInflater inflater) {
        // When the proxy reports the call as supported, its result is returned as it is and the
        // rest of the method is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7390, new Class[]{LayoutInflater.class}, FragmentGenderModifyBinding.class);
        if (proxy.isSupported) {
            return (FragmentGenderModifyBinding) proxy.result;
        }
        // Delegates with no parent and no attaching. The root therefore gets no layout params from
        // a container, and the caller must add it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGenderModifyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 7391, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentGenderModifyBinding.class);
        if (proxy.isSupported) {
            return (FragmentGenderModifyBinding) proxy.result;
        }
        // Passing the parent with attachToRoot false lets the parent supply layout params. It also
        // returns the layout root instead of the parent, which is what bind needs, so attaching is
        // done by hand below. A true attachToParent needs a non-null parent, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.yv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenderModifyBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7392, new Class[]{View.class}, FragmentGenderModifyBinding.class);
        if (proxy.isSupported) {
            return (FragmentGenderModifyBinding) proxy.result;
        }
        // id is updated before each lookup, so when the nested checks fall through it names the
        // first view that is missing. For example, if at7 and at8 resolve but at9 returns null, id
        // is R.id.at9 when the throw is reached.
        int id = R.id.at7;
        LinearLayout genderTvFemale = (LinearLayout) rootView.findViewById(R.id.at7);
        if (genderTvFemale != null) {
            id = R.id.at8;
            View genderTvFemaleImg = rootView.findViewById(R.id.at8);
            if (genderTvFemaleImg != null) {
                id = R.id.at9;
                LinearLayout genderTvMale = (LinearLayout) rootView.findViewById(R.id.at9);
                if (genderTvMale != null) {
                    id = R.id.at_;
                    View genderTvMaleImg = rootView.findViewById(R.id.at_);
                    if (genderTvMaleImg != null) {
                        id = R.id.bm5;
                        ZZImageView ivBack = (ZZImageView) rootView.findViewById(R.id.bm5);
                        if (ivBack != null) {
                            // The root is cast to LinearLayout. A root of any other type throws
                            // ClassCastException here instead of the missing-view exception.
                            return new FragmentGenderModifyBinding(
                                    (LinearLayout) rootView, genderTvFemale, genderTvFemaleImg, genderTvMale,
                                    genderTvMaleImg, ivBack);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the saved int id into a
        // readable resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(
                        id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7393, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Widens the stored root to View, as ViewBinding requires.
        return getRootLayout();
    }
}
