/*
 * Draws an onboarding card and a row of leaf images over a flat background, and animates them in.
 * At construction it builds five title/description text layouts and eight leaves, then starts one
 * animator set. That set widens and rounds a white card from the screen's centre, fades its text
 * in, and raises the leaves from the bottom edge in three staggered groups. Every animator writes
 * shared fields (card rectangle, corner radius, text alpha, each leaf's fraction), and onDraw
 * reads them back. layout() supplies the view height that setCurrentPage needs to place the card,
 * and nextPage() advances the page and replays a text fade.
 */
package com.dortefen.ralsavex.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each non-trivial method first calls PatchProxy.proxy with its arguments and a numeric id; when
 * the returned result reports isSupported, the method returns that result (or nothing) instead of
 * running its own body.
 */
public class NewUserGuideAnimationView extends View {
    private static final String TAG = "FirstView";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled over the whole canvas at the start of every onDraw, so it is the only background the
     * view shows.
     */
    public int bgColor = 0;
    private int viewHeight = 0;
    private int defaultBlackTextColor = 0xff000000;
    private int defaultRedTextColor = Color.RED;
    public int screenWidth;
    /**
     * Half of the display width in pixels; the card's expand animation grows outward from this x
     * position.
     */
    public int hScreenWidth;

    // bottom
    private int bottomTipEndLeft = 0;
    /**
     * Right edge of the card once fully expanded, 12dp in from the display's right edge; its
     * distance from bottomTipEndLeft sets both the final card width and the text wrap width.
     */
    private int bottomTipEndRight = 0;
    /**
     * Card top in view coordinates; it depends on viewHeight, so it is only meaningful after the
     * first layout pass has called setCurrentPage again.
     */
    private int bottomTipEndTop = 0;
    private int bottomRectHeight = 0;
    /**
     * Shared alpha for both title and description text, 0 to 255, written by whichever text or
     * card animator is running.
     */
    private int bottomTipTextColorAlpha = 0;
    /**
     * Card corner radius, animated from 0 to 10dp by the card animator.
     */
    private float bottomTipBgRadius = 0;
    private Paint bottomRoundRectPaint;
    /**
     * Card rectangle relative to the translated origin (bottomTipEndLeft, bottomTipEndTop): top
     * stays 0, bottom is the frame height, and left/right are animated.
     */
    private RectF bottomTipBgRect;
    private TextPaint titleTextPaint = null;
    private TextPaint descTextPaint = null;
    private List<Leaf> bottomLeafs;
    /**
     * Indexed by page number, parallel to titleLayouts; both arrays hold five entries, which
     * bounds the valid pages.
     */
    private StaticLayout[] descLayouts;
    private StaticLayout[] titleLayouts;
    /**
     * The layout for the current page, swapped in by setCurrentPage; onDraw dereferences it, so
     * setCurrentPage must have run before the first draw.
     */
    private StaticLayout descLayout;
    private StaticLayout titleLayout;
    /**
     * Height of the current title layout, used to push the description below the title plus a 3dp
     * gap.
     */
    private int titleTextHeight = 0;
    /**
     * Held so nextPage can end a fade still in progress before starting a new one.
     */
    private ValueAnimator bottomTextAnimation;

    /**
     * Zero-based page index; nextPage can push it past the last layout index, in which case the
     * layouts stay on the last page.
     */
    private int currentPage = 0;

    public NewUserGuideAnimationView(Context context) {
        super(context);
        initView(context);
    }

    public NewUserGuideAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewUserGuideAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Builds a 500/800/200ms style animator running 0 to 1 with accelerate-decelerate easing,
     * forwarding start, update and end to the listener. Update and end both call invalidate after
     * the listener so the view redraws with the field values the listener just wrote. Cancel and
     * repeat are ignored.
     */
    private ValueAnimator getNormalAnimator(long duration, final AnimationUpdateListener listener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{duration, listener}, this, changeQuickRedirect, false, 30281, new Class[]{long.class, AnimationUpdateListener.class}, ValueAnimator.class);
        if (result.isSupported) {
            return (ValueAnimator) result.result;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 30298, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The listener writes state first and invalidate follows, so the scheduled redraw
                // sees the new values.
                listener.onAnimationUpdate(valueAnimator);
                invalidate();
            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addListener(new Animator.AnimatorListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 30299, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                listener.onAnimationStart(animator);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 30300, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                listener.onAnimationEnd(animator);
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        return valueAnimator;
    }

    /**
     * Every text paint is anti-aliased and differs only in size; the caller sets colour and
     * boldness.
     */
    private TextPaint getNormalTextPaint(float textSize) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{textSize}, this, changeQuickRedirect, false, 30288, new Class[]{float.class}, TextPaint.class);
        if (result.isSupported) {
            return (TextPaint) result.result;
        }
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * Wraps text to the card width minus 34dp, i.e. the 17dp inset onDraw applies on each side;
     * for example a 1080px display at density 3 gives 1080 - 36 - 36 - 102 = 906px. Lines are
     * spaced by an extra 4dp with font padding included.
     */
    private StaticLayout getTitleLayout(String title, TextPaint titleTextPaint) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{title, titleTextPaint}, this, changeQuickRedirect, false, 30287, new Class[]{String.class, TextPaint.class}, StaticLayout.class);
        if (result.isSupported) {
            return (StaticLayout) result.result;
        }
        return new StaticLayout(title, titleTextPaint, bottomTipEndRight - bottomTipEndLeft - dip2px(34),
                Layout.Alignment.ALIGN_NORMAL, 1.0f, dip2px(4), true);
    }

    /**
     * Frame data must come before text data because the text wrap width reads
     * bottomTipEndLeft/Right, and setCurrentPage needs the layouts and the rectangle to exist.
     */
    private void initBottomTipData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30270, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        initBottomTipFrameData();
        initBottomTipTextData();
        setCurrentPage(currentPage);
    }

    /**
     * The rectangle is created with zero width; it only gains width from the card animator, so the
     * card is invisible until that starts.
     */
    private void initBottomTipFrameData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30271, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        bottomTipBgRect = new RectF();
        bottomTipEndLeft = dip2px(12);
        bottomTipEndRight = screenWidth - dip2px(12);
        bottomRectHeight = dip2px(117);
        bottomTipBgRect.left = 0;
        bottomTipBgRect.right = 0;
        bottomTipBgRect.top = 0;
        bottomTipBgRect.bottom = bottomRectHeight;
        bottomRoundRectPaint = new Paint();
        bottomRoundRectPaint.setColor(Color.WHITE);
        bottomRoundRectPaint.setAntiAlias(true);
    }

    /**
     * Sizes are converted with dip2px and passed as pixel text sizes: 17dp bold for titles, 14dp
     * for descriptions.
     */
    private void initBottomTipTextData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30272, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        titleTextPaint = getNormalTextPaint(dip2px(17));
        titleTextPaint.setFakeBoldText(true);
        descTextPaint = getNormalTextPaint(dip2px(14));

        titleLayouts = new StaticLayout[5];
        titleLayouts[0] = getTitleLayout("hey~欢迎你来【转转】！", titleTextPaint);
        titleLayouts[1] = getTitleLayout("闲置换钱，1秒学会", titleTextPaint);
        titleLayouts[2] = getTitleLayout("站内沟通，方便可靠", titleTextPaint);
        // Page 3 has an empty title, so only its description appears, placed just below a title of
        // empty-layout height.
        titleLayouts[3] = getTitleLayout("", titleTextPaint);
        titleLayouts[4] = getTitleLayout("担保交易，安全放心", titleTextPaint);

        descLayouts = new StaticLayout[5];
        descLayouts[0] = getTitleLayout("我能帮你卖闲置，淘好货，还可以介绍\n一大波有趣的人给你认识，快来转转吧！", descTextPaint);
        descLayouts[1] = getTitleLayout("除了买买买，卖出一件闲置物品，\n是每个转转er必须要get的技能哦。", descTextPaint);
        descLayouts[2] = getTitleLayout("大家通过站内私信和留言沟通。在平台\n沟通，我将全程保护你的交易安全。", descTextPaint);
        descLayouts[3] = getTitleLayout("友好的沟通是交易达成最关键的一步", descTextPaint);
        descLayouts[4] = getTitleLayout("私下交易危险多，平台多项担保服务，\n全程保护您的交易安全。", descTextPaint);
    }

    /**
     * screenWidth must be read before the card and leaf data are built, since card edges, text
     * wrap width and right-side leaf positions all derive from it.
     */
    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 30269, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        this.bgColor = Color.parseColor("#FDC1B4");
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        hScreenWidth = screenWidth / 2;
        initBottomTipData();
        intiLeafData();
        // Delays are measured from the set's start: the 800ms card animation begins at 0, and the
        // 200ms leaf groups begin at 200, 300 and 400ms, so all leaves are up by 600ms while the
        // card text is still fading in.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(getBottomTipAnimation());
        animatorSet.play(getGreenLeafAnimation()).after(200);
        animatorSet.play(getBlueLeafAnimation()).after(300);
        animatorSet.play(getPinkLeafAnimation()).after(400);
        animatorSet.start();
    }

    /**
     * Each leaf takes width, height, left x and drawable id in pixels; every leaf's fraction
     * starts at 0, so it sits just below the view until its group's animator runs.
     */
    private void intiLeafData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30273, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        bottomLeafs = new ArrayList<>(8);
        bottomLeafs.add(new Leaf(dip2px(55), dip2px(70), dip2px(75), R.drawable.bwd));
        bottomLeafs.add(new Leaf(dip2px(31), dip2px(53), dip2px(116), R.drawable.bwe));
        bottomLeafs.add(new Leaf(dip2px(157), dip2px(69), 0, R.drawable.bwf));
        bottomLeafs.add(new Leaf(dip2px(100), dip2px(80), 0, R.drawable.bwg));
        // Leaves at indices 4 to 7 compute their x from screenWidth so they hug the right edge;
        // for example a 200dp-wide leaf starting at screenWidth - 200dp ends exactly at the right
        // edge.
        bottomLeafs.add(new Leaf(dip2px(200), dip2px(95), screenWidth - dip2px(200), R.drawable.bwh));
        bottomLeafs.add(new Leaf(dip2px(129), dip2px(46), screenWidth - dip2px(129), R.drawable.bwi));
        bottomLeafs.add(new Leaf(dip2px(53), dip2px(64), screenWidth - dip2px(53) - dip2px(115), R.drawable.bwj));
        bottomLeafs.add(new Leaf(dip2px(59), dip2px(80), screenWidth - dip2px(59), R.drawable.bwk));
    }

    /**
     * Overrides layout rather than onLayout so the height is captured as soon as bounds are
     * assigned.
     */
    @Override
    public void layout(int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 30275, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.layout(l, t, r, b);
        // Only the first non-zero-guarded pass is used; the card position computed in the
        // constructor used a height of 0, so setCurrentPage is re-run here to place the card
        // relative to the real bottom.
        if (viewHeight == 0) {
            viewHeight = b - t;
            setCurrentPage(currentPage);
        }
    }

    /**
     * Draws back to front: background, card, title, description, then leaves on top, all from
     * fields the animators keep updating.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30274, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        canvas.drawColor(bgColor);
        canvas.save();
        // From here, coordinates are relative to the card's top-left, matching bottomTipBgRect's
        // 0-based top.
        canvas.translate(bottomTipEndLeft, bottomTipEndTop);
        // bottom
        canvas.drawRoundRect(bottomTipBgRect, bottomTipBgRadius, bottomTipBgRadius, bottomRoundRectPaint);
        // The 17dp inset here is the same padding getTitleLayout subtracts twice from the wrap
        // width.
        canvas.translate(dip2px(17), dip2px(17));
        // 标题
        titleTextPaint.setColor(ColorUtils.setAlphaComponent(defaultRedTextColor, bottomTipTextColorAlpha));
        titleLayout.draw(canvas);
        // 描述
        canvas.translate(0, dip2px(3) + titleTextHeight);
        descTextPaint.setColor(ColorUtils.setAlphaComponent(defaultBlackTextColor, bottomTipTextColorAlpha));
        descLayout.draw(canvas);
        canvas.restore();
        // On any page other than 0, including indices past the last layout, the first four leaves
        // are skipped and only indices 4 to 7 are drawn.
        for (int i = 0; i < bottomLeafs.size(); i++) {
            // 非第一页时不展示前四片叶子
            if (currentPage != 0 && i < 4) {
                continue;
            }
            Leaf leaf = bottomLeafs.get(i);
            canvas.save();
            // Y is the view bottom minus fraction × leaf height: at 0 the leaf lies just below the
            // view, at 1 its bottom sits on the view's bottom edge; a 70dp leaf at fraction 0.5
            // shows its top 35dp.
            canvas.translate(leaf.getStartX(), viewHeight - leaf.getLeafFraction() * leaf.getHeight());
            leaf.getDrawable(getContext()).draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Switches the current texts and recomputes the card's height and top from viewHeight; it is
     * called from the constructor (viewHeight 0), from the first layout, and from nextPage.
     */
    private void setCurrentPage(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 30282, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Indices of 5 and above are ignored, leaving currentPage and every layout unchanged.
        if (position >= titleLayouts.length) {
            return;
        }
        currentPage = position;
        descLayout = descLayouts[position];
        titleLayout = titleLayouts[position];
        titleTextHeight = titleLayout.getHeight();
        // Page 0 uses a taller card lifted higher: with viewHeight 2000 at density 3, top = 2000 -
        // 210 - 351 = 1439; other pages use 114dp and a 37dp gap, giving 2000 - 111 - 342 = 1547.
        if (position == 0) {
            bottomRectHeight = dip2px(117);
            bottomTipEndTop = viewHeight - dip2px(70) - bottomRectHeight;
        } else {
            bottomRectHeight = dip2px(114);
            bottomTipEndTop = viewHeight - dip2px(37) - bottomRectHeight;
        }
        bottomTipBgRect.bottom = bottomRectHeight;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Returns currentPage + 1 without checking it against the number of pages.
     */
    public int getNextPage() {
        return currentPage + 1;
    }

    /**
     * The space above the card minus 50dp, so its value follows the card top set by setCurrentPage
     * and is only meaningful after layout.
     */
    public int getBlankHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30283, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return bottomTipEndTop - dip2px(50);
    }

    @Override
    public boolean performClick() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30285, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return super.performClick();
    }

    /**
     * Increments the page first, so the fade always restarts, even once the index has run past the
     * last page; the texts and card position change only while the new index is still within the
     * five layouts.
     */
    public void nextPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30284, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        currentPage++;
        // Ending rather than cancelling a running fade runs its end callback, setting alpha to
        // 255, before the new fade resets it to 0.
        if (bottomTextAnimation != null && bottomTextAnimation.isRunning()) {
            bottomTextAnimation.end();
        }
        bottomTextAnimation = getBottomTextAnimation();
        bottomTextAnimation.start();
        if (currentPage < titleLayouts.length) {
            setCurrentPage(currentPage);
            invalidate();
        }
    }

    /**
     * dp转换像素
     *
     * @param dp dp
     * @return 对应像素
     */
    public int dip2px(float dp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(dp)}, this, changeQuickRedirect, false, 30286, new Class[]{Float.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input: 12dp
        // at density 2.75 is 33.0 + 0.5, which truncates to 33.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getViewHeight() {
        return viewHeight;
    }

    /**
     * 文字框顶部 Y坐标
     */
    public int getFrameStartY() {
        return bottomTipEndTop;
    }

    /**
     * 文字框高度
     */
    public int getFrameHeight() {
        return bottomRectHeight;
    }

    /**
     * A 500ms fade that sets text alpha to fraction × 255 each frame and forces 255 at the end, so
     * the text is fully opaque even if the last frame's fraction fell short.
     */
    public ValueAnimator getBottomTextAnimation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30276, new Class[0], ValueAnimator.class);
        if (result.isSupported) {
            return (ValueAnimator) result.result;
        }
        return getNormalAnimator(500, new AnimationUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 30290, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                bottomTipTextColorAlpha = 0;
            }

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 30289, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                float fraction = valueAnimator.getAnimatedFraction();
                bottomTipTextColorAlpha = (int) (fraction * 255);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 30291, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                bottomTipTextColorAlpha = 255;
            }
        });
    }

    /**
     * An 800ms card entry: over the first 70% of the fraction the card widens from its centre with
     * text hidden, and over the last 30% the text fades in; the radius grows over the whole run.
     */
    public ValueAnimator getBottomTipAnimation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30277, new Class[0], ValueAnimator.class);
        if (result.isSupported) {
            return (ValueAnimator) result.result;
        }
        return getNormalAnimator(800, new AnimationUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 30293, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                bottomTipBgRadius = 0;
                bottomTipTextColorAlpha = 0;
            }

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 30292, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                float fraction = valueAnimator.getAnimatedFraction();
                // Radius follows the full 0 to 1 fraction, for example 15px at fraction 0.5 when
                // 10dp is 30px.
                bottomTipBgRadius = dip2px(10) * fraction;
                if (fraction <= 0.7f) {
                    bottomTipTextColorAlpha = 0;
                    // Edges are relative to the translated origin, whose centre lies at
                    // hScreenWidth - bottomTipEndLeft; with that at 504, fraction 0.35 gives left
                    // 252 and right 756, and at 0.7 left is 0 and right is 1008, the full card
                    // width.
                    bottomTipBgRect.left = (hScreenWidth - bottomTipEndLeft) * (1 - fraction / 0.7f);
                    bottomTipBgRect.right = (hScreenWidth - bottomTipEndLeft) * (1 + fraction / 0.7f);
                } else {
                    // Maps the fraction's last 0.3 to 0..255; fraction 0.85 gives 255 × 0.15 / 0.3
                    // = 127.
                    bottomTipTextColorAlpha = (int) (255 * (fraction - 0.7f) / 0.3f);
                }
                invalidate();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 30294, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Fixes every animated value at its final size, so the card is full width even if
                // the last update frame stopped short of 1.
                bottomTipBgRadius = dip2px(10);
                bottomTipTextColorAlpha = 255;
                bottomTipBgRect.left = 0;
                bottomTipBgRect.right = bottomTipEndRight - bottomTipEndLeft;
            }
        });
    }

    /**
     * Raises leaves 0, 3, 5 and 7 together; the three group animators between them cover all eight
     * leaves exactly once.
     */
    public ValueAnimator getGreenLeafAnimation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30280, new Class[0], ValueAnimator.class);
        if (result.isSupported) {
            return (ValueAnimator) result.result;
        }
        return getNormalAnimator(200, new AnimationUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 30297, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                float animatedFraction = valueAnimator.getAnimatedFraction();
                bottomLeafs.get(0).setLeafFraction(animatedFraction);
                bottomLeafs.get(3).setLeafFraction(animatedFraction);
                bottomLeafs.get(5).setLeafFraction(animatedFraction);
                bottomLeafs.get(7).setLeafFraction(animatedFraction);
            }

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }
        });
    }

    /**
     * Raises leaves 2 and 4 together, starting 300ms into the set.
     */
    public ValueAnimator getBlueLeafAnimation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30278, new Class[0], ValueAnimator.class);
        if (result.isSupported) {
            return (ValueAnimator) result.result;
        }
        return getNormalAnimator(200, new AnimationUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 30295, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                float animatedFraction = valueAnimator.getAnimatedFraction();
                bottomLeafs.get(2).setLeafFraction(animatedFraction);
                bottomLeafs.get(4).setLeafFraction(animatedFraction);
            }

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }
        });
    }

    /**
     * Raises leaves 1 and 6 together, the last group, starting 400ms into the set.
     */
    public ValueAnimator getPinkLeafAnimation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30279, new Class[0], ValueAnimator.class);
        if (result.isSupported) {
            return (ValueAnimator) result.result;
        }
        return getNormalAnimator(200, new AnimationUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 30296, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }
                float animatedFraction = valueAnimator.getAnimatedFraction();
                bottomLeafs.get(1).setLeafFraction(animatedFraction);
                bottomLeafs.get(6).setLeafFraction(animatedFraction);
            }

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }
        });
    }

    /**
     * 动画回调
     */
    public interface AnimationUpdateListener {
        /**
         * Called with the animator the internal listener receives, before any update, so
         * implementations reset their fields here.
         */
        void onAnimationStart(Animator animator);

        void onAnimationEnd(Animator animator);

        void onAnimationUpdate(ValueAnimator valueAnimator);
    }

    /**
     * One decorative image: fixed size and left x in pixels, a drawable id, and a 0 to 1 fraction
     * that onDraw turns into a vertical offset.
     */
    public class Leaf {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int with;
        private int height;
        private int startX;
        private int resId;
        /**
         * Written only by the group animators; stays at its last value, so leaves remain raised
         * once their animator finishes.
         */
        private float leafFraction;
        private Drawable drawable;

        public Leaf(int with, int height, int startX, int resId) {
            this.with = with;
            this.height = height;
            this.startX = startX;
            this.resId = resId;
        }

        /**
         * Loads the drawable on first use and caches it, with bounds set to with × height from the
         * top-left; later calls return that same cached instance, whatever context is passed.
         */
        public Drawable getDrawable(Context context) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 30301, new Class[]{Context.class}, Drawable.class);
            if (result.isSupported) {
                return (Drawable) result.result;
            }
            if (drawable == null) {
                drawable = context.getResources().getDrawable(resId);
                drawable.setBounds(0, 0, with, height);
            }
            return drawable;
        }

        public void setLeafFraction(float leafFraction) {
            this.leafFraction = leafFraction;
        }

        public float getLeafFraction() {
            return leafFraction;
        }

        public int getHeight() {
            return height;
        }

        public int getStartX() {
            return startX;
        }
    }
}
