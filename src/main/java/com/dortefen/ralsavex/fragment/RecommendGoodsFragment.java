/*
 * Shows recommended goods in a two-column grid, reports ad exposures and records the deepest
 * visible row for a trace event. newInstance stores the data; onCreateView builds the RecyclerView
 * with its adapter, spacing decoration and an ExposeReportHelper, computes the visibility baseline
 * mBaseLine and calls refresh to load vo.getInfos() into the adapter. refreshFragment replaces the
 * data later through the same refresh path. As the enclosing scroll view moves, onScrollChanged
 * updates exposures and the running maximum maxShowPosition, and onStop sends one trace event for
 * that position.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Canvas;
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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.order.RecommendGoodsAdapter;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.vo.order.RecommendGoodsListVo;
import com.dortefen.ralsavex.vo.order.RecommendGoodsVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;

import app.util.AdTraceUtils;
import app.util.AppUtil2;
import app.util.LegoUtils2;
import app.ui.text.StatusBarHelper;
import app.util.impl.UtilRegistry;

import java.util.Objects;

@NBSInstrumented
public class RecommendGoodsFragment extends BaseFragment implements View.OnClickListener, IViewModuleInScrollView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by newInstance or refreshFragment; may be null, in which case refresh leaves the adapter
     * unchanged.
     */
    private RecommendGoodsListVo vo;
    private RecommendGoodsAdapter adapter;
    private RecyclerView mRecyclerView;
    /**
     * Screen height in pixels, plus the status bar height when it is translucent; a child counts
     * as seen only if its bottom lies above this line.
     */
    private int mBaseLine;

    /**
     * Half of the gap between neighbouring cells: each side of a gap gets this value, so two
     * columns end up twice this far apart.
     */
    private final int ITEM_OFFSETS = UtilExport.MATH.dp2px(5.0f);

    /**
     * The data is stored straight in the field, not in fragment arguments.
     */
    public static RecommendGoodsFragment newInstance(RecommendGoodsListVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 14613, new Class[]{RecommendGoodsListVo.class}, RecommendGoodsFragment.class);
        if (result.isSupported) {
            return (RecommendGoodsFragment) result.result;
        }
        RecommendGoodsFragment f = new RecommendGoodsFragment();
        f.vo = vo;
        return f;
    }

    private void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14616, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // adapter exists only after onCreateView, so a call before that only stores vo, and
        // onCreateView's own refresh call applies it.
        if (adapter != null && vo != null) {
            if (mExposeReportHelper != null) {
                // The helper is reset before the list contents change.
                mExposeReportHelper.reset();
            }
            adapter.setRecommendGoodsVos(vo.getInfos());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14614, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clicks only feed the instrumentation and auto-track hooks; no app action follows.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14612, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View v = inflater.inflate(R.layout.b9k, container, false);
        mRecyclerView = v.findViewById(R.id.d8n);
        adapter = new RecommendGoodsAdapter();
        mRecyclerView.setAdapter(adapter);
        // Two columns, so adapter position p sits in row p / 2, and even positions are on the
        // left; the decoration below relies on this.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 14619, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (parent == null || parent.getAdapter() == null) {
                    return;
                }
                int pos = parent.getChildAdapterPosition(view);
                // A negative position, as for a view without an adapter position, leaves the
                // offsets untouched.
                if (pos < 0) {
                    return;
                }
                // y is the last row and x this item's row. With 5 items y = 4 / 2 = 2, so position
                // 4 (row 2, left) gets only a right offset, and position 3 (row 1, right) gets
                // left, top and bottom offsets.
                int y = (parent.getAdapter().getItemCount() - 1) / 2;
                int x = pos / 2;
                boolean onLeft = pos % 2 == 0;
                // The last-row check comes first, so with one row (y = 0) items get only the
                // horizontal offset and no bottom offset.
                if (y == x && onLeft) { //左下角
                    outRect.set(0,0, ITEM_OFFSETS,0);
                } else if (y == x) { //右下角
                    outRect.set(ITEM_OFFSETS, 0,0,0);
                } else if (onLeft && x == 0) { //左上角
                    outRect.set(0, 0, ITEM_OFFSETS, ITEM_OFFSETS);
                } else if (x == 0) { //右上角
                    outRect.set(ITEM_OFFSETS, 0, 0, ITEM_OFFSETS);
                } else if (onLeft) { //左中
                    outRect.set(0, ITEM_OFFSETS, ITEM_OFFSETS, ITEM_OFFSETS);
                } else { //右中
                    outRect.set(ITEM_OFFSETS, ITEM_OFFSETS, 0, ITEM_OFFSETS);
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

            }
        });
        ExposeReportHelper helper = new ExposeReportHelper();
        mExposeReportHelper = helper;
        RecyclerView recyclerView = mRecyclerView;
        ExposeReportHelper.OnExposeCallback exposeCallback = new ExposeReportHelper.OnExposeCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onExpose(int start, int end) {
                if (PatchProxy.proxy(new Object[]{start, end}, this, changeQuickRedirect, false, 14620, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Throwable is caught and reported, so a failure while reporting exposure does not
                // propagate out of the callback.
                try {
                    // The range is inclusive of end; null items are skipped.
                    for (int i = start; i <= end; i++) {
                        RecommendGoodsVo pageInfoVo = adapter.getItem(i);
                        if (pageInfoVo != null) {
                            AdTraceUtils.traceAdShow(pageInfoVo, pageInfoVo.getAdTicket());
                        }
                    }
                } catch (Throwable e) {
                    AppUtil2.reportCatchException("ExposeException %s", e.getMessage());
                }
            }
        };
        Objects.requireNonNull(helper);
        // Binds the list and callback to the helper and fills in the screen bounds once
        if (!PatchProxy.proxy(new Object[]{recyclerView, exposeCallback}, helper, ExposeReportHelper.changeQuickRedirect, false, 90140, new Class[]{RecyclerView.class, ExposeReportHelper.OnExposeCallback.class}, Void.TYPE).isSupported) {
            helper.exposeCallback = exposeCallback;
            helper.scrollTarget = recyclerView;
            helper.exposeView = recyclerView;
            // Display sizes are filled only while zero, so an already set size is kept. With the
            // translucent status bar, for example, 1920 + 72 gives 1992.
            if (helper.displayHeight == 0) {
                int screenHeight;
                if (StatusBarHelper.isStatusBarSupportTranslucent()) {
                    screenHeight = UtilRegistry.getDeviceUtil().getDisplayHeight() + StatusBarHelper.getStatusBarHeight();
                } else {
                    screenHeight = UtilRegistry.getDeviceUtil().getDisplayHeight();
                }
                helper.displayHeight = screenHeight;
            }
            if (helper.displayWidth == 0) {
                helper.displayWidth = UtilRegistry.getDeviceUtil().getDisplayWidth();
            }
        }
        // Same formula as the helper's displayHeight, so the visibility baseline matches the
        // exposure bounds.
        if (StatusBarHelper.isStatusBarSupportTranslucent()) {
            int height = UtilRegistry.getDeviceUtil().getDisplayHeight() + StatusBarHelper.getStatusBarHeight();
            mBaseLine = height;
        } else {
            mBaseLine = UtilRegistry.getDeviceUtil().getDisplayHeight();
        }
        // Loads any data already given through newInstance.
        refresh();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return v;
    }

    /**
     * Only ever grows, and onStop uses it as an index into vo.getInfos().
     */
    private int maxShowPosition;
    /**
     * Reused buffer for getLocationOnScreen, so scrolling does not allocate.
     */
    private final int[] location = new int[2];

    @Override
    public void onScrollChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14618, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getZZActivity() == null || mRecyclerView == null) {
            return;
        }
        // Exposure is refreshed even when no child passes the check below.
        if (mExposeReportHelper != null) {
            mExposeReportHelper.refreshExpose();
        }
        int index = 0;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View childView = mRecyclerView.getChildAt(i);
            childView.getLocationOnScreen(location);
            // Example: with mBaseLine 1992, a child at y 1800 with height 250 ends at 2050, which
            // is not below the line, so the loop stops there.
            boolean canSee = location[1] + childView.getMeasuredHeight() < mBaseLine;
            if (canSee) {
                // index is a child index among the laid-out children and stays 0 when no child is
                // fully above the baseline.
                index = i;
            } else {
                break;
            }
        }
        maxShowPosition = maxShowPosition < index ? index : maxShowPosition;
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14617, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        // The guard checks that the data holds an item at maxShowPosition and that it is non-null
        // before the event is sent; the position is sent as a string.
        if (adapter != null && vo != null && vo.getInfos() != null && vo.getInfos().size() > maxShowPosition && vo.getInfos().get(maxShowPosition) != null) {
            RecommendGoodsVo data = vo.getInfos().get(maxShowPosition);
            LegoUtils2.sendTraceWith3Params("PAGEORDER", "RECOMMENDITEMSHOW", "infoId", data.getInfoId(), "metric", data.getMetric(), "position", new StringBuilder("").append(maxShowPosition).toString());
        }
        // Runs on every stop, whether or not the trace event was sent.
        AdTraceUtils.initLego();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14610, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Replaces the data and reapplies it; before onCreateView only the field changes.
     */
    public void refreshFragment(RecommendGoodsListVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 14615, new Class[]{RecommendGoodsListVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.vo = vo;
        refresh();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14611, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Null until onCreateView creates it, which is why refresh and onScrollChanged check it first.
     */
    private ExposeReportHelper mExposeReportHelper;
}
