package com.ralsavex.check.base.pictureselect.interfaces;

import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;

import java.util.List;

/**
 * What the page that owns a picture row hears from it: picking, deleting and shooting pictures,
 * and how the upload of the row ended.
 */
public interface PictureSelectListener {

    /** Whether the page needs at least one picture before it may go on. */
    boolean isPictureRequired();

    /** Every picture is uploaded; urls are their addresses, in order. */
    void onUploadSucceeded(List<String> urls);

    /** The user chose to go on without the pictures whose upload failed. */
    void onUploadFailIgnored(List<UploadPictureVo> pictures);

    /** The picture at position (or the add cell) was picked. */
    void onPictureSelected(int position);

    /** The picture at position was deleted. */
    void onPictureDeleted(int position);

    /** The camera was opened from the cell at position. */
    void onTakePictureClicked(int position);
}
