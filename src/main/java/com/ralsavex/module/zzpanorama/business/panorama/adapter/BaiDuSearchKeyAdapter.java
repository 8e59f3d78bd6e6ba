/*
 * Fills search-suggestion rows with BaiDuSearchKeyBean data. For each row, convert delegates to
 * bindKeyItem, which sets tv_city to the city and tv_address to the district with the key
 * appended.
 */
package com.ralsavex.module.zzpanorama.business.panorama.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.zzpanorama.R;
import com.ralsavex.module.zzpanorama.business.panorama.entity.BaiDuSearchKeyBean;

/**
 * Description : 搜索词联想adapter
 */

public class BaiDuSearchKeyAdapter extends BaseQuickAdapter<BaiDuSearchKeyBean, BaseViewHolder> {
    /**
     * Shared redirect consulted by PatchProxy.proxy. If PatchProxy marks a call supported, convert
     * and bindKeyItem return at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public BaiDuSearchKeyAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaiDuSearchKeyBean item) {
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 46943,
                new Class[]{BaseViewHolder.class, Object.class}, void.class).isSupported) {
            return;
        }
        bindKeyItem(helper, item);
    }

    public void bindKeyItem(@NonNull BaseViewHolder helper,
                            @NonNull BaiDuSearchKeyBean item) {
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 46942,
                new Class[]{BaseViewHolder.class, BaiDuSearchKeyBean.class}, void.class).isSupported) {
            return;
        }

        // The text is the plain concatenation of district and key. For example, "Chaoyang" and
        // "Wangjing" become "ChaoyangWangjing", and a null value is rendered as "null".
        helper.setText(R.id.tv_city, item.getCity())
                .setText(R.id.tv_address, item.getDistrict() + item.getKey());

    }


}
