package com.ralsavex.publish.module.presenter2;

import com.ralsavex.base.page.BaseActivity;

/**
 * The header of the publish page, which shows a notice as its title.
 */
public class NoticeContract {

    public interface View2 {

        BaseActivity getActivity();

        void showNotice(String notice);
    }
}
