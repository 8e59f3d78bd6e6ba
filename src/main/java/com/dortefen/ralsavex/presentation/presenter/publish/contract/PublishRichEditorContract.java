/*
 * Pairs the presenter and view for mixed text and picture editing. The presenter receives newly
 * selected picture paths. The view shows the title, the content with its picture paths, group
 * sections, the chosen section and an activity id. It also appends RichEditItemVo items and shows
 * upload progress for a single item.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.view.publish.PublishBaseView;
import com.dortefen.ralsavex.vo.publish.GroupSectionListVo;
import com.dortefen.ralsavex.view.publish.RichEditItemVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字、图片契约类
 */
public class PublishRichEditorContract {

    public interface Presenter extends BasePresenter {
        void addSelectedPath(ArrayList<String> selectedPics);
    }

    public interface View extends PublishBaseView{
        void setGoodTitle2View(String title);
        void setContent2View(String title, String content, ArrayList<String> selectedPicPath);
        void setGroupSection2View(GroupSectionListVo sectionListVo);
        void setGroupActivityId(String activityId);
        void setSelectedGroupSection2View(String lanrotixName, String key);
        void addData(List<RichEditItemVo> list);
        void showUploadPercent(RichEditItemVo richEditItemVo);
    }
}
