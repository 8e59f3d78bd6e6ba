/*
 * Declares the callbacks a publish screen implements so a presenter can lay out the form and
 * switch between loading, loaded and error states.
 */
package com.dortefen.ralsavex.presentation.view;

import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;

public interface IPublishActivityVersionTwoView {


    void inflaterLayout(int i, PublishSubmitVo vo);



    void showLoading();

    /**
     * 隐藏loading页面
     */
    void hideLoadingView();


    /**
     * 展示error页面
     */
    void showLoadingErrorView();

}
