/*
 * Presenter driven by the select contacts view: item clicks, first and next page loads, prompt
 * retry, lifecycle, and the share parameters.
 */
package com.ralsavex.module.im.business.selectContacts.presenter;

import com.ralsavex.module.im.vo.chat.ChatGoodsShareParams;

public interface IPresenter {

    void onItemClick(int position, long uid);
    void onLoadMoreData();
    void onLoadFirstData();
    void onPromptViewClick();

    void onCreate();

    /**
     * 必须执行
     */
    void onDestroy();

    ChatGoodsShareParams inputParams();


}
