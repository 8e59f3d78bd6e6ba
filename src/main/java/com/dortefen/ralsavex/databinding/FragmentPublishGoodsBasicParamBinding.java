/*
 * Binds the goods basic-parameter layout to typed references for its sixteen required child views,
 * under a ZZRelativeLayout root. Callers either inflate the layout through one of the two inflate
 * overloads, which end in bind, or call bind on a root they already hold. bind finds each child by
 * ID in a fixed order, throws on the first one missing, and otherwise builds the binding through
 * the private constructor. Before doing its own work, each public method except getRootView gives
 * an installed Robust patch, reached through the shared static changeQuickRedirect, the chance to
 * supply the result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.publish.widget.PanguPublishTitleBarLayout;
import com.ralsavex.publish.widget.PublishSubmitButtonWrapperLayout;
import com.ralsavex.uilib.common.BannedTipView2;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class FragmentPublishGoodsBasicParamBinding implements ViewBinding {
    /**
     * Shared by all instances and the static factories; it is the handle PatchProxy.proxy consults
     * in every patched method below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;
    @NonNull
    public final PublishSubmitButtonWrapperLayout choiseOkBtn;
    @NonNull
    public final ZZView dividerBrandParam;
    @NonNull
    public final KPSwitchPanelFrameLayout keyBoardTool;
    @NonNull
    public final PanguPublishTitleBarLayout layoutHeadBar;
    @NonNull
    public final LinearLayout layoutNeedless;
    @NonNull
    public final ZZLinearLayout layoutOptionalParamTitle;
    @NonNull
    public final ZZLinearLayout layoutRequiredParam;
    @NonNull
    public final ZZLinearLayout layoutRequiredParamTitle;
    @NonNull
    public final LinearLayout llBottomAction;
    @NonNull
    public final ZZLinearLayout llBrands;
    @NonNull
    public final ZZLinearLayout paramLayout;
    @NonNull
    public final ZZScrollView scrollLayout;
    @NonNull
    public final BannedTipView2 selectParamTip;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ZZTextView tvBrands;
    @NonNull
    public final TextView tvJumpOver;

    /**
     * Reached only from bind after all sixteen lookups succeeded. Every public final field is
     * therefore non-null for the life of the binding, as the NonNull annotations promise.
     */
    private FragmentPublishGoodsBasicParamBinding(@NonNull ZZRelativeLayout rootView, @NonNull PublishSubmitButtonWrapperLayout choiseOkBtn, @NonNull ZZView dividerBrandParam, @NonNull KPSwitchPanelFrameLayout keyBoardTool, @NonNull PanguPublishTitleBarLayout layoutHeadBar, @NonNull LinearLayout layoutNeedless, @NonNull ZZLinearLayout layoutOptionalParamTitle, @NonNull ZZLinearLayout layoutRequiredParam, @NonNull ZZLinearLayout layoutRequiredParamTitle, @NonNull LinearLayout llBottomAction, @NonNull ZZLinearLayout llBrands, @NonNull ZZLinearLayout paramLayout, @NonNull ZZScrollView scrollLayout, @NonNull BannedTipView2 selectParamTip, @NonNull TextView textView2, @NonNull ZZTextView tvBrands, @NonNull TextView tvJumpOver) {
        this.rootView = rootView;
        this.choiseOkBtn = choiseOkBtn;
        this.dividerBrandParam = dividerBrandParam;
        this.keyBoardTool = keyBoardTool;
        this.layoutHeadBar = layoutHeadBar;
        this.layoutNeedless = layoutNeedless;
        this.layoutOptionalParamTitle = layoutOptionalParamTitle;
        this.layoutRequiredParam = layoutRequiredParam;
        this.layoutRequiredParamTitle = layoutRequiredParamTitle;
        this.llBottomAction = llBottomAction;
        this.llBrands = llBrands;
        this.paramLayout = paramLayout;
        this.scrollLayout = scrollLayout;
        this.selectParamTip = selectParamTip;
        this.textView2 = textView2;
        this.tvBrands = tvBrands;
        this.tvJumpOver = tvJumpOver;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A patch that reports isSupported replaces the result; otherwise control falls through to
        // getRootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8036, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    /**
     * Has no patch hook and always returns the stored root.
     */
    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentPublishGoodsBasicParamBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8033, new Class[]{LayoutInflater.class}, FragmentPublishGoodsBasicParamBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPublishGoodsBasicParamBinding) proxyResult.result;
        }
        // Same as inflating with a null parent and no attachment, so the returned root carries no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishGoodsBasicParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is packed as a byte in the argument array, with boolean.class in the
        // matching slot of the type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 8034, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPublishGoodsBasicParamBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPublishGoodsBasicParamBinding) proxyResult.result;
        }
        // Attach is always false here. Attaching during inflation would make LayoutInflater return
        // the parent, and bind would then search the wrong root. The parent, if given, only
        // provides layout params.
        View root = inflater.inflate(R.layout.a3g, parent, false);
        // parent is Nullable, but this branch calls addView on it, so passing true with a null
        // parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPublishGoodsBasicParamBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8035, new Class[]{View.class}, FragmentPublishGoodsBasicParamBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPublishGoodsBasicParamBinding) proxyResult.result;
        }
        int id;
        // id is set before each lookup, so when a lookup returns null and breaks out of this
        // block, id still holds that view's ID for the message built after it. Only the first
        // missing view in this order is reported.
        missingId:
        {

            id = R.id.xm;
            // findViewById is generic, so the cast to the declared type happens at this
            // assignment. A view with the right ID but the wrong class throws ClassCastException
            // rather than taking the missing-view path.
            PublishSubmitButtonWrapperLayout choiseOkBtn = rootView.findViewById(R.id.xm);
            if (choiseOkBtn == null) {
                break missingId;
            }

            id = R.id.afm;
            ZZView dividerBrandParam = rootView.findViewById(R.id.afm);
            if (dividerBrandParam == null) {
                break missingId;
            }

            id = R.id.bu_;
            KPSwitchPanelFrameLayout keyBoardTool = rootView.findViewById(R.id.bu_);
            if (keyBoardTool == null) {
                break missingId;
            }

            id = R.id.bxu;
            // This ID is also used for a head bar of another type in the brand-select binding.
            // Each lookup is scoped to this root, so the typed assignment here holds only as long
            // as this layout's view at that ID is a PanguPublishTitleBarLayout.
            PanguPublishTitleBarLayout layoutHeadBar = rootView.findViewById(R.id.bxu);
            if (layoutHeadBar == null) {
                break missingId;
            }

            id = R.id.byy;
            LinearLayout layoutNeedless = rootView.findViewById(R.id.byy);
            if (layoutNeedless == null) {
                break missingId;
            }

            id = R.id.bzf;
            ZZLinearLayout layoutOptionalParamTitle = rootView.findViewById(R.id.bzf);
            if (layoutOptionalParamTitle == null) {
                break missingId;
            }

            id = R.id.c06;
            ZZLinearLayout layoutRequiredParam = rootView.findViewById(R.id.c06);
            if (layoutRequiredParam == null) {
                break missingId;
            }

            id = R.id.c07;
            ZZLinearLayout layoutRequiredParamTitle = rootView.findViewById(R.id.c07);
            if (layoutRequiredParamTitle == null) {
                break missingId;
            }

            id = R.id.c4q;
            LinearLayout llBottomAction = rootView.findViewById(R.id.c4q);
            if (llBottomAction == null) {
                break missingId;
            }

            id = R.id.c4t;
            ZZLinearLayout llBrands = rootView.findViewById(R.id.c4t);
            if (llBrands == null) {
                break missingId;
            }

            id = R.id.cva;
            ZZLinearLayout paramLayout = rootView.findViewById(R.id.cva);
            if (paramLayout == null) {
                break missingId;
            }

            id = R.id.dkg;
            ZZScrollView scrollLayout = rootView.findViewById(R.id.dkg);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.dy_;
            BannedTipView2 selectParamTip = rootView.findViewById(R.id.dy_);
            if (selectParamTip == null) {
                break missingId;
            }

            id = R.id.ed5;
            TextView textView2 = rootView.findViewById(R.id.ed5);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.epy;
            ZZTextView tvBrands = rootView.findViewById(R.id.epy);
            if (tvBrands == null) {
                break missingId;
            }

            id = R.id.f3u;
            TextView tvJumpOver = rootView.findViewById(R.id.f3u);
            if (tvJumpOver == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a ZZRelativeLayout; any other
            // root type throws ClassCastException once every child has been found.
            return new FragmentPublishGoodsBasicParamBinding((ZZRelativeLayout) rootView, choiseOkBtn,
                    dividerBrandParam, keyBoardTool, layoutHeadBar, layoutNeedless, layoutOptionalParamTitle,
                    layoutRequiredParam, layoutRequiredParamTitle, llBottomAction, llBrands, paramLayout,
                    scrollLayout, selectParamTip, textView2, tvBrands, tvJumpOver);
        }
        // Converts the ID of the first missing view into its full resource name and throws with
        // it, so a layout edit that drops or renames a required view fails here at bind time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
