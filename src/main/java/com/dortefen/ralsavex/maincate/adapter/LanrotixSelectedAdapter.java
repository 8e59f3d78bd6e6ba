package com.dortefen.ralsavex.maincate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.maincate.vo.MainCategoryLanrotixSelectedItemGoodsVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryLanrotixSelectedItemVo;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * Two-column grid of the category tab's circle picks (maincate CateLanrotixSelectedFragment): goods title, price and circle name; a tap opens the goods.
 */
public class LanrotixSelectedAdapter extends CateGoodsItemAdapter<MainCategoryLanrotixSelectedItemVo> {

    private static final int SPAN_COUNT = 2;

    public LanrotixSelectedAdapter(Context context) {
        super(context);
    }

    @Override
    public int getSpanSize(int position) {
        // Goods take one column; the state rows and the footer take the full width.
        return getItemViewType(position) == VIEW_TYPE_DEFAULT ? 1 : SPAN_COUNT;
    }

    @Override
    public RecyclerView.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(parent.getContext());
    }

    @Override
    public void bindCustomViewHolder(RecyclerView.ViewHolder holder, int position) {
        MainCategoryLanrotixSelectedItemVo itemVo = mList.get(position);
        GoodsViewHolder goodsHolder = (GoodsViewHolder) holder;
        MainCategoryLanrotixSelectedItemGoodsVo info = itemVo == null ? null : itemVo.info;
        goodsHolder.itemView.setTag(info);
        goodsHolder.title.setText(info == null ? null : info.title);
        goodsHolder.price.setText(info == null ? null : (TextUtils.isEmpty(info.price_f) ? info.price : info.price_f));
        goodsHolder.group.setText(itemVo == null || itemVo.group == null ? null : itemVo.group.groupName);
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView price;
        TextView group;

        GoodsViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout layout = (LinearLayout) itemView;
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setPadding(dp5, dp5, dp5, dp5);
            title = new TextView(context);
            title.setMaxLines(2);
            title.setEllipsize(TextUtils.TruncateAt.END);
            price = new TextView(context);
            group = new TextView(context);
            group.setTextColor(ResourceUtils.getColor(R.color.h8));
            layout.addView(title);
            layout.addView(price);
            layout.addView(group);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if (tag instanceof MainCategoryLanrotixSelectedItemGoodsVo && !TextUtils.isEmpty(((MainCategoryLanrotixSelectedItemGoodsVo) tag).infoId)) {
                        RouterBuilder.create().setTradeLine("core").setPageType("infoDetail").setAction("jump")
                                .putString("infoId", ((MainCategoryLanrotixSelectedItemGoodsVo) tag).infoId)
                                .navigate(v.getContext());
                    }
                }
            });
        }
    }
}
