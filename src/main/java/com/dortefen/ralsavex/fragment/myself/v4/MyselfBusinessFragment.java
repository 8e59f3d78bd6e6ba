/*
 * Renders the certification section of the personal-center page as a paged list inside a ViewPager
 * with up to three page indicators. onCreateViewHolder inflates the layout, caches its views and
 * only then sets viewCreated; until that flag is set renderCertification returns without drawing,
 * and onBindViewHolder renders again from the inherited profileVo. Each render sizes the pager,
 * builds a fresh adapter, and swaps in a new page-change listener that restyles the indicators.
 * refresh shows or hides the whole item depending on whether certification info is present.
 */
package com.dortefen.ralsavex.fragment.myself.v4;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.MyselfBuisnessPageAdapter;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;

import app.tracking.zpm.ExposureTracker;
import base.business.main.fragment.myself.section.BaseAdapterFragment;
import base.business.main.fragment.myself.section.MyselfClickListener;
import com.ralsavex.util.display.DisplayUtils;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class MyselfBusinessFragment extends BaseAdapterFragment {
    /**
     * Changeable indicate
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Text view
     */
    public TextView titleView;

    /**
     * Text view
     */
    public TextView moreView;

    /**
     * View pager
     */
    public ViewPager pager;

    /**
     * Linear layout
     */
    public LinearLayout indicatorLayout;

    /**
     * List
     */
    public List<View> indicators = new ArrayList<>();
    /**
     * Certification info
     */
    public GetMyProfileVo.CertificationInfo certificationInfo;
    /**
     * Indicate
     */
    public boolean viewCreated = false;

    /**
     * Page change listener currently added to the pager
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * 渲染视图
     *
     * @param getMyProfileResp 数据源
     */
    public final void renderCertification(GetMyProfileVo getMyProfileResp) {
        // Returns early when the patch proxy reports the call as handled.
        if (PatchProxy.proxy(new Object[]{getMyProfileResp}, this, changeQuickRedirect, false, 20235, new Class[]{GetMyProfileVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is drawn without a response, or before onCreateViewHolder has looked up the
        // views, since every view field is null until then.
        if (getMyProfileResp == null) {
            return;
        }
        if (!viewCreated) {
            return;
        }
        // The info is stored even when null; in that case the section is left as it was.
        this.certificationInfo = getMyProfileResp.getCertificationInfo();
        if (certificationInfo != null) {
            final List<GetMyProfileVo.CertificationInfo.SubApp> subAppList = certificationInfo.getSubAppList();
            titleView.setText(certificationInfo.getTitle());
            // The more link shows only when both its URL and its text are non-empty; the URL is
            // kept as the view's tag.
            if (TextUtils.isEmpty(certificationInfo.getMoreJumpUrl()) || TextUtils.isEmpty(certificationInfo.getMoreDesc())) {
                moreView.setVisibility(View.GONE);
            } else {
                moreView.setVisibility(View.VISIBLE);
                moreView.setText(certificationInfo.getMoreDesc());
                moreView.setTag(certificationInfo.getMoreJumpUrl());
            }
            // Items are split into pages of four, and column is the item count of the last page: 8
            // items give page 2 and column 4; 10 give page 3 and column 2; 13 give page 4 and
            // column 4, since 12 or more forces a full last page; 0 gives page 0.
            int size = subAppList.size();
            int column = size % 4;
            int page;
            if (column == 0) {
                page = size / 4;
                column = 4;
            } else if (size < 12) {
                page = size / 4 + 1;
            } else {
                page = size / 4 + 1;
                column = 4;
            }
            // 最多三页
            final int pageCount = Math.min(page, 3);
            //分页，小红点
            if (pageCount > 1) {
                // Indicators past pageCount are hidden, so with 2 pages the third is gone; a
                // single page or none hides the whole indicator row instead.
                indicatorLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < indicators.size(); i++) {
                    if (i + 1 > pageCount) {
                        indicators.get(i).setVisibility(View.GONE);
                    } else {
                        indicators.get(i).setVisibility(View.VISIBLE);
                    }
                }
            } else {
                indicatorLayout.setVisibility(View.GONE);
            }

            //调整ViewPager高度
            ViewGroup.LayoutParams lp = pager.getLayoutParams();
            // Pager height is 60dp per item up to four items, so 3 items give 180dp and any count
            // of 4 or more gives 240dp.
            if (size < 5) {
                lp.height = DisplayUtils.getInstance().dp2px(60.0F) * size;
            } else {
                lp.height = DisplayUtils.getInstance().dp2px(60.0F) * 4;
            }
            pager.setLayoutParams(lp);
            // A new adapter is set on each render, and its last-page size, page count and list are
            // all set before notifyDataSetChanged is called.
            MyselfBuisnessPageAdapter adapter = new MyselfBuisnessPageAdapter();
            pager.setAdapter(adapter);
            adapter.setLastPageCount(column);
            adapter.setPageCount(pageCount);
            adapter.setList(subAppList);
            adapter.notifyDataSetChanged();
            ViewPager.OnPageChangeListener mListener = new ViewPager.OnPageChangeListener() {
                /**
                 * Changeable indicate
                 */
                public static ChangeQuickRedirect changeQuickRedirect;

                /**
                 * {@inheritDoc}
                 */
                @Override
                public void onPageSelected(int position) {
                    if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 20237, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Only visible indicators among the first pageCount are restyled: the selected
                    // one becomes 7dp wide with the first background, the others 4dp wide with the
                    // second.
                    for (int i = 0; i < pageCount; i++) {
                        if (indicators.get(i).getVisibility() == View.VISIBLE) {
                            if (position == i) {
                                indicators.get(i).getLayoutParams().width = DisplayUtils.getInstance().dp2px(7.0F);
                                indicators.get(i).setBackgroundResource(R.drawable.bg_white_rectangle_round_3);
                            } else {
                                indicators.get(i).getLayoutParams().width = DisplayUtils.getInstance().dp2px(4.0F);
                                indicators.get(i).setBackgroundResource(R.drawable.bg_white_alpha_30_rectangle_round_3);
                            }
                            // The width is changed on the existing LayoutParams in place, so a
                            // layout request is needed for it to take effect.
                            indicators.get(i).requestLayout();
                        }
                    }
                }

                /**
                 * {@inheritDoc}
                 */
                @Override
                public void onPageScrolled(int position, float v, int vIndex) {
                }

                /**
                 * {@inheritDoc}
                 */
                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            };
            // Called once by hand so the first page's indicator is styled right away, since adding
            // the listener does not report the page already shown.
            mListener.onPageSelected(0);
            // The previous render's listener is removed first so that repeated renders do not
            // stack listeners on the pager.
            if (pageChangeListener != null) {
                pager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = mListener;
            pager.addOnPageChangeListener(mListener);
        }
    }

    @Override
    public void onBindViewHolder(View view, int offset) {
        if (PatchProxy.proxy(new Object[]{view, offset}, this, changeQuickRedirect, false, 20233, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Renders from the inherited profileVo each time the view is bound; the offset is not
        // used.
        renderCertification(profileVo);
    }

    @Override
    public void onBindViewHolder(View view) {

    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 20229, new Class[]{ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // The layout is inflated with parent for its layout params but without attaching it to
        // parent.
        View view = LayoutInflater.from(hostFragment.getContext()).inflate(R.layout.layout_certification_four, parent, false);
        titleView = view.findViewById(R.id.txt_business_title);
        moreView = view.findViewById(R.id.txt_business_more);
        pager = view.findViewById(R.id.vp_business);
        indicatorLayout = view.findViewById(R.id.ll_tab_indicator);
        // Order matters: list index i is the indicator for page i in onPageSelected.
        indicators.add(view.findViewById(R.id.view_indicator_1));
        indicators.add(view.findViewById(R.id.view_indicator_2));
        indicators.add(view.findViewById(R.id.view_indicator_3));
        moreView.setOnClickListener(new MyselfClickListener(this));
        // Set only after every view is found, so renderCertification can draw from here on.
        viewCreated = true;
        return view;
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    @Override
    public void onItemAttach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20230, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reports an exposure of this section, under the host fragment and with a fixed section
        // id, each time the item attaches.
        ExposureTracker.trackExposure(hostFragment, new AreaExposureCommonParams().setSectionId("110"));
    }

    @Override
    public void refresh(@Nullable Object... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 20231, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Before initialization only the base refresh runs; afterwards the item is shown only when
        // the profile carries certification info.
        super.refresh(args);
        if (initialized) {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20232, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            setItemVisible(profileVo != null && profileVo.getCertificationInfo() != null);

        }
    }

    @Override
    public void onProfileLoaded(@NonNull GetMyProfileVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 20234, new Class[]{GetMyProfileVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base handles the profile first, then the section redraws; the draw is skipped if the
        // views are not created yet.
        super.onProfileLoaded(vo);
        renderCertification(vo);
    }
}
