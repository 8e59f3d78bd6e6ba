/*
 * Shows a notification banner that slides down from above its resting position and slides back up
 * when it is dismissed. A caller first passes in the data with bindInfo(activity, info). That call
 * clears the old children, inflates one of three layouts chosen by the info type, fills in the
 * texts, images and click handlers, then attaches a touch listener. The caller then calls
 * showFor(delay) to animate the banner in and schedule autoHideTask, which slides it out only if
 * it is still visible. An upward fling longer than swipeThreshold also slides it out. Every method
 * starts with a PatchProxy check and returns early when that check reports the call as supported.
 */
package com.ralsavex.module.im.view.popup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.log.ZLog;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import app.util.impl.UtilRegistry;
import im.support.StringUtils2;
import im.station.popup.CommunityClickListener;
import im.station.popup.PopupTouchListener;
import im.station.popup.SpecialUserClickListener;
import im.station.popup.TotalStationAnimatorListener;
import im.station.popup.TotalStationClickListener;

import java.util.Objects;

public class TotalStationPop extends ZZRelativeLayout {

    /**
     * Passed to every PatchProxy.proxy call in this class together with a per-method integer key;
     * when it is null, the method body runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stored by bindInfo; it is also passed to the GestureDetector constructor, which runs at
     * field initialisation before any bindInfo call.
     */
    public BaseActivity activity;
    public TotalStationInfoVo info;

    /**
     * The minimum upward fling distance that dismisses the banner, converted from 20dp to pixels
     * once per instance; at a density of 2 it is 40px.
     */
    public int swipeThreshold = UtilRegistry.getMathUtil().dp2px(20);

    /**
     * How far above its resting place the banner starts when it slides in, as 70dp in pixels;
     * slideIn animates translationY from minus this value to 0.
     */
    public int collapsedOffset = UtilRegistry.getMathUtil().dp2px(70);

    public TotalStationPop(Context context) {
        this(context, null);
    }

    /**
     * The banner starts INVISIBLE, so it takes no visible space until slideIn's animation start
     * listener makes it VISIBLE.
     */
    public TotalStationPop(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    /**
     * Stores the activity and data, then rebuilds the content through the private bindInfo(); it
     * must run before showFor so that the slide-in shows the current data.
     */
    public void bindInfo(BaseActivity activity, TotalStationInfoVo info) {
        if (PatchProxy.proxy(new Object[]{activity, info}, this, changeQuickRedirect, false, 62362, new Class[]{BaseActivity.class, TotalStationInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.activity = activity;
        this.info = info;
        bindInfo();
    }

    /**
     * Its body, past the instrumentation hooks, consists only of PatchProxy calls on this pop,
     * with no view change of its own.
     */
    public Runnable showTask = new Runnable() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62378, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            TotalStationPop pop = TotalStationPop.this;
            if (!PatchProxy.proxy(new Object[]{pop}, null, TotalStationPop.changeQuickRedirect, true, 62375, new Class[]{TotalStationPop.class}, Void.TYPE).isSupported) {
                Objects.requireNonNull(pop);
                PatchProxy.proxy(new Object[0], pop, TotalStationPop.changeQuickRedirect, false, 62364, new Class[0], Void.TYPE);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    /**
     * The check on visibility means a banner that is already hidden, or was never shown, is not
     * animated out again when the delay ends.
     */
    public Runnable autoHideTask = new Runnable() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62379, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            if (TotalStationPop.this.getVisibility() == VISIBLE) {
                slideOut(TotalStationPop.this);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    /**
     * Removing the pending autoHideTask first restarts the countdown on a repeated call; without
     * it, an earlier timer could slide the banner out before the new delay ends. For example,
     * showFor(3000) followed by showFor(5000) one second later hides the banner five seconds after
     * the second call, not at three seconds.
     */
    public void showFor(long delay) {
        if (PatchProxy.proxy(new Object[]{delay}, this, changeQuickRedirect, false, 62365, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        removeCallbacks(autoHideTask);
        slideIn();
        postDelayed(autoHideTask, delay);
    }

    /**
     * onFling always returns true. It only calls slideOut when the finger travelled upward by more
     * than swipeThreshold.
     */
    public GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{e1, e2, velocityX, velocityY}, this, changeQuickRedirect, false, 62384, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            ZLog.traceMessage("zccTest -> onFling");
            // e1 is the down event and e2 the last move, so an upward swipe gives a positive
            // value: from y=300 to y=250 gives 50, which passes a threshold of 40px.
            float yDiff = e1.getY() - e2.getY();
            if (yDiff > swipeThreshold) {
                ZLog.traceMessage("zccTest -> HaHaHa");
                slideOut(TotalStationPop.this);
            }
            return true;
        }
    });

    /**
     * A static entry point used by the anonymous runnables and the gesture listener. It fails fast
     * with NullPointerException on a null pop before delegating to the instance slideOut.
     */
    public static void slideOut(TotalStationPop pop) {
        if (PatchProxy.proxy(new Object[]{pop}, null, changeQuickRedirect, true, 62376, new Class[]{TotalStationPop.class}, Void.TYPE).isSupported) {
            return;
        }
        Objects.requireNonNull(pop);
        pop.slideOut();
    }

    private void slideOut() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62372, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Moves the banner from its resting place up by its full measured height over 500ms, so it
        // ends just above its top edge. Whatever happens when the animation ends is handled by
        // TotalStationAnimatorListener.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", 0, -getMeasuredHeight()).setDuration(500);
        animator.addListener(new TotalStationAnimatorListener(TotalStationPop.this));
        animator.start();
    }

    public final void slideIn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62373, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Starts collapsedOffset pixels above the resting place and drops to 0 over 500ms. Only
        // the start callback has a body.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", -collapsedOffset, 0).setDuration(500);
        //动画开始时设置为VISIBLE
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 62386, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Needed because the constructor left the view INVISIBLE; without it the animation
                // would run on an unseen view.
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    private void bindInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62366, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no data, the previous children and listeners are kept as they are.
        if (info == null) {
            return;
        }
        // Clearing the children stops repeated binds from stacking inflated layouts.
        // setOnClickListener turns clickable back on in Android even when passed null, so
        // setClickable(false) must follow it to leave the banner non-clickable until a branch
        // installs its own listener.
        removeAllViews();
        setOnClickListener(null);
        setClickable(false);
        // type must not be null, because a switch on a null String throws NullPointerException.
        // Any value other than the two named ones falls to the legacy layout.
        String type = this.info.getType();
        switch (type) {
            case "community":
                bindInfoCommunity();
                break;
            case "specialUser":
                bindInfoSpecialUser();
                break;
            default:
                bindInfoLegacy();
                break;
        }

        // Set after every branch, so all three layouts share the same touch handling.
        setOnTouchListener(new PopupTouchListener(this));
    }

    private void bindInfoLegacy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62369, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(LayoutRes2.menu_total_station_pop, this);
        ZZSimpleDraweeView contentImage = (ZZSimpleDraweeView) findViewById(ViewIds.dialog_url);
        TextView textTitle = (ZZTextView) findViewById(ViewIds.content_title);
        TextView textContent = (ZZTextView) findViewById(ViewIds.content_text);
        TextView textView = (ZZTextView) findViewById(ViewIds.station_btn);

        String textTitleStr = this.info.getTitle();
        String textContentStr = this.info.getContent();
        // With no title, the title is hidden and the content drops its bottom alignment, is
        // centred vertically and gets 8dp of bottom padding. The content branch below mirrors this
        // for the title, and if both are empty, both views are hidden.
        if (TextUtils.isEmpty(textTitleStr)) {
            textTitle.setVisibility(GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textContent.getLayoutParams();
            if (params != null) {
                params.removeRule(RelativeLayout.ALIGN_BOTTOM);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                textContent.setPadding(0, 0, 0, UtilRegistry.getMathUtil().dp2px(8));
            }
        } else {
            // Only values above 1 are applied; 0 or 1 leave the line limit set by the inflated
            // layout.
            if (this.info.getTitleMaxLines() > 1) {
                textTitle.setMaxLines(this.info.getTitleMaxLines());
            }
            textTitle.setText(textTitleStr);
        }
        if (TextUtils.isEmpty(textContentStr)) {
            textContent.setVisibility(GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textTitle.getLayoutParams();
            if (params != null) {
                params.removeRule(RelativeLayout.ALIGN_TOP);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                textTitle.setPadding(0, 0, 0, UtilRegistry.getMathUtil().dp2px(8));
            }
        } else {
            if (this.info.getContentMaxLines() > 1) {
                textContent.setMaxLines(this.info.getContentMaxLines());
            }
            textContent.setText(textContentStr);
        }

        // The button stays hidden unless the content is showing and valueVo carries non-empty
        // button text.
        textView.setVisibility(GONE);
        if (textContent.getVisibility() == VISIBLE &&
                this.info.getValueVo() != null &&
                !UtilRegistry.getStringUtil().isNullOrEmpty(this.info.getValueVo().getBtnText(), false)) {
            textView.setVisibility(VISIBLE);
            textView.setText(info.getValueVo().getBtnText());

            // Content margins become 10dp on the left and 100dp on the right while the button
            // shows. The views are newly inflated on each bind, so the layout's own margins return
            // when there is no button.
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) textContent.getLayoutParams();
            marginLayoutParams.setMargins(UtilRegistry.getMathUtil().dp2px(10), 0,
                    UtilRegistry.getMathUtil().dp2px(100), 0);
        }
        GenericDraweeHierarchy hierarchy = contentImage.getHierarchy();
        // A placeId of 0 leaves the placeholder from the layout unchanged.
        if (this.info.getPlaceId() != 0) {
            hierarchy.setPlaceholderImage(this.info.getPlaceId());
        }
        String url = this.info.getPic();
        if (url != null) {
            UIImageUtils.setImageByUri(contentImage, Uri.parse(url));
        }
        // Runs after the pic load on the same view, so when valueVo has a picture, its resized URL
        // (size argument 96) is the later request for the image.
        if (this.info.getValueVo() != null && StringUtils2.isNotEmpty(this.info.getValueVo().getPic())) {
            url = UIImageUtils.getResizedImageUrl(this.info.getValueVo().getPic(), 96);
            UIImageUtils.loadImageNoAutoPlay(contentImage, url);
        }

        // Legacy banners are always clickable, unlike the other two styles, which set a listener
        // only when a jump URL exists.
        setOnClickListener(new TotalStationClickListener(this));
    }

    /**
     * 绑定悬浮窗中转站-社区消息样式
     */
    private void bindInfoCommunity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62368, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(LayoutRes2.menu_total_station_pop_community, this);
        ZZSimpleDraweeView image = (ZZSimpleDraweeView) findViewById(ViewIds.sdv_image);
        TextView textTitle = (ZZTextView) findViewById(ViewIds.tv_title);
        TextView textContent = (ZZTextView) findViewById(ViewIds.tv_content);
        // When info is not the community subtype, or its response is null, the inflated layout is
        // left with its default texts and image and no click listener.
        if (this.info instanceof TotalStationInfoCommunityVo) {
            TotalStationInfoCommunityVo infoCommunityVo = (TotalStationInfoCommunityVo) this.info;
            if (infoCommunityVo.response != null) {
                if (infoCommunityVo.response.title != null) {
                    textTitle.setText(infoCommunityVo.response.title.text);
                    // Each text's weight follows its own isBoldText flag, so the title and content
                    // can differ.
                    textTitle.setTypeface(infoCommunityVo.response.title.isBoldText() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                }
                if (infoCommunityVo.response.content != null) {
                    textContent.setText(infoCommunityVo.response.content.text);
                    textContent.setTypeface(infoCommunityVo.response.content.isBoldText() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                }
                // The image URL goes through getImageUrl with a size argument of 120 before
                // loading, with no check for a missing URL first.
                String url = UIImageUtils.getImageUrl(infoCommunityVo.response.imageUrl, 120);
                UIImageUtils.loadImageNoAutoPlay(image, url);

                // 点击跳转
                if (!UtilRegistry.getStringUtil().isEmpty(infoCommunityVo.response.jumpUrl)) {//跳转 url 不为空 设置跳转的点击监听
                    String jumpUrl = infoCommunityVo.response.jumpUrl;
                    String businessCode = infoCommunityVo.response.businessCode;
                    // An empty jumpUrl leaves the banner non-clickable, as reset in bindInfo.
                    setOnClickListener(new CommunityClickListener(this, jumpUrl, businessCode));
                }
            }
        }
    }

    /**
     * 绑定悬浮窗中转站特殊用户消息样式
     */
    private void bindInfoSpecialUser() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62367, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same data shape as the community style, plus a second image layered as a mask and an
        // optional button.
        LayoutInflater.from(getContext()).inflate(LayoutRes2.menu_total_station_pop_special_user, this);
        ZZSimpleDraweeView imageBase = (ZZSimpleDraweeView) findViewById(ViewIds.sdv_base_image);
        ZZSimpleDraweeView imageMask = (ZZSimpleDraweeView) findViewById(ViewIds.sdv_mask_image);
        TextView textTitle = (ZZTextView) findViewById(ViewIds.tv_title);
        TextView textContent = (ZZTextView) findViewById(ViewIds.tv_content);
        TextView textBtn = (ZZTextView) findViewById(ViewIds.tv_button);

        if (this.info instanceof TotalStationInfoSpecialUserVo) {
            TotalStationInfoSpecialUserVo specialUserVo = (TotalStationInfoSpecialUserVo) this.info;
            if (specialUserVo.response != null) {
                if (specialUserVo.response.title != null) {
                    textTitle.setText(specialUserVo.response.title.text);
                    textTitle.setTypeface(specialUserVo.response.title.isBoldText() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                }
                if (specialUserVo.response.content != null) {
                    textContent.setText(specialUserVo.response.content.text);
                    textContent.setTypeface(specialUserVo.response.content.isBoldText() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                }
                // 加载图片
                String baseImageUrl = UIImageUtils.getImageUrl(specialUserVo.response.baseImageUrl, 120);
                UIImageUtils.loadImageNoAutoPlay(imageBase, baseImageUrl);
                // The mask image is requested with a size argument of 0, unlike the 120 used for
                // the base image.
                String maskImageUrl = UIImageUtils.getImageUrl(specialUserVo.response.maskImageUrl, 0);
                UIImageUtils.loadImageNoAutoPlay(imageMask, maskImageUrl);
                // button 按钮显示隐藏
                if (specialUserVo.response.button != null) {
                    textBtn.setVisibility(VISIBLE);
                    textBtn.setText(specialUserVo.response.button);
                } else {
                    textBtn.setVisibility(GONE);
                }

                // 点击跳转
                if (!UtilRegistry.getStringUtil().isEmpty(specialUserVo.response.jumpUrl)) {//跳转 url 不为空 设置跳转的点击监听
                    String jumpUrl = specialUserVo.response.jumpUrl;
                    String businessCode = specialUserVo.response.businessCode;
                    setOnClickListener(new SpecialUserClickListener(this, jumpUrl, businessCode));
                }
            }
        }
    }
}
