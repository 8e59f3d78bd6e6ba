package com.dortefen.ralsavex.adapter;

import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.contract.MyselfV3Contract;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemGroupListVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.util.TextEmptyChecker;
import app.common.base.util.TraceUtils;
import app.util.AppHelper;
import java.util.List;

/**
 * Adapter for the "myself" page. It also acts as the click listener for icons bound through
 * bindViewData.
 */
@NBSInstrumented
public class MyselfAdapterV3 extends RecyclerView.Adapter implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    private MyselfV3Contract.Presenter mPresenter;

    private GetMyProfileVo mGetMyProfileVo;
    private List<GetMyProfileVo.BottomTableVo> bottomTable;
    private Typeface WOFF_BOLD;

    private MyProfileItemGroupListVo shoppingCartGroupVo;
    private MyProfileItemGroupListVo publishGroupVo;
    private MyProfileItemGroupListVo financialVo;
    private MyProfileItemGroupListVo makeMoneyVo;
    private MyProfileItemGroupListVo bmInfoVo;
    private MyProfileItemGroupListVo seniorInfoVo;

    private List<MyProfileItemGroupListVo> mRecommendForYouVoList;

    private int getMakeMoneyCount() {
        // When a Robust patch supports this method, the patch result is returned and the body
        // below is skipped. Every method here starts with the same check.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2375, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Each of these sections contributes at most one row. The make-money row exists only when
        // its group has items.
        return (makeMoneyVo == null || ListUtils.isEmpty(makeMoneyVo.getItemList())) ? 0 : 1;
    }

    private int getRecommendForYouCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2380, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Unlike the other sections, recommendations add one row per group in the list.
        return ListUtils.size(mRecommendForYouVoList);
    }

    private int getFinancialCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2376, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (financialVo == null || ListUtils.isEmpty(financialVo.getItemList())) ? 0 : 1;
    }

    private int getBusinessStatusCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2374, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Only a null sub-app list hides this row. An empty list still counts as one row.
        return (mGetMyProfileVo == null || (mGetMyProfileVo.getCertificationInfo() == null || mGetMyProfileVo.getCertificationInfo().getSubAppList() == null)) ? 0 : 1;
    }

    private int getBMCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2377, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (bmInfoVo != null && !ListUtils.isEmpty(bmInfoVo.getItemList())) ? 1 : 0;
    }

    /**
     * In the new senior UI style the senior info gets no row of its own. Otherwise the row needs a
     * non-empty group whose first item carries seniorInfo.
     */
    private int getSeniorCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2378, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // 新版样式不单独占一行
        if (mGetMyProfileVo == null || mGetMyProfileVo.isNewSeniorUIType()) {
            return 0;
        }
        return (seniorInfoVo != null && !ListUtils.isEmpty(seniorInfoVo.getItemList())
                && ((MyProfileItemInfo) seniorInfoVo.getItemList().get(0)).seniorInfo != null) ? 1 : 0;
    }

    private int getMyselfFeedCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2381, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The feed takes a single row whenever bottomTable has entries.
        if (UtilExport.ARRAY.isEmpty(bottomTable)) {
            return 0;
        }
        return 1;
    }

    private void bindShoppingCartInfoView(HeaderViewHolder holder) {

        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 2365, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }

        if (shoppingCartGroupVo == null) {
            holder.cartContainer.setVisibility(View.GONE);
            return;
        }

        List<MyProfileItemInfo> itemList = shoppingCartGroupVo.getItemList();
        // Both a missing group and an empty item list hide the whole cart row.
        if (ListUtils.isEmpty(itemList)) {
            holder.cartContainer.setVisibility(View.GONE);
            return;
        }
        holder.cartContainer.setVisibility(View.VISIBLE);

        int cartContainerChildCount = holder.cartContainer.getChildCount();
        int itemCount = ListUtils.size(itemList);

        // The cast requires the container's layout params to be margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.cartContainer.getLayoutParams();
        boolean isLogin = LoginInfo.getInstance().isLoggedIn();
        // Logged-out users get an 18dp top gap above the cart row, and logged-in users get none.
        layoutParams.setMargins(0, isLogin?0:AppHelper.getMathUtil().dp2px(18.0F), 0, 0);
        holder.cartContainer.setLayoutParams(layoutParams);

        FlexboxLayout.LayoutParams layoutParams1 = new FlexboxLayout.LayoutParams(-2, -2);
        // Each item gets an equal share of the row minus 0.1%, so the shares add up to just under
        // the full width and the row does not wrap. With 4 items each basis is 0.249, 0.996 in
        // total. itemCount is at least 1 here because an empty list already returned above.
        layoutParams1.setFlexBasisPercent((1.0F / itemCount) - 0.001F);

        if (cartContainerChildCount >= itemCount && itemCount > 0) {
            // 当holder中viewGroup中的child数量大于等于itemList中的item数量时,xml布局中的child数量较多,需要删除多余的
            for (int i = (cartContainerChildCount - itemCount); i > 0; i--) {
                // Surplus children are removed from the last index downward so the indices still
                // to be removed stay valid. With 6 children and 4 items this removes index 5, then
                // index 4, leaving children 0 to 3 for rebinding.
                holder.cartContainer.removeViewAt(itemCount + i - 1);
            }
            // 然后循环赋值view
            for (int i = 0; i < itemCount; i++) {
                View itemView = holder.cartContainer.getChildAt(i);
                bindCartitemView(ListUtils.getItem(itemList, i), itemView, layoutParams1, i);
            }
        } else if (cartContainerChildCount < itemCount && itemCount > 0) {
            // xml布局中的child数量较少,需要增加少的
            for (int i = 0; i < cartContainerChildCount; i++) {
                View itemView = holder.cartContainer.getChildAt(i);
                bindCartitemView(ListUtils.getItem(itemList, i), itemView, layoutParams1, i);
            }

            // Children that already exist are rebound first, and only the missing ones are
            // appended, starting at the current child count. With 2 children and 5 items, indices
            // 2 to 4 are added.
            addCartitemView(holder, cartContainerChildCount, itemList, layoutParams1, itemCount);
        } else {
            addCartitemView(holder, 0, itemList, layoutParams1, itemCount);
        }
    }



    private void bindUserLevelAndHonorView(HeaderViewHolder headerHolder) {

        if (PatchProxy.proxy(new Object[]{headerHolder}, this, changeQuickRedirect, false, 2357, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is bound until the profile has loaded.
        if (headerHolder == null || mGetMyProfileVo == null) {
            return;
        }
        headerHolder.rlUserLevel.setSellerLevelData(mGetMyProfileVo.getSellerLevel(),mGetMyProfileVo.getUserType(),"PAGEMYSELF",false);
    }

    private void bindTranscationInfoView(HeaderViewHolder holder) {

        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 2360, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }

        if (publishGroupVo == null) {
            holder.llMyTranscation.setVisibility(View.GONE);
            return;
        }

        List<MyProfileItemInfo> itemList = publishGroupVo.getItemList();
        if (ListUtils.isEmpty(itemList)) {
            holder.llMyTranscation.setVisibility(View.GONE);
            return;
        }
        holder.llMyTranscation.setVisibility(View.VISIBLE);

        // An empty title keeps whatever text the view already shows.
        if (!TextUtils.isEmpty(publishGroupVo.getTitle())) {
            holder.tvMyTranscationTitle.setText(publishGroupVo.getTitle());
        }

        if (!UtilExport.ARRAY.isEmpty(publishGroupVo.getMoreInfo())) {
            holder.tsMoreInfo.setVisibility(View.VISIBLE);
            holder.tsMoreInfo.setData(publishGroupVo.getMoreInfo());
        } else {
            holder.tsMoreInfo.setVisibility(View.GONE);
        }

        int cartContainerChildCount = holder.publishContainer.getChildCount();
        int itemCount = ListUtils.size(itemList);

        FlexboxLayout.LayoutParams layoutParams1 = new FlexboxLayout.LayoutParams(-2, -2);
        // Same equal-share basis as the cart row: each item takes 1/itemCount of the width minus
        // 0.1%.
        layoutParams1.setFlexBasisPercent((1.0F / itemCount) - 0.001F);

        if (cartContainerChildCount >= itemCount && itemCount > 0) {
            // 当holder中viewGroup中的child数量大于等于itemList中的item数量时,xml布局中的child数量较多,需要删除多余的
            for (int i = (cartContainerChildCount - itemCount); i > 0; i--) {
                // Same trailing-first removal as the cart row, applied to the publish container.
                holder.publishContainer.removeViewAt(itemCount + i - 1);
            }
            // 然后循环赋值view
            for (int i = 0; i < itemCount; i++) {
                View itemView = holder.publishContainer.getChildAt(i);
                bindTranscationView(ListUtils.getItem(itemList, i), itemView, layoutParams1, i);
            }
        } else if (cartContainerChildCount < itemCount && itemCount > 0) {
            // xml布局中的child数量较少,需要增加少的
            for (int i = 0; i < cartContainerChildCount; i++) {
                View itemView = holder.publishContainer.getChildAt(i);
                bindTranscationView(ListUtils.getItem(itemList, i), itemView, layoutParams1, i);
            }

            addTranscationView(holder, cartContainerChildCount, itemList, layoutParams1, itemCount);
        } else {
            addTranscationView(holder, 0, itemList, layoutParams1, itemCount);
        }

    }

    // 我的发布
    private void bindTranscationView(MyProfileItemInfo itemVo, View itemView, FlexboxLayout.LayoutParams layoutParams, int position) {
        if (PatchProxy.proxy(new Object[]{itemVo, itemView, layoutParams, new Integer(position)}, this, changeQuickRedirect, false, 2364, new Class[]{MyProfileItemInfo.class, View.class, FlexboxLayout.LayoutParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (itemVo == null || itemView == null) {
            return;
        }

        itemView.setLayoutParams(layoutParams);
        TextView tvMyPublish = (TextView) itemView.findViewById(R.id.el_);
        ZZSimpleDraweeView ivMyPublish = (ZZSimpleDraweeView) itemView.findViewById(R.id.dll);
        TextView tvMyPublishText = (TextView) itemView.findViewById(R.id.eld);
        TextView tvNewInfoNum = (TextView) itemView.findViewById(R.id.elc);
        TextView tvInfoPoint = (TextView) itemView.findViewById(R.id.elb);

        tvMyPublish.setTypeface(WOFF_BOLD);

        // 动态设置margin
        RelativeLayout.LayoutParams nameLayoutParams = (RelativeLayout.LayoutParams) tvMyPublishText.getLayoutParams();

        boolean isLogin = LoginInfo.getInstance().isLoggedIn();

        //设置badgeview
        if (isLogin){
            // When logged in, a count text takes precedence over the icon, and the name sits 2dp
            // below the count instead of 7dp below the icon.
            if (!TextUtils.isEmpty(itemVo.getCount())) {
                ivMyPublish.setVisibility(View.GONE);
                tvMyPublish.setVisibility(View.VISIBLE);

                tvMyPublish.setText(itemVo.getCount());

                nameLayoutParams.setMargins(nameLayoutParams.leftMargin, AppHelper.getMathUtil().dp2px(2.0F), nameLayoutParams.rightMargin, nameLayoutParams.bottomMargin);
                tvMyPublishText.setLayoutParams(nameLayoutParams);

            } else if (!TextEmptyChecker.isNullOrEmptyString(itemVo.getIconUri())) {
                ivMyPublish.setVisibility(View.VISIBLE);
                tvMyPublish.setVisibility(View.GONE);

                UIImageUtils.setImageByUri(ivMyPublish, Uri.parse(itemVo.getIconUri()));
                nameLayoutParams.setMargins(nameLayoutParams.leftMargin, AppHelper.getMathUtil().dp2px(7.0F), nameLayoutParams.rightMargin, nameLayoutParams.bottomMargin);
                tvMyPublishText.setLayoutParams(nameLayoutParams);
            }

            String itemBudge = itemVo.getBadge();
            if (!TextEmptyChecker.isNullOrEmptyString(itemBudge)) {
                tvNewInfoNum.setVisibility(View.VISIBLE);
                //宽度控制
                int numMargin = 0;
                int length = itemBudge.length();
                boolean isTooLong = false;
                if ((!TextEmptyChecker.isNullOrEmptyString(itemVo.getCount())) && (itemVo.getCount().length() > 2)) {
                    isTooLong = true;
                }

                // The badge is pulled left by a negative margin, and it moves further only when
                // the count beside it has more than two characters. For count "128", badge "99+"
                // moves 21dp and badge "999+" moves 23dp. A shorter badge or count moves 5dp.
                if (length > 3 && isTooLong) {
                    numMargin = AppHelper.getMathUtil().dp2px(23.0F);
                }else if (length > 2 && isTooLong) {
                    numMargin = AppHelper.getMathUtil().dp2px(21.0F);
                } else {
                    numMargin = AppHelper.getMathUtil().dp2px(5.0F);
                }

                RelativeLayout.LayoutParams budgeViewParams = (RelativeLayout.LayoutParams) tvNewInfoNum.getLayoutParams();
                budgeViewParams.setMargins(-numMargin, budgeViewParams.topMargin, 0, 0);
                tvNewInfoNum.setLayoutParams(budgeViewParams);
                tvNewInfoNum.setText(itemBudge);
            } else {
                tvNewInfoNum.setVisibility(View.GONE);
            }

            // A non-null empty badge shows only the dot, a non-empty badge shows the number, and a
            // null badge shows neither.
            if (itemBudge != null && itemBudge.isEmpty()) {
                tvInfoPoint.setVisibility(View.VISIBLE);
            } else {
                tvInfoPoint.setVisibility(View.GONE);
            }

            tvMyPublishText.setText(itemVo.getName());
        }else {
            // When logged out, the icon always replaces the count and no badge or dot is updated.
            // The image from getIcon is preferred over the icon URI.
            nameLayoutParams.setMargins(nameLayoutParams.leftMargin,AppHelper.getMathUtil().dp2px(7.0F),
                    nameLayoutParams.rightMargin, nameLayoutParams.bottomMargin);
            tvMyPublishText.setLayoutParams(nameLayoutParams);

            ivMyPublish.setVisibility(View.VISIBLE);
            tvMyPublish.setVisibility(View.GONE);
            if (!TextEmptyChecker.isNullOrEmptyString(itemVo.getIcon())) {
                UIImageUtils.loadImageNoAutoPlay(ivMyPublish,UIImageUtils.getImageUrl(itemVo.getIcon(),0));
            } else if (!TextEmptyChecker.isNullOrEmptyString(itemVo.getIconUri())) {
                UIImageUtils.setImageByUri(ivMyPublish, Uri.parse(itemVo.getIconUri()));
            }

            tvMyPublishText.setText(itemVo.getName());
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2414, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The listener captures the item bound at this point, so rebinding the same view
                // replaces it with a listener for the new item.
                mPresenter.onCommonItemClick(itemVo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //zpm 配置
        ZPMManager.instance.bindSortBox2(itemView, position, itemVo.getToken());
        // The tracking box is keyed by position and token, and the click params carry the item's
        // target URL as the jump URL.
        ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
        builder.jumpUrl = itemVo.getTargetURL();
        ZPMManager.instance.bindClickCommonParams(itemView, builder.build());
    }



    private void bindRecommendView(MyProfileItemInfo itemVo, View itemView, FlexboxLayout.LayoutParams layoutParams, int position) {
        if (PatchProxy.proxy(new Object[]{itemVo, itemView, layoutParams, new Integer(position)}, this, changeQuickRedirect, false, 2353, new Class[]{MyProfileItemInfo.class, View.class, FlexboxLayout.LayoutParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (itemVo == null || itemView == null) {
            return;
        }

        itemView.setLayoutParams(layoutParams);
        TextView tvMyPublish = (TextView) itemView.findViewById(R.id.el_);
        ZZSimpleDraweeView ivMyPublish = (ZZSimpleDraweeView) itemView.findViewById(R.id.dll);
        TextView tvMyPublishText = (TextView) itemView.findViewById(R.id.eld);
        TextView tvNewInfoNum = (TextView) itemView.findViewById(R.id.elc);
        TextView tvInfoPoint = (TextView) itemView.findViewById(R.id.elb);


        // Recommendation items always show the icon and never the count, whatever the login state.
        ivMyPublish.setVisibility(View.VISIBLE);
        tvMyPublish.setVisibility(View.GONE);
        if (!TextEmptyChecker.isNullOrEmptyString(itemVo.getIcon())) {
            UIImageUtils.loadImageNoAutoPlay(ivMyPublish,UIImageUtils.getImageUrl(itemVo.getIcon(),0));
        } else if (!TextEmptyChecker.isNullOrEmptyString(itemVo.getIconUri())) {
            UIImageUtils.setImageByUri(ivMyPublish, Uri.parse(itemVo.getIconUri()));
        }

        String badge = itemVo.getBadge();
        if (!TextEmptyChecker.isNullOrEmptyString(badge)) {
            tvNewInfoNum.setVisibility(View.VISIBLE);
            tvNewInfoNum.setText(badge);

        } else {
            tvNewInfoNum.setVisibility(View.GONE);
        }

        // Same rule as the publish row: an empty badge string shows the dot, and a null badge
        // hides both.
        if (badge != null && badge.isEmpty() ) {
            tvInfoPoint.setVisibility(View.VISIBLE);
        } else {
            tvInfoPoint.setVisibility(View.GONE);
        }

        tvMyPublishText.setText(itemVo.getName());

        itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2405, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                mPresenter.onCommonItemToolsClick(itemVo, "1");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //zpm 配置
        ZPMManager.instance.bindSortBox2(itemView, position, itemVo.getToken());
        ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
        builder.jumpUrl = itemVo.getTargetURL();
        ZPMManager.instance.bindClickCommonParams(itemView, builder.build());
    }

    private void bindViewData(ZZSimpleDraweeView sdvMakeMoneyIcon, MyProfileItemInfo info) {
        if (PatchProxy.proxy(new Object[]{sdvMakeMoneyIcon, info}, this, changeQuickRedirect, false, 2347, new Class[]{ZZSimpleDraweeView.class, MyProfileItemInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The adapter itself handles clicks on this icon, and the item is stored as the view's
        // tag.
        sdvMakeMoneyIcon.setOnClickListener(this);
        sdvMakeMoneyIcon.setTag(info);
        double imageScale = 0.0;
        try {
            // A null or non-numeric imageScale throws here and leaves the scale at 0.0, which
            // later skips the height adjustment.
            imageScale = Double.parseDouble(info.imageScale);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every bind reports a show event for this item with its index and token.
        TraceUtils.trace("PAGEMYSELF", "businessShow", "index", info.index, "token", info.getToken());
        UIImageUtils.loadImageNoAutoPlay(sdvMakeMoneyIcon, info.getIcon());
        ViewGroup.LayoutParams layoutParams = sdvMakeMoneyIcon.getLayoutParams();
        // The copy is needed because imageScale is reassigned in the try block and so cannot be
        // captured by the Runnable.
        double finalImageScale = imageScale;
        // 布局完成后按宽高比设置图片高度
        sdvMakeMoneyIcon.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2423, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                int width = sdvMakeMoneyIcon.getWidth();
                if (width != 0 && finalImageScale > 0.0) {
                    // This runs after the view is laid out, so the width is known. Height is width
                    // divided by the scale, so a width of 300 px and a scale of 2.5 give 120 px. A
                    // zero width or a scale of 0 or below leaves the height as it was, which also
                    // avoids dividing by zero.
                    layoutParams.height = (int) (width / finalImageScale);
                    sdvMakeMoneyIcon.setLayoutParams(layoutParams);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }


}
