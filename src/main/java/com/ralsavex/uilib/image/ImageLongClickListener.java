package com.ralsavex.uilib.image;

/**
 * A long click on a previewed image, with the position of the image; the image pagers take it as
 * their {@link IImageLongClickListener}.
 */
public interface ImageLongClickListener extends IImageLongClickListener {
}
