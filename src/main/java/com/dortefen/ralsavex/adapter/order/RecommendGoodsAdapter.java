/*
 * Shows a list of recommended goods, one card per entry, each with an image, title, price,
 * optional original price, location and a find-similar button. The caller supplies the list
 * through setRecommendGoodsVos. onCreateViewHolder inflates a card and binds its views by
 * annotation. onBindViewHolder fills the card and stores the row's item on the holder. The
 * holder's onClick reads that stored item to route either to the goods detail page or to the
 * item's find-similar URL, and records a trace event for each.
 */
package com.dortefen.ralsavex.adapter.order;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.RecommendGoodsVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.apibridge.AppConfig;
import app.ui.inject.InjectView;
import app.base.common.util.AppHelper;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.StringNumberUtils;
import app.util.TextEmptyChecker;
import app.util.ViewInjector;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.text.TextFormatUtils;

import java.util.ArrayList;

@NBSInstrumented
public class RecommendGoodsAdapter extends RecyclerView.Adapter {
    /**
     * Static redirect slot. Each method below passes it to PatchProxy.proxy. When the returned
     * result is marked supported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * May be null; getItemCount then reports zero rows and onBindViewHolder binds nothing.
     */
    private ArrayList<RecommendGoodsVo> recommendGoodsVos;

    /**
     * Delegates the index lookup to the shared collection utility. The annotation marks that the
     * result can be null.
     */
    @Nullable
    public RecommendGoodsVo getItem(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 3549, new Class[]{int.class}, RecommendGoodsVo.class);
        if (result.isSupported) {
            return (RecommendGoodsVo) result.result;
        }
        return UtilRegistry.getCollectionUtil().getItem(recommendGoodsVos, index);
    }

    /**
     * Keeps the caller's list reference and returns this for chaining. It does not notify the
     * adapter, so the caller must trigger a refresh after setting a new list.
     */
    public RecommendGoodsAdapter setRecommendGoodsVos(ArrayList<RecommendGoodsVo> recommendGoodsVos) {
        this.recommendGoodsVos = recommendGoodsVos;
        return this;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3547, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return recommendGoodsVos != null ? recommendGoodsVos.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Tags the row for list instrumentation, then casts. The cast holds because
        // onCreateViewHolder only creates RecommendGoodsViewHolder.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3550, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((RecommendGoodsViewHolder) holder, position);
    }

    public void onBindViewHolder(RecommendGoodsViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3548, new Class[]{RecommendGoodsViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Skips binding when the position is past the list end or the entry is null. In that case
        // the card keeps whatever its views showed from an earlier bind.
        if (holder != null && recommendGoodsVos != null && recommendGoodsVos.size() > position) {
            if (recommendGoodsVos.get(position) != null) {
                RecommendGoodsVo goodsVo = recommendGoodsVos.get(position);
                // Stored before the views are filled so that the holder's click handlers act on
                // this row's item, not on the item of a recycled row.
                holder.setCurrentGoodsVo(goodsVo);
                //商品图片
                if (!TextEmptyChecker.isNullOrEmptyString(goodsVo.getPic())) {
                    // The image URL is built for the current page width. A missing picture falls
                    // back to a bundled drawable.
                    holder.mSdvImage.setImageURI(UIImageUtils.getImageUrl(goodsVo.getPic(), AppConfig.pageWidth));
                } else {
                    holder.mSdvImage.setImageResource(R.drawable.b3_);
                }
                //商品标题
                if (!TextEmptyChecker.isNullOrEmptyString(goodsVo.getTitle())) {
                    // The title text is formatted together with the item's ad ticket.
                    holder.mTitle.setText(TextFormatUtils.format(goodsVo.getAdTicket(), goodsVo.getTitle()));
                } else holder.mTitle.setText("");
                //商品在售价
                if (!TextEmptyChecker.isNullOrEmptyString(goodsVo.getPrice_f())) {
                    holder.mPrice.setText(PriceFormatter.formatPrice(goodsVo.getPrice_f()));

                } else holder.mPrice.setText("");
                //商品原价,为0或不小于1000000时不展示商品原价
                long originalPrice = StringNumberUtils.parseLongOr(goodsVo.getOriginalPrice_f(), 0);
                // Example: "0", an empty value or an unparsable value all parse to 0 and blank the
                // field; 999999 is shown with the currency symbol; 1000000 is blanked. Only the
                // shown branch sets visibility, so the blank branch leaves it as it was.
                if (originalPrice == 0 || originalPrice >= 1000000) {
                    holder.mOriginalPrice.setText("");
                } else {
                    holder.mOriginalPrice.setVisibility(View.VISIBLE);
                    holder.mOriginalPrice.setText(PriceFormatter.formatPriceWithSymbol(String.valueOf(originalPrice)));
                }
                //商品地址
                if (!TextEmptyChecker.isNullOrEmptyString(goodsVo.getLocation()))
                    holder.mLocation.setText(goodsVo.getLocation());
                else
                    holder.mLocation.setText("");

                //找相似按钮
                if (!TextEmptyChecker.isNullOrEmptyString(goodsVo.getFindSamText())) {
                    holder.mBtn.setText(goodsVo.getFindSamText());
                } else {
                    holder.mBtn.setText("");
                }
            }
        }
    }

    @Override
    public RecommendGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3546, new Class[]{ViewGroup.class, int.class}, RecommendGoodsViewHolder.class);
        if (result.isSupported) {
            return (RecommendGoodsViewHolder) result.result;
        }
        // Falls back to the application context when no parent is given. The view is not attached
        // because RecyclerView attaches item views itself.
        return new RecommendGoodsViewHolder(LayoutInflater.from(parent == null ? AppHelper.app : parent.getContext())
                .inflate(R.layout.b9j, parent, false));
    }

    @NBSInstrumented
    public static class RecommendGoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Each annotated field is filled by ViewInjector from the given view id. The two ids
         * marked needClickListener are the ones onClick dispatches on.
         */
        @InjectView(id = R.id.dpt)
        private SimpleDraweeView mSdvImage;
        @InjectView(id = R.id.fjz)
        private TextView mTitle;
        @InjectView(id = R.id.fbg)
        private TextView mPrice;
        @InjectView(id = R.id.f8y)
        private TextView mOriginalPrice;
        @InjectView(id = R.id.f51)
        private TextView mLocation;
        @InjectView(id = R.id.eq5, needClickListener = true)
        private TextView mBtn;
        @InjectView(id = R.id.cvk, needClickListener = true)
        @Keep
        private View mParentView;

        /**
         * Item of the most recent bind. Both jump methods return early while it is null.
         */
        private RecommendGoodsVo currentGoodsVo;

        public RecommendGoodsViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor so the annotated view fields are set before
            // onBindViewHolder touches them.
            ViewInjector.injectViews(this, itemView);
        }

        public void setCurrentGoodsVo(RecommendGoodsVo currentGoodsVo) {
            this.currentGoodsVo = currentGoodsVo;
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3552, new Class[]{View.class}, void.class).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // The parent card opens the detail page; the button opens the find-similar page. Other
            // ids do nothing.
            switch (v.getId()) {
                case R.id.cvk:
                    jumpToGoodDetailInfo();
                    break;
                case R.id.eq5:
                    jumpToMPage();
                    break;
                default:
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        private void jumpToMPage() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3553, new Class[0], void.class).isSupported) {
                return;
            }
            // A missing find-similar URL makes the button a no-op, and no trace is sent.
            if (currentGoodsVo == null || currentGoodsVo.getFindSamUrl() == null) {
                return;
            }
            // Routes the parsed URL from the current top activity, then records the click with the
            // item's id and metric.
            RouteHelper.parseRouteBus(Uri.parse(currentGoodsVo.getFindSamUrl())).jump3(BaseActivity.getTopActivity());
            LegoUtils2.sendTraceWith2Params("PAGEORDER", "SIMILARCLICK", "infoId", currentGoodsVo.getInfoId(), "metric", currentGoodsVo.getMetric());
        }

        private void jumpToGoodDetailInfo() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3554, new Class[0], void.class).isSupported) {
                return;
            }
            if (currentGoodsVo == null) {
                return;
            }
            // Builds a detail-page route by trade line, page type and action, then adds the item
            // id, metric and ad ticket as string extras before jumping from the top activity.
            RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("infoDetail").setAction("jump");
            routeBus.jumpSource = 1;
            routeBus.putString("infoId", currentGoodsVo.getInfoId()).putString("FROM", "28").putString("metric", currentGoodsVo.getMetric()).putString("AD_TICKET", currentGoodsVo.getAdTicket()).jump3(BaseActivity.getTopActivity());
            LegoUtils2.sendTraceWith2Params("PAGEORDER", "RECOMMENDINFOCLICK", "infoId", currentGoodsVo.getInfoId(), "metric", currentGoodsVo.getMetric());
        }

    }
}
