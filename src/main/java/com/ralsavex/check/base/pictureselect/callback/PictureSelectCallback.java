package com.ralsavex.check.base.pictureselect.callback;

/**
 * What a picture row tells its page: a picture was selected, or the add cell was tapped. Both do
 * nothing unless overridden.
 */
public abstract class PictureSelectCallback {

    /** The picture at selectPosition was tapped. */
    public void onPositionSelected(int selectPosition) {
    }

    /** The add cell (position -1 or the first free slot) was tapped. */
    public void onAddClick(int clickPosition) {
    }
}
