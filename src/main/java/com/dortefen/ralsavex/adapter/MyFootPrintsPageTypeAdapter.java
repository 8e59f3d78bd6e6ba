/*
 * Builds the footprint pager's pages: each category in a GetMyFootPrintsVo that has footprints
 * gets one MyFootPrintsItemFragment, and the pager reads only that fragment list for its pages,
 * count and tab titles. setPageTypeData stores the VO and rebuilds the list, so it must run before
 * the pager can show anything. On a rebuild, each exposure tracer from the old fragments passes to
 * the new fragment with the same category name, and every tracer gets the new section mark.
 * setPageTypeData does not call notifyDataSetChanged.
 */
package com.dortefen.ralsavex.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.myself.MyFootPrintsItemFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.myself.GetMyFootPrintsVo;
import com.dortefen.ralsavex.vo.myself.MyFootPrintsPageVo;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.explosuregoods.ExposureTracer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 我的足迹分页适配器
 */
public class MyFootPrintsPageTypeAdapter extends FragmentStatePagerAdapter {
    /**
     * Every method passes this to PatchProxy.proxy first, and when the result reports isSupported,
     * it returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private GetMyFootPrintsVo mFootPrintsVo;
    private List<MyFootPrintsItemFragment> mItemFragments = new ArrayList<>();
    private List<MyFootPrintsPageVo> mFootPrintInfo;

    public MyFootPrintsPageTypeAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getItemPosition(Object object) {
        // Because of POSITION_NONE, the pager drops all of its pages on notifyDataSetChanged and
        // asks getItem for them again, so a rebuilt list shows up.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2259, new Class[]{Integer.TYPE}, Fragment.class);
        // An empty list gives null. Otherwise position must be below getCount, or List.get throws.
        return proxyResult.isSupported ? (Fragment) proxyResult.result : ListUtils.isEmpty(mItemFragments) ? null : mItemFragments.get(position);
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2260, new Class[0], Integer.TYPE);
        return proxyResult.isSupported ? (Integer) proxyResult.result : !ListUtils.isEmpty(mItemFragments) ? mItemFragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2261, new Class[]{Integer.TYPE}, CharSequence.class);
        // The tab title is the fragment's category name, or "" when there are no fragments or the
        // name is null.
        return proxyResult.isSupported ? (CharSequence) proxyResult.result : (ListUtils.isEmpty(mItemFragments) || mItemFragments.get(position).getCateName() == null) ? "" : mItemFragments.get(position).getCateName();
    }

    public void setPageTypeData(GetMyFootPrintsVo getMyFootPrintsVo, long rstMark) {
        if (PatchProxy.proxy(new Object[]{getMyFootPrintsVo, new Long(rstMark)}, this, changeQuickRedirect, false, 2262, new Class[]{GetMyFootPrintsVo.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.mFootPrintsVo = getMyFootPrintsVo;
        // rstMark reaches the exposure tracers as their section.
        initItemFragment(rstMark);
    }

    private void initItemFragment(long rstmark) {
        if (PatchProxy.proxy(new Object[]{new Long(rstmark)}, this, changeQuickRedirect, false, 2263, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mFootPrintsVo == null) {
            return;
        }

        // mFootPrintInfo is reassigned before the empty check. A null VO or an empty list returns
        // early and keeps the old fragments.
        mFootPrintInfo = mFootPrintsVo.getFootPrintInfo();
        if (ListUtils.isEmpty(mFootPrintInfo)) {
            return;
        }

        // Reuse the exposure tracers of the previous fragments by category name
        HashMap<String, ExposureTracer> exposureTracerMapping = null;
        if (!ListUtils.isEmpty(mItemFragments)) {
            exposureTracerMapping = new HashMap<>();
            for (MyFootPrintsItemFragment itemFragment : mItemFragments) {
                final String cate = itemFragment.getCateName();
                if (cate != null && itemFragment.getExposureTracer() != null) {
                    // HashMap.put overwrites, so if two old fragments share a category, the tracer
                    // of the later one wins.
                    exposureTracerMapping.put(cate, itemFragment.getExposureTracer());
                }
            }
            mItemFragments.clear();
        }

        for (int i = 0; i < mFootPrintInfo.size(); i++) {
            // Skipped entries shift the pager positions: for info [A, B with no footprints, C],
            // the fragments are [A, C] and C is at position 1.
            if (mFootPrintInfo.get(i) == null || ListUtils.isEmpty(mFootPrintInfo.get(i).getFootInfo())) {
                continue;
            }
            final MyFootPrintsItemFragment fragment = new MyFootPrintsItemFragment();
            final String cateName = mFootPrintInfo.get(i).getCateName();
            ExposureTracer exposureTracer = (exposureTracerMapping != null) ? exposureTracerMapping.get(cateName) : null;
            if (exposureTracer == null) {
                // A category that had no tracer before gets a new one from ZPMManager.
                exposureTracer = ZPMManager.instance.getExplosureGoods().createTracer("106", 0.5f);
            }
            // Reused tracers and new ones both get the current section mark.
            exposureTracer.updateSection(rstmark);

            fragment.setData(mFootPrintInfo.get(i).getFootInfo(), mFootPrintInfo.get(i).getFootTitleRecommend(),
                    cateName, mFootPrintsVo.getButtonName(), mFootPrintsVo.getFindSimilarUrl(), exposureTracer);
            mItemFragments.add(fragment);
        }
    }

}
