/*
 * Binds interest-area category cells: each shows its image and title, an overlay and a selected
 * image when the item is selected, and logs an exposure event the first time the item is bound.
 * The untyped bind from BaseAdapter casts and forwards to the typed overload. Both first call
 * PatchProxy.proxy and skip their body when its result is supported.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.vo.CyHomeInterestVo;
import com.ralsavex.module.community.common.base.BaseAdapter;
import com.ralsavex.module.community.common.base.BaseViewHolder;

import app.ui.ids2.ViewIds;
import tracking.PageLogUtils;

public class CyHomeInterestAreaAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CyHomeInterestAreaAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void bind(@NonNull BaseViewHolder holder, Object item, int position) {
        if (PatchProxy.proxy(new Object[]{holder, item, new Integer(position)}, this, changeQuickRedirect, false, 53091, new Class[]{BaseViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Precondition: every item in this adapter is a SeniorCateListBean, since the cast is
        // unchecked.
        bind(holder, (CyHomeInterestVo.SeniorCateListBean) item, position);
    }

    public void bind(@NonNull BaseViewHolder holder, CyHomeInterestVo.SeniorCateListBean item, int position) {
        if (PatchProxy.proxy(new Object[]{holder, item, new Integer(position)}, this, changeQuickRedirect, false, 53090, new Class[]{BaseViewHolder.class, CyHomeInterestVo.SeniorCateListBean.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        holder.setImage(ViewIds.img_cy_adapter_home_interest_area_category_pic, item.getImage());
        holder.setText(ViewIds.tv_cy_adapter_home_interest_area_category, item.getTitle());
        // The overlay and the selected image are set explicitly in both branches, so recycled
        // holders never keep a previous item's state.
        if (item.isSelected()) {
            holder.setVisibility(ViewIds.vw_cy_adapter_home_interest_area_mantle, true);
            holder.setVisibility(ViewIds.img_cy_adapter_home_interest_area_category_selected, true);
        } else {
            holder.setVisibility(ViewIds.vw_cy_adapter_home_interest_area_mantle, false);
            holder.setVisibility(ViewIds.img_cy_adapter_home_interest_area_category_selected, false);
        }

        // The reported flag lives on the item, so each item object logs its exposure once no
        // matter how often it is rebound; a replaced item logs again.
        if (!item.isReported()) {
            item.setReported(true);
            PageLogUtils.logEvent("pageInterestCollect", "interestFirstCategoryExpose", "seniorFirstId", item.getSeniorFirstId());
        }
    }
}
