/*
 * Callbacks for a home screen: show or hide its tab, set the gallery's bottom margin, and update a
 * picture template view.
 */
package com.dortefen.ralsavex.media.studiov3;

import com.ralsavex.uilib.vo.PictureTemplateVo;

public interface OnXxUpdateHomeUIStatusListener {

	void onUpdateHomeTabVisible(boolean visible);

	void setGalleryMarginBottom(int bottom);

	void onUpdatePictureTemplateView(PictureTemplateVo pictureTemplateVo);
}
