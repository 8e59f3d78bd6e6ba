/*
 * Renders the goods block of a post detail list: the delegate accepts recommend items of the
 * append-product module type that carry products, and binds them into a holder that fills a goods
 * container with one child view per product. onBindViewHolder hands off to setData, which hides
 * the whole row when the product list is missing, copies the products into the shared goodsList,
 * and then asks the holder to rebuild its children from that list. Every holder reads the same
 * goodsList field, so it holds whichever item was bound last and must be filled before
 * holder.setData runs. Each method first consults PatchProxy with changeQuickRedirect and returns
 * the proxy's result when it reports support.
 */
package com.ralsavex.module.community.business.detail.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.detail.view.CyPostDetailGoodsLinearLayout;
import com.ralsavex.module.community.business.detail.vo.CyProductInfoVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.live.liveroom.view.drawee.DraweeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;
import app.community.home.listener.BaseHomeListAdapter;
import app.router.RouteHelper;
import tracking.PageLogUtils;

import java.util.ArrayList;
import java.util.List;

public class CyPostDetailGoodsDelegate extends BaseHomeListAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 商品列表数据
     */
    @NonNull
    public List<CyProductInfoVo> goodsList = new ArrayList<>(0);


    /**
     * Two proxy checks run in turn, the first typed for a plain ViewHolder and the second for
     * GoodsDelegateViewHolder; only when neither is supported is the goods layout inflated,
     * without attaching it to parent, so that RecyclerView can attach it itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 52550, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        }
        PatchProxyResult holderProxy = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 52546, new Class[]{ViewGroup.class}, GoodsDelegateViewHolder.class);
        if (holderProxy.isSupported) {
            return (GoodsDelegateViewHolder) holderProxy.result;
        }
        return new GoodsDelegateViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(PublishLayouts.cy_fragment_post_detail_child_goods, parent, false));
    }

    /**
     * Casts item to CyHomeRecommendItemVo without a type check, so it is only valid in lists whose
     * items are all of that type. It claims the item only when isModuleMatch accepts the
     * append-product type and isProductListEmpty is false, so an append-product item with no
     * products is not claimed by this delegate.
     */
    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item, items, position}, this, changeQuickRedirect, false, 52551, new Class[]{Object.class, List.class, int.class}, boolean.class);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        PatchProxyResult dataProxy = PatchProxy.proxy(new Object[]{item, items, position}, this, changeQuickRedirect, false, 52545, new Class[]{CyHomeRecommendItemVo.class, List.class, int.class}, boolean.class);
        if (dataProxy.isSupported) {
            return (boolean) dataProxy.result;
        }
        return isModuleMatch((CyHomeRecommendItemVo) item, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_APPEND_PRODUCT)
                && !isProductListEmpty((CyHomeRecommendItemVo) item);
    }

    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List items, int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item, holder, items, position}, this, changeQuickRedirect, false, 52549, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, int.class}, void.class);
        if (proxy.isSupported) {
            return;
        }
        // The item cast matches what isForViewType accepts, and the holder cast relies on
        // onCreateViewHolder building a GoodsDelegateViewHolder.
        CyHomeRecommendItemVo data = (CyHomeRecommendItemVo) item;
        setData(data, (GoodsDelegateViewHolder) holder, items, position);
    }

    private void setData(CyHomeRecommendItemVo data, GoodsDelegateViewHolder holder, List items, int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{data, holder, items, position}, this, changeQuickRedirect, false, 52547, new Class[]{CyHomeRecommendItemVo.class, GoodsDelegateViewHolder.class, List.class, int.class}, void.class);
        if (proxy.isSupported) {
            return;
        }
        // A null holder ends binding with no change to any view.
        if (holder == null) {
            return;
        }
        // GONE takes the row out of layout entirely, so an item without products leaves no blank
        // gap in the list.
        if (isProductListEmpty(data)) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            List<CyProductInfoVo> productInfoVos = data.getAppendProductModule().getProductInfoList();
            // The list is checked again here. Only a non-empty list replaces goodsList's contents;
            // otherwise just the goods container is hidden while the row stays visible.
            if (!UtilRegistry.getCollectionUtil().isEmpty(productInfoVos)) {
                // Clear-then-add copies the elements into the delegate's own list instead of
                // keeping the item's list reference. It must finish before holder.setData, which
                // reads goodsList.
                goodsList.clear();
                goodsList.addAll(productInfoVos);
                holder.setData();
                holder.mLlGoods.setVisibility(View.VISIBLE);
            } else {
                holder.mLlGoods.setVisibility(View.GONE);
            }
        }
    }

    public final boolean isProductListEmpty(@NonNull CyHomeRecommendItemVo data) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 52548, new Class[]{CyHomeRecommendItemVo.class}, boolean.class);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // 商品列表为空/数据为null隐藏商品区域
        return data == null
                || data.getAppendProductModule() == null
                || UtilRegistry.getCollectionUtil().isEmpty(data.getAppendProductModule().getProductInfoList());
    }

    /**
     * Non-static inner class, so setData can read the enclosing delegate's goodsList. It caches
     * the title and goods container found in the inflated layout.
     */
    public class GoodsDelegateViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        private ZZTextView mTvTitle;
        private CyPostDetailGoodsLinearLayout mLlGoods;

        public GoodsDelegateViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(ViewIds.post_detail_goods_tv_title);
            mLlGoods = itemView.findViewById(ViewIds.ll_goods);
        }

        /**
         * Rebuilds the container from scratch. removeAllViews drops children left from an earlier
         * bind so products do not pile up when the holder is reused, then createView supplies one
         * child per product in list order. The show event is logged on every call, so a rebind
         * logs it again.
         */
        public void setData() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52552, new Class[]{}, void.class);
            if (proxy.isSupported) {
                return;
            }
            mLlGoods.removeAllViews();
            for (CyProductInfoVo info : goodsList) {
                setItemViewData(info, mLlGoods.createView());
            }
            PageLogUtils.logEvent("pageCommunityPostDetail", "postDetailGoodsShow");
        }

        /**
         * Expects the child from createView to carry its image, title, price, origin-price and
         * delete views as tags keyed by those view ids, each cast to the expected type; a missing
         * tag gives null, and the following method call then throws.
         */
        private void setItemViewData(CyProductInfoVo info, View view) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{info, view}, this, changeQuickRedirect, false, 52553, new Class[]{CyProductInfoVo.class, View.class}, void.class);
            if (proxy.isSupported) {
                return;
            }
            // The cover URL is requested at UIImageUtils' default image width.
            UIImageUtils.loadImageNoAutoPlay((ZZSimpleDraweeView) view.getTag(ViewIds.publish_sdv_image), info.getFirstCovertImage(UIImageUtils.getDefaultImageWidth()));
            ((DraweeTextView) view.getTag(ViewIds.publish_tv_title)).setText(info.getSpanTitle());
            ((TextView) view.getTag(ViewIds.publish_tv_price)).setText(UtilRegistry.getPriceUtil().getPriceByFenIgnoreInt(info.getNowPrice(), 12, 18));
            setOriginPrice(info, view);
            // 隐藏删除按钮
            ((View) view.getTag(ViewIds.iv_delete)).setVisibility(View.GONE);
            // The listener captures this product's info, so each child opens its own jump URL. The
            // route is parsed and navigated before the click event is logged.
            view.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52555, new Class[]{View.class}, void.class);
                    if (proxy.isSupported) {
                        return;
                    }
                    // The NBS enter and exit calls bracket the handler body; the early proxy
                    // return skips both of them.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    RouteHelper.parseRouteBusFromString(info.getJumpUrl()).navigation(v.getContext());
                    PageLogUtils.logEvent("pageCommunityPostDetail", "postDetailGoodsClick");
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        /**
         * An empty original price clears the text. Otherwise the string is formatted by the price
         * utility and struck through.
         */
        private void setOriginPrice(CyProductInfoVo info, View view) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{info, view}, this, changeQuickRedirect, false, 52554, new Class[]{CyProductInfoVo.class, View.class}, void.class);
            if (proxy.isSupported) {
                return;
            }
            TextView tvOriginPrice = (TextView) view.getTag(ViewIds.publish_tv_origin_price);
            String oriPrice = info.getOriPrice();
            if (UtilRegistry.getStringUtil().isEmpty(oriPrice)) {
                tvOriginPrice.setText(null);
            } else {
                tvOriginPrice.setText(UtilRegistry.getPriceUtil().getPriceByCentTwoDecimalWithCYNIgnoreInt(oriPrice));
                // OR-ing STRIKE_THRU_TEXT_FLAG into the current flags keeps the paint's other
                // flags. Reapplying it on a reused view changes nothing, since the bit is already
                // set.
                tvOriginPrice.setPaintFlags(tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

    }

}
