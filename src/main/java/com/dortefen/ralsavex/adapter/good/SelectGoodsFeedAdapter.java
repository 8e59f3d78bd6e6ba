/*
 * Shows a list of goods where at most one item can be marked selected, with a loading footer row
 * added at the end while more data is being fetched. getItemCount and getItemViewType both read
 * the isLoading flag, so the footer shows up only as an extra last position and only when the list
 * is not empty; setLoading changes that flag and refreshes the whole list. onCreateViewHolder
 * builds a goods row or a footer according to the view type, and onBindViewHolder fills goods rows
 * and sets up their tap handlers. Selection state lives on the SelectGoodsItemVo objects
 * themselves: a tap clears every other non-null item, toggles the tapped one and reports the new
 * state through the InnerItemSelectCallbcak.
 */
package com.dortefen.ralsavex.adapter.good;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.SelectGoodsItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;
import app.util.PriceFormatter;

import java.util.List;

@NBSInstrumented
public class SelectGoodsFeedAdapter extends RecyclerView.Adapter {

    /**
     * Static hook read by every patch-proxy call below; when a call reports isSupported, the
     * method returns the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private InnerItemSelectCallbcak itemSelectCallbcak;
    private final static int TYPE_ITEM = 0;
    private final static int TYPE_LOADING = 1;
    /**
     * Public and held by reference from the constructor, so the caller and the adapter see the
     * same items; the click handler changes their selected flag in place.
     */
    public List<SelectGoodsItemVo> list;

    /**
     * Tag placed on the itemView of every bound goods row; footer rows never receive it.
     */
    public static final String GOODS_DATA = "goodsData";

    private boolean isLoading = false;
    /**
     * Only stored and exposed through isNoMoreData; it does not change the item count or trigger a
     * refresh.
     */
    private boolean isNoMoreData = false;


    public SelectGoodsFeedAdapter(List<SelectGoodsItemVo> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2966, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (isLoading) {
            // With a non-empty list, one extra slot is added for the footer, so 5 goods give 6
            // rows; an empty list shows nothing, not a footer on its own.
            return ListUtils.size(list) != 0 ? ListUtils.size(list) + 1 : 0;
        }
        return ListUtils.size(list);
    }


    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2967, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (isLoading) {
            // Only the extra last slot is the footer: with 5 goods and loading on, position 5 is
            // TYPE_LOADING and positions 0 to 4 are items.
            if (position == getItemCount() - 1) {
                return TYPE_LOADING;
            }
        }
        return TYPE_ITEM;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isNoMoreData() {
        return isNoMoreData;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2965, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Footer rows need no binding, so only goods rows are filled in.
        if (getItemViewType(position) == TYPE_ITEM) {
            final GoodsViewHolder goodsHolder = (GoodsViewHolder) holder;
            final SelectGoodsItemVo item = ListUtils.getItem(list, position);
            // When no item is found, the method returns before any view is set, so the recycled
            // row keeps whatever it showed last.
            if (item == null) {
                return;
            }
            String[] images = UIImageUtils.splitUrls(item.getInfoPics());
            final String tempImage = item.getInfoPics();
            // Uses the first URL after splitting infoPics, and falls back to the raw string when
            // splitting yields nothing.
            final String image = ListUtils.arrayLength(images) >= 1 ? images[0] : tempImage;
            String temp = (String) goodsHolder.image.getTag();
            // The image view's tag remembers the URL last loaded into it, so rebinding a recycled
            // view with the same URL does not load the image again.
            if (temp == null || !temp.equals(image)) {
                goodsHolder.image.setTag(image);
                goodsHolder.image.setImageUrl(image);
            }
            goodsHolder.title.setText(item.getInfoTitle());
            goodsHolder.price.setText(PriceFormatter.formatSmallSpanned(item.getInfoPrice_f()));
            if (item.isSelected()) {
                goodsHolder.select.setImageDrawable(AppHelper.getDrawable2(R.drawable.ic_goods_selected));
            } else {
                goodsHolder.select.setImageDrawable(AppHelper.getDrawable2(R.drawable.ic_goods_unselected));
            }
            // The listener is rebuilt on every bind and captures this item and the position passed
            // to this bind.
            goodsHolder.select.setOnClickListener(new View.OnClickListener() {

                //单选操作
                @Override
                public void onClick(View middle) {
                    if (PatchProxy.proxy(new Object[]{middle}, this, changeQuickRedirect, false, 2969, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(middle);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(middle);

                    // Clearing every other non-null item first keeps at most one item selected
                    // across the whole list.
                    for (int i = 0; i < ListUtils.size(list); i++) {
                        SelectGoodsItemVo itemTemp = ListUtils.getItem(list, i);
                        if (item != itemTemp && itemTemp != null)
                            itemTemp.setSelected(false);
                    }
                    // Toggling means a second tap on the selected item deselects it, which leaves
                    // nothing selected.
                    item.setSelected(!item.isSelected());

                    // The callback gets the bind-time position and the item's new state; the call
                    // is skipped when no callback has been set.
                    if (item.isSelected()) {
                        if (itemSelectCallbcak != null) {
                            itemSelectCallbcak.onItemSelect(position, true);
                        }
                    } else {
                        if (itemSelectCallbcak != null) {
                            itemSelectCallbcak.onItemSelect(position, false);
                        }
                    }
                    // The whole list is refreshed because the item whose selection was just
                    // cleared can be anywhere, and its icon has to be redrawn.
                    notifyDataSetChanged();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            goodsHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View middle) {
                    if (PatchProxy.proxy(new Object[]{middle}, this, changeQuickRedirect, false, 2970, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(middle);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(middle);
                    // A tap anywhere on the row runs the select icon's handler, so row taps and
                    // icon taps behave the same.
                    goodsHolder.select.performClick();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            goodsHolder.itemView.setTag(GOODS_DATA);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2964, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }

        //加载item的cell的布局
        if (viewType == TYPE_ITEM) {
            // Inflates from the application context, not the parent's context; attachToRoot is
            // false because RecyclerView attaches the row itself.
            View rowLayout = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.item_select_goods_feed, parent, false);
            GoodsViewHolder listHolder = new GoodsViewHolder(rowLayout);
            return listHolder;
        } else {//加载底部foot的布局
            View view = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.layout_loading_footer, parent, false);
            FooterViewHolder viewHolder = new FooterViewHolder(view);
            return viewHolder;
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }


    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        public ZZListPicSimpleDraweeView image;
        public TextView title;
        public TextView price;
        public ImageView select;


        public GoodsViewHolder(View itemView) {
            super(itemView);
            image = (ZZListPicSimpleDraweeView) itemView.findViewById(R.id.image);
            title = (TextView) itemView.findViewById(R.id.title);
            price = (TextView) itemView.findViewById(R.id.goods_price);
            select = (ImageView) itemView.findViewById(R.id.goods_select);
        }

    }

    /**
     * 加载更多
     *
     * @param isLoading
     */
    public void setLoading(boolean isLoading) {
        if (PatchProxy.proxy(new Object[]{new Byte(isLoading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2968, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Changing the flag adds or removes the footer slot, so the list is refreshed to match the
        // new count.
        this.isLoading = isLoading;
        notifyDataSetChanged();
    }

    public void setNoMoreData(boolean isNoMoreData) {
        this.isNoMoreData = isNoMoreData;
    }

    public void setItemSelectCallbcak(InnerItemSelectCallbcak itemSelectCallbcak) {
        this.itemSelectCallbcak = itemSelectCallbcak;
    }

    public interface InnerItemSelectCallbcak {
        /**
         * Called after each tap with the tapped row's bind-time position and whether that item is
         * now selected.
         */
        void onItemSelect(int postion, boolean isSelected);
    }
}
