/*
 * Lays out a price history as one head row with the recent price range, then one row per past
 * trade, then one foot row with a description. All three row kinds come from the single
 * PublishHistoryPriceVo given to setData. Adapter positions are offset by the head, so getItem
 * subtracts one. getItemViewType decides the kind from the position against getItemCount. Clicks
 * on any row, head and foot included, go to the listener each holder captured when it was created.
 */
package com.dortefen.ralsavex.adapter;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.vo.publish.HistoryPriceGoodInfosVo;
import com.dortefen.ralsavex.vo.publish.PublishHistoryPriceVo;

import java.text.SimpleDateFormat;
import java.util.List;

public class PublishHistoryPriceAdapter extends RecyclerView.Adapter<PublishHistoryPriceAdapter.ViewHolder> {
    private final int TYPE_HEAD = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOT = 2;
    /**
     * A null value, or one whose infos list is null or empty, shows no rows at all, not even the
     * head and foot.
     */
    private PublishHistoryPriceVo mData;
    private OnItemClickListener mOnItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(-757817785)) {
            Wormhole.hook("3af897c79addfd197caa3f9dd0d7f00d");
        }
        ViewHolder viewHolder = null;
        // Only the three known types are created, since getItemViewType never returns any other
        // value.
        switch (viewType) {
            case TYPE_HEAD:
                View viewHead = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_publish_history_price_head, parent, false);
                viewHolder = new ViewHolder(viewHead, TYPE_HEAD, mOnItemClickListener);
                break;
            case TYPE_ITEM:
                View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_publish_history_price_item, parent, false);
                viewHolder = new ViewHolder(viewItem, TYPE_ITEM, mOnItemClickListener);
                break;
            case TYPE_FOOT:
                View viewFoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_publish_history_price_foot, parent, false);
                viewHolder = new ViewHolder(viewFoot, TYPE_FOOT, mOnItemClickListener);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (Wormhole.check(-268978684)) {
            Wormhole.hook("23ee748905f2d6c696234bab63cd0532");
        }
        switch (getItemViewType(position)) {
            case TYPE_HEAD:
                // The head and foot read mData directly. That works because neither row exists
                // unless mData and its infos are present.
                holder.tvRecentTradePrice.setText(mData.getPriceRange());
                break;
            case TYPE_ITEM:
                HistoryPriceGoodInfosVo infosVo = getItem(position);
                if (infosVo != null) {
                    List<String> imageList = infosVo.getInfoImageList(Config.LIST_INFO_IMAGE_WH);
                    if (null != imageList && imageList.size() > 0) {
                        holder.sdvInfoImage.setImageURI(Uri.parse(imageList.get(0)));
                    }
                    holder.tvUserName.setText(infosVo.getTitle());
                    // The trade time must be a numeric string of epoch milliseconds, because
                    // Long.parseLong throws NumberFormatException on anything else.
                    holder.tvTradeTime.setText("成交时间：" + getTime(Long.parseLong(infosVo.getTradeTime())));
                    holder.tvTradePrice.setText(PriceUtil.getPriceSpanned1018(String.valueOf(infosVo.getTradePrice())));
                }
                // Position getItemCount() - 2 is the last trade row just above the foot: with 3
                // trades (count 5), position 3 hides its divider.
                holder.layoutDivider.setVisibility(getItemCount() - 2 == position ? View.INVISIBLE : View.VISIBLE);
                break;
            case TYPE_FOOT:
                holder.tvTradeInfo.setText(mData.getBottomDesc());
                break;
        }
    }

    private String getTime(long user_time) {
        if (Wormhole.check(56884825)) {
            Wormhole.hook("2ee4597c29576d691e8f198b040d7eb5");
        }
        // 格式化时间格式
        String re_time = null;
        // The date pattern comes from a string resource, and a new formatter is built on each
        // call. SimpleDateFormat.format treats the long as milliseconds since the epoch in the
        // device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(AppUtils.getString(R.string.friend_verifiers_date_format));
        long time = user_time;
        re_time = sdf.format(time);
        return re_time;
    }

    public HistoryPriceGoodInfosVo getItem(int position) {
        if (Wormhole.check(-603364235)) {
            Wormhole.hook("202dabc5ecb6955ebbab7f40de64915f");
        }
        if (mData == null || mData.getInfos() == null) {
            return null;
        }
        // Subtracting one skips the head row, so position 1 maps to the first trade.
        return ListUtils.getItem(mData.getInfos(), position - 1);
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-2141745053)) {
            Wormhole.hook("a383966b403c7e570d26b80add7a25af");
        }
        int resultCount = 0;
        // For n trades the count is n + 2, one head and one foot; with 3 trades, positions 0 to 4.
        if (mData != null && mData.getInfos() != null && mData.getInfos().size() != 0) {
            resultCount = mData.getInfos().size() + 2;
        }
        return resultCount;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener onItemClickListener;

        ZZTextView tvRecentTradePrice;

        SimpleDraweeView sdvInfoImage;
        ZZTextView tvUserName;
        ZZTextView tvTradeTime;
        ZZTextView tvTradePrice;
        View layoutDivider;

        ZZTextView tvTradeInfo;

        /**
         * Only the views for the given type are looked up, so fields for the other row kinds stay
         * null in this holder.
         */
        public ViewHolder(View itemView, int viewType, OnItemClickListener onItemClickListener) {
            super(itemView);
            switch (viewType) {
                case TYPE_HEAD:
                    tvRecentTradePrice = (ZZTextView) itemView.findViewById(R.id.tv_recent_trade_price);
                    break;
                case TYPE_ITEM:
                    sdvInfoImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_info_image);
                    tvUserName = (ZZTextView) itemView.findViewById(R.id.tv_user_name);
                    tvTradeTime = (ZZTextView) itemView.findViewById(R.id.tv_trade_time);
                    tvTradePrice = (ZZTextView) itemView.findViewById(R.id.tv_trade_price);
                    layoutDivider = itemView.findViewById(R.id.layout_divider);
                    break;
                case TYPE_FOOT:
                    tvTradeInfo = (ZZTextView) itemView.findViewById(R.id.tv_trade_info);
                    break;
            }
            // The listener is copied in at creation, so calling setmOnItemClickListener later does
            // not reach holders that already exist.
            this.onItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(-830522467)) {
                Wormhole.hook("dd805032b6f387b297dbc158e493d82c");
            }
            if (v != null && onItemClickListener != null) {
                // The reported position includes the head offset, and RecyclerView gives -1
                // (NO_POSITION) when the row is no longer bound to adapter data.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the head, the last position is the foot, and everything between is
        // a trade row.
        return position == TYPE_HEAD ? TYPE_HEAD : (position > 0 && position < getItemCount() - 1 ? TYPE_ITEM : TYPE_FOOT);
    }

    /**
     * 设置数据
     */
    public void setData(PublishHistoryPriceVo data) {
        if (Wormhole.check(-37974665)) {
            Wormhole.hook("3a7a3a1d8540e201afeff7d9f92ec60b");
        }
        // The whole value is swapped and every row rebuilt, with no ranged change notices.
        mData = data;
        notifyDataSetChanged();
    }

    public OnItemClickListener getmOnItemClickListener() {
        if (Wormhole.check(-830303518)) {
            Wormhole.hook("ef93f3b003d0b83ef7614bd04ecb9459");
        }
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        if (Wormhole.check(-1769876205)) {
            Wormhole.hook("1d44c13fbd768e8b8b87fba3870cd14e");
        }
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
