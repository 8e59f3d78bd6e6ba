/*
 * Shows flow goods (FlowItemVo) in a RecyclerView using the same row layout as the bought goods
 * list: scaled image, SPU name and SPU number. A tap on a row's select button is reported to an
 * OnGoodsSelectListener with the row index read from the item view's tag. onCreateViewHolder and
 * onBindViewHolder only cast and delegate to createItemViewHolder and bindItemViewHolder. The
 * listener is looked up at each click, so it can be set at any time.
 */
package com.ralsavex.modulecheckpublish.secondhand.publishsearch.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.check.base.view.irecycler.BaseRecyclerAdapter;
import com.ralsavex.check.base.view.irecycler.BaseRecyclerViewHolder;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.callback.OnGoodsSelectListener;
import com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.vo.FlowItemVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * <p>流转商品展示的Adapter
 * </p>
 */
public class GoodsFlowAdapter extends BaseRecyclerAdapter<FlowItemVo, RecyclerView.ViewHolder> {
    /**
     * Holder that looks up the image, title and number views once and wires the select button to
     * the adapter's current listener.
     */
    public static class GoodsFlowViewHolder extends BaseRecyclerViewHolder {

        private ZZSimpleDraweeView imageView;
        private ZZTextView titleView;
        private ZZTextView numberView;

        public GoodsFlowViewHolder(final GoodsFlowAdapter adapter, final View itemView) {
            super(adapter, itemView);
            imageView = itemView.findViewById(R.id.item_goods_img);
            titleView = itemView.findViewById(R.id.item_goods_title);
            numberView = itemView.findViewById(R.id.item_goods_number);

            View selectBtn = itemView.findViewById(R.id.item_goods_select_btn);
            selectBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no adapter or no listener, the tap is ignored.
                    if (adapter != null && adapter.getListener() != null) {
                        // The tag must already hold the row's Integer index, or the cast fails.
                        Integer index = (Integer) itemView.getTag();
                        adapter.getListener().onGoodsSelected(index);// 点击了某个条目下的选择按钮
                    }
                }
            });
        }
    }

    private OnGoodsSelectListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only GoodsFlowViewHolder instances.
        bindItemViewHolder((GoodsFlowAdapter.GoodsFlowViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public OnGoodsSelectListener getListener() {
        return listener;
    }

    public void setListener(OnGoodsSelectListener listener) {
        this.listener = listener;
    }

    public GoodsFlowAdapter.GoodsFlowViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The bought goods row layout is reused, so the view ids looked up in the holder must
        // exist in it; attachToRoot is false so RecyclerView attaches the row.
        GoodsFlowViewHolder holder = new GoodsFlowViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.check_publish_item_second_hand_bought_goods, parent, false));
        return holder;
    }

    public void bindItemViewHolder(GoodsFlowAdapter.GoodsFlowViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set on every bind so a recycled row always has the white rounded background.
        holder.itemView.setBackgroundResource(R.drawable.check_publish_bg_white_rect_dp6);

        FlowItemVo flowItemVo = ServiceRegistry.getCollectionUtils().getItem(this.dataList, position);
        // The nested goods object is checked too; if the item or its goods are null the recycled
        // views keep their previous content.
        if (flowItemVo != null && flowItemVo.getGoods() != null) {

            // The goods image is requested scaled to 73dp in pixels.
            holder.imageView.setImageURI(
                    ImageUrlUtil.getScaledImageUrl(flowItemVo.getGoods().getImage(), ServiceRegistry.getMathUtils().dp2px(73f))
            );

            holder.titleView.setText(flowItemVo.getGoods().getSpuName());
            holder.numberView.setText(String.format("货号：%s", flowItemVo.getGoods().getSpuNo()));
        }
    }
}
