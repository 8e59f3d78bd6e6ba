/*
 * Supplies a fixed id and caller-set text to the ILanrotixOperationMenuItemVo base; LanrotixOptVo
 * fills the text from its deleteInfoOption and may mark the item as selected by default.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.ILanrotixOperationMenuItemVo;

/**
 * Menu item for the delete-info option that LanrotixOptVo.getMenuItems builds.
 */
public class LanrotixOptDelGoodsVo extends ILanrotixOperationMenuItemVo {
    private String text;

    @Override
    public String getId() {
        if (Wormhole.check(-1225665410)) Wormhole.hook("3e0856a8f023feacb0b38f5aef993713");
				// The id is constant, so every instance reports the same id whatever its text, and
				// code that matches on this id finds this item type.
				return "opt_del_goods";
    }

    @Override
    public String getText() {
        if (Wormhole.check(510419964)) Wormhole.hook("46116ca657b3387c729c98f4cdc676b1");
				return text;
    }

    public void setText(String text) {
        if (Wormhole.check(827550517)) Wormhole.hook("370058a285b40e44687ff8346e442ab9");
				this.text = text;
    }
}
