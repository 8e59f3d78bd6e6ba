package app.common.ui.holder;

import android.view.View;

import app.media.view.MediaHolder;

/**
 * One page of the original-image pager: its view and the media shown on it (the media field is
 * MediaHolder's, so OriginalMediaView reads the pages as MediaHolders).
 */
public class ItemViewHolder extends MediaHolder {

    public final View itemView;

    public ItemViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
