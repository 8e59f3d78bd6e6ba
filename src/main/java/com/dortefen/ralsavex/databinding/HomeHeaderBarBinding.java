/*
 * Binds a layout that is inflated directly into a caller-supplied parent, so the binding's root is
 * that parent rather than a view of its own. bind then finds four required child views beneath the
 * given root and throws if one is missing. Unlike the other bindings in this package, getRoot does
 * not go through PatchProxy, and there is no inflate overload without a parent.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.HomeCategoryView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.Objects;

public final class HomeHeaderBarBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final View rootView;
    @NonNull
    public final HomeCategoryView topBarCategoryBtn;
    @NonNull
    public final TextView topBarSearchBox;
    @NonNull
    public final ZZSimpleDraweeView topBarSearchRightIconImgB;
    @NonNull
    public final ZZSimpleDraweeView topBarSearchRightIconImgF;

    private HomeHeaderBarBinding(@NonNull View rootView, @NonNull HomeCategoryView topBarCategoryBtn, @NonNull TextView topBarSearchBox, @NonNull ZZSimpleDraweeView topBarSearchRightIconImgB, @NonNull ZZSimpleDraweeView topBarSearchRightIconImgF) {
        this.rootView = rootView;
        this.topBarCategoryBtn = topBarCategoryBtn;
        this.topBarSearchBox = topBarSearchBox;
        this.topBarSearchRightIconImgB = topBarSearchRightIconImgB;
        this.topBarSearchRightIconImgF = topBarSearchRightIconImgF;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the view passed to bind, which after inflate is the parent container itself.
        return this.rootView;
    }

    @NonNull
    public static HomeHeaderBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 8590, new Class[]{LayoutInflater.class, ViewGroup.class}, HomeHeaderBarBinding.class);
        if (proxy.isSupported) {
            return (HomeHeaderBarBinding) proxy.result;
        }
        // A null parent fails here with a NullPointerException whose message is "parent", since
        // the inflated children have no other container to go into.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null root attaches the layout's views to parent, so
        // afterwards the child views can be found by searching from parent.
        inflater.inflate(R.layout.a91, parent);
        // bind receives parent, not the inflated view, so parent becomes this binding's root.
        return bind(parent);
    }

    @NonNull
    public static HomeHeaderBarBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8591, new Class[]{View.class}, HomeHeaderBarBinding.class);
        if (proxy.isSupported) {
            return (HomeHeaderBarBinding) proxy.result;
        }
        // id follows each lookup so the thrown message names the first absent view; if ehu and ehv
        // resolve but ehx does not, it names R.id.ehx.
        int id = R.id.ehu;
        HomeCategoryView topBarCategoryBtn = (HomeCategoryView) rootView.findViewById(R.id.ehu);
        if (topBarCategoryBtn != null) {
            id = R.id.ehv;
            TextView topBarSearchBox = (TextView) rootView.findViewById(R.id.ehv);
            if (topBarSearchBox != null) {
                id = R.id.ehx;
                ZZSimpleDraweeView topBarSearchRightIconImgB = (ZZSimpleDraweeView) rootView.findViewById(R.id.ehx);
                if (topBarSearchRightIconImgB != null) {
                    id = R.id.ehy;
                    ZZSimpleDraweeView topBarSearchRightIconImgF = (ZZSimpleDraweeView) rootView.findViewById(R.id.ehy);
                    if (topBarSearchRightIconImgF != null) {
                        // rootView is stored as a plain View with no cast, so any view type
                        // containing the four children is accepted.
                        return new HomeHeaderBarBinding(rootView, topBarCategoryBtn, topBarSearchBox, topBarSearchRightIconImgB, topBarSearchRightIconImgF);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
