/*
 * Fills a nested list of moment items in which every row has the same view type, the group type
 * given at construction or through setDatas. Types 1 to 3 inflate a goods layout with an image,
 * type 4 inflates an evaluation layout with a portrait, and any other type gets an empty View that
 * is never bound. Binding picks the bind method by holder class. Both bind paths share
 * bindCommonViewHolder, which sets the title and a click that navigates to the item's jump URL and
 * sends a trace event carrying the group type.
 */
package com.dortefen.ralsavex.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.vo.homepage.MomentItemInfosVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.util.LegoUtils2;
import app.image.LabelControllerFactory;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

import java.util.List;

@NBSInstrumented
public class HpChildUserDynamicsAdapter extends ChildAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Decides the view type of every row and, in the goods path, how the description is coloured
     * and shown.
     */
    private int mGroupType;
    private List<MomentItemInfosVo> mMomentChildInfos;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 1953, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1952, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds because onCreateBaseViewHolder returns a BaseViewHolder or one of its
        // subclasses in every case.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder{

        public ZZTextView tvChildTitle;
        public ZZTextView tvChildDesc;
        public BaseViewHolder(View itemView) {
            super(itemView);
            // For the empty placeholder View made in the default case these lookups find nothing,
            // which is harmless because such holders are never bound.
            tvChildTitle = itemView.findViewById(R.id.era);
            tvChildDesc = itemView.findViewById(R.id.er9);
        }
    }

    public class DynamicsGoodsViewHolder extends BaseViewHolder{

        public ZZSimpleDraweeView sdvGoodsImage;
        public DynamicsGoodsViewHolder(View itemView) {
            super(itemView);
            sdvGoodsImage = itemView.findViewById(R.id.don);
        }
    }

    public class DynamicsEvaluationViewHolder extends BaseViewHolder {

        public ZZLabelWithPhotoLayout sdvUserPortrait;
        public DynamicsEvaluationViewHolder(View itemView) {
            super(itemView);
            sdvUserPortrait = itemView.findViewById(R.id.duh);
        }
    }

    public BaseViewHolder onCreateBaseViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 1944, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        if (result.isSupported) {
            return (BaseViewHolder) result.result;
        }

        // The view type is the group type, so group 2 inflates the goods layout, group 4 the
        // evaluation layout, and group 0 gets a placeholder.
        switch (i) {
            case 1:
            case 2:
            case 3: {
                View itemGoods = StringUtils2.inflateViewWithAttach(viewGroup,R.layout.h2, viewGroup, false);
                return new DynamicsGoodsViewHolder(itemGoods);
            }
            case 4: {
                View itemEvaluation = StringUtils2.inflateViewWithAttach(viewGroup,R.layout.h1, viewGroup, false);
                return new DynamicsEvaluationViewHolder(itemEvaluation);
            }
            default:
                // A bare View keeps the framework supplied with a holder for unknown types while
                // showing nothing.
                return new BaseViewHolder(new View(viewGroup.getContext()));
        }

    }


    private void onBindChildEvaluationViewHolder(DynamicsEvaluationViewHolder holder, final int pos) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(pos)}, this, changeQuickRedirect, false, 1948, new Class[]{DynamicsEvaluationViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null item from the lookup skips binding and leaves the recycled row as it was.
        MomentItemInfosVo momentItemInfosVo = UtilRegistry.getCollectionUtil().getItem(mMomentChildInfos, pos);
        if (momentItemInfosVo == null){
            return;
        }

        bindCommonViewHolder(holder, momentItemInfosVo);
        holder.tvChildDesc.setText(momentItemInfosVo.getItemDesc());
        // The portrait URL is passed through the resize helper with 50 before the label controller
        // loads it.
        LabelControllerFactory.createWithPhoto(holder.sdvUserPortrait).setImageUri(UIImageUtils.getResizedImageUrl(momentItemInfosVo.getItemImgUrl(),50)).show();
    }

    private void onBindChildGoodsViewHolder(DynamicsGoodsViewHolder holder, final int pos) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(pos)}, this, changeQuickRedirect, false, 1946, new Class[]{DynamicsGoodsViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        MomentItemInfosVo momentItemInfosVo = UtilRegistry.getCollectionUtil().getItem(mMomentChildInfos, pos);
        if (momentItemInfosVo == null){
            return;
        }
        bindCommonViewHolder(holder, momentItemInfosVo);

        // Groups 1 and 3 treat the description as optional and style it with one colour; every
        // other group shows it as given with another colour.
        if (1 == mGroupType || 3 == mGroupType){
            String itemDesc = momentItemInfosVo.getItemDesc();
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(itemDesc, true)) {
                // Only the first "￥" is shrunk, so "￥128" gets a 9dp size span over index 0 to 1
                // and the digits keep the view's text size.
                if (itemDesc.contains("￥")){ //字母外的符号大小修改
                    int specialPosition = itemDesc.indexOf("￥");
                    SpannableString spannableString = new SpannableString(itemDesc);
                    spannableString.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(9f)),
                            specialPosition, specialPosition + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    holder.tvChildDesc.setText(spannableString);
                    holder.tvChildDesc.setVisibility(View.VISIBLE);
                } else {
                    holder.tvChildDesc.setText(itemDesc);
                    holder.tvChildDesc.setVisibility(View.VISIBLE);
                }
            }else{
                // INVISIBLE rather than GONE keeps the row's layout height the same whether or not
                // a description exists.
                holder.tvChildDesc.setVisibility(View.INVISIBLE);
            }
            holder.tvChildDesc.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.ai6));
        }else{
            holder.tvChildDesc.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.a11));
            holder.tvChildDesc.setText(momentItemInfosVo.getItemDesc());
            holder.tvChildDesc.setVisibility(View.VISIBLE);
        }

        // The goods image is loaded with autoplay off, through the UI image helper.
        UIImageUtils.loadImageNoAutoPlay(holder.sdvGoodsImage, momentItemInfosVo.getChildGoodPic());
    }

    private void bindCommonViewHolder(BaseViewHolder holder, final MomentItemInfosVo momentItemInfosVo) {
        if (PatchProxy.proxy(new Object[]{holder, momentItemInfosVo}, this, changeQuickRedirect, false, 1947, new Class[]{BaseViewHolder.class, MomentItemInfosVo.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.tvChildTitle.setText(momentItemInfosVo.getItemTitle());
        // The listener is replaced on every bind so a recycled row always opens its current item,
        // which the closure captures.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1954, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The route parsed from the jump URL is navigated with the row's own context, and
                // the trace event then records the group type as a string.
                RouteHelper.parseRouteBusFromString(momentItemInfosVo.getItemJumpUrl()).navigate(holder.itemView.getContext());
                LegoUtils2.sendTraceWithParam("PAGEHOMEPAGE", "dynamicsItemClick",
                        "type", mGroupType + "");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * 更新数据
     */
    public void setDatas(List<MomentItemInfosVo> infosVos, int groupType) {
        if (PatchProxy.proxy(new Object[]{infosVos, new Integer(groupType)}, this, changeQuickRedirect, false, 1951, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Replacing the list and the type together before the full refresh matters because a new
        // group type changes the view type, and so the layout, of every row.
        this.mMomentChildInfos = infosVos;
        this.mGroupType = groupType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1949, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }
        return UtilRegistry.getCollectionUtil().getSize(mMomentChildInfos);
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1950, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }

        // An empty list falls back to the base view type; otherwise all rows share mGroupType.
        if (UtilRegistry.getCollectionUtil().isEmpty(mMomentChildInfos)){
            return super.getItemViewType(position);
        }
        return mGroupType;
    }

    /**
     * No notification is needed here because the adapter has no observers yet when constructed.
     */
    public HpChildUserDynamicsAdapter(List<MomentItemInfosVo> momentItemInfosVos,int groupType) {
        this.mMomentChildInfos = momentItemInfosVos;
        this.mGroupType = groupType;
    }

    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, new Integer(i)}, this, changeQuickRedirect, false, 1945, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (baseViewHolder == null) {
            return;
        }
        // Placeholder holders match neither subclass and are left unbound.
        if (baseViewHolder instanceof DynamicsGoodsViewHolder){
            onBindChildGoodsViewHolder((DynamicsGoodsViewHolder) baseViewHolder,i);
        } else if (baseViewHolder instanceof DynamicsEvaluationViewHolder){
            onBindChildEvaluationViewHolder((DynamicsEvaluationViewHolder) baseViewHolder,i);
        }

    }

}
