/*
 * Single-method callback that delivers an int result to its implementer when an image is
 * long-clicked.
 */
package com.ralsavex.uilib.image;

public interface IImageLongClickListener {

    void onImageLongClick(int result);
}
