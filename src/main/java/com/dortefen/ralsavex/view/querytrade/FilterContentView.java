/*
 * A drop-down filter panel that holds four child panels (city, category, sort, price) over a
 * dimmed background, and passes the user's choices to a TabSelectedClickListener. setViewClick
 * opens one panel with a slide-down and fade-in, or closes it again, and lastIndex remembers which
 * panel is open. When a child panel reports a pick through SearchTabListener, the open panel is
 * hidden first, and the choice is passed on only from the hide listener's onAnimationEnd. Sorting
 * by distance first needs fine-location permission; once it is granted, the forwarding is wrapped
 * in a TaskModel, posted through EventProxy and run later in eventCallBackMainThread. The public
 * setDefault must be called before any pick can arrive, because it registers this view as every
 * child's item listener.
 */
package com.dortefen.ralsavex.view.querytrade;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.view.search.CateListView;
import com.dortefen.ralsavex.view.search.CityListViewV2;
import com.dortefen.ralsavex.view.search.LocationInterface;
import com.dortefen.ralsavex.view.search.SearchTabListener;
import com.dortefen.ralsavex.view.search.SortListView;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;

import app.event.TaskModel;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.util.AnimationHelper;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.ViewHideAnimatorListener;
import app.util.VisibilityAnimatorListener;

import java.util.Map;

/**
 * Each method first calls PatchProxy.proxy. When the result reports isSupported, the body is
 * skipped, and non-void methods return result.result instead.
 */
public class FilterContentView extends FrameLayout implements SearchTabListener, IEventCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "FilterContentView";
    SortListView mSortListView;
    private CityListViewV2 mCityListView;
    private CateListView mCateListView;
    private QueryTradePriceFilterView mPriceFilterView;
    private View mBackground;
    /**
     * The two hide animators are kept so that showAnimation can end them if they are still running
     * when a new panel opens.
     */
    private Animator mHidePanelAnimator;
    private Animator mHideBackgroundAnimator;
    /**
     * Array slot order is the panel index used by setViewClick, showAnimation and hideAnimation: 0
     * city, 1 category, 2 sort, 3 price. Indexes 0 to 2 also match the type codes that onClick
     * switches on.
     */
    private View[] contentView;
    /**
     * -1 means no panel is open; hideAnimation checks it first and returns early.
     */
    private int lastIndex = -1;
    /**
     * Can be null; every use below checks for null first.
     */
    TabSelectedClickListener mTabSelectedClickListener;

    /**
     * All three constructors end in initView, so the children and the background exist however the
     * view is created.
     */
    public FilterContentView(Context context) {
        super(context);
        initView(context);
    }

    public FilterContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FilterContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Puts the sort list back on the item it had selected before. The permission-denied path in
     * onClick does the same for a refused distance sort.
     */
    public void backToSortLastSelectedItem() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32326, new Class[0], void.class).isSupported) {
            return;
        }
        if (mSortListView != null) {
            mSortListView.backToSortLastSelectedItem();
        }
    }

    /**
     * Resets all four children without registering item listeners. Its sort labels list highest
     * price before lowest, but each label keeps the same code as in the public setDefault (highest
     * 3, lowest 2), so only the display order differs.
     */
    private void setDefault() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32330, new Class[0], void.class).isSupported) {
            return;
        }
        mCityListView.setDefault();
        mCateListView.setDefault();
        mSortListView.setDefault(new String[]{"默认排序", "价格最高", "价格最低", "离我最近"}, new int[]{0, 3, 2, 4});
        mPriceFilterView.setDefault();
    }

    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 32318, new Class[]{Context.class}, void.class).isSupported) {
            return;
        }
        // The layout is attached to this view itself, so the ids below are looked up among its
        // children.
        inflate(context, R.layout.b19, this);
        setFocusableInTouchMode(true);
        // The order of assignment below fixes the panel indexes that callers pass to setViewClick.
        contentView = new View[4];
        mCityListView = findViewById(R.id.c3j);
        mCateListView = findViewById(R.id.c3i);
        mSortListView = findViewById(R.id.c3l);
        mPriceFilterView = findViewById(R.id.c3k);
        contentView[0] = mCityListView;
        contentView[1] = mCateListView;
        contentView[2] = mSortListView;
        contentView[3] = mPriceFilterView;
        mBackground = findViewById(R.id.a6n);
        // A tap on the dimmed area closes the open panel without passing on any pick. With a null
        // listener, onTabHide receives true as its third argument.
        mBackground.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32335, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                hideAnimation(null);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Reports true only while a view Animation on the background is attached and has not ended.
     * The ObjectAnimators started in this class are property animators and do not set
     * getAnimation.
     */
    private boolean isAnim() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32324, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        Animation animation = mBackground.getAnimation();
        return animation != null && !animation.hasEnded();
    }

    /**
     * Called by setViewClick after lastIndex has already been set to index. Returns without doing
     * anything if isAnim reports a running animation.
     */
    private void showAnimation(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 32323, new Class[]{Integer.TYPE}, void.class).isSupported) {
            return;
        }
        if (isAnim()) {
            return;
        }
        // end() jumps a running hide to its final state and runs its end listeners now, so a hide
        // from before cannot finish on top of the panel being shown.
        if (mHidePanelAnimator != null && mHidePanelAnimator.isRunning()) {
            mHidePanelAnimator.end();
        }
        if (mHideBackgroundAnimator != null && mHideBackgroundAnimator.isRunning()) {
            mHideBackgroundAnimator.end();
        }
        View view = contentView[index];
        View background = mBackground;
        if (!PatchProxy.proxy(new Object[]{view, background}, null, AnimationHelper.changeQuickRedirect, true, 28716, new Class[]{View.class, View.class}, void.class).isSupported) {
            // Slide the panel down from above its own height
            if (!PatchProxy.proxy(new Object[]{view}, null, AnimationHelper.changeQuickRedirect, true, 28717, new Class[]{View.class}, void.class).isSupported) {
                view.setVisibility(View.VISIBLE);
                int height = view.getHeight();
                if (height == 0) {
                    // Not laid out yet: use the height kept in the tag, else 300dp
                    Object tag = view.getTag();
                    if (tag != null) {
                        // Any value stored in the panel's tag must be an Integer height in pixels,
                        // or this cast throws. The 300dp fallback gives 900 pixels at density 3,
                        // because 900.5 is truncated.
                        height = (Integer) tag;
                    } else {
                        height = (int) (AppHelper.appContext.getResources().getDisplayMetrics().density * 300.0F + 0.5F);
                    }
                }
                // Duration scales with the height, clamped to 300..600 ms
                long duration = (long) (height * 1.0F / DisplayUtils.dpToPx(260.0F) * 400.0F);
                if (duration < 300L) {
                    duration = 300L;
                } else if (duration > 600L) {
                    duration = 600L;
                }
                // Starting at -height places the panel fully above its resting spot, and it slides
                // down to 0.
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -height, 0.0F);
                animator.setDuration(duration);
                animator.start();
            }
            // Fade the background in
            if (!PatchProxy.proxy(new Object[]{background}, null, AnimationHelper.changeQuickRedirect, true, 28715, new Class[]{View.class}, void.class).isSupported) {
                background.setVisibility(View.VISIBLE);
                ObjectAnimator animator = ObjectAnimator.ofFloat(background, "alpha", 0.0F, 1.0F);
                animator.setDuration(400L);
                animator.start();
            }
        }
    }

    /**
     * Closes the panel at lastIndex. The listener is how onClick and onTabClick pass a pick on
     * once the panel is hidden.
     */
    private void hideAnimation(Animator.AnimatorListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 32325, new Class[]{Animator.AnimatorListener.class}, void.class).isSupported) {
            return;
        }
        if (lastIndex == -1) {
            if (listener != null) {
                // Even when no panel is open, the listener still runs at once, with a null
                // animation, so a pick is never dropped.
                listener.onAnimationEnd(null);
            }
            return;
        }
        if (mTabSelectedClickListener != null) {
            // The host is told before the animation starts. The third argument is true only for
            // hides with no listener, such as a background tap or a second tap on the same tab.
            mTabSelectedClickListener.onTabHide(contentView[lastIndex], lastIndex, listener == null);
        }
        View view = contentView[lastIndex];
        View background = mBackground;
        if (!PatchProxy.proxy(new Object[]{view, background, listener}, null, AnimationHelper.changeQuickRedirect, true, 28713, new Class[]{View.class, View.class, Animator.AnimatorListener.class}, void.class).isSupported) {
            // Slide the panel up out of sight
            if (!PatchProxy.proxy(new Object[]{view, listener}, null, AnimationHelper.changeQuickRedirect, true, 28714, new Class[]{View.class, Animator.AnimatorListener.class}, void.class).isSupported) {
                // The slide-up distance uses the panel's current measured height, not the tag
                // fallback used when showing.
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0.0F, -view.getHeight());
                animator.setDuration(400L);
                animator.addListener(new ViewHideAnimatorListener(listener, view));
                mHidePanelAnimator = animator;
                animator.start();
            }
            // Fade the background out
            if (!PatchProxy.proxy(new Object[]{background}, null, AnimationHelper.changeQuickRedirect, true, 28712, new Class[]{View.class}, void.class).isSupported) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(background, "alpha", 1.0F, 0.0F);
                animator.setDuration(400L);
                animator.addListener(new VisibilityAnimatorListener(background));
                mHideBackgroundAnimator = animator;
                animator.start();
            }
        }
        // Cleared at once, not when the animation ends, so a setViewClick during the hide is
        // treated as opening a new panel.
        lastIndex = -1;
    }

    /**
     * Type 0 is a city pick, 1 a category pick and 2 a sort pick. Any other type hides the panel
     * and passes nothing on.
     */
    @Override
    public void onClick(final int type, @NonNull String tabName, final String value, final String showName,
            final boolean stat) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), tabName, value, showName, stat ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 32331, new Class[]{Integer.TYPE, String.class, String.class, String.class, Boolean.TYPE}, void.class).isSupported) {
            return;
        }
        hideAnimation(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 32336, new Class[]{Animator.class}, void.class).isSupported) {
                    return;
                }
                if (mTabSelectedClickListener != null) {
                    switch (type) {
                        case 0:
                            mTabSelectedClickListener.onCitySelect(value, showName, stat);
                            break;
                        case 1:
                            mTabSelectedClickListener.onCategorySelect(value, showName, stat);
                            break;
                        case 2:
                            // "4" is the code paired with the 离我最近 (nearest to me) label in
                            // setDefault, so this sort needs the fine-location permission.
                            if ("4".equals(value)) {
                                //判断权限
                                SystemPermissionChecker checker = SystemPermissionChecker.INSTANCE;
                                UsageScene searchFilter = ZZPermissions.Scenes.searchFilter;
                                // If permission is already granted, the code skips this block and
                                // calls onSortSelect directly below.
                                if (!checker.isPermissionGranted(getContext(), searchFilter.sceneId, "android.permission.ACCESS_FINE_LOCATION")) {
                                    //提示权限
                                    if (getContext() instanceof Activity) {
                                        checker.requestPermissions(
                                                (FragmentActivity) getContext(),
                                                RequestParams.obtain().setUsageScene(searchFilter)
                                                        .addPermission(new PermissionInfo2("android.permission.ACCESS_FINE_LOCATION", PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.FINE_LOCATION.title, "筛选"))),
                                                new OnPermissionResultCallback<Boolean>() {
                                                    @Override
                                                    public void onResult(Boolean isGranted) {
                                                        if (PatchProxy.proxy(new Object[]{isGranted}, this, changeQuickRedirect, false, 32337, new Class[]{Boolean.class}, void.class).isSupported) {
                                                            return;
                                                        }
                                                        // When permission is granted, the sort pick is
                                                        // posted as a TaskModel whose callback is this view.
                                                        // eventCallBackMainThread then runs it, and the
                                                        // activity is marked busy until then.
                                                        if (isGranted) {
                                                            TaskModel taskModel = new TaskModel();
                                                            taskModel.setCallBack(FilterContentView.this);
                                                            taskModel.task = new Runnable() {
                                                                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                                                                @Override
                                                                public void run() {
                                                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32339, new Class[0], void.class).isSupported) {
                                                                        return;
                                                                    }
                                                                    NBSRunnableInstrumentation.preRunMethod(this);
                                                                    if (mTabSelectedClickListener != null) {
                                                                        mTabSelectedClickListener.onSortSelect(value, showName, stat);
                                                                    }
                                                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                                                }
                                                            };
                                                            EventProxy.postModuleEvent(taskModel);
                                                            if (getContext() instanceof BaseActivity) {
                                                                ((BaseActivity) getContext()).setOnBusy(true);
                                                            }
                                                        } else {
                                                            // When permission is refused, the sort list goes
                                                            // back to its earlier item, so the distance option
                                                            // does not stay shown as chosen.
                                                            if (mSortListView != null) {
                                                                mSortListView.backToSortLastSelectedItem();
                                                            }
                                                        }
                                                    }
                                                });
                                    }
                                    return;
                                }
                            }
                            mTabSelectedClickListener.onSortSelect(value, showName, stat);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Comes from the price panel; value and showName are not used. A null params map hides the
     * panel but passes nothing on.
     */
    @Override
    public void onTabClick(final int type, @NonNull final String value, final Map<String, String> params,
            final String showName, final boolean isReset) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), value, params, showName, isReset ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 32332, new Class[]{Integer.TYPE, String.class, Map.class, String.class, Boolean.TYPE}, void.class).isSupported) {
            return;
        }
        hideAnimation(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 32340, new Class[]{Animator.class}, void.class).isSupported) {
                    return;
                }
                super.onAnimationEnd(animation);
                if (mTabSelectedClickListener != null && params != null) {
                    // Passes the "minPrice", "maxPrice" and "selPrice" entries in that order. The
                    // last flag is true only when "isNew" is exactly "1"; a missing or other value
                    // gives false.
                    mTabSelectedClickListener.onFilterSelect(params.get("minPrice"), params.get("maxPrice"),
                            params.get("selPrice"), "1".equals(params.get("isNew")));
                }
            }
        });
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    /**
     * Receives the TaskModel posted after a permission grant. It clears the busy flag, then runs
     * the task, which calls onSortSelect. Any other kind of event is ignored.
     */
    @Override
    public void eventCallBackMainThread(final CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 32333, new Class[]{CallbackEvent.class}, void.class).isSupported) {
            return;
        }
         if (event instanceof TaskModel) {
             if(getContext() instanceof BaseActivity){
                 ((BaseActivity)getContext()).setOnBusy(false);
             }
             final Runnable er = ((TaskModel)event).task;
             if (er != null) {
                 er.run();
             }
        }
    }

    /**
     * Checks the background, not a panel. The background is made visible when a panel opens and
     * set to GONE when setViewClick switches panels.
     */
    public boolean isShow() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32321, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return mBackground.getVisibility() == View.VISIBLE;
    }

    /**
     * Only the city list gets these lifecycle calls; the host is expected to call onStart and
     * onStop from its own lifecycle.
     */
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32319, new Class[0], void.class).isSupported) {
            return;
        }
        if (mCityListView != null) {
            mCityListView.onStart();
        }
    }

    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32320, new Class[0], void.class).isSupported) {
            return;
        }
        if (mCityListView != null) {
            mCityListView.onStop();
        }
    }

    /**
     * Passes the location to the city list; isLoadDatas goes through unchanged.
     */
    public void setCityLocation(LocationAddressVo vo, boolean isLoadDatas) {
        if (PatchProxy.proxy(new Object[]{vo, isLoadDatas ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 32327, new Class[]{LocationAddressVo.class, Boolean.TYPE}, void.class).isSupported) {
            return;
        }
        if (mCityListView != null) {
            mCityListView.setLocation(vo, isLoadDatas);
        }
    }

    public void setCityReloadLocationListener(LocationInterface listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 32328, new Class[]{LocationInterface.class}, void.class).isSupported) {
            return;
        }
        if (mCityListView != null) {
            mCityListView.setReloadLocationListener(listener);
        }
    }

    /**
     * A null or empty value lets that child pick its own default, and the price panel is always
     * reset. Until this runs, no child has this view as its item listener, so picks never reach
     * onClick or onTabClick.
     */
    public void setDefault(String cateValue, String cityValue, String sortValue) {
        if (PatchProxy.proxy(new Object[]{cateValue, cityValue, sortValue}, this, changeQuickRedirect, false, 32329, new Class[]{String.class, String.class, String.class}, void.class).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(cateValue)) {
            mCateListView.setDefault();
        } else {
            mCateListView.setDefault(cateValue);
        }
        if (TextUtils.isEmpty(cityValue)) {
            mCityListView.setDefault();
        } else {
            mCityListView.setDefault(cityValue);
        }
        if (TextUtils.isEmpty(sortValue)) {
            // Here the labels read lowest price then highest, with codes 2 and 3. A non-empty
            // sortValue is passed on as the item to select first.
            mSortListView.setDefault(new String[]{"默认排序", "价格最低", "价格最高", "离我最近"}, new int[]{0, 2, 3, 4});
        } else {
            mSortListView.setDefault(new String[]{"默认排序", "价格最低", "价格最高", "离我最近"}, new int[]{0, 2, 3, 4}, sortValue);
        }
        mPriceFilterView.setDefault();
        mCityListView.setOnItemClickListener(this);
        mCateListView.setOnItemClickListener(this);
        mSortListView.setOnItemClickListener(this);
        mPriceFilterView.setOnItemClickListener(this);
    }

    public void setTabSelectedClickListener(TabSelectedClickListener tabSelectedClickListener) {
        this.mTabSelectedClickListener = tabSelectedClickListener;
    }

    /**
     * Example: with panel 1 open, index 1 closes it with animation. Index 2 instead hides panel 1
     * and the background at once, with no animation and no onTabHide, then opens panel 2.
     */
    public void setViewClick(int index, boolean click) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), click ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 32322, new Class[]{Integer.TYPE, Boolean.TYPE}, void.class).isSupported) {
            return;
        }
        if (lastIndex == index) {
            hideAnimation(null);
        } else {
            if (lastIndex != -1) {
                // The background is set to GONE only briefly; showAnimation makes it visible again
                // and fades it in from alpha 0.
                mBackground.setVisibility(GONE);
                contentView[lastIndex].setVisibility(GONE);
            }
            lastIndex = index;
            showAnimation(index);
        }
    }

    /**
     * onTabHide fires as a hide begins. The four select callbacks fire only from the hide
     * listener's onAnimationEnd, and a distance sort waits further for permission.
     */
    public interface TabSelectedClickListener {
        void onTabHide(View view, int filterIndex, boolean anim);

        void onCategorySelect(String shortName, String name, boolean isReset);

        void onCitySelect(String shortName, String name, boolean isReset);

        void onSortSelect(String shortName, String name, boolean isReset);

        void onFilterSelect(String price, String content, String showStr, boolean openNoReason);
    }
}
