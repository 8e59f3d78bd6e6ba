/*
 * Draws adapter bitmaps as a wrapping horizontal row of cards that shrink with distance from the
 * centre, each with a white circle outline, plus an optional toast bitmap over the centre card,
 * and moves the row by drag, fling and programmatic selection. Everything is driven by one float,
 * mOffset: touch handlers and the fling runnable write it, computeScroll copies it from a Scroller
 * during setSelection, and onDraw turns it into the cards to paint, each placed by
 * makeChildTransformer. Sizes come from onMeasure, which only recomputes them after resetCoverFlow
 * has flagged new data, so setAdapter or a data-set change must come before a useful draw. Each
 * draw at rest also records per-item hit rectangles, used for taps and for the shake animation,
 * which in turn schedules the toast to fade in.
 */
package com.dortefen.ralsavex.view.coverflowview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.Scroller;

import com.dortefen.ralsavex.AppStyleables;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.HeaderViewPagerLayout;

import java.util.ArrayList;
import java.util.List;

public class CoverFlowView<T extends CoverFlowAdapter> extends View {
    private static final float CARD_SCALE = 0.15f;
    /**
     * Created in each constructor, registered on the adapter in setAdapter and unregistered when
     * the adapter is replaced.
     */
    private DataSetObserver mDataSetObserver;

    /**
     * Touch maths maps finger x from 0..mWidth onto -5..5 with this value and then halves it, so a
     * drag across the full width moves mOffset by 5 positions.
     */
    private static float MOVE_POS_MULTIPLE = 10;

    /**
     * Deceleration of the fling animation.
     */
    private static final float FRICTION = 5.0f;

    /**
     * Multiplier on the fling velocity after it has been converted from pixels per second to view
     * widths per second.
     */
    private static final float MOVE_SPEED_MULTIPLE = 1.0f;

    /**
     * Bound, in positions per second, on the fling start velocity in either direction.
     */
    private static final float MAX_SPEED = 6.0f;

    /**
     * Milliseconds of Scroller time per item stepped in setSelection.
     */
    private static final int DURATION = 200;

    /**
     * Raw pixel distance a finger must travel on either axis before a gesture counts as a drag
     * rather than a tap.
     */
    private static final int TOUCH_MINIMUM_MOVE = 5;

    protected static final int DEFAULT_VISIBLE_IMAGES = 5;

    /**
     * Value of mTopImageIndex while no card is resting at the centre.
     */
    protected final int INVALID_POSITION = -1;
    protected final int INVALID_NUMBER = Integer.MAX_VALUE;
    /**
     * Filled from the view's padding in onMeasure and used there to find the available height.
     */
    private Rect mCoverFlowPadding;

    private T mAdapter;
    private CoverFlowListener<T> mCoverFlowListener;
    /**
     * Paint for card bitmaps; its alpha is rewritten per card in makeChildTransformer to fade the
     * outermost ones.
     */
    private Paint mDrawChildPaint;

    /**
     * Paint for the toast bitmap, faded in step with the toast's scale.
     */
    private Paint toastPaint;
    /**
     * Set on the canvas in onDraw so every bitmap drawn through it gets antialiasing and bitmap
     * filtering.
     */
    private PaintFlagsDrawFilter mDrawFilter;
    /**
     * Set once startShake has begun its animations, so onDraw does not start them again.
     */
    boolean isRunShakAnimation;
    /**
     * Gates onItemClicked; toggled by disableTopImageClick and enableTopImageClick.
     */
    private boolean topImageClickEnable = true;

    /**
     * Number of cards on each side of the centre, half of the odd count passed to setVisibleImage.
     */
    protected int mVisibleImages = 5;

    /**
     * Logical scroll position in items. A whole value means the row is at rest with adapter item
     * getActuallyPosition(mOffset) in the centre; fractional values occur mid-drag or
     * mid-animation.
     */
    private float mOffset;

    /**
     * Measured width in pixels, set in onMeasure; card placement and touch mapping divide by it.
     */
    private int mWidth;

    /**
     * Stroke width of the white circle, 3dp rounded to whole pixels; onMeasure also leaves this
     * much space below the cards.
     */
    private int whiteFrameStrokeWidth = 0;

    /**
     * Fixed card size in pixels from setItemWh; Integer.MAX_VALUE means unset, so sizes come from
     * the bitmaps.
     */
    private int itemWh = Integer.MAX_VALUE;

    /**
     * Centre square reported to imageOnTop listeners.
     */
    private RectF mTouchRect;

    /**
     * Y of the cards' top edge at full scale: view height minus card height minus frame stroke, so
     * the cards sit at the bottom.
     */
    private int mChildTranslateY;

    /**
     * Height of a full-scale card, chosen in onMeasure.
     */
    private int mChildHeight;

    /**
     * Rebuilt for each card by makeChildTransformer and then used to draw that card's bitmap.
     */
    private Matrix mChildTransformer;
    /**
     * Placement of the toast bitmap, rebuilt per card; left as identity when no toast applies.
     */
    private Matrix toastMatrix;

    /**
     * Cards drawn per frame at rest, 2 * mVisibleImages + 1, set in onMeasure.
     */
    private int mVisibleChildCount;

    /**
     * Touch event properties.
     */
    private float mTouchStartPos;

    /**
     * Finger position at ACTION_DOWN, the origin for the drag threshold test in touchMoved.
     */
    private float mTouchStartX;

    private float mTouchStartY;

    /**
     * Shared clock: touchBegan stamps it at finger down, and startAnimation restamps it as the
     * fling's time zero.
     */
    private long mStartTime;

    /**
     * False until the drag threshold is passed; touchEnded uses it to choose between tap handling
     * and a fling.
     */
    private boolean mTouchMoved;

    /**
     * mOffset at finger down, which is also the base the fling travels from.
     */
    private float mStartOffset;

    /**
     * Signed fling start speed in positions per second, chosen so the fling stops on a whole
     * position.
     */
    private float mStartSpeed;

    /**
     * Adapter index of the centred card at rest, or INVALID_POSITION after a reset until the next
     * draw at rest.
     */
    private int mTopImageIndex;

    /**
     * Fling length in seconds: the time FRICTION needs to bring mStartSpeed to zero.
     */
    private float mDuration;

    /**
     * Drives setSelection in hundredths of a position; computeScroll converts it back.
     */
    private Scroller mScroller;

    /**
     * Maximum fling velocity in pixels per second, used as the cap for the VelocityTracker.
     */
    private int mMaximumVelocity;

    /**
     * Obtained in touchBegan and recycled in touchEnded, so it is only valid within one gesture.
     */
    private VelocityTracker mVelocity;

    /**
     * Set by resetCoverFlow; onMeasure recomputes sizes only while it is true.
     */
    boolean mDataSetChanged;

    /**
     * Non-null exactly while a fling runs: startAnimation ignores new flings while it is set, and
     * endAnimation does nothing when it is null.
     */
    private Runnable mAnimationRunnable;

    /**
     * Consulted by onMeasure only when the height spec is UNSPECIFIED.
     */
    protected CoverFlowLayoutMode mLayoutMode;

    /**
     * Stroke paint for the white circle around each card; it gets the same fade alpha as the card.
     */
    private Paint whiteFramePaint;

    /**
     * Sum of getScale over positions -(mVisibleImages + 1) to mVisibleImages + 1; dividing by it
     * spreads the cards across mWidth.
     */
    private float totalScale = 0;

    /**
     * Hit rectangle per adapter index, written for cards drawn at whole positions and cleared at
     * the start of each draw at rest.
     */
    private List<RectF> viewRects;

    /**
     * Only consulted for an unspecified height: MATCH_PARENT takes the spec's size less padding,
     * WRAP_CONTENT the tallest visible bitmap.
     */
    public enum CoverFlowLayoutMode {
        MATCH_PARENT, WRAP_CONTENT;
    }

    /**
     * Call back interface for activity using image cover flow.
     * <p/>
     * invalidationCompleted: Called when invalidation completed. onItemClicked:
     * Called when item of position clicked. topImageClicked: Called when top
     * item clicked. imageOnTop: called when new image on the top, arguments
     * include the position of new top image and the rect area on screen.
     */
    public interface CoverFlowListener<V extends CoverFlowAdapter> {
        void invalidationCompleted();

        /**
         * position is the adapter index whose stored rectangle contains the tap.
         */
        void onItemClicked(CoverFlowView<V> view, int position);

        void topImageClicked(CoverFlowView<V> view, int position);

        /**
         * Fired on every draw at rest, not only when the centre item changes, with the centre
         * square built in imageOnTop.
         */
        void imageOnTop(CoverFlowView<V> view, int position, float left, float top, float right, float bottom);
    }

    /**
     * Without attributes the default count applies, and resetCoverFlow later defaults the layout
     * mode to WRAP_CONTENT.
     */
    public CoverFlowView(Context context) {
        super(context);
        // On a data change: grow the per-item arrays to the new count, jump back to position 0,
        // mark sizes stale, then remeasure and redraw with postInvalidate, which Android allows
        // from any thread. mAdapter is non-null here because the observer is only registered on a
        // non-null adapter in setAdapter.
        mDataSetObserver = new DataSetObserver() {

            @Override
            public void onChanged() {
                if (WormholeHelper.isEnabled(-995793445)) {
                    WormholeHelper.dispatch("7511fa8aa71b4cedbaf5865c9f43ab52");
                }
                ensureItemSlots(mAdapter.getCount());
                mOffset = 0;
                resetCoverFlow();
                requestLayout();
                postInvalidate();
                super.onChanged();
            }

            @Override
            public void onInvalidated() {
                if (WormholeHelper.isEnabled(-1212670238)) {
                    WormholeHelper.dispatch("b7df8e4ff8df93e07a6392ccc9782a7d");
                }
                super.onInvalidated();
            }
        };

        // setVisibleImage also creates viewRects, which setAdapter and the observer append to.
        setVisibleImage(DEFAULT_VISIBLE_IMAGES);
        init(context);
    }

    public CoverFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDataSetObserver = new DataSetObserver() {

            @Override
            public void onChanged() {
                if (WormholeHelper.isEnabled(-995793445)) {
                    WormholeHelper.dispatch("7511fa8aa71b4cedbaf5865c9f43ab52");
                }
                ensureItemSlots(mAdapter.getCount());
                mOffset = 0;
                resetCoverFlow();
                requestLayout();
                postInvalidate();
                super.onChanged();
            }

            @Override
            public void onInvalidated() {
                if (WormholeHelper.isEnabled(-1212670238)) {
                    WormholeHelper.dispatch("b7df8e4ff8df93e07a6392ccc9782a7d");
                }
                super.onInvalidated();
            }
        };
        // Attributes replace the default count and may set the layout mode; an even or too-small
        // count from XML throws here.
        initAttributes(context, attrs);
        init(context);
    }

    public CoverFlowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDataSetObserver = new DataSetObserver() {

            @Override
            public void onChanged() {
                if (WormholeHelper.isEnabled(-995793445)) {
                    WormholeHelper.dispatch("7511fa8aa71b4cedbaf5865c9f43ab52");
                }
                ensureItemSlots(mAdapter.getCount());
                mOffset = 0;
                resetCoverFlow();
                requestLayout();
                postInvalidate();
                super.onChanged();
            }

            @Override
            public void onInvalidated() {
                if (WormholeHelper.isEnabled(-1212670238)) {
                    WormholeHelper.dispatch("b7df8e4ff8df93e07a6392ccc9782a7d");
                }
                super.onInvalidated();
            }
        };
        initAttributes(context, attrs);
        init(context);
    }

    /**
     * Measure child transform proportion by position.
     */
    private void makeChildTransformer(Bitmap bitmap, int position, float position_f, Bitmap toastBitmap,
                                      Canvas canvas) {
        if (WormholeHelper.isEnabled(-1841005133)) {
            WormholeHelper.dispatch("3b5866fe646d240d408b8b9eeb909f47");
        }
        // Besides building the matrix, this records the card's hit rectangle, sets the fade alpha,
        // places the toast matrix and draws the white circle, so it must run before the card
        // bitmap is drawn, which leaves the circle under the bitmap.
        mChildTransformer.reset();

        // proportion is 1 at the centre and falls by 0.25 for each position away.
        float proportion = getScale(position_f);

        // Scale the view
        int itemWidth = itemWh == Integer.MAX_VALUE ? bitmap.getWidth() : itemWh;
        int scaleWidth = (int) (proportion * itemWidth);
        // Transform the image
        float extraOffset = 0;
        // The horizontal place is the sum of the scales of every slot left of this card, from its
        // own position down to -(mVisibleImages + 1), as a share of totalScale times the width.
        // With five visible, position 0 sums getScale(-1), (-2) and (-3): 0.75 + 0.5 + 0.25 = 1.5
        // out of 4.
        for (float i = position_f; i > -(mVisibleImages + 1); i--) {
            extraOffset += getScale(i - 1);
        }
        int realPosition = getActuallyPosition(position);
        // The left edge is then corrected for the gap between the card width and one scale unit of
        // width. Example: mWidth 400, itemWidth 100, centre card: 400 * 1.5 / 4 - (100 - 100) / 2
        // = 150, so it spans 150 to 250, centred.
        extraOffset = mWidth * extraOffset / totalScale
                - ((itemWidth - mWidth / totalScale) / 2 * proportion);
        // Only whole positions record hit rectangles, so taps only match cards laid out at rest;
        // the rectangle is stored under the adapter index.
        if (position_f - (int) position_f == 0) {
            RectF child = viewRects.get(realPosition);
            child.left = extraOffset;
            child.right = child.left + scaleWidth;
            child.top = mChildTranslateY;
            child.bottom = mChildTranslateY + mChildHeight;
        }
        // Cards beyond mVisibleImages fade linearly: at 2.5 with two per side the alpha is 254 *
        // 0.5 = 127.
        if (Math.abs(position_f) > mVisibleImages) {
            mDrawChildPaint.setAlpha((int) (254 * (1 - (Math.abs(position_f) - mVisibleImages))));
            whiteFramePaint.setAlpha((int) (254 * (1 - (Math.abs(position_f) - mVisibleImages))));
        } else {
            mDrawChildPaint.setAlpha(254);
            whiteFramePaint.setAlpha(254);
        }
        // The toast attaches to the slot the centre card holds at rest; until a card is drawn
        // exactly at 0, the slot stays Integer.MIN_VALUE and no toast is placed.
        if (position_f == 0) {
            toastStandPosition = position_f;
        }
        // Scales about the card's vertical midline: shift up by half its height, scale, move into
        // place, then shift back, so cards of every scale share the centre line at
        // mChildTranslateY + mChildHeight / 2.
        mChildTransformer.preTranslate(0, -(mChildHeight >> 1));
        mChildTransformer.postScale(proportion, proportion);
        // During the shake, each item's current swing is added to its x.
        if (isIconShaking) {
            mChildTransformer.postTranslate(extraOffset + shakeDistances[realPosition], mChildTranslateY);
        } else {
            mChildTransformer.postTranslate(extraOffset, mChildTranslateY);
        }
        mChildTransformer.postTranslate(0, mChildHeight >> 1);

        // Toast placement only applies to cards whose truncated offset matches the toast slot;
        // with the slot at 0 that means offsets strictly between -1 and 1.
        toastMatrix.reset();
        if (toastStandPosition == (int) position_f && toastBitmap != null && !toastBitmap.isRecycled()) {
            // In that range (int) position_f is 0, so curScale is 1 - |offset|: full size at the
            // centre and half size at 0.5 to either side.
            float curScale = 1 - Math.abs(position_f) - (int) position_f;
            int bitmapW = toastBitmap.getWidth();
            int bitmapH = toastBitmap.getHeight();

            toastPaint.setAlpha((int) (254 * curScale));
            // Nothing is placed while waiting for the shake, and drawChild also skips drawing the
            // toast then.
            if (shakeState != STATE_TOAST_ANIMATION_WAIT_SHAKE) {
                if (shakeState == STATE_TOAST_ANIMATION_APPEARING_FINISH) {
                    // After the appear animation the toast follows the card: scaled by curScale
                    // and tilted up to 10 degrees about its bottom centre, against the direction
                    // of the card's offset.
                    toastMatrix.postScale(curScale, curScale);
                    //toast摆动
                    if (1 - Math.abs(position_f) > 0 && 1 - Math.abs(position_f) <= 1) {
                        toastMatrix.postRotate(-10 * position_f, bitmapW >> 1, bitmapH);
                    }

                    // Horizontally the anchor is half a card height right of the card's left edge,
                    // less half the scaled toast width. Vertically the toast's bottom goes to the
                    // scaled card's top, (mChildHeight / 2) * (1 - proportion) + mChildTranslateY,
                    // pushed down by an eighth of the scaled card height.
                    float left = (mChildHeight >> 1) * proportion + extraOffset - bitmapW / 2 * curScale;
                    float top = ((mChildHeight >> 1) * (1 - proportion)) + mChildTranslateY - curScale * bitmapH +
                            (mChildHeight * proportion / 8);//icon上移
                    toastMatrix.postTranslate(left, top);
                } else {
                    // While appearing, the size grows with shakeToastAppearFactor from 0 to 1 and
                    // the tilt unwinds from 10 degrees to 0; the vertical term leaves out the
                    // card-top correction, which is zero for the centre card where proportion is
                    // 1.
                    toastMatrix.postScale(shakeToastAppearFactor, shakeToastAppearFactor);
                    toastMatrix.postRotate(-10 * (1 - shakeToastAppearFactor), bitmapW >> 1, bitmapH);
                    toastMatrix.postTranslate((mChildHeight >> 1) * proportion + extraOffset - bitmapW / 2 *
                                    shakeToastAppearFactor,
                            mChildTranslateY + mChildHeight * proportion /
                                    8 - bitmapH * shakeToastAppearFactor);
                }
            }
        }
        // The outline is a stroked circle centred on the card's middle, with radius half the
        // scaled card height, shifted by the same shake offset.
        if (isIconShaking) {
            canvas.drawCircle(extraOffset + shakeDistances[realPosition] + itemWidth / 2 * proportion,
                    mChildTranslateY + (mChildHeight >> 1), (mChildHeight >> 1) * proportion, whiteFramePaint);
        } else {
            canvas.drawCircle(extraOffset + itemWidth / 2 * proportion, mChildTranslateY + (mChildHeight >> 1) , (mChildHeight >> 1) * proportion, whiteFramePaint);
        }
    }

    private ValueAnimator getToastAppearAnimation() {
        if (WormholeHelper.isEnabled(736329080)) {
            WormholeHelper.dispatch("42a1ae12268ce14ece6c003ade10a05b");
        }
        // Fades the toast in over 400 ms by driving shakeToastAppearFactor from 0 to 1; the start
        // and end listeners move shakeState to APPEARING and then APPEARING_FINISH, which switches
        // makeChildTransformer to card-following placement.
        ValueAnimator appearAnimator = ValueAnimator.ofFloat(0, 1);
        appearAnimator.setDuration(400);
        appearAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (WormholeHelper.isEnabled(1210355817)) {
                    WormholeHelper.dispatch("b0131a54a6f89964468b250498d4d74d");
                }
                shakeToastAppearFactor = (float) animation.getAnimatedValue();
                // While the icons shake, their own update listeners already invalidate each frame,
                // so this one only redraws when they are not running.
                if (!isIconShaking) {
                    //防止iconShake结束后还有重绘
                    invalidate();
                }
            }
        });
        appearAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (WormholeHelper.isEnabled(2123098451)) {
                    WormholeHelper.dispatch("209dc9f6cc86e6f3e3a48c3904edc259");
                }
                shakeState = STATE_TOAST_ANIMATION_APPEARING;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (WormholeHelper.isEnabled(1166754906)) {
                    WormholeHelper.dispatch("5de6e06c645d4500dabdd58fa68c7063");
                }
                shakeState = STATE_TOAST_ANIMATION_APPEARING_FINISH;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (WormholeHelper.isEnabled(-243783453)) {
                    WormholeHelper.dispatch("edd118684da4d52e76015967ad887237");
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (WormholeHelper.isEnabled(66523204)) {
                    WormholeHelper.dispatch("5328267b3f1bc69c8a99e35c1c51ba42");
                }
            }
        });
        return appearAnimator;
    }

    private float getScale(float f) {
        if (WormholeHelper.isEnabled(1200495522)) {
            WormholeHelper.dispatch("d1074dc6e2ee83f80ade4aa24dc2907b");
        }
        // Linear falloff: 1 at 0, 0.75 at 1, 0.5 at 2, 0.25 at 3, 0 at 4, and negative beyond
        // that.
        return 1 - 0.25f * Math.abs(f);
    }

    /**
     * Drive animation --> calculate offset of current animation time.
     */
    private void driveAnimation() {
        if (WormholeHelper.isEnabled(1003468217)) {
            WormholeHelper.dispatch("c0c197f12f64698a8e4121e6702d37d2");
        }
        // Elapsed time is in seconds to match FRICTION and mStartSpeed; each frame reposts the
        // same runnable until mDuration is reached, after which endAnimation snaps and stops.
        float elapsed = (AnimationUtils.currentAnimationTimeMillis() - mStartTime) / 1000.0f;
        if (elapsed >= mDuration) {
            endAnimation();
        } else {
            updateAnimationAtElapsed(elapsed);
            post(mAnimationRunnable);
        }
    }

    /**
     * End the animation -- set the final state.
     */
    private void endAnimation() {
        if (WormholeHelper.isEnabled(-779847217)) {
            WormholeHelper.dispatch("7d654c20e5c3c298f48b754548e454dc");
        }
        if (mAnimationRunnable != null) {
            // Rounds to the nearest whole position so the row comes to rest: 2.6 gives 3, 2.4
            // gives 2.
            mOffset = (float) Math.floor(mOffset + 0.5);
            invalidate();
            // Removing the callbacks and clearing the runnable lets startAnimation accept the next
            // fling.
            removeCallbacks(mAnimationRunnable);
            mAnimationRunnable = null;
        }
    }

    /**
     * Get actual adapter position, calculated by position.
     *
     * @param position The logical position of child.
     */
    private int getActuallyPosition(int position) {
        if (WormholeHelper.isEnabled(-1560481484)) {
            WormholeHelper.dispatch("8aa3e26dbc8618c3ef096eb647c44605");
        }
        // Adding mVisibleImages means offset 0 centres adapter item mVisibleImages. The loop then
        // wraps by whole adapter counts into 0..count-1; with four items and two per side, -5
        // becomes -3 and then 1. It needs a positive count to end, and callers in this class check
        // that the adapter is not empty first.
        if (mAdapter != null) {
            int adapterCount = mAdapter.getCount();
            for (position += mVisibleImages; position < 0 || position >= adapterCount; ) {
                if (position < 0) {
                    position += adapterCount;
                } else if (position >= adapterCount) {
                    position -= adapterCount;
                }
            }
            return position;
        }
        // -1 when no adapter is set.
        return -1;
    }

    private void ensureItemSlots(int count) {
        // Grows and never shrinks: a larger count replaces shakeDistances with a fresh zeroed
        // array and appends empty rectangles to viewRects.
        if (shakeDistances == null || shakeDistances.length < count) {
            shakeDistances = new float[count];
        }
        while (viewRects.size() < count) {
            viewRects.add(new RectF());
        }
    }

    /**
     * First add or resize the view, need reset all state.
     */
    private void resetCoverFlow() {
        if (WormholeHelper.isEnabled(-2017737012)) {
            WormholeHelper.dispatch("ca40a7b8cd207b3421045c2b69609523");
        }
        // Clearing the height and flagging mDataSetChanged make the next onMeasure recompute
        // sizes; mTopImageIndex stays invalid until the next draw at rest.
        mChildHeight = 0;

        if (mLayoutMode == null) {
            mLayoutMode = CoverFlowLayoutMode.WRAP_CONTENT;
        }
        mTopImageIndex = INVALID_POSITION;

        mDataSetChanged = true;
    }

    /**
     * Initialization method for constructor.
     *
     * @param context
     */
    private void init(Context context) {
        if (WormholeHelper.isEnabled(231094576)) {
            WormholeHelper.dispatch("6a00f519814212b72e866b13dd2554dd");
        }
        setWillNotDraw(false);
        setClickable(true);
        mChildTransformer = new Matrix();
        toastMatrix = new Matrix();
        // 3dp converted to pixels and rounded to the nearest whole pixel by adding 0.5 before
        // truncating.
        whiteFrameStrokeWidth = (int) (0.5f + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context
                .getResources().getDisplayMetrics()));
        mTouchRect = new RectF();
        mCoverFlowPadding = new Rect();
        mDrawChildPaint = new Paint();
        mDrawChildPaint.setAntiAlias(true);
        mDrawChildPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        toastPaint = new Paint();
        toastPaint.setAntiAlias(true);
        toastPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        whiteFramePaint = new Paint();
        whiteFramePaint.setColor(Color.WHITE);
        whiteFramePaint.setAntiAlias(true);
        whiteFramePaint.setStrokeWidth(whiteFrameStrokeWidth);
        whiteFramePaint.setStyle(Paint.Style.STROKE);

        // Adds antialiasing and bitmap filtering to every bitmap drawn through the canvas,
        // including the scaled cards.
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        // The interpolator eases setSelection scrolls in and out.
        mScroller = new Scroller(getContext(), new AccelerateDecelerateInterpolator());
        mMaximumVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }

    /**
     * Get attributes come from xml layout file.
     *
     * @param context
     * @param attrs
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (WormholeHelper.isEnabled(-526294886)) {
            WormholeHelper.dispatch("729a6a1382a1f44afa5afdb56edfe2d3");
        }
        // Attributes are read by index: 0 is the visible count, passed through setVisibleImage and
        // its checks, and 1 is the ordinal of a CoverFlowLayoutMode.
        TypedArray arr = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.ImageCoverFlowView);
        setVisibleImage(arr.getInt(0, DEFAULT_VISIBLE_IMAGES));
        mLayoutMode = CoverFlowLayoutMode.values()[arr.getInt(1, CoverFlowLayoutMode.WRAP_CONTENT.ordinal())];
        arr.recycle();
    }

    /**
     * Called when image is on the top, the current top image is the first
     * parameter and the rect include the top image is the 3rd argument.
     *
     * @param position The image position.
     */
    private void imageOnTop(int position) {
        if (WormholeHelper.isEnabled(-994629804)) {
            WormholeHelper.dispatch("65e3cc241963acde9e0d9658d8e8171a");
        }
        mTopImageIndex = position;
        // Update touched rect these children under first child
        int scaleHeight = mChildHeight;
        // This works out to mChildHeight again, so the reported rectangle is a square of the card
        // height, centred horizontally on the view and starting at the cards' top edge.
        int scaleWidth = (int) ((float) scaleHeight / (float) mChildHeight * mChildHeight);
        mTouchRect.left = (mWidth >> 1) - (scaleWidth >> 1);
        mTouchRect.top = mChildTranslateY;
        mTouchRect.right = mTouchRect.left + scaleWidth;
        mTouchRect.bottom = mTouchRect.top + scaleHeight;
        if (mCoverFlowListener != null) {
            mCoverFlowListener.imageOnTop(this, position, mTouchRect.left, mTouchRect.top, mTouchRect.right,
                    mTouchRect.bottom);
        }
    }

    /**
     * Begin animate scroll process.
     *
     * @param velocity Velocity of scroll.
     */
    private void startAnimation(double velocity) {
        if (WormholeHelper.isEnabled(1058106256)) {
            WormholeHelper.dispatch("8c3418be083cc38c08627bcd0fe2d228");
        }
        // Ignored while a fling is already running.
        if (mAnimationRunnable == null) {
            // Use quadratic equation: s = vt + 0.5 * a * t^2 ( a = -5.0 constant
            // deceleration value.)
            double distance = velocity * velocity / (2 * FRICTION);
            if (velocity < 0) {
                distance = -distance;
            }
            double position = distance + mStartOffset;
            // Rounds the landing spot to a whole position, then solves backwards for the start
            // speed that stops exactly there and the time that takes. Example: velocity 3 from 0.4
            // gives 0.9 of travel and a target of 1.3, rounded to 1; the speed becomes sqrt(0.6 *
            // 10), about 2.45, and the duration 2.45 / 5, about 0.49 s.
            position = Math.floor(position + 0.5);
            mStartSpeed = (float) Math.sqrt(Math.abs(position - mStartOffset) * FRICTION * 2);
            if (position < mStartOffset) {
                mStartSpeed = -mStartSpeed;
            }
            mDuration = Math.abs(mStartSpeed / FRICTION);
            // Time zero for driveAnimation.
            mStartTime = AnimationUtils.currentAnimationTimeMillis();
            mAnimationRunnable = new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isEnabled(750585032)) {
                        WormholeHelper.dispatch("b99b75d13b563fd38ad5d70345239266");
                    }
                    driveAnimation();
                }
            };
            // Frames run through post, and driveAnimation reposts the runnable until the fling is
            // done.
            post(mAnimationRunnable);
        }
    }

    /**
     * Swing the toast image.
     */
    private void toastShakeAnimation() {
        if (WormholeHelper.isEnabled(-1013934339)) {
            WormholeHelper.dispatch("69a81016502579d1a005adaf6b12e185");
        }
        // Keyframes swing to 1 and -1, then to 0.25 and -0.25, and come to rest at 0 over 700 ms,
        // a decaying wobble written to shakeToastShakeFactor.
        ValueAnimator shakeAnimator = ValueAnimator.ofFloat(0, 1, 0, -1, 0, 0.25f, 0, -0.25f, 0);
        shakeAnimator.setDuration(700);
        shakeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (WormholeHelper.isEnabled(-1510544732)) {
                    WormholeHelper.dispatch("af358ad2ec57ed255719cb311df10032");
                }
                // The factor is only updated and redrawn on API level 11 or higher.
                if (Build.VERSION.SDK_INT >= 11) {
                    shakeToastShakeFactor = (float) animation.getAnimatedValue();
                    invalidate();
                }
            }
        });
        shakeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (WormholeHelper.isEnabled(412346909)) {
                    WormholeHelper.dispatch("2938676653d97412a78d58c9858310e2");
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (WormholeHelper.isEnabled(-1072874423)) {
                    WormholeHelper.dispatch("46c9edb5d2a1433821eb2a7f873db401");
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (WormholeHelper.isEnabled(-1103552410)) {
                    WormholeHelper.dispatch("abfe3466e22ba073f375ce917ebaba9e");
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (WormholeHelper.isEnabled(784858466)) {
                    WormholeHelper.dispatch("94afd2748f717ff825fd7cbefe6bb863");
                }
            }
        });
        shakeAnimator.start();
    }

    /**
     * Update current status while animation.
     *
     * @param elapsed Time of a period
     */
    private void updateAnimationAtElapsed(float elapsed) {
        if (WormholeHelper.isEnabled(1074174610)) {
            WormholeHelper.dispatch("10a5ba2f1485d0c22d99bec8c7d6e50a");
        }
        // Clamping keeps the last frame at the stopping point instead of past it, where the
        // parabola would turn back.
        if (elapsed > mDuration) {
            elapsed = mDuration;
        }
        // Constant deceleration, s = |v| t - FRICTION t² / 2, signed by direction; with the speed
        // from startAnimation this reaches the whole-number target at t = mDuration.
        float distance = Math.abs(mStartSpeed) * elapsed - FRICTION * elapsed * elapsed / 2;
        if (mStartSpeed < 0) {
            distance = -distance;
        }
        mOffset = mStartOffset + distance;
        invalidate();
    }

    /**
     * When the translation while touch moved, call this method.
     *
     * @param event
     */
    private void touchMoved(MotionEvent event) {
        if (WormholeHelper.isEnabled(-738177479)) {
            WormholeHelper.dispatch("5eea66e10f513b5b3a7c9fc57fc69562");
        }
        // Maps finger x to -2.5..2.5 positions across the width; at mWidth 400, a finger at 300
        // gives (7.5 - 5) / 2 = 1.25.
        float act = event.getX() / mWidth * MOVE_POS_MULTIPLE - (MOVE_POS_MULTIPLE / 2);
        act /= 2;
        // Until the finger moves 5 pixels along either axis, the gesture stays a tap and mOffset
        // is left alone.
        if (!mTouchMoved) {
            float deltaX = Math.abs(event.getX() - mTouchStartX);
            float deltaY = Math.abs(event.getY() - mTouchStartY);
            if (deltaX < TOUCH_MINIMUM_MOVE && deltaY < TOUCH_MINIMUM_MOVE) {
                return;
            }
            mTouchMoved = true;
        }
        // The offset moves against the finger: dragging right lowers mOffset, which moves every
        // card right, so the cards follow the finger.
        mOffset = mStartOffset + mTouchStartPos - act;
        invalidate();
        // Only moves past the threshold reach the velocity tracker.
        mVelocity.addMovement(event);
    }

    /**
     * Begin touched, call this method.
     *
     * @param event
     */
    private void touchBegan(MotionEvent event) {
        if (WormholeHelper.isEnabled(1502626117)) {
            WormholeHelper.dispatch("4f85be9014698e2b91e95a5d5f3baf9f");
        }
        // Stops the enclosing HeaderViewPagerLayout, if one was found, from taking the gesture;
        // touchEnded lifts this.
        if (parentRefreshView != null) {
            parentRefreshView.requestHeaderViewPagerDisallowInterceptTouchEvent(true);
        }
        // Stopping a running fling first snaps mOffset to a whole position, which then becomes the
        // drag base.
        endAnimation();
        mTouchStartX = event.getX();
        mTouchStartY = event.getY();
        mStartTime = AnimationUtils.currentAnimationTimeMillis();
        mStartOffset = mOffset;
        mTouchMoved = false;
        // Same mapping as touchMoved, so the drag starts with zero displacement.
        mTouchStartPos = mTouchStartX / mWidth * MOVE_POS_MULTIPLE - (MOVE_POS_MULTIPLE / 2);
        mTouchStartPos /= 2;

        // A fresh tracker for each gesture, released in touchEnded.
        mVelocity = VelocityTracker.obtain();
        mVelocity.addMovement(event);
    }

    /**
     * End the touch, call this method.
     *
     * @param event
     */
    private void touchEnded(MotionEvent event) {
        if (WormholeHelper.isEnabled(-56186317)) {
            WormholeHelper.dispatch("ad412f735f38170ba45efed8005c14c1");
        }
        if (parentRefreshView != null) {
            parentRefreshView.requestHeaderViewPagerDisallowInterceptTouchEvent(false);
        }

        float act = event.getX() / mWidth * MOVE_POS_MULTIPLE - (MOVE_POS_MULTIPLE / 2);
        act /= 2;
        // A tap is a gesture that never passed the threshold while the row was at rest. Rectangles
        // are indexed by adapter position and searched from the highest index down, so where they
        // overlap the higher index wins; a hit ends the search even when no click is reported.
        if (!mTouchMoved && (mOffset - Math.floor(mOffset)) == 0) {
            for (int i = (viewRects.size() - 1); i >= 0; i--) {
                RectF rect = viewRects.get(i);
                if (rect.contains(event.getX(), event.getY())) {
                    if ((mCoverFlowListener != null) && topImageClickEnable) {
                        mCoverFlowListener.onItemClicked(this, i);
                    }
                    break;
                }
            }
        } else {
            // Any drag, or a tap while the row is between positions, settles through a fling, so
            // the row ends on a whole position.
            mOffset = mTouchStartPos - act + mStartOffset;
            mStartOffset = mOffset;
            mVelocity.addMovement(event);
            mVelocity.computeCurrentVelocity(1000, mMaximumVelocity);
            // Velocity becomes view widths per second, clamped to ±MAX_SPEED, and is negated
            // because a rightward finger lowers mOffset. Example: 1200 px/s on a 400 px view gives
            // 3, which starts a fling of -3.
            double v = (double) mVelocity.getXVelocity() / mWidth * MOVE_SPEED_MULTIPLE;
            if (v > MAX_SPEED) {
                v = MAX_SPEED;
            } else if (v < -MAX_SPEED) {
                v = -MAX_SPEED;
            }
            startAnimation(-v);
        }
        // The tracker is released here; touchBegan obtains a new one.
        mVelocity.clear();
        mVelocity.recycle();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#computeScroll()
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        // setSelection scrolls the Scroller in hundredths of a position, so its current x divided
        // by 100 is the offset.
        if (mScroller.computeScrollOffset()) {
            // ensure scroll the custom distance
            mOffset = mScroller.getCurrX() / 100f;
            invalidate();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#onAttachedToWindow()
     */
    @Override
    protected void onAttachedToWindow() {
        if (WormholeHelper.isEnabled(-311891399)) {
            WormholeHelper.dispatch("c5197c29e504a97c07e47826be1f66cd");
        }
        super.onAttachedToWindow();
    }

    /**
     * Draw the child view.
     *
     * @param canvas       The canvas draw on it.
     * @param currentIndex The index of center view.
     * @param i            The logical position of child.
     * @param offset       The offset from center position in logic.
     */
    protected final void drawChild(Canvas canvas, int currentIndex, int i, float offset) {
        if (WormholeHelper.isEnabled(-1109315569)) {
            WormholeHelper.dispatch("f82914061e16213503e21c3b559e252e");
        }
        final T adapter = mAdapter;
        // i is a logical position; the adapter index comes from getActuallyPosition, so the row
        // wraps around the adapter.
        int actualPosition = getActuallyPosition(i);
        Bitmap current = adapter.getImage(actualPosition);
        // Cards with no usable bitmap are skipped, so they get neither a circle nor a hit
        // rectangle.
        if (current != null && !current.isRecycled() && canvas != null) {
            Bitmap toastBitmap = adapter.getToastImage(actualPosition);
            makeChildTransformer(current, i, offset, toastBitmap, canvas);
            canvas.drawBitmap(current, mChildTransformer, mDrawChildPaint);
            // Toast bitmap
            if (toastStandPosition == (int) offset) {
                if (toastBitmap != null && !toastBitmap.isRecycled()) {
                    if (shakeState != STATE_TOAST_ANIMATION_WAIT_SHAKE) {
                        canvas.drawBitmap(toastBitmap, toastMatrix, toastPaint);
                    }
                }
            }
        }
    }

    public void disableTopImageClick() {
        if (WormholeHelper.isEnabled(-1217589628)) {
            WormholeHelper.dispatch("c4980e955d4c6071e6796d6d84254678");
        }
        topImageClickEnable = false;
    }

    public void enableTopImageClick() {
        if (WormholeHelper.isEnabled(-1641932174)) {
            WormholeHelper.dispatch("57edbc07c6b70885d84f50a0791dd8be");
        }
        topImageClickEnable = true;
    }

    /**
     * Returns the adapter position of the top image, or INVALID_POSITION if
     * there is none.
     */
    public int getTopImageIndex() {
        if (WormholeHelper.isEnabled(-1381475230)) {
            WormholeHelper.dispatch("be29647881fa9b8503d38a64508c8745");
        }
        // Both branches give the same value, because INVALID_POSITION is -1.
        return mTopImageIndex != -1 ? (mTopImageIndex) : INVALID_POSITION;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#onWindowVisibilityChanged(int)
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        if (WormholeHelper.isEnabled(-1711552973)) {
            WormholeHelper.dispatch("04ae84d9bad2a83b34e5e06e66c49fdb");
        }
        super.onWindowVisibilityChanged(visibility);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#onDraw(android.graphics.Canvas)
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn without items, which also keeps getActuallyPosition away from an empty
        // adapter.
        if (mAdapter == null || mAdapter.getCount() == 0) {
            super.onDraw(canvas);
            return;
        }
        canvas.setDrawFilter(mDrawFilter);
        float offset = mOffset;
        final int n = mVisibleChildCount;
        // mid is the nearest whole position, and the range spans n cards around it.
        int mid = (int) Math.floor(offset + 0.5);
        int startAt = mid - (n >> 1);
        int to;
        if (n % 2 == 0) {
            to = mid + (n >> 1) - 1;
        } else {
            to = mid + (n >> 1);
        }
        // Between positions, one extra card is added on the side being revealed. Example: five
        // visible, offset 1.3: mid 1, range -1..3, and since 1.3 > 1 the right end becomes 4.
        if (offset > mid) {
            ++to;
        } else if (offset < mid) {
            --startAt;
        }
        // At rest the click rects are cleared, so only the cards drawn now can match a tap.
        if ((offset - (int) offset) == 0) {
            for (RectF rect : viewRects) {
                rect.setEmpty();
            }
        }
        //the image of left to center
        for (int i = startAt; i < mid; ++i) {
            drawChild(canvas, mid, i, i - offset);
        }

        //the image of right to center
        for (int i = to; i >= mid; --i) {
            drawChild(canvas, mid, i, i - offset);
        }

        //center with on top image
        if ((offset - (int) offset) == 0) {
            // At rest, reports the centred adapter item and refreshes mTouchRect.
            imageOnTop(getActuallyPosition((int) offset));
        }

        super.onDraw(canvas);
        // Called after every draw that has items.
        if (mCoverFlowListener != null) {
            mCoverFlowListener.invalidationCompleted();
        }

        // The first draw that gets this far starts the shake, which reads the rectangles this draw
        // just recorded.
        if (!isRunShakAnimation) {
            startShake();
        }
    }


    /**
     * There are no child views, so there is nothing to lay out.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#onMeasure(int, int)
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call sets a default size, which stands whenever the block below is skipped.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes are only recomputed after resetCoverFlow has marked the data changed and a
        // non-empty adapter is present. mWidth is set here, and the touch maths divides by it.
        if ((mAdapter != null) && mAdapter.getCount() > 0 && mDataSetChanged) {
            mCoverFlowPadding.left = getPaddingLeft();
            mCoverFlowPadding.right = getPaddingRight();
            mCoverFlowPadding.top = getPaddingTop();
            mCoverFlowPadding.bottom = getPaddingBottom();
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            // Total cards in the row: two per side plus the centre gives 5 by default.
            int visibleImages = (mVisibleImages << 1) + 1;
            if (itemWh == Integer.MAX_VALUE) {
                // Scans the visibleImages adapter items around the current position for the
                // tallest bitmap. i - mVisibleImages undoes the shift inside getActuallyPosition,
                // so with offset 0 and two per side the items checked are 0 to 4, wrapped.
                int position = getActuallyPosition((int) Math.floor(mOffset + 0.5) - (visibleImages >> 1));
                int childHeight = 0;
                int availableHeight = heightSize - mCoverFlowPadding.top - mCoverFlowPadding.bottom;
                int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
                for (int i = position; i < visibleImages + position; i++) {
                    Bitmap bitmap = mAdapter.getImage(getActuallyPosition(i - mVisibleImages));
                    int bitmapHeight = bitmap.getHeight();
                    if (childHeight < bitmapHeight) {
                        childHeight = bitmapHeight;
                    }
                }
                // A bounded height spec clamps the card height to the space inside the padding.
                if (heightSpecMode == MeasureSpec.EXACTLY || heightSpecMode == MeasureSpec.AT_MOST) {
                    if (availableHeight < childHeight) {
                        mChildHeight = availableHeight;
                    } else {
                        mChildHeight = childHeight;
                    }
                } else {
                    // Unspecified height: follow the layout mode
                    if (mLayoutMode == CoverFlowLayoutMode.MATCH_PARENT) {
                        // MATCH_PARENT takes the spec's size less padding as the card height.
                        mChildHeight = availableHeight;
                    } else if (mLayoutMode == CoverFlowLayoutMode.WRAP_CONTENT) {
                        // WRAP_CONTENT also sets the view height to fit the card and its padding.
                        mChildHeight = childHeight;
                        heightSize = mChildHeight + mCoverFlowPadding.top + mCoverFlowPadding.bottom;
                    }
                }
            } else {
                // With a fixed item size, the card height is itemWh.
                mChildHeight = itemWh == Integer.MAX_VALUE ? mChildHeight : itemWh;
            }
            // Cards are bottom-aligned, leaving the frame stroke width free below them.
            mChildTranslateY = heightSize - mChildHeight - whiteFrameStrokeWidth;
            setMeasuredDimension(widthSize, heightSize);
            mVisibleChildCount = visibleImages;
            mWidth = widthSize;
        }
    }

    /**
     * @param w    Current width of this view.
     * @param h    Current height of this view.
     * @param oldw Old width of this view.
     * @param oldh Old height of this view.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (WormholeHelper.isEnabled(-843852614)) {
            WormholeHelper.dispatch("8eb749913037f84085d9a7b17328794e");
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.view.View#onTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = false;
        if (WormholeHelper.isEnabled(-1518653344)) {
            WormholeHelper.dispatch("86a8bdb78b3e273359648e391acc774b");
        }
        // Every event asks the direct parent not to intercept, on top of the HeaderViewPagerLayout
        // handling in touchBegan.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ret = true;
                // A finger down stops a setSelection scroll at its current point.
                if (mScroller.computeScrollOffset()) {
                    mScroller.abortAnimation();
                    invalidate();
                }
                touchBegan(event);
                break;
            case MotionEvent.ACTION_MOVE:
                ret = true;
                touchMoved(event);
                break;
            case MotionEvent.ACTION_UP:
            // Cancel is handled like a release, so it can still settle into a fling or report a
            // tap; returning true keeps the rest of the gesture coming here.
            case MotionEvent.ACTION_CANCEL:
                ret = true;
                touchEnded(event);
                break;
            default:
                break;
        }
        return ret;
    }

    /**
     * Get the adapter of this view.
     *
     * @return The adapter of this view.
     */
    public T getAdapter() {
        if (WormholeHelper.isEnabled(-1777670001)) {
            WormholeHelper.dispatch("b25ea00c55179d0d314a1ff347d4d80d");
        }
        return mAdapter;
    }

    /**
     * Set the layout mode of width and height.
     *
     * @param mode The layout mode of view.
     */
    public void setCoverFlowLayoutMode(CoverFlowLayoutMode mode) {
        if (WormholeHelper.isEnabled(-1917283673)) {
            WormholeHelper.dispatch("21f9f5094a512ec54cd2719256d3579f");
        }
        mLayoutMode = mode;
    }

    /**
     * Set image cover flow listener when selection changed or view need
     * listener state when done action invalidated.
     *
     * @param listener The listener implements by activity or other class object.
     */
    public void setCoverFlowListener(CoverFlowListener<T> listener) {
        if (WormholeHelper.isEnabled(1383047605)) {
            WormholeHelper.dispatch("963a104c352e90027d9b12647e3a8500");
        }
        mCoverFlowListener = listener;
    }

    /**
     * Set the image cover flow adapter.
     *
     * @param adapter The adapter instance for this view.
     */
    public void setAdapter(T adapter) {
        if (WormholeHelper.isEnabled(98202450)) {
            WormholeHelper.dispatch("f563e51b76907371c125434178c09942");
        }
        // Unregistering first stops the old adapter from resetting this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            // Per-item arrays are sized to the new count; viewRects gains that many rectangles on
            // top of any already present.
            shakeDistances = new float[mAdapter.getCount()];
            for (int i = 0; i < mAdapter.getCount(); i++) {
                RectF rectF = new RectF();
                viewRects.add(rectF);
            }
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        // Returns to position 0 and flags a remeasure; drawing follows the layout pass.
        mOffset = 0;
        resetCoverFlow();
        requestLayout();
    }

    public void setItemWh(int wh) {
        if (WormholeHelper.isEnabled(1039919539)) {
            WormholeHelper.dispatch("156ad254fd8f2ce09fc239f7169507c7");
        }
        // Integer.MAX_VALUE restores bitmap-derived sizes. Nothing is remeasured here; the value
        // takes effect on the next measure and draw.
        this.itemWh = wh;
    }

    public void setSelection(int selection) {
        if (WormholeHelper.isEnabled(-849968313)) {
            WormholeHelper.dispatch("ec0aaf4b0bc960851f57de752dd095b8");
        }
        final int adapterCount = mAdapter.getCount();
        if ((selection < 0) || (selection >= adapterCount)) {
            throw new IllegalArgumentException(
                    "Position want to select can not less than 0 or larger than max of adapter provide!");
        }
        // Only scrolls when the target is not already centred; mTopImageIndex is INVALID_POSITION
        // while the row is moving, so a call then always scrolls.
        if (mTopImageIndex != selection) {
            if (mScroller.computeScrollOffset()) {
                mScroller.abortAnimation();
            }
            // Scroller units are hundredths of a position. The end offset is selection -
            // mVisibleImages because getActuallyPosition adds mVisibleImages back; with two per
            // side, selecting 3 ends at offset 1, that is 100.
            int curPos = (int) (100 * mOffset);
            int end = (selection - mVisibleImages) * 100;
            int w = end - curPos;
            // Duration is 200 ms per step of the shorter of two distances, while the scroll itself
            // covers end - curPos. Example: six items, top 5, selection 1: |6 + 1 - 5| = 2 and |1
            // - 5| = 4, so 400 ms.
            int wrapDistance = Math.abs(adapterCount + selection - mTopImageIndex);
            int t = Math.abs(selection - mTopImageIndex);
            mScroller.startScroll(curPos, 0, w, 0, Math.min(wrapDistance, t) * DURATION);
            invalidate();
        }
    }

    /**
     * Set the visible images count.
     *
     * @param count The count of visible images.
     */
    public void setVisibleImage(int count) {
        if (WormholeHelper.isEnabled(1190876239)) {
            WormholeHelper.dispatch("1f08b0b1f0f39aa95e18c00d7ba745ae");
        }
        // Only odd counts of 3 or more pass, so the centre card has the same number of neighbours
        // on each side.
        if ((count % 2) == 0) {
            throw new IllegalArgumentException("visible image must be an odd number");
        }

        if (count < 3) {
            throw new IllegalArgumentException("visible image must larger than 3");
        }

        // Five gives two per side.
        mVisibleImages = count / 2;

        if (viewRects == null) {
            viewRects = new ArrayList<>();
        }
        //Calculate the total scale for image positioning
        totalScale = 0;
        // The sum includes one hidden slot beyond each end. For five visible: 0.25 + 0.5 + 0.75 +
        // 1 + 0.75 + 0.5 + 0.25 = 4. The new count reaches mVisibleChildCount only at the next
        // measure that runs its sizing block.
        for (int i = -mVisibleImages - 1; i <= mVisibleImages + 1; i++) {
            totalScale += getScale(i);
        }
    }

    /**
     * Calculate the swing points of a damped shake, alternating in direction.
     *
     * @param _maxValue max distance icon move
     * @return translation keyframes, starting and ending at 0
     */
    private float[] getPoints(float _maxValue) {
        if (WormholeHelper.isEnabled(-1620811115)) {
            WormholeHelper.dispatch("4b46a29da3070dbbcb89879415498672");
        }
        // Six keyframes: rest, four swings of alternating sign starting negative, then rest. The
        // first swing is 1.3 times the maximum and each later one 0.7 times the previous: for 10
        // that is 0, -13, 9.1, -6.37, 4.459, 0.
        float[] res = new float[6];
        res[0] = 0;
        int beginIndex = 1;
        int k = 1;
        float deltaX = _maxValue;
        for (int i = 0; i < 4; ++i) {
            k *= -1;
            if (i == 0) {
                deltaX *= 1.3f;
            } else {
                deltaX *= 0.7f;
            }

            res[beginIndex++] = k * deltaX;
        }
        res[beginIndex] = 0;
        return res;
    }

    /**
     * Custom interface top image click
     */
    public interface TopImageLongClickListener {
        void onLongClick(int position);
    }

    /**
     * True while the icon shake set runs; it makes makeChildTransformer add each item's
     * shakeDistances entry and stops the toast appear listener from invalidating.
     */
    private boolean isIconShaking = false;

    /**
     * start icon shake animation
     */
    public void startShake() {
        if (WormholeHelper.isEnabled(-733326879)) {
            WormholeHelper.dispatch("c72d78a9d970b3f53823081fb01bb8ea");
        }
        // Needs items and rectangles, both of which setAdapter provides.
        if (null == mAdapter || mAdapter.getCount() == 0 || viewRects.size() == 0) {
            return;
        }
        isRunShakAnimation = true;
        int iconCount = mAdapter.getCount();
        // Item 0's rectangle from the last draw at rest is the reference: maxDistance is how far
        // its centre lies from the view's centre.
        RectF startRect = viewRects.get(0);
        float centerX = startRect.centerX();
        float maxDistance = (mWidth >> 1) - centerX;
        int maxMoveDistance = (int) (0.5f + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getContext()
                .getResources().getDisplayMetrics()));
        ValueAnimator[] animators = new ValueAnimator[iconCount];
        for (int i = 0; i < iconCount; i++) {
            // Copy of i that the listener can capture.
            int j = i;
            float startX = viewRects.get(i).centerX();
            // This equals an item's distance from the view centre, so the amplitude scales from
            // the full 10dp for the centred card down to 35% at item 0's distance. With width 400
            // and item 0 centred at 50, an item centred at 125 gets (1 - 75 / 150) * 0.65 + 0.35 =
            // 0.675.
            float distance = Math.abs(startX - centerX - maxDistance);
            float animationValueRate = ((1 - distance / maxDistance) * 0.65f + 0.35f);
            float animationMaxValue = maxMoveDistance * animationValueRate;
            float[] translationXData = getPoints(animationMaxValue);
            // Each item's x offset follows its own getPoints keyframes for ANIMATION_DURATION.
            animators[i] = ValueAnimator.ofFloat(translationXData);
            animators[i].setDuration(ANIMATION_DURATION);
            animators[i].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (WormholeHelper.isEnabled(2073090286)) {
                        WormholeHelper.dispatch("8af3372729b8370f38fcadfd82f9b5c8");
                    }
                    shakeDistances[j] = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animators[i].setInterpolator(new AccelerateDecelerateInterpolator());
        }
        AnimatorSet set = new AnimatorSet();
        // With five or more items, indexes 0 to 4 are used directly; fewer items shake together.
        // Per AnimatorSet,
        // after(long) delays from the set start: item 2 at 0 ms, items 1, 4 and 0 at 100 ms, and
        // item 3 at 150 ms. Each runs for 1300 ms.
        if (iconCount >= 5) {
            set.play(animators[2]);
            set.play(animators[3]).after(150);
            set.play(animators[1]).with(animators[4]).after(100);
            set.play(animators[0]).after(100);
        } else {
            set.playTogether(animators);
        }
        // The set listener bounds isIconShaking to the time the shake runs.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (WormholeHelper.isEnabled(-1394551872)) {
                    WormholeHelper.dispatch("8f942043b347a23bc921ddc562d2571d");
                }
                isIconShaking = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (WormholeHelper.isEnabled(584020830)) {
                    WormholeHelper.dispatch("7396b52afcf506564f96cd323c5f4f3a");
                }
                isIconShaking = false;

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (WormholeHelper.isEnabled(904575783)) {
                    WormholeHelper.dispatch("6b2d6d02bf44ba54f9f775fe429f1507");
                }
                isIconShaking = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (WormholeHelper.isEnabled(2068389926)) {
                    WormholeHelper.dispatch("815e850ed528726cf407f50c194eedda");
                }
            }
        });

        // The toast appear animation starts 500 ms after the shake set begins, so the two overlap.
        ValueAnimator toastAppearAnimation = getToastAppearAnimation();
        AnimatorSet mAllAnimatorSet = new AnimatorSet();
        mAllAnimatorSet.play(set);
        mAllAnimatorSet.play(toastAppearAnimation).after(500);
        mAllAnimatorSet.start();
    }

    /**
     * Length of each icon's shake, in milliseconds.
     */
    private static final int ANIMATION_DURATION = 1300;

    /**
     * Toast states: waiting (not drawn), appearing (grows with shakeToastAppearFactor), finished
     * (follows the centre card).
     */
    private int STATE_TOAST_ANIMATION_WAIT_SHAKE = -1;
    private int STATE_TOAST_ANIMATION_APPEARING = 0;
    private int STATE_TOAST_ANIMATION_APPEARING_FINISH = 2;
    private int shakeState = STATE_TOAST_ANIMATION_WAIT_SHAKE;
    /**
     * Runs from 0 to 1 during the appear animation.
     */
    private float shakeToastAppearFactor = 0;
    /**
     * Written by the update listener in toastShakeAnimation.
     */
    private float shakeToastShakeFactor = 0;
    /**
     * Current horizontal swing per adapter index, read only while isIconShaking is true.
     */
    private float[] shakeDistances;
    /**
     * Slot whose cards carry the toast; Integer.MIN_VALUE until a card is drawn exactly at
     * position 0.
     */
    private float toastStandPosition = Integer.MIN_VALUE;

    /**
     * Nearest HeaderViewPagerLayout ancestor, found in onWindowFocusChanged; null until then, or
     * when there is none.
     */
    HeaderViewPagerLayout parentRefreshView;

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (WormholeHelper.isEnabled(-474220472)) {
            WormholeHelper.dispatch("ada0c0763638354e58e29dd0b976a6da");
        }
        super.onWindowFocusChanged(hasWindowFocus);
        // Walks up the parent chain and keeps the first HeaderViewPagerLayout found; if there is
        // none, the previous value is left unchanged.
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof HeaderViewPagerLayout) {
                parentRefreshView = (HeaderViewPagerLayout) parent;
                break;
            }
            parent = parent.getParent();
        }
    }
}
