package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.GoodsBaseVo;

import java.util.List;

/**
 * One row per goods: picture, title and price, plus a status title, a status icon, two buttons, a
 * counts label and a container that subclasses fill. Subclasses set the fixed parts up once in
 * onHolderCreated and bind each item in bindItem.
 * Taps reach the item listener as (view, code, position): the row 5, the action button 6, the
 * ones button 4 and the status icon 9.
 */
public class GoodsAdapter<T> extends BaseListAdapter2<T> {

    public static final int CLICK_ONES_BUTTON = 4;
    public static final int CLICK_ROW = 5;
    public static final int CLICK_ACTION_BUTTON = 6;
    public static final int CLICK_STATUS_ICON = 9;

    public GoodsAdapter(Context context) {
        super(context);
        Class<Hack> hackClass = Hack.class;
    }

    /** Replaces the rows; a null list shows none. The caller notifies the change. */
    public void setData(List<T> list) {
        setItems(list);
    }

    public void setMpwItemListener(IMpwItemListener listener) {
        setItemListener(listener);
    }

    protected String getStringById(int resId) {
        return context.getString(resId);
    }

    protected String getFormattedString(int resId, Object... args) {
        return context.getString(resId, args);
    }

    /** Sets the button's text with the drawable left of it; drawableId 0 leaves it without one. */
    protected void setButtonText(TextView view, String text, int drawableId) {
        view.setText(text);
        Drawable drawable = drawableId == 0 ? null : context.getResources().getDrawable(drawableId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        view.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Shows the counts label in at most lines lines; one line ends in an ellipsis when the counts
     * do not fit.
     */
    protected void bindCountDigits(GoodsViewHolder holder, int lines) {
        holder.labelView.setVisibility(View.VISIBLE);
        holder.labelView.setMaxLines(lines);
        holder.labelView.setEllipsize(lines == 1 ? TextUtils.TruncateAt.END : null);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_adapter_item, parent, false);
            holder = new GoodsViewHolder(convertView);
            convertView.setTag(holder);
            holder.actionButton.setTag(holder);
            holder.onesButton.setTag(holder);
            holder.statusIcon.setTag(holder);
            convertView.setOnClickListener(this);
            holder.actionButton.setOnClickListener(this);
            holder.onesButton.setOnClickListener(this);
            holder.statusIcon.setOnClickListener(this);
            onHolderCreated(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }
        bindItem(holder, position);
        return convertView;
    }

    /** Runs once for each new row, before its first bindItem. */
    protected void onHolderCreated(GoodsViewHolder holder) {
    }

    /** Binds the goods picture, title and price of the item at index and keeps index for taps. */
    protected void bindItem(GoodsViewHolder holder, int index) {
        holder.position = index;
        Object item = getItem(index);
        if (!(item instanceof GoodsBaseVo)) {
            return;
        }
        GoodsBaseVo goods = (GoodsBaseVo) item;
        ImageUtils.loadImageString(holder.pictureView, goods.getGoodsImageUrl());
        holder.nameView.setText(goods.getGoodsTitle());
        holder.priceView.setText(PriceUtils.formatPriceSpanned(String.valueOf(goods.getGoodsPrice())));
    }

    @Override
    public void onClick(View v) {
        if (listener == null || !(v.getTag() instanceof GoodsViewHolder)) {
            return;
        }
        GoodsViewHolder holder = (GoodsViewHolder) v.getTag();
        int code;
        if (v == holder.actionButton) {
            code = CLICK_ACTION_BUTTON;
        } else if (v == holder.onesButton) {
            code = CLICK_ONES_BUTTON;
        } else if (v == holder.statusIcon) {
            code = CLICK_STATUS_ICON;
        } else {
            code = CLICK_ROW;
        }
        listener.onItemClick(v, code, holder.position);
    }

    /** The views of one row; position is the row's index, rewritten on every bind. */
    public static class GoodsViewHolder {
        public final SimpleDraweeView pictureView;
        public final TextView nameView;
        public final TextView priceView;
        public final TextView titleView;
        public final View statusIcon;
        public final TextView actionButton;
        public final TextView onesButton;
        public final TextView labelView;
        public final ZZLinearLayout containerLayout;
        int position;

        public GoodsViewHolder(View view) {
            pictureView = (SimpleDraweeView) view.findViewById(R.id.j_);
            nameView = (TextView) view.findViewById(R.id.goods_adapter_name);
            priceView = (TextView) view.findViewById(R.id.goods_adapter_price);
            titleView = (TextView) view.findViewById(R.id.goods_adapter_status_title);
            statusIcon = view.findViewById(R.id.goods_adapter_status_icon);
            actionButton = (TextView) view.findViewById(R.id.goods_adapter_action_button);
            onesButton = (TextView) view.findViewById(R.id.goods_adapter_ones_button);
            labelView = (TextView) view.findViewById(R.id.goods_adapter_count_label);
            containerLayout = (ZZLinearLayout) view.findViewById(R.id.goods_adapter_container);
        }
    }
}
