/*
 * Binds the child views of the R.layout.ef item layout to typed final fields, so adapter code can
 * reach each control without its own findViewById calls. A caller gets an instance from either
 * inflate method, which inflates the layout and hands the new root to bind, or calls bind directly
 * on a root that is already inflated. bind looks up 27 child views by id in a fixed order, takes
 * the root itself as layoutItem, and throws a NullPointerException naming the first id it cannot
 * find. getRoot, both inflate methods and bind first offer the call to the patch proxy through the
 * shared static changeQuickRedirect, and run their own body only when the proxy does not report
 * the call as supported.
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
import com.dortefen.ralsavex.view.CountDownWithBgView;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.dortefen.ralsavex.view.recyclerview.FullHeightRecyclerView;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 订单 Item 布局
 */
public final class AdapterCommonBuyedSelledItemBinding implements ViewBinding {

    /**
     * Static and public, so one value is shared by every binding of this class and can be set from
     * outside; getRoot, both inflate methods and bind pass it to PatchProxy.proxy before doing
     * their own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the inflated layout, kept private and reached through getRoot or getRootLayout; bind
     * stores the same object here and in layoutItem.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /** 批量商品按钮 */
    @NonNull
    public final ZZImageButton batchGoodsBtn;

    /** 联系买家/卖家 */
    @NonNull
    public final ZZTextView btnContact;

    /** 更多按钮 */
    @NonNull
    public final ZZImageView btnMore;

    /** 操作按钮-右0 */
    @NonNull
    public final ZZTextView btnRight0;

    /** 操作按钮-右1 */
    @NonNull
    public final ZZTextView btnRight1;

    /** 倒计时 */
    @NonNull
    public final CountDownWithBgView cdOrderItemCountdownView;

    /** 倒计时父布局 */
    @NonNull
    public final ConstraintLayout clOrderItemCountdown;

    /** 分割线 */
    @NonNull
    public final ZZView deviderLine;

    /** 底部菜单上方的分割线 */
    @NonNull
    public final View dividerAboveBottomMenu;

    /** 间隔 View */
    @NonNull
    public final ZZView gapView;

    /** 展开收起按钮 */
    @NonNull
    public final ZZTextView goodsExpandController;

    /** 倒计时图标 */
    @NonNull
    public final ImageView ivOrderItemCountdownIcon;

    /** 底部操作菜单 */
    @NonNull
    public final ZZLinearLayout layoutBottomMenu;

    /** item 根布局 */
    @NonNull
    public final ZZLinearLayout layoutItem;

    /** 多个商品时展示的列表 */
    @NonNull
    public final FullHeightRecyclerView multiGoodsList;

    /** 订单布局 */
    @NonNull
    public final ZZLinearLayout orderLayout;

    /** 付款标题 */
    @NonNull
    public final ZZTextView orderPayTitle;

    /** 电话提示时间 */
    @NonNull
    public final ZZTextView orderTelTipTimeTv;

    /** 电话提示文案 */
    @NonNull
    public final ZZTextView orderTelTipTv;

    /**
     * Required like the other fields: bind throws instead of building a binding when this view is
     * missing.
     */
    @NonNull
    public final ZZTextView plusOperation;

    /** 选中布局 */
    @NonNull
    public final ZZRelativeLayout selectedLayout;

    /** 商品价格 */
    @NonNull
    public final AutoResizeTextView tvGoodsPrice;

    /** 数量信息 */
    @NonNull
    public final ZZTextView tvInfoCount;

    /** 左侧订单状态 */
    @NonNull
    public final ZZTextView tvLeftOrderStatus;

    /** 倒计时文案 */
    @NonNull
    public final TextView tvOrderItemCountdownDesc;

    /** 右侧状态 Tv */
    @NonNull
    public final ZZTextView tvRightOrderStatusTv;

    /** 头像 */
    @NonNull
    public final ZZHeaderSimpleDraweeView userIcon;

    /** 买家/卖家名 */
    @NonNull
    public final TextView userName;

    /**
     * Private, so instances come only from bind, which calls it after every lookup has returned a
     * non-null view; the arguments follow the same order as the fields.
     */
    private AdapterCommonBuyedSelledItemBinding(@NonNull ZZLinearLayout rootView,
                                                @NonNull ZZImageButton batchGoodsBtn,
                                                @NonNull ZZTextView btnContact,
                                                @NonNull ZZImageView btnMore, @NonNull ZZTextView btnRight0,
                                                @NonNull ZZTextView btnRight1,
                                                @NonNull CountDownWithBgView cdOrderItemCountdownView,
                                                @NonNull ConstraintLayout clOrderItemCountdown,
                                                @NonNull ZZView deviderLine,
                                                @NonNull View dividerAboveBottomMenu, @NonNull ZZView gapView,
                                                @NonNull ZZTextView goodsExpandController,
                                                @NonNull ImageView ivOrderItemCountdownIcon,
                                                @NonNull ZZLinearLayout layoutBottomMenu,
                                                @NonNull ZZLinearLayout layoutItem,
                                                @NonNull FullHeightRecyclerView multiGoodsList,
                                                @NonNull ZZLinearLayout orderLayout,
                                                @NonNull ZZTextView orderPayTitle,
                                                @NonNull ZZTextView orderTelTipTimeTv,
                                                @NonNull ZZTextView orderTelTipTv,
                                                @NonNull ZZTextView plusOperation,
                                                @NonNull ZZRelativeLayout selectedLayout,
                                                @NonNull AutoResizeTextView tvGoodsPrice,
                                                @NonNull ZZTextView tvInfoCount,
                                                @NonNull ZZTextView tvLeftOrderStatus,
                                                @NonNull TextView tvOrderItemCountdownDesc,
                                                @NonNull ZZTextView tvRightOrderStatusTv,
                                                @NonNull ZZHeaderSimpleDraweeView userIcon,
                                                @NonNull TextView userName) {
        // Each field is final and set once here, so a binding keeps pointing at the same view
        // objects for its whole life; re-binding a recycled root means calling bind again.
        this.rootView = rootView;
        this.batchGoodsBtn = batchGoodsBtn;
        this.btnContact = btnContact;
        this.btnMore = btnMore;
        this.btnRight0 = btnRight0;
        this.btnRight1 = btnRight1;
        this.cdOrderItemCountdownView = cdOrderItemCountdownView;
        this.clOrderItemCountdown = clOrderItemCountdown;
        this.deviderLine = deviderLine;
        this.dividerAboveBottomMenu = dividerAboveBottomMenu;
        this.gapView = gapView;
        this.goodsExpandController = goodsExpandController;
        this.ivOrderItemCountdownIcon = ivOrderItemCountdownIcon;
        this.layoutBottomMenu = layoutBottomMenu;
        this.layoutItem = layoutItem;
        this.multiGoodsList = multiGoodsList;
        this.orderLayout = orderLayout;
        this.orderPayTitle = orderPayTitle;
        this.orderTelTipTimeTv = orderTelTipTimeTv;
        this.orderTelTipTv = orderTelTipTv;
        this.plusOperation = plusOperation;
        this.selectedLayout = selectedLayout;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvInfoCount = tvInfoCount;
        this.tvLeftOrderStatus = tvLeftOrderStatus;
        this.tvOrderItemCountdownDesc = tvOrderItemCountdownDesc;
        this.tvRightOrderStatusTv = tvRightOrderStatusTv;
        this.userIcon = userIcon;
        this.userName = userName;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Offers the call to the patch proxy first; this passes the instance and false, while the
        // static methods below pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5455, new Class[0],
                View.class);
        // When the proxy takes the call, its result is returned as the root and getRootLayout is
        // not reached.
        if (result.isSupported) {
            return (View) result.result;
        }
        // Same object as getRootLayout, but typed as View to satisfy the ViewBinding interface.
        return getRootLayout();
    }

    /**
     * Gives callers the root with its concrete layout type, so they need no cast; it skips the
     * patch proxy and returns the field directly.
     */
    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterCommonBuyedSelledItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The single argument is boxed into the Object array and its type listed in the Class
        // array, so the proxy can match the call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5452, new Class[]{
                LayoutInflater.class}, AdapterCommonBuyedSelledItemBinding.class);
        if (result.isSupported) {
            return (AdapterCommonBuyedSelledItemBinding) result.result;
        }
        // With a null parent and no attachment the root gets no layout params from a parent; the
        // adapter or container that adds it later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCommonBuyedSelledItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the Class array
        // still names Boolean.TYPE for it.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5453, new Class[]{
                LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterCommonBuyedSelledItemBinding.class);
        if (result.isSupported) {
            return (AdapterCommonBuyedSelledItemBinding) result.result;
        }
        // Always inflates with attachToRoot false so that the returned View is the new layout root
        // rather than the parent; parent is still passed so the root gets layout params generated
        // by that parent.
        View root = inflater.inflate(R.layout.ef, parent, false);
        // Attachment is done by hand after inflating, which keeps root pointing at the item layout
        // either way; a true flag needs a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated root goes through bind, so a missing view fails here just as it would for
        // a caller binding a root it inflated itself.
        return bind(root);
    }

    @NonNull
    public static AdapterCommonBuyedSelledItemBinding bind(@NonNull View rootView) {
        // Only the root is passed to the proxy; when it takes the call, no lookups below run.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5454, new Class[]{
                View.class}, AdapterCommonBuyedSelledItemBinding.class);
        if (result.isSupported) {
            return (AdapterCommonBuyedSelledItemBinding) result.result;
        }
        // Holds the id being looked up at each step, so when the nested checks fall through it
        // still names the view that was not found.
        int id;
        // The label marks the block but nothing breaks out of it; leaving the block only happens
        // when some lookup returns null and control falls past the closing braces to the throw
        // below.
        missingId:
        {
            // id is set before each findViewById, not after, so it already names the view whose
            // lookup is about to fail.
            id = R.id.l7;
            ZZImageButton batchGoodsBtn = rootView.findViewById(R.id.l7);
            // Each successful lookup opens the next nested check, so the views are fetched
            // strictly in this order and the first null stops the chain.
            if (batchGoodsBtn != null) {
                id = R.id.q9;
                ZZTextView btnContact = rootView.findViewById(R.id.q9);
                if (btnContact != null) {
                    id = R.id.rb;
                    ZZImageView btnMore = rootView.findViewById(R.id.rb);
                    if (btnMore != null) {
                        id = R.id.rr;
                        ZZTextView btnRight0 = rootView.findViewById(R.id.rr);
                        if (btnRight0 != null) {
                            id = R.id.rs;
                            ZZTextView btnRight1 = rootView.findViewById(R.id.rs);
                            if (btnRight1 != null) {
                                id = R.id.w_;
                                CountDownWithBgView cdOrderItemCountdownView = rootView.findViewById(R.id.w_);
                                if (cdOrderItemCountdownView != null) {
                                    id = R.id.a0w;
                                    ConstraintLayout clOrderItemCountdown = rootView.findViewById(R.id.a0w);
                                    if (clOrderItemCountdown != null) {
                                        id = R.id.acl;
                                        ZZView deviderLine = rootView.findViewById(R.id.acl);
                                        if (deviderLine != null) {
                                            id = R.id.afh;
                                            View dividerAboveBottomMenu = rootView.findViewById(R.id.afh);
                                            if (dividerAboveBottomMenu != null) {
                                                id = R.id.at2;
                                                ZZView gapView = rootView.findViewById(R.id.at2);
                                                if (gapView != null) {
                                                    id = R.id.awd;
                                                    ZZTextView goodsExpandController = rootView.findViewById(R.id.awd);
                                                    if (goodsExpandController != null) {
                                                        id = R.id.bpx;
                                                        ImageView ivOrderItemCountdownIcon = rootView.findViewById(R.id.bpx);
                                                        if (ivOrderItemCountdownIcon != null) {
                                                            id = R.id.bwa;
                                                            ZZLinearLayout layoutBottomMenu = rootView.findViewById(R.id.bwa);
                                                            if (layoutBottomMenu != null) {

                                                                // The root is taken as layoutItem by a cast rather
                                                                // than a lookup, so no id is recorded for it; if the
                                                                // root is not a ZZLinearLayout this cast throws
                                                                // ClassCastException, after the twelve lookups above
                                                                // have already succeeded.
                                                                ZZLinearLayout layoutItem = (ZZLinearLayout) rootView;

                                                                // Lookups resume after the cast; findViewById
                                                                // searches the whole subtree under the root, so
                                                                // these views may sit at any depth.
                                                                id = R.id.ckd;
                                                                FullHeightRecyclerView multiGoodsList = rootView.findViewById(R.id.ckd);
                                                                if (multiGoodsList != null) {
                                                                    id = R.id.crt;
                                                                    ZZLinearLayout orderLayout = rootView.findViewById(R.id.crt);
                                                                    if (orderLayout != null) {
                                                                        id = R.id.csp;
                                                                        ZZTextView orderPayTitle = rootView.findViewById(R.id.csp);
                                                                        if (orderPayTitle != null) {
                                                                            id = R.id.ctp;
                                                                            ZZTextView orderTelTipTimeTv = rootView.findViewById(R.id.ctp);
                                                                            if (orderTelTipTimeTv != null) {
                                                                                id = R.id.ctq;
                                                                                ZZTextView orderTelTipTv = rootView.findViewById(R.id.ctq);
                                                                                if (orderTelTipTv != null) {
                                                                                    id = R.id.cz5;
                                                                                    ZZTextView plusOperation = rootView.findViewById(R.id.cz5);
                                                                                    if (plusOperation != null) {
                                                                                        id = R.id.dyy;
                                                                                        ZZRelativeLayout selectedLayout = rootView.findViewById(R.id.dyy);
                                                                                        if (selectedLayout != null) {
                                                                                            id = R.id.eyt;
                                                                                            AutoResizeTextView tvGoodsPrice = rootView.findViewById(R.id.eyt);
                                                                                            if (tvGoodsPrice != null) {
                                                                                                id = R.id.f1c;
                                                                                                ZZTextView tvInfoCount = rootView.findViewById(R.id.f1c);
                                                                                                if (tvInfoCount != null) {
                                                                                                    id = R.id.f4e;
                                                                                                    ZZTextView tvLeftOrderStatus = rootView.findViewById(R.id.f4e);
                                                                                                    if (tvLeftOrderStatus != null) {
                                                                                                        id = R.id.f8t;
                                                                                                        TextView tvOrderItemCountdownDesc = rootView.findViewById(R.id.f8t);
                                                                                                        if (tvOrderItemCountdownDesc != null) {
                                                                                                            id = R.id.feq;
                                                                                                            ZZTextView tvRightOrderStatusTv = rootView.findViewById(R.id.feq);
                                                                                                            if (tvRightOrderStatusTv != null) {
                                                                                                                id = R.id.fq1;
                                                                                                                ZZHeaderSimpleDraweeView userIcon = rootView.findViewById(R.id.fq1);
                                                                                                                if (userIcon != null) {
                                                                                                                    id = R.id.fqb;
                                                                                                                    TextView userName = rootView.findViewById(R.id.fqb);
                                                                                                                    if (userName != null) {
                                                                                                                        // Reached only when all 27 lookups returned
                                                                                                                        // non-null; the root is cast again for the rootView
                                                                                                                        // argument, so rootView and layoutItem are the same
                                                                                                                        // object.
                                                                                                                        return new AdapterCommonBuyedSelledItemBinding(
                                                                                                                                (ZZLinearLayout) rootView,
                                                                                                                                batchGoodsBtn,
                                                                                                                                btnContact,
                                                                                                                                btnMore,
                                                                                                                                btnRight0,
                                                                                                                                btnRight1,
                                                                                                                                cdOrderItemCountdownView,
                                                                                                                                clOrderItemCountdown,
                                                                                                                                deviderLine,
                                                                                                                                dividerAboveBottomMenu,
                                                                                                                                gapView,
                                                                                                                                goodsExpandController,
                                                                                                                                ivOrderItemCountdownIcon,
                                                                                                                                layoutBottomMenu,
                                                                                                                                layoutItem,
                                                                                                                                multiGoodsList,
                                                                                                                                orderLayout,
                                                                                                                                orderPayTitle,
                                                                                                                                orderTelTipTimeTv,
                                                                                                                                orderTelTipTv,
                                                                                                                                plusOperation,
                                                                                                                                selectedLayout,
                                                                                                                                tvGoodsPrice,
                                                                                                                                tvInfoCount,
                                                                                                                                tvLeftOrderStatus,
                                                                                                                                tvOrderItemCountdownDesc,
                                                                                                                                tvRightOrderStatusTv,
                                                                                                                                userIcon, userName);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id left in id into its full resource name for the message. Example: if
        // btnContact and batchGoodsBtn were found but btnMore was not, id was last set to R.id.rb
        // and that resource's name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended, so a layout that lacks a
        // required view fails at bind time instead of later at a field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
