/*
 * Routes taps on the buttons of one selling-list row to the owning fragment. The row's item is
 * read from the fragment's adapter by position, and the tap is dropped when that lookup returns
 * null. Depending on the button type it opens the edit and status menu, the "转起来" explanation
 * menu, a share window or the goods detail page, or it sends a zhuan request. The type 8 and type
 * 6 paths store the tapped view in clickedView so that the fragment's response handler can animate
 * the countdown on it.
 */
package com.dortefen.ralsavex.fragment;

import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.share.content.ShareContentFactory;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;

import java.util.List;

class ItemClickListener implements IMpwItemListener{

    final SellingListFragment fragment;

    ItemClickListener(SellingListFragment fragment){
        this.fragment = fragment;
        // 引用 hackdex 的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(View v, int btnType, int position) {
        GoodsOnSellingListItemVo vo = (GoodsOnSellingListItemVo) fragment.adapter.getItem(position);
        if (null == vo) {
            return;
        }
        switch (btnType) {
        // Type 9 stores the position first because MenuCallback later reads the item back through
        // selectedPosition, not through the position passed here.
        case 9:
            fragment.selectedPosition = position;
            fragment.updateEmptyView();
            break;
        case 8:
            fragment.clickedView = v;
            FragmentManager fragmentManager = fragment.getFragmentManager();
            String showTimeLeft = vo.getShowTimeLeft();
            MenuFactory.showMiddleZyzMenu(fragmentManager, showTimeLeft, "宝贝还有" + showTimeLeft + "天展示机会，到期后会自动下架；您可以通过“转起来”重新获得90天展示，已下架宝贝也可以通过“重新上架”再次开卖", new ZhuanMenuCallback(this, vo));
            break;
        case 4:
            // Size 0 is passed to the converter and only the first converted URL becomes the
            // thumbnail; it stays null when the list is empty.
            List<String> thumbImages = ImageUtils.batchConvertImageUrlSpecifiedSize(vo.getGoodsSrcUrl(), 0);
            String thumbImage = null;
            if (!ListUtils.isEmpty(thumbImages)) {
                thumbImage = thumbImages.get(0);
            }
            ShareInfo shareInfo = ShareContentFactory.createDiffuseShare((BaseActivity) fragment.getActivity(), vo.getGoodsTitle(), thumbImage, vo.getInfoUrl());
            fragment.fillShareInfo(shareInfo, vo);
            shareInfo.isGoodsShare = true;
            shareInfo.shareFrom = 0;
            MenuFactory.showMiddleSharewindow(fragment.getFragmentManager(), new SellingListShareListener(this), shareInfo);
            LegoUtils.trackEvent("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTITEMCLICKSHAREPV");
            break;
        case 5:
            fragment.openGoodsDetail(vo);
            LegoUtils.trackEvent("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTITEMCLICKPV");
            break;

        // Type 6 marks the fragment busy before requesting; eventCallBackMainThread clears it with
        // setBusy(false) once a response arrives. When isCanZhuan is false only a toast is shown.
        case 6:
            if (vo.isCanZhuan()) {
                fragment.clickedView = v;
                fragment.setBusy(true);
                fragment.requestZhuan(vo);
            } else {
                Crouton.makeText(AppUtils.getString3(R.string.dt), Style.NONE).show();
            }

            break;
        default:
            break;
        }
    }

}
