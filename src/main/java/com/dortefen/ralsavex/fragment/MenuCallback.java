/*
 * Handles choices from the bottom single-select menu that the fragment opens for a row. The row is
 * taken from fragment.selectedPosition, which ItemClickListener sets before the menu is shown. The
 * menu index alone picks the action: 0 edits the goods, while 1 and 2 mark the fragment busy and
 * send a status change with state 0 or 1.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;

class MenuCallback implements MenuModuleCallBack{

    final SellingListFragment fragment;

    MenuCallback(SellingListFragment fragment){
        this.fragment = fragment;
        // 引用 hackdex 的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity entity) {
        int pos = entity.getPosition();
        GoodsOnSellingListItemVo vo = (GoodsOnSellingListItemVo) fragment.adapter.getItem(fragment.selectedPosition);
        if (null == vo) {
            return;
        }
        switch (pos) {
        case 0:
            fragment.editGoods(vo);
            LegoUtils.trackEvent("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTITEMCLICKEDITPV");
            break;
        case 1:
            fragment.setBusy(true);
            fragment.requestStatusChange(vo, 0);

            LegoUtils.trackEvent("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTITEMCLICKSELLEDPV");
            break;
        case 2:
            fragment.setBusy(true);
            fragment.requestStatusChange(vo, 1);
            LegoUtils.trackEvent("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTITEMCLICKNOTSELLPV");
            break;
        default:
            break;
        }
    }

    /**
     * The two-argument form of the callback has no action here.
     */
    @Override
    public void callback(MenuCallbackEntity arg0, int arg1) {

    }
}
