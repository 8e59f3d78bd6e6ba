/*
 * Shows video effect icons in a RecyclerView and reports a tap on an icon to an
 * OnItemClickListener, passing the position and its VideoEffectVo. setEffectVos swaps the list and
 * refreshes every item. Binding gives every item a 16dp left margin and gives the last item a 16dp
 * right margin as well. One timestamp shared by all holders throttles taps, so the listener fires
 * at most once per 500 ms.
 */
package com.ralsavex.shortvideo.editor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.vo.VideoEffectVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectHolder> {
    private List<VideoEffectVo> mEffectVos;
    /**
     * Converted once when the adapter is built and reused for every margin.
     */
    private int dp16 = UtilRegistry.getMathUtil().dp2px(16.0F);
    /**
     * Held by the adapter, not by a holder, so the 500 ms window spans all items: a tap on a
     * second icon soon after the first is also dropped.
     */
    private long mFlagTime;//时间点
    private OnItemClickListener onItemClickListener;

    @Override
    public int getItemCount() {
        return UtilRegistry.getCollectionUtil().getSize(mEffectVos);
    }


    public void setEffectVos(List<VideoEffectVo> effectVos) {
        mEffectVos = effectVos;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {

        void onItemClick(int position, VideoEffectVo effectVo);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(EffectHolder holder, int position) {
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        int count = getItemCount() - 1;
        // Both branches set all four margins because holders are recycled; a former last item
        // reused in the middle would otherwise keep its right margin. With five items count is 4,
        // so only position 4 gets the right margin.
        if (position == count) {
            p.setMargins(dp16, 0, dp16, 0);
        } else {
            p.setMargins(dp16, 0, 0, 0);
        }
        holder.itemView.setLayoutParams(p);
        VideoEffectVo videoEffectVo = UtilRegistry.getCollectionUtil().getItem(mEffectVos, position);
        holder.mSdvEffect.setImageURI(videoEffectVo.getIcon());
    }

    @Override
    public EffectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EffectHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_edit_video_effect, parent, false));
    }

    @NBSInstrumented
    public class EffectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ZZSimpleDraweeView mSdvEffect;

        public EffectHolder(View itemView) {
            super(itemView);
            mSdvEffect = itemView.findViewById(ResourceIds.item_effect);
            mSdvEffect.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (v.getId() == ResourceIds.item_effect) {
                // ignore clicks within 500 ms of the previous one
                if (System.currentTimeMillis() - mFlagTime < 500) {
                    return;
                }
                mFlagTime = System.currentTimeMillis();
                int pos = getAdapterPosition();
                // pos >= 0 drops taps on a holder at NO_POSITION, so the listener only gets a
                // valid index. The timestamp is already updated, so such a tap still starts a new
                // 500 ms window.
                if (onItemClickListener != null && pos >= 0) {
                    onItemClickListener.onItemClick(pos, UtilRegistry.getCollectionUtil().getItem(mEffectVos, pos));
                }
            }

        }
    }
}
