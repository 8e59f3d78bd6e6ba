/*
 * Binds a layout with a LinearLayout root to five required children: a ZZLinearLayout holding a
 * ZZButton, a LinearLayout, a ViewPager and a ZZView. inflate creates the tree and delegates to
 * bind. bind looks the children up in a fixed nested order and builds the binding only when all
 * five are present. Otherwise it throws, naming the first missing id. As in the sibling bindings,
 * each method except getRootView first lets PatchProxy answer through changeQuickRedirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZView;

public final class FragmentSelectGoodsBinding implements ViewBinding {
    /**
     * Static hook consulted by PatchProxy on each proxied call; because it is static, one value
     * applies to every instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZLinearLayout btnLayout;

    @NonNull
    public final ZZButton btnSend;

    @NonNull
    public final LinearLayout cateTabView;

    @NonNull
    public final ViewPager goodsMainViewpager;

    @NonNull
    public final ZZView partLine;

    private FragmentSelectGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull ZZLinearLayout btnLayout, @NonNull ZZButton btnSend,
            @NonNull LinearLayout cateTabView, @NonNull ViewPager goodsMainViewpager,
            @NonNull ZZView partLine) {
        this.rootView = rootView;
        this.btnLayout = btnLayout;
        this.btnSend = btnSend;
        this.cateTabView = cateTabView;
        this.goodsMainViewpager = goodsMainViewpager;
        this.partLine = partLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8120,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectGoodsBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 8119, new Class[]{View.class},
                FragmentSelectGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSelectGoodsBinding) proxyResult.result;
        }
        String missingId;
        // id of the view currently looked up, reported if it is missing
        int id;
        // id is set just before each lookup, so when a lookup fails it still holds that view's id.
        // For example, if the view for R.id.r0 is found but R.id.s5 is not, the chain falls out
        // with id equal to R.id.s5, and that name is reported.
        id = R.id.r0;
        ZZLinearLayout btnLayout = rootView.findViewById(R.id.r0);
        if (btnLayout != null) {
            id = R.id.s5;
            ZZButton btnSend = rootView.findViewById(R.id.s5);
            if (btnSend != null) {
                id = R.id.vn;
                LinearLayout cateTabView = rootView.findViewById(R.id.vn);
                if (cateTabView != null) {
                    id = R.id.awv;
                    ViewPager goodsMainViewpager = rootView.findViewById(R.id.awv);
                    if (goodsMainViewpager != null) {
                        id = R.id.cvl;
                        ZZView partLine = rootView.findViewById(R.id.cvl);
                        if (partLine != null) {
                            // This is reached only when all five lookups succeed. The root cast
                            // requires a LinearLayout root.
                            return new FragmentSelectGoodsBinding((LinearLayout) rootView, btnLayout, btnSend,
                                    cateTabView, goodsMainViewpager, partLine);
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here, skipping the later lookups, so only the first
        // missing view is reported, never a full list.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 8117, new Class[]{LayoutInflater.class},
                FragmentSelectGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSelectGoodsBinding) proxyResult.result;
        }
        // This overload delegates with no parent and no attachment, so the caller gets a detached
        // root and must place it in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(
                        attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8118,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentSelectGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSelectGoodsBinding) proxyResult.result;
        }
        // The third argument is false so the returned view is the layout's own root rather than
        // the parent. That root is what bind needs to cast and search.
        View root = inflater.inflate(R.layout.a47, parent, false);
        if (attachToParent) {
            // This attaches the root only after inflation. With attachToParent true, a null parent
            // makes this call throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

}
