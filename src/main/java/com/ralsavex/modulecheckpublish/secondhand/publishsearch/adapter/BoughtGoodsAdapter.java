/*
 * Shows bought goods (BoughtSkuVo) in a RecyclerView, each row with a scaled image, a title and an
 * item number, and reports taps on a row's select button to an OnGoodsSelectListener.
 * onCreateViewHolder and onBindViewHolder only delegate to createItemViewHolder and
 * bindItemViewHolder, which do the real work. The click handler reads the row index from the item
 * view's tag, and it looks the listener up at click time, so setListener can be called before or
 * after rows exist.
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
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.vo.BoughtSkuVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * <p>已购商品展示的Adapter
 * </p>
 */
public class BoughtGoodsAdapter extends BaseRecyclerAdapter<BoughtSkuVo, RecyclerView.ViewHolder> {
    /**
     * Holder that finds the image, title and number views once and wires the select button to the
     * owning adapter's listener.
     */
    public static class BoughtGoodsViewHolder extends BaseRecyclerViewHolder {

        private ZZSimpleDraweeView imageView;
        private ZZTextView titleView;
        private ZZTextView numberView;

        public BoughtGoodsViewHolder(final BoughtGoodsAdapter adapter, final View itemView) {
            super(adapter, itemView);
            imageView = itemView.findViewById(R.id.item_goods_img);
            titleView = itemView.findViewById(R.id.item_goods_title);
            numberView = itemView.findViewById(R.id.item_goods_number);

            View selectBtn = itemView.findViewById(R.id.item_goods_select_btn);
            selectBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both checks run on each click; with no listener set, the tap does nothing.
                    if (adapter != null && adapter.getListener() != null) {
                        // The tag must hold an Integer row index by the time of the click, or this
                        // cast fails.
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
        // The cast holds because onCreateViewHolder creates only BoughtGoodsViewHolder instances.
        bindItemViewHolder((BoughtGoodsAdapter.BoughtGoodsViewHolder) holder, position);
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

    public BoughtGoodsAdapter.BoughtGoodsViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's root params are resolved.
        BoughtGoodsViewHolder holder = new BoughtGoodsViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.check_publish_item_second_hand_bought_goods, parent, false));
        return holder;
    }

    public void bindItemViewHolder(BoughtGoodsAdapter.BoughtGoodsViewHolder holder, int position) {
        // The base class binding runs before the row's own fields are filled in.
        super.onBindViewHolder(holder, position);
        // The background is set on every bind, so a recycled row always gets the white rounded
        // background back.
        holder.itemView.setBackgroundResource(R.drawable.check_publish_bg_white_rect_dp6);

        BoughtSkuVo boughtSkuVo = ServiceRegistry.getCollectionUtils().getItem(this.dataList, position);
        // With no item at this position the recycled views keep whatever they showed before.
        if (boughtSkuVo != null) {

            // The image URL is scaled to 73dp converted to pixels, matching the size the row
            // displays.
            holder.imageView.setImageURI(
                    ImageUrlUtil.getScaledImageUrl(boughtSkuVo.getInfoPic(), ServiceRegistry.getMathUtils().dp2px(73f))
            );

            holder.titleView.setText(boughtSkuVo.getInfoTitle());
            // A null item number is formatted as the text "null" by String.format.
            holder.numberView.setText(String.format("货号：%s", boughtSkuVo.getInfoNo()));
        }
    }
}
