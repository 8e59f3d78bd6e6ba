/*
 * Handles clicks inside one evaluation row. The row position picks an item from the owner's
 * adapter, and the click kind chooses what happens: open that order's single evaluation, show the
 * evaluation's images, or open the reviewer's home page. After that the owner records the click.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.view.ListItemListener;
import com.dortefen.ralsavex.vo.PersonalEvaluationListItemVo;
import com.ralsavex.base.bean.UserBaseVo;

class EvaluationItemClickListener extends ListItemListener {
    final PersonalEvaluationListFragment owner;

    EvaluationItemClickListener(PersonalEvaluationListFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onItemClick(View v, int clickWhat, int fromWhere, Object extra) {
        PersonalEvaluationListItemVo vo;
        // fromWhere is used as the adapter position, and a null item skips both the navigation and
        // the tracking.
        vo = (PersonalEvaluationListItemVo) owner.adapter.getItem(fromWhere);
        if (vo != null) {
            switch (clickWhat) {
                case 1:
                    SingleEvaluationFragment.jumpToMe(owner.getZZActivity(), String.valueOf(vo.getOrderId()), String.valueOf(owner.userInfo.getUserId()));
                    break;
                case 3:
                    int startPosition = 0;
                    try {
                        // extra must be an Integer start index; anything else returns before the
                        // images open or the click is tracked.
                        startPosition = (Integer) extra;
                    } catch (Exception e) {
                        return;
                    }
                    owner.showImages(vo.getEvaluateImageUrlList(), startPosition);
                    break;
                case 2:
                    UserBaseVo info = new UserBaseVo();
                    info.setUserId(vo.getFromUser().getUserId());
                    HomePageActivityRestructure.startHomePage(owner.getZZActivity(),info);
                    break;
            }
            // Runs for every kind, but trackItemClick records only kinds 1 to 3.
            owner.trackItemClick(clickWhat);
        }
    }

}
