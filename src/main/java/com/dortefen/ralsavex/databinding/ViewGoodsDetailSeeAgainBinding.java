/*
 * Binds a section pairing a circles indicator with a view pager, inflated directly into a
 * caller-supplied parent that then serves as the root. inflate attaches the layout's content to
 * parent and passes parent to bind, which finds both required views below it or throws naming the
 * missing one. inflate and bind check the Robust patch proxy first; getRoot returns the stored
 * root directly.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.view.ZZViewPager;
import com.ralsavex.uilib.common.ZZCirclesView;

import java.util.Objects;

public final class ViewGoodsDetailSeeAgainBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Refers to the container passed to bind, which after inflate is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZCirclesView circleView;

    @NonNull
    public final ZZViewPager vpGoods;

    private ViewGoodsDetailSeeAgainBinding(@NonNull View rootView, @NonNull ZZCirclesView circleView,
            @NonNull ZZViewPager vpGoods) {
        this.rootView = rootView;
        this.circleView = circleView;
        this.vpGoods = vpGoods;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGoodsDetailSeeAgainBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 11453, new Class[]{LayoutInflater.class, ViewGroup.class}, ViewGoodsDetailSeeAgainBinding.class);
        if (proxyResult.isSupported) {
            return (ViewGoodsDetailSeeAgainBinding) proxyResult.result;
        }
        // parent must exist because the content is attached to it and then searched; a null fails
        // here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // This overload attaches to parent because a non-null root is given.
        inflater.inflate(R.layout.b9i, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewGoodsDetailSeeAgainBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11454, new Class[]{View.class}, ViewGoodsDetailSeeAgainBinding.class);
        if (proxyResult.isSupported) {
            return (ViewGoodsDetailSeeAgainBinding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup; if R.id.y8 resolves but R.id.fy3 does not, id stays at fy3
        // for the message.
        missingId:
        {
            id = R.id.y8;
            ZZCirclesView circleView = rootView.findViewById(R.id.y8);
            if (circleView == null) {
                break missingId;
            }
            id = R.id.fy3;
            ZZViewPager vpGoods = rootView.findViewById(R.id.fy3);
            if (vpGoods == null) {
                break missingId;
            }
            // No cast on the root, so any View type is accepted once both children are found.
            return new ViewGoodsDetailSeeAgainBinding(rootView, circleView, vpGoods);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
