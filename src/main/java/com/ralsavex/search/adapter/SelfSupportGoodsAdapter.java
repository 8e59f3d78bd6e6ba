/*
 * RecyclerView adapter showing a title row with the first item's top image, one row per further
 * item, and a blank white tail row. Row count and type follow from position alone, and both bind
 * methods read the item at the same index as the row, so list index 0 feeds only the title.
 * Binding stores the position as the row view's tag; the holders' click handlers read it back to
 * find the item and pass it to the optional click listener. Every overridden method first defers
 * to the Robust patch proxy.
 */
package com.ralsavex.search.adapter;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.entity.SelfSupportGoodsVo;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.PriceFormatter;
import app.image.NormalLabelController;
import app.image.LabelControllerFactory;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class SelfSupportGoodsAdapter extends ChildAdapter<RecyclerView.ViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;

    private Context mContext;
    /**
     * Kept as passed, not copied here; changes to it show only after the adapter is notified.
     */
    private List<SelfSupportGoodsVo> mSelfSupportGoodsVoList;

    public SelfSupportGoodsAdapter(Context context, List<SelfSupportGoodsVo> it) {
        this.mContext = context;
        this.mSelfSupportGoodsVoList = it;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 84140, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // One extra row is added for the tail, and a size of 0 shows nothing. For example, 3 items
        // give 4 rows: title at 0, goods at 1 and 2, tail at 3.
        return ListUtils.size(mSelfSupportGoodsVoList) == 0 ? 0 : ListUtils.size(mSelfSupportGoodsVoList) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 84141, new Class[]{int.class}, int.class);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Position 0 is checked before the tail; with one item the count is 2, so position 1 is
        // the tail and no goods row appears.
        if (position == 0) {
            return TYPE_TITLE;
        }
        if (position == getItemCount() - 1) {
            return TYPE_TAIL;
        }
        return TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 84136, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case TYPE_TITLE:
                view = LayoutInflater.from(mContext).inflate(R.layout.agr, parent, false);
                holder = new TitleViewHolder(view);
                break;
            case TYPE_GOODS:
                view = LayoutInflater.from(mContext).inflate(R.layout.agq, parent, false);
                holder = new GoodsViewHolder(view);
                break;
            case TYPE_TAIL:
                // The tail needs no layout; TailViewHolder sizes and colours a plain View.
                holder = new TailViewHolder(new View(parent.getContext()));
                break;
            // Unknown types get an empty holder, so creation never fails.
            default:
                holder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 84137, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The type is recomputed from the position, so each cast below matches the holder created
        // for that type.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_TITLE:
                onBindTitleViewHolder((TitleViewHolder) holder, position);
                break;
            case TYPE_GOODS:
                onBindGoodsViewHolder((GoodsViewHolder) holder, position);
                break;
            // Tail rows and unknown types have nothing to bind.
            default:
        }
    }

    /**
     * 数据绑定
     */
    public void onBindTitleViewHolder(TitleViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 84138, new Class[]{TitleViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        SelfSupportGoodsVo vo = ListUtils.getItem(mSelfSupportGoodsVoList, position);
        // Returns before the row is tagged, so a click on it then uses a tag from an earlier bind,
        // or -1 if there is none.
        if (vo == null || TextUtils.isEmpty(vo.getTopImageUrl()) || holder.mTopIv == null) {
            return;
        }
        //图片地址未变时不重复加载
        if (holder.mTopIv.getTag() == null || !holder.mTopIv.getTag().toString().equals(vo.getTopImageUrl())) {
            UIImageUtils.loadImageNoAutoPlay(holder.mTopIv, UIImageUtils.getImageUrl(vo.getTopImageUrl(), 0));
            holder.mTopIv.setTag(vo.getTopImageUrl());
        }
        // Read back by the title click handler to find the item.
        holder.itemView.setTag(position);
    }

    /**
     * 数据绑定
     */
    public void onBindGoodsViewHolder(GoodsViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 84139, new Class[]{GoodsViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        SelfSupportGoodsVo vo = ListUtils.getItem(mSelfSupportGoodsVoList, position);
        if (vo == null) {
            return;
        }
        // Images here load on every bind, with no tag check like the title row's.
        UIImageUtils.loadImageNoAutoPlay(holder.mGoodsIv, UIImageUtils.getImageUrl(vo.getPicUrl(), 0));
        UIImageUtils.loadImageNoAutoPlay(holder.mIconIv, UIImageUtils.getImageUrl(vo.getIconPicUrl(), 0));
        LabelModelVo labelModelVo = vo.getLabelPosition();
        NormalLabelController labelController = LabelControllerFactory.createNormal(holder.mUserLabel);
        // Only one label is shown; when the label model is missing, null names are passed to the
        // controller.
        labelController.setMaxCount(1);
        labelController.labelNames = labelModelVo == null ? null : labelModelVo.getUserIdLabels();
        labelController.show();
        holder.mTitleTv.setText(vo.getTitle());
        holder.mIconDescTv.setText(vo.getIconDesc());
        Spanned spanned = PriceFormatter.formatSizedSpanned(vo.getPriceFen(), 10, 18);
        holder.mPriceTv.setText(spanned);
        holder.mDescTv.setText(vo.getDesc());
        // Read back by the goods row's click handler to find the item.
        holder.itemView.setTag(position);
    }

    /**
     * Instance fields, yet usable as switch labels because they are final and set from constants.
     */
    private final int TYPE_TITLE = 1;
    private final int TYPE_GOODS = 2;
    private final int TYPE_TAIL = 3;

    /**
     * Inner, not static, so its click handler can reach the adapter's list and listener.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        public ZZSimpleDraweeView mTopIv;

        public TitleViewHolder(View itemView) {
            super(itemView);
            mTopIv = itemView.findViewById(R.id.efg);
            // Width and height are overwritten whether or not the view already had layout params.
            ViewGroup.LayoutParams params = mTopIv.getLayoutParams();
            // 顶图高宽比
            if (params != null) {
                params.width = UtilRegistry.getDeviceUtil().getDisplayWidth();
                // For example, a 1080 px wide display gives 1080 × 0.10044… = 108.48, truncated to
                // a height of 108 px.
                params.height = (int) (params.width * 0.10044444444444445);
            } else {
                int displayWidth = UtilRegistry.getDeviceUtil().getDisplayWidth();
                params = new ViewGroup.LayoutParams(displayWidth, (int) (displayWidth * 0.10044444444444445));
            }
            mTopIv.setLayoutParams(params);

            // Only the top image is clickable in the title row.
            mTopIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84143, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The enter and exit calls bracket the whole handler, including the listener
                    // callback.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Stays -1 when the row holds no Integer tag yet.
                    int position = -1;
                    if (itemView.getTag() instanceof Integer) {
                        position = ((Integer) itemView.getTag()).intValue();
                    }
                    SelfSupportGoodsVo vo = ListUtils.getItem(mSelfSupportGoodsVoList, position);
                    // The click does nothing when no item matches the position or no listener is
                    // set.
                    if (vo != null && mOnSelfSupportItemClickListener != null) {
                        mOnSelfSupportItemClickListener.onSelfSupportTitleClick(vo);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        public ZZSimpleDraweeView mGoodsIv;
        public ZZSimpleDraweeView mIconIv;
        public TextView mTitleTv;
        public TextView mIconDescTv;
        public TextView mDescTv;
        public AutoResizeTextView mPriceTv;
        public ZZLabelsNormalLayout mUserLabel;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            mGoodsIv = itemView.findViewById(R.id.aua);
            mIconIv = itemView.findViewById(R.id.b8g);
            mTitleTv = itemView.findViewById(R.id.efh);
            mIconDescTv = itemView.findViewById(R.id.b8f);
            mDescTv = itemView.findViewById(R.id.abf);
            mPriceTv = itemView.findViewById(R.id.d0i);
            mUserLabel = itemView.findViewById(R.id.fpl);

            // The whole goods row is clickable, not just one view in it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84142, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    int position = -1;
                    if (itemView.getTag() instanceof Integer) {
                        position = ((Integer) itemView.getTag()).intValue();
                    }
                    // Same lookup as the title handler: the tagged position is used directly as
                    // the list index.
                    SelfSupportGoodsVo vo = ListUtils.getItem(mSelfSupportGoodsVoList, position);
                    if (vo != null && mOnSelfSupportItemClickListener != null) {
                        mOnSelfSupportItemClickListener.onSelfSupportGoodsItemClick(vo);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Spacer row: display width, 24 dp high, white background.
     */
    public class TailViewHolder extends RecyclerView.ViewHolder {

        public TailViewHolder(View itemView) {
            super(itemView);
            itemView.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(com.rich.oauth.R.color.white));
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (params != null) {
                params.width = UtilRegistry.getDeviceUtil().getDisplayWidth();
                // dp2px turns 24 dp into pixels for the current screen density.
                params.height = UtilRegistry.getMathUtil().dp2px(24.0F);
            } else {
                params = new ViewGroup.LayoutParams(UtilRegistry.getDeviceUtil().getDisplayWidth(),
                        UtilRegistry.getMathUtil().dp2px(24.0F));
            }
            itemView.setLayoutParams(params);
        }
    }


    private OnSelfSupportItemClickListener mOnSelfSupportItemClickListener;

    /**
     * Can be set or replaced at any time, since the click handlers read this field only when a
     * click happens.
     */
    public void setOnSelfSupportItemClickListener(OnSelfSupportItemClickListener onSelfSupportItemClickListener) {
        this.mOnSelfSupportItemClickListener = onSelfSupportItemClickListener;
    }

    /**
     * Each callback gets the item behind the clicked row; for the title row that is list index 0.
     */
    public interface OnSelfSupportItemClickListener {
        void onSelfSupportTitleClick(@NonNull SelfSupportGoodsVo vo);

        void onSelfSupportGoodsItemClick(@NonNull SelfSupportGoodsVo vo);
    }
}
