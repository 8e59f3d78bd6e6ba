/*
 * Base for goods-detail child fragments that render through a child adapter. initArguments must
 * receive exactly one argument, kept as the InfoDetailVo. refreshArguments later swaps in an
 * InfoDetailExtraVo and flags the change. getActivity resolves the hosting detail activity through
 * mFragment.
 */
package com.dortefen.ralsavex.fragment.info;

import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.neko.ChildFragment;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;

public abstract class InfoDetailChildFragment extends ChildFragment {

    protected InfoDetailVo mInfoDetail;

    protected InfoDetailExtraVo mInfoDetailExtra;

    /**
     * Set to true by refreshArguments each time a different extra object is stored.
     */
    protected boolean mDataHasChanged = false;

    @Override
    public void initArguments(ParentFragment f, int position, Object... objs) {
        super.initArguments(f, position, objs);
        // Any count other than one throws; for example, two arguments produce the message "length
        // is 2".
        if (objs == null || objs.length != 1)
            throw new IllegalArgumentException("initArguments() arguments " + (objs == null ? "is null" : "length is " + objs.length));
        this.mInfoDetail = (InfoDetailVo) objs[0];
    }

    @Override
    public void refreshArguments(Object... objs) {
        super.refreshArguments(objs);
        // Other argument shapes go to super and are otherwise ignored here.
        if (objs != null && objs.length == 1 && objs[0] instanceof InfoDetailExtraVo) {
            InfoDetailExtraVo vo = (InfoDetailExtraVo) objs[0];
            // Compared by reference, not equals: passing the stored instance again throws, so each
            // refresh must bring a new object.
            if (vo == this.mInfoDetailExtra)
                throw new IllegalArgumentException("refreshArguments() arguments " + (objs == null ? "is null" : "length is " + objs.length));
            this.mDataHasChanged = true;
            this.mInfoDetailExtra = vo;
        }
    }

    @Override
    public GoodsDetailActivityRestructure getActivity() {
        // Null when hasCancelCallback() is true or the activity is another type, so callers must
        // null-check the result.
        return !this.hasCancelCallback() && (this.mFragment.getActivity() instanceof GoodsDetailActivityRestructure) ? (GoodsDetailActivityRestructure) this.mFragment.getActivity() : null;
    }

    public void onImageReviewShow() {
        //override by children
    }
}
