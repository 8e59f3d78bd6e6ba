/*
 * Handles the choice in the explanation menu shown for type 8 taps, bound to the single item that
 * was tapped. Only the entry at index 1 acts. It marks the fragment busy and requests a zhuan for
 * that item when isCanZhuan allows it, and otherwise shows a toast.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;

class ZhuanMenuCallback implements MenuModuleCallBack{

    /**
     * Index of the menu entry that triggers the request; choices at other indexes are ignored.
     */
    private final int zhuanapplyPosition = 1;

    final ItemClickListener outer;
    final GoodsOnSellingListItemVo item;

    ZhuanMenuCallback(ItemClickListener outer, GoodsOnSellingListItemVo item){
	this.outer = outer;
	this.item = item;
	// 引用 hackdex 的 Hack 类
	Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity entity) {
	int pos = entity.getPosition();
	if (pos == zhuanapplyPosition) {
	    if (item.isCanZhuan()) {
		outer.fragment.setBusy(true);
		outer.fragment.requestZhuan(item);
	    } else {
		Crouton.makeText(AppUtils.getString3(R.string.dt), Style.NONE).show();
	    }
	}
    }

    @Override
    public void callback(MenuCallbackEntity arg0, int arg1) {

    }
}
