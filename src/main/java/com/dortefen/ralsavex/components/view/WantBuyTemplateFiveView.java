/*
 * Shows one category block: a colour bar, a name and a description for the main category, above a
 * ViewPager of sub categories paged three at a time with a dot indicator. setData stores the
 * template and fills these views. Both click handlers read that stored template, so setData must
 * run before the first tap. A tap on the header, or a sub category item reported back by the pager
 * adapter, records a LegoUtils trace and posts a WantBuyClickCateEvent through EventProxy.
 */
package com.dortefen.ralsavex.components.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.WantBuyTypePagerAdapter;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.event.WantBuyClickCateEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.WantBuyTemplateVo;

import java.util.ArrayList;
import java.util.List;

public class WantBuyTemplateFiveView extends ZZLinearLayout implements View.OnClickListener, IMpwItemListener {
    public WantBuyTemplateFiveView(Context context) {
        super(context);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        initView(mContext);
    }

    /**
     * Inflates the layout into this view, then wires the pager to an adapter that starts with no
     * pages and sends item taps back to onItemClick.
     */
    private void initView(Context context) {
        if (Wormhole.check(1451377366)) {
            Wormhole.hook("51124f322f8de49d0bcc190017ce0815");
        }
        inflate(context, R.layout.view_want_buy_template_five, this);

        mBigTypeColor = (ZZView) findViewById(R.id.big_type_color);
        mBigTypeName = (ZZTextView) findViewById(R.id.big_type_name);
        mBigTypeDescription = (ZZTextView) findViewById(R.id.big_type_description);

        mTypePagerAdapter = new WantBuyTypePagerAdapter(context, new ArrayList<List<WantBuyTemplateVo.SubCateVo>>(),
                LayoutInflater.from(context), null);
        mTypePagerAdapter.setItemClickListener(this);
        mPager = (ViewPager) findViewById(R.id.type_pager);
        // setInfiniteLoop(false) returns the adapter itself, and that adapter is what the pager
        // installs.
        mPager.setAdapter(mTypePagerAdapter.setInfiniteLoop(false));
        mPagerCircleView = (PageCircleView) findViewById(R.id.type_page_circle_layout);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (Wormhole.check(-1319153539)) {
                    Wormhole.hook("d37cdeae90989c6f98f722c7fc4394b4");
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (Wormhole.check(1721685913)) {
                    Wormhole.hook("4cc5234b601cab921db0907e3393d3c7");
                }
            }

            // Only this callback refreshes the dots, redrawing them from the adapter's page count
            // and the pager's current page whenever the scroll state changes.
            @Override
            public void onPageScrollStateChanged(int state) {
                if (Wormhole.check(-114542549)) {
                    Wormhole.hook("006ebf191c5359e8e316e078c695c16c");
                }
                mPagerCircleView.setData(mTypePagerAdapter.getCount(), mPager.getCurrentItem());
            }
        });

        mBigTypeName.setOnClickListener(this);
        mBigTypeDescription.setOnClickListener(this);
    }

    /**
     * Only the name and description register this listener; either one sends the main category's
     * id and name, traced with position 0.
     */
    @Override
    public void onClick(View v) {
        if (Wormhole.check(-38836295)) {
            Wormhole.hook("af9670b8ddab86dc7d246b9f0cdee685");
        }
        WantBuyClickCateEvent event = new WantBuyClickCateEvent();
        switch (v.getId()) {
            case R.id.big_type_name:
            case R.id.big_type_description:
                event.setCateId(mTemplateVo.getCateId());
                event.setCateName(mTemplateVo.getCateName());
                LegoUtils.trace("PAGECATE", "CATECLICKTEMPLATE", "id",
                        String.valueOf(mTemplateVo.getTagId()), "position", "0");
                break;
        }
        EventProxy.post(event);
    }

    /**
     * poi indexes the flat sub category list and is checked against its size; position is not
     * read. The trace position is poi + 1, because 0 marks a tap on the main category.
     */
    @Override
    public void onItemClick(View v, int position, int poi) {
        if (Wormhole.check(878884086)) {
            Wormhole.hook("c1ecb53cd27afb3c46ffae3be352c4c5");
        }
        if (poi > -1 && poi < mTemplateVo.getSubCateArr().size()) {
            Logger.d("asdf", "点击模版5二级分类：" + mTemplateVo.getSubCateArr().get(poi).getSubCateName());
            LegoUtils.trace("PAGECATE", "CATECLICKTEMPLATE", "id",
                    String.valueOf(mTemplateVo.getTagId()), "position", String.valueOf(poi + 1));
            WantBuyClickCateEvent event = new WantBuyClickCateEvent();
            // A null or empty id leaves the event's id unset. Otherwise the string must be a
            // decimal integer, or Integer.valueOf throws NumberFormatException.
            if (!StringUtils.isNullOrEmpty(mTemplateVo.getSubCateArr().get(poi).getSubCateId())) {
                event.setCateId(Integer.valueOf(mTemplateVo.getSubCateArr().get(poi).getSubCateId()));
            }
            event.setCateName(mTemplateVo.getSubCateArr().get(poi).getSubCateName());
            EventProxy.post(event);
        }
    }

    public void setData(WantBuyTemplateVo templateVo) {
        if (Wormhole.check(132341112)) {
            Wormhole.hook("a93b081735eae1a0dd17c56225934063");
        }
        this.mTemplateVo = templateVo;
        mBigTypeColor.setBackgroundColor(templateVo.getCateColor());
        // An empty name or description keeps whatever text the view already shows.
        if (!StringUtils.isNullOrEmpty(templateVo.getCateName())) {
            mBigTypeName.setText(templateVo.getCateName());
        }
        if (!StringUtils.isNullOrEmpty(templateVo.getCateDescribe())) {
            mBigTypeDescription.setText(templateVo.getCateDescribe());
        }
        // With no sub categories, the pager and dots keep their previous pages.
        if (templateVo.getSubCateArr().size() > 0) {
            List<WantBuyTemplateVo.SubCateVo> subCates = templateVo.getSubCateArr();
            List<List<WantBuyTemplateVo.SubCateVo>> pageLists = new ArrayList<List<WantBuyTemplateVo.SubCateVo>>();
            int typeNum = 3;
            int listSize = subCates.size();
            int toIndex = typeNum;

            // split the sub categories into pages of three
            int i = 0;
            int j = 0;
            // Adds full pages while a whole page of three still fits. For example, 7 items give
            // [0,3) and [3,6), leaving j = 6 and toIndex = 9.
            for (; toIndex <= listSize; i++) {
                // Each page is copied because subList returns a view backed by subCates.
                pageLists.add(new ArrayList<WantBuyTemplateVo.SubCateVo>(subCates.subList(j, toIndex)));
                j = typeNum * (1 + i);
                toIndex = typeNum * (2 + i);
            }
            // Adds the short last page. With 7 items it is [6,7). With 6 items there is no
            // remainder. With 2 items the loop never runs, so the only page is [0,2).
            if (j < listSize && toIndex > listSize) {
                pageLists.add(new ArrayList<WantBuyTemplateVo.SubCateVo>(subCates.subList(j, subCates.size())));
            }

            mTypePagerAdapter.setData(pageLists);
            // The dots start out marking the first page.
            mPagerCircleView.setData(pageLists.size(), 0);
        }

    }

    private Context mContext;
    /**
     * Set by setData and read by both click handlers.
     */
    private WantBuyTemplateVo mTemplateVo;
    private PageCircleView mPagerCircleView;
    private ZZView mBigTypeColor;
    private ZZTextView mBigTypeName;
    private ZZTextView mBigTypeDescription;
    private ViewPager mPager;
    private WantBuyTypePagerAdapter mTypePagerAdapter;
}
