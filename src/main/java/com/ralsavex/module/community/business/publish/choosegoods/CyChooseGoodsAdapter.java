/*
 * Shows goods as rows the user can pick from. Each row has an image, a title, a price, a
 * struck-through original price and a selected marker. The chosen goods are kept as an ordered
 * list of info ids. That list starts as a copy of the ids passed to the constructor, is toggled by
 * row clicks, is capped at three by further clicks, and is read back through getAddedInfoIdList.
 * Every accepted toggle calls notifyDataSetChanged, so all rows rebind and setNum refreshes their
 * selected state. Each method first asks the Robust PatchProxy whether a patch handles the call,
 * and returns the patched result if it does.
 */
package com.ralsavex.module.community.business.publish.choosegoods;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.publish.bean.CyPublishChooseGoodsBean;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class CyChooseGoodsAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held by reference, not copied, so getItemCount and binding always read the caller's current
     * list.
     */
    private final List<CyPublishChooseGoodsBean> mData;
    /**
     * The adapter's own copy of the selected ids, in the order they were picked.
     */
    private final ArrayList<String> mAddedInfoId = new ArrayList<>();

    public CyChooseGoodsAdapter(List<CyPublishChooseGoodsBean> data, ArrayList<String> addedInfoId) {
        mData = data;
        // Copies the ids, so later toggles never change the caller's list. No cap is applied here,
        // so more than three ids can be seeded.
        mAddedInfoId.addAll(addedInfoId);
    }

    private void onItemClick(CyPublishChooseGoodsBean holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 54381, new Class[]{CyPublishChooseGoodsBean.class}, Void.TYPE).isSupported) {
            return;
        }
        String infoId = holder.infoId;
        // Toggles the id, and the contains check keeps duplicates out. For example, with [a, b, c]
        // the size is 3, which is over 2, so clicking d only shows the limit toast, while clicking
        // b leaves [a, c].
        if (!mAddedInfoId.contains(infoId)) {
            int size = mAddedInfoId.size();
            if (size > 2) {
                // A rejected add leaves the list and the rows unchanged.
                Toaster.makeWithStyle("最多只能选择三个商品", ToastStyle.DEFAULT).isShowing();
            } else {
                mAddedInfoId.add(infoId);
                // Rebinds every visible row so each marker matches the updated list.
                notifyDataSetChanged();
            }
        } else {
            mAddedInfoId.remove(infoId);
            notifyDataSetChanged();
        }
    }

    private void setNum(CyPublishChooseGoodsBean data, TextView viewById) {
        if (PatchProxy.proxy(new Object[]{data, viewById}, this, changeQuickRedirect, false, 54380, new Class[]{CyPublishChooseGoodsBean.class, TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only membership matters here. The position in the list is not shown.
        int indexOf = mAddedInfoId.indexOf(data.infoId);
        if (indexOf > -1) {
            viewById.setSelected(true);
        } else {
            viewById.setSelected(false);
        }
    }

    private void setOriginPrice(CyPublishChooseGoodsBean data, TextView tvOriginPrice) {
        if (PatchProxy.proxy(new Object[]{data, tvOriginPrice}, this, changeQuickRedirect, false, 54383, new Class[]{CyPublishChooseGoodsBean.class, TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        String originPrice = data.infoOriPrice;
        boolean empty = UtilRegistry.string().isEmpty(originPrice);
        // Clearing the text on an empty price stops a recycled row from keeping the previous row's
        // original price.
        if (empty) {
            tvOriginPrice.setText((CharSequence) null);
        } else {
            tvOriginPrice.setText(UtilRegistry.money().getPriceByCentTwoDecimalWithCYNIgnoreInt(originPrice));
        }
    }

    public ArrayList<String> getAddedInfoIdList() {
        // Returns the live internal list, so changes made by the caller change the adapter's
        // selection directly.
        return mAddedInfoId;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 54382, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        return mData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 54384, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds because onCreateViewHolder returns this adapter's ViewHolder. The call
        // goes to the typed overload below.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ZZSimpleDraweeView mZZSimpleDraweeView;
        public TextView tvNum;
        public TextView tvTitle;
        public TextView tvOriginPrice;
        public TextView tvPrice;

        public ViewHolder(View view) {
            super(view);
            mZZSimpleDraweeView = view.findViewById(ViewIds.publish_sdv_image);
            tvNum = view.findViewById(ViewIds.publish_tv_num);
            tvTitle = view.findViewById(ViewIds.publish_tv_title);
            tvPrice = view.findViewById(ViewIds.publish_tv_price);
            tvOriginPrice = view.findViewById(ViewIds.publish_tv_origin_price);
            // Sets strike-through once per holder. The OR keeps the view's existing paint flags.
            tvOriginPrice.setPaintFlags(tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 54379, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CyPublishChooseGoodsBean data = mData.get(position);
        int imageSize = UIImageUtils.getDefaultImageWidth();
        // First picture url of the item, sized for the list; hot-fixable through the bean's redirect
        PatchProxyResult urlProxy = PatchProxy.proxy(new Object[]{new Integer(imageSize)}, data, CyPublishChooseGoodsBean.changeQuickRedirect, false, 54365, new Class[]{Integer.TYPE}, String.class);
        String imageUrl;
        if (urlProxy.isSupported) {
            imageUrl = (String) urlProxy.result;
        } else {
            // With no patch, resizes the item's pictures to the default width and uses the first
            // one, or an empty URL if there are none.
            List<String> imageUrls = UIImageUtils.getResizedUrls(data.infoPic, imageSize);
            imageUrl = UtilRegistry.collection().isEmpty(imageUrls) ? "" : imageUrls.get(0);
        }
        UIImageUtils.setImageUrl(holder.mZZSimpleDraweeView, imageUrl);
        holder.tvTitle.setText(data.infoTitle);
        holder.tvPrice.setText(UtilRegistry.money().getPriceByFenIgnoreInt(data.infoNewPrice, 12, 18));
        setOriginPrice(data, holder.tvOriginPrice);
        setNum(data, holder.tvNum);
        // A new listener is set on every bind and captures this row's bean. When a recycled row is
        // rebound, its listener is replaced, so a click always toggles the item currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 54387, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Enter and exit bracket the click for instrumentation, with the auto-track report
                // and the toggle inside.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                onItemClick(data);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 54378, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (proxy.isSupported) {
            return (ViewHolder) proxy.result;
        }
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_item_publish_choose_goods, parent, false));
    }
}
