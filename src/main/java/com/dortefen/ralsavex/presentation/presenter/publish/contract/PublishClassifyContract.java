/*
 * Pairs the presenter and view for category and attribute selection. The presenter handles results
 * returned to the activity, keyed by request code. It also handles clicks on brands, basic
 * parameters and category, each of which receives the valuable fragment. The view shows or hides
 * the category tip and the attribute area and fills them in.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import android.content.Intent;

import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.fragment.publish.PublishValuableFragment;
import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.view.publish.PublishBaseView;

import java.util.ArrayList;

/**
 * 发布 类目属性契约类
 */
public class PublishClassifyContract {

    public interface Presenter extends BasePresenter {
        void getDataFromActivity(Intent data, int requestCode);
        void clickBrandsLayout(PublishValuableFragment valuableFragment);
        void jump2BasicParamActivity(PublishValuableFragment valuableFragment);
        void jump2CategoryActivity(PublishValuableFragment valuableFragment);
    }

    public interface View extends PublishBaseView{
        // 设置是否显示
        void displayCateTipView(boolean flag);
        /**
         * Receives the tip text with start and end positions and a url.
         */
        void setCateTipValue2View(String desc, int linkStart, int linkEnd, String url);
        void display2ClassifyView(String cate);
        // 设置是否显示
        void displayCateProperty(boolean flag);
        void setCateProperty2View(String desc, String hint, ArrayList<ParamsInfo> infoList);
        void setPropertyValue2View(String name);
    }
}
