/*
 * Shows a location picker in which each level (province, then city, then area, going by the
 * AddressVo ids it reads) is one ViewPager page listing CityInfo rows in a RecyclerView.
 * SelectCityData holds each level's options and chosen item; the page adapter, the row adapter and
 * the row click handler all read and change the one instance in cityEntry. initView builds the
 * views around an empty cityEntry. initData then builds a prefilled SelectCityData on the io
 * scheduler and copies it into cityEntry on the main thread. A row tap either moves to the next
 * page or sends the chosen chain to the dialog callback and closes.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.AddressVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.tablayout.HomePagerTab;

import app.core.common.util.AppHelper;
import app.util.StringNumberUtils;
import app.abtest.CityDataDao;
import app.dialog.builder.BaseDialog;
import app.dialog.event.DialogResult;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 承上启下的选择地址居然是个dialog???
 */
@NBSInstrumented
public class ChooseCityDialog extends BaseDialog<AddressVo> implements View.OnClickListener {
    /**
     * Each PatchProxy.proxy call in this class reads this field; when the returned result reports
     * isSupported, the method returns that result or returns early, and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "ChooseCityDialog";

    private ViewPager viewPager;
    private HomePagerTab pagerTab;
    private CityListPageAdapter pageAdapter;

    // 当放入cityEntry时需要滚动
    private SparseBooleanArray scrollState;
    /**
     * Created once in initView and never reassigned; initData copies into it with updateFrom, so
     * adapters that hold its lists keep seeing current data.
     */
    private SelectCityData cityEntry;
    /**
     * These three are set in initView and used by onBindViewHolder to mark the selected row; the
     * selected colour comes from the same resource that initData later applies to the first tab
     * title.
     */
    private Drawable selDrawable;
    private int selTextColor;
    private int unSelTextColor;
    // 打开时传进来的默认值AddressVo，可能为空
    public AddressVo mAddressVo;

    /**
     * The number of levels. SelectCityData creates one DialogCity per level when it is
     * constructed, and page and selection counts are clamped to it. Methods whose parameter is
     * also named depth shadow this field.
     */
    private int depth = 3;

    /**
     * The depth parameter here shadows the field and is the level index. It scans list for the
     * first non-null item whose code, as a string, equals code and selects it at that level. The
     * method then returns true if that level holds any selection, and seeds the level's options
     * with list only if they are still empty. Example: code "11" with codes 10 and 11 in list
     * selects 11 and returns true. A null or empty list or a null code returns false with no
     * change.
     */
    private boolean fillSelCity(int depth, List<CityInfo> list, String code, SelectCityData entry) {
        boolean added = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(depth), list, code, entry}, this, changeQuickRedirect, false, 31265, new Class[]{Integer.TYPE, List.class, String.class, SelectCityData.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        if (list != null && list.size() > 0 && code != null) {
            for (CityInfo match : list) {
                if (match != null) {
                    if (code.equals(String.valueOf(match.getCode()))) {
                        entry.setSelCity(depth, match);
                        break;
                    }
                }
            }
            if (entry.getCurrentSelCity(depth) != null) {
                List<CityInfo> listByPosition = entry.getListByPosition(depth);
                if (listByPosition == null || listByPosition.size() == 0) {
                    entry.setSelCityList(depth, list);
                }
                added = true;
            }
        }
        return added;
    }

    /**
     * Lists the children of parentCode and matches code among them. Long.MAX_VALUE is passed as
     * the fallback, and a result equal to it is read as "no parent", so the method returns false
     * without a lookup.
     */
    private boolean fillSelCity(int depth, String parentCode, String code, SelectCityData entry) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(depth), parentCode, code, entry}, this, changeQuickRedirect, false, 31264, new Class[]{Integer.TYPE, String.class, String.class, SelectCityData.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        long longOr = StringNumberUtils.parseLongOr(parentCode, Long.MAX_VALUE);
        if (longOr != Long.MAX_VALUE) {
            List<CityInfo> children = CityDataDao.getInstance().listChildren(longOr);
            return fillSelCity(depth, children, code, entry);
        }
        return false;
    }

    /**
     * One level: the chosen item (null when nothing is chosen) and the options shown on that
     * level's page.
     */
    public class DialogCity {
        public CityInfo selCityInfo;
        public List<CityInfo> cityList = new ArrayList<>();
    }

    /**
     * Selection state for all levels, indexed from 0. isMunicipality follows the level 0 choice
     * and is only recomputed when setSelCity writes level 0.
     */
    public class SelectCityData {
        public static ChangeQuickRedirect changeQuickRedirect;
        public List<DialogCity> selList = new ArrayList<>();
        public boolean isMunicipality;

        public SelectCityData() {
            for (int i=0; i<depth; i++) {
                DialogCity dialogCity = new DialogCity();
                selList.add(dialogCity);
            }
        }

        /**
         * Callers check the result for null before using it.
         */
        private DialogCity getCurrentCity(int depth) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(depth)}, this, changeQuickRedirect, false, 31295, new Class[]{Integer.TYPE}, DialogCity.class);
            if (result.isSupported) {
                return (DialogCity) result.result;
            }
            return ListUtils.getItem(selList, depth);
        }

        /**
         * Counts the levels with a non-empty option list and caps the count at depth; this is the
         * pager's page count. Example: levels 0 and 1 filled and level 2 empty gives 2 pages.
         * resetCurrentCity empties deeper lists, so the filled levels normally form a leading run.
         */
        public int getPageCount() {
            int count = 0;
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31292, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (int) result.result;
            }
            for (DialogCity item : selList) {
                List<CityInfo> cityList = item.cityList;
                if (cityList != null && cityList.size() > 0) {
                    count++;
                }
            }
            if (count > depth) {
                count = depth;
            }
            return count;
        }

        public CityInfo getCurrentSelCity(int depth) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(depth)}, this, changeQuickRedirect, false, 31291, new Class[]{Integer.TYPE}, CityInfo.class);
            if (result.isSupported) {
                return (CityInfo) result.result;
            }
            CityInfo cityInfo = null;
            DialogCity city = getCurrentCity(depth);
            if (city != null) {
                cityInfo = city.selCityInfo;
            }
            return cityInfo;
        }

        /**
         * Compares by getCode with equals, not by identity, so an item from a freshly loaded list
         * with the same code still shows as selected.
         */
        public boolean isSelectAtPosition(int depth, CityInfo info) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(depth), info}, this, changeQuickRedirect, false, 31288, new Class[]{Integer.TYPE, CityInfo.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (boolean) result.result;
            }
            if (info != null) {
                DialogCity city = getCurrentCity(depth);
                if (city != null) {
                    CityInfo selInfo = city.selCityInfo;
                    if (selInfo != null && selInfo.getCode().equals(info.getCode())) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Counts the levels that have a chosen item, capped at depth.
         */
        public int getCitySelDepth() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31293, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (int) result.result;
            }
            int count = 0;
            for (DialogCity item : selList) {
                if (item.selCityInfo != null) {
                    count++;
                }
            }
            if (count > depth) {
                count = depth;
            }
            return count;
        }

        /**
         * Returns the level's own list instance, not a copy. CityItemAdapter keeps this reference,
         * so in-place changes from setSelCityList and updateFrom reach it after a notify.
         */
        public List<CityInfo> getListByPosition(int depth) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(depth)}, this, changeQuickRedirect, false, 31285, new Class[]{Integer.TYPE}, List.class);
            if (result.isSupported) {
                return (List) result.result;
            }
            return getCurrentCity(depth) == null ? null : getCurrentCity(depth).cityList;
        }

        /**
         * Falls back to the fixed placeholder string when the level has no chosen item; the pager
         * uses this as the tab title.
         */
        public String getTitleByPosition(int depth) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(depth)}, this, changeQuickRedirect, false, 31286, new Class[]{Integer.TYPE}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            DialogCity dialogCity = getCurrentCity(depth);
            return dialogCity != null && dialogCity.selCityInfo != null ? dialogCity.selCityInfo.getName() : "请选择";
        }

        /**
         * The index comes from indexOf, which uses CityInfo.equals. The result is -1 when nothing
         * is chosen or the item is not in the list, and onPageSelected skips scrolling on -1.
         */
        public int getSelCityPositionInParent(int depth) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(depth)}, this, changeQuickRedirect, false, 31287, new Class[]{Integer.TYPE}, Integer.TYPE);
            if (result.isSupported) {
                return (int) result.result;
            }
            DialogCity currentCity = getCurrentCity(depth);
            if (currentCity != null && currentCity.selCityInfo != null) {
                return currentCity.cityList.indexOf(currentCity.selCityInfo);
            }
            return -1;
        }

        /**
         * Replaces the contents in place so the list instance held by an adapter stays the same; a
         * null list leaves the options unchanged.
         */
        public void setSelCityList(int depth, List<CityInfo> list) {
            if (PatchProxy.proxy(new Object[]{new Integer(depth), list}, this, changeQuickRedirect, false, 31289, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                return;
            }
            DialogCity city = getCurrentCity(depth);
            if (city != null && list != null) {
                city.cityList.clear();
                city.cityList.addAll(list);
            }
        }

        /**
         * Writing level 0 also recomputes isMunicipality: true only when the item's municipality
         * equals 1, and false for a null item. Writes to other levels leave the flag alone.
         */
        public void setSelCity(int depth, CityInfo city) {
            if (PatchProxy.proxy(new Object[]{new Integer(depth), city}, this, changeQuickRedirect, false, 31290, new Class[]{Integer.TYPE, CityInfo.class}, Void.TYPE).isSupported) {
                return;
            }
            DialogCity dialogCity = getCurrentCity(depth);
            if (dialogCity != null) {
                if (depth == 0) {
                    if (city != null) {
                        isMunicipality = Integer.valueOf(1).equals(city.getMunicipality());
                    } else {
                        isMunicipality = false;
                    }
                }
                dialogCity.selCityInfo = city;
            }
        }

        /**
         * Clears the chosen item at this level and every deeper one. It empties option lists only
         * for deeper levels, so the tapped level keeps its rows. Example with 3 levels and depth
         * 1: level 0 is untouched, level 1 loses its choice, and level 2 loses both its choice and
         * its list. Resetting level 0 also sets isMunicipality to false through setSelCity.
         */
        public void resetCurrentCity(int depth) {
            if (PatchProxy.proxy(new Object[]{new Integer(depth)}, this, changeQuickRedirect, false, 31294, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            for (int i=0; i<selList.size(); i++) {
                if (i >= depth) {
                    setSelCity(i, null);
                    if (i != depth) {
                        selList.get(i).cityList.clear();
                    }
                }
            }
        }

        /**
         * Copies level by level into this instance's existing lists, keeping the list instances
         * that adapters hold. It indexes data.selList by this list's size, so both must be built
         * with the same depth. Null data is a no-op.
         */
        public void updateFrom(SelectCityData data) {
            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 31284, new Class[]{SelectCityData.class}, Void.TYPE).isSupported) {
                return;
            }
            if (data == null) {
                return;
            }
            this.isMunicipality = data.isMunicipality;
            for (int i=0; i<selList.size(); i++) {
                DialogCity self = selList.get(i);
                DialogCity other = data.selList.get(i);
                self.selCityInfo = other.selCityInfo;
                self.cityList.clear();
                if (other.cityList != null) {
                    self.cityList.addAll(other.cityList);
                }
            }
        }
    }

    /**
     * One page per non-empty level, as counted by getPageCount; each page shows that level's
     * options.
     */
    public class CityListPageAdapter extends PagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31280, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (int) result.result;
            }
            return cityEntry.getPageCount();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 31279, new Class[]{Integer.TYPE}, CharSequence.class);
            if (result.isSupported) {
                return (CharSequence) result.result;
            }
            return cityEntry.getTitleByPosition(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page object is the RecyclerView itself that instantiateItem adds and returns.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 31282, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            ZZRecyclerView view = new ZZRecyclerView(container.getContext());
            view.setLayoutManager(new LinearLayoutManager(container.getContext()));
            view.setAdapter(new CityItemAdapter(cityEntry.getListByPosition(position), position));
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 31281, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            container.removeView((View) object);
        }
    }

    /**
     * Binds one level's rows. cityList is the live list from SelectCityData, and positionInParent
     * is the level index used for selection checks.
     */
    @NBSInstrumented
    public class CityItemAdapter extends RecyclerView.Adapter<CityViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        private List<CityInfo> cityList;
        private int positionInParent;

        public CityItemAdapter(List<CityInfo> list, int positionInParent) {
            this.cityList = list;
            this.positionInParent = positionInParent;
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31276, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (int) result.result;
            }
            return ListUtils.size(cityList);
        }

        @Override
        public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 31275, new Class[]{CityViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // A null entry skips binding for that row.
            CityInfo info = cityList.get(position);
            if (info != null) {
                holder.cityName.setText(info.getName());
                // Highlights the row whose code matches this level's current choice and clears the
                // icon and colour on the others, because holders are reused.
                if (cityEntry.isSelectAtPosition(positionInParent, info)) {
                    holder.selState.setImageDrawable(selDrawable);
                    holder.cityName.setTextColor(selTextColor);
                } else {
                    holder.selState.setImageDrawable(null);
                    holder.cityName.setTextColor(unSelTextColor);
                }
                // The holder keeps the bound item so its click handler knows which item was
                // tapped.
                holder.setCityInfo(info);
            }
        }

        @NonNull
        @Override
        public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 31274, new Class[]{ViewGroup.class, Integer.TYPE}, CityViewHolder.class);
            if (result.isSupported) {
                return (CityViewHolder) result.result;
            }
            // Inflated without attaching; RecyclerView adds the row view itself.
            View inflate = StringUtils2.inflateViewWithAttach(parent, R.layout.sp, parent, false);
            return new CityViewHolder(inflate, positionInParent, this);
        }
    }

    /**
     * A row view that records its level and bound item, and runs the selection logic when tapped.
     */
    @NBSInstrumented
    public class CityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public TextView cityName;
        public ImageView selState;
        public int positionInParent;
        public CityInfo cityInfo;

        public void setCityInfo(CityInfo cityInfo) {
            this.cityInfo = cityInfo;
        }

        /**
         * Registers itself as the row's click listener, so every row tap reaches onClick with this
         * holder's level and item.
         */
        public CityViewHolder(@NonNull View itemView, int position, RecyclerView.Adapter adapter) {
            super(itemView);
            positionInParent = position;
            cityName = itemView.findViewById(R.id.acp);
            selState = itemView.findViewById(R.id.acq);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31283, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Read before any change so the tap can be compared by identity with the item already
            // chosen at this level.
            CityInfo currentSel = cityEntry.getCurrentSelCity(positionInParent);
            boolean isNext;
            if (cityInfo != null) {
                // A repeat tap on the same object before the last level skips the reset. Every
                // other tap clears this level and all deeper levels before selecting.
                if (currentSel == cityInfo && positionInParent < depth - 1) {
                    // A repeat tap moves forward only if the next level already has options;
                    // otherwise it falls through to finishing.
                    List<CityInfo> listByPosition = cityEntry.getListByPosition(positionInParent + 1);
                    if (listByPosition != null && listByPosition.size() > 0) {
                        isNext = true;
                    } else {
                        isNext = false;
                    }
                } else {
                    // Reset must come before setSelCity: the reset clears this level's choice, and
                    // at level 0 it clears isMunicipality, which setSelCity then recomputes from
                    // the new item.
                    cityEntry.resetCurrentCity(positionInParent);
                    cityEntry.setSelCity(positionInParent, cityInfo);
                    if (positionInParent == depth - 1) {
                        isNext = false;
                    } else {
                        // Once the level 0 choice is a municipality, a tapped item of type 2 ends
                        // the descent without loading children.
                        if (cityEntry.isMunicipality && cityInfo.getType() == 2) {
                            isNext = false;
                        } else {
                            // Children load synchronously during the tap. They become the next
                            // level's options, and that level gains a page through getPageCount.
                            // setSelCityList ignores a null result, so the level keeps the empty
                            // list the reset left.
                            List<CityInfo> children = CityDataDao.getInstance().listChildren(cityInfo.getCode());
                            if (children != null && children.size() > 0) {
                                isNext = true;
                            } else {
                                isNext = false;
                            }
                            cityEntry.setSelCityList(positionInParent + 1, children);
                        }
                    }
                    // Each existing page's row adapter is notified because highlights and lists
                    // changed in place. PagerAdapter.notifyDataSetChanged alone would not rebind
                    // them, since getItemPosition is not overridden and pages are kept.
                    for (int i = 0; i < viewPager.getChildCount(); i++) {
                        View child = viewPager.getChildAt(i);
                        if (child instanceof RecyclerView) {
                            RecyclerView recyclerView = (RecyclerView) child;
                            if (recyclerView.getAdapter() != null) {
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                    // Refreshes the page count so a newly filled level gets a page; populateTabs
                    // then redraws the tab titles from getPageTitle.
                    pageAdapter.notifyDataSetChanged();
                    pagerTab.populateTabs(false);
                }

                // Advances by one page unless already on the last page. Example: on page 0 of 2,
                // the pager moves to page 1.
                if (isNext) {
                    int item = viewPager.getCurrentItem();
                    int count = pageAdapter.getCount();
                    if (item != count - 1) {
                        viewPager.setCurrentItem(item + 1, true);
                    }
                } else {
                    // Collects the chosen item of each level in order, skipping empty levels, and
                    // passes them with result code 2. The dialog closes whether or not a callback
                    // is set.
                    if (getDialogCallBack() != null) {
                        ArrayList<CityInfo> citys = new ArrayList<>();
                        for (int i = 0; i < depth; i++) {
                            CityInfo cityInfoItem = cityEntry.getCurrentSelCity(i);
                            if (cityInfoItem != null) {
                                citys.add(cityInfoItem);
                            }
                        }
                        getDialogCallBack().callback(DialogResult.createWithData(2, citys));
                    }
                    closeDialog();
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.so;
    }

    @Override
    public void initView(BaseDialog<AddressVo> dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 31262, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        cityEntry = new SelectCityData();
        mAddressVo = (AddressVo) getParams().param;
        scrollState = new SparseBooleanArray();
        for (int i=0; i<depth; i++) {
            scrollState.put(i, false);
        }
        selDrawable = ContextCompat.getDrawable(getContext(), R.drawable.b9z);

        selTextColor = ContextCompat.getColor(getContext(), R.color.ed);
        unSelTextColor = ContextCompat.getColor(getContext(), R.color.f9);
        pagerTab = view.findViewById(R.id.acs);
        pagerTab.setBold(false);
        view.findViewById(R.id.aco).setOnClickListener(this);
        viewPager = view.findViewById(R.id.acr);
        // With a limit of 3 and at most depth pages, pages already created stay instantiated, so
        // the loop over viewPager children in the row click handler reaches each of them.
        viewPager.setOffscreenPageLimit(3);

        pageAdapter = new CityListPageAdapter();
        viewPager.setAdapter(pageAdapter);
        pagerTab.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 31269, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Scrolls a page to its preselected row only on the first visit after initData
                // flagged that level; clearing the flag stops later visits from jumping back.
                if (scrollState.get(i)) {
                    scrollState.put(i, false);
                    View view = viewPager.getChildAt(i);
                    if (view instanceof RecyclerView) {
                        int position = cityEntry.getSelCityPositionInParent(i);
                        if (position != -1) {
                            ((RecyclerView) view).scrollToPosition(position);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31263, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        rx.plugins.RxJavaObservableExecutionHook observableHook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
        // Emits mAddressVo as a single value, so the mapper runs once; the mapper handles a null
        // address.
        Observable<AddressVo> observable = ScalarSynchronousObservable.create(mAddressVo);
        Func1<AddressVo, SelectCityData> mapper = new Func1<AddressVo, SelectCityData>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public SelectCityData call(AddressVo entry) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entry}, this, changeQuickRedirect, false, 31272, new Class[]{AddressVo.class}, SelectCityData.class);
                if (proxyResult.isSupported) {
                    return (SelectCityData) proxyResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // Built separately from cityEntry and copied in on the main thread, so the lists
                // the adapters display are only changed there.
                SelectCityData data = new SelectCityData();

                List<CityInfo> provinces = CityDataDao.getInstance().listProvinces();
                if (provinces != null && provinces.size() > 0) {
                    data.setSelCityList(0, provinces);

                    if (entry != null) {
                        boolean result = false;
                        // The province id must parse before it is matched. The Long.MAX_VALUE
                        // fallback marks a failed parse, which leaves nothing preselected.
                        long provinceLong = StringNumberUtils.parseLongOr(entry.getProvinceId(), Long.MAX_VALUE);
                        if (provinceLong != Long.MAX_VALUE) {
                            result = fillSelCity(0, provinces, entry.getProvinceId(), data);
                        }
                        // Each deeper level is matched only if the level above succeeded, and each
                        // success flags that level for the first-visit scroll. Example: province
                        // and city found with a province municipality of 1 flags levels 0 and 1
                        // and never looks up the area.
                        if (result) {
                            scrollState.put(0, true);
                            result = fillSelCity(1, entry.getProvinceId(), entry.getCityId(), data);
                        }
                        if (result) {
                            scrollState.put(1, true);
                            CityInfo province = data.getCurrentSelCity(0);
                            if (province != null && !Integer.valueOf(1).equals(province.getMunicipality())) {
                                result = fillSelCity(2, entry.getCityId(), entry.getAreaId(), data);
                                if (result) {
                                    scrollState.put(2, true);
                                }
                            }
                        }
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return data;
            }
        };
        observable.map(mapper)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Action1<SelectCityData>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(SelectCityData data) {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 31270, new Class[]{SelectCityData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // Copies the new state into the shared cityEntry, then refreshes the tabs
                        // and page count before choosing a page.
                        cityEntry.updateFrom(data);
                        pagerTab.populateTabs(false);
                        pageAdapter.notifyDataSetChanged();
                        // Opens on the deepest available page, floored at 0 when there are no
                        // pages. Example: 3 pages give item 2.
                        int count = pageAdapter.getCount() - 1;
                        if (count < 0) {
                            count = 0;
                        }
                        // With at most one page, the first tab title is coloured with the
                        // selected-row colour.
                        if (count == 0 && pagerTab.getTabTitleView(0) != null) {
                            pagerTab.getTabTitleView(0).setTextColor(AppHelper.getColor2(R.color.ed));
                        }
                        viewPager.setCurrentItem(count);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31261, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == R.id.aco) {
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void callBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31266, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        closeDialog();
    }
}
