/*
 * Drives the circular progress badge of the red-packet feature. inflateView builds the views into
 * a container and must run before any other method, because each one dereferences the view fields
 * and layoutText needs textPaint. The display then switches among three modes that subclasses
 * choose from RedPacketManager data: package progress with a running total, a plain message, and a
 * dimmed active tip. playCreditAnimation floats the credit just earned above the icon. The static
 * isTipShown flag records whether the tip mode is current and is shared by every instance.
 */
package app.redpacket.control;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.shortvideo.redpackage64.ProgressCircleView64;
import com.ralsavex.shortvideo.redpackage64.RedPackage64Image;
import com.ralsavex.shortvideo.redpackage64.api.RespGetVideoCredit;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.redpacket.R;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * @describe 进度widget
 */
public class RedPacketProgressWidget extends RedPacketBaseWidget {
    public static ChangeQuickRedirect changeQuickRedirect;
    public View rootView;
    public ZZImageView progressIcon;
    public ProgressCircleView64 progressCircle;
    public RedPackage64Image animationView;
    public AutoResizeTextView contentText;
    public ZZTextView coinText;
    /**
     * Set to contentText's text size in inflateView. layoutText measures strings with it, so its
     * size must match the view's for the width check to hold.
     */
    public Paint textPaint;

    /**
     * Static, so one flag is shared by all progress widgets. showActiveTip sets it,
     * showPackageProgress and showMessage clear it, and the variant click handlers report it in
     * analytics.
     */
    public static boolean isTipShown = false;

    public RedPacketProgressWidget(boolean sourceFlag) {
        super(sourceFlag);
    }

    /**
     * Takes the playing flag from a patched manager accessor when one is installed, otherwise from
     * RedPacketManager.playing. A null Boolean counts as not playing.
     */
    public void refreshPlaying() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88756, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean playing = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, RedPacketManager.changeQuickRedirect, true, 88822, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            playing = (Boolean) result.result;
        } else {
            Boolean managerPlaying = RedPacketManager.playing;
            if (managerPlaying != null && managerPlaying) {
                playing = true;
            }
        }
        animationView.setPlaying(playing);
    }

    public void setProgress(float progress) {
        if (PatchProxy.proxy(new Object[]{new Float(progress)}, this, changeQuickRedirect, false, 88757, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        progressCircle.setVisibility(View.VISIBLE);
        progressCircle.setPercent(progress);
    }

    public void inflateView(ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 88755, new Class[]{ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }

        // Passing the container as root attaches the layout to it, and View.inflate then returns
        // the container itself, so the findViewById calls search the whole container.
        rootView = View.inflate(container.getContext(), R.layout.include_64_activity_1, container);
        progressIcon = rootView.findViewById(R.id.img_progress_icon);
        progressCircle = rootView.findViewById(R.id.progress_circle_view);
        animationView = rootView.findViewById(R.id.sdv_animation);
        coinText = rootView.findViewById(R.id.tv_coin);
        contentText = rootView.findViewById(R.id.tv_text);
        ZZImageView backgroundView = rootView.findViewById(R.id.img_progress_bg);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(contentText.getTextSize());
    }

    public void playCreditAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88758, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Works on a snapshot of RedPacketManager.videoCredit and does nothing when it is null.
        final RespGetVideoCredit videoCredit = RedPacketManager.videoCredit;
        if (videoCredit == null) {
            return;
        }

        // Resets the badge to the coin icon at full opacity with an empty circle, then shows
        // today's total and the +N label. For example, an addCreditCount of 10 gives "+10".
        progressIcon.setImageResource(R.drawable.img_64_progress_coin);
        progressIcon.setImageAlpha(255);
        progressCircle.setPercent(0f);
        showTotalCount(videoCredit.todayCreditCount);
        coinText.setText(new StringBuilder().append("+").append(videoCredit.addCreditCount).toString());

        // Over 600 ms the +N label rises by 16dp. The listener shows it at the start; on end or
        // cancel it hides the label and resets translationY to 0, so the next run starts from the
        // same spot.
        ObjectAnimator animator = ObjectAnimator.ofFloat(coinText, "translationY", 0f, -UtilRegistry.getMathUtil().dp2px(16f));
        animator.setDuration(600);
        animator.addListener(new Animator.AnimatorListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 88764, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                coinText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 88765, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                coinText.setVisibility(View.GONE);
                coinText.setTranslationY(0f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 88766, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                coinText.setVisibility(View.GONE);
                coinText.setTranslationY(0f);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

        // Two seconds later, on the main thread, the active tip is shown if the snapshot's status
        // is 1. The check uses the captured videoCredit, not whatever the manager holds by then.
        Observable.timer(2000, TimeUnit.MILLISECONDS).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Long aLong) {
                if (PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 88767, new Class[]{Long.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                if (videoCredit.status == 1) {
                    showActiveTip(videoCredit.tip);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Places the coin drawable to the left of contentText at its minimum size, since
     * setCompoundDrawables draws nothing for a drawable without bounds. It then lays out 累计 plus
     * the count with the dynamic allowance.
     */
    public final void showTotalCount(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 88761, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Drawable drawable = UtilRegistry.getAppUtil().getDrawable(R.drawable.img_64_red_package_coin);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        contentText.setCompoundDrawables(drawable, null, null, null);
        layoutText("累计" + count, true);
    }

    /**
     * Sizes contentText to fit the badge width. It compares the measured text plus padding against
     * the root's layout width, or 60dp when the root has no layout params or a non-positive width,
     * as with WRAP_CONTENT.
     */
    public final void layoutText(String text, boolean dynamic) {
        if (PatchProxy.proxy(new Object[]{text, new Byte(dynamic ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 88763, new Class[]{String.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        contentText.setText(text);

        int commonWidth = 0;
        if (null == rootView.getLayoutParams() || rootView.getLayoutParams().width <= 0) {
            commonWidth = UtilRegistry.getMathUtil().dp2px(60f);
        } else {
            commonWidth = rootView.getLayoutParams().width;
        }

        // In dynamic mode the padding total is widened through StringUtils2.dpPlusInt with 15dp.
        // This leaves room for the coin drawable that showTotalCount puts before the text.
        int baseWidth = contentText.getPaddingLeft() + contentText.getPaddingRight();
        if (dynamic) {
            baseWidth = StringUtils2.dpPlusInt(15f, baseWidth);
        }

        float textWidth = textPaint.measureText(text);
        // Example in non-dynamic mode: with a badge width of 180 px, padding of 20 px and text
        // measuring 170 px, 190 exceeds 180, so the text is capped and the view is pinned to 180
        // px. At 150 px the cap is lifted and the view wraps its content.
        if (baseWidth + textWidth > commonWidth) {
            // 需要限制string宽度
            if (dynamic) {
                // In dynamic mode the cap subtracts dp2px(15), so the text plus the drawable
                // allowance stays inside the badge width.
                contentText.setMaxTextLength(commonWidth - UtilRegistry.getMathUtil().dp2px(15f));
            } else {
                contentText.setMaxTextLength(commonWidth);
            }
            if (null != contentText.getLayoutParams()) {
                contentText.getLayoutParams().width = commonWidth;
            }
        } else {
            contentText.setMaxTextLength(Integer.MAX_VALUE);
            if (null != contentText.getLayoutParams()) {
                contentText.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        contentText.requestLayout();
    }

    /**
     * Progress mode: the package icon at full opacity, the circle at RedPacketManager.progress,
     * and the running total beside a coin drawable.
     */
    public void showPackageProgress(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 88760, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        progressIcon.setImageResource(R.drawable.img_64_progress_package);
        progressIcon.setImageAlpha(255);
        progressCircle.setPercent(RedPacketManager.progress);
        showTotalCount(count);
        // 标志状态为常态
        isTipShown = false;
    }

    public void showMessage(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 88759, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null text leaves the whole display unchanged, including isTipShown.
        if (null != text) {
            progressIcon.setImageResource(R.drawable.img_64_progress_package);
            progressIcon.setImageAlpha(255);
            progressCircle.setPercent(RedPacketManager.progress);

            // Clearing the compound drawable and laying out without the dynamic allowance gives
            // the message the whole badge width.
            contentText.setCompoundDrawables(null, null, null, null);
            layoutText(text, false);
            // 标志状态为常态
            isTipShown = false;
        }
    }

    /**
     * Active-tip mode draws the icon at alpha 153 of 255, about 60 percent, and empties the
     * circle, so the badge appears dimmed while the tip text shows.
     */
    public void showActiveTip(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 88762, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        progressIcon.setImageResource(R.drawable.img_64_progress_package);
        progressIcon.setImageAlpha(153);
        progressCircle.setPercent(0f);

        contentText.setCompoundDrawables(null, null, null, null);
        layoutText(text, false);
        // 标志状态为活跃
        isTipShown = true;
    }
}
