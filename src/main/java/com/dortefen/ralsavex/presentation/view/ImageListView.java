/*
 * Calls a presenter makes on an image list screen: it hands over items with an ImageCallback,
 * scrolls to a position, shows messages and refreshes single items.
 */
package com.dortefen.ralsavex.presentation.view;

import com.dortefen.ralsavex.presentation.presenter.ImageCallback;
import com.ralsavex.uilib.vo.ImageViewVo;

import java.util.List;

public interface ImageListView {
    boolean handleItems(List<ImageViewVo> list, ImageCallback imageCallback);

    void scrollToPosition(int position);

    void showMessage(String message);

    void updateItem(ImageViewVo imageViewVo, int position);
}
