/*
 * Builds a row of equal-width tabs, one per ViewPager page, and keeps the tab text colors and a
 * sliding indicator line in step with the pager. After inflation the container and indicator views
 * are looked up. setViewPager then fills the container, wires tab clicks to the pager, listens to
 * page scrolls and selections, and waits for the first layout with a nonzero width to work out the
 * indicator's two resting positions. mLeftMargin and mRightMargin are shared by that layout
 * callback and the scroll callback, so the line sits at margin 0 until the first layout has run.
 * Each method first asks PatchProxy whether a patch handles the call and, if so, returns without
 * running its own body.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZView;

import app.util.AppHelper;
import app.tracking.zpm.ZpmTracker;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VoucherTabLayoutV2 extends RelativeLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private ViewGroup mContainer;
    private ZZView mPageTabLine;
    private List<TabItemView2> mTabItemViews;
    /**
     * 15dp converted to pixels once per instance; half of it is taken off each resting position of
     * the indicator line.
     */
    private final int DP_15 = UtilExport.MATH.dp2px(15);
    /**
     * Left margins of the indicator under the first and the second tab; both stay 0 until the
     * first global layout with a nonzero width.
     */
    private int mLeftMargin;
    private int mRightMargin;

    public VoucherTabLayoutV2(Context context) {
        this(context, null);
    }

    public VoucherTabLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looks up the tab container and the indicator line among the inflated children, so it can
     * only find them once inflation has finished.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30590, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mContainer = findViewById(R.id.eau);
        mPageTabLine = findViewById(R.id.cuv);
    }

    /**
     * Number of tabs built by the last setViewPager call, or 0 before any call.
     */
    public int getSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30593, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int size = 0;
        List<TabItemView2> list = this.mTabItemViews;
        if (list != null) {
            size = list.size();
        }
        return size;
    }

    /**
     * Child views exist only once inflation finishes, so the lookups in initView run here, after
     * the super call.
     */
    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30589, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onFinishInflate();

        initView();
    }

    /**
     * Passes the corner text to the tab at position; setViewPager must have run and position must
     * be from 0 to getSize() - 1, or the list access throws.
     */
    public void setConner(int position, String conner) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(position), conner}, this, changeQuickRedirect, false, 30592, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }

        mTabItemViews.get(position).setTabConner(conner);
    }

    /**
     * Same precondition as setConner; only the tab's text changes, not its color.
     */
    public void setText(int position, String text) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(position), text}, this, changeQuickRedirect, false, 30591, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }

        mTabItemViews.get(position).setTabText(text);
    }

    /**
     * Rebuilds every tab from the adapter's page count, so the pager's adapter must be set before
     * this call; a null pager leaves the current tabs untouched.
     */
    public void setViewPager(ViewPager pager) {
        if (PatchProxy.proxy(new Object[]{pager}, this, changeQuickRedirect, false, 30594, new Class[]{ViewPager.class}, Void.TYPE).isSupported) {
            return;
        }

        if (pager == null) {
            return;
        }

        // Drops tabs from an earlier call so the container holds exactly num tab views.
        mContainer.removeAllViews();

        final int num = pager.getAdapter().getCount();

        mTabItemViews = new ArrayList<>(num);
        for (int i = 0; i < num; i++) {
            final TabItemView2 tab = new TabItemView2(getContext());

            mTabItemViews.add(tab);

            // The first tab keeps TabItemView2's default text color and every other tab starts in
            // fd, matching page 0 as the starting selection.
            if (i > 0) {
                tab.getTextView().setTextColor(AppHelper.getColor2(R.color.fd));
            }

            final int index = i;
            final View view = tab.getView();
            // Zero width with weight 1 gives every tab an equal share of the container width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            view.setLayoutParams(params);
            view.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30595, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);

                    // Recolors all tabs, the clicked one in ah9 and the rest in fd, then moves the
                    // pager to the clicked page; the tracking event is sent only for the first two
                    // tabs, with positions 1 and 2 and the tab's main text.
                    TabItemView2 tab2;
                    for (int j = 0; j < num; j++) {
                        if (j != index) {
                            tab2 = mTabItemViews.get(j);
                            tab2.getTextView().setTextColor(AppHelper.getColor2(R.color.fd));
                        } else {
                            tab2 = mTabItemViews.get(j);
                            tab2.getTextView().setTextColor(AppHelper.getColor2(R.color.ah9));
                            pager.setCurrentItem(index);
                            if (index == 0) {
                                ZpmTracker.INSTANCE.trackPopupClickDirectBasic("J2275", "红包弹窗", "0", 1, tab2.getMainText());
                            } else if (index == 1) {
                                ZpmTracker.INSTANCE.trackPopupClickDirectBasic("J2275", "红包弹窗", "0", 2, tab2.getMainText());
                            }
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            mContainer.addView(view);
        }

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(position), Float.valueOf(positionOffset), Integer.valueOf(positionOffsetPixels)}, this, changeQuickRedirect, false, 30596, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // Interpolates the indicator between its two resting margins by the scroll
                // fraction; on page 1 the fraction is forced to 1 so the line stays under the
                // second tab. With mLeftMargin 77, mRightMargin 277 and offset 0.5 on page 0, the
                // margin is 200 * 0.5 + 77 = 177.
                float temp = position == 1 ? 1 : positionOffset;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPageTabLine.getLayoutParams();
                layoutParams.setMargins((int) ((mRightMargin - mLeftMargin) * temp + mLeftMargin), 0, 0, 0);
                mPageTabLine.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 30597, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // Resets every tab to fd before coloring the selected one ah9, so exactly one tab
                // is highlighted after a swipe as well as after a click.
                for (TabItemView2 tab : mTabItemViews) {
                    tab.getTextView().setTextColor(UtilExport.APP.getColorById(R.color.fd));
                }
                mTabItemViews.get(position).getTextView().setTextColor(UtilExport.APP.getColorById(R.color.ah9));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30598, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                // Early layouts can report width 0; the listener stays registered until a real
                // width arrives, then removes itself so the margins are computed once.
                final int width = mContainer.getWidth();

                if (width <= 0) {
                    return;
                }
                mContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The resting positions are the centers of the left and right halves, at 1/4 and
                // 3/4 of the width, less half of DP_15. For a width of 400 px and DP_15 of 45 px,
                // len is 100, mLeftMargin is (int) 77.5 = 77 and mRightMargin is (int) 277.5 =
                // 277.
                float len = width / 4f;
                mLeftMargin = (int) (len - DP_15 / 2f);
                mRightMargin = (int) (len * 3 - DP_15 / 2f);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPageTabLine.getLayoutParams();
                // Places the line under the first tab right away, before any scroll event arrives.
                layoutParams.setMargins(mLeftMargin, 0, 0, 0);
                mPageTabLine.setLayoutParams(layoutParams);
            }
        });
    }

}
