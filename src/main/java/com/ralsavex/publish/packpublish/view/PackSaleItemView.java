package com.ralsavex.publish.packpublish.view;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;

import java.util.List;

/**
 * The items of a pack sale: shows how many pictures the pack holds; a section that is not
 * editable takes no clicks.
 */
public class PackSaleItemView extends PublishModule {

    private View itemLayout;
    private TextView countView;
    private boolean editable = true;

    public PackSaleItemView setEditable(boolean editable) {
        this.editable = editable;
        if (itemLayout != null) {
            itemLayout.setEnabled(editable);
        }
        return this;
    }

    /** Finds this section's views under the page root as the page attaches it. */
    @Override
    public PublishModule attachView(View rootView) {
        itemLayout = rootView.findViewById(R.id.pack_sale_item_layout);
        countView = (TextView) rootView.findViewById(R.id.pack_sale_item_count);
        setEditable(editable);
        return super.attachView(rootView);
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
        if (countView == null || goodInfo == null) {
            return;
        }
        List<String> pictures = goodInfo.getTotalPicList();
        countView.setText(String.valueOf(pictures == null ? 0 : pictures.size()));
    }
}
