/*
 * Feeds a RecyclerView with category cards that repeat without end. It reports a huge item count
 * and maps each position back onto the list with a modulo. Card, image and margin sizes are worked
 * out once in the constructor from the display width against a 375-unit design width, then applied
 * on every bind.
 */
package com.ralsavex.uilib.dialog.module;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.init.plugins.LayoutResourceIds;
import app.init.plugins.ResId;

import java.util.List;

@NBSInstrumented
public class FeatureGuideAdapter extends RecyclerView.Adapter<FeatureGuideAdapter.IdleGoodViewHolder> {

    private final List<NewFeatureGuideDialog.NewFeatureGuideCateVo> cateVos;
    private int                                                     itemSize;
    private int                                                     imgSize;
    private int                                                     marginEnd;

    public FeatureGuideAdapter(
        List<NewFeatureGuideDialog.NewFeatureGuideCateVo> cateVos
    ) {
        this.cateVos = cateVos;
        // Scales design units to pixels. On a 1080-pixel-wide display itemSize is 1080*105/375 =
        // 302.4, truncated to 302; imgSize becomes 230 and marginEnd 17.
        itemSize = (int) (UtilExport.DEVICE.getDisplayWidth() * 105 / 375f);
        imgSize = (int) (UtilExport.DEVICE.getDisplayWidth() * 80 / 375f);
        marginEnd = (int) (UtilExport.DEVICE.getDisplayWidth() * 6 / 375f);
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero items, so onBindViewHolder is never called and its
        // modulo by cateVos.size() cannot divide by zero. Otherwise Integer.MAX_VALUE makes the
        // list effectively endless.
        return cateVos == null || cateVos.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public IdleGoodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IdleGoodViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.layout_new_feature_guide_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IdleGoodViewHolder holder, int position) {
        // Wraps the position onto the real list. With three categories, position 7 binds index 7 %
        // 3 = 1.
        NewFeatureGuideDialog.NewFeatureGuideCateVo vo = UtilExport.ARRAY.getItem(cateVos, position % cateVos.size());
        // The cast holds because the item view was inflated against the RecyclerView parent, which
        // gives it RecyclerView.LayoutParams. Sizes are set on every bind because holders are
        // recycled.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        params.width = itemSize;
        params.setMarginEnd(marginEnd);
        ViewGroup.LayoutParams cateParams = holder.sdvCate.getLayoutParams();
        cateParams.width = cateParams.height = imgSize;
        UIImageUtils.loadImageNoAutoPlay(holder.sdvCate, UIImageUtils.getImageUrl(vo.cateImgUrl, 0));
        // Holders are reused, so an empty description must be hidden here rather than left showing
        // an earlier card's text.
        if (!TextUtils.isEmpty(vo.cateWantDesc)) {
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.tvDesc.setText(vo.cateWantDesc);
        } else {
            holder.tvDesc.setVisibility(View.GONE);
        }
    }

    public static class IdleGoodViewHolder extends RecyclerView.ViewHolder {
        public final ZZSimpleDraweeView sdvCate;
        private final  ZZTextView       tvDesc;

        public IdleGoodViewHolder(@NonNull View itemView) {
            super(itemView);
            sdvCate = itemView.findViewById(ResId.sdv_cate);
            tvDesc = itemView.findViewById(ResId.tv_desc);
        }
    }
}
