/*
 * Pairs the presenter and view for contact visibility settings. The presenter receives the on or
 * off status. The view shows or hides the phone option, fills in the phone and friend-setting
 * wording from PrivateSettingWordingVo and shows the status.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.view.publish.PublishBaseView;
import com.dortefen.ralsavex.vo.PrivateSettingWordingVo;

/**
 * 发布 显示是否公开联系方式
 */
public class PublishSupFriendShipContract {

    public interface Presenter extends BasePresenter {

        void setSupFriendShipStatus(boolean flag);
    }

    public interface View extends PublishBaseView{
        void updateCallPhoneViewStatus(boolean isDisplay);
        void setCallPhone2View(PrivateSettingWordingVo callPhoneWording);
        void setFriendSettingWord2View(PrivateSettingWordingVo friendSettingWord);
        void displaySupFriendStatus2View(boolean status);
    }
}
