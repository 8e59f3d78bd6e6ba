/*
 * A notification view that inflates its layout and stays invisible until it slides in. It fills
 * its image, text and button views from a TopNotifyInfoVo, and it moves on and off screen by
 * animating translationY over 500 ms. TopNotifyInfom builds it, calls bindInfo and
 * setClickListener, adds it to the activity, and then calls offerDismissAfter, which registers it
 * with the shared PopupWindowManager queue. slideOut is called from onFling, for an upward fling
 * longer than flingThresholdPx, and from autoDismissRunnable, which also polls the queue.
 */
package com.ralsavex.uilib.topnotification;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.manager.ModulePopupWindowConfigCache;
import com.ralsavex.uilib.manager.PopupWindowManager;
import com.ralsavex.uilib.util.UIImageUtils;

import app.log.ZLog;
import app.init.plugins.ResId;
import app.notify.PopTouchListener;
import app.notify.PopClickListener;
import app.notify.PopAnimatorListener;
import app.init.plugins.LayoutResourceIds;
import app.util.impl.UtilRegistry;
import app.notify.AutoHideRunnable;
import app.popup2.PopupMessage;
import app.common.base.text.StringChecks;

import java.util.Objects;

/**
 * 置顶消息弹窗UI
 */
public class TopNotifyPop extends ZZRelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TopNotifyInfoVo infoVo;
    public Activity activity;
    public TopNotifyInfom.OnNotifyClickListener clickListener;

    /**
     * Compared in onFling against how far the finger rose. With a 60 px threshold, a fling from
     * y=300 to y=220 rises 80 px and dismisses the pop, while a fling to y=250 rises only 50 px
     * and does not.
     */
    public int flingThresholdPx = UtilRegistry.getMathUtil().dp2px(20.0F); // 向上滑动达到该阈值时，才认为消息应被关闭
    /**
     * slideIn starts the view this far above its resting spot and animates it down to 0.
     */
    public int hiddenOffsetPx = UtilRegistry.getMathUtil().dp2px(70.0F); // 滑入动画的起始位移

    /**
     * Only redirect checks run here; with no patch installed, the body does nothing beyond the
     * instrumentation calls.
     */
    public Runnable showRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92682, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // The agent's pre-run and post-run calls bracket the body; the patched early return
            // above skips both of them.
            NBSRunnableInstrumentation.preRunMethod(this);
            TopNotifyPop pop = TopNotifyPop.this;
            // 仅保留热修复入口，被调用的方法本身没有逻辑
            if (!PatchProxy.proxy(new Object[]{pop}, null, TopNotifyPop.changeQuickRedirect, true, 92679, new Class[]{TopNotifyPop.class}, Void.TYPE).isSupported) {
                Objects.requireNonNull(pop);
                PatchProxy.proxy(new Object[0], pop, TopNotifyPop.changeQuickRedirect, false, 92671, new Class[0], Void.TYPE);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    /**
     * Only a visible pop slides out, and only then is the queue polled with 10, the position that
     * offerDismissAfter assigns to its message. A pop that is still invisible is left alone, and
     * the queue is not polled.
     */
    public Runnable autoDismissRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92683, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            if (getVisibility() == VISIBLE) {
                slideOut(TopNotifyPop.this);
                PopupWindowManager.Companion.getQueue().pollMessage(10);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    /**
     * Only onFling is overridden, and it returns true for every fling, whether or not the pop is
     * dismissed.
     */
    public GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{e1, e2, new Float(velocityX), new Float(velocityY)}, this, changeQuickRedirect, false, 92686, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            ZLog.traceMessage("devTest -> onFling");
            // Y grows downward, so first Y minus last Y is positive only for an upward swipe;
            // downward or short flings leave the pop in place.
            if ((e1.getY() - e2.getY()) > flingThresholdPx) {
                ZLog.traceMessage("devTest -> HaHaHa");
                slideOut(TopNotifyPop.this);
            }
            return true;
        }
    });

    public TopNotifyPop(Context context) {
        this(context, null);
    }

    public TopNotifyPop(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutResourceIds.top_notification_total_station_pop, this);
        // INVISIBLE keeps the view in layout, so it is measured but not drawn until the start
        // callback of slideIn shows it; autoDismissRunnable checks this state.
        setVisibility(INVISIBLE);
    }


    // 位移动画
    public static void slideOut(TopNotifyPop pop) {
        if (PatchProxy.proxy(new Object[]{pop}, null, changeQuickRedirect, true, 92680, new Class[]{TopNotifyPop.class}, Void.TYPE).isSupported) {
            return;
        }
        Objects.requireNonNull(pop);
        // A second redirect check for the instance path follows the static one, and either patch
        // can take over the animation.
        if (PatchProxy.proxy(new Object[0], pop, changeQuickRedirect, false, 92675, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Moves from 0 up by the measured height over 500 ms, so a 200 px tall pop ends at -200,
        // with its bottom where its top was. An unmeasured view has height 0 and does not move.
        ObjectAnimator translationUpAnim = ObjectAnimator.ofFloat(pop, "translationY", 0, -pop.getMeasuredHeight())
                .setDuration(500);
        translationUpAnim.addListener(new PopAnimatorListener(pop));
        translationUpAnim.start();
    }

    public final void slideIn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92676, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ObjectAnimator translationDownAnim = ObjectAnimator.ofFloat(this, "translationY", -hiddenOffsetPx, 0)
                .setDuration(500);
        translationDownAnim.addListener(new Animator.AnimatorListener() {
            public static ChangeQuickRedirect changeQuickRedirect;


            @Override
            public void onAnimationStart(Animator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 92688, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Becoming visible only at animation start keeps the pop from flashing at its
                // resting place before it moves; the other callbacks do nothing.
                TopNotifyPop.this.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        translationDownAnim.start();
    }


    /**
     * 绑值
     *
     * @param activity 传入当前acitivty
     * @param infoVo 信息实体
     */
    public void bindInfo(Activity activity, TopNotifyInfoVo infoVo) {
        if (PatchProxy.proxy(new Object[]{activity, infoVo}, this, changeQuickRedirect, false, 92669, new Class[]{Activity.class, TopNotifyInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The fields are stored before the second redirect check and the null check, so they hold
        // the latest arguments even when the method returns early.
        this.activity = activity;
        this.infoVo = infoVo;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92673, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null info leaves the views untouched and attaches no touch or click listener.
        if (infoVo == null) {
            return;
        }
        ZZSimpleDraweeView dialogUrl = (ZZSimpleDraweeView) findViewById(ResId.dialog_url);
        ZZTextView contentTitle = (ZZTextView) findViewById(ResId.content_title);
        ZZTextView contentText = (ZZTextView) findViewById(ResId.content_text);
        ZZTextView tvBtn = (ZZTextView) findViewById(ResId.station_btn);
        String title = infoVo.getTitle();
        String content = infoVo.getContent();
        // With no title, the title view is hidden, and the content drops its ALIGN_BOTTOM rule and
        // centres vertically, with 8 dp of extra bottom padding.
        if (TextUtils.isEmpty(title)) {
            contentTitle.setVisibility(GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentText.getLayoutParams();
            if (params != null) {
                params.removeRule(RelativeLayout.ALIGN_BOTTOM);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                contentText.setPadding(0, 0, 0, UtilRegistry.getMathUtil().dp2px(8.0F)); // 居中显示时下方padding多加点
            }
        } else {
            // Only limits above 1 replace the layout's max lines.
            if (infoVo.getTitleMaxLines() > 1) {
                contentTitle.setMaxLines(infoVo.getTitleMaxLines());
            }
            contentTitle.setText(title);
        }
        // This mirrors the title case: without content, the title drops ALIGN_TOP and centres. If
        // both are empty, both views are gone.
        if (TextUtils.isEmpty(content)) {
            contentText.setVisibility(GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentTitle.getLayoutParams();
            if (params != null) {
                params.removeRule(RelativeLayout.ALIGN_TOP);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                contentTitle.setPadding(0, 0, 0, UtilRegistry.getMathUtil().dp2px(8.0F)); // 居中显示时下方padding多加点
            }
        } else {
            if (infoVo.getContentMaxLines() > 1) {
                contentText.setMaxLines(infoVo.getContentMaxLines());
            }
            contentText.setText(content);
        }
        // The button stays hidden unless the content is visible and valueVo has button text; in
        // that case the content gets an 8 dp left margin and an 80 dp right margin.
        tvBtn.setVisibility(GONE);
        if (contentText.getVisibility() == VISIBLE) {
            if (infoVo.getValueVo() != null && !UtilRegistry.getStringUtil().isNullOrEmpty(infoVo.getValueVo().getBtnText(), false)) {
                tvBtn.setVisibility(VISIBLE);
                tvBtn.setText(infoVo.getValueVo().getBtnText());
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentText.getLayoutParams();
                layoutParams.setMargins(UtilRegistry.getMathUtil().dp2px(8.0F), 0, UtilRegistry.getMathUtil().dp2px(80.0F), 0);
            }
        }
        GenericDraweeHierarchy hierarchy = dialogUrl.getHierarchy();
        if (infoVo.getPlaceId() != 0) {
            hierarchy.setPlaceholderImage(infoVo.getPlaceId());
        }
        String pic = infoVo.getPic();
        // A null pic skips this load and leaves the placeholder showing.
        if (pic != null) {
            UIImageUtils.setImageByUri(dialogUrl, Uri.parse(pic));
        }
        // A picture in valueVo starts a second request into the same view after any pic load; the
        // URL is resized with 96 and automatic playback is off.
        if (infoVo.getValueVo() != null && !StringChecks.isEmpty(infoVo.getValueVo().getPic())) {
            String resizedImageUrl = UIImageUtils.getResizedImageUrl(infoVo.getValueVo().getPic(), 96);
            UIImageUtils.loadImageNoAutoPlay(dialogUrl, resizedImageUrl);
        }
        // Each of these listeners receives this pop, and they are attached only after a non-null
        // info is bound.
        setOnTouchListener(new PopTouchListener(this));
        setOnClickListener(new PopClickListener(this));
    }

    /**
     * 将本弹窗加入弹窗队列
     *
     * @param dismissAfterMs 毫秒
     */
    public void offerDismissAfter(long dismissAfterMs) {
        if (PatchProxy.proxy(new Object[]{new Long(dismissAfterMs)}, this, changeQuickRedirect, false, 92672, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is scheduled here directly. The delay and this pop go into an AutoHideRunnable,
        // which becomes the callback of the cached popupWindowTopOperation message; that message's
        // position is set to 10 before it is offered to the shared queue.
        PopupWindowManager instance = PopupWindowManager.Companion.getQueue();
        PopupMessage message = ModulePopupWindowConfigCache.Companion.getInstance().findConfig("popupWindowTopOperation");
        message.setPosition(10);
        instance.offerMessage(message.setCallback(new AutoHideRunnable(TopNotifyPop.this, dismissAfterMs)));
    }

    public void setClickListener(TopNotifyInfom.OnNotifyClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
