/*
 * Wraps the view tree of layout z5 so callers reach its title bar, back button, tab strip, view
 * pager, divider and placeholder through typed final fields instead of repeated lookups. Callers
 * get an instance from inflate, which inflates the layout and hands the root to bind, or from bind
 * on a root that was inflated elsewhere. bind resolves every child ID once and fails fast if one
 * is absent. Every method except getRootView first offers the call to PatchProxy through the
 * shared static changeQuickRedirect, and runs its own body only when the returned result is not
 * marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CustomViewPager;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;

public final class FragmentGoodsOffShelvesContainerBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; whenever the proxy reports
     * isSupported for a call, that method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZTextView activityTitle;

    @NonNull
    public final ZZImageView backBtn;

    @NonNull
    public final CustomViewPager goodsMainViewpager;

    @NonNull
    public final ZZView partLine;

    @NonNull
    public final LottiePlaceHolderLayout placeHolder;

    @NonNull
    public final ZZLinearLayout tabLayout;

    @NonNull
    public final ZZRelativeLayout titleLayout;

    /**
     * Private, so instances come only from bind, which has already confirmed that each argument
     * exists in the tree.
     */
    private FragmentGoodsOffShelvesContainerBinding(@NonNull ZZRelativeLayout rootView,
                                                    @NonNull ZZTextView activityTitle,
                                                    @NonNull ZZImageView backBtn,
                                                    @NonNull CustomViewPager goodsMainViewpager,
                                                    @NonNull ZZView partLine,
                                                    @NonNull LottiePlaceHolderLayout placeHolder,
                                                    @NonNull ZZLinearLayout tabLayout,
                                                    @NonNull ZZRelativeLayout titleLayout) {
        this.rootView = rootView;
        this.activityTitle = activityTitle;
        this.backBtn = backBtn;
        this.goodsMainViewpager = goodsMainViewpager;
        this.partLine = partLine;
        this.placeHolder = placeHolder;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The call describes itself to PatchProxy: no arguments, this as the receiver, false
        // because the method is not static, an empty parameter-type list and View as the return
        // type.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{},
                this,
                changeQuickRedirect,
                false,
                7433,
                new Class[]{},
                View.class);

        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        return getRootView();
    }

    @NonNull
    public static FragmentGoodsOffShelvesContainerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater},
                null,
                changeQuickRedirect,
                true,
                7430,
                new Class[]{LayoutInflater.class},
                FragmentGoodsOffShelvesContainerBinding.class);

        if (proxyResult.isSupported) {
            return (FragmentGoodsOffShelvesContainerBinding) proxyResult.result;
        }

        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsOffShelvesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument travels boxed as a Byte of 1 or 0, while the parameter-type array
        // still declares it as boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null,
                changeQuickRedirect,
                true,
                7431,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentGoodsOffShelvesContainerBinding.class);

        if (proxyResult.isSupported) {
            return (FragmentGoodsOffShelvesContainerBinding) proxyResult.result;
        }

        // Inflating with attach set to false makes the inflater return the layout's own root
        // rather than the parent, which bind needs for its cast. Passing parent still lets the
        // inflater build layout parameters for it, and attaching is then done by hand below.
        View root = inflater.inflate(R.layout.z5, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentGoodsOffShelvesContainerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{rootView},
                null,
                changeQuickRedirect,
                true,
                7432,
                new Class[]{View.class},
                FragmentGoodsOffShelvesContainerBinding.class);

        if (proxyResult.isSupported) {
            return (FragmentGoodsOffShelvesContainerBinding) proxyResult.result;
        }

        // id always holds the ID being looked up at that moment, so when the labeled block is left
        // early it names the view that was not found.
        int id;
        // Lookups run in a fixed order and the first miss ends the search. For example, if both dh
        // and jo are absent, only dh is reported.
        missingId: {
            id = R.id.dh;
            ZZTextView activityTitle = rootView.findViewById(R.id.dh);
            if (activityTitle == null) {
                break missingId;
            }

            id = R.id.jo;
            ZZImageView backBtn = rootView.findViewById(R.id.jo);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.awv;
            CustomViewPager goodsMainViewpager = rootView.findViewById(R.id.awv);
            if (goodsMainViewpager == null) {
                break missingId;
            }

            id = R.id.cvl;
            ZZView partLine = rootView.findViewById(R.id.cvl);
            if (partLine == null) {
                break missingId;
            }

            id = R.id.cyr;
            LottiePlaceHolderLayout placeHolder = rootView.findViewById(R.id.cyr);
            if (placeHolder == null) {
                break missingId;
            }

            id = R.id.eb0;
            ZZLinearLayout tabLayout = rootView.findViewById(R.id.eb0);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.egd;
            ZZRelativeLayout titleLayout = rootView.findViewById(R.id.egd);
            if (titleLayout == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned views. The root itself is cast here
            // rather than looked up.
            return new FragmentGoodsOffShelvesContainerBinding((ZZRelativeLayout) rootView, activityTitle,
                    backBtn, goodsMainViewpager, partLine, placeHolder, tabLayout, titleLayout);
        }
        // getResourceName turns the numeric ID into its full resource name, so the exception
        // message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
