/*
 * Builds ViewPager pages from a list of sub-app entries, with four entries per page. setList
 * copies the entries, and the caller must also call setPageCount and setLastPageCount with values
 * that match that list. instantiateItem reads the list by position times four plus slot, so the
 * counts must be set before the pager asks for pages. Each page is a new LinearLayout with one row
 * per non-null entry, filled with title, status label, description and button text. Each row
 * routes to the entry's jump URL on click and is bound for tracking; destroyItem removes the page
 * again.
 */
package com.dortefen.ralsavex.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;

import app.util.text.StringUtils2;
import app.main.core.util.LegoUtils;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyselfBuisnessPageAdapter extends PagerAdapter {

    /**
     * Shared by every PatchProxy call in this class; when a redirect reports isSupported, the
     * method returns at once and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Owned copy of the entries; setList replaces its contents in place rather than keeping the
     * caller's list.
     */
    private List<GetMyProfileVo.CertificationInfo.SubApp> mList = new ArrayList<>();
    /**
     * Returned as-is by getCount and never derived from mList, so it must agree with the list
     * size.
     */
    private int pageCount;
    /**
     * Entry count on the final page; for example, 10 entries give 3 pages with lastPageCount 2.
     */
    private int lastPageCount;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 2441, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The object is the LinearLayout returned by instantiateItem, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 2440, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // Inflated without a parent and attached to the container only after all rows are added.
        LinearLayout ll = (LinearLayout) LinearLayout.inflate(container.getContext(), R.layout.m7, null);

        // Full pages show four rows and the last shows lastPageCount; with 3 pages and
        // lastPageCount 2, position 2 renders rows for entries 8 and 9.
        int page4ItemCount = position < pageCount - 1 ? 4 : lastPageCount;
        for (int index = 0; index < page4ItemCount; index++) {
            // Flat index into mList; position 1, slot 3 gives 7.
            int realIndex = position * 4 + index;
            final GetMyProfileVo.CertificationInfo.SubApp subApp = mList.get(realIndex);
            // A null entry adds no row, so that page simply shows fewer items.
            if (subApp != null) {
                View itemView = StringUtils2.inflateViewWithAttach(container, R.layout.awo, container, false);
                TextView titleTxt = (TextView) itemView.findViewById(R.id.bkk);
                TextView descTxt = (TextView) itemView.findViewById(R.id.bkf);
                TextView descriptionTxt = (TextView) itemView.findViewById(R.id.bjm);
                TextView clickTxt = (TextView) itemView.findViewById(R.id.ela);
                ZZView pointV = (ZZView) itemView.findViewById(R.id.ftw);

                titleTxt.setText(UtilRegistry.getStringUtil().fromHtml(subApp.title));
                descriptionTxt.setText(UtilRegistry.getStringUtil().fromHtml(subApp.desc));

                GetMyProfileVo.CertificationInfo.SubApp.Status status = subApp.status;
                if (status != null) {
                    // Black is kept when bgColor cannot be parsed, because the exception is caught
                    // and only printed.
                    int color = Color.BLACK;
                    try {
                        color = Color.parseColor(status.bgColor);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    descTxt.setText(UtilRegistry.getStringUtil().fromHtml(subApp.status.title));
                    descTxt.setTextColor(color);
                    // Only a GradientDrawable background is tinted, in the label's own colour at
                    // alpha 26 of 255.
                    if (descTxt.getBackground() instanceof GradientDrawable) {
                        GradientDrawable gradientDrawable = (GradientDrawable) descTxt.getBackground();
                        gradientDrawable.setColor(color);
                        gradientDrawable.setAlpha(26);
                    }
                }
                // 提取 <font> 标签中的文字
                String strr = subApp.btnTitle;
                // Non-greedy match that captures everything between the first opening font tag and
                // the next closing one, newlines included.
                Pattern p = Pattern.compile("<font.*?>([\\s\\S]*?)</font>");
                Matcher m = p.matcher(strr);
                boolean result = m.find();
                String bType = "";
                if (result) {
                    bType = m.group(1);
                }
                boolean show = result;
                if (show) {
                    // The captured text loses its final character, so "abc" is shown as "ab"; an
                    // empty capture stays empty.
                    bType = bType.isEmpty() ? bType : bType.substring(0, bType.length() - 1);
                    clickTxt.setText(bType);
                } else {
                    // With no font tag, the whole btnTitle is rendered as HTML.
                    clickTxt.setText(UtilRegistry.getStringUtil().fromHtml(subApp.btnTitle));
                }
                clickTxt.setVisibility(View.VISIBLE);

                itemView.setOnClickListener(new View.OnClickListener() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2442, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Enter and exit bracket the whole handler, so exit runs only after
                        // routing and the click trace.
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        RouteHelper.parseRouteBusFromString(subApp.jumpUrl).navigate(v.getContext());
                        LegoUtils.sendTraceWith2Params("PAGEMYSELF",
                                "manageItemClick",
                                "subAppId", subApp.subAppId, "title", subApp.title);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                // sortName reads the button text already set above, so this must stay after the
                // clickTxt.setText calls.
                ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
                paramsBuilder.sortName = clickTxt.getText().toString();
                ZPMManager.instance.bindSectionSortParamsLegacy(itemView, "110", Integer.valueOf(realIndex), null, paramsBuilder.build());
                ll.addView(itemView);

                if ((realIndex + 1) % 4 == 0 || (position == pageCount - 1 && index == lastPageCount - 1)) {
                    pointV.setVisibility(View.GONE);
                } else {
                    pointV.setVisibility(View.GONE);
                }

                // Sent on every instantiation, so a page rebuilt after paging away sends its show
                // traces again.
                LegoUtils.sendTraceWith2Params("PAGEMYSELF",
                        "manageItemShow",
                        "subAppId", subApp.subAppId, "title", subApp.title);

                ZPMManager.instance.bindSortBox2(itemView, realIndex, subApp.subAppId);
            }
        }
        // Attaching here and returning the same layout lets isViewFromObject match the page by
        // identity.
        container.addView(ll);

        return ll;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public MyselfBuisnessPageAdapter setList(List<GetMyProfileVo.CertificationInfo.SubApp> list) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 2439, new Class[]{List.class}, MyselfBuisnessPageAdapter.class);
        if (proxyResult.isSupported) {
            return (MyselfBuisnessPageAdapter) proxyResult.result;
        }
        // Clearing first means entries from an earlier list never linger; a null list throws from
        // addAll.
        this.mList.clear();
        // No notifyDataSetChanged is called here, so the caller must refresh the pager after
        // changing the list or counts.
        this.mList.addAll(list);

        // Returns this so setList, setPageCount and setLastPageCount can be chained.
        return this;
    }

    public MyselfBuisnessPageAdapter setPageCount(int count) {
        this.pageCount = count;
        return this;
    }

    public MyselfBuisnessPageAdapter setLastPageCount(int count) {
        this.lastPageCount = count;
        return this;
    }
}
