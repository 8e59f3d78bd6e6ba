/*
 * Shows a list of LanrotixGoodInfoVo entries as picture-only rows, each row being a single
 * ZZSimpleDraweeView given a fixed 160 by 90 dp size. onBindViewHolder loads each entry's subject
 * picture from its URL string and resets the view when that string is null or empty. setData swaps
 * the list reference and rebinds all rows. A click on a picture goes to the listener with 2 and
 * the row's layout position.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodInfoVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.ArrayList;

public class LanrotixGoodInfoAdapter extends RecyclerView.Adapter<LanrotixGoodInfoAdapter.LanrotixGoodInfoHolder> {

    private Context mContext;
    private ArrayList<LanrotixGoodInfoVo> mGoodInfoVo;
    protected IMpwItemListener mListener;

    public LanrotixGoodInfoAdapter(Context context, ArrayList<LanrotixGoodInfoVo> lanrotixGoodInfoVos) {
        mContext = context;
        // The list is stored as given; a null list gives zero rows from getItemCount.
        mGoodInfoVo = lanrotixGoodInfoVos;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(917501891)) {
            Wormhole.hook("24e3cd1362facc830957381407110f8f");
        }
        return mGoodInfoVo != null ? mGoodInfoVo.size() : 0;
    }

    @Override
    public LanrotixGoodInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(1808212222)) {
            Wormhole.hook("27955eed68b5492b2a2e4a41d07ef4a1");
        }
        // The inflated layout's root must itself be a ZZSimpleDraweeView, because the holder casts
        // itemView to that type.
        return new LanrotixGoodInfoHolder(View.inflate(mContext,R.layout.adapter_lanrotix_good_info,null));
    }

    @Override
    public void onBindViewHolder(LanrotixGoodInfoHolder holder, int position) {
        if (Wormhole.check(-825513562)) {
            Wormhole.hook("82fa70c2f97514987e1be8434ac04a75");
        }
        LanrotixGoodInfoVo info = mGoodInfoVo.get(position);
        if (!StringUtils.isNullOrEmpty(info.getSubjectPic())) {
            // The URL string is passed straight to setImageUrlToFrescoView without resizing; an
            // empty one resets the picture with Uri.EMPTY so a recycled row drops the old image.
            ImageUtils.setImageUrlToFrescoView(holder.getGoodInfoPic(),
                    info.getSubjectPic());
        } else {
            holder.getGoodInfoPic().setImageURI(Uri.EMPTY);
        }
    }

    public void setData(ArrayList<LanrotixGoodInfoVo> infoVos){
        if (Wormhole.check(1687947753)) {
            Wormhole.hook("75137ecb14ba0b909d464f20e8bc48ea");
        }
        mGoodInfoVo = infoVos;
        notifyDataSetChanged();
    }

    /**
     * Only one listener is kept; onClick calls it without a null check, so set it before the
     * pictures can be clicked.
     */
    public void setItemListener(IMpwItemListener mListener) {
        if (Wormhole.check(1273887286)) {
            Wormhole.hook("bf09f3a68bf6bec28ee2f838e89b2b86");
        }
        this.mListener = mListener;
    }

    public class LanrotixGoodInfoHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener{

        private ZZSimpleDraweeView goodInfoPic;

        public LanrotixGoodInfoHolder(View itemView) {
            super(itemView);
            // The root view is the picture itself, so no child lookups are needed; its layout
            // params are then replaced by a fixed size converted by DimensUtil.dip2px.
            goodInfoPic = (ZZSimpleDraweeView) itemView;
            int width = DimensUtil.dip2px(160.0F);
            int height = DimensUtil.dip2px(90.0F);
            goodInfoPic.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            goodInfoPic.setOnClickListener(this);
        }

        public ZZSimpleDraweeView getGoodInfoPic() {
            if (Wormhole.check(-631522774)) {
                Wormhole.hook("5a93091f0ea665692a6d2239b9d3be3a");
            }
            return goodInfoPic;
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(2090183709)) {
                Wormhole.hook("1a8a296eb8227208f24a6aa98f97f3ff");
            }
            // Passes 2 as the second argument, where LanrotixCateAdapter and
            // LanrotixDynamicListAdapter pass 0; getLayoutPosition can lag the data right after
            // setData.
            mListener.onItemClick(v, 2, getLayoutPosition());
        }
    }
}
