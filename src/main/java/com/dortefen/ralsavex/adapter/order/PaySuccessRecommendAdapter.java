/*
 * Shows recommended listings after a successful payment. Each row has a picture, title, price, an
 * optional original price, a location and an action button. setData swaps in a new list and
 * redraws, and binding reads fields from the item at the given position and records the row's
 * measured height for getItemHeight. Taps on the whole row and on the button go to one handler in
 * Holder, which passes the tapped view, the item and its layout position to
 * OnRecommendItemClickListener; the listener can tell the two kinds of tap apart by the view. The
 * adapter's callbacks and helpers first let PatchProxy substitute a hot patch.
 */
package com.dortefen.ralsavex.adapter.order;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.PaySuccessRecommendVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import app.util.PriceFormatter;
import app.util.StringNumberUtils;

import java.util.ArrayList;

@NBSInstrumented
public class PaySuccessRecommendAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts as an empty list rather than null, so getItemCount and clicks work before setData.
     * setData never stores null here.
     */
    private ArrayList<PaySuccessRecommendVo> mPaySuccessRecommendVos = new ArrayList<PaySuccessRecommendVo>();
    private OnRecommendItemClickListener onRecommendItemClickListener;
    /**
     * Overwritten by each bind with that row's measured height at bind time. It is 0 until the
     * first bind.
     */
    private int itemHeight;
    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3542, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return mPaySuccessRecommendVos.size();
    }

    /**
     * 获取item Height
     */
    public int getItemHeight() {
        return itemHeight;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3543, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3544, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }

        return createHolder(parent, viewType);
    }

    /**
     * 设置数据
     */
    public void setData(ArrayList<PaySuccessRecommendVo> paySuccessRecommendVos) {
        if (PatchProxy.proxy(new Object[]{paySuccessRecommendVos}, this, changeQuickRedirect, false, 3539, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null list is ignored, leaving the previous data on screen and skipping the redraw.
        if (paySuccessRecommendVos == null) {
            return;
        }
        // Stored by reference, so later changes the caller makes to this list are read at the next
        // bind or click.
        mPaySuccessRecommendVos = paySuccessRecommendVos;
        notifyDataSetChanged();

    }

    /**
     * Clicks read this field at tap time, so it can be set before or after rows are bound.
     */
    public void setOnRecommendItemClickListener(OnRecommendItemClickListener onRecommendItemClickListener) {
        this.onRecommendItemClickListener = onRecommendItemClickListener;

    }

    /**
     * 绑定 Holder 并设置数据
     *
     * @param holder   Holder
     * @param position 当前的item 索引
     */
    public void onBindViewHolder(Holder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3541, new Class[]{Holder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The picture URL is requested at AppConfig.pageWidth and loaded without auto-play.
        UIImageUtils.loadImageNoAutoPlay(holder.infoImage, UIImageUtils.getImageUrl(mPaySuccessRecommendVos.get(position).getPic(), AppConfig.pageWidth));
        holder.title.setText(mPaySuccessRecommendVos.get(position).getTitle());
        holder.price.setText(PriceFormatter.formatSizedSpanned(mPaySuccessRecommendVos.get(position).getPrice_f(), 10, 18));
        // The 0L argument is the fallback value for parsing, and a result of 0 hides the original
        // price below.
        long originalPriceValue = StringNumberUtils.parseLongOr(mPaySuccessRecommendVos.get(position).getOriginalPrice_f(), 0L);
        // The original price is shown only when it is nonzero and below 1000000: for example, 250
        // shows, while 0 or 1000000 hides. INVISIBLE keeps the view's space, so the row's layout
        // does not shift between the two cases.
        if (originalPriceValue != 0 && originalPriceValue < 1000000) {
            holder.originalPrice.setVisibility(View.VISIBLE);
            // The parsed number is turned back into a string before formatting, so what is shown
            // is the value as parsed rather than the raw field.
            holder.originalPrice.setText(PriceFormatter.formatPriceWithSymbol(String.valueOf(originalPriceValue)));
        } else {
            holder.originalPrice.setVisibility(View.INVISIBLE);
        }
        holder.location.setText(mPaySuccessRecommendVos.get(position).getCity() + " | " + mPaySuccessRecommendVos.get(position).getArea());
        // Custom button text needs both viewItems and findSim to be present. Otherwise the
        // layout's default text is restored, since a recycled holder may still carry another row's
        // text.
        if (mPaySuccessRecommendVos.get(position).getViewItems() != null && mPaySuccessRecommendVos.get(position).getViewItems().getFindSim() != null) {
            holder.button.setText(mPaySuccessRecommendVos.get(position).getViewItems().getFindSim().getText());
        } else {
            holder.button.setText(holder.defaultButtonText);
        }
        // Records the height of the row being bound. With several rows, getItemHeight reports
        // whichever row was bound last.
        itemHeight = holder.itemView.getMeasuredHeight();
    }

    /**
     * 创建 Holder
     */
    public Holder createHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3540, new Class[]{ViewGroup.class, Integer.TYPE}, Holder.class);
        if (proxyResult.isSupported) {
            return (Holder) proxyResult.result;
        }
        return new Holder(
                StringUtils2.inflateViewWithAttach(parent, R.layout.ayo, parent, false));
    }

    /**
     * v is either the whole row or the button, since both share the holder's handler.
     */
    public interface OnRecommendItemClickListener {
        void onRecommendItemClick(View v, PaySuccessRecommendVo paySuccessRecommendVo, int position);
    }

    @NBSInstrumented
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZSimpleDraweeView infoImage;
        public ZZTextView title;
        public ZZTextView price;
        public ZZTextView originalPrice;
        public ZZTextView location;
        public ZZTextView button;
        /**
         * Taken from the freshly inflated layout before any bind changes the button, and used to
         * reset rows that have no custom button text.
         */
        private CharSequence defaultButtonText;


        public Holder(View itemView) {
            super(itemView);
            // The row and the button both use this holder as their click listener.
            itemView.setOnClickListener(this);
            infoImage = (ZZSimpleDraweeView) itemView.findViewById(R.id.dpt);
            title = (ZZTextView) itemView.findViewById(R.id.fjz);
            price = (ZZTextView) itemView.findViewById(R.id.fbg);
            originalPrice = (ZZTextView) itemView.findViewById(R.id.f8y);
            location = (ZZTextView) itemView.findViewById(R.id.f51);
            button = (ZZTextView) itemView.findViewById(R.id.eq5);
            defaultButtonText = button.getText();
            button.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3545, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (onRecommendItemClickListener != null) {
                // Uses the position at tap time rather than at bind time, so the item matches the
                // row as it is currently laid out.
                onRecommendItemClickListener.onRecommendItemClick(v, mPaySuccessRecommendVos.get(getLayoutPosition()), getLayoutPosition());
            }
            NBSActionInstrumentation.onClickEventExit();
        }

    }

}
