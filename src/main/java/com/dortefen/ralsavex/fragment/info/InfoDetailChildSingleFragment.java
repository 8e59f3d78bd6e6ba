/*
 * Argument handling matches InfoDetailChildFragment, but this fragment shows a single view holder.
 * getItemCount returns 1 only when initArguments received a non-null InfoDetailVo; otherwise the
 * row is hidden. refreshArguments stores each new InfoDetailExtraVo and marks mDataHasChanged.
 * getActivity returns the hosting detail activity or null.
 */
package com.dortefen.ralsavex.fragment.info;

import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.neko.ChildSingleFragment;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;

public class InfoDetailChildSingleFragment extends ChildSingleFragment {

    protected InfoDetailVo mInfoDetail;

    protected InfoDetailExtraVo mInfoDetailExtra;

    protected boolean mDataHasChanged = false;

    /**
     * Fixed at init from whether mInfoDetail is null; InfoDetailLabelsFragment overrides
     * getItemCount and does not use it.
     */
    protected boolean mVisiable = false;

    @Override
    public int getItemCount() {
        return mVisiable ? 1 : 0;
    }

    @Override
    public void initArguments(ParentFragment f, int position, Object... objs) {
        super.initArguments(f, position, objs);
        // Exactly one argument is required, but that argument may be null, which leaves
        // mInfoDetail null and the fragment invisible.
        if (objs == null || objs.length != 1)
            throw new IllegalArgumentException("initArguments() arguments " + (objs == null ? "is null" : "length is " + objs.length));
        this.mInfoDetail = (InfoDetailVo) objs[0];
        this.mVisiable = this.mInfoDetail != null;
    }

    @Override
    public void refreshArguments(Object... objs) {
        super.refreshArguments(objs);
        if (objs != null && objs.length == 1 && objs[0] instanceof InfoDetailExtraVo) {
            InfoDetailExtraVo vo = (InfoDetailExtraVo) objs[0];
            // Reference equality: refreshing with the instance already stored throws, while any
            // other instance is accepted and replaces it.
            if (vo == this.mInfoDetailExtra)
                throw new IllegalArgumentException("refreshArguments() arguments " + (objs == null ? "is null" : "length is " + objs.length));
            this.mDataHasChanged = true;
            this.mInfoDetailExtra = vo;
        }
    }

    @Override
    public GoodsDetailActivityRestructure getActivity() {
        // Returns null when a cancel callback is registered or the host is not the detail
        // activity.
        return !this.hasCancelCallback() && (this.mFragment.getActivity() instanceof GoodsDetailActivityRestructure) ? (GoodsDetailActivityRestructure) this.mFragment.getActivity() : null;
    }

    public void onImageReviewShow() {
        //override by children
    }
}
