/*
 * Shows the home page's auto-scrolling banner row. After the base class stores the latest
 * BestChoiceHomeVo, onBindViewHolder copies its banner list and setViewData builds one rounded
 * Fresco image per entry, then hands them to the ZZAutoScrollContainer with scroll, exposure and
 * click handling. The image list, mActBannerList and the indicator share one index order, so an
 * index from the container picks both the view and its BannerVo. Auto-scrolling is started and
 * stopped from onStart, onPause and a listener on the parent's RecyclerView. Each method first
 * offers the call to PatchProxy and returns early when it reports the call as supported.
 */
package com.ralsavex.bestchoice.component;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CircleIndicatorView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.bestchoice.vo.BannerVo;
import com.ralsavex.bestchoice.vo.BestChoiceHomeVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.autoscroll.IClickItemListener;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.util.text.StringUtils2;
import app.autoscroll.AutoScrollAdapter;
import app.tracking.zpm.ZpmTracker;
import app.router.RouteHelper;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 优品-中通Banner
 */
public class BestChoiceBannerFragment extends BestChoiceBaseChildSingleFragment implements Observer<BestChoiceHomeVo> {

    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Null until onCreateViewHolder runs, which is why visibleStateChanged, onPause and onStart
     * check it before use.
     */
    private ZZAutoScrollContainer mBannerContainer;
    
    private CircleIndicatorView mPositionView;
    
    /**
     * banner数据
     */
    private List<BannerVo> mActBannerList;
    
    /**
     * 图片圆角值
     */
    private int DP_5;

    /**
     * banner宽度
     */
    private int mBannerWidth;

    /**
     * 界面可视状态
     */
    private boolean lastVisibleState = false;


    /**
     * Banner indexes whose exposure was already reported since the last bind, so each index is
     * reported at most once per bind.
     */
    private Set<Integer> showBannerIndexSet = new HashSet<>();

    /**
     * Expects mActBannerList to be non-empty; onBindViewHolder returns before calling this when
     * the list is empty. The container is given a fresh view list on every bind.
     */
    private void setViewData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39074, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mPositionView.setCount(mActBannerList.size());
        ArrayList<ZZSimpleDraweeView> views = new ArrayList<>();
        for (int i = 0; i < mActBannerList.size(); i++) {
            BannerVo item = UtilExport.ARRAY.getItem(mActBannerList, i);
            ZZSimpleDraweeView image = new ZZSimpleDraweeView(mBannerContainer.getContext());
            // Height is the width divided by 4.68 and truncated, e.g. a 984 px width gives 984 /
            // 4.68 = 210.25, so 210 px.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mBannerWidth, (int) ((float) mBannerWidth / 4.68f));
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setCornersRadius(DP_5);
            image.setLayoutParams(layoutParams);
            image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            image.getHierarchy().setRoundingParams(roundingParams);
            // The image URL is requested at the banner width, and animated images autoplay; the
            // adapter below then starts and stops those animations per position.
            DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(UIImageUtils.getImageUrl(item.getPicUrl(), mBannerWidth)).setOldController(image.getController()).setAutoPlayAnimations(true).build();
            image.setController(controller);
            views.add(image);
            // An empty title falls back to a fixed label, so click tracking always gets a
            // sortName.
            String title = UtilExport.STRING.isEmpty(item.getTitle()) ? "中通banner" : item.getTitle();
            ZPMManager.instance.bindSortBoxLegacy(image, i);
            ClickCommonParams.ClickParamsBuilder clickParamsBuilder = new ClickCommonParams.ClickParamsBuilder();
            clickParamsBuilder.sortName = title;
            clickParamsBuilder.jumpUrl = item.getJumpUrl();
            ZPMManager.instance.bindClickCommonParams(image, clickParamsBuilder.build());
        }
        mBannerContainer.setItems(views, new AutoScrollAdapter() {

            // Layout positions whose animation was started since the last scroll end.
            public final HashSet<Integer> loadedIndexes = new HashSet<>();

            @Override
            public void beforeDrawView(Canvas canvas, View view, int index, float pos, int layoutPos, int width, boolean isHorizontal) {
                if (PatchProxy.proxy(new Object[]{canvas, view, Integer.valueOf(index), Float.valueOf(pos), Integer.valueOf(layoutPos), Integer.valueOf(width), Byte.valueOf(isHorizontal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39080, new Class[]{Canvas.class, View.class, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Starts each position's animation once, not on every frame drawn while scrolling.
                if (!loadedIndexes.contains(layoutPos)) {
                    UIImageUtils.startAnimation(UtilExport.ARRAY.getItem(views, layoutPos));
                    loadedIndexes.add(layoutPos);
                }
                super.beforeDrawView(canvas, view, index, pos, layoutPos, width, isHorizontal);
            }

            @Override
            public void onScroll(float pos, float index) {
                if (PatchProxy.proxy(new Object[]{Float.valueOf(pos), Float.valueOf(index)}, this, changeQuickRedirect, false, 39079, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                mPositionView.setCurrentPercent(index);
            }

            @Override
            public void onScrollEnd(int index) {
                if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 39081, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Stops every started animation except the one at the page the scroll settled on.
                // Clearing the set lets positions drawn during the next scroll start their
                // animations again.
                for (Integer loadedIndex : loadedIndexes) {
                    if (index != loadedIndex) {
                        UIImageUtils.stopAnimation(UtilExport.ARRAY.getItem(views, loadedIndex));
                    }
                }
                loadedIndexes.clear();
                // The first time the scroll settles on an index during this bind, reports an
                // exposure with the banner's jump URL and index. An index with no BannerVo is
                // marked as seen but not reported.
                if(!showBannerIndexSet.contains(index)) {
                    showBannerIndexSet.add(index);
                    BannerVo data = UtilExport.ARRAY.getItem(mActBannerList, index);
                    if(data != null) {
                        HashMap<String, String> statMap = new HashMap<>();
                        statMap.put("url", data.getJumpUrl());
                        statMap.put("index", String.valueOf(index));
                        // Uses the same section id that onCreateViewHolder binds to the container.
                        ZpmTracker.INSTANCE.trackExposure(getParentFragment(), new AreaExposureCommonParams().setSectionId("105").setExtraCustomParams(statMap));
                    }
                }

            }
        });
        mBannerContainer.setOnClickItemListener(new IClickItemListener() {

            @Override
            public void onClickItem(int index) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 39082, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The click is tracked on the tapped image before navigating; if no BannerVo
                // exists at that index, nothing is navigated.
                AutoTrackClick.INSTANCE.autoTrackOnClick(UtilExport.ARRAY.getItem(views, index));
                BannerVo data = UtilExport.ARRAY.getItem(mActBannerList, index);
                if (data != null) {
                    RouteHelper.parseRouteBusFromString(data.getJumpUrl()).navigate(mBannerContainer.getContext());
                }
            }
        });
    }

    /**
     * Acts only when the reported state differs from the last one. Because lastVisibleState starts
     * false, an initial "not visible" report does nothing.
     */
    private void visibleStateChanged(boolean show) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39071, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mBannerContainer == null) {
            return;
        }
        if (lastVisibleState != show) {
            lastVisibleState = show;
            if (show) {
                mBannerContainer.enterScreen();
            } else {
                mBannerContainer.exitScreen();
            }
        }
    }

    @Override
    public void onBindViewHolder(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 39073, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty banner list collapses the item and returns early, leaving the container's
        // earlier items untouched.
        if(UtilExport.ARRAY.isEmpty(mBestChoiceHomeVo.getBanner())) {
            setVisibility(view, false);
            return;
        }
        this.setVisibility(view, true);
        mActBannerList = mBestChoiceHomeVo.getBanner();
        // Cleared so each banner of the new data is reported once more.
        showBannerIndexSet.clear();
        setViewData();
        isSizeChange = false;
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39070, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        // On a screen where 1 dp is 3 px, DP_5 is 15 px and a 1080 px display gives a banner width
        // of 1080 - 96 = 984 px.
        DP_5 = UtilExport.MATH.dp2px(5.0f);
        mBannerWidth = UtilExport.DEVICE.getDisplayWidth() - UtilExport.MATH.dp2px(32.0f);
        // Runs before the early return, so initialization is reported even when there is no parent
        // RecyclerView.
        notifyInitializeFinish(1);
        if (getParentFragment() == null || getParentFragment().getRecyclerView() == null) {
            return;
        }
        getParentFragment().getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)}, this, changeQuickRedirect, false, 39078, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Only a LinearLayoutManager is handled; other layout managers leave the banner's
                // scroll state unchanged.
                if (layoutManager instanceof LinearLayoutManager) {
                    int fcvp = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                    // The banner counts as visible unless the first completely visible position
                    // equals the value StringUtils2.itemCountMinus returns for an offset of 1.
                    boolean visible = fcvp != StringUtils2.itemCountMinus(recyclerView, 1);
                    visibleStateChanged(visible);
                    ZLog.traceMessage("fcvp = " + fcvp + " itemCount =" + recyclerView.getAdapter().getItemCount());
                }
            }
        });
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 39072, new Class[]{ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Inflated without attaching to parent. The indicator is set to follow touch so it tracks
        // drags as well as auto-scrolling.
        View layout = StringUtils2.inflateViewWithAttach(parent, R.layout.x5, parent, false);
        mBannerContainer = layout.findViewById(R.id.i6);
        mPositionView = layout.findViewById(R.id.k_);
        mPositionView.setIsFollowTouch(true);
        // Registers the container under the section id that the exposure reports in onScrollEnd
        // use.
        ZPMManager.instance.bindSectionBox(mBannerContainer, "105");
        return layout;
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39075, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.onPause runs first, so the base class clears its resume flag and dispatches
        // visibility before auto-scrolling stops.
        super.onPause();
        if (mBannerContainer != null) {
            mBannerContainer.exitScreen();
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39076, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        if (mBannerContainer != null) {
            mBannerContainer.enterScreen();
        }
    }
}
