/*
 * Drives a RecyclerView of home categories in which the row at mSelectedPos is drawn as selected,
 * and the rows directly before and after it get their own backgrounds. setData replaces the list
 * and the selection together. A tap on a row, or a step reported through switchSelectItem, moves
 * the selection, rebinds every row with notifyDataSetChanged and passes the new position to the
 * OnCategorySelectedListener. The framework's untyped onCreateViewHolder and onBindViewHolder hand
 * off to createItemViewHolder and to the typed onBindViewHolder. The typed bind also attaches
 * tracking data and sends a show trace on each bind, and getSelectedCate reads the current
 * selection back.
 */
package com.dortefen.ralsavex.adapter.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.home.HomeCategoryVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.util.text.StringUtils2;
import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class HomeCateParentAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Text colors are resolved once, in the constructor, from the given context.
     */
    private int mSelectedColor;
    private int mUnselectedColor;

    /**
     * Index into mCategoryData of the highlighted row. It may lie outside the list, in which case
     * no row matches it and getSelectedCate returns null.
     */
    private int mSelectedPos = 0;

    private List<HomeCategoryVo> mCategoryData;

    private OnCategorySelectedListener mOnSelectedListener;

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public static ChangeQuickRedirect changeQuickRedirect;
        private TextView mCategoryNameTv;
        private final SimpleDraweeView sdvLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            mCategoryNameTv = (TextView) itemView.findViewById(R.id.f0a);
            sdvLabel = itemView.findViewById(R.id.dp3);
            // Registers the row with ZPMManager under section "101" once per holder, not once per
            // bind.
            ZPMManager.INSTANCE.bindSectionBox(itemView, "101");
        }
    }

    public HomeCateParentAdapter(Context context){
        mSelectedColor = ContextCompat.getColor(context, R.color.f9);
        mUnselectedColor = ContextCompat.getColor(context, R.color.fd);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3121, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast relies on every holder coming from createItemViewHolder, which builds this
        // adapter's ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public HomeCategoryVo getSelectedCate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3115, new Class[0], HomeCategoryVo.class);
        if (result.isSupported) {
            return (HomeCategoryVo) result.result;
        }
        // The bounds check through getItemCount also covers a null list, which counts as 0. For
        // example, three items with mSelectedPos 5 give null.
        if (mSelectedPos >=0 && mSelectedPos < getItemCount()) {
            return mCategoryData.get(mSelectedPos);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3122, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3119, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mCategoryData != null ? mCategoryData.size() : 0;
    }

    public void setData(List<HomeCategoryVo> categoryData, int selectPos) {
        if (PatchProxy.proxy(new Object[]{categoryData, new Integer(selectPos)}, this, changeQuickRedirect, false, 3116, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Selection and data are replaced before a single refresh, so the first bind already uses
        // the new highlight.
        mSelectedPos = selectPos;
        mCategoryData = categoryData;
        notifyDataSetChanged();
    }

    public void setOnSelectedListener(OnCategorySelectedListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
    }

    /**
     * Only stores the index and requests no refresh, so rows change their look only on their next
     * bind.
     */
    public void setSelectedPos(int selectedPos) {
        mSelectedPos = selectedPos;
    }

    public void switchSelectItem(boolean isLeft) {
        if (PatchProxy.proxy(new Object[]{new Byte(isLeft ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3120, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Moving left from row 0, or right from the last row, does nothing: no trace, no refresh
        // and no callback. For example, with 4 items and mSelectedPos 3, isLeft false gives
        // nextPos 4, which fails nextPos < 4.
        if (isLeft){
            int prePos = mSelectedPos - 1;
            if (prePos >= 0){
                LegoUtils2.sendPageTrace("homePageCate", "CateSwipSwitch");
                mSelectedPos = prePos;
                // A full refresh is needed because the old and new selected rows and both sets of
                // neighbours all change style.
                notifyDataSetChanged();
                if (mOnSelectedListener != null){
                    mOnSelectedListener.onCategorySelected(prePos);
                }
            }
        }else{
            int nextPos = mSelectedPos + 1;
            if (mCategoryData != null && nextPos < mCategoryData.size()){
                LegoUtils2.sendPageTrace("homePageCate", "CateSwipSwitch");
                mSelectedPos = nextPos;
                notifyDataSetChanged();
                if (mOnSelectedListener != null){
                    mOnSelectedListener.onCategorySelected(nextPos);
                }
            }
        }
    }

    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3118, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final HomeCategoryVo cateVo = mCategoryData.get(position);
        holder.mCategoryNameTv.setText(cateVo.getCateName());

        // The label image is hidden when the label string is empty; otherwise the image is loaded
        // at a size taken from R.dimen.mh.
        if (UtilRegistry.getStringUtil().isEmpty(cateVo.getLabel())) {
            holder.sdvLabel.setVisibility(View.GONE);
        } else {
            holder.sdvLabel.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(holder.sdvLabel, UIImageUtils.getImageUrl(cateVo.getLabel(), (int) UtilRegistry.getAppUtil().getDimension(R.dimen.mh)));
        }

        // The selected row gets the selection color, 15 sp bold text and no background; every
        // other row gets 14 sp regular text.
        if (position == mSelectedPos){
            holder.mCategoryNameTv.setTextColor(mSelectedColor);
            holder.mCategoryNameTv.setTextSize(15);
            holder.mCategoryNameTv.setTypeface(Typeface.DEFAULT_BOLD);
            holder.itemView.setBackground(null);
        }else{
            holder.mCategoryNameTv.setTextColor(mUnselectedColor);
            holder.mCategoryNameTv.setTextSize(14);
            holder.mCategoryNameTv.setTypeface(Typeface.DEFAULT);
            // Neighbours get edge backgrounds. With mSelectedPos 2, row 1 gets a34, row 3 gets
            // a32, and rows 0 and 4 get plain white.
            if (position == mSelectedPos-1){
                holder.itemView.setBackgroundResource(R.drawable.a34);
            }else if(position == mSelectedPos+1){
                holder.itemView.setBackgroundResource(R.drawable.a32);
            }else {
                holder.itemView.setBackgroundResource(R.color.white);
            }
        }
        ZPMManager.INSTANCE.bindSortBox2(holder.itemView, position, cateVo.getCateName());
        ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
        builder.sortName = cateVo.getCateName();
        ZPMManager.INSTANCE.bindClickCommonParams(holder.itemView, builder.build());
        // The listener captures the bound position. It is replaced on every bind, so after
        // notifyDataSetChanged it matches the row's current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3123, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Tapping the row that is already selected does nothing, so the listener fires
                // only when the selection really changes.
                if (mSelectedPos!= position){
                    mSelectedPos = position;
                    notifyDataSetChanged();
                    if (mOnSelectedListener != null){
                        mOnSelectedListener.onCategorySelected(position);
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Sent on every bind, so any refresh, or a row scrolling back into view, sends it again.
        // The marker is "1" when the row has a label and "0" otherwise.
        LegoUtils2.sendTraceWith2Params("homePageCate", "firstCateShow", "cateId", cateVo.getCateId(), "marker", UtilRegistry.getStringUtil().isEmpty(cateVo.getLabel()) ? "0" : "1");
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3117, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        View v = StringUtils2.inflateViewWithAttach(parent, R.layout.a8c, parent, false);
        return new ViewHolder(v);
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(int position);
    }
}
