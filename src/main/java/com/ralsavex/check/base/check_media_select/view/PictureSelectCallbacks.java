package com.ralsavex.check.base.check_media_select.view;

/**
 * The callbacks of the selected-media row.
 */
public interface PictureSelectCallbacks {

    /** What a cell of the selected-media row reports, by its index. */
    interface ItemIndexListener {

        /** A picture was tapped to open it; -1 is the add cell. */
        void onItemSelected(int position);

        /** The delete mark of a picture was tapped. */
        void onItemRemoved(int position);

        /** A picture whose upload failed was tapped to upload it again. */
        void onItemChanged(int position);
    }
}
