// Goods card (item type "0") of the Jet home feed, added by JetHomeCommonAdapter as view type 3.
package com.ralsavex.jethome.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.jethome.JetHomeActionListener;
import com.ralsavex.jethome.vo.JetHomeCommonGoodsModuleVo;
import com.ralsavex.jethome.vo.JetHomeItemVo;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class JetHomeCommonGoodsDelegate extends JetHomeBaseDelegate {

    private final Context context;
    private String pullUpBackParams;
    private String backParams;
    private String traceId;

    public JetHomeCommonGoodsDelegate(Context context, JetHomeActionListener actionListener) {
        super(actionListener);
        this.context = context;
    }

    public void updateGoodsParams(String pullUpBackParams, String backParams, String traceId) {
        this.pullUpBackParams = pullUpBackParams;
        this.backParams = backParams;
        this.traceId = traceId;
    }

    @Override
    public boolean isForViewType(@NonNull Object o, @NonNull List list, int position) {
        JetHomeItemVo item = (JetHomeItemVo) o;
        return isItemType(item, "0") && item.getCommonGoods() != null;
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a1h, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Object obj, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List list, int position) {
        JetHomeItemVo item = (JetHomeItemVo) obj;
        GoodsViewHolder holder = (GoodsViewHolder) viewHolder;
        final JetHomeCommonGoodsModuleVo goods = item.getCommonGoods();
        ExposureTracker.INSTANCE.bindVo(holder.itemView, position, goods.getInfoId());
        if (holder.descText != null) {
            holder.descText.setText(goods.getInfoDesc());
        }
        if (holder.priceText != null) {
            holder.priceText.setText(goods.getInfoPrice());
        }
        if (holder.imageView != null && goods.getInfoCover() != null) {
            ImageUtils.setImageUrl(holder.imageView, goods.getInfoCover().getPicUrl());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeTrackUtils.trace("homeTab", "bottomTabGoodsClick", "curNum", "" + (position + 1),
                        "infoId", goods.getInfoId(), "tabId", getTabId(), "metric", goods.getMetric(),
                        "traceId", traceId, "backParams", backParams, "pullUpBackParams", pullUpBackParams);
                actionListener.recordDetailStart();
                RouterBuilder.fromUrl(goods.getJumpUrl()).navigate(context != null ? context : v.getContext());
            }
        });
        holder.itemView.setTag(item);
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        final com.facebook.drawee.view.SimpleDraweeView imageView;
        final TextView descText;
        final TextView priceText;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ahi);
            descText = itemView.findViewById(R.id.ahe);
            priceText = itemView.findViewById(R.id.ahj);
        }
    }
}
