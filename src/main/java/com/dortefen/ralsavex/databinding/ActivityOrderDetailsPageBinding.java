/*
 * Gives typed access to the views of the order details layout resource. inflate builds the view
 * tree from that layout, attaches it to a parent if asked, and hands its root to bind. bind looks
 * up each required child by ID, stops at the first one that is absent, and stores them all in
 * final fields of a new instance. Every public method except getRootLayout first offers the call
 * to the Robust PatchProxy with the shared changeQuickRedirect; when the proxy reports the call as
 * supported, its result is returned and the ordinary body is skipped. The binding only holds
 * references and changes none of the views.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.PullableRfreshOverScrollView;
import com.dortefen.ralsavex.view.SendRedEnvelopeView;
import com.dortefen.ralsavex.view.btn.OrderBtnView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ActivityOrderDetailsPageBinding implements ViewBinding {
    /**
     * Static, so one value serves every instance and every method of the class. Each proxied
     * method passes it to PatchProxy.proxy. While no redirect reports support for a method, that
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Top view of the bound tree, kept with the layout's concrete container type. getRoot hands it
     * out as a plain View, and getRootLayout hands it out with its concrete type.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final TextView activityTitle;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ZZImageView btnMore;

    @NonNull
    public final ZZFrameLayout containerServiceWindow;

    @NonNull
    public final ZZFrameLayout flDetailBanner;

    @NonNull
    public final ZZImageView ivCloseTip;

    @NonNull
    public final ZZImageView ivResult;

    @NonNull
    public final ZZLinearLayout loadResultContent;

    @NonNull
    public final ZZSimpleDraweeView logisticsActiveLayout;

    @NonNull
    public final FrameLayout main;

    /**
     * The three action buttons are separate required fields. A layout that leaves any one of them
     * out fails in bind, even if the screen would never show that button.
     */
    @NonNull
    public final OrderBtnView operateBtnLeft;

    @NonNull
    public final OrderBtnView operateBtnRight;

    @NonNull
    public final OrderBtnView operateBtnThree;

    @NonNull
    public final ZZFrameLayout orderAccountReceiveInfo;

    @NonNull
    public final ZZFrameLayout orderActivityLink;

    @NonNull
    public final ZZFrameLayout orderGoodsInfo;

    /**
     * bind assigns the result of findViewById to this custom scroll view type. If the layout
     * declares another class at that ID, the mismatch shows up as a ClassCastException inside
     * bind, not as the missing-view exception.
     */
    @NonNull
    public final PullableRfreshOverScrollView orderInfo;

    @NonNull
    public final ZZFrameLayout orderInfoLayout;

    @NonNull
    public final ZZFrameLayout orderLogisticsInfoLayout;

    @NonNull
    public final ZZFrameLayout orderPriceItem;

    @NonNull
    public final ZZFrameLayout orderRecommendGoods;

    @NonNull
    public final ZZTextView orderRedPackageChangeTip;

    @NonNull
    public final ConstraintLayout orderTradeInfoLayout;

    @NonNull
    public final ZZFrameLayout orderWayInfo;

    @NonNull
    public final SendRedEnvelopeView redPackageLayout;

    @NonNull
    public final ZZLinearLayout redPackageTipLayout;

    @NonNull
    public final ZZRelativeLayout rlOrderTip;

    @NonNull
    public final ZZTextView tipContent;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final ZZTextView titleRightButton;

    @NonNull
    public final ZZTextView tvResult;

    @NonNull
    public final ZZLinearLayout twoOperaLayout;

    @NonNull
    public final View viewBottomShadow;

    /**
     * A ViewStub is a placeholder that is inflated on demand. On the platform, inflating it
     * replaces the stub in the hierarchy, so after that this reference no longer points to a view
     * in the tree, and the inflated view has to be used instead.
     */
    @NonNull
    public final ViewStub vsUploadVideoGuide;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found. Parameters follow field order and are stored without further checks.
     */
    private ActivityOrderDetailsPageBinding(@NonNull ZZRelativeLayout rootView,
                                            @NonNull TextView activityTitle, @NonNull ImageView backBtn,
                                            @NonNull ZZImageView btnMore, @NonNull ZZFrameLayout containerServiceWindow,
                                            @NonNull ZZFrameLayout flDetailBanner, @NonNull ZZImageView ivCloseTip,
                                            @NonNull ZZImageView ivResult, @NonNull ZZLinearLayout loadResultContent,
                                            @NonNull ZZSimpleDraweeView logisticsActiveLayout,
                                            @NonNull FrameLayout main,
                                            @NonNull OrderBtnView operateBtnLeft,
                                            @NonNull OrderBtnView operateBtnRight,
                                            @NonNull OrderBtnView operateBtnThree,
                                            @NonNull ZZFrameLayout orderAccountReceiveInfo,
                                            @NonNull ZZFrameLayout orderActivityLink,
                                            @NonNull ZZFrameLayout orderGoodsInfo,
                                            @NonNull PullableRfreshOverScrollView orderInfo,
                                            @NonNull ZZFrameLayout orderInfoLayout,
                                            @NonNull ZZFrameLayout orderLogisticsInfoLayout,
                                            @NonNull ZZFrameLayout orderPriceItem,
                                            @NonNull ZZFrameLayout orderRecommendGoods,
                                            @NonNull ZZTextView orderRedPackageChangeTip,
                                            @NonNull ConstraintLayout orderTradeInfoLayout,
                                            @NonNull ZZFrameLayout orderWayInfo,
                                            @NonNull SendRedEnvelopeView redPackageLayout,
                                            @NonNull ZZLinearLayout redPackageTipLayout,
                                            @NonNull ZZRelativeLayout rlOrderTip, @NonNull ZZTextView tipContent,
                                            @NonNull RelativeLayout titleLayout,
                                            @NonNull ZZTextView titleRightButton,
                                            @NonNull ZZTextView tvResult, @NonNull ZZLinearLayout twoOperaLayout,
                                            @NonNull View viewBottomShadow, @NonNull ViewStub vsUploadVideoGuide) {
        // Plain assignments only, so building the binding leaves the view hierarchy untouched.
        this.rootView = rootView;
        this.activityTitle = activityTitle;
        this.backBtn = backBtn;
        this.btnMore = btnMore;
        this.containerServiceWindow = containerServiceWindow;
        this.flDetailBanner = flDetailBanner;
        this.ivCloseTip = ivCloseTip;
        this.ivResult = ivResult;
        this.loadResultContent = loadResultContent;
        this.logisticsActiveLayout = logisticsActiveLayout;
        this.main = main;
        this.operateBtnLeft = operateBtnLeft;
        this.operateBtnRight = operateBtnRight;
        this.operateBtnThree = operateBtnThree;
        this.orderAccountReceiveInfo = orderAccountReceiveInfo;
        this.orderActivityLink = orderActivityLink;
        this.orderGoodsInfo = orderGoodsInfo;
        this.orderInfo = orderInfo;
        this.orderInfoLayout = orderInfoLayout;
        this.orderLogisticsInfoLayout = orderLogisticsInfoLayout;
        this.orderPriceItem = orderPriceItem;
        this.orderRecommendGoods = orderRecommendGoods;
        this.orderRedPackageChangeTip = orderRedPackageChangeTip;
        this.orderTradeInfoLayout = orderTradeInfoLayout;
        this.orderWayInfo = orderWayInfo;
        this.redPackageLayout = redPackageLayout;
        this.redPackageTipLayout = redPackageTipLayout;
        this.rlOrderTip = rlOrderTip;
        this.tipContent = tipContent;
        this.titleLayout = titleLayout;
        this.titleRightButton = titleRightButton;
        this.tvResult = tvResult;
        this.twoOperaLayout = twoOperaLayout;
        this.viewBottomShadow = viewBottomShadow;
        this.vsUploadVideoGuide = vsUploadVideoGuide;
    }

    /**
     * Implements ViewBinding. Unless a patch handles the call, it delegates to getRootLayout, so
     * both methods return the same object and differ only in static type.
     */
    @Override
    @NonNull
    public View getRoot() {
        // The empty argument array and empty type array describe a call with no parameters. this
        // is the target and false marks an instance method. View.class is the expected return
        // type.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5241, new Class[0], View.class);
        // isSupported is set only when a redirect handled the call. Its result is then cast to the
        // declared return type and replaces the body.
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Not routed through PatchProxy, so it returns the stored root even when getRoot is patched.
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Shortcut for a detached tree. It forwards to the three-argument inflate with no parent and
     * attachToParent false. With no parent, the layout_ attributes on the layout's top view get no
     * parent to resolve against.
     */
    @NonNull
    public static ActivityOrderDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
        // A static method has no receiver, so null is passed as the target and true as the static
        // flag. The inflater is the only argument.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5238, new Class[]{LayoutInflater.class}, ActivityOrderDetailsPageBinding.class);
        if (result.isSupported) {
            return (ActivityOrderDetailsPageBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the order details layout into a new tree and binds it. A non-null parent supplies
     * layout params, but the tree is added to the parent only when attachToParent is true.
     */
    @NonNull
    public static ActivityOrderDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The argument array carries attachToParent as a Byte holding 1 for true or 0 for false.
        // The type array still lists boolean, matching the method's parameters.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5239, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityOrderDetailsPageBinding.class);
        if (result.isSupported) {
            return (ActivityOrderDetailsPageBinding) result.result;
        }
        // Passing false for attachToRoot makes the inflater return the layout's own top view
        // rather than parent, and that top view is what bind expects. A non-null parent still has
        // its layout params applied, so sizes declared in the layout file take effect.
        View root = inflater.inflate(R.layout.ba, parent, false);
        // Adding the view by hand gives the same tree as attachToRoot true, while root keeps
        // pointing at the layout's top view. Calling with true and a null parent calls addView on
        // null and throws NullPointerException, so callers that want attachment must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment. If a required view is missing, the exception is thrown
        // while root is already a child of parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required children, such as a tree inflated
     * elsewhere from the same layout. Children are looked up by ID in field order, the first
     * absent one causes a failure, and the instance is built only after every lookup succeeds.
     */
    @NonNull
    public static ActivityOrderDetailsPageBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5240, new Class[]{View.class}, ActivityOrderDetailsPageBinding.class);
        if (result.isSupported) {
            return (ActivityOrderDetailsPageBinding) result.result;
        }
        // findViewById checks rootView itself first and then its descendants, returning the first
        // view with a matching ID. A null result means the ID is not in this tree. Every lookup
        // below follows the same find-then-check pattern.
        TextView activityTitle = rootView.findViewById(R.id.dh);
        if (activityTitle == null) {
            // getResourceName turns the integer ID into its full package:type/entry name, so the
            // message points at the entry in the layout. The platform throws
            // Resources.NotFoundException instead if the ID cannot be resolved.
            String missingId = rootView.getResources().getResourceName(R.id.dh);
            // Because the checks run in field order, the first missing view is the one reported.
            // For example, if both backBtn and btnMore are absent, the message names only
            // backBtn's ID.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView backBtn = rootView.findViewById(R.id.jo);
        if (backBtn == null) {
            String missingId = rootView.getResources().getResourceName(R.id.jo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZImageView btnMore = rootView.findViewById(R.id.rb);
        if (btnMore == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rb);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZFrameLayout containerServiceWindow = rootView.findViewById(R.id.a6w);
        if (containerServiceWindow == null) {
            String missingId = rootView.getResources().getResourceName(R.id.a6w);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZFrameLayout flDetailBanner = rootView.findViewById(R.id.anm);
        if (flDetailBanner == null) {
            String missingId = rootView.getResources().getResourceName(R.id.anm);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZImageView ivCloseTip = rootView.findViewById(R.id.bmv);
        if (ivCloseTip == null) {
            String missingId = rootView.getResources().getResourceName(R.id.bmv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZImageView ivResult = rootView.findViewById(R.id.brr);
        if (ivResult == null) {
            String missingId = rootView.getResources().getResourceName(R.id.brr);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZLinearLayout loadResultContent = rootView.findViewById(R.id.c_s);
        if (loadResultContent == null) {
            String missingId = rootView.getResources().getResourceName(R.id.c_s);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZSimpleDraweeView logisticsActiveLayout = rootView.findViewById(R.id.cbw);
        if (logisticsActiveLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.cbw);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        FrameLayout main = rootView.findViewById(R.id.cdk);
        if (main == null) {
            String missingId = rootView.getResources().getResourceName(R.id.cdk);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The three OrderBtnView lookups share a type. Giving one button another button's ID would
        // still compile and bind, only to the wrong view.
        OrderBtnView operateBtnLeft = rootView.findViewById(R.id.cq_);
        if (operateBtnLeft == null) {
            String missingId = rootView.getResources().getResourceName(R.id.cq_);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        OrderBtnView operateBtnRight = rootView.findViewById(R.id.cqa);
        if (operateBtnRight == null) {
            String missingId = rootView.getResources().getResourceName(R.id.cqa);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        OrderBtnView operateBtnThree = rootView.findViewById(R.id.cqd);
        if (operateBtnThree == null) {
            String missingId = rootView.getResources().getResourceName(R.id.cqd);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZFrameLayout orderAccountReceiveInfo = rootView.findViewById(R.id.cqx);
        if (orderAccountReceiveInfo == null) {
            String missingId = rootView.getResources().getResourceName(R.id.cqx);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZFrameLayout orderActivityLink = rootView.findViewById(R.id.cqy);
        if (orderActivityLink == null) {
            String missingId = rootView.getResources().getResourceName(R.id.cqy);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZFrameLayout orderGoodsInfo = rootView.findViewById(R.id.cr_);
        if (orderGoodsInfo == null) {
            String missingId = rootView.getResources().getResourceName(R.id.cr_);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        PullableRfreshOverScrollView orderInfo = rootView.findViewById(R.id.crc);
        if (orderInfo == null) {
            String missingId = rootView.getResources().getResourceName(R.id.crc);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZFrameLayout orderInfoLayout = rootView.findViewById(R.id.crf);
        if (orderInfoLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.crf);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZFrameLayout orderLogisticsInfoLayout = rootView.findViewById(R.id.csj);
        if (orderLogisticsInfoLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.csj);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZFrameLayout orderPriceItem = rootView.findViewById(R.id.csq);
        if (orderPriceItem == null) {
            String missingId = rootView.getResources().getResourceName(R.id.csq);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZFrameLayout orderRecommendGoods = rootView.findViewById(R.id.css);
        if (orderRecommendGoods == null) {
            String missingId = rootView.getResources().getResourceName(R.id.css);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZTextView orderRedPackageChangeTip = rootView.findViewById(R.id.cst);
        if (orderRedPackageChangeTip == null) {
            String missingId = rootView.getResources().getResourceName(R.id.cst);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout orderTradeInfoLayout = rootView.findViewById(R.id.ctw);
        if (orderTradeInfoLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ctw);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The ZZFrameLayout fields looked up around here share one type, so a swapped ID between
        // any two of them passes every check.
        ZZFrameLayout orderWayInfo = rootView.findViewById(R.id.cty);
        if (orderWayInfo == null) {
            String missingId = rootView.getResources().getResourceName(R.id.cty);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        SendRedEnvelopeView redPackageLayout = rootView.findViewById(R.id.d9o);
        if (redPackageLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.d9o);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZLinearLayout redPackageTipLayout = rootView.findViewById(R.id.d9p);
        if (redPackageTipLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.d9p);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZRelativeLayout rlOrderTip = rootView.findViewById(R.id.ddq);
        if (rlOrderTip == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ddq);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZTextView tipContent = rootView.findViewById(R.id.eex);
        if (tipContent == null) {
            String missingId = rootView.getResources().getResourceName(R.id.eex);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RelativeLayout titleLayout = rootView.findViewById(R.id.egd);
        if (titleLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.egd);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZTextView titleRightButton = rootView.findViewById(R.id.egn);
        if (titleRightButton == null) {
            String missingId = rootView.getResources().getResourceName(R.id.egn);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZTextView tvResult = rootView.findViewById(R.id.fed);
        if (tvResult == null) {
            String missingId = rootView.getResources().getResourceName(R.id.fed);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZLinearLayout twoOperaLayout = rootView.findViewById(R.id.fo4);
        if (twoOperaLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.fo4);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View viewBottomShadow = rootView.findViewById(R.id.fti);
        if (viewBottomShadow == null) {
            String missingId = rootView.getResources().getResourceName(R.id.fti);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Binding has to happen before the stub is inflated. Once inflated, the stub has left the
        // tree, so this lookup either finds nothing or finds a view that is not a ViewStub, and
        // bind fails.
        ViewStub vsUploadVideoGuide = rootView.findViewById(R.id.fyt);
        if (vsUploadVideoGuide == null) {
            String missingId = rootView.getResources().getResourceName(R.id.fyt);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to ZZRelativeLayout only after all children are found. A layout whose
        // top view has another class therefore passes every lookup and then fails here with
        // ClassCastException. Arguments are positional and many share a type, so their order must
        // stay aligned with the constructor's parameter list.
        return new ActivityOrderDetailsPageBinding((ZZRelativeLayout) rootView, activityTitle, backBtn,
                btnMore, containerServiceWindow, flDetailBanner, ivCloseTip, ivResult, loadResultContent,
                logisticsActiveLayout, main, operateBtnLeft, operateBtnRight, operateBtnThree,
                orderAccountReceiveInfo, orderActivityLink, orderGoodsInfo, orderInfo, orderInfoLayout,
                orderLogisticsInfoLayout, orderPriceItem, orderRecommendGoods, orderRedPackageChangeTip,
                orderTradeInfoLayout, orderWayInfo, redPackageLayout, redPackageTipLayout, rlOrderTip,
                tipContent, titleLayout, titleRightButton, tvResult, twoOperaLayout, viewBottomShadow,
                vsUploadVideoGuide);
    }
}
