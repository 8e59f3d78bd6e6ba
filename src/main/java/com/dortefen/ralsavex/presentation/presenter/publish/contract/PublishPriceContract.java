/*
 * Pairs the price presenter, which opens a price dialog on a given FragmentManager, with a view
 * that shows the price as a string.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.view.publish.PublishBaseView;

/**
 * 发布 价格
 */
public class PublishPriceContract {

    public interface Presenter extends BasePresenter {
        void showPublishPriceDialog(FragmentManager fragmentManager);
    }

    public interface View extends PublishBaseView{
        void display2PriceView(String price);
    }
}
