/*
 * Draws a credit-score dial: a thin outer arc and a thicker sweep-gradient inner arc spanning 220
 * degrees, a 30-step tick scale labelled from 350 to 950, a title, the score, a band description
 * and a dot marking the score on the outer arc. The constructor fills sizes in initValue and then
 * builds paints in initPaint. Nothing is drawn until setScore or startAnimator stores a score,
 * which both raise to at least 350. setScore shows the final state at once, while startAnimator
 * runs three animators together that count up the score text, step the description and grow the
 * score arc. They share mScoreText, mScoreIntroduction, mScoreSwipeAngle, the text paint color and
 * the animatorAble flag with onDraw.
 */
package com.dortefen.ralsavex.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * 芝麻信用分 - ZhimaScore
 */
public class ZhimaScore extends View {

    /**
     * Passed to every PatchProxy.proxy call in this class together with a per-method constant.
     * When the returned result reports isSupported, the method returns at once without running its
     * body, and int-returning methods return result.result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 外环宽度
     */
    private float mOuterRingWidth;

    /**
     * 内环宽度
     */
    private float mInnerRingWidth;

    /**
     * 外环画笔
     */
    private Paint mOuterRingPaint;

    /**
     * 内环画笔
     */
    private Paint mInnerRingPaint;

    /**
     * 内、外环之间的节点比如(307)，及刻度线上的数字与文案的画笔
     */
    private Paint mCommonTextPaint;

    /**
     * 内环长刻度线宽度
     */
    private float mCalibrationLongLineWidth;

    /**
     * 内环短刻度线宽度
     */
    private float mCalibrationShortLineWidth;

    /**
     * 间距
     */
    private float mRingPadding;

    /**
     * 内环刻度文字与环之间的间距
     */
    private float mRingTextPadding;

    /**
     * 长刻度线画笔
     */
    private Paint mCalibrationLongLinePaint;

    /**
     * 短刻度线画笔
     */
    private Paint mCalibrationShortLinePaint;

    /**
     * 内环刻度线文字大小
     */
    private float mCalibrationTextSize;

    /**
     * 长短刻度线的间距（长线全高度为mInnerRingWidth)
     */
    private float mCalibrationDelta;

    /**
     * 外环半径
     */
    private float mOutRingRadius = -1;

    /**
     * 外环矩阵
     */
    private RectF mOutRectF;

    /**
     * 内环矩阵
     */
    private RectF mInRectF;

    /**
     * 当前分数所在位置的圆圈画笔
     */
    private Paint mCirclePaint;

    /**
     * 画圆的半径
     */
    private float mCircleRadius;

    /**
     * 画当前分数所在位置小圆的中心坐标
     */
    private PointF mCirclePointF;

    /**
     * 外环圆弧的中心坐标
     */
    private PointF mOutRingPointF;

    /**
     * 内环开始角度
     */
    private int mStarAngle;

    /**
     * 内环扫过的角度
     */
    private int mSwipeAngle;

    /**
     * 当前分数所在的位置外环角度
     */
    private float mScoreSwipeAngle;

    /**
     * 刻度线所占总刻度数
     */
    private int mRegionNumber;

    /**
     * 一号字体大小
     */
    private float mTextOneSize;

    /**
     * 二号字体大小 （分数）
     */
    private float mTextTwoSize;

    /**
     * 三号 字体大小（总结词：比如 信用差等）
     */
    private float mTextThreeSize;

    /**
     * 分数文字大小
     */
    private float mScoreTextSize;

    /**
     * 一号、二号、三号字体之间的间距
     */
    private float mTextPadding;


    /**
     * 分数标题（信用度）
     */
    private String mScoreTitle = "信用度";

    /**
     * 当前分数
     */
    private int mScore = -1;

    /**
     * 当前分数文字（动画中）
     */
    private String mScoreText = "-1";

    /**
     * 当前分数所在的位置的点的辐射渐变色
     */
    private int[] mRadialColors = {ContextCompat.getColor(getContext(), R.color.agn),
            ContextCompat.getColor(getContext(), R.color.agn),
            ContextCompat.getColor(getContext(), R.color.ago)};

    /**
     * 当前分数文字（无动画时）
     */
    private String mTextTwo;

    /**
     * 信用值映射
     */
    private final String[] mScoreIntroductions = {"信用较差", "信用中等", "信用良好", "信用优秀", "信用极好"};

    /**
     * 当前信用描述
     */
    private String mScoreIntroduction;

    /**
     * 刻度值映射
     */
    private final String[] mCalibrationTexts = {"350", "较差", "550", "中等", "600", "良好", "650", "优秀", "700", "极好", "950"};

    /**
     * 扫过的颜色
     */
    private int[] mSweepColors = {ContextCompat.getColor(getContext(), R.color.agl), ContextCompat.getColor(getContext(), R.color.agr),
            ContextCompat.getColor(getContext(), R.color.agq), ContextCompat.getColor(getContext(), R.color.agi),
            ContextCompat.getColor(getContext(), R.color.agl)};
    /**
     * Packed ARGB ints written as signed decimals. Element 0 is always the start color of the
     * score text fade, and getScoreIntroductionIndex picks one of elements 1 to 5 as its end color
     * according to the score band.
     */
    private final int[] mColors = {-104657, -224711, -344254, -3876268, -11083922, -15868032};
    /**
     * Start color for getColorValue. Every branch of getScoreIntroductionIndex resets it to
     * mColors[0], so it never changes.
     */
    private int mBeginColor = mColors[0];
    /**
     * End color for getColorValue. startAnimator calls getScoreIntroductionIndex before the
     * animators start, so this initial value is replaced before any animation frame reads it.
     */
    private int mEndColor = -15999360;
    /**
     * Pairs one to one with the five mSweepColors, whose first and last entries use the same color
     * resource. Positions are fractions of a full turn clockwise from 3 o'clock: 0.06 is 21.6°,
     * 0.39 is 140.4° and 0.75 is 270°, the top. The drawn arc runs from 160° through 270° to 20°.
     */
    private float[] mSweepPositions = {0f, 0.06f, 0.39f, 0.75f, 1f};

    /**
     * 渐变色
     */
    private SweepGradient mSweepGradient;

    /**
     * 分数及信用描述的画笔
     */
    private Paint mTextPaint;

    /**
     * 当前分数位置小圆的辐射渐变
     */
    private RadialGradient mRadialGradient;

    /**
     * 位置
     */
    private float[] mRadialPositions = {0f, 0.3f, 1f};

    /**
     * 资源文件
     */
    private Resources resources;

    /**
     * 动画开关
     */
    private boolean animatorAble = false;

    /**
     * Both shorter constructors chain into the three-argument one, so every instance runs
     * initValue and then initPaint.
     */
    public ZhimaScore(Context context) {
        this(context, null);
    }

    public ZhimaScore(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZhimaScore(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initValue must run first because initPaint reads the stroke widths and text size it
        // sets. Calling initPaint earlier would give each paint a stroke width and text size of
        // zero.
        initValue();
        initPaint();
    }

    /**
     * 初始化变量
     */
    private void initValue() {
        // When the PatchProxy dispatch reports it handled the call, none of the fields below are
        // set.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30709, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }

        this.mOutRectF = new RectF();
        this.mInRectF = new RectF();
        this.mCirclePointF = new PointF();
        this.mOutRingPointF = new PointF();
        // Start at 160° and sweep 220°, so the arc ends at 380°, which is 20°. Both ends sit 110°
        // either side of the top at 270°, leaving a 140° gap at the bottom.
        this.mStarAngle = 160;
        this.mSwipeAngle = 220;
        this.resources = getResources();
        // 30 tick steps of 220/30 ≈ 7.33° each. Every 6 steps make 44°, one fifth of the sweep,
        // which matches the five equal segments in calcScoreAngle.
        this.mRegionNumber = 30;
        // COMPLEX_UNIT_PX makes applyDimension return its value unchanged, so each of these sizes
        // is the pixel result of dp2px.
        mOuterRingWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(2f), resources.getDisplayMetrics());
        mInnerRingWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(10f), resources.getDisplayMetrics());
        mCalibrationLongLineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(1f),
                resources.getDisplayMetrics());
        mCalibrationShortLineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(0.5f),
                resources.getDisplayMetrics());
        mRingPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(6f), resources.getDisplayMetrics());
        mRingTextPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12f),
                resources.getDisplayMetrics());
        mCalibrationTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(9f),
                resources.getDisplayMetrics());
        // Short ticks stop one third short of the ring's full width, so they are two thirds as
        // long as the long ticks.
        mCalibrationDelta = this.mInnerRingWidth / 3;

        this.mCircleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(5f), resources.getDisplayMetrics());

        // These text sizes are in sp, so they follow the user's font scale as well as the screen
        // density.
        this.mTextOneSize = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, resources.getDisplayMetrics());
        this.mTextTwoSize = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, resources.getDisplayMetrics());
        this.mTextThreeSize = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, 19, resources.getDisplayMetrics());
        this.mScoreTextSize = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, resources.getDisplayMetrics());

        this.mTextPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(12f),
                resources.getDisplayMetrics());
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30710, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }

        mOuterRingPaint = new Paint();
        mOuterRingPaint.setAntiAlias(true);
        mOuterRingPaint.setStyle(Paint.Style.STROKE);
        mOuterRingPaint.setStrokeWidth(mOuterRingWidth);

        mInnerRingPaint = new Paint();
        mInnerRingPaint.setAntiAlias(true);
        mInnerRingPaint.setStyle(Paint.Style.STROKE);
        mInnerRingPaint.setStrokeWidth(mInnerRingWidth);

        mCalibrationLongLinePaint = new Paint();
        mCalibrationLongLinePaint.setAntiAlias(true);
        mCalibrationLongLinePaint.setStyle(Paint.Style.STROKE);
        mCalibrationLongLinePaint.setStrokeWidth(mCalibrationLongLineWidth);
        mCalibrationLongLinePaint.setColor(Color.WHITE);

        mCalibrationShortLinePaint = new Paint();
        mCalibrationShortLinePaint.setAntiAlias(true);
        mCalibrationShortLinePaint.setStyle(Paint.Style.STROKE);
        mCalibrationShortLinePaint.setStrokeWidth(mCalibrationShortLineWidth);
        mCalibrationShortLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.ag0));

        // One TextPaint is shared by the tick labels, the title and the static score. Each use
        // sets its own size and color first, and getFontHeight also changes its size.
        this.mCommonTextPaint = new TextPaint();
        mCommonTextPaint.setAntiAlias(true);

        this.mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mScoreTextSize);

        this.mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.agn));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30712,
                new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onDraw(canvas);
        // mScore starts at -1, so the view stays blank until setScore or startAnimator stores a
        // score.
        if (mScore < 0) {
            return;
        }

        // animatorAble is cleared only by setScore. While it is set, draws keep the
        // description and score text set by the animators instead of deriving them from mScore.
        if (!animatorAble) {
            updateScoreIntroduction(mScore);
            mScoreSwipeAngle = calcScoreAngle(mScore);

        }
        // The radius and center are computed only on the first draw, since -1 marks them as unset,
        // and later draws reuse the cached values. The center uses the width for both x and y, so
        // the dial is laid out in a width-by-width square.
        if (mOutRingRadius < 0) {
            mOutRingRadius = (getWidth() - getPaddingLeft() - getPaddingRight() - mOuterRingWidth) / 2f;
            mOutRingPointF.x = getWidth() / 2f;
            mOutRingPointF.y = getWidth() / 2f;
        }

        // The gradient is built once, centered at the same width-based center, and stays attached
        // to the inner ring paint for later draws.
        if (mSweepGradient == null) {
            mSweepGradient = new SweepGradient(getWidth() / 2f, getWidth() / 2f, mSweepColors, mSweepPositions);
            mInnerRingPaint.setShader(mSweepGradient);
        }

        // The inset is half the stroke width, so the outer stroke's centerline sits inside the
        // padded bounds and the stroke is not clipped.
        float roundValue = (getPaddingLeft() + mOuterRingWidth / 2);
        mOutRectF.set(roundValue, roundValue, getWidth() - roundValue, getWidth() - roundValue);

        // The full outer arc is first drawn in one color. After the text is drawn, the span up to
        // mScoreSwipeAngle is drawn over it in the highlight color.
        mOuterRingPaint.setColor(ContextCompat.getColor(getContext(), R.color.agm));
        canvas.drawArc(mOutRectF, mStarAngle, mSwipeAngle, false, mOuterRingPaint);

        // The inner arc's centerline sits past the whole outer stroke, the ring padding and half
        // the inner stroke width.
        roundValue = getPaddingLeft() + mOuterRingWidth + mRingPadding + mInnerRingWidth / 2;
        mInRectF.set(roundValue, roundValue, getWidth() - roundValue, getWidth() - roundValue);
        canvas.drawArc(mInRectF, mStarAngle, mSwipeAngle, false, mInnerRingPaint);

        // distance is the y of the inner ring's outer edge at the top of the dial. Ticks are drawn
        // downward from there.
        float distance = roundValue - mInnerRingWidth / 2f;
        canvas.save();
        // Each tick is drawn as a vertical line at the top center of the rotated canvas. Rotating
        // by -110° first puts tick 0 at canvas angle 270 − 110 = 160°, the arc start, and 30
        // further steps of 7.33° end at 380°, the arc end.
        canvas.rotate(-mSwipeAngle / 2f, getWidth() / 2f, getWidth() / 2f);
        for (int i = 0; i <= mRegionNumber; i++) {
            // Long ticks fall at i = 6, 12, 18 and 24. These are the four inner boundaries between
            // the five score segments; both arc ends are skipped.
            if (i % 6 == 0 && i != 0 && i != mRegionNumber) {
                canvas.drawLine(getWidth() / 2f, distance, getWidth() / 2f, distance + mInnerRingWidth, mCalibrationLongLinePaint);
            }

            // Labels fall at i = 0, 3, …, 30, which gives 11 labels and indexes 0 to 10 of
            // mCalibrationTexts. Numbers land on the segment boundaries and band words land
            // mid-segment, for example i = 3 gives index 1. The label's baseline sits
            // mRingTextPadding below the ring's inner edge and is centered by its measured width.
            if (i % 3 == 0) {
                mCommonTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.ahi));
                mCommonTextPaint.setTextSize(mCalibrationTextSize);
                canvas.drawText(mCalibrationTexts[i / 3], getWidth() / 2f - mCommonTextPaint.measureText(mCalibrationTexts[i / 3]) / 2f, distance + mInnerRingWidth + mRingTextPadding, mCommonTextPaint);
            }

            // Every interior step gets a short tick. At multiples of 6 it is drawn on top of the
            // long tick.
            if (i != 0 && i != mRegionNumber) {
                canvas.drawLine(getWidth() / 2f, distance, getWidth() / 2f, distance + mInnerRingWidth - mCalibrationDelta, mCalibrationShortLinePaint);
            }

            // The last step does not rotate, so the restore below undoes exactly 30 rotations plus
            // the initial -110°.
            if (i != mRegionNumber) {
                canvas.rotate(mSwipeAngle / (float) mRegionNumber, getWidth() / 2f, getWidth() / 2f);
            }
        }

        canvas.restore();
        // The text block starts 30% of the width down, less 4 dp, below the top padding. Each
        // following baseline moves down by getFontHeight of that line's size plus mTextPadding.
        float paddingTop = getPaddingTop() + getWidth() * 3 / 10 - dip2px(4);

        mCommonTextPaint.setTextSize(mTextOneSize);

        // The title keeps the label color last set in the tick loop, because i = 0 always runs the
        // label branch.
        canvas.drawText(mScoreTitle, mOutRingPointF.x - mCommonTextPaint.measureText(mScoreTitle) / 2f, paddingTop, mCommonTextPaint);
        // getFontHeight also sets mCommonTextPaint to mTextTwoSize. The static score text below
        // depends on that side effect for its size, so this call must stay before it.
        paddingTop = (int) (getFontHeight(mTextTwoSize) + mTextPadding + paddingTop);

        if (!animatorAble) {
            mCommonTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.agn));
            // Without animation, the score text comes straight from mScore and is drawn with
            // mCommonTextPaint.
            mTextTwo = String.valueOf(mScore);
            canvas.drawText(mTextTwo, mOutRingPointF.x - mCommonTextPaint.measureText(mTextTwo) / 2f, paddingTop, mCommonTextPaint);
        } else {
            // During animation, mTextPaint draws mScoreText, the counter value set by the text
            // animator. Its color is the value last set by that animator.
            mTextPaint.setTextSize(mScoreTextSize);
            canvas.drawText(mScoreText, mOutRingPointF.x - mTextPaint.measureText(mScoreText) / 2f, paddingTop, mTextPaint);
        }

        // The int casts drop the fractional part of each baseline.
        paddingTop = (int) (getFontHeight(mTextThreeSize) + mTextPadding + paddingTop);

        // The description also uses mTextPaint. Its color is the last one set by the text
        // animator, or the paint's initial color if no animation has run.
        mTextPaint.setTextSize(mTextThreeSize);
        canvas.drawText(mScoreIntroduction, mOutRingPointF.x - mTextPaint.measureText(mScoreIntroduction) / 2f, paddingTop, mTextPaint);

        mOuterRingPaint.setColor(ContextCompat.getColor(getContext(), R.color.agn));
        // Redraws the outer arc from the start angle over mScoreSwipeAngle degrees. For example, a
        // score of 575 covers 66°.
        canvas.drawArc(mOutRectF, mStarAngle, mScoreSwipeAngle, false, mOuterRingPaint);

        //外环尽头
        mCirclePointF.x = (float) (mOutRingPointF.x + mOutRingRadius * Math.cos((mStarAngle + mScoreSwipeAngle) * Math.PI / 180));
        // The dot sits on the outer arc's centerline at angle mStarAngle + mScoreSwipeAngle,
        // converted to radians. For example, at an angle of 220 the sum is 380°, which points the
        // same way as 20°, the right end of the arc.
        mCirclePointF.y = (float) (mOutRingPointF.y + mOutRingRadius * Math.sin((mStarAngle + mScoreSwipeAngle) * Math.PI / 180));
        // A new gradient is built on every draw because the dot's center moves with the score
        // angle.
        mRadialGradient = new RadialGradient(mCirclePointF.x, mCirclePointF.y,
                mCircleRadius, mRadialColors, mRadialPositions, Shader.TileMode.REPEAT);
        mCirclePaint.setShader(mRadialGradient);
        canvas.drawCircle(mCirclePointF.x, mCirclePointF.y, mCircleRadius, mCirclePaint);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // The boolean is passed to the proxy as a byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{hasWindowFocus ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 30711,
                new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * 设定分数位置
     */
    public void setScore(int score) {
        if (PatchProxy.proxy(new Object[]{score}, this, changeQuickRedirect, false, 30715,
                new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        // Scores below 350 are raised to 350. There is no upper cap here, and calcScoreAngle
        // limits scores above 950 to the full sweep.
        if (score <= 350) {
            score = 350;
        }
        mScore = score;
        // Clearing the flag makes onDraw derive the description and score text from mScore again,
        // ending any animated display.
        animatorAble = false;
        this.mScoreSwipeAngle = calcScoreAngle(mScore);
        invalidate();
    }

    /**
     * 角度变换
     */
    public void setSwipeAngle(float angle) {
        if (PatchProxy.proxy(new Object[]{angle}, this, changeQuickRedirect, false, 30716,
                new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The cast drops the fraction, so during animation the score arc grows in whole degrees.
        this.mScoreSwipeAngle = (int) angle;
        // This invalidate is the only redraw request during an animation. The text and description
        // listeners only update fields, and their changes show on the frames this triggers.
        invalidate();
    }

    /**
     * 计算角度
     */
    private float calcScoreAngle(int score) {
        float angle;
        // Each band between labels 350, 550, 600, 650, 700 and 950 maps linearly onto one fifth of
        // the sweep, 44° for a 220° sweep. A score below 350 gives 1°.
        if (score < 350) {
            angle = 1;
        } else if (score >= 350 && score < 550) {
            // With a sweep of 220, 220/5/200 = 0.22° per point, so a score of 450 gives 22°.
            angle = ((float) mSwipeAngle / 5 / (float) 200) * (score - 350);
        } else if (score >= 550 && score < 600) {
            // With a sweep of 220, a score of 575 gives 44/50 × 25 + 44 = 66°. mSwipeAngle / 5 is
            // integer division, which is exact for 220.
            angle = ((float) mSwipeAngle / 5 / (float) 50) * (score - 550) + mSwipeAngle / 5;
        } else if (score >= 600 && score < 650) {
            angle = ((float) mSwipeAngle / 5 / (float) 50) * (score - 600) + mSwipeAngle / 5 * 2;
        } else if (score >= 650 && score < 700) {
            angle = ((float) mSwipeAngle / 5 / (float) 50) * (score - 650) + mSwipeAngle / 5 * 3;
        } else if (score >= 700 && score <= 950) {
            // The top band is five times wider, so a score of 800 gives 44/250 × 100 + 176 =
            // 193.6°, and 950 gives the full 220°.
            angle = ((float) mSwipeAngle / 5 / (float) 250) * (score - 700) + mSwipeAngle / 5 * 4;
        } else {
            angle = mSwipeAngle;
        }
        return angle;
    }

    /**
     * 开启动画
     */
    public void startAnimator(final int score) {
        if (PatchProxy.proxy(new Object[]{score}, this, changeQuickRedirect, false, 30717,
                new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        int scoreValue;
        if (score <= 350) {
            scoreValue = 350;
        } else {
            scoreValue = score;
        }
        // Storing mScore before the animation starts lets the text listener divide by it. A later
        // setScore clears animatorAble and switches back to static text.
        mScore = scoreValue;
        // This full-angle value is overwritten by the first frame of the swipe animator, which
        // starts at 1°.
        this.mScoreSwipeAngle = calcScoreAngle(mScore);
        animatorAble = true;

        AnimatorSet animatorSet = new AnimatorSet();

        ValueAnimator textAnimator = ValueAnimator.ofInt(0, scoreValue);
        textAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 30720,
                        new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }

                mScoreText = String.valueOf(animation.getAnimatedValue());
                // The ratio runs from 0 to 1 as the counter climbs to the final score.
                // getColorValue turns it into a color between mBeginColor and mEndColor.
                float ratio = (float) ((int) animation.getAnimatedValue()) / (float) mScore;
                mTextPaint.setColor(getColorValue(ratio));
            }
        });

        // getScoreIntroductionIndex also sets mBeginColor and mEndColor. Because it runs here,
        // before start(), the text listener's first color uses the end color for this score's
        // band. For example, a score of 620 gives index 2 and end color mColors[3].
        ValueAnimator introductionAnimator = ValueAnimator.ofInt(0, getScoreIntroductionIndex(scoreValue));
        introductionAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public int value = 0;

            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 30721,
                        new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }

                value = (int) animation.getAnimatedValue();

                // The animated index steps the description up through each band label in turn. For
                // example, with a target index of 2 it shows index 0, then 1, then 2.
                if (value < 1) {
                    mScoreIntroduction = mScoreIntroductions[0];
                } else if (value >= 1 && value < 2) {
                    mScoreIntroduction = mScoreIntroductions[1];
                } else if (value >= 2 && value < 3) {
                    mScoreIntroduction = mScoreIntroductions[2];
                } else if (value >= 3 && value < 4) {
                    mScoreIntroduction = mScoreIntroductions[3];
                } else {
                    mScoreIntroduction = mScoreIntroductions[4];
                }
            }
        });

        // The arc grows from 1° to the score's angle, using the same mapping that onDraw uses once
        // the animation ends.
        ValueAnimator swipeAnimator = ValueAnimator.ofFloat(1, calcScoreAngle(scoreValue));
        swipeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {

                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 30719,
                        new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                    return;
                }

                setSwipeAngle((float) animation.getAnimatedValue());
            }
        });
        // All three animators share one 1000 ms duration and start together, so the counter,
        // description and arc finish on the same frame.
        animatorSet.playTogether(swipeAnimator, textAnimator, introductionAnimator);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    /**
     * 获取颜色
     */
    private int getColorValue(float value) {
        //将16进制颜色拆分
        int A = (mBeginColor >> 24) & 0xff;
        // Each channel is taken from its byte of the packed ARGB int by shifting and masking with
        // 0xff.
        int R = (mBeginColor >> 16) & 0xff;
        int G = (mBeginColor >> 8) & 0xff;
        int B = mBeginColor & 0xff;

        int endA = (mEndColor >> 24) & 0xff;
        int endR = (mEndColor >> 16) & 0xff;
        int endG = (mEndColor >> 8) & 0xff;
        int endB = (mEndColor) & 0xff;

        //根据变化率计算当前颜色
        A = A + (int) ((endA - A) * value);
        // Channels are interpolated linearly and the result is truncated toward zero. For example,
        // going from 255 to 0 at ratio 0.5 gives 255 + (int)(-127.5) = 128.
        R = R + (int) ((endR - R) * value);
        G = G + (int) ((endG - G) * value);
        B = B + (int) ((endB - B) * value);
        return Color.argb(A, R, G, B);
    }

    /**
     * 获得高度
     */
    private int getFontHeight(float fontSize) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fontSize}, this, changeQuickRedirect, false, 30714,
                new Class[]{Float.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        mCommonTextPaint.setTextSize(fontSize);
        // ascent is negative, so bottom − ascent is the full line height, and 60% of it, rounded
        // up, is used as the step. This call leaves mCommonTextPaint at fontSize.
        return (int) Math.ceil((mCommonTextPaint.getFontMetrics().bottom - mCommonTextPaint.getFontMetrics().ascent) * 0.60);
    }

    /**
     * 将dip或dp值转换为px值，保证尺寸大小不变
     */
    private int dip2px(float dipValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dipValue}, this, changeQuickRedirect, false, 30713,
                new Class[]{Float.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        final float scale = resources.getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 4 dp at density
        // 3 gives 12.5, which becomes 12.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 根据分数更新信用描述
     */
    private void updateScoreIntroduction(int score) {
        // Scores up to 549 map to index 0 and each 50-point band up to 699 maps to the next index.
        // Scores of 700 and above, including those over 950, map to index 4.
        if (score <= 350) {
            mScoreIntroduction = mScoreIntroductions[0];
        } else if (350 < score && score < 550) {
            mScoreIntroduction = mScoreIntroductions[0];
        } else if (550 <= score && score < 600) {
            mScoreIntroduction = mScoreIntroductions[1];
        } else if (600 <= score && score < 650) {
            mScoreIntroduction = mScoreIntroductions[2];
        } else if (650 <= score && score < 700) {
            mScoreIntroduction = mScoreIntroductions[3];
        } else if (700 <= score && score <= 950) {
            mScoreIntroduction = mScoreIntroductions[4];
        } else {
            mScoreIntroduction = mScoreIntroductions[4];
        }
    }

    /**
     * 根据分数获取信用描述的位置，并设置颜色变化的起止颜色
     * 0 信用较差，1 信用中等，2 信用良好，3 信用优秀，4 信用极好
     */
    private int getScoreIntroductionIndex(int score) {
        // Uses the same band edges as updateScoreIntroduction. It also sets the fade colors, with
        // the end color moving one step further through mColors for each higher band.
        if (score < 350) {
            mBeginColor = mColors[0];
            mEndColor = mColors[1];
            return 0;
        } else if (350 <= score && score < 550) {
            mBeginColor = mColors[0];
            mEndColor = mColors[1];
            return 0;
        } else if (550 <= score && score < 600) {
            mBeginColor = mColors[0];
            mEndColor = mColors[2];
            return 1;
        } else if (600 <= score && score < 650) {
            mBeginColor = mColors[0];
            mEndColor = mColors[3];
            return 2;
        } else if (650 <= score && score < 700) {
            mBeginColor = mColors[0];
            mEndColor = mColors[4];
            return 3;
        } else if (700 <= score && score <= 950) {
            mBeginColor = mColors[0];
            mEndColor = mColors[5];
            return 4;
        } else {
            mBeginColor = mColors[0];
            mEndColor = mColors[5];
            return 4;
        }
    }
}
