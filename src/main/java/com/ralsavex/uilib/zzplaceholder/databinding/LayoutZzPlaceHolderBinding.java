/*
 * Binds the views of a placeholder layout: title and subtitle texts, a Lottie animation, a button
 * container with positive and negative buttons, an inner content container and a 20 percent
 * guideline. inflate(inflater) delegates to the three-argument inflate, which inflates the root,
 * optionally attaches it and then calls bind. bind resolves each child by id, aborts with a
 * NullPointerException naming the first absent one, and uses the root itself as placeholderLayout.
 * Every static entry can be short-circuited by a supported PatchProxy result.
 */
package com.ralsavex.uilib.zzplaceholder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.news.url.ViewIds;
import ui.placeholder.LayoutRes2;

/**
 * View Binding for LayoutZzPlaceHolder
 *
 */
public final class LayoutZzPlaceHolderBinding implements ViewBinding {
    /**
     * Static hook shared by the three PatchProxy.proxy calls below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Same object as placeholderLayout, since bind passes the one cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**  按钮容器  */
    @NonNull
    public final LinearLayout btnContainer;

    /**  负面按钮  */
    @NonNull
    public final TextView btnNegative;

    /**  正面按钮  */
    @NonNull
    public final TextView btnPositive;

    /**  20%参考线  */
    @NonNull
    public final Guideline guideline20Percent;

    /**  lottie动画  */
    @NonNull
    public final LottieAnimationView lottieAnimation;

    /**  占位符内容布局  */
    @NonNull
    public final ConstraintLayout placeholderContainer;

    /**  占位符布局  */
    @NonNull
    public final ConstraintLayout placeholderLayout;

    /**  副标题文案  */
    @NonNull
    public final TextView subtitle;

    /**  标题文案  */
    @NonNull
    public final TextView title;

    /**
     * Reachable only from bind. There, the eight looked-up views have been null-checked, and the
     * other two arguments are the cast root.
     */
    private LayoutZzPlaceHolderBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnContainer, @NonNull TextView btnNegative,
            @NonNull TextView btnPositive, @NonNull Guideline guideline20Percent,
            @NonNull LottieAnimationView lottieAnimation,
            @NonNull ConstraintLayout placeholderContainer,
            @NonNull ConstraintLayout placeholderLayout, @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.btnContainer = btnContainer;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.guideline20Percent = guideline20Percent;
        this.lottieAnimation = lottieAnimation;
        this.placeholderContainer = placeholderContainer;
        this.placeholderLayout = placeholderLayout;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false) unless the proxy answers, so the root is
     * inflated without a parent and gets no parent-generated layout params.
     */
    @NonNull
    public static LayoutZzPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 93400, new Class[]{LayoutInflater.class}, LayoutZzPlaceHolderBinding.class);
        if(proxy.isSupported) {
            return (LayoutZzPlaceHolderBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutZzPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A supported proxy result is returned as-is, and no layout is inflated.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 93401, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutZzPlaceHolderBinding.class);
        if(proxy.isSupported) {
            return (LayoutZzPlaceHolderBinding) proxy.result;
        }
        // attachToRoot is false here because inflate would otherwise return parent instead of the
        // layout root. parent still supplies layout params, and the root is added to it below only
        // when attachToParent is true.
        View root = inflater.inflate(LayoutRes2.layout_zz_place_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's ConstraintLayout root and contain all eight looked-up
     * children. The lookups run before the root is cast, so a missing child is reported before any
     * ClassCastException could occur.
     */
    @NonNull
    public static LayoutZzPlaceHolderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 93402, new Class[]{View.class}, LayoutZzPlaceHolderBinding.class);
        if(proxy.isSupported) {
            return (LayoutZzPlaceHolderBinding) proxy.result;
        }
        // Reassigned before each lookup so that, after a break, it names the view that failed. For
        // example, if the three button views resolve but guideline_20_percent does not, the
        // message uses ViewIds.guideline_20_percent.
        int id;
        // Any failed lookup breaks to the throw after this block, so only the first missing id in
        // this order is ever reported.
        missingId: {
            id = ViewIds.btn_container;
            LinearLayout btnContainer = rootView.findViewById(id);
            if (btnContainer == null) {
                break missingId;
            }

            id = ViewIds.btn_negative;
            TextView btnNegative = rootView.findViewById(id);
            if (btnNegative == null) {
                break missingId;
            }

            id = ViewIds.btn_positive;
            TextView btnPositive = rootView.findViewById(id);
            if (btnPositive == null) {
                break missingId;
            }

            id = ViewIds.guideline_20_percent;
            Guideline guideline20Percent = rootView.findViewById(id);
            if (guideline20Percent == null) {
                break missingId;
            }

            id = ViewIds.lottie_animation;
            LottieAnimationView lottieAnimation = rootView.findViewById(id);
            if (lottieAnimation == null) {
                break missingId;
            }

            id = ViewIds.placeholder_container;
            ConstraintLayout placeholderContainer = rootView.findViewById(id);
            if (placeholderContainer == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by lookup, so it goes through no id check.
            ConstraintLayout placeholderLayout = (ConstraintLayout) rootView;

            id = ViewIds.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new LayoutZzPlaceHolderBinding((ConstraintLayout) rootView, btnContainer,
                    btnNegative, btnPositive, guideline20Percent, lottieAnimation,
                    placeholderContainer, placeholderLayout, subtitle, title);
        }
        // The numeric id is turned back into its resource name, so the NullPointerException
        // message identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
