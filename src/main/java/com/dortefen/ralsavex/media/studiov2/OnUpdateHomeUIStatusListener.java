/*
 * Callbacks that tell the studio's home screen to change tab and gallery transparency, the
 * gallery's bottom margin and visibility, the template view and the tab's visibility.
 */
package com.dortefen.ralsavex.media.studiov2;

import com.ralsavex.uilib.vo.PictureTemplateVo;

public interface OnUpdateHomeUIStatusListener {

    void setTabTransparent(boolean isTransparent);

    void setGalleryTransparent(boolean isTransparent);

    void setGalleryMarginBottom(int marginBottom);

    void onUpdateGalleryVisible(boolean visibility);

    void onUpdatePictureTemplateView(PictureTemplateVo pictureTemplateVo);

    void onUpdateHomeTabVisible(boolean visible);

}
