package com.dortefen.ralsavex.presentation.presenter.publish.contract;

/**
 * 发布 类目 (the category row of the valuable-goods publish page), driven by
 * PublishClassifyPresenter.
 */
public class ClassifyPresenter {

    public interface ClassifyView extends PublishClassifyContract.View {

        /** false greys the category row out and disables it. */
        void setCateLayoutEnable(boolean isEnable);

        /** Shows the tip text in the given color; a click on it opens tipUrl. */
        void setCateTipValue2View(String tipTvValue, int tipTvColor, String tipUrl);

        /**
         * The presenter's form: style is KEY_FOR_CATE_TIP or KEY_FOR_WAIN_TIP, and color already
         * follows from it, so the row needs only text, color and url.
         */
        @Override
        default void setCateTipValue2View(String desc, int style, int color, String url) {
            setCateTipValue2View(desc, color, url);
        }
    }
}
