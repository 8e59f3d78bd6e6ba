/*
 * Binds a like section whose views are inflated straight into a caller-supplied parent, so that
 * parent serves as the binding's root. inflate attaches the layout's content to parent and then
 * runs bind on parent, which finds a frame layout and a text view among its descendants or throws
 * naming the first one missing. inflate and bind consult the Robust patch proxy first; getRoot
 * does not.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.Objects;

public final class ViewGoodsDetailLikeBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds whatever view bind received, which after inflate is the caller's parent container
     * rather than a view the layout created.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZFrameLayout layoutLikePeople;

    @NonNull
    public final ZZTextView tvLikeCount;

    private ViewGoodsDetailLikeBinding(@NonNull View rootView, @NonNull ZZFrameLayout layoutLikePeople,
            @NonNull ZZTextView tvLikeCount) {
        this.rootView = rootView;
        this.layoutLikePeople = layoutLikePeople;
        this.tvLikeCount = tvLikeCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGoodsDetailLikeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 11449, new Class[]{LayoutInflater.class, ViewGroup.class}, ViewGoodsDetailLikeBinding.class);
        if (proxyResult.isSupported) {
            return (ViewGoodsDetailLikeBinding) proxyResult.result;
        }
        // A parent is required because the inflated content becomes part of it and bind then
        // searches it; a null fails here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // A non-null root makes the two-argument inflate attach the content to parent.
        inflater.inflate(R.layout.b9g, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewGoodsDetailLikeBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11450, new Class[]{View.class}, ViewGoodsDetailLikeBinding.class);
        if (proxyResult.isSupported) {
            return (ViewGoodsDetailLikeBinding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup; if R.id.bye resolves but R.id.f4i does not, the break
        // leaves id at f4i and the message names it.
        missingId:
        {
            id = R.id.bye;
            ZZFrameLayout layoutLikePeople = rootView.findViewById(R.id.bye);
            if (layoutLikePeople == null) {
                break missingId;
            }
            id = R.id.f4i;
            ZZTextView tvLikeCount = rootView.findViewById(R.id.f4i);
            if (tvLikeCount == null) {
                break missingId;
            }
            // No cast is applied, so any View can serve as root as long as both children are found
            // under it.
            return new ViewGoodsDetailLikeBinding(rootView, layoutLikePeople, tvLikeCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
