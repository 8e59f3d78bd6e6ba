/*
 * Pairs the presenter and view for services. The presenter receives a new-state flag together with
 * one PublishServiceVo for its pop-up. The view shows or hides the area and lists the services.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.view.publish.PublishBaseView;
import com.dortefen.ralsavex.vo.PublishServiceVo;

import java.util.ArrayList;

/**
 * 服务契约类
 */
public class PublishServeContract {

    public interface Presenter extends BasePresenter {
        void setYoupinPop(boolean isNew, PublishServiceVo serviceVo);
    }

    public interface View extends PublishBaseView{
        void isDisplayServeView(boolean isShow);
        void displayServe2View(ArrayList<PublishServiceVo> serviceVos);
    }
}
