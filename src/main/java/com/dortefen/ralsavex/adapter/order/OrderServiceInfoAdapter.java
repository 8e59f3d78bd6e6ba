/*
 * Lists the services attached to an order detail, one row per entry, showing its icon, styled
 * title, optional description, price and quantity. setOrderDetailServiceVos only stores the list,
 * so redrawing is left to the caller, while onBindViewHolder fully resets every view it touches so
 * recycled rows carry nothing over. The selection icon, hot badge and original-price area are
 * always hidden here, and entries that resolve to null keep their slot but are hidden.
 */
package com.dortefen.ralsavex.adapter.order;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailServiceVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.util.StringNumberUtils;
import app.util.TextSpanUtils;
import app.util.ViewInjector;
import app.ui.text.TextSpanHelper;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.List;

public class OrderServiceInfoAdapter extends RecyclerView.Adapter<OrderServiceInfoAdapter.ViewHolder> {

    /**
     * Null until set; getItemCount then returns 0 and onBindViewHolder returns at once.
     */
    private List<OrderDetailServiceVo> mOrderDetailServiceVos;

    public OrderServiceInfoAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context rather than the parent's context.
        return new OrderServiceInfoAdapter.ViewHolder(LayoutInflater.from(AppHelper.appContext).inflate(R.layout.iu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mOrderDetailServiceVos == null) {
            return;
        }
        // A null result hides the row in the final else branch instead of removing it, so the item
        // count and positions stay unchanged.
        OrderDetailServiceVo orderDetailServiceVo = ListUtils.getItem(mOrderDetailServiceVos, position);
        if (orderDetailServiceVo != null) {
            holder.itemView.setVisibility(View.VISIBLE);
            // Z-plus entries get the fp background colour, all others abu.
            int backgroundColor = orderDetailServiceVo.isZPlusType() ? UtilRegistry.appUtil().getColorById(R.color.fp) : UtilRegistry.appUtil().getColorById(R.color.abu);
            holder.itemView.setBackgroundColor(backgroundColor);
            UIImageUtils.loadImageNoAutoPlay(holder.mServerIconSv, orderDetailServiceVo.getIcon());
            // The text view is shown only for non-blank content; the surrounding description
            // layout is toggled separately below with an emptiness test.
            if (TextSpanUtils.notBlank(orderDetailServiceVo.getContent())) {
                holder.mDescriptionTv.setText(orderDetailServiceVo.getContent());
                holder.mDescriptionTv.setVisibility(View.VISIBLE);
            } else {
                holder.mDescriptionTv.setVisibility(View.GONE);
            }
            TextSpanHelper.setStyledText(holder.mTitleTv,orderDetailServiceVo.getTitle(),false);
            if (TextSpanUtils.isNullOrEmptyString(orderDetailServiceVo.getPrice())) {// 如果现在价格为空，设置界面不可见
                // INVISIBLE keeps the price's space in the layout, while the currency mark is
                // removed entirely.
                holder.mNowPriceTv.setVisibility(View.INVISIBLE);
                holder.mPriceRmb.setVisibility(View.GONE);
            } else {
                holder.mNowPriceTv.setVisibility(View.VISIBLE);
                holder.mNowPriceTv.setText(orderDetailServiceVo.getPrice());
                holder.mPriceRmb.setVisibility(View.VISIBLE);
            }
            // The parsed value only decides visibility; the label uses the raw string. Example:
            // "3" parses to 3 and shows "X 3", while a count that parses to 1 hides the label.
            int count = StringNumberUtils.parseIntOr(orderDetailServiceVo.getCount(), 1);
            if (count > 1) {// 如果数量大于1，显示
                holder.mCountView.setVisibility(View.VISIBLE);
                holder.mCountView.setText(StringUtils2.newBuilderWithString("X ")
                        .append(orderDetailServiceVo.getCount()).toString());
                ViewGroup.LayoutParams layoutParams = holder.mCountView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.mCountView.setLayoutParams(layoutParams);
                }
            } else {
                // The label is hidden and its width set to 0 so it takes no horizontal space; the
                // other branch restores WRAP_CONTENT for recycled rows.
                holder.mCountView.setVisibility(View.INVISIBLE);
                ViewGroup.LayoutParams layoutParams = holder.mCountView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = 0;
                    holder.mCountView.setLayoutParams(layoutParams);
                }
            }
            // These views are hidden on every bind, so no row of this adapter ever shows them.
            holder.mServerSelectIconSv.setVisibility(View.GONE);
            holder.mHotIconView.setVisibility(View.GONE);
            holder.mOriginalPriceLayout.setVisibility(View.GONE);
            if (TextUtils.isEmpty(orderDetailServiceVo.getContent())) {
                holder.mDescLayout.setVisibility(View.GONE);
            } else {
                holder.mDescLayout.setVisibility(View.VISIBLE);
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it changes whenever entries move.
        return position;
    }

    /**
     * Stores the reference without notifying; the caller must trigger a refresh for the new data
     * to appear.
     */
    public void setOrderDetailServiceVos(List<OrderDetailServiceVo> orderDetailServiceVos) {
        mOrderDetailServiceVos = orderDetailServiceVos;
    }

    @Override
    public int getItemCount() {
        return mOrderDetailServiceVos != null ? mOrderDetailServiceVos.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView mServerSelectIconSv;
        private SimpleDraweeView mServerIconSv;
        private TextView mTitleTv;
        private TextView mDescriptionTv;
        private TextView mOriginalPriceTv;
        private TextView mNowPriceTv;
        private View mPriceRmb;
        private SimpleDraweeView mHotIconView;
        private TextView mCountView;
        public View mOriginalPriceLayout;
        public View mDescLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            mServerSelectIconSv = (SimpleDraweeView) itemView.findViewById(R.id.cta);
            mServerIconSv = (SimpleDraweeView) itemView.findViewById(R.id.ct5);
            mTitleTv = (TextView) itemView.findViewById(R.id.ctb);
            mDescriptionTv = (TextView) itemView.findViewById(R.id.ct4);
            mOriginalPriceTv = (TextView) itemView.findViewById(R.id.ct8);
            mNowPriceTv = (TextView) itemView.findViewById(R.id.ct7);
            mPriceRmb = itemView.findViewById(R.id.ct9);
            mHotIconView = (SimpleDraweeView) itemView.findViewById(R.id.b7g);
            mCountView = (TextView) itemView.findViewById(R.id.ct3);
            mOriginalPriceLayout = itemView.findViewById(R.id.cu2);
            mDescLayout = itemView.findViewById(R.id.abl);
            ViewInjector.injectViews(this, itemView);
        }
    }
}
