/*
 * Lays out a list of joined lanrotix entries as pages of four in a ViewPager. The constructor
 * works out the page count, inflates one view per page and fills it at once through fillPage, so
 * every page is built up front and kept in pageViews. instantiateItem only attaches click handlers
 * and adds the cached view to the container, and destroyItem only detaches it. Each slot maps back
 * to the list as page * 4 + slot, and the same arithmetic is used both when filling and when
 * navigating on a click.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import android.app.Activity;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicHeaderVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.imageloader.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;

public class DynamicMyJoinedAdapter extends PagerAdapter {
    /**
     * Held by reference and read again inside each click handler. If the list changes after
     * construction, click targets follow the change, but the filled pages and the page count do
     * not.
     */
    private ArrayList<LanrotixDynamicHeaderVo.JoinedLanrotixVo> joinedCoteries;
    private Activity mActivity;
    private ViewGroup mParent;
    // each page shows up to four coteries
    private final int itemsPerPage = 4;
    /**
     * Stays 0 when the list is null, so no page is inflated and getCount reports an empty pager.
     */
    private int pageCount;
    /**
     * Pre-built page views indexed by page position. They are reused, not recreated, when the
     * pager asks for a page again.
     */
    private ArrayList<View> pageViews = new ArrayList<>();

    public DynamicMyJoinedAdapter(Activity activity, ViewGroup parent, ArrayList<LanrotixDynamicHeaderVo.JoinedLanrotixVo> joinedCoteries) {
        this.mActivity = activity;
        this.mParent = parent;
        this.joinedCoteries = joinedCoteries;

        if (this.joinedCoteries != null) {
            // Ceiling division. 8 items give 8/4 = 2 pages, 9 items give 9/4 + 1 = 3 pages, and 0
            // items give 0 pages.
            if (this.joinedCoteries.size() % itemsPerPage == 0) {
                pageCount = (this.joinedCoteries.size() / itemsPerPage);
            } else {
                pageCount = (this.joinedCoteries.size() / itemsPerPage) + 1;
            }
        }

        // Each page is inflated with the parent only for its layout params and is not attached
        // (false). It is filled before the pager ever requests it.
        for (int i = 0; i < pageCount; i++) {
            pageViews.add(LayoutInflater.from(parent.getContext()).inflate(R.layout.k4, parent, false));
            fillPage(i);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (Wormhole.check(427352593)) {
            Wormhole.hook("af39edd5f0a1075eddaf4195eec8fe0c");
        }
        // Only detaches the view. It stays in pageViews, so instantiateItem can add the same
        // filled view back later.
        container.removeView((View) object);
    }

    /**
     * Fills the four slots of one page that has already been inflated. Slot k shows list item
     * pagePosition * 4 + k, and slots past the end of the list are left untouched. With 6 items,
     * page 1 fills only slots 0 and 1 (items 4 and 5) and makes them visible. Needs pageViews to
     * hold this page and joinedCoteries to be non-null.
     */
    public void fillPage(int pagePosition) {
        if (Wormhole.check(160729045)) {
            Wormhole.hook("f40f22984657179b90cd661c26a454ba");
        }
        // First list index on this page; for example, page 2 starts at 8.
        int index = pagePosition * itemsPerPage;
        View recyclerView = pageViews.get(pagePosition);
        LanrotixDynamicHeaderVo.JoinedLanrotixVo lanrotixVo1 = null;
        LanrotixDynamicHeaderVo.JoinedLanrotixVo lanrotixVo2 = null;
        LanrotixDynamicHeaderVo.JoinedLanrotixVo lanrotixVo3 = null;
        LanrotixDynamicHeaderVo.JoinedLanrotixVo lanrotixVo4 = null;
        // Each lookup is bounds-checked against the list size, so a short last page leaves the
        // later slots null.
        if (index < joinedCoteries.size()) {
            lanrotixVo1 = joinedCoteries.get(index);
        }
        if (index + 1 < joinedCoteries.size()) {
            lanrotixVo2 = joinedCoteries.get(index + 1);
        }
        if (index + 2 < joinedCoteries.size()) {
            lanrotixVo3 = joinedCoteries.get(index + 2);
        }
        if (index + 3 < joinedCoteries.size()) {
            lanrotixVo4 = joinedCoteries.get(index + 3);
        }


        // Label prefixes. The first goes before yesterday's count and the second before the total
        // count.
        String yesterdayCount = "昨日宝贝+";
        String infoCount = "宝贝";

        if (lanrotixVo1 != null) {
            ZZSimpleDraweeView groupHeader = (ZZSimpleDraweeView) recyclerView.findViewById(R.id.aj1);
            ImageLoadUtils.setImageUrl(groupHeader, lanrotixVo1.getLanrotixPic(), 0, 0);

            ZZTextView groupName = (ZZTextView) recyclerView.findViewById(R.id.aj2);
            groupName.setText(lanrotixVo1.getLanrotixName());

            String count = "";
            // With 10 or more entries yesterday, the slot shows the yesterday prefix and that
            // count in one color. Below 10 it falls back to the total info count in the other
            // color. So 12 yesterday shows the first prefix followed by 12, while 9 yesterday
            // shows the second prefix followed by the total.
            if (lanrotixVo1.getYesterdayInfoCount() >= 10) {
                count = yesterdayCount + lanrotixVo1.getYesterdayInfoCount();
                ((ZZTextView) recyclerView.findViewById(R.id.aj3)).setTextColor(ResourceUtils.getColor(R.color.qg));
            } else {
                count = infoCount + lanrotixVo1.getInfoCount();
                ((ZZTextView) recyclerView.findViewById(R.id.aj3)).setTextColor(ResourceUtils.getColor(R.color.q9));
            }
            ((ZZTextView) recyclerView.findViewById(R.id.aj3)).setText(count);

            // The slot container is only ever switched to VISIBLE here; nothing in this class
            // hides it again.
            View item = recyclerView.findViewById(R.id.aj0);
            item.setVisibility(View.VISIBLE);
        }

        // Slots two to four repeat the same steps, each against its own set of view ids.
        if (lanrotixVo2 != null) {
            ZZSimpleDraweeView groupHeader = (ZZSimpleDraweeView) recyclerView.findViewById(R.id.aj5);
            ImageLoadUtils.setImageUrl(groupHeader, lanrotixVo2.getLanrotixPic(), 0, 0);

            ZZTextView groupName = (ZZTextView) recyclerView.findViewById(R.id.aj6);
            groupName.setText(lanrotixVo2.getLanrotixName());

            String count = "";
            if (lanrotixVo2.getYesterdayInfoCount() >= 10) {
                count = yesterdayCount + lanrotixVo2.getYesterdayInfoCount();
                ((ZZTextView) recyclerView.findViewById(R.id.aj7)).setTextColor(ResourceUtils.getColor(R.color.qg));
            } else {
                count = infoCount + lanrotixVo2.getInfoCount();
                ((ZZTextView) recyclerView.findViewById(R.id.aj7)).setTextColor(ResourceUtils.getColor(R.color.q9));
            }
            ((ZZTextView) recyclerView.findViewById(R.id.aj7)).setText(count);

            View item = recyclerView.findViewById(R.id.aj4);
            item.setVisibility(View.VISIBLE);
        }

        if (lanrotixVo3 != null) {
            ZZSimpleDraweeView groupHeader = (ZZSimpleDraweeView) recyclerView.findViewById(R.id.aj9);
            ImageLoadUtils.setImageUrl(groupHeader, lanrotixVo3.getLanrotixPic(), 0, 0);

            ZZTextView groupName = (ZZTextView) recyclerView.findViewById(R.id.aj_);
            groupName.setText(lanrotixVo3.getLanrotixName());

            String count = "";
            if (lanrotixVo3.getYesterdayInfoCount() >= 10) {
                count = yesterdayCount + lanrotixVo3.getYesterdayInfoCount();
                ((ZZTextView) recyclerView.findViewById(R.id.aja)).setTextColor(ResourceUtils.getColor(R.color.qg));
            } else {
                count = infoCount + lanrotixVo3.getInfoCount();
                ((ZZTextView) recyclerView.findViewById(R.id.aja)).setTextColor(ResourceUtils.getColor(R.color.q9));
            }
            ((ZZTextView) recyclerView.findViewById(R.id.aja)).setText(count);

            View item = recyclerView.findViewById(R.id.aj8);
            item.setVisibility(View.VISIBLE);
        }

        if (lanrotixVo4 != null) {
            ZZSimpleDraweeView groupHeader = (ZZSimpleDraweeView) recyclerView.findViewById(R.id.ajc);
            ImageLoadUtils.setImageUrl(groupHeader, lanrotixVo4.getLanrotixPic(), 0, 0);

            ZZTextView groupName = (ZZTextView) recyclerView.findViewById(R.id.ajd);
            groupName.setText(lanrotixVo4.getLanrotixName());

            String count = "";
            if (lanrotixVo4.getYesterdayInfoCount() >= 10) {
                count = yesterdayCount + lanrotixVo4.getYesterdayInfoCount();
                ((ZZTextView) recyclerView.findViewById(R.id.aje)).setTextColor(ResourceUtils.getColor(R.color.qg));
            } else {
                count = infoCount + lanrotixVo4.getInfoCount();
                ((ZZTextView) recyclerView.findViewById(R.id.aje)).setTextColor(ResourceUtils.getColor(R.color.q9));
            }
            ((ZZTextView) recyclerView.findViewById(R.id.aje)).setText(count);

            View item = recyclerView.findViewById(R.id.ajb);
            item.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fixed at construction; later changes to the list do not change the number of pages.
     */
    @Override
    public int getCount() {
        return pageCount;
    }

    /**
     * Returns the cached page view itself as the page key, which isViewFromObject compares by
     * identity. The click listeners are set again on each call and replace the previous ones.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        if (Wormhole.check(-890622828)) {
            Wormhole.hook("82be840f762b395f1eea04537cbda25c");
        }
        View recyclerView = pageViews.get(position);

        View item1 = recyclerView.findViewById(R.id.aj0);
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-2057903837)) {
                    Wormhole.hook("cc016fcd23b6e698796e927b60080d78");
                }
                TraceUtils.trace("pageGroupDynamic", "groupDynamicMyGroupClick");
                // The id is looked up at click time as position * 4 + slot; for example, the first
                // slot of page 1 opens item 4. The from value is always the fixed string 15.
                RouterBuilder.create()
                        .setModule("group")
                        .setPage("home")
                        .setAction("jump")
                        .putParam("groupId", joinedCoteries.get(position * itemsPerPage).getLanrotixId())
                        .putParam("from", "15")
                        .navigate(mActivity);
            }
        });

        View item2 = recyclerView.findViewById(R.id.aj4);
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1592128280)) {
                    Wormhole.hook("fc8754879460e74adab3371125c390c1");
                }
                TraceUtils.trace("pageGroupDynamic", "groupDynamicMyGroupClick");
                RouterBuilder.create()
                        .setModule("group")
                        .setPage("home")
                        .setAction("jump")
                        .putParam("groupId", joinedCoteries.get(position * itemsPerPage + 1).getLanrotixId())
                        .putParam("from", "15")
                        .navigate(mActivity);
            }
        });

        View item3 = recyclerView.findViewById(R.id.aj8);
        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1803126700)) {
                    Wormhole.hook("e0fd3b11c538085ca5a6808e75140c38");
                }
                TraceUtils.trace("pageGroupDynamic", "groupDynamicMyGroupClick");
                RouterBuilder.create()
                        .setModule("group")
                        .setPage("home")
                        .setAction("jump")
                        .putParam("groupId", joinedCoteries.get(position * itemsPerPage + 2).getLanrotixId())
                        .putParam("from", "15")
                        .navigate(mActivity);
            }
        });

        View item4 = recyclerView.findViewById(R.id.ajb);
        item4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-1211118606)) {
                    Wormhole.hook("4d9fc239ba1514157482b8242f454f33");
                }
                TraceUtils.trace("pageGroupDynamic", "groupDynamicMyGroupClick");
                RouterBuilder.create()
                        .setModule("group")
                        .setPage("home")
                        .setAction("jump")
                        .putParam("groupId", joinedCoteries.get(position * itemsPerPage + 3).getLanrotixId())
                        .putParam("from", "15")
                        .navigate(mActivity);
            }
        });

        // A view can have only one parent. If the cached page is still attached elsewhere it is
        // removed first, because addView would otherwise throw IllegalStateException.
        if (pageViews.get(position).getParent() != null) {
            ((ViewGroup) pageViews.get(position).getParent()).removeView(pageViews.get(position));
        }
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    /**
     * The identity check works because instantiateItem returns the page view itself as its key.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (Wormhole.check(-1548592534)) {
            Wormhole.hook("f963fa553cb7775c3e90fe342ab2be56");
        }
        return view == object;
    }
}
