package com.ralsavex.publish.packpublish.view;

import android.view.View;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;

/**
 * The pack-sale mark of the publish page: shown while the goods are a pack sale.
 */
public class PackSaleTagView extends PublishModule {

    private View tagView;

    /** Finds this section's views under the page root as the page attaches it. */
    @Override
    public PublishModule attachView(View rootView) {
        tagView = rootView.findViewById(R.id.pack_sale_tag);
        return super.attachView(rootView);
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
        if (tagView != null) {
            tagView.setVisibility(goodInfo != null && goodInfo.isPackSaleType() ? View.VISIBLE : View.GONE);
        }
    }
}
