/*
 * Wraps an inflated feed goods card layout and keeps one final reference for each required child
 * view, so callers reach them without repeated lookups. Both inflate overloads end in bind. bind
 * looks up fourteen children by ID, throws if any is absent, and passes the found views and the
 * ConstraintLayout root to the private constructor. Every public method first offers its call to
 * PatchProxy with the static changeQuickRedirect. When the returned result is marked supported,
 * that result is returned in place of the method's own body. The two ViewStub fields hold
 * placeholders, not the views they may later inflate.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.LineView;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.home.view.drawee.textview.SimpleDraweeSpanTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public final class HomeLayoutHakeFeedGoodsBinding implements ViewBinding {
    /**
     * Static and non-final, so one value is shared by every instance and every method in this
     * class. Each method passes it to PatchProxy.proxy as the redirect to consult before running
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the view that bind received, already cast to ConstraintLayout. getRoot returns it
     * unless the proxy supplies a result.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 底部分割线
     */
    @NonNull
    public final LineView homeEelFeedGoodsBottomLine;

    /**
     * 商品所在城市
     */
    @NonNull
    public final ZZTextView homeEelFeedGoodsCity;

    /**
     * 认证标识
     */
    @NonNull
    public final ZZSimpleDraweeView homeEelFeedGoodsConnerVerifyView;

    /**
     * 商品描述（支持图文混排）
     */
    @NonNull
    public final SimpleDraweeSpanTextView homeEelFeedGoodsDescription;

    /**
     * 引导视图
     */
    @NonNull
    public final ViewStub homeEelFeedGoodsGuide;

    /**
     * 图像上标签
     */
    @NonNull
    public final ZZLabelsNormalLayout homeEelFeedGoodsLabelsImg;

    /**
     * 更多信息容器
     */
    @NonNull
    public final ViewStub homeEelFeedGoodsMoreMain;

    /**
     * 商品主图
     */
    @NonNull
    public final ZZListPicSimpleDraweeView homeEelFeedGoodsPic;

    /**
     * 价格
     */
    @NonNull
    public final ZZTextView homeEelFeedGoodsPrice;

    /**
     * 售罄标识
     */
    @NonNull
    public final ZZImageView homeEelFeedGoodsSellOut;

    /**
     * 时间
     */
    @NonNull
    public final ZZTextView homeEelFeedGoodsTime;

    /**
     * 用户头像
     */
    @NonNull
    public final SimpleDraweeView homeEelFeedGoodsUserIcon;

    /**
     * 理由描述
     */
    @NonNull
    public final TextView homeEelFeedReasonDesc;

    /**
     * 理由图标
     */
    @NonNull
    public final View homeEelFeedReasonPic;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null. The constructor stores them as given, without checking them again.
     */
    private HomeLayoutHakeFeedGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LineView homeEelFeedGoodsBottomLine, @NonNull ZZTextView homeEelFeedGoodsCity,
            @NonNull ZZSimpleDraweeView homeEelFeedGoodsConnerVerifyView,
            @NonNull SimpleDraweeSpanTextView homeEelFeedGoodsDescription, @NonNull ViewStub homeEelFeedGoodsGuide,
            @NonNull ZZLabelsNormalLayout homeEelFeedGoodsLabelsImg, @NonNull ViewStub homeEelFeedGoodsMoreMain,
            @NonNull ZZListPicSimpleDraweeView homeEelFeedGoodsPic, @NonNull ZZTextView homeEelFeedGoodsPrice,
            @NonNull ZZImageView homeEelFeedGoodsSellOut, @NonNull ZZTextView homeEelFeedGoodsTime,
            @NonNull SimpleDraweeView homeEelFeedGoodsUserIcon, @NonNull TextView homeEelFeedReasonDesc,
            @NonNull View homeEelFeedReasonPic) {
        this.rootView = rootView;
        this.homeEelFeedGoodsBottomLine = homeEelFeedGoodsBottomLine;
        this.homeEelFeedGoodsCity = homeEelFeedGoodsCity;
        this.homeEelFeedGoodsConnerVerifyView = homeEelFeedGoodsConnerVerifyView;
        this.homeEelFeedGoodsDescription = homeEelFeedGoodsDescription;
        this.homeEelFeedGoodsGuide = homeEelFeedGoodsGuide;
        this.homeEelFeedGoodsLabelsImg = homeEelFeedGoodsLabelsImg;
        this.homeEelFeedGoodsMoreMain = homeEelFeedGoodsMoreMain;
        this.homeEelFeedGoodsPic = homeEelFeedGoodsPic;
        this.homeEelFeedGoodsPrice = homeEelFeedGoodsPrice;
        this.homeEelFeedGoodsSellOut = homeEelFeedGoodsSellOut;
        this.homeEelFeedGoodsTime = homeEelFeedGoodsTime;
        this.homeEelFeedGoodsUserIcon = homeEelFeedGoodsUserIcon;
        this.homeEelFeedReasonDesc = homeEelFeedReasonDesc;
        this.homeEelFeedReasonPic = homeEelFeedReasonPic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {

        // For an instance method the proxy gets this as receiver, false as the static flag and an
        // empty argument list. A supported result is cast to ConstraintLayout before it is
        // returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8699, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeLayoutHakeFeedGoodsBinding inflate(@NonNull LayoutInflater inflater) {

        // For a static method the receiver is null and the static flag is true. The Object array
        // and the Class array must list the parameters in the same order.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8696, new Class[]{LayoutInflater.class}, HomeLayoutHakeFeedGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutHakeFeedGoodsBinding) proxyResult.result;
        }
        // Delegates with no parent and no attach, so the inflated root gets no layout params from
        // a parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutHakeFeedGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // The boolean travels boxed as a Byte, 1 for true and 0 for false, while boolean.class
        // stands for it in the type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8697, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, HomeLayoutHakeFeedGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutHakeFeedGoodsBinding) proxyResult.result;
        }
        // Passing the parent with attachToRoot false still lets the parent build layout params for
        // the root. It also makes inflate return the layout's own root rather than the parent, and
        // that root is what bind expects.
        View root = inflater.inflate(R.layout.a9r, parent, false);
        // The attach is done by hand after inflating. When attachToParent is true, parent must be
        // non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutHakeFeedGoodsBinding bind(@NonNull View rootView) {

        // The proxy gets the same static-method arguments here; a supported result skips every
        // lookup below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8698, new Class[]{View.class}, HomeLayoutHakeFeedGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutHakeFeedGoodsBinding) proxyResult.result;
        }
        // A missing view breaks out with its ID for the error message.
        int id;
        // The lookups run in field order, and id is set before each lookup, so only the first
        // missing view is reported. Example: if b3f is found but b3g is absent, the break leaves
        // id holding R.id.b3g, and the later IDs are never checked.
        missingId: {
            id = R.id.b3f;
            LineView homeEelFeedGoodsBottomLine = rootView.findViewById(R.id.b3f);
            if (homeEelFeedGoodsBottomLine == null) {
                break missingId;
            }

            id = R.id.b3g;
            ZZTextView homeEelFeedGoodsCity = rootView.findViewById(R.id.b3g);
            if (homeEelFeedGoodsCity == null) {
                break missingId;
            }

            id = R.id.b3h;
            ZZSimpleDraweeView homeEelFeedGoodsConnerVerifyView = rootView.findViewById(R.id.b3h);
            if (homeEelFeedGoodsConnerVerifyView == null) {
                break missingId;
            }

            id = R.id.b3i;
            SimpleDraweeSpanTextView homeEelFeedGoodsDescription = rootView.findViewById(R.id.b3i);
            if (homeEelFeedGoodsDescription == null) {
                break missingId;
            }

            id = R.id.b3j;
            // Like homeEelFeedGoodsMoreMain below, this is a ViewStub placeholder. Once a stub is
            // inflated it removes itself from the tree, so the field keeps referring to the
            // detached stub.
            ViewStub homeEelFeedGoodsGuide = rootView.findViewById(R.id.b3j);
            if (homeEelFeedGoodsGuide == null) {
                break missingId;
            }

            id = R.id.b3k;
            ZZLabelsNormalLayout homeEelFeedGoodsLabelsImg = rootView.findViewById(R.id.b3k);
            if (homeEelFeedGoodsLabelsImg == null) {
                break missingId;
            }

            id = R.id.b3l;
            ViewStub homeEelFeedGoodsMoreMain = rootView.findViewById(R.id.b3l);
            if (homeEelFeedGoodsMoreMain == null) {
                break missingId;
            }

            id = R.id.b3m;
            ZZListPicSimpleDraweeView homeEelFeedGoodsPic = rootView.findViewById(R.id.b3m);
            if (homeEelFeedGoodsPic == null) {
                break missingId;
            }

            id = R.id.b3n;
            ZZTextView homeEelFeedGoodsPrice = rootView.findViewById(R.id.b3n);
            if (homeEelFeedGoodsPrice == null) {
                break missingId;
            }

            id = R.id.b3o;
            ZZImageView homeEelFeedGoodsSellOut = rootView.findViewById(R.id.b3o);
            if (homeEelFeedGoodsSellOut == null) {
                break missingId;
            }

            id = R.id.b3q;
            ZZTextView homeEelFeedGoodsTime = rootView.findViewById(R.id.b3q);
            if (homeEelFeedGoodsTime == null) {
                break missingId;
            }

            id = R.id.b3r;
            SimpleDraweeView homeEelFeedGoodsUserIcon = rootView.findViewById(R.id.b3r);
            if (homeEelFeedGoodsUserIcon == null) {
                break missingId;
            }

            id = R.id.b3u;
            TextView homeEelFeedReasonDesc = rootView.findViewById(R.id.b3u);
            if (homeEelFeedReasonDesc == null) {
                break missingId;
            }

            id = R.id.b3v;
            View homeEelFeedReasonPic = rootView.findViewById(R.id.b3v);
            if (homeEelFeedReasonPic == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups return non-null views. The cast requires the
            // root passed in to be a ConstraintLayout, otherwise a ClassCastException is thrown
            // here instead of the missing-view error.
            return new HomeLayoutHakeFeedGoodsBinding((ConstraintLayout) rootView, homeEelFeedGoodsBottomLine,
                    homeEelFeedGoodsCity, homeEelFeedGoodsConnerVerifyView, homeEelFeedGoodsDescription,
                    homeEelFeedGoodsGuide, homeEelFeedGoodsLabelsImg, homeEelFeedGoodsMoreMain, homeEelFeedGoodsPic,
                    homeEelFeedGoodsPrice, homeEelFeedGoodsSellOut, homeEelFeedGoodsTime, homeEelFeedGoodsUserIcon,
                    homeEelFeedReasonDesc, homeEelFeedReasonPic);
        }
        // Turns the numeric ID into its full resource name in package:type/entry form for the
        // message. If the ID has no resource name, getResourceName throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so a caller must catch that type to
        // handle a layout that lacks a required child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
