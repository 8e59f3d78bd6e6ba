/*
 * View binding for the `R.layout.agm` layout, a `ConstraintLayout` root holding a
 * `ZZSimpleDraweeView`, an `ImageView` and a `TextView`. `inflate(inflater)` delegates to the
 * three-argument form with no parent and no attachment. That form inflates the layout and adds it
 * to `parent` only when asked. `bind` then searches the root for the three ids in a fixed order
 * and builds the binding only when all three are present. Every public method except
 * `getRootLayout` first lets `PatchProxy` supply a replacement result through
 * `changeQuickRedirect`.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemSearchWordBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvSearchWordImg;

    @NonNull
    public final ImageView sdvSearchWordImgTail;

    @NonNull
    public final TextView searchRecommendItemTv;

    private ItemSearchWordBinding(@NonNull ConstraintLayout rootView, @NonNull ZZSimpleDraweeView sdvSearchWordImg, @NonNull ImageView sdvSearchWordImgTail, @NonNull TextView searchRecommendItemTv) {
        this.rootView = rootView;
        this.sdvSearchWordImg = sdvSearchWordImg;
        this.sdvSearchWordImgTail = sdvSearchWordImgTail;
        this.searchRecommendItemTv = searchRecommendItemTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance method passes `this` and `false` to the proxy, where the static methods
        // pass `null` and `true`.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9604, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same object as `getRootLayout`; that method gives callers the
        // `ConstraintLayout` type without a cast.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9601, new Class[]{LayoutInflater.class}, ItemSearchWordBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchWordBinding) proxyResult.result;
        }
        // Without a parent, the root's XML layout params are not applied until the caller adds the
        // view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels as a `Byte` 1 or 0 in the `Object[]` argument array, matching
        // `Boolean.TYPE` in the class array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9602, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSearchWordBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchWordBinding) proxyResult.result;
        }
        // Inflating with `attachToRoot` false keeps `root` as the layout's own top view, which
        // `bind` needs to cast; `parent` is used here only for layout params.
        View root = inflater.inflate(R.layout.agm, parent, false);
        if (attachToParent) {
            // Requires a non-null `parent` when `attachToParent` is true, or `addView` is called
            // on null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchWordBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9603, new Class[]{View.class}, ItemSearchWordBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchWordBinding) proxyResult.result;
        }
        int id;
        // `id` is updated before each lookup, so a break leaves it set to the failed view. If
        // `R.id.dt9` and `R.id.dt_` are found but `R.id.dvq` is not, the exception names
        // `R.id.dvq`.
        missingId: {
            id = R.id.dt9;
            ZZSimpleDraweeView sdvSearchWordImg = rootView.findViewById(R.id.dt9);
            if (sdvSearchWordImg == null) {
                break missingId;
            }

            id = R.id.dt_;
            ImageView sdvSearchWordImgTail = rootView.findViewById(R.id.dt_);
            if (sdvSearchWordImgTail == null) {
                break missingId;
            }

            id = R.id.dvq;
            TextView searchRecommendItemTv = rootView.findViewById(R.id.dvq);
            if (searchRecommendItemTv == null) {
                break missingId;
            }

            // The root cast throws a `ClassCastException` if `bind` is given a view that is not a
            // `ConstraintLayout`, even when all three children are found.
            return new ItemSearchWordBinding((ConstraintLayout) rootView, sdvSearchWordImg,
                    sdvSearchWordImgTail, searchRecommendItemTv);
        }
        // The message text is built only on failure, using the resource name for the id left in
        // `id`.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
