/*
 * Binds search-history entries to list rows. The base adapter calls convert for each row, and
 * convert hands off to bindHistoryItem. That method writes the city into tv_city and the district
 * followed by the key into tv_address.
 */
package com.ralsavex.module.zzpanorama.business.panorama.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.zzpanorama.R;
import com.ralsavex.module.zzpanorama.business.panorama.entity.BaiDuSearchKeyBean;

public class BaiDuSearchHistoryAdapter extends BaseQuickAdapter<BaiDuSearchKeyBean, BaseViewHolder> {
    /**
     * Redirect checked through PatchProxy at the top of each method. When PatchProxy reports the
     * call as supported, the method returns before its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public BaiDuSearchHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaiDuSearchKeyBean item) {
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 46941,
                new Class[]{BaseViewHolder.class, Object.class}, void.class).isSupported) {
            return;
        }
        bindHistoryItem(helper, item);
    }

    public void bindHistoryItem(@NonNull BaseViewHolder helper,
                                @NonNull BaiDuSearchKeyBean item) {
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 46940,
                new Class[]{BaseViewHolder.class, BaiDuSearchKeyBean.class}, void.class).isSupported) {
            return;
        }
        // District and key are joined with no separator, so "Haidian" plus "Zhongguancun" shows as
        // "HaidianZhongguancun". A null part appears as the text "null", following Java string
        // concatenation.
        helper.setText(R.id.tv_city, item.getCity())
                .setText(R.id.tv_address, item.getDistrict() + item.getKey());
    }


}
