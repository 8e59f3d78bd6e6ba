/*
 * Hosts a goods detail page as one vertical list built from separate section parts. onCreate gives
 * the page an id and creates the registered parts in order, handing each the shared GoodsDetailVo
 * read from the arguments. onCreateView then collects one child adapter slot per part into a
 * single GoodsDetailAdapter, shown in a two-span grid RecyclerView. Parts that finish loading
 * later send TimedCountVo events whose timestamp matches the page id, and their adapter replaces
 * the matching slot. Most lifecycle callbacks are passed on to the parts, and a footer banner part
 * reports a load error to the OnLoadListener instead of the list being shown.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.goods.GoodsDetailAdapter;
import com.dortefen.ralsavex.adapter.goods.GoodsDetailItemAdapter;
import com.dortefen.ralsavex.components.GoodsDetailRecyclerView;
import com.dortefen.ralsavex.fragment.BaseGoodsDetailFragment;
import com.dortefen.ralsavex.fragment.info.IBaseFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event2.EventProxy;
import app.goods.detail.section.FootBannerPart;
import app.goods.detail.section.GoodsDetailPart;
import app.util.AppHelper;
import app.util.ComponentRegistry;
import app.util.DisplayUtils;
import app.util.KeyboardUtil2;
import common.TimedCountVo;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 描述：详情页Fragment
 */
@NBSInstrumented
@RouteParam
public class GoodsDetailParentFragment extends BaseGoodsDetailFragment implements IGoodsFragment {

    /**
     * Consulted by the PatchProxy.proxy guards in this class; each anonymous class below declares
     * its own field of this kind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared by all instances: each onCreate takes the current value as its page id and then
     * increments it, so pages get ids 0, 1, 2 and so on within the process.
     */
    private static long sValidPageId = 0;
    public View mRootView;
    public GoodsDetailVo mGoodsDetailVo;
    public GoodsDetailRecyclerView mRecyclerView;
    public GoodsDetailAdapter mAdapter;
    public List<GoodsDetailPart> mItemFragmentList;
    /**
     * Compared with TimedCountVo.timestamp, so load events meant for another detail page are
     * ignored.
     */
    public long mCurrentPageId = 0;
    /**
     * Pixel gap recorded by smoothScrollLeftMsgItem and used once by the size-change scroll, which
     * resets it to 0; 0 means no scroll is pending.
     */
    public int mVerticalScroll = 0;

    @RouteParam(name = "activityFrom")
    public  String activityFrom;

    /**
     * Set to true when initItem starts and cleared when a footer banner error is reported to a
     * listener; load events are dropped while it is false.
     */
    private boolean mItemInitFinish;

    @Override
    public void setArguments(Bundle bundle) {
        // Most methods open with this guard: when PatchProxy reports a supported replacement, that
        // replacement has already run and the body below is skipped.
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 15762, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setArguments(bundle);
        // Parsing here means the model is ready before onCreate builds the parts from it.
        iniArguments(bundle);
    }

    private void iniArguments(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 15764, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        if (bundle != null) {
            mGoodsDetailVo = (GoodsDetailVo) bundle.getSerializable("GOOD_DETAIL_VO");
        }
        // A missing key yields null, so an empty model is used instead and the parts and the
        // footer banner check get a non-null object after setArguments.
        if (mGoodsDetailVo == null) {
            mGoodsDetailVo = new GoodsDetailVo();
        }
    }


    /**
     * 组装各个ItemFragment
     */
    @SuppressWarnings("unchecked")
    private void arrangeItemSequence() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15765, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ComponentRegistry registry = new ComponentRegistry();
        // A patched registry may return the whole part list directly; otherwise the registry's
        // class list is instantiated below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{this, mGoodsDetailVo}, registry, ComponentRegistry.changeQuickRedirect, false, 28182, new Class[]{GoodsDetailParentFragment.class, GoodsDetailVo.class}, List.class);
        List<GoodsDetailPart> fragments;
        if (result.isSupported) {
            fragments = (List<GoodsDetailPart>) result.result;
        } else {
            // 按注册顺序实例化各ItemFragment
            fragments = new ArrayList<>();
            // index becomes each part's infoType. It advances for every class that is not skipped,
            // including classes whose construction failed, but not for a skipped footer banner:
            // with classes [A, FootBannerPart, C] and no banner footer, A gets 0 and C gets 1.
            int index = 0;
            for (Class<?> partClass : registry.classes) {
                Object instance = null;
                try {
                    // Needs a public no-argument constructor; any reflective failure is printed
                    // and leaves instance null, so that class adds no part.
                    instance = partClass.getConstructor().newInstance();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (java.lang.InstantiationException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                if (instance instanceof GoodsDetailPart) {
                    // 没有底部banner数据时跳过该Fragment
                    if (instance instanceof FootBannerPart && mGoodsDetailVo.getBannerfooter() == null) {
                        continue;
                    }
                    GoodsDetailPart fragment = (GoodsDetailPart) instance;
                    // Each part keeps a back-reference to this fragment and to the same model
                    // instance.
                    fragment.parentFragment = this;
                    fragment.goodsDetailVo = mGoodsDetailVo;
                    fragment.infoType = index;
                    fragments.add(fragment);
                }
                index++;
            }
        }
        // Replaces the empty list that onCreate set up.
        mItemFragmentList = fragments;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15763, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Post-increment, so the first page created gets id 0.
        mCurrentPageId = sValidPageId++; // 更新页面ID
        // Registration lets onEventMainThread receive TimedCountVo events; onDestroy undoes it.
        EventProxy.register2(this);

        mItemFragmentList = new ArrayList<>();
        // The parts must exist before onCreateView, which iterates over them.
        arrangeItemSequence();
        for (GoodsDetailPart fragment : mItemFragmentList) {
            fragment.onCreate(savedInstanceState);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 15766, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);

        mRootView = inflater.inflate(R.layout.z1, container, false);
        mRecyclerView = mRootView.findViewById(R.id.d9i);
        for (GoodsDetailPart fragment : mItemFragmentList) {
            // Parts are reset each time the view is created, before their adapters are collected.
            fragment.onReset();
        }
        // Hidden until initItem succeeds; a footer banner error leaves it hidden.
        showRootLayout(false);
        initItem();
        View rootView = mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    /**
     * 收集各ItemFragment的Adapter并初始化列表
     */
    public void initItem() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15781, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Set before the checks so that later events can be handled; a reported banner error
        // clears it again.
        mItemInitFinish = true;
        List<GoodsDetailItemAdapter> adapters = new ArrayList<>();
        boolean exists = false;
        for (GoodsDetailPart fragment : mItemFragmentList) {
            GoodsDetailItemAdapter adapter = null;
            // Each part adds exactly one slot, which is null unless loadType is 1. Slot i
            // therefore lines up with mItemFragmentList index i and with the count that
            // onEventMainThread passes on.
            switch (fragment.loadType) {
                case 1:
                    adapter = fragment.getItemAdapter();
                    break;
                case 2:
                    if (fragment.isFootBanner()) {
                        exists = true;
                    }
                    break;
            }
            adapters.add(adapter);
        }
        // Any loadType 2 footer banner stops the list from being built: the listener gets
        // onLoadError(true) and the root stays invisible. Without a listener the flag stays true
        // and nothing is reported.
        if (exists) {
            if (onLoadListener != null) {
                onLoadListener.onLoadError(true);
                mItemInitFinish = false;
            }
            return;
        }
        showRootLayout(true);
        initRecyclerView(adapters);
    }

    /**
     * ItemFragment加载完成后回调
     *
     * @param fragment 单个ItemFragment
     * @param loadType 该ItemFragment在列表中的位置
     */
    public void onItemLoadFinish(GoodsDetailPart fragment, int loadType) {
        if (PatchProxy.proxy(new Object[]{fragment, loadType}, this, changeQuickRedirect, false, 15782, new Class[]{GoodsDetailPart.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        GoodsDetailItemAdapter adapter = null;
        boolean bannerError = false;
        // The part's own loadType decides what happens, while the loadType argument is only the
        // slot index in mAdapter. Values other than 1 and 2 are ignored, and a loadType 2 part
        // that is not a footer banner changes nothing.
        switch (fragment.loadType) {
            case 1:
                adapter = fragment.getItemAdapter();
                break;
            case 2:
                if (fragment.isFootBanner()) {
                    bannerError = true;
                }
                break;
            default:
                return;
        }
        if (bannerError) {
            if (onLoadListener != null) {
                onLoadListener.onLoadError(true);
                mItemInitFinish = false;
            }
        } else if (mAdapter != null && adapter != null) {
            mAdapter.setItemAdapter(loadType, adapter);
            if (mRecyclerView != null) {
                // Setting the same adapter again makes RecyclerView discard its current views and
                // bind again from the updated slots.
                mRecyclerView.setAdapter(mAdapter);
            }
        }
    }

    //itemView缓存池
    private void initRecyclerView(List<GoodsDetailItemAdapter> itemAdapters) {
        if (PatchProxy.proxy(new Object[]{itemAdapters}, this, changeQuickRedirect, false, 15767, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        mAdapter = new GoodsDetailAdapter();
        mAdapter.setItemAdapter(itemAdapters);
        if (itemAdapters != null) {
            for (GoodsDetailItemAdapter itemAdapter : itemAdapters) {
                if (itemAdapter == null) {
                    continue;
                }
                // Each pair is {viewType, maxViews}. Only two-element pairs with a positive
                // maximum are applied; for example, {5, 10} keeps up to 10 recycled views of type
                // 5 in the shared pool.
                List<int[]> pairs = itemAdapter.getMaxRecyclerCache();
                if (ListUtils.isEmpty(pairs)) {
                    continue;
                }
                for (int[] pair : pairs) {
                    if (pair != null && pair.length == 2 && pair[1] > 0) {
                        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(pair[0], pair[1]);
                    }
                }
            }
        }
        // Each row has two spans.
        GridLayoutManager layoutManager = new GridLayoutManager(null, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // A column size of 1 gives span 2, a full row; a column size of 2 gives span 1, half a
            // row.
            @Override
            public int getSpanSize(int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 15784, new Class[]{Integer.TYPE}, Integer.TYPE);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
                // 根据item的列数计算所占跨度
                return 2 - mAdapter.getColumnSize(position) + 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // 10 dp converted to pixels once, when the decoration is created. It serves both as
            // the extra bottom offset and as the height of the painted band.
            public final int DIVIDER_HEIGHT = DisplayUtils.dpToPx(10.0F);


            /**
             * 获取itemView中元素偏移量。主要核心用于列表最下方的细灰线
             */
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 15786, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean means = drawBottomDivider(parent, view);
                if (means) { // 如果当前item view列表中最后一个位置，底部偏移出一段空间，绘制底部背景与分割线
                    outRect.bottom = DIVIDER_HEIGHT;
                }
            }

            /**
             * 画去列表最下方的细灰线
             */
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 15785, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The band runs from x 0 to the child's right edge and from the child's bottom
                // down DIVIDER_HEIGHT pixels, filling the space reserved in getItemOffsets.
                Rect rectBg = new Rect(0, 0, 0, 0);
                Paint paintBg = new Paint();
                paintBg.setColor(AppHelper.getColor(R.color.ahp));

                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    // -1 is RecyclerView.NO_POSITION; such children have no adapter item to test.
                    if (child == null || -1 == parent.getChildAdapterPosition(child)) {
                        continue;
                    }

                    boolean means = drawBottomDivider(parent, child);
                    if (means) {
                        // 最后一个item view在列表底部偏移出的空余位置， 绘制分割灰色分割线
                        final int top = child.getBottom();
                        rectBg.left = 0;
                        rectBg.top = top;
                        rectBg.right = child.getRight();
                        rectBg.bottom = top + DIVIDER_HEIGHT;
                        c.drawRect(rectBg, paintBg);
                    }
                }
            }

            /**
             * 判断该item view在列表中是否需要绘制底部分割空间
             */
            private boolean drawBottomDivider(RecyclerView parent, View child) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, child}, this, changeQuickRedirect, false, 15787, new Class[]{RecyclerView.class, View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // The view type gives the child adapter the item belongs to, and getChildPosition
                // gives the item's index inside that child.
                final int position = parent.getChildAdapterPosition(child);
                int type = parent.getAdapter().getItemViewType(position);
                int adapterIndex = GoodsDetailAdapter.ViewTypeHelper.getChildIndex(type);
                int itemPosition = mAdapter.getChildPosition(position);
                boolean isBottomItem = false;
                GoodsDetailItemAdapter adapter = mAdapter.getChildAdapter(adapterIndex);
                // Only the last item of a section can get a divider.
                if (adapter != null && adapter.getItemCount() - 1 == itemPosition) {
                    isBottomItem = true;
                }
                if (!isBottomItem) {
                    return false;
                }
                // When another section follows, a type 1 section followed by a type 2 section gets
                // no divider, and a type 4 section never does. The last item of the final section
                // always gets one.
                GoodsDetailItemAdapter nextAdapter = mAdapter.getChildAdapter(adapterIndex + 1);
                if (null != nextAdapter) {
                    switch (adapter.getAdapterType()) {
                        case 1:
                            if (nextAdapter.getAdapterType() == 2) {
                                return false;
                            }
                            break;
                        case 4:
                            return false;
                    }
                }
                return isBottomItem;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setSizeChangedListener(new GoodsDetailRecyclerView.IOnSizeChanged() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSizeChanged(View view, int w, int h, int oldW, int oldH) {
                if (PatchProxy.proxy(new Object[]{view, w, h, oldW, oldH}, this, changeQuickRedirect, false, 15788, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // del is how much the list's height shrank; a shrink of 0 still qualifies, and
                // growth is ignored.
                final int del = oldH - h;
                if (del >= 0) {
                    if (mRecyclerView != null && mVerticalScroll != 0) {
                        // Posted so the scroll runs on a later main-thread pass instead of inside
                        // the size-change callback.
                        mRecyclerView.post(new Runnable() {

                            public static ChangeQuickRedirect changeQuickRedirect;
                            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15789, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                if (mRecyclerView != null) {
                                    // Scrolls by the shrink minus the recorded gap minus 1 dp:
                                    // with a gap of 300 px and a shrink of 800 px this is 500 px
                                    // less 1 dp.
                                    mRecyclerView.smoothScrollBy(0, -mVerticalScroll + del - DisplayUtils.dpToPx(1.0F));
                                }
                                // Cleared even when the view is gone, so the recorded gap is used
                                // at most once.
                                mVerticalScroll = 0;
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        });
                    }
                }
            }
        });
        // Reached only when initItem found no footer banner error.
        if (onLoadListener != null) {
            onLoadListener.onLoadSuccess();
        }
    }

    /**
     * 控制根布局的显示
     *
     * @param show true为VISIBLE，false为INVISIBLE
     */
    private void showRootLayout(boolean show) {
        if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15779, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mRootView != null) {
            // INVISIBLE, unlike GONE, keeps the hidden root taking part in layout.
            mRootView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15768, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        for (GoodsDetailPart fragment : mItemFragmentList) {
            // Parts are told they are shown here and hidden in onStop.
            fragment.onShow();
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15769, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        for (GoodsDetailPart fragment : mItemFragmentList) {
            // Only checks that no part is null; a null entry throws NullPointerException.
            Objects.requireNonNull(fragment);
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15770, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        for (GoodsDetailPart fragment : mItemFragmentList) {
            // onPause passes on to each part's onImageReviewShow.
            fragment.onImageReviewShow();
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15771, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        for (GoodsDetailPart fragment : mItemFragmentList) {
            fragment.onHide();
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15772, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Clearing the root makes showRootLayout do nothing until the view is created again;
        // mRecyclerView and mAdapter keep their references.
        mRootView = null;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15773, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        for (GoodsDetailPart fragment : mItemFragmentList) {
            // Each part's onMessageClick runs here, before this fragment stops receiving events.
            fragment.onMessageClick();
        }
        EventProxy.unregister2(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 15774, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        for (GoodsDetailPart fragment : mItemFragmentList) {
            // Same null check as onResume.
            Objects.requireNonNull(fragment);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15775, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewStateRestored(savedInstanceState);
        for (GoodsDetailPart fragment : mItemFragmentList) {
            // Same null check as onResume.
            Objects.requireNonNull(fragment);
        }
    }

    public long getPageId() {
        return mCurrentPageId;
    }

    public void onEventMainThread(TimedCountVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 15778, new Class[]{TimedCountVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events are dropped before initItem has run, after a reported banner error, or once
        // hasCancelCallback() returns true.
        if (hasCancelCallback() || !mItemInitFinish) {
            return;
        }
        // timestamp carries the page id and count the part index: for page 3, count 2 targets the
        // third part and slot 2.
        if (vo.timestamp == getPageId()) {
            GoodsDetailPart fragment = ListUtils.getItem(mItemFragmentList, vo.count);
            // No part found for the index means the event is ignored.
            if (null != fragment) {
                onItemLoadFinish(fragment, vo.count);
            }
        }
    }

    @Override
    public boolean backPressed() {
        return false;
    }

    @Override
    public BaseFragment getRealFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15783, new Class[0], BaseFragment.class);
        if (result.isSupported) {
            return (BaseFragment) result.result;
        }
        // Returns this fragment, typed as its framework base class.
        return getFrameworkFragment();
    }

    @Override
    public IBaseFragment getIBaseFragment() {
        return this;
    }

    @Override
    public void closeKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15776, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hides the keyboard from whichever view has focus; nothing happens without an attached
        // activity or a focused view.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            KeyboardUtil2.hideKeyboard(getActivity().getCurrentFocus());
        }
    }

    public void onImageReviewShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15777, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passes on to each part's onIWantedClick.
        for (GoodsDetailPart fragment : mItemFragmentList) {
            fragment.onIWantedClick();
        }
    }

    @Override
    public void setOnLoadListener(OnLoadListener onLoadListener) {
        // Stored in the inherited onLoadListener, which initItem, onItemLoadFinish and
        // initRecyclerView report to.
        this.onLoadListener = onLoadListener;
    }

    public void smoothScrollLeftMsgItem(GoodsDetailPart fragment, View mView, int infoType) {
        if (PatchProxy.proxy(new Object[]{fragment, mView, infoType}, this, changeQuickRedirect, false, 15780, new Class[]{GoodsDetailPart.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mRecyclerView == null || mView == null) {
            return;
        }
        // Converts a part and a row within it into a flat adapter position: with child adapters of
        // 3 and 5 items and fragment.infoType 2, an infoType of 1 gives 3 + 5 + 1 = 9. Null slots
        // count as 0.
        int lastPosition = infoType;
        for (int i = 0; i < fragment.infoType; i++) {
            GoodsDetailItemAdapter adapter = mAdapter.getChildAdapter(i);
            lastPosition += adapter == null ? 0 : adapter.getItemCount();
        }
        View view = null;
        // Only children currently attached to the list are searched.
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            if (child != null && mRecyclerView.getChildAdapterPosition(child) == lastPosition) {
                view = child;
                break;
            }
        }
        // Gap between the item's bottom and the list's content bottom; it is 0 when the item is not
        // among the list's children.
        int deltaY = view == null ? 0 : mRecyclerView.getBottom() - mRecyclerView.getPaddingBottom() - view.getBottom();
        // The size listener reads this later and scrolls only when it is non-zero.
        mVerticalScroll = deltaY;
    }

    /**
     * Backs getRealFragment by returning this fragment typed as the framework BaseFragment.
     */
    public com.dortefen.ralsavex.framework.view.BaseFragment getFrameworkFragment() {
        return this;
    }
}
