/*
 * Fragment screen that lets a user pick up to ten brands from an alphabetically sectioned list and
 * hands the choice back to the calling activity. onCreateView builds the adapter and views, then
 * init loads the route-supplied selection and full brand list into the adapter, whose allBrands
 * list is the shared selection state that reset, addSelectedBrand and submit all read or write. A
 * letter bar drives scrolling: onTouchStart lazily adds a floating letter overlay to the window,
 * onTouchLetterChanged jumps the list to the matching section and shows the letter, and
 * onTouchStop hides it. Submit flattens the selection into comma-joined ids and names, stores them
 * on the activity's intent as an OK result and finishes the activity.
 */
package com.dortefen.ralsavex.fragment.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.SearchBrandSelectAdapter;
import com.dortefen.ralsavex.dao.SearchBrandInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.view.SelectBrandLetterListView;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;
import com.dortefen.ralsavex.vo.subscription.BrandListVo;
import com.dortefen.ralsavex.vo.subscription.ParamMapVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  选择品牌
 */
@NBSInstrumented
@RouteParam
public class SubscriptionBrandSelectFragment extends SubscriptionBrandFragment implements SelectBrandLetterListView.OnTouchingLetterChangedListener, AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Intent extra key under which submit stores the selected wrappers as a BrandListVo.
     */
    public static final String SELECTED_BRAND = "selectedBrand";
    /**
     * Key and display label passed as the first two ParamMapVo arguments on submit.
     */
    public static final String BRAND_ID = "brand";
    public static final String BRAND_NAME = "品牌";
    /**
     * Intent extra key under which submit stores the ParamMapVo of joined ids and names.
     */
    public static final String SELECTED_BRAND_MAP_VO = "selectedBrandMapVo";
    /**
     * Static patch hook checked by the guard at the top of each method; when a guard reports
     * isSupported, the method returns the patched result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private SelectBrandLetterListView mExplorerListView;
    private PinnedSectionListView mListView;
    /**
     * Floating letter overlay, created on the first touch of the letter bar and added straight to
     * the WindowManager rather than to this fragment's layout, so onDestroy must remove it.
     */
    private TextView mTvLetterHighlight;
    private SearchBrandSelectAdapter mAdapter;
    private TextView mTvReset;
    private TextView mTvSubmit;
    /**
     * Brands already chosen, injected as the selectedBrand route parameter; init copies them into
     * the adapter's selection.
     */
    @RouteParam(name = "selectedBrand")
    public BrandListVo selectedBrandList;
    /**
     * Full brand list injected as the brandList route parameter; init shows it and
     * addSelectedBrand searches it by brand id.
     */
    @RouteParam(name = "brandList")
    private BrandListVo brandListVo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21711, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21714, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A missing route value yields a null list, which leaves the selection empty after the
        // clear below.
        List<BrandInfoWrapper> selectedBrands = null == selectedBrandList ? null : selectedBrandList.getSearchBrandInfoList();
        // replace the adapter's selected brands
        if (!PatchProxy.proxy(new Object[]{selectedBrands}, mAdapter, SearchBrandSelectAdapter.changeQuickRedirect, false, 2696, new Class[]{List.class}, Void.TYPE).isSupported) {
            mAdapter.allBrands.clear();
            if (selectedBrands != null) {
                mAdapter.allBrands.addAll(selectedBrands);
            }
            mAdapter.notifyDataSetChanged();
        }
        List<BrandInfoWrapper> brands = null == brandListVo ? null : brandListVo.getSearchBrandInfoList();
        // set the adapter's brand list
        if (!PatchProxy.proxy(new Object[]{brands}, mAdapter, SearchBrandSelectAdapter.changeQuickRedirect, false, 2690, new Class[]{List.class}, Void.TYPE).isSupported) {
            // The display list is shared by reference with brandListVo, so the letter search and
            // addSelectedBrand see the same entries in the same order.
            mAdapter.displayBrands = brands;
            mAdapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21712, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The NBSFragmentSession begin and end calls bracket the whole view build so its timing is
        // recorded as one span.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The adapter has to exist before init runs at the end of this method, because init writes
        // straight into its lists.
        mAdapter = new SearchBrandSelectAdapter();
        View view = inflater.inflate(R.layout.a5f, container, false);
        mListView = (PinnedSectionListView) view.findViewById(R.id.cd_);
        mListView.initShadow(false);
        mListView.setAdapter(mAdapter);
        // Item clicks go to onItemClick, letter touches to this fragment's letter callbacks, and
        // the four buttons to onClick.
        mListView.setOnItemClickListener(this);
        mExplorerListView = (SelectBrandLetterListView) view.findViewById(R.id.cd8);
        mExplorerListView.setTextSize(12);
        mExplorerListView.setTextColor(AppHelper.getColor2(R.color.ah9));
        mExplorerListView.setTextColorHighlight(AppHelper.getColor2(R.color.ahc));
        mExplorerListView.setOnTouchingLetterChangedListener(this);
        view.findViewById(R.id.bbh).setOnClickListener(this);
        view.findViewById(R.id.c0f).setOnClickListener(this);
        mTvReset = (TextView) view.findViewById(R.id.a5v);
        mTvSubmit = (TextView) view.findViewById(R.id.a5x);
        mTvReset.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        // Called last so both lists land in an adapter already attached to the list view.
        init();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21713, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        mListView = null;
        mExplorerListView = null;
        // The overlay lives in the window manager and not in the view tree, so it has to be
        // removed explicitly or the window would outlive the fragment; removeViewImmediate
        // detaches it synchronously.
        if (mTvLetterHighlight != null) {
            ((WindowManager) mTvLetterHighlight.getContext().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(mTvLetterHighlight);
        }
        mTvLetterHighlight = null;
        mAdapter = null;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (PatchProxy.proxy(new Object[]{adapterView, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 21717, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onItemClickEnter(view, position);
        AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(adapterView, view, position, id);
        if (mAdapter != null) {
            BrandInfoWrapper wrapper = (BrandInfoWrapper) mAdapter.getItem(position);
            // Only show type 2 entries, the brand rows, trigger selection; type 1 entries act as
            // letter section headers in onTouchLetterChanged, so tapping a header does nothing.
            if (wrapper != null && 2 == wrapper.getShowType() && getActivityCallback() != null) {
                getActivityCallback().onBrandSelected(wrapper.getSearchBrandInfo());
            }
        }
        NBSActionInstrumentation.onItemClickExit();
    }


    @Override
    public void onTouchLetterChanged(String s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 21718, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Relies on onTouchStart having created the overlay earlier, since the overlay is updated
        // below without a null check.
        if (null != mAdapter && null != mListView) {
            // find the first list position matching the touched letter
            int position = -1;
            // A patch on the adapter can supply the position directly; otherwise the inline search
            // below runs over the display list.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, mAdapter, SearchBrandSelectAdapter.changeQuickRedirect, false, 2691, new Class[]{String.class}, Integer.TYPE);
            if (result.isSupported) {
                position = (Integer) result.result;
            } else if (s != null && !s.isEmpty()) {
                List<BrandInfoWrapper> brands = mAdapter.displayBrands;
                if (brands == null) {
                    // With no display list loaded, any letter jumps to the top.
                    position = 0;
                } else {
                    // index counts every entry, rows and headers alike, so it matches the list
                    // view's positions.
                    int index = 0;
                    char lastLetter = '\0';
                    for (BrandInfoWrapper wrapper : brands) {
                        if (wrapper != null && 1 == wrapper.getShowType()) {
                            String searchName = wrapper.getSearchName();
                            // An exact header match wins first; a header named by the touched
                            // letter returns that header's index.
                            if (s.equals(searchName)) {
                                position = index;
                                break;
                            }
                            if (s.toCharArray().length == 1) {
                                char target = s.toCharArray()[0];
                                if (!TextUtils.isEmpty(searchName)) {
                                    char[] chars = searchName.toCharArray();
                                    if (chars.length == 1) {
                                        char letter = chars[0];
                                        // With no exact header, the first header at or after the
                                        // letter is used. Example: headers A at 0, C at 3, F at 7
                                        // and touch D. At 0, A differs from D, so lastLetter
                                        // becomes A. At 3, D is greater than A but C is below D,
                                        // so lastLetter becomes C. At 7, D is greater than C and F
                                        // is at least D, so the list lands on position 7.
                                        if (index == 0 ? letter == target : lastLetter != '\0' && target > lastLetter && letter >= target) {
                                            position = index;
                                            break;
                                        }
                                        // Only single-character header names move lastLetter, so
                                        // longer headers are skipped for this comparison.
                                        lastLetter = letter;
                                    }
                                }
                            }
                        }
                        index++;
                    }
                }
            }
            mListView.setSelection(position);
            // A zero-distance smooth scroll is issued right after setSelection.
            mListView.smoothScrollBy(0, 0);
        }
        mTvLetterHighlight.setText(s);
        mTvLetterHighlight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTouchStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21719, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null == mTvLetterHighlight) {
            // Lazy creation: the overlay is built on the first touch, and again after onDestroy
            // has cleared it.
            initOverlay();
        }
        if (null != mTvLetterHighlight) {
            mTvLetterHighlight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTouchStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21720, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null != mTvLetterHighlight) {
            // INVISIBLE rather than GONE, so the overlay stays in the window at its fixed size and
            // can be shown again on the next touch.
            mTvLetterHighlight.setVisibility(View.INVISIBLE);
        }
    }

    private void initOverlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21715, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Uses mActivity from the parent fragment as the context for both the inflater and the
        // WindowManager.
        LayoutInflater inflate = LayoutInflater.from(mActivity);
        mTvLetterHighlight = (TextView) inflate.inflate(R.layout.aql, null);
        mTvLetterHighlight.setVisibility(View.INVISIBLE);
        // Square overlay of 60dp a side; not-touchable and not-focusable flags let touches reach
        // the letter bar and list beneath it.
        final int size = DisplayUtils.dpToPx(60.0F);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(size, size, WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).addView(mTvLetterHighlight, lp);
    }

    public void scrollToPosition(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 21723, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing before onCreateView or after onDestroy, when the list view is null.
        if (null != mListView) {
            mListView.setSelection(position);
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21710, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21709, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21716, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            // Reset clears only the selection; the display list is left as it is.
            case R.id.a5v:
                // clear the adapter's selected brands
                if (!PatchProxy.proxy(new Object[0], mAdapter, SearchBrandSelectAdapter.changeQuickRedirect, false, 2695, new Class[0], Void.TYPE).isSupported) {
                    mAdapter.allBrands.clear();
                    mAdapter.notifyDataSetChanged();
                }
                break;
            // Hands control to the host activity to switch into search mode.
            case R.id.c0f:
                if (null != getActivityCallback()) {
                    getActivityCallback().onSearchModeEnable();
                }
                break;
            case R.id.a5x:
                // Builds ids and names in parallel, skipping wrappers without brand info, so the
                // nth id and the nth name always belong to the same brand.
                List<BrandInfoWrapper> brands = mAdapter.allBrands;
                List<String> ids = new ArrayList<String>();
                List<String> names = new ArrayList<String>();
                for (int i = 0; i < ListUtils.size(brands); i++) {
                    BrandInfoWrapper wrapper = ListUtils.getItem(brands, i);
                    if (wrapper != null && wrapper.getSearchBrandInfo() != null) {
                        ids.add(wrapper.getSearchBrandInfo().getBrandId());
                        names.add(wrapper.getSearchBrandInfo().getBrandName());
                    }
                }

                // Values are joined with commas; for example, selected brands with ids 12 and 34
                // give "12,34" and the names in the same order.
                ParamMapVo mapVo = new ParamMapVo(BRAND_ID, BRAND_NAME, ListUtils.join(ids, ","), ListUtils.join(names, ","));
                // The result is written onto the activity's own launching intent and returned
                // through setResult before finish, which is how the caller receives it.
                Intent intent = getActivity().getIntent();
                intent.putExtra(SELECTED_BRAND_MAP_VO, mapVo);
                // The full selection list is passed on, including any wrappers skipped above for
                // lacking brand info.
                intent.putExtra(SELECTED_BRAND, new BrandListVo(brands));
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            case R.id.bbh:
                // Cancel path: finishes without setResult.
                getActivity().finish();
                break;
            default:
                break;
        }

        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 选择品牌后，品牌联想列表中选中品牌从末尾插入选中品牌
     */
    public int addSelectedBrand(SearchBrandInfo brand) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{brand}, this, changeQuickRedirect, false, 21721, new Class[]{SearchBrandInfo.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Returns the brand's index in brandListVo when it is added; otherwise it stays 0, which a
        // caller cannot tell apart from a real add at index 0.
        int removeIndex = 0;
        if (brand != null && !TextUtils.isEmpty(brand.getBrandId()) && mAdapter != null) {
            List<BrandInfoWrapper> data = null == brandListVo ? null : brandListVo.getSearchBrandInfoList();
            // Alias of the adapter's selection list, so adding here updates what reset and submit
            // see.
            List<BrandInfoWrapper> selectData = mAdapter.allBrands;
            for (int i = 0; i < ListUtils.size(data); i++) {
                BrandInfoWrapper wrapper = ListUtils.getItem(data, i);
                // Matches by brand id against the full list, so the wrapper that gets added is the
                // full list's own entry rather than a new one.
                if (wrapper != null && wrapper.getSearchBrandInfo() != null && brand.getBrandId().equals(wrapper.getSearchBrandInfo().getBrandId())) {
                    //列表中重复品牌剔除
                    if (isBrandSelected(mAdapter.allBrands, brand)) {
                        // A brand already selected keeps the scan going, so any later entry with
                        // the same id is also skipped and nothing is added.
                        continue;
                    } else {
                        // Selection is capped at ten: with ten already chosen, a toast is shown,
                        // nothing is added and the return value stays 0.
                        if (mAdapter.allBrands.size() >= 10) {
                            Toaster.makeWithStyle("最多选择10个哦~ ", ToastStyle.NOTICE).show();
                        } else {
                            selectData.add(wrapper);
                            removeIndex = i;
                        }
                        break;
                    }
                }
            }
            // Refreshes the list even when nothing changed.
            mAdapter.notifyDataSetChanged();
        }
        return removeIndex;
    }

    /**
     * 校验选择的品牌是否已存在
     */
    public boolean isBrandSelected(List<BrandInfoWrapper> selectedBrands, SearchBrandInfo brand) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectedBrands, brand}, this, changeQuickRedirect, false, 21722, new Class[]{List.class, SearchBrandInfo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null brand or brand id counts as not selected.
        if (brand == null || brand.getBrandId() == null) {
            return false;
        }
        // Linear scan comparing brand ids only, so two wrappers for the same id count as the same
        // brand.
        for (int j = 0; j < ListUtils.size(selectedBrands); j++) {
            BrandInfoWrapper selectedBrandWrapper = ListUtils.getItem(selectedBrands, j);
            if (selectedBrandWrapper != null && selectedBrandWrapper.getSearchBrandInfo() != null) {
                if (brand.getBrandId().equals(selectedBrandWrapper.getSearchBrandInfo().getBrandId())) {

                    return true;
                }
            }
        }
        return false;
    }
}
