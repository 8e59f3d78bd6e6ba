package com.ralsavex.publish.module.contract;

import com.dortefen.ralsavex.view.publish.RichEditItemVo;

import java.util.List;

/**
 * What the rich description editor of the publish page offers its presenter.
 */
public class EditorContract {

    public interface EditorView {

        /** Shows the editor's items (text and pictures) in order. */
        void showItems(List<RichEditItemVo> items);

        /** Shows the description, its hint, and the pictures already chosen for the goods. */
        void setDescInfo(String desc, String descHint, List<String> picList);

        /** Redraws one item, e.g. while its picture uploads. */
        void updateItem(RichEditItemVo item);
    }
}
