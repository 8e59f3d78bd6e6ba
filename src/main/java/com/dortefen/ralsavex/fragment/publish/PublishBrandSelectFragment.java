/*
 * Shows the brands of one category as a list with pinned letter sections and a letter index bar,
 * and reports the user's choice through the activity callback from the base fragment. onCreate
 * reads the category id, and onCreateView builds the adapter and views and then calls init. init
 * runs an Rx chain that loads, sorts and groups the brands on an io thread and hands the result to
 * the adapter on the main thread. Touching the index bar scrolls the list to the matching header
 * and shows a floating letter overlay, which is created on first touch and removed in onDestroy.
 * Most methods first ask PatchProxy and return early, or return its result, when the call is
 * reported as supported.
 */
package com.dortefen.ralsavex.fragment.publish;

import android.content.Context;
import android.os.Bundle;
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
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.greendao.BrandInfoDao;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.view.SelectBrandLetterListView;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import app.category.db.DaoSession2;
import app.publish.helper.PublishLegoStats;
import app.ui.adapter.PinnedBrandListAdapter;
import app.util.DaoSessions;
import brand.sort.BrandSorter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import rx.Subscriber;
import rx.schedulers.Schedulers;

import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

@NBSInstrumented
public class PublishBrandSelectFragment extends PublishBrandFragment implements SelectBrandLetterListView.OnTouchingLetterChangedListener, AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Static, so one value is shared by every instance, and it is passed to each PatchProxy.proxy
     * call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private PinnedSectionListView mListView;//实际列表-sticker
    private SelectBrandLetterListView mExplorerListView;//字母列表
    /**
     * Lives in the WindowManager rather than in this fragment's layout, so it is not freed with
     * the views and must be removed by hand in onDestroy.
     */
    private TextView mTvLetterHighlight;
    private PinnedBrandListAdapter mAdapter;//实际列表adpter
    /**
     * Read on the io thread by init's first map step; when it is null or empty no query runs, and
     * the chain ends with an empty list.
     */
    private String mCateId;

    /**
     * Fragments created without arguments leave the category id null, which later yields an empty
     * brand list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21551, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            mCateId = null;
        } else {
            mCateId = getArguments().getString("INTENT_KEY_BRAND_CATE_ID");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object[] objArray = new Object[]{inflater, container, savedInstanceState};
        ChangeQuickRedirect changeQuickRedirect = PublishBrandSelectFragment.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(objArray, this, changeQuickRedirect, false, 21552, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        boolean bl2 = proxy.isSupported;
        if (bl2) {
            return (View) proxy.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        this.mAdapter = new PinnedBrandListAdapter();
        View root = inflater.inflate(R.layout.a3e, container, false);
        this.mListView = root.findViewById(R.id.cd_);
        this.mListView.initShadow(false);
        this.mListView.setAdapter(this.mAdapter);
        this.mListView.setOnItemClickListener(this);
        this.mExplorerListView = root.findViewById(R.id.cd8);
        this.mExplorerListView.setTextSize(12.0f);
        this.mExplorerListView.setTextColor(ResourceUtils.getColor(R.color.ah9));
        this.mExplorerListView.setTextColorHighlight(ResourceUtils.getColor(R.color.ahc));
        this.mExplorerListView.setOnTouchingLetterChangedListener(this);
        root.findViewById(R.id.bbh).setOnClickListener(this);
        root.findViewById(R.id.c0f).setOnClickListener(this);
        // Must run after mAdapter is assigned, because onNext writes the loaded list into mAdapter
        // and drops the list if it is still null.
        this.init();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return root;
    }

    /**
     * Nulling the adapter here makes a load that finishes after destruction skip the update in
     * onNext. The overlay is removed from the window manager, because it was added there directly
     * and would otherwise stay attached after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21553, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        this.mListView = null;
        this.mExplorerListView = null;
        if (this.mTvLetterHighlight != null) {
            ((WindowManager) this.mTvLetterHighlight.getContext().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(this.mTvLetterHighlight);
        }
        this.mTvLetterHighlight = null;
        this.mAdapter = null;
    }


    //品牌列表回调监听
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only rows with show type 2 reach the callback; section headers built in init use type 1
        // and are ignored. The inserted no-brand row, whose id is "id_no_brand", also sends a
        // stats event.
        if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 21557, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onItemClickEnter(view, position);
        AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);
        if (this.mAdapter != null) {
            BrandInfoWrapper item = (BrandInfoWrapper) this.mAdapter.getItem(position);
            if (item != null && 2 == item.getShowType()) {
                //基类回调函数
                if (this.getActivityCallback() != null) {
                    this.getActivityCallback().onBrandSelected(item.getBrandInfo());
                }
                if (item.getBrandInfo() != null && StringUtils.isEqual(item.getBrandInfo().getBrandId(), "id_no_brand")) {
                    PublishLegoStats.trackPublishEvent("pageNewPublish", "publishNoBrandClick");
                }
            }
        }
        NBSActionInstrumentation.onItemClickExit();
    }
    //快速搜索字母列表回调监听
    @Override
    public void onTouchLetterChanged(String s) {
        // Finds the index of the section header whose name equals the touched letter. For example,
        // in the list [no-brand, "A", Audi, "B", BMW], touching "B" gives 3. An empty or null
        // letter gives -1, a missing brand list gives 0, and a letter with no header also stays at
        // -1.
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 21558, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.mAdapter != null && this.mListView != null) {
            //获取字母对应在实际列表位置
            int pos;
            PatchProxyResult letterProxy = PatchProxy.proxy(new Object[]{s}, this.mAdapter, PinnedBrandListAdapter.changeQuickRedirect, false, 2607, new Class[]{String.class}, Integer.TYPE);
            if (letterProxy.isSupported) {
                pos = (Integer) letterProxy.result;
            } else if (s == null || s.isEmpty()) {
                pos = -1;
            } else if (this.mAdapter.brandList == null) {
                pos = 0;
            } else {
                // 查找该字母对应的分组标题
                pos = -1;
                int index = 0;
                for (BrandInfoWrapper wrapper : this.mAdapter.brandList) {
                    if (wrapper != null && 1 == wrapper.getShowType() && s.equals(wrapper.getName())) {
                        pos = index;
                        break;
                    }
                    index++;
                }
            }
            // 快速将listview移动到指定首字母位置
            this.mListView.setSelection(pos);
            this.mListView.smoothScrollBy(0, 0);
        }
        // Dereferences the overlay without a null check, so onTouchStart must have created it
        // before any letter change arrives.
        this.mTvLetterHighlight.setText(s);
        this.mTvLetterHighlight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTouchStart() {
        // Creates the overlay lazily on the first touch, so a fragment that is never touched adds
        // no window view.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21559, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.mTvLetterHighlight == null) {
            initOverlay();
        }
        if (null != this.mTvLetterHighlight) {
            //更新字母列表状态
            this.mTvLetterHighlight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTouchStop() {
        // Uses INVISIBLE rather than removing the view, so the same overlay stays attached and is
        // reused on the next touch.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21560, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null != this.mTvLetterHighlight) {
            this.mTvLetterHighlight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21549, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21550, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onClick(View view) {
        // The bbh view reports a null brand to the callback, and the c0f view asks the callback to
        // switch to search mode. Both are ignored when no callback is set.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21556, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        switch (view.getId()) {
            case R.id.bbh: {
                if (this.getActivityCallback() == null) break;
                this.getActivityCallback().onBrandSelected(null);
                break;
            }
            case R.id.c0f: {
                if (this.getActivityCallback() == null) break;
                this.getActivityCallback().onSearchModeEnable();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void initOverlay() {
        // Inflates with a null parent because the view is added straight to the window manager,
        // not to a view group. It is sized as a square of 60 dp converted to pixels and starts
        // invisible until onTouchStart shows it.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21555, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mTvLetterHighlight = ((TextView) LayoutInflater.from((Context) this.mActivity).inflate(R.layout.aql, null));
        this.mTvLetterHighlight.setVisibility(View.INVISIBLE);
        int width = DensityUtils.dp2px(60.0f);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(width, width, 2, 24, -3);
        WindowManager windowManager = (WindowManager) this.mActivity.getSystemService("window");
        windowManager.addView(this.mTvLetterHighlight, (ViewGroup.LayoutParams) lp);
    }

    private void init() {
        // The chain's "1" is a seed value that the first map step does not use. subscribeOn(io)
        // runs both map steps off the main thread, and observeOn(mainThread) delivers the result
        // where the adapter may be changed.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21554, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ScalarSynchronousObservable.create("1").subscribeOn(Schedulers.io()).map(new Func1<String, List<BrandInfo>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public List<BrandInfo> call(String str) {
                //根据类目id筛选品牌
                Object[] objArray = new Object[]{str};
                PatchProxyResult proxy = PatchProxy.proxy(objArray, this, changeQuickRedirect, false, 21566, new Class[]{String.class}, List.class);
                boolean bl2 = proxy.isSupported;
                if (bl2) {
                    return (List) proxy.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                String cateId = PublishBrandSelectFragment.this.mCateId;
                List brandInfos;
                // If BrandSorter's redirect handles the query, its list replaces the database
                // lookup. Otherwise the brands are queried by category id when the session and DAO
                // both exist, and brandInfos stays null when any of these is missing.
                PatchProxyResult queryProxy = PatchProxy.proxy(new Object[]{cateId}, null, BrandSorter.changeQuickRedirect, true, 29636, new Class[]{String.class}, List.class);
                if (queryProxy.isSupported) {
                    brandInfos = (List) queryProxy.result;
                } else {
                    brandInfos = null;
                    if (cateId != null && !cateId.isEmpty()) {
                        DaoSession2 daoSession = DaoSessions.getMassDaoSession();
                        if (daoSession != null) {
                            AbstractDao brandInfoDao = daoSession.brandInfoDao;
                            if (brandInfoDao != null) {
                                brandInfos = brandInfoDao.queryBuilder().where(BrandInfoDao.Properties.CateId.eq(cateId)).list();
                            }
                        }
                    }
                }
                // The result, whether queried or null, is passed to BrandSorter.sortBrands, and
                // the next step wraps whatever that returns.
                List result = BrandSorter.sortBrands(brandInfos, false);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return result;
            }
        }).map(new Func1<List<BrandInfo>, List<BrandInfoWrapper>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public List<BrandInfoWrapper> call(List<BrandInfo> brandInfos) {
                Object[] objArray = new Object[]{brandInfos};
                //按首字母分组并在首位添加无品牌
                PatchProxyResult proxy = PatchProxy.proxy(objArray, this, changeQuickRedirect, false, 21564, new Class[]{List.class}, List.class);
                boolean bl2 = proxy.isSupported;
                if (bl2) {
                    return (List) proxy.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // A null list from the previous step becomes an empty wrapper list, so the
                // grouping below always works on a non-null list.
                List<BrandInfoWrapper> wrappers = new ArrayList<>();
                if (brandInfos != null) {
                    for (BrandInfo info : brandInfos) {
                        wrappers.add(new BrandInfoWrapper(info));
                    }
                }
                List<BrandInfoWrapper> result;
                PatchProxyResult sectionProxy = PatchProxy.proxy(new Object[]{wrappers, new Byte((byte) 1)}, null, BrandSorter.changeQuickRedirect, true, 29639, new Class[]{List.class, Boolean.TYPE}, List.class);
                if (sectionProxy.isSupported) {
                    result = (List) sectionProxy.result;
                } else if (wrappers.isEmpty()) {
                    result = wrappers;
                } else {
                    result = new ArrayList<>();
                    // The no-brand row is always first and is set to type 2, so onItemClick
                    // reports it like a brand and recognises it by its id.
                    BrandInfo noBrandInfo = new BrandInfo();
                    noBrandInfo.setBrandId("id_no_brand");
                    noBrandInfo.setBrandName(ResourceUtils.getString(R.string.ape));
                    BrandInfoWrapper noBrandWrapper = new BrandInfoWrapper(noBrandInfo);
                    noBrandWrapper.setShowType(2);
                    result.add(noBrandWrapper);
                    // Starting from '\0' ensures the first brand that has a pinyin value always
                    // gets a header. For example, pinyin values aodi, baoma, benchi and 3m give A,
                    // aodi, B, baoma, benchi, #, 3m. Brands with a null or empty pinyin get no
                    // header and fall under the previous one.
                    char lastLetter = '\0';
                    for (BrandInfoWrapper wrapper : wrappers) {
                        // Null entries are dropped completely, both from headers and from rows.
                        if (wrapper == null) {
                            continue;
                        }
                        String pinyin = wrapper.getPinyin();
                        if (pinyin != null && !pinyin.isEmpty()) {
                            char firstChar = pinyin.charAt(0);
                            char letter;
                            // Any first character that is not an ASCII letter is grouped under
                            // '#'. A header is inserted only when the letter changes, so '#'
                            // brands that are split apart by the sort produce more than one '#'
                            // header.
                            if (BrandSorter.isAsciiLetter(firstChar)) {
                                letter = Character.toUpperCase(firstChar);
                            } else {
                                letter = '#';
                            }
                            // 首字母变化时插入分组标题
                            if (lastLetter != letter) {
                                BrandInfo sectionInfo = new BrandInfo();
                                sectionInfo.setBrandName(String.valueOf(letter));
                                BrandInfoWrapper sectionWrapper = new BrandInfoWrapper(sectionInfo);
                                sectionWrapper.setShowType(1);
                                result.add(sectionWrapper);
                                lastLetter = letter;
                            }
                        }
                        result.add(wrapper);
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return result;
            }
        }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<BrandInfoWrapper>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Throwable error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 21561, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                this.unsubscribe();
            }

            @Override
            public void onNext(List<BrandInfoWrapper> list) {
                if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 21562, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                PinnedBrandListAdapter adapter = PublishBrandSelectFragment.this.mAdapter;
                if (null != adapter) {
                    //设置实际列表对应品牌
                    if (!PatchProxy.proxy(new Object[]{list}, adapter, PinnedBrandListAdapter.changeQuickRedirect, false, 2606, new Class[]{List.class}, Void.TYPE).isSupported) {
                        adapter.brandList = list;
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            // The chain emits a single list, so there is nothing left to do on completion.
            @Override
            public void onCompleted() {
            }
        });
    }
}
