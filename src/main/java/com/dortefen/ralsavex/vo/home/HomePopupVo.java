package com.dortefen.ralsavex.vo.home;

import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject;

/**
 * The reply to adding or removing a favorite from a home list: the text to show (respText),
 * whether to show it as a popup (isShowPopup, an int) and the new favorite count. Same fields as
 * FavoriteObject.
 */
public class HomePopupVo extends FavoriteObject {
}
