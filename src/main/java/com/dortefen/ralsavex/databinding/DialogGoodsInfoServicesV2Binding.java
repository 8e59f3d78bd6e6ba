/*
 * Holds typed references for a second dialog layout with a MaxHeightView root: a ButtonsBar, an
 * ImageView close control, a ZZRecyclerView and a title TextView. The ids R.id.avt and R.id.avz
 * also appear in DialogGoodsInfoServicesBinding, but here R.id.avt is read as an ImageView rather
 * than a FrameLayout. So each binding must be paired only with its own layout. Creation goes from
 * either inflate overload into bind, and each public method consults the Robust PatchProxy before
 * running its own code.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.MaxHeightView;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.ZZRecyclerView;

public final class DialogGoodsInfoServicesV2Binding implements ViewBinding {
    // Robust hotfix redirect hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final MaxHeightView rootView;

    @NonNull
    public final ButtonsBar buttonsBar;

    @NonNull
    public final ImageView goodsDetailServiceClose;

    @NonNull
    public final ZZRecyclerView goodsDetailServiceMain;

    @NonNull
    public final TextView tvTitle;

    private DialogGoodsInfoServicesV2Binding(@NonNull MaxHeightView rootView,
            @NonNull ButtonsBar buttonsBar, @NonNull ImageView goodsDetailServiceClose,
            @NonNull ZZRecyclerView goodsDetailServiceMain, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.buttonsBar = buttonsBar;
        this.goodsDetailServiceClose = goodsDetailServiceClose;
        this.goodsDetailServiceMain = goodsDetailServiceMain;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Only this instance method passes this and a non-static flag to the proxy. The static
        // factories pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6816,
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
    public static DialogGoodsInfoServicesV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6813,
                new Class[]{LayoutInflater.class}, DialogGoodsInfoServicesV2Binding.class);
        if (result.isSupported) {
            return (DialogGoodsInfoServicesV2Binding) result.result;
        }
        // The parent is null and attachment is off, so the layout's root-level layout attributes
        // get no container to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoodsInfoServicesV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6814,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogGoodsInfoServicesV2Binding.class);
        if (result.isSupported) {
            return (DialogGoodsInfoServicesV2Binding) result.result;
        }
        // The parent is passed only for layout parameters and the view is attached manually
        // afterwards, so bind always receives the inflated root. Passing attachToParent true with
        // a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.tp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoodsInfoServicesV2Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6815,
                new Class[]{View.class}, DialogGoodsInfoServicesV2Binding.class);
        if (result.isSupported) {
            return (DialogGoodsInfoServicesV2Binding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The four lookups run in field order, and id keeps the last one tried. A layout missing
        // both R.id.tp and R.id.fjz therefore reports only R.id.tp, because the block exits at the
        // first failure.
        missingId: {
            id = R.id.tp;
            ButtonsBar buttonsBar = rootView.findViewById(id);
            if (buttonsBar == null) {
                break missingId;
            }

            id = R.id.avt;
            ImageView goodsDetailServiceClose = rootView.findViewById(id);
            if (goodsDetailServiceClose == null) {
                break missingId;
            }

            id = R.id.avz;
            ZZRecyclerView goodsDetailServiceMain = rootView.findViewById(id);
            if (goodsDetailServiceMain == null) {
                break missingId;
            }

            id = R.id.fjz;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root view is not a MaxHeightView.
            // Likewise, each typed findViewById assignment fails the same way if a view with the
            // right id has a different class.
            return new DialogGoodsInfoServicesV2Binding((MaxHeightView) rootView, buttonsBar,
                    goodsDetailServiceClose, goodsDetailServiceMain, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
