/*
 * Pairs the presenter and view for the title and description inputs of the publish page. The
 * presenter receives edited text and lists of banned words. The view shows the text and hints, and
 * it shows a violation hint with its word list separately for the title and the description.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.view.publish.PublishBaseView;

import java.util.ArrayList;

/**
 * 发布 标题栏契约类
 */
public class PublishCaptionContract {

    public interface Presenter extends BasePresenter {
        void findBannedWord(ArrayList<String> violationList);
        void setTitle(String title);
        void setDesc(String desc);
    }

    public interface View extends PublishBaseView{
        void setTitle2View(String title);
        void setDesc2View(String desc);
        void setTitleHint2View(String hint);
        void setDescHint2View(String hint);
        void setViolation2TitleView(String hint, ArrayList<String> violationList);
        void setViolation2DescView(String hint, ArrayList<String> violationList);
    }
}
