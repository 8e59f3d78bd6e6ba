package com.ralsavex.publish.packpublish.adapter;

import android.content.res.Resources;
import android.view.View;

import com.ralsavex.publish.adapter.PanguPublishSelectedMediaAdapterV2;

/**
 * The selected-media list of the pack-sale publish page: the publish chain's media adapter, whose
 * item clicks can be switched off while the media upload.
 */
public class SelectedMediaAdapter extends PanguPublishSelectedMediaAdapterV2 {

    /** Width of one media cell in px (a quarter-ish of the screen, as the cells are sized). */
    public static int itemWidth;

    /** The listener under the name the pack-sale page implements. */
    public interface ItemClickListener extends OnItemClickListener {
    }

    private boolean itemsEnabled = true;

    public SelectedMediaAdapter() {
        super();
        itemWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 4.2f);
    }

    /** While false, clicks on the items are ignored. */
    public void setItemsEnabled(boolean enabled) {
        this.itemsEnabled = enabled;
    }

    @Override
    public void onClick(View v) {
        if (itemsEnabled) {
            super.onClick(v);
        }
    }
}
