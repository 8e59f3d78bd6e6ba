/*
 * Pairs the presenter and view for location. The presenter receives city, area and sub-area ids
 * with their names, plus a call that marks a manual pick. The view shows one location string.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.view.publish.PublishBaseView;

/**
 * 位置契约类
 */
public class PublishLocationContract {

    public interface Presenter extends BasePresenter {
        void setCityAndAreaName(String cityId, String cityName, String areaId, String areaName,String subAreaId,String subAreaName);

        void setHandSelectLocationFlag();
    }

    public interface View extends PublishBaseView{
        void displayLocation2View(String location);
    }
}
