/*
 * Shows a row of image URLs as fixed-size tiles and reports a tapped tile's position to an
 * IMpwItemListener. Tile size depends on the item count: a lone image gets a 173×112 dp tile, and
 * otherwise every tile is 112×112 dp. Margins leave no gap before the first tile, put a 1 dp gap
 * before each later tile and a 15 dp gap after the last one. The first tile shows a video mark
 * when setmVideoInfo was given a record whose picture URL is not empty. setDatas replaces the list
 * and rebinds every tile.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.uilib.image.ZZImageView;

import app.util.text.StringUtils2;
import app.data.model.ImageRecord;
import app.util.TextSpanUtils;
import app.util.DisplayUtils;

import java.util.List;

@NBSInstrumented
public class CollectPicLinearAdapter extends RecyclerView.Adapter<CollectPicLinearAdapter.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These pixel sizes are computed once per adapter from dp values, so they follow the screen
     * density.
     */
    private final int mBigGap = DisplayUtils.dpToPx(15.0F);
    private final int mSmallGap = DisplayUtils.dpToPx(1.0F);

    private final int normalWH = DisplayUtils.dpToPx(112.0F);
    private final int singlePicW = DisplayUtils.dpToPx(173.0F);
    /**
     * For a single image the height equals the normal tile size, so only the width grows.
     */
    private final int singlePicH = normalWH;
    /**
     * May be null; getItemCount then reports 0, so no tile is bound from a null list.
     */
    private List<String> mDatas;
    /**
     * Only its picture URL is checked, and only on tile 0. The setter does not notify, so a change
     * shows only after the next bind.
     */
    private ImageRecord mVideoInfo;
    private int mPosition;

    public CollectPicLinearAdapter(Context context, List<String> data) {
        mDatas = data;
    }

    public CollectPicLinearAdapter() {

    }

    public IMpwItemListener mListener;

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1839, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mDatas != null ? mDatas.size() : 0;
    }

    public void setDatas(List<String> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 1836, new Class[]{List.class}, Void.TYPE).isSupported) {return;}
        mDatas = list;
        // A full rebind is needed here because every tile's size and margins depend on the item
        // count, not only the changed entries.
        notifyDataSetChanged();
    }

    public void setItemClickListener(IMpwItemListener listener) {
        this.mListener = listener;
    }

    public void setmVideoInfo(ImageRecord mVideoInfo) {
        this.mVideoInfo = mVideoInfo;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if(PatchProxy.proxy(new Object[]{holder,new Integer(position)},this,changeQuickRedirect,false,1838,new Class[]{ViewHolder.class,Integer.TYPE},Void.TYPE).isSupported){
            return;
        }

        int w, h, left, right;
        w = normalWH;
        h = normalWH;
        // For example, with one URL the tile is 173×112 dp, while with two or more URLs every
        // tile, including the first, is 112×112 dp.
        if (getItemCount() == 1) {
            w = singlePicW;
            h = singlePicH;
        }

        //设置边距
        if (position == 0) {
            // With three items, position 0 gets margins 0/0, position 1 gets 1 dp left and 0
            // right, and position 2 gets 1 dp left and 15 dp right. Position 0 is tested first, so
            // a single item gets no 15 dp trailing gap.
            left = 0;
            right = 0;
        } else {
            left = mSmallGap;
            right = 0;
            if (position == getItemCount() - 1) {
                right = mBigGap;
            }
        }


        // A recycled view may carry the size and margins of another position or item count. Its
        // fields are overwritten in place only when width, height or a horizontal margin differs
        // from what this position needs.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.mImageViewLayout.getLayoutParams();
        if (params == null) {//第一次个设置layoutParams
            params = new RecyclerView.LayoutParams(w, h);
            params.setMargins(left, 0, right, 0);
            holder.mImageViewLayout.setLayoutParams(params);
        } else {
            if (!(params.width == w && params.height == h && params.leftMargin == left && params.rightMargin == right)) {
                params.width = w;
                params.height = h;
                params.setMargins(left, 0, right, 0);
            }
        }

        // getItemCount reads the same list, so the list must not shrink outside setDatas or this
        // get can go past its end.
        holder.mImageView.setImageUrlDirect(mDatas.get(position));

        // The position is stored as the tag for onClick to report. It is reset on every bind
        // because a holder moves between positions.
        holder.mImageViewLayout.setTag(position);
        holder.mImageViewLayout.setOnClickListener(holder);

        // Only the first tile can show the video mark. Every other position hides it, so a view
        // recycled from the first tile does not keep the mark.
        if (position == 0) {
            //如果有视频添加视频标识
            holder.ivVideoMark.setVisibility(mVideoInfo != null
                    && !TextSpanUtils.isNullOrEmptyString(mVideoInfo.getPicUrl()) ? View.VISIBLE : View.GONE);
        } else {
            holder.ivVideoMark.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent,new Integer(viewType)},this,changeQuickRedirect,false,1837,new Class[]{ViewGroup.class,Integer.TYPE},ViewHolder.class);
        if(result.isSupported){
            return (ViewHolder)result.result;
        }
        View v = StringUtils2.inflateViewWithAttach(parent, R.layout.hv, parent, false);
        return new ViewHolder(v);
    }

    @NBSInstrumented
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ZZListPicSimpleDraweeView mImageView;
        private ZZImageView ivVideoMark;
        private View mImageViewLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageViewLayout = itemView;
            this.mImageView = (ZZListPicSimpleDraweeView) itemView.findViewById(R.id.cxo);
            this.ivVideoMark = (ZZImageView) itemView.findViewById(R.id.btp);

        }

        @Override
        public void onClick(View v) {
            if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,1842,new Class[]{View.class},Void.TYPE).isSupported){
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Taps made before setItemClickListener are ignored. The reported position is the tag
            // set at bind time.
            if (mListener != null) {
                mListener.onItemClick(v, 0, (Integer) v.getTag());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
