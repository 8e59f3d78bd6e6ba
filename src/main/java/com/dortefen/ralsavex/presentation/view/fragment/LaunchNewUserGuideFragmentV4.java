/*
 * Runs a five-page onboarding sequence of Lottie animations over a paged background view, then
 * leaves through the launch presenter or shows a two-button dialog. initView wires the views and
 * requests page 0. Each time playMainAnim starts a page, it swaps the main view's animator
 * listener, records the page in currentAnimPage and starts loading the next asset into
 * animCompositions. Each page's listener waits for the first loop repeat, marks isAnimComplete and
 * narrows looping to a closing frame range; a background tap advances only when that flag is set,
 * while the next-step button advances regardless. Page index 3 instead steps through
 * PAGE4_ANIM_STATE and needs an extra tap before moving on, and passing the last page ends on the
 * presenter, so setLaunchPresenter must be called before then.
 */
package com.dortefen.ralsavex.presentation.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.view.NewUserGuideAnimationView;
import com.dortefen.ralsavex.vo.home.LaunchGuideVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.camera.presenter.LaunchPresenter;
import app.util.LegoUtils2;
import app.util.AppUtil2;
import app.home.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class LaunchNewUserGuideFragmentV4 extends BaseFragment implements View.OnClickListener {

    /**
     * Patch redirect consulted at the top of the methods that call PatchProxy: when the proxy
     * reports the call as supported, the method returns at once (with the proxy's result where it
     * has one) and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Inflated in onCreateView; setPage empties it at the end of the guide and then uses it as the
     * dialog's parent.
     */
    private RelativeLayout mViewRoot;

    /**
     * Set from outside through setLaunchPresenter; the end-of-guide branch of setPage calls it
     * without a null check.
     */
    private LaunchPresenter mLaunchPresenter;

    /**
     * Optional guide config: when null the guide exits straight to the main screen, otherwise its
     * skip flag, button texts and URLs choose the exit path.
     */
    private LaunchGuideVo mLaunchGuideVo;

    /**
     * Plays the current page's composition; set to null at teardown, which setPageViewAnim and the
     * teardown condition both treat as the guide being over.
     */
    private LottieAnimationView mainAnimView;
    /**
     * Looping side animation whose frame range is narrowed once, on its first repeat, and which is
     * offset 38 dp down from page 1 on.
     */
    private LottieAnimationView bearIcon;
    private ImageView decorateView;
    /**
     * Kept so onDestroy and the teardown can stop the infinite bounce started in setDecorateView.
     */
    private ObjectAnimator decorateAnimator;
    /**
     * Paged background: its current page is compared with the target before nextPage is called,
     * and its frame geometry drives the touch filter and the main view's height.
     */
    private NewUserGuideAnimationView bgAnimationView;

    /**
     * Inflated only the first time the dialog exit path runs, then reused.
     */
    private View dialogView;

    /**
     * One slot per page index, filled asynchronously: loadPageAnimation appends a null placeholder
     * and the load callback sets the real composition at that index. A null entry means the page
     * is still loading; the list's size is also compared with the file count to detect the end of
     * the guide.
     */
    private List<LottieComposition> animCompositions;
    /**
     * True once the current page's main animation has looped at least once, or at once on the last
     * page; gates background taps in setPage.
     */
    private boolean isAnimComplete = false;
    private boolean allAnimComplete = false;
    /**
     * Index of the page most recently started by playMainAnim; setNextPage adds one to choose the
     * target.
     */
    private int currentAnimPage = 0;
    /**
     * Makes the bear's frame range narrow only on its first repeat.
     */
    private boolean isBearHasRepeat = false;
    /**
     * Last minimum frame applied by a page listener; once a page has set its value, later repeats
     * skip calling setMinAndMaxFrame again.
     */
    public int currMinFrame = 0;

    /**
     * 动画文件加载顺序0 -》 4
     */
    public String[] drawableFileName = new String[]{
            "newer_guide_first.json",
            "newer_guide_second.json",
            "newer_guide_third.json",
            "newer_guide_four.json",
            "newer_guide_five.json"};
    /**
     * 各页主动画的监听
     */
    public Animator.AnimatorListener[] listeners = new Animator.AnimatorListener[5];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 27165, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The page-shown trace is sent once per fragment creation, after the base setup.
        super.onCreate(savedInstanceState);
        //页面埋点
        LegoUtils2.sendPageTrace("homePage", "newUserGuideShow");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the guide layout and wires every child view before returning it, bracketed by
        // performance-session calls.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 27166, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mViewRoot = (RelativeLayout) inflater.inflate(R.layout.fragment_launch_new_user_guide_v4, container, false);
        initView();
        View rootView = mViewRoot;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    @Override
    public void onStart() {
        // Only wraps the base lifecycle call in instrumentation timing; onResume below does the
        // same.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27163, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27164, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27168, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The capacity is only a hint; the list starts empty and grows by one placeholder per load
        // request.
        animCompositions = new ArrayList<>(drawableFileName.length);
        setBgView();
        setMainAnimView();
        setBearIconView();
        setDecorateView();
        setNextStepView();
    }

    /**
     * Requests one asset and stores the result at the page's index. With addEmpty, a null
     * placeholder is appended first, so for in-order loads (page n requested while the list holds
     * n entries) the callback's set lands in range; the optional listener runs after the slot is
     * filled.
     */
    private void loadPageAnimation(int index, boolean addEmpty, OnCompositionLoadedListener onCompositionLoadedListener) {
        if (PatchProxy.proxy(new Object[]{index, (byte) (addEmpty ? 1 : 0), onCompositionLoadedListener}, this, changeQuickRedirect, false, 27169, new Class[]{int.class, boolean.class, OnCompositionLoadedListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (addEmpty) {
            animCompositions.add(null);
        }
        FragmentActivity context = getActivity();
        String fileName = drawableFileName[index];
        OnCompositionLoadedListener listener = new OnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(@Nullable LottieComposition composition) {
                if (PatchProxy.proxy(new Object[]{composition}, this, changeQuickRedirect, false, 27183, new Class[]{LottieComposition.class}, Void.TYPE).isSupported) {
                    return;
                }
                // set rather than add: the slot must already exist, which the placeholder appended
                // above provides when indices are requested in order.
                animCompositions.set(index, composition);
                if (onCompositionLoadedListener != null) {
                    onCompositionLoadedListener.onCompositionLoaded(composition);
                }
            }
        };
        // The composition arrives later through listener, not before this call returns.
        LottieComposition.Factory.fromAssetFileName(context, fileName, listener);
    }

    /**
     * The button fades in over 500 ms after a 500 ms delay; its click forces the next page even
     * when the current animation has not looped yet.
     */
    private void setNextStepView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27170, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        View nextStepView = mViewRoot.findViewById(R.id.new_user_guide_next_step);
        nextStepView.setAlpha(0);
        nextStepView.animate().alpha(1).setDuration(500).setStartDelay(500).start();
        nextStepView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 27188, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                LegoUtils2.sendPageTrace("homePage", "newUserGuideNextButtonClick");
                // click = true bypasses the isAnimComplete check in setPage.
                setNextPage(true);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void setBearIconView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27171, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        bearIcon = mViewRoot.findViewById(R.id.new_user_guide_bear_icon);
        bearIcon.loop(true);
        bearIcon.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 27189, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only the first repeat narrows the bear loop to frames 60–101, so later cycles
                // skip the earlier frames.
                if (!isBearHasRepeat) {
                    isBearHasRepeat = true;
                    bearIcon.setMinAndMaxFrame(60, 101);
                }
            }
        });
    }

    private void setBgView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27173, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        bgAnimationView = mViewRoot.findViewById(R.id.new_user_guide_bg_anim);
        bgAnimationView.setOnClickListener(new View.OnClickListener() {

            /**
             * 动画4页面状态
             * 0: 默认
             * 1: 第一次点击完毕，播放下滑结束
             * 2: 第二次点击，播放完毕结束，
             * 3：第二部动画播放结束
             */
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 27190, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // On page index 3 a tap does not change page: in state 1 it resumes on the closing
                // frames 86–110 and moves to state 2, and page 3's listener advances once that
                // range repeats. Taps in other states do nothing.
                if (currentAnimPage == 3) {
                    if (PAGE4_ANIM_STATE == 1 && mainAnimView != null) {
                        mainAnimView.setMinAndMaxFrame(86, 110);
                        mainAnimView.resumeAnimation();
                        PAGE4_ANIM_STATE = 2;
                    }
                } else {
                    // Other pages advance only if their animation has already looped, since click
                    // is false.
                    setNextPage(false);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        bgAnimationView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 27191, new Class[]{View.class, MotionEvent.class}, boolean.class);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
                float eventY = event.getY();
                int currentPage = bgAnimationView.getCurrentPage();
                // On background page 0, only touches inside the frame area (frameStartY up to
                // frameStartY + frameHeight) reach the click.
                if (currentPage == 0 &&
                        eventY > bgAnimationView.getFrameStartY() &&
                        eventY < bgAnimationView.getFrameStartY() + bgAnimationView.getFrameHeight()) {
                    return false;
                }
                // Page 0 touches outside the frame are consumed. On other pages a click passes
                // only for touches strictly between 128 dp and 28 dp above frameStartY: with
                // frameStartY 1000 px, 128 dp = 384 px and 28 dp = 84 px, y = 700 gets through
                // while y = 950 or y = 500 is consumed.
                return currentPage == 0 ||
                        !(eventY > bgAnimationView.getFrameStartY() - ScreenUtils.dipToPx(128.0F)) ||
                        !(eventY < bgAnimationView.getFrameStartY() - ScreenUtils.dipToPx(28.0F));
            }
        });
    }

    /**
     * Bobs the decoration down 5 dp and back every 600 ms with linear timing, repeating forever
     * after a 1 s delay.
     */
    private void setDecorateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27172, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        decorateView = mViewRoot.findViewById(R.id.new_user_guide_decorate);
        final int duration = 600;
        final int offSet = ScreenUtils.dipToPx(5.0F);
        ObjectAnimator animator = ObjectAnimator.ofFloat(decorateView, "translationY", 0, offSet, 0);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(1000);
        animator.start();
        // Stored because an infinite animator keeps running until cancelled, which onDestroy and
        // the teardown do through this field.
        decorateAnimator = animator;
    }

    /**
     * 设置主要动画模块
     */
    private void setMainAnimView() {
        // Starts page 0 and defines each page's repeat listener; listeners[i] is attached while
        // page i plays and removed when the next page starts.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27174, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mainAnimView = mViewRoot.findViewById(R.id.new_user_guide_main_anim);
        // 循环动画
        mainAnimView.loop(true);
        /**
         * 加载第一页动画
         */
        loadPageAnimation(0, true, new OnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(@Nullable LottieComposition composition) {
                if (PatchProxy.proxy(new Object[]{composition}, this, changeQuickRedirect, false, 27192, new Class[]{LottieComposition.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failure while starting page 0 is logged and reported rather than thrown.
                try {
                    // Frames (0, 0) mean the full range. listeners[0] is read inside this callback
                    // and only assigned further below, so this relies on the asset load finishing
                    // after the method returns.
                    playMainAnim(composition, 0, 0, 0, listeners[0], null);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtil2.reportCatchException("newAnim", e);
                }
            }
        });

        // Pattern shared by pages 0, 1, 2 and 4: the first repeat marks the page complete and
        // narrows looping to a closing range, so the full animation plays once and then only the
        // tail loops. For page 0 that is frames 60–90.
        listeners[0] = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 27193, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAnimationRepeat(animation);
                isAnimComplete = true;
                if (mainAnimView != null && currMinFrame != 60) {
                    currMinFrame = 60;
                    mainAnimView.setMinAndMaxFrame(60, 90);
                }
            }
        };
        // Page 1 loops frames 130–149 after its first pass.
        listeners[1] = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 27194, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAnimationRepeat(animation);
                isAnimComplete = true;
                if (mainAnimView != null && currMinFrame != 130) {
                    currMinFrame = 130;
                    mainAnimView.setMinAndMaxFrame(130, 149);
                }
            }
        };
        // Page 2 loops frames 75–94 after its first pass.
        listeners[2] = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 27195, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onAnimationRepeat(animation);
                isAnimComplete = true;
                if (mainAnimView != null && currMinFrame != 75) {
                    currMinFrame = 75;
                    mainAnimView.setMinAndMaxFrame(75, 94);
                }
            }
        };
        // Page 4, the last, loops frames 35–54; playMainAnim has already set isAnimComplete for
        // it.
        listeners[4] = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 27184, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                isAnimComplete = true;
                if (mainAnimView != null && currMinFrame != 35) {
                    currMinFrame = 35;
                    mainAnimView.setMinAndMaxFrame(35, 54);
                }
            }
        };
        // Page 3 runs its own state machine: the first repeat of frames 0–85 moves to state 1 and
        // loops 66–85 until a background tap. Once the tapped range 86–110 repeats in state 2, the
        // state becomes 3 and the guide advances without another tap, since isAnimComplete was set
        // just above.
        listeners[3] = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 27185, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                isAnimComplete = true;
                if (PAGE4_ANIM_STATE == 0) {
                    if (mainAnimView != null && currMinFrame != 66) {
                        currMinFrame = 66;
                        PAGE4_ANIM_STATE = 1;
                        mainAnimView.setMinAndMaxFrame(66, 85);
                    }
                } else if (PAGE4_ANIM_STATE == 2) {
                    PAGE4_ANIM_STATE = 3;
                    setNextPage(false);
                }
            }
        };
    }

    /**
     * 下个页面
     *
     * @param click
     */
    private void setNextPage(boolean click) {
        // Targets currentAnimPage + 1 and gives setPage the new page's listener plus the old one
        // to remove. From page 4 the target is 5, one past the last asset, which setPage treats as
        // the end of the guide, and no listeners are passed.
        if (PatchProxy.proxy(new Object[]{(byte) (click ? 1 : 0)}, this, changeQuickRedirect, false, 27175, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // 最后一页，下一步结束引导
        if (currentAnimPage == 4) {
            setPage(click, currentAnimPage + 1, null, null);
        } else {
            setPage(click, currentAnimPage + 1, listeners[currentAnimPage + 1], listeners[currentAnimPage]);
        }
    }

    /**
     * 第四页动画状态
     */
    private int PAGE4_ANIM_STATE = 0;

    /**
     * 切换页面
     *
     * @param pageIndex
     * @param nextListener
     * @param preListener
     */
    private void setPage(boolean click, int pageIndex, Animator.AnimatorListener nextListener, Animator.AnimatorListener preListener) {
        // Without a click, nothing happens until the current page's animation has looped.
        if (PatchProxy.proxy(new Object[]{(byte) (click ? 1 : 0), pageIndex, nextListener, preListener}, this, changeQuickRedirect, false, 27176, new Class[]{boolean.class, int.class, Animator.AnimatorListener.class, Animator.AnimatorListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // 如果当前动画没播放完毕，需要点击下一步才能触发切换页面
        if (isAnimComplete || click) {
            if (bgAnimationView != null) {
                // A target inside the list is a normal page switch. If its composition is still
                // null the switch is dropped, and a later call retries.
                if (pageIndex < animCompositions.size()) {
                    LottieComposition composition = animCompositions.get(pageIndex);
                    if (composition != null) {
                        // Advances the background by at most one page, and only when it is not
                        // already on the target.
                        if (bgAnimationView.getCurrentPage() != pageIndex) {
                            //判断当前页面是否是对应page页面
                            bgAnimationView.nextPage();
                        }
                        setPageViewAnim(composition, pageIndex, nextListener, preListener);
                        return;
                    } else {
                        // 暂时未加载完毕，等待加载完毕调用
                        return;
                    }
                }
            }

            //如果当前下标等于动画数组个数，把整个页面删除
            if (mainAnimView != null && animCompositions.size() == drawableFileName.length && pageIndex == animCompositions.size()) {
                mainAnimView.setImageBitmap(null);
                mainAnimView.cancelAnimation();
                mainAnimView.clearAnimation();

                bearIcon.cancelAnimation();
                bearIcon.clearAnimation();
                if (decorateAnimator != null) {
                    decorateAnimator.cancel();
                }
                animCompositions.clear();
                for (LottieComposition composition : animCompositions) {
                }

                animCompositions.clear();
                mainAnimView = null;
                mViewRoot.removeAllViews();

                if (mLaunchGuideVo == null) {//如果没有对应数据直接进首页
                    mLaunchPresenter.jumpToMain();
                } else if ("1".equals(mLaunchGuideVo.getSkipPopup())) {//如果是直接跳转页面
                    // An empty right URL falls back to the main screen, with its own trace.
                    if (!TextUtils.isEmpty(mLaunchGuideVo.getButtonRightUrl())) {
                        LegoUtils2.sendPageTrace("homePage", "newUserGuideDirectSkipToUrl");
                        mLaunchPresenter.jumpWithUrl(mLaunchGuideVo.getButtonRightUrl());
                    } else {
                        LegoUtils2.sendPageTrace("homePage", "newUserGuideDirectSkipToMain");
                        mLaunchPresenter.jumpToMain();
                    }
                } else {//如果走到这里就是对应弹窗页面
                    // The dialog is filled from mLaunchGuideVo by setTipView and then added
                    // full-screen over the emptied root.
                    if (dialogView == null) {
                        dialogView = View.inflate(getActivity(), R.layout.layout_new_user_guide_dialog, null);
                    }
                    setTipView();
                    mViewRoot.addView(dialogView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                }
            }
        }
    }

    /**
     * 播放主要视图动画
     *
     * @param composition
     * @param minFrame
     * @param maxFrame
     * @param currentPage
     * @param nextListener
     * @param preListener
     */
    private void playMainAnim(LottieComposition composition, int minFrame, int maxFrame, int currentPage, Animator.AnimatorListener nextListener, Animator.AnimatorListener preListener) {
        // Switches the main view to one composition. Removing the previous page's listener before
        // playback stops its repeat handler from narrowing the new page's frames.
        if (PatchProxy.proxy(new Object[]{composition, minFrame, maxFrame, currentPage, nextListener, preListener}, this, changeQuickRedirect, false, 27178, new Class[]{LottieComposition.class, int.class, int.class, int.class, Animator.AnimatorListener.class, Animator.AnimatorListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Height is the background's blank area minus 50 dp, recomputed for every page.
        mainAnimView.getLayoutParams().height = bgAnimationView.getBlankHeight() - ScreenUtils.dipToPx(50.0F);

        mainAnimView.cancelAnimation();
        if (preListener != null) {
            mainAnimView.removeAnimatorListener(preListener);
        }

        if (nextListener != null) {
            mainAnimView.addAnimatorListener(nextListener);
        }
        mainAnimView.setComposition(composition);

        // A positive maxFrame selects a frame range: setPageViewAnim passes (0, 85) for page 3 in
        // state 0, so frames 0–85 play. Callers pass (0, 0) for the full animation, which takes
        // the progress branch.
        if (minFrame > -1 && maxFrame > 0) {
            mainAnimView.setMinAndMaxFrame(minFrame, maxFrame);
            mainAnimView.playAnimation();
        } else {
            // Resets the playable range to the whole composition before playing.
            mainAnimView.setMinAndMaxProgress(0f, 1f);
            mainAnimView.playAnimation();
        }

        if (currentPage > 0) {
            LottieComposition lastComposition = animCompositions.get(currentPage - 1);
        }
        // Preloads the next asset while this page plays, appending its placeholder; page 4 has no
        // successor.
        if (currentPage < 4) {
            //把下一页动画加载好
            loadPageAnimation(currentPage + 1, true, null);
        }
        // The last page counts as complete at once, so a background tap can end the guide without
        // waiting for a loop; every other page starts incomplete.
        if (currentPage == 4) {
            isAnimComplete = true;
        } else {
            isAnimComplete = false;
        }
        // setNextPage and the background click read this to decide what comes next.
        currentAnimPage = currentPage;
    }

    /**
     * Applies per-page side effects and picks the frame range before delegating to playMainAnim.
     */
    private void setPageViewAnim(LottieComposition composition, int currentPage, Animator.AnimatorListener nextListener, Animator.AnimatorListener preListener) {
        if (PatchProxy.proxy(new Object[]{composition, currentPage, nextListener, preListener}, this, changeQuickRedirect, false, 27177, new Class[]{LottieComposition.class, int.class, Animator.AnimatorListener.class, Animator.AnimatorListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // After teardown mainAnimView is null, so late switches do nothing.
        if (mainAnimView == null) {
            return;
        }
        // From page 1 on, the decoration stays hidden and the bear shifted 38 dp down; nothing
        // here restores them.
        if (currentPage == 1) {
            decorateView.setVisibility(View.GONE);
            bearIcon.setTranslationY(ScreenUtils.dipToPx(38.0F));
        }
        try {
            //播第四页，若第四页动画状态为0，正常播放
            if (currentPage == 3 && PAGE4_ANIM_STATE == 0) {
                playMainAnim(composition, 0, 85, currentPage, nextListener, preListener);
            } else if (currentPage == 3 && PAGE4_ANIM_STATE == 1) {
                PAGE4_ANIM_STATE = 2;
                playMainAnim(composition, 86, 110, currentPage, nextListener, preListener);
            } else {
                playMainAnim(composition, 0, 0, currentPage, nextListener, preListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtil2.reportCatchException("newAnim", e);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27179, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops the endless decoration bounce before the base teardown.
        if (decorateAnimator != null) {
            decorateAnimator.cancel();
        }
        super.onDestroy();
    }

    /**
     * Read only when the guide ends; may stay null, in which case the guide exits to the main
     * screen.
     */
    public void setLaunchGuideVo(LaunchGuideVo vo) {
        mLaunchGuideVo = vo;
    }


    /**
     * Must be set before the last page is passed, because the end-of-guide branch uses it
     * unchecked.
     */
    public void setLaunchPresenter(LaunchPresenter presenter) {
        mLaunchPresenter = presenter;
    }

    /**
     * Fills the dialog's two buttons from mLaunchGuideVo; empty texts keep the layout's own text.
     * Does nothing until both the dialog and the config exist, which setPage provides before
     * calling it.
     */
    public void setTipView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27180, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (dialogView == null || mLaunchGuideVo == null) {
            return;
        }
        TextView tvBottom = dialogView.findViewById(R.id.new_user_guide_right_button);//右边
        if (!TextUtils.isEmpty(mLaunchGuideVo.getButtonRightText())) {
            tvBottom.setText(mLaunchGuideVo.getButtonRightText());
        }
        tvBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 27186, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                //发布页
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The presenter and the config are checked again at click time before jumping to
                // the right-button URL.
                if (mLaunchPresenter != null && mLaunchGuideVo != null) {
                    // 新人引导层：去发布  点击
                    LegoUtils2.sendPageTrace("homePage", "newUserGuideGoPublishClick");
                    mLaunchPresenter.jumpWithUrl(mLaunchGuideVo.getButtonRightUrl());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        TextView tvTop = dialogView.findViewById(R.id.new_user_guide_left_button);//左边
        if (!TextUtils.isEmpty(mLaunchGuideVo.getButtonLeftText())) {
            tvTop.setText(mLaunchGuideVo.getButtonLeftText());
        }
        tvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 27187, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                //首页
                if (mLaunchPresenter != null && mLaunchGuideVo != null) {
                    // 新人引导层：回首页 点击
                    LegoUtils2.sendPageTrace("homePage", "newUserGuideGoHomeClick");
                    mLaunchPresenter.jumpWithUrl(mLaunchGuideVo.getButtonLeftUrl());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The fragment-level click handler only records the click for instrumentation and
        // tracking; it triggers no guide action.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 27167, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

}
