/*
 * Adapter that shows recommended products as cards with an image, description, current price and
 * struck-through original price. setProductList stores the list reference and a single jump URL;
 * getItemCount and onBindViewHolder then read that list by position. Each holder subscribes to its
 * own clicks when it is constructed and, at most once per second, opens whichever mJumpUrl is
 * current, so every card leads to the same destination. Methods first consult PatchProxy and
 * return its result when it reports support.
 */
package com.ralsavex.module.community.business.detail.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.community.business.home.vo.CyRecommendProductModuleVo;
import com.ralsavex.module.zzutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;
import app.router.RouteHelper;
import tracking.PageLogUtils;
import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * 商品推荐
 */
@NBSInstrumented
public class CyRecommendGoodsAdapter extends RecyclerView.Adapter<CyRecommendGoodsAdapter.RecommendGoodsHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up on the next
     * bind.
     */
    private List<CyRecommendProductModuleVo.ProductInfo> mProductList;
    /**
     * One URL for the whole adapter, read when a click fires rather than when a card is bound.
     */
    private String mJumpUrl;

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52567, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        return UtilRegistry.getCollectionUtil().getSize(mProductList);
    }

    /**
     * Only swaps the two fields and does not notify the adapter, so the caller has to trigger a
     * RecyclerView refresh for new items to appear.
     */
    public void setProductList(List<CyRecommendProductModuleVo.ProductInfo> productList, String jumpUrl) {
        mJumpUrl = jumpUrl;
        this.mProductList = productList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendGoodsHolder holder, int position) {
        // The row tag is set before the proxy check, so it is recorded even when the proxy takes
        // over binding.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 52566, new Class[]{RecommendGoodsHolder.class, Integer.TYPE}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // position must be below the current list size; if the list changed size without a
        // refresh, get on the stored list can throw.
        CyRecommendProductModuleVo.ProductInfo info = mProductList.get(position);
        holder.goodsImg.setImageURI(UIImageUtils.getImageUrl(info.getInfoImage(), 0));
        holder.goodsTitle.setText(info.getDesc());
        // Current price uses the same formatter and arguments as the post detail goods delegate.
        holder.nowPrice.setText(UtilExport.PRICE.getPriceByFenIgnoreInt(info.getNowPrice(), 12, 18));
        // Original price uses the overload without the two extra arguments. Its strikethrough is
        // applied once in the holder constructor, not on each bind.
        holder.originalPrice.setText(UtilExport.PRICE.getPriceByFenIgnoreInt(info.getOriPrice()));
    }

    @NonNull
    @Override
    public RecommendGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 52565, new Class[]{ViewGroup.class, Integer.TYPE}, RecommendGoodsHolder.class);
        if (proxy.isSupported) {
            return (RecommendGoodsHolder) proxy.result;
        }
        return new RecommendGoodsHolder(LayoutInflater.from(parent.getContext())
                .inflate(PublishLayouts.cy_recommend_goods_item, parent, false));
    }

    public class RecommendGoodsHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        private final ZZSimpleDraweeView goodsImg;
        private final ZZTextView goodsTitle;
        private final ZZTextView nowPrice;
        private final ZZTextView originalPrice;

        public RecommendGoodsHolder(@NonNull View itemView) {
            super(itemView);
            // Fails fast with the message "view == null" before the view is used for click
            // subscription.
            Objects.requireNonNull(itemView, "view == null");
            // throttleFirst passes the first click and drops any others within the next second, so
            // quick repeated taps navigate only once.
            RxView.clicks(itemView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void call(Void o) {
                            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 52570, new Class[]{Void.class}, Void.TYPE);
                            if (proxy.isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // mJumpUrl is read from the enclosing adapter when the click fires, so
                            // the URL from the latest setProductList is used and the card's
                            // position plays no part.
                            RouteHelper.parseRouteBusFromString(mJumpUrl).navigation(itemView.getContext());
                            PageLogUtils.logEvent("pageCommunityPostDetail", "postDetailRecommendGoodsClick");
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
            this.goodsImg = itemView.findViewById(ViewIds.goods_img);
            this.goodsTitle = itemView.findViewById(ViewIds.goods_title);
            this.nowPrice = itemView.findViewById(ViewIds.now_price);
            this.originalPrice = itemView.findViewById(ViewIds.original_price);
            // The flag is set once here because each holder's original-price view always shows
            // struck-through text; OR-ing keeps its other paint flags.
            originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

}
