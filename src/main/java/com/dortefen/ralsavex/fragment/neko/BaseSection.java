package com.dortefen.ralsavex.fragment.neko;

import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;

import app.neko.page.BaseNekoFragment;

/**
 * A section of a sectioned detail list (InfoDetailSectionFragment, CamelInfoDetailFragment): its slot and extra data.
 */
public abstract class BaseSection extends BaseNekoFragment {

    /**
     * The section's slot in the list, as given by attachToParent.
     */
    public int getSectionIndex() {
        return pageIndex;
    }

    /**
     * Hands the page's extra detail data to the section.
     */
    public void setDetailExtra(InfoDetailExtraVo detailExtra) {
        refreshArguments(detailExtra);
    }
}
