/*
 * Lists a friend's goods in a RecyclerView, with one row per goods entry. Each row shows an image,
 * the title and description, either a price or a fallback label, and a button to block or unblock
 * the friend. setData must supply the list before the view asks for a count. The button's tag
 * carries the row position so the external click listener can look the item up through getItem.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.vo.home.FriendGoodsVo;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package com.dortefen.ralsavex.adapter
 * @Description: 屏蔽好友适配
 */
public class FriendPrivacySettingAdapter extends RecyclerView.Adapter<FriendPrivacySettingAdapter.ViewHolder> {
    /**
     * Both button styles are loaded once here, and the same drawable instances are reused for
     * every row the adapter binds.
     */
    private Drawable btnBgBlock;
    private int btnBgBlockTextColor;
    private Drawable btnBgCancelBlock;
    private int btnBgCancelBlockTextColor;
    /**
     * Null until setData runs; getItemCount reads its size directly, so setData must come first.
     */
    protected List<FriendGoodsVo> mDataList;

    private View.OnClickListener mListener;

    public FriendPrivacySettingAdapter(Context ctx) {
        btnBgBlock = ctx.getResources().getDrawable(R.drawable.red_btn_square_bg);
        btnBgBlockTextColor = ctx.getResources().getColor(R.color.zzWhiteColorForText);
        btnBgCancelBlock = ctx.getResources().getDrawable(R.drawable.gray_btn_square_bg);
        btnBgCancelBlockTextColor = ctx.getResources().getColor(R.color.zzBlackColorForText);
    }

    public List<FriendGoodsVo> getData() {
        if (Wormhole.check(-658611926)) {Wormhole.hook("a80f2d1eaf84732f7c78d7a4a3596d5d");};
        return mDataList;
    }

    public Object getItem(int position) {
        // Out-of-range positions, including negative ones, return null instead of throwing.
        return !(position < 0 || position >= getItemCount()) ? mDataList.get(position) : null;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-1682707156)) {Wormhole.hook("6e1021edf8d56743c759b6c10110d31e");};
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (Wormhole.check(887585570)) {Wormhole.hook("2456bcfe52e3c832e8fc3eb7d4e6a070");};
        FriendGoodsVo vo = (FriendGoodsVo) getItem(position);
        if (vo == null) {
            return;
        }
        // Title and description are joined with one space; a null part is appended by
        // StringBuilder as the text null.
        StringBuilder desc = new StringBuilder();
        desc.append(vo.getTitle());
        desc.append(" ");
        desc.append(vo.getDesc());
        viewHolder.tvDesc.setText(desc.toString());

        // A price made only of digits is divided by 100 with integer division, so "12345" shows
        // 123 and "99" shows 0. Otherwise the group label replaces the price if it is present; if
        // not, the price view stays visible but blank.
        if (!TextUtils.isEmpty(vo.getNowPrice()) && TextUtils.isDigitsOnly(vo.getNowPrice())) {
            viewHolder.tvNoPriceLabel.setVisibility(View.GONE);
            viewHolder.tvPrice.setVisibility(View.VISIBLE);
            Integer snewprice = Integer.valueOf(vo.getNowPrice());
            viewHolder.tvPrice.setText(PriceUtil.getPriceSpanned1018(String.valueOf(snewprice / 100)));
        } else if (!TextUtils.isEmpty(vo.getGroupSpeInfoLabel())) {
            viewHolder.tvNoPriceLabel.setVisibility(View.VISIBLE);
            viewHolder.tvPrice.setVisibility(View.GONE);
            viewHolder.tvNoPriceLabel.setText(vo.getGroupSpeInfoLabel());
        } else {
            viewHolder.tvNoPriceLabel.setVisibility(View.GONE);
            viewHolder.tvPrice.setVisibility(View.VISIBLE);
            viewHolder.tvPrice.setText("");
        }

        // Only the exact string "0" shows the red block button; null or any other value shows the
        // gray unblock button.
        if ("0".equals(vo.getIsBlock())) {//0=>屏蔽好友
            viewHolder.tvBlock.setText("屏蔽好友");
            viewHolder.tvBlock.setBackgroundDrawable(btnBgBlock);
            viewHolder.tvBlock.setTextColor(btnBgBlockTextColor);
        } else {//其他=>取消屏蔽
            viewHolder.tvBlock.setText("取消屏蔽");
            viewHolder.tvBlock.setBackgroundDrawable(btnBgCancelBlock);
            viewHolder.tvBlock.setTextColor(btnBgCancelBlockTextColor);
        }

        // The tag carries the row position so a shared click listener can tell which item was
        // tapped.
        viewHolder.tvBlock.setTag(position);
        ImageUtils.setImageUrlToFrescoView(viewHolder.sdvGoods, vo.getGoodsUrl());
        // The last row hides its bottom divider and every other row shows it; this is set on each
        // bind because holders are recycled.
        viewHolder.bottomLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (Wormhole.check(2082122887)) {Wormhole.hook("f56204889596d75c899bd61ec9509523");};
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_friend_privacy_setting, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvBlock.setOnClickListener(mListener);
        return new ViewHolder(view);
    }

    public void setClickListener(View.OnClickListener listener) {
        if (Wormhole.check(1269247852)) {Wormhole.hook("e360a15ecf58eceb8a6f0dd5fb30d022");};
        mListener = listener;
    }

    /**
     * A null list becomes an empty one so getItemCount stays valid; no change notification is sent
     * here, so the caller must refresh the view.
     */
    public void setData(List<FriendGoodsVo> list) {
        if (Wormhole.check(-566926852)) {Wormhole.hook("84af62f22b3aa554e79d47ba7b6151ab");};
        if (list == null) {
            mDataList = new ArrayList<>();
        } else {
            mDataList = list;
        }

    }

    /**
     * Holds the row's views, looked up once per inflated row so that binding does not search for
     * them again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ZZTextView tvDesc;
        ZZTextView tvPrice;
        ZZTextView tvBlock;
        SimpleDraweeView sdvGoods;
        ZZTextView tvNoPriceLabel;
        View bottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDesc = itemView.findViewById(R.id.tv_friend_privacy_goods_desc);
            tvPrice = itemView.findViewById(R.id.tv_friend_privacy_price);
            tvBlock = itemView.findViewById(R.id.tv_friend_privacy_block);
            sdvGoods = itemView.findViewById(R.id.sdv_friend_privacy_goods_image);
            tvNoPriceLabel = itemView.findViewById(R.id.tv_no_price_label);
            bottomLine = itemView.findViewById(R.id.bottom_line);
        }
    }
}
