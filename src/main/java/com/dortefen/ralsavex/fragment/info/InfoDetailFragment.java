/*
 * Shows one item's detail page as a stack of section fragments rendered through a single
 * RecyclerView, with bottom bar controllers, a quick-chat panel, a timed bubble, a back-to-top
 * button and handling for returns from payment. onCreate registers for bus events and nested
 * fragment lifecycle callbacks. onCreateView builds the base layout, wires the controllers in
 * initView, creates the sections and then posts the extra-data request, whose reply arrives in
 * eventCallBackMainThread and is pushed into controllers and sections. The bubble flags are shared
 * by the countdown timer, like events and the extra-data reply. The payment events and onResume
 * share mJumpToWxPay and mWxPayExtData, so their order decides whether the order detail page opens
 * on return.
 */
package com.dortefen.ralsavex.fragment.info;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.GoodsDetailRecyclerView;
import com.dortefen.ralsavex.fragment.BaseGoodsDetailFragment;
import com.dortefen.ralsavex.fragment.goods.IGoodsDetailController;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.fragment.neko.ParentAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.function.base.IBackPress;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.GoodsDetailMarqueeView;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.preview.LocalMediaView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import app.event.OrderButtonVo;
import app.event.PayExtVo;
import app.event.ReportInfoVo;
import app.model.request.InfoExtraParams;
import app.model.request.ItemVo2;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.neko.page.BaseNekoFragment;
import app.neko.page.ModuleDescriptor;
import info.detail.bottom.DetailPanelRegistry;
import info.detail.bottom.InfoBottomController;
import info.detail.bottom.InfoBottomController2;
import info.detail.bottom.InfoBottomController3;
import info.detail.bottom.InfoBottomController4;
import info.detail.bottom.InfoDetailBaseFragment2;
import info.detail.bottom.InfoDetailCommentController;
import info.detail.bottom.InfoDetailHeaderAdapter;
import info.detail.bottom.QuickChatPanel;
import app.pay.PayParamUtils;
import app.util.AbTestManager;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.KeyboardUtil2;
import app.util.TextSpanUtils;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
@RouteParam(checkSuper = true)
public class InfoDetailFragment extends InfoDetailBaseFragment implements IBackPress, IEventCallBack, View.OnClickListener, KeyboardUtil.OnKeyboardShowingListener {


    private ZZImageView mImgToTop;
    /**
     * Set by the scroll listener once the accumulated scroll passes the threshold;
     * setImageToTopVisible reads it so the button only comes back after the keyboard closes if the
     * list is still scrolled far enough.
     */
    private boolean mIsImgToTopAvailable;
    private GoodsDetailMarqueeView mMarqueeView;
    private View layoutBubble;
    private View mViewOtherHasOrder;
    /**
     * Never null after iniArguments, which substitutes an empty InfoDetailVo, so later code
     * dereferences it without checks.
     */
    private InfoDetailVo mInfoDetail;
    /** 是否展示气泡 */
    private boolean isShowBubble = true;
    private boolean isLiked;
    /**
     * Null when the page was opened with IS_FROM_QUERY_TRADE, because initView then creates
     * neither this nor mBottomMenu.
     */
    private InfoDetailReplayController mBottomReply;
    private IBottomController mBottomMenu;
    private QuickChatPanel dialogueController;
    private InfoDetailExtraVo mInfoDetailExtra;
    /**
     * Consumed once: eventCallBackMainThread clears it before scheduling the scroll, so later
     * extra-data replies do not scroll to the comments again.
     */
    private String mCommentId;
    // 是否由 IS_FROM_QUERY_TRADE 参数打开
    private boolean isFromQueryTrade;
    /** 气泡是否展示过 */
    private boolean isBubbleShowed = false;
    /** 气泡正在展示中 */
    private boolean isBubbleShowing = false;
    private LottieAnimationView mSendSuccess;
    private GoodsDetailRecyclerView mInfoRecyclerView;
    /**
     * Mirrors the last onKeyboardShowing value; while true, scrolling updates only the
     * availability flag and leaves the back-to-top button hidden.
     */
    private boolean mIsKeyBoardOrPanelShow = false;
    /** 是否已跳转微信支付，返回时需再处理 */
    private boolean mJumpToWxPay;
    /**
     * Written by the PayExtVo, OrderButtonVo and ReportInfoVo handlers and read in onResume; a new
     * OrderButtonVo with an empty label keeps the previous value.
     */
    private PayExtDataVo mWxPayExtData;
    /**
     * Static, so it is shared by every instance; it stays 0 until the first onCreate, and the
     * scroll threshold falls back to 375dp in that case.
     */
    private static int SCREEN_HEIGHT = 0;

    /**
     * Each onCreate takes the current value and then increments it, so the first instance gets
     * page id 0, the next 1, and so on.
     */
    private static long sValidPageId = 0;
    public long mCurrentPageId = 0;
    /**
     * Pending distance computed by smoothScrollLeftMsgItem; 0 means nothing pending, and the
     * size-change listener resets it to 0 after using it.
     */
    public int mVerticalScroll = 0;
    /**
     * Set when the comment section is not laid out yet; the scroll listener retries the alignment
     * once the scroll comes to rest.
     */
    private boolean mNeedScrollToComment = false;


    public BaseGoodsDetailFragment.OnLoadListener onLoadListener;
    public BaseGoodsDetailFragment.OnWeixinPayBackListener onWeixinPayBackListener;

    /**
     * One-shot bubble countdown; cancelled in onPause, onDestroy and when a LocalMediaView
     * fragment attaches.
     */
    private CountDownTimer time;


    /**
     * Parses the arguments as soon as they are set, so mInfoDetail and the flags are ready before
     * onCreate and onCreateView use them.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        iniArguments(args);
    }

    /**
     * With null arguments every flag keeps its default and mInfoDetail becomes an empty
     * InfoDetailVo.
     */
    private void iniArguments(Bundle args) {
        if (args != null) {
            mInfoDetail = (InfoDetailVo) args.getSerializable("GOOD_DETAIL_VO");
            if (args.containsKey("COMMENT_ID")) {
                mCommentId = args.getString("COMMENT_ID");
            }
            // The value is compared as the exact string "true": a missing key yields the default
            // "false", and "TRUE" or "1" also leave the flag false.
            this.isFromQueryTrade = "true".equals(args.getString("IS_FROM_QUERY_TRADE", "false"));
            this.isBubbleShowed = args.getBoolean("isBubbleShowed");
        }
        if (mInfoDetail == null) {
            mInfoDetail = new InfoDetailVo();
        }
    }

    /**
     * Relies on mRecyclerView having been set by the superclass view creation; controllers are
     * created here, so every later use of them needs this to have run.
     */
    private void initView(View view) {
        mMarqueeView = view.findViewById(R.id.avk);
        mViewOtherHasOrder = view.findViewById(R.id.eza);
        mSendSuccess = view.findViewById(R.id.e0a);
        mSendSuccess.setAnimation("lottie/send_success.json"); // 设置动画资源
        mImgToTop = (ZZImageView) view.findViewById(R.id.beo);
        mImgToTop.setOnClickListener(this);
        layoutBubble = view.findViewById(R.id.bmj);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Fixed when the listener is created; onCreate sets SCREEN_HEIGHT before onCreateView,
            // so this is normally the screen height in pixels.
            public final int OFFSET_TO_TOP = SCREEN_HEIGHT == 0 ? DisplayUtils.dpToPx(375.0f) : SCREEN_HEIGHT;
            public int offset = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Calls with no vertical movement are ignored, so a pure horizontal scroll neither
                // changes the offset nor animates the button.
                if (dy == 0) {
                    return;
                }
                // The offset is a running sum of scroll deltas, so scrolling back up lowers it;
                // with a 2000px threshold, scrolling down 2100px makes the button available and
                // scrolling back 200px removes it.
                offset += dy;
                mIsImgToTopAvailable = offset > OFFSET_TO_TOP;
                if (!mIsKeyBoardOrPanelShow) {
                    GoodsDetailHelper.instance.setVisibleAnimated(mImgToTop, mIsImgToTopAvailable);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The flag is cleared before retrying, so if the retry again finds the section
                    // off screen it arms itself once more rather than looping on stale state.
                    if (mNeedScrollToComment) {
                        mNeedScrollToComment = false;
                        smoothScrollToComment();
                    }
                }
            }
        });
        // Always created, even in query-trade mode, so onKeyboardShowing can rely on it after this
        // point.
        dialogueController = new QuickChatPanel(view);
        initController(dialogueController);
        if (!isFromQueryTrade) {
            mBottomReply = new InfoDetailReplayController(view);
            // Lets the reply controller report keyboard changes back to onKeyboardShowing.
            mBottomReply.keyboardListener = this;
            initController(mBottomReply);
            // A toolbar type of "1" selects InfoBottomController3 without consulting the A/B
            // value.
            if (mInfoDetail.getToolBar() != null && "1".equals(mInfoDetail.getToolBar().getToolBarType())) {
                mBottomMenu = new InfoBottomController3(view);
            } else {
                AbTestManager abTestManager = AbTestManager.instance;
                String abTestValue = abTestManager.getAbTestValue("detail_menu");
                // A/B value "0" selects InfoBottomController4, "1" selects InfoBottomController,
                // and anything else, including null or empty, falls back to InfoBottomController2.
                if (!TextSpanUtils.isNullOrEmptyString(abTestValue) && abTestValue.equals("0")) {
                    mBottomMenu = new InfoBottomController4(view);
                } else if (!TextSpanUtils.isNullOrEmptyString(abTestValue) && abTestValue.equals("1")) {
                    mBottomMenu = new InfoBottomController(view);
                } else {
                    mBottomMenu = new InfoBottomController2(view);
                }
            }
            initController(mBottomMenu);
        } else {
            // With no bottom controllers created in query-trade mode, the view with this id is
            // hidden.
            view.findViewById(R.id.na).setVisibility(View.GONE);
        }
        mMarqueeView.marqueeStart();
        mViewOtherHasOrder.setVisibility(otherHasOrder() ? View.VISIBLE : View.GONE);
    }

    /**
     * initData must precede onCreate so the controller has the fragment and mInfoDetail when it
     * starts; a null controller is skipped, which covers the query-trade mode.
     */
    private void initController(IGoodsDetailController controller) {
        if (controller != null) {
            controller.initData(this, mInfoDetail);
            controller.onCreate();
        }
    }


    private void destroyController(IGoodsDetailController controller) {
        if (controller != null) {
            controller.onDestroy();
        }
    }


    /**
     * Views and controllers exist before the sections are created, and the extra-data request is
     * posted last so its reply always finds them in place.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        initializeChild();
        loadExtraData();
        return view;
    }


    /**
     * Only an item with status 1 that is not the user's own gets the bubble. The source is logged
     * as a string, 0 coming from the countdown and 1 from a like or the extra-data reply. Clearing
     * isShowBubble stops a later countdown from showing it again.
     */
    private void showBubble(int source) {
        if (mInfoDetail != null && mInfoDetail.getStatus() == 1 && !GoodsDetailHelper.isOwnInfo(mInfoDetail)) {
            isShowBubble = false;
            isBubbleShowed = true;
            isBubbleShowing = true;
            layoutBubble.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(layoutBubble, "alpha", 0.0f, 1.0f).setDuration(500);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // At this point the fade-in has left alpha at exactly 1.0, which is the
                    // condition hideBubble needs, so the bubble fades out 3000ms later.
                    hideBubble(3000);
                }
            });
            animator.start();
            GoodsDetailHelper.trackFragmentEvent(this, "pageGoodsDetail", "chatShowBubble", "source", StringUtils2.concatIntAndString(source, ""));
        }
    }

    /**
     * mJumpToWxPay still being true means an enabled OrderButtonVo arrived but no ReportInfoVo
     * followed, so the order detail page is opened; the flag is then cleared so this happens once.
     */
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        if (mJumpToWxPay) {
            ZLog.verbose("所有支付准备就绪，但到微信页面用户未登录微信直接返回了");
            GoodsDetailHelper.instance.openPayOrderDetail(this, mWxPayExtData);
            mJumpToWxPay = false;
        }
        countDownTimeToShowBubble();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * The countdown starts only if the bubble has not been shown, the "detail_menu" A/B value is
     * "1", the item is not the user's own and there is non-blank heat text. It runs 10 seconds
     * with 1-second ticks that do nothing.
     */
    private void countDownTimeToShowBubble() {
        if (isBubbleShowed) {
            return;
        }
        AbTestManager abTestManager = AbTestManager.instance;
        String abTestValue = abTestManager.getAbTestValue("detail_menu");
        if (!TextSpanUtils.isNullOrEmptyString(abTestValue) && abTestValue.equals("1")) {
            if (mInfoDetail != null && !GoodsDetailHelper.isOwnInfo(mInfoDetail)) {
                if (mInfoDetail.getPostBubbleInfo() != null && !TextSpanUtils.isBlank(mInfoDetail.getPostBubbleInfo().getGoodsHeatDesc())) {
                    time = new CountDownTimer(10000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            // The flags are checked again at the end because a like or a click
                            // during the 10 seconds may already have shown or suppressed the
                            // bubble.
                            if (isShowBubble && !isBubbleShowed) {
                                showBubble(0);
                            }
                        }
                    }.start();
                }
            }
        }
    }

    private void cancelCountDownTimeToShowBubble() {
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * The fade-out starts only if the bubble is fully opaque and visible, so a call made while it
     * is still fading in, or after it is gone, does nothing.
     */
    private void hideBubble(int delay) {
        if (layoutBubble.getAlpha() == 1.0f && layoutBubble.getVisibility() == View.VISIBLE) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(layoutBubble, "alpha", 1.0f, 0.0f).setDuration(500);
            animator.setStartDelay(delay);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    layoutBubble.setVisibility(View.GONE);
                    isBubbleShowing = false;
                }
            });
            animator.start();
        }
    }

    /**
     * Cancelling here pairs with onResume, which starts a fresh countdown, so the full 10 seconds
     * restart after each pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelCountDownTimeToShowBubble();
    }

    /**
     * Only ACTION_DOWN events above the open reply area are consumed (returning true), after
     * closing the reply; every other event returns false.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isShouldHidePanel(ev)) {
            hideQuickListAndBottomReply();
            return true;
        }
        return false;
    }

    /**
     * 判断点击是否位于回复输入区域上方
     */
    private boolean isShouldHidePanel(MotionEvent ev) {
        // The check applies only while the reply view is shown and the keyboard is up; a touch
        // whose y is above the top of the reply layout's visible rect counts as outside.
        if (mBottomReply != null && mBottomReply.isReplyViewShown() && mBottomReply.keyboardShowing) {
            View view = mBottomReply.replyLayout;
            Rect outRect = new Rect();
            view.getGlobalVisibleRect(outRect);
            if (ev.getY() < outRect.top) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the keyboard from whichever view has focus, then closes the reply view if it is open.
     */
    @Override
    public void closeKeyboard() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            KeyboardUtil2.hideKeyboard(getActivity().getCurrentFocus());
        }
        if (mBottomReply != null && mBottomReply.isReplyViewShown()) {
            mBottomReply.setReplyShown(false);
        }
    }

    /**
     * Controllers are torn down in creation order, and the marquee is stopped only if initView ran
     * and found it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyController(dialogueController);
        destroyController(mBottomReply);
        destroyController(mBottomMenu);
        if (mMarqueeView != null) {
            mMarqueeView.marqueeStop();
        }
    }

    /**
     * Creates one section fragment per descriptor through its public no-argument constructor. A
     * class that fails to construct, or is not a BaseNekoFragment, is only logged and skipped. The
     * index still advances for it, so pageIndex is the position in panels, not in the returned
     * list, and later sections keep their slot numbers.
     */
    @Override
    public List<BaseNekoFragment> arrangeItemSequence() {
        // 按配置顺序通过反射创建各个Item
        DetailPanelRegistry configuration = new DetailPanelRegistry(isFromQueryTrade);
        // Every section receives the same one-element array holding mInfoDetail.
        Object[] args = {mInfoDetail};
        List<BaseNekoFragment> itemList = new ArrayList<>();
        int index = 0;
        for (ModuleDescriptor descriptor : configuration.panels) {
            Object instance = null;
            try {
                instance = descriptor.childClass.getConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            if (instance != null && instance instanceof BaseNekoFragment) {
                BaseNekoFragment fragment = (BaseNekoFragment) instance;
                fragment.attachToParent(this, index, args);
                fragment.moduleType = descriptor.moduleType;
                itemList.add(fragment);
            }
            index++;
        }
        return itemList;
    }

    @Override
    @NonNull
    public RecyclerView getRecyclerView(View mainView) {
        // Stores the list as mInfoRecyclerView so initRecyclerView can attach its size listener.
        mInfoRecyclerView = mainView.findViewById(R.id.d9i);
        if (isFromQueryTrade) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mInfoRecyclerView.getLayoutParams();
            // Only the bottom margin is zeroed in query-trade mode; the other three margins are
            // kept.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0);
        }
        return mInfoRecyclerView;
    }

    /**
     * The base setup runs first, so mRecyclerView and mAdapter exist before the size listener and
     * decoration are attached.
     */
    @Override
    public void initRecyclerView(List<ChildAdapter> sectionList) {
        super.initRecyclerView(sectionList);
        mInfoRecyclerView.setSizeChangedListener(new GoodsDetailRecyclerView.IOnSizeChanged() {
            @Override
            public void onSizeChanged(View view, int w, int h, int oldw, int oldh) {
                // dh is positive when the list got shorter. A growing list or no pending distance
                // ends here. Example: mVerticalScroll 300 and a shrink of 800 give a scroll of
                // -300 + 800 - 1dp, about 499px, which keeps the target item just above the new
                // bottom.
                final int dh = oldh - h;
                if (dh < 0 || mRecyclerView == null || mVerticalScroll == 0) {
                    return;
                }

                // Posted so the scroll runs after the layout pass for the new size; the pending
                // distance is reset even if the list is gone by then.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mRecyclerView != null) {
                            mRecyclerView.smoothScrollBy(0, -mVerticalScroll + dh - DisplayUtils.dpToPx(1.0f));
                        }
                        mVerticalScroll = 0;
                    }
                });
            }
        });

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The view type encodes the section index, and toLocalPosition turns the global
                // position into a position within that section; the section's adapter then fills
                // the offsets, and an unknown section gets none.
                int adapterIndex = ParentAdapter.ViewTypeCodec.getAdapterIndex(parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view)));
                int position = mAdapter.toLocalPosition(parent.getChildAdapterPosition(view));
                ChildAdapter childAdapter = mAdapter.getChildAdapter(adapterIndex);
                if (childAdapter == null) {
                    return;
                }
                childAdapter.getItemOffsets(outRect, position);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // Without the parent adapter no section can be resolved, so only the default
                // drawing runs.
                if (mAdapter == null) {
                    super.onDraw(c, parent, state);
                    return;
                }
                int childCount = parent.getChildCount();
                int itemCount = mAdapter.getItemCount();
                // The loop stops at the smaller of the attached child count and the item count;
                // each drawn child is routed to its own section's decoration drawing.
                for (int i = 0; i < childCount && i < itemCount; i++) {
                    View child = parent.getChildAt(i);
                    int adapterIndex = ParentAdapter.ViewTypeCodec.getAdapterIndex(parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(child)));
                    int position = mAdapter.toLocalPosition(parent.getChildAdapterPosition(child));
                    ChildAdapter childAdapter = mAdapter.getChildAdapter(adapterIndex);
                    childAdapter.onDrawItemDecoration(c, position, child);
                }
            }
        });
    }

    /**
     * Undoes the event registration and the lifecycle-callback registration made in onCreate, and
     * stops any pending bubble countdown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventProxy.unregister2(this);
        if (time != null) {
            time.cancel();
        }
        getFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
    }

    /**
     * SCREEN_HEIGHT is set here, before onCreateView builds the scroll listener that reads it. The
     * callbacks are registered recursively, so nested fragments also trigger the countdown pause
     * and resume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventProxy.register2(this);
        // 记录当前页面有效的id
        mCurrentPageId = sValidPageId++;
        SCREEN_HEIGHT = getResources().getDisplayMetrics().heightPixels;
        getFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true);
    }

    /**
     * A running animation is cancelled so each send restarts it from the start. The listener
     * removes itself when the animation ends, so listeners do not pile up across repeated events.
     */
    public void onEventMainThread(QuickChatPanel.SendSuccessEvent event) {
        if (hasCancelCallback()) {
            return;
        }
        mSendSuccess.setVisibility(View.VISIBLE);
        if (mSendSuccess.isAnimating()) {
            mSendSuccess.cancelAnimation();
        }
        mSendSuccess.playAnimation();
        mSendSuccess.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mSendSuccess.removeAnimatorListener(this);
                mSendSuccess.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }


    @Override
    public void eventCallBack(CallbackEvent event) {
        // 回调在 eventCallBackMainThread 中处理
    }

    /**
     * The reply is ignored unless it is InfoExtraParams, the activity is still alive and the list
     * exists. Controllers get the extra data even when it is null, but sections are refreshed only
     * when it is non-null, and they are refreshed before the adapter is notified.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (event instanceof InfoExtraParams && getActivity() != null && !getActivity().isFinishing() && mRecyclerView != null) {
            mInfoDetailExtra = ((InfoExtraParams) event).extra;
            if (mBottomMenu != null) {
                mBottomMenu.setExtraDetail(mInfoDetailExtra);
            }
            if (mBottomReply != null) {
                mBottomReply.initReplyComments(mInfoDetailExtra);
            }
            if (mInfoDetailExtra != null) {
                List<BaseNekoFragment> childFragmentList = getChildFragmentList();
                for (BaseNekoFragment fragment : childFragmentList) {
                    fragment.refreshArguments(mInfoDetailExtra);
                }
                mAdapter.notifyDataSetChanged();
                // Reads the "isBubbleShowing" argument, a different key from the "isBubbleShowed"
                // one read in iniArguments.
                boolean showingBubble = getArguments().getBoolean("isBubbleShowing");
                if (showingBubble && mInfoDetail.getPostBubbleInfo() != null
                        && !TextSpanUtils.isBlank(mInfoDetail.getPostBubbleInfo().getGoodsHeatDesc())) {
                    showBubble(1);
                }
                if (!TextSpanUtils.isNullOrEmptyString(mCommentId)) {
                    mCommentId = null;
                    // The 50ms delay lets the list lay out the new data before the comment
                    // section's position is measured.
                    mRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            smoothScrollToComment();
                        }
                    }, 50);
                }
            }
        }
    }

    /**
     * A hidden menu bar means the reply bar is in its place, so back closes the reply and is
     * consumed; in every other case, including query-trade mode, it returns false.
     */
    @Override
    public boolean backPressed() {
        if (mBottomReply != null && mBottomMenu != null && !mBottomMenu.isBarVisible()) {
            mBottomReply.setReplyShown(false);
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zj;
    }

    public String getActivityFrom() {
        return activityFrom;
    }


    /**
     * 软键盘或面板弹出、收起时的回调
     *
     * @param isPopKeyBoard true 表示软键盘弹出 false表示软键盘关闭
     */
    @Override
    public void onKeyboardShowing(boolean isPopKeyBoard) {
        // Nothing happens before initView has created dialogueController. While the keyboard is
        // up, the quick-chat view is folded if expanded and then hidden; when the keyboard closes
        // it is shown again, and the back-to-top button follows the keyboard state.
        if (dialogueController != null) {
            mIsKeyBoardOrPanelShow = isPopKeyBoard;
            if (dialogueController.hasQuickChat && dialogueController.quickChatView != null) {
                if (isPopKeyBoard) {
                    if (dialogueController.expanded) {
                        dialogueController.foldQuickChat();
                    }
                    dialogueController.quickChatView.setVisibility(View.GONE);
                } else {
                    if (dialogueController.expanded) {
                        dialogueController.unfoldQuickChat();
                    }
                    dialogueController.quickChatView.setVisibility(View.VISIBLE);
                }
            }
            setImageToTopVisible(!isPopKeyBoard);
        }
    }

    @Override
    public void smoothScrollLeftMsgItem(BaseNekoFragment fragment, int targetMsgInnerPosition) {
        if (mRecyclerView == null) {
            return;
        }
        int adapterPosition = targetMsgInnerPosition;
        for (int i = 0; i < fragment.pageIndex; i++) {
            ChildAdapter itemAdapter = mAdapter.getChildAdapter(i);
            adapterPosition += (itemAdapter == null ? 0 : itemAdapter.getItemCount());
        }

        View targetItem = null;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            if (child != null && mRecyclerView.getChildAdapterPosition(child) == adapterPosition) {
                targetItem = child;
                break;
            }
        }

        mVerticalScroll = targetItem != null ? (mRecyclerView.getBottom() - mRecyclerView.getPaddingBottom() - targetItem.getBottom() - DisplayUtils.dpToPx(50.0f)) : 0;
    }

    /**
     * 滚动到评论区
     */
    public void smoothScrollToComment() {
        if (mRecyclerView == null) {
            return;
        }
        // Only the first InfoDetailCommentController section is used; if it has no adapter or no
        // items the method returns without scrolling.
        List<BaseNekoFragment> fragmentList = getmItemFragmentList();
        if (fragmentList != null) {
            for (BaseNekoFragment fragment : fragmentList) {
                if (!(fragment instanceof InfoDetailCommentController)) {
                    continue;
                }
                int pageIndex = fragment.pageIndex;
                ChildAdapter itemAdapter = mAdapter.getChildAdapter(pageIndex);
                if (itemAdapter == null || itemAdapter.getItemCount() == 0) {
                    return;
                }

                int adapterPosition = 0;
                for (int i = 0; i < pageIndex; i++) {
                    ChildAdapter sectionAdapter = mAdapter.getChildAdapter(i);
                    adapterPosition += (sectionAdapter == null ? 0 : sectionAdapter.getItemCount());
                }

                View targetItem = null;
                for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                    View childAt = mRecyclerView.getChildAt(i);
                    if (childAt != null && mRecyclerView.getChildAdapterPosition(childAt) == adapterPosition) {
                        targetItem = childAt;
                        break;
                    }
                }

                // An on-screen section is scrolled by its top offset so it lands at the top of the
                // list. Otherwise the list scrolls toward its position and arms
                // mNeedScrollToComment so the alignment is finished once the scroll stops.
                if (targetItem != null) {
                    if (targetItem.getTop() != 0) {
                        mRecyclerView.smoothScrollBy(0, targetItem.getTop());
                    }
                } else {
                    mNeedScrollToComment = true;
                    mRecyclerView.smoothScrollToPosition(adapterPosition);
                }
                break;
            }

        }
    }

    /**
     * Only InfoDetailBaseFragment2 sections are told that their visibility changed; header
     * sections need no action.
     */
    public void onImageReviewShow() {
        List<BaseNekoFragment> fragmentList = getmItemFragmentList();
        if (ListUtils.isEmpty(fragmentList)) {
            return;
        }
        for (BaseNekoFragment fragment : fragmentList) {
            if (fragment instanceof InfoDetailBaseFragment2) {
                ((InfoDetailBaseFragment2) fragment).onVisibleChanged();
            } else if (fragment instanceof InfoDetailHeaderAdapter) {
                // 无需处理
            }
        }
    }

    public void setImageToTopVisible(boolean visible) {
        // The button is shown only when asked for, scrolled past the threshold and with no
        // keyboard or panel up; any other case hides it.
        if (visible && mIsImgToTopAvailable && !mIsKeyBoardOrPanelShow) {
            GoodsDetailHelper.instance.setVisibleAnimated(mImgToTop, true);
        } else {
            GoodsDetailHelper.instance.setVisibleAnimated(mImgToTop, false);
        }
    }

    /**
     * onKeyboardShowing(false) is called explicitly so the quick-chat view and back-to-top button
     * return to their no-keyboard state.
     */
    public void hideQuickListAndBottomReply() {
        if (mBottomReply != null && mBottomReply.isReplyViewShown()) {
            mBottomReply.setReplyShown(false);
            onKeyboardShowing(false);
        }
    }

    /**
     * Returns true for an EditText when the event lies outside the reply layout's window
     * rectangle. The comparisons are strict, so a point exactly on an edge counts as outside; any
     * other view returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            View sendLayout = mBottomReply.replyLayout;
            sendLayout.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + sendLayout.getHeight();
            int right = left + sendLayout.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.beo:
                // 滚动到第一项
                scrollToTop();
            default:
                break;
        }
    }

    /**
     * Does nothing if the list has not been created.
     */
    private void scrollToTop() {
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * 获取信息的额外信息
     */
    private void loadExtraData() {
        // infoId is always sent; extraparam, from and activityfrom are added only when non-empty.
        // The reply comes back through this fragment as the callback, in eventCallBackMainThread.
        InfoExtraParams extra = new InfoExtraParams();
        extra.setRequestQueue(getRequestQueue());
        extra.setCallBack(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("infoId", String.valueOf(mInfoDetail.getInfoId()));
        if (!TextUtils.isEmpty(mInfoDetail.getExtraParam())) {
            params.put("extraparam", mInfoDetail.getExtraParam());
        }
        if (!TextUtils.isEmpty(from)) {
            params.put("from", from);
        }
        if (!TextUtils.isEmpty(activityFrom)) {
            params.put("activityfrom", activityFrom);
        }
        extra.params = params;
        EventProxy.postModuleEvent(extra);
    }


    @Override
    public IBaseFragment getIBaseFragment() {
        return this;
    }

    @Override
    public BaseFragment getRealFragment() {
        // Returns this same instance, typed through asBaseFragment.
        return asBaseFragment();
    }

    public com.dortefen.ralsavex.framework.view.BaseFragment asBaseFragment() {
        return this;
    }

    /**
     * Left empty, so a failed init has no effect here.
     */
    @Override
    public void onInitFailed() {

    }

    @Override
    public boolean isBubbleShowed() {
        return isBubbleShowed;
    }

    public boolean isBubbleShowing() {
        return isBubbleShowing;
    }

    @Override
    public void onReplyViewShown(boolean isShown) {
        if (mBottomMenu != null) {
            if (isShown) {
                mBottomMenu.setBarShown(false);
                mBottomReply.setReplyVisible(true);
            } else if (mImgToTop != null) {
                mBottomMenu.setBarShown(true);
                mBottomReply.setReplyVisible(false);
            }
        }
    }

    public void setOnLoadListener(BaseGoodsDetailFragment.OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setOnWeixinPayBackListener(BaseGoodsDetailFragment.OnWeixinPayBackListener onWeixinPayBackListener) {
        this.onWeixinPayBackListener = onWeixinPayBackListener;
    }

    /**
     * The position field carries a view id. Three ids suppress the bubble for the rest of the
     * page's life and hide it at once; the bfl id reports the liked state, and becoming liked
     * shows the bubble once if it has not been shown and heat text exists.
     */
    public void onEventMainThread(ItemVo2 itemVo) {
        switch (itemVo.position) {
            case R.id.bfj:
            case R.id.bfk:
            case R.id.bfn:
                isShowBubble = false;
                hideBubble(0);
                break;
            case R.id.bfl:
                isLiked = itemVo.selected;
                if (!isBubbleShowed && isLiked
                        && mInfoDetail.getPostBubbleInfo() != null
                        && !TextSpanUtils.isBlank(mInfoDetail.getPostBubbleInfo().getGoodsHeatDesc())) {
                    showBubble(1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 处理微信支付返回事件
     *
     * @param payEvent
     */
    public void onEventMainThread(PayExtVo payEvent) {
        if (hasCancelCallback()) {
            return;
        }
        // A fromCart event finishes the activity. Otherwise the data is kept for onResume and
        // passed to the listener when one is set.
        if (payEvent.fromCart) {
            getActivity().finish();
        } else {
            PayExtDataVo extData = payEvent.extData;
            mWxPayExtData = extData;
            if (onWeixinPayBackListener != null) {
                onWeixinPayBackListener.onWeixinPayBack(extData);
            }
        }
    }

    /**
     * Clears the busy state first. Only payment data marked FROM_GOODS_DETAIL is acted on: an
     * enabled button marks a pending payment jump for onResume, and a disabled one shows its error
     * message if there is one.
     */
    public void onEventMainThread(OrderButtonVo vo) {
        if (hasCancelCallback()) {
            return;
        }
        setOnBusy(false);
        if (!TextSpanUtils.isNullOrEmptyString(vo.label)) {
            mWxPayExtData = PayParamUtils.parsePayExt(vo.label);
        }
        if (mWxPayExtData != null && "FROM_GOODS_DETAIL".equals(mWxPayExtData.getFromWhere())) {
            if (vo.enabled) {
                mJumpToWxPay = true;
            } else if (!TextSpanUtils.isNullOrEmptyString(vo.errorMsg)) {
                Toaster.makeWithStyle(vo.errorMsg, ToastStyle.DEFAULT).isShowing();
            }
        }
    }

    public void onEventMainThread(ReportInfoVo vo) {
        // Any report cancels the pending jump, so onResume will not open the order detail. Only
        // code 0 parses the reason into new payment data, when present, and reports completion.
        mJumpToWxPay = false;
        if (vo.code == 0) {
            if (!TextSpanUtils.isNullOrEmptyString(vo.reason)) {
                mWxPayExtData = PayParamUtils.parsePayExt(vo.reason);
                ZLog.verbose("商品支付所带的扩展信息是：" + vo.reason);
            }
            if (onWeixinPayBackListener != null) {
                onWeixinPayBackListener.onWeixinPayComplete(mWxPayExtData);
            }
        }
    }

    private boolean otherHasOrder() {
        // True only for status 2 with no order id, where the current user's uid differs from the
        // item's uid when both are compared as strings.
        return mInfoDetail != null && mInfoDetail.getStatus() == 2 && !mInfoDetail.hasOrderId() && !TextSpanUtils.equalsText(UserUtil.instance.getUid(), String.valueOf(mInfoDetail.getUid()));
    }


    /**
     * Attaching a LocalMediaView fragment cancels the bubble countdown, and detaching it starts a
     * new one, which still does nothing once the bubble has been shown.
     */
    public FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
            super.onFragmentAttached(fm, f, context);
            if (f != null && f instanceof LocalMediaView) {
                cancelCountDownTimeToShowBubble();
            }
        }

        @Override
        public void onFragmentDetached(FragmentManager fm, Fragment f) {
            super.onFragmentDetached(fm, f);
            if (f != null && f instanceof LocalMediaView) {
                countDownTimeToShowBubble();
            }
        }
    };

}
