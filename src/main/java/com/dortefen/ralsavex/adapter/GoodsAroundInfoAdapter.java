/*
 * Shows a list of InfoItemVo goods in a RecyclerView, each row with an image, a video marker, a
 * description and a formatted price. RecyclerView calls onCreateViewHolder and onBindViewHolder,
 * which forward to createItemViewHolder and bindItemViewHolder. Each method other than the setters
 * first offers the call to PatchProxy and returns the patch's result when one handles it. Row
 * clicks come back to the adapter itself, which reads the row position from the layout's tag and
 * hands it to the ItemClickCallback. Binding also raises the static GoodsAroundActivity.showCount
 * to the highest bound position plus one, and setGoodsList resets it to 0, so the count restarts
 * with each new list.
 */
package com.dortefen.ralsavex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsAroundActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.InfoItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.listener.ItemClickCallback;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.List;

@NBSInstrumented
public class GoodsAroundInfoAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Backing data, kept by reference as passed to setGoodsList and null until then.
     */
    private List<InfoItemVo> goodsList;
    /**
     * Receives row clicks from onClick; it is read there without a null check.
     */
    private ItemClickCallback itemClickListener;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 设置列表项点击监听器
     */
    public void setItemClickListener(ItemClickCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 创建视图
     */
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // When an installed patch handles this call, its result is returned and the inflation
        // below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 1833, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row gets matching layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.f8, parent, false);
        return new ViewHolder(view);
    }


    /**
     * 绑定视图
     */
    public void bindItemViewHolder(ViewHolder viewHolder, int position) {
        // Returns early when a patch handled the call or when ListUtils reports the list empty, so
        // get(position) below is only reached with data present.
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 1834, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported || ListUtils.isEmpty(this.goodsList)) {
            return;
        }
        InfoItemVo goodsAroundInfo = goodsList.get(position);
        // A null element returns before any view is touched, so the recycled holder keeps whatever
        // it showed when it was last bound.
        if (goodsAroundInfo == null) {
            return;
        }
        viewHolder.goodsImage.setImageUrl(goodsAroundInfo.getGoodsImage());
        // The video icon is shown only when a video object exists and its picUrl is non-empty;
        // otherwise it is GONE and takes no space.
        viewHolder.videoIcon.setVisibility(goodsAroundInfo.getVideo() != null && !StringUtils.isNullOrEmpty(goodsAroundInfo.getVideo().getPicUrl()) ? View.VISIBLE : View.GONE);
        viewHolder.descText.setText(goodsAroundInfo.getDesc());
        viewHolder.priceText.setText(PriceUtils.formatPrice(goodsAroundInfo.getPrice_f()));

        // onClick passes this stored position to the callback, so it is the position as of this
        // bind.
        viewHolder.itemLayout.setTag(position);
        viewHolder.itemLayout.setOnClickListener(this);

        // Keeps showCount at the highest position shown plus one: binding position 4 while
        // showCount is 3 gives 5 > 3, so showCount becomes 5; binding position 2 afterwards leaves
        // it at 5. The pre-increment yields position + 1.
        if ((position + 1) > GoodsAroundActivity.showCount) {
            GoodsAroundActivity.showCount = ++position;
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1835, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Returns 0 whenever ListUtils reports the list empty, so size() is called only on a list
        // with data.
        return ListUtils.isEmpty(this.goodsList) ? 0 : this.goodsList.size();
    }

    /**
     * 设置数据
     *
     * @param goodsList 商品列表
     */
    public void setGoodsList(List<InfoItemVo> goodsList) {
        this.goodsList = goodsList;
        // A new list restarts the shown-count that bindItemViewHolder raises.
        GoodsAroundActivity.showCount = 0;
    }


    /**
     * 获取商品，位置越界时返回null
     */
    public InfoItemVo getGoodsItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1836, new Class[]{Integer.TYPE}, InfoItemVo.class);
        if (result.isSupported) {
            return (InfoItemVo) result.result;
        }
        // Bounds come from getItemCount, so with an empty list every position, e.g. 0, gives null
        // instead of reaching get().
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        return this.goodsList.get(position);
    }


    /**
     * 列表项视图持有类
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 商品主图
         */
        ZZListPicSimpleDraweeView goodsImage;
        /**
         * 视频icon
         */
        ZZImageView videoIcon;
        /**
         * 商品描述
         */
        ZZTextView descText;
        /**
         * 商品价格
         */
        ZZTextView priceText;
        /**
         * 布局
         */
        ZZRelativeLayout itemLayout;

        /**
         * 构造方法
         *
         * @param itemView item视图
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in the layout inflated by createItemViewHolder.
            goodsImage = itemView.findViewById(R.id.cj2);
            videoIcon = (ZZImageView) itemView.findViewById(R.id.b3j);
            descText = (ZZTextView) itemView.findViewById(R.id.ddg);
            priceText = (ZZTextView) itemView.findViewById(R.id.dkl);
            itemLayout = (ZZRelativeLayout) itemView.findViewById(R.id.afv);
        }
    }


    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1837, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter call is paired with onClickEventExit at the end of the method.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the item layout's id dispatches; clicks from any other view fall to default and do
        // nothing.
        switch (v.getId()) {
            case R.id.afv:
                // Passes 1 as the second argument and the Integer tag set in bindItemViewHolder,
                // unboxed by the int cast.
                itemClickListener.onItemClick(v, 1, (int) v.getTag());
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(i)}, this, changeQuickRedirect, false, 1839, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Unpatched, the holder always comes from createItemViewHolder, which is what lets
        // onBindViewHolder cast it.
        return this.createItemViewHolder(parent, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 1838, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast relies on onCreateViewHolder having produced this adapter's ViewHolder.
        this.bindItemViewHolder((ViewHolder) viewHolder, i);
    }
}
