/*
 * Wraps a dialog layout whose root is a MaxHeightView, holding typed references to its FrameLayout
 * close area and its ZZRecyclerView so callers use fields instead of repeated lookups. Both
 * inflate overloads end in bind, and bind can also be called directly on a view already inflated
 * from the matching layout. Every public method first hands its call to the Robust PatchProxy
 * together with the shared static changeQuickRedirect hook. It runs its own body only when the
 * returned result reports that it is not supported.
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
import com.dortefen.ralsavex.view.MaxHeightView;
import com.ralsavex.uilib.common.ZZRecyclerView;

public final class DialogGoodsInfoServicesBinding implements ViewBinding {
    // Robust hotfix redirect hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final MaxHeightView rootView;

    @NonNull
    public final FrameLayout goodsDetailServiceClose;

    @NonNull
    public final ZZRecyclerView goodsDetailServiceMain;

    private DialogGoodsInfoServicesBinding(@NonNull MaxHeightView rootView,
            @NonNull FrameLayout goodsDetailServiceClose,
            @NonNull ZZRecyclerView goodsDetailServiceMain) {
        this.rootView = rootView;
        this.goodsDetailServiceClose = goodsDetailServiceClose;
        this.goodsDetailServiceMain = goodsDetailServiceMain;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6812,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public MaxHeightView getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogGoodsInfoServicesBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6809,
                new Class[]{LayoutInflater.class}, DialogGoodsInfoServicesBinding.class);
        if (result.isSupported) {
            return (DialogGoodsInfoServicesBinding) result.result;
        }
        // With a null parent the inflated root gets no layout parameters from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoodsInfoServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6810,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogGoodsInfoServicesBinding.class);
        if (result.isSupported) {
            return (DialogGoodsInfoServicesBinding) result.result;
        }
        // Inflating with attach set to false and then adding the view by hand lets the parent
        // supply layout parameters while bind still receives the inflated root rather than the
        // parent. When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.to, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoodsInfoServicesBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6811,
                new Class[]{View.class}, DialogGoodsInfoServicesBinding.class);
        if (result.isSupported) {
            return (DialogGoodsInfoServicesBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the identifier just looked up, so breaking out leaves it on the first
        // missing view. For example, if R.id.avt is found but R.id.avz is not, the message names
        // the R.id.avz resource.
        missingId: {
            id = R.id.avt;
            FrameLayout goodsDetailServiceClose = rootView.findViewById(id);
            if (goodsDetailServiceClose == null) {
                break missingId;
            }

            id = R.id.avz;
            ZZRecyclerView goodsDetailServiceMain = rootView.findViewById(id);
            if (goodsDetailServiceMain == null) {
                break missingId;
            }

            return new DialogGoodsInfoServicesBinding((MaxHeightView) rootView,
                    goodsDetailServiceClose, goodsDetailServiceMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
