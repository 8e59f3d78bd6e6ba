package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.view.publish.RichEditItemVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布帖子 富文本编辑 (the post page's rich editor): what the publish presenter asks of the editor
 * list, where type 0 items are text and type 1 items are pictures.
 */
public class RichEditorContract {

    public interface PresenterView {

        /** Inserts the picked pictures at the cursor of the last edited text. */
        void addData(List<RichEditItemVo> list);

        /**
         * Fills the editor from saved content, whose pictures are embedded as "[{json}]";
         * selectedPathList are pictures picked before the page opened.
         */
        void setContent2View(String content, String descHint, ArrayList<String> selectedPathList);

        /** Redraws one picture after its upload progress changed. */
        void showUploadPercent(RichEditItemVo vo);
    }
}
