/*
 * Shows a "recommended products" card inside a list of recommended items: it claims only items
 * whose module type is the product type and whose product list is not empty. It then fills a
 * title, a subtitle and a horizontal, page-snapping list of products. Each bind stores the module
 * and its jump URL on the holder. The holder's click handler, which opens that URL, and the
 * item-gap decoration both read these values later. The inner products adapter and its list setup
 * are created once per holder and reused whenever the holder is recycled.
 */
package com.ralsavex.module.community.business.detail.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyRecommendProductModuleVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;

import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.community.home.listener.BaseHomeListAdapter;
import tracking.PageLogUtils;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;
import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * 帖子详情页推荐商品Delegate
 */
public class CyRecommendGoodsDelegate extends BaseHomeListAdapter<CyHomeRecommendItemVo, CyHomeRecommendItemVo, CyRecommendGoodsDelegate.GoodsDelegateViewHolder> {

    @Override
    public boolean isForViewType(@NonNull CyHomeRecommendItemVo cyHomeRecommendItemVo, @NonNull List<CyHomeRecommendItemVo> list, int position) {
        // An item is taken only if the module type matches and there are products to show, so
        // modules with no products fall to other delegates.
        return isModuleMatch(cyHomeRecommendItemVo,
                CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_RECOMMEND_PRODUCT) &&
                !isProductListEmpty(cyHomeRecommendItemVo);
    }

    @NonNull
    @Override
    public GoodsDelegateViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new GoodsDelegateViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_fragment_recommend_goods_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CyHomeRecommendItemVo cyHomeRecommendItemVo, @NonNull GoodsDelegateViewHolder holder, @NonNull List<Object> list, int position) {
        // This is a fallback in case an empty module still reaches bind: the row is collapsed with
        // GONE instead of being filled.
        if (isProductListEmpty(cyHomeRecommendItemVo)) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            final CyRecommendProductModuleVo productModule = cyHomeRecommendItemVo.getRecommendProductModule();
            // The show event is logged once per module object, because the flag is kept on the
            // module itself. Rebinding the same module after scrolling does not log again, but a
            // newly loaded module object will.
            if (!productModule.isReportLego()) {
                productModule.setReportLego(true);
                PageLogUtils.logEvent("pageCommunityPostDetail", "postDetailRecommendGoodsShow");
            }
            // The click handler and the gap decoration read these holder fields at click or layout
            // time, so they always follow the most recent bind.
            holder.setJumpUrl(productModule.getJumpUrl());
            holder.productModule = productModule;

            holder.itemView.setVisibility(View.VISIBLE);
            holder.mTvTitle.setText(productModule.getTitle());
            holder.mTvSubTitle.setText(productModule.getSubTitle());
            // A recycled holder already has the adapter and its setup. The check stops a second
            // snap helper and a second gap decoration from being attached to the same list.
            if (!(holder.mRvGoodsList.getAdapter() instanceof CyRecommendGoodsAdapter)) {
                final CyRecommendGoodsAdapter goodsAdapter = new CyRecommendGoodsAdapter();
                holder.mRvGoodsList.setAdapter(goodsAdapter);
                // Nested scrolling is turned off so that the horizontal list takes no part in the
                // parent's nested scrolling. Setting it non-focusable keeps it from taking focus
                // during binding.
                holder.mRvGoodsList.setNestedScrollingEnabled(false);
                holder.mRvGoodsList.setFocusable(false);
                holder.mRvGoodsList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
                // Flings stop with one product lined up, one page at a time.
                new PagerSnapHelper().attachToRecyclerView(holder.mRvGoodsList);
                holder.mRvGoodsList.addItemDecoration(new RecyclerView.ItemDecoration() {
                    // The 12dp gap is converted to pixels once, when the decoration is created.
                    private final int divider = UtilRegistry.getMathUtil().dp2px(12.0F);

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Every item but the last gets a right gap. With 3 products, positions 0
                        // and 1 get 12dp and position 2 gets none. The count comes from the module
                        // of the latest bind.
                        if (parent.getChildAdapterPosition(view) < UtilExport.ARRAY.getSize(holder.productModule.getProductList()) - 1) {
                            outRect.right = divider;
                        }
                    }
                });
            }
            // Products are handed over on every bind, together with the module's jump URL.
            ((CyRecommendGoodsAdapter) holder.mRvGoodsList.getAdapter()).setProductList(productModule.getProductList(), productModule.getJumpUrl());
            // The whole carousel is redrawn, because the new list can differ in both size and
            // content.
            holder.mRvGoodsList.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * True for a null item, a null product module, or a product list the collection util reports
     * as empty. Both isForViewType and onBindViewHolder depend on this.
     */
    public final boolean isProductListEmpty(@NonNull CyHomeRecommendItemVo cyHomeRecommendItemVo) {
        return cyHomeRecommendItemVo == null || cyHomeRecommendItemVo.getRecommendProductModule() == null
                || UtilRegistry.getCollectionUtil().isEmpty(cyHomeRecommendItemVo.getRecommendProductModule().getProductList());
    }

    public static class GoodsDelegateViewHolder extends RecyclerView.ViewHolder {
        private final ZZTextView mTvTitle;
        private final ZZTextView mTvSubTitle;
        private final RecyclerView mRvGoodsList;
        /**
         * Set on every bind and read when the card is clicked.
         */
        private String jumpUrl;
        /**
         * The module from the latest bind, read by the gap decoration to count the products.
         */
        private CyRecommendProductModuleVo productModule;

        public GoodsDelegateViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(ViewIds.title);
            mTvSubTitle = itemView.findViewById(ViewIds.sub_title);
            mRvGoodsList = itemView.findViewById(ViewIds.goods_list);
            // Only the first click in each one-second window is handled. Taps at 0.0s and 0.4s
            // open the link once, and a tap at 1.2s opens it again.
            RxView.clicks(itemView)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // The route is built from the jump URL at click time, so a recycled
                            // card opens the link of its current module.
                            RouteHelper.parseRouteBusFromString(jumpUrl).navigate(itemView.getContext());
                            PageLogUtils.logEvent("pageCommunityPostDetail", "postDetailRecommendGoodsClick");
                        }
                    });
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }
}
