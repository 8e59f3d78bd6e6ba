/*
 * A tappable like button that stacks an image view, showing either the liked or the unliked
 * drawable, over a CircleView that bursts dots when the state turns to liked. The constructor
 * inflates the layout and reads styled attributes: icon size, the drawables or a named icon set,
 * the enabled flag, the initial liked state and the circle's scale factor. Touch handling turns a
 * press released inside the view into performClick, and callers change the state through
 * setChecked. setChecked swaps the drawable and, when asked to, plays the like animation. That
 * animation runs the icon scale and the dot progress together, blocks touches while it runs, and
 * reports the end to the OnAnimationEndListener.
 */
package com.ralsavex.shortvideo.view.thumbup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralsavex.shortvideo.ShortVideoResources;

import app.thumbup.icon.ThumbUpIconHelper;
import app.thumbup.icon.ThumbUpIconSpec;
import app.util.impl.UtilRegistry;

public class ThumbUpView extends FrameLayout {
    private Drawable likeDrawable;
    private Drawable unlikeDrawable;
    public ImageView iconView;
    private boolean isChecked;
    /**
     * The interpolators are static, so every instance shares them.
     */
    private static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    private static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private static final AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * A tension of 2 makes the icon scale past its target before it settles.
     */
    private static final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(2);
    public CircleView circleView;

    private int iconSizePx;
    private ThumbUpIconSpec currentIcon;
    /**
     * Multiplier from the icon size to the CircleView's side length; see updateCircleSize.
     */
    private float animationScaleFactor;
    public OnAnimationEndListener animationEndListener;
    private boolean isEnabled;
    /**
     * Holds the most recent like animation so that a new one can cancel it first.
     */
    private AnimatorSet animatorSet;

    public ThumbUpView(Context context) {
        this(context, null);
    }

    public ThumbUpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThumbUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor nothing is inflated or read, so iconView and circleView stay null.
        if (!isInEditMode()) {
            initAttributes(context, attrs, defStyleAttr);
        }
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(ShortVideoResources.Layout2.thumb_up_view, this, true);
        iconView = (ImageView) findViewById(ShortVideoResources.Id.icon);
        circleView = (CircleView) findViewById(ShortVideoResources.Id.circle);
        TypedArray attributes = context.obtainStyledAttributes(attrs, ShortVideoResources.Styleable.ThumbUpView, defStyleAttr, 0);
        iconSizePx = attributes.getDimensionPixelSize(ShortVideoResources.Styleable.ThumbUpView_icon_size,-1);
        // A missing size attribute reads as -1 and falls back to 40, which is raw pixels, not dp.
        if(iconSizePx ==-1) {
            iconSizePx =40;
        }
        String iconName = attributes.getString(ShortVideoResources.Styleable.ThumbUpView_icon_type);
        // The size is read before the drawables because the drawable setters scale to iconSizePx.
        likeDrawable = getDrawableAttr(attributes, ShortVideoResources.Styleable.ThumbUpView_like_drawable);
        if (likeDrawable != null) {
            setLikeDrawable(likeDrawable);
        }
        unlikeDrawable = getDrawableAttr(attributes, ShortVideoResources.Styleable.ThumbUpView_unlike_drawable);
        if (unlikeDrawable != null) {
            setUnlikeDrawable(unlikeDrawable);
        }

        // A non-empty icon_type name is resolved here, and findIconByName throws for an unknown
        // name.
        if (iconName != null &&
                !iconName.isEmpty()) {
            currentIcon = findIconByName(iconName);
        }

        // Explicit drawables take precedence over a named icon set, and the Heart set is used when
        // neither is given. If only one drawable is given, the other stays null.
        if (likeDrawable == null && unlikeDrawable == null) {
            if (currentIcon != null) {
                applyCurrentIcon();
            } else {
                setIcon(IconType.Heart);
            }
        }
        setEnabled(attributes.getBoolean(ShortVideoResources.Styleable.ThumbUpView_is_enabled, true));
        Boolean isChecked = attributes.getBoolean(ShortVideoResources.Styleable.ThumbUpView_liked, false);
        // The default factor of 3 makes the circle three times the icon, so a 40 px icon gets a
        // 120 px circle.
        setAnimationScaleFactor(attributes.getFloat(ShortVideoResources.Styleable.ThumbUpView_anim_scale_factor, 3));
        // No animation is played for the initial state. Because isChecked starts false, passing
        // false changes nothing and the unliked drawable set above stays shown.
        setChecked(isChecked, false);
        attributes.recycle();
    }

    /**
     * Returns null when the attribute holds no resource id.
     */
    private Drawable getDrawableAttr(TypedArray attributes, int id) {
        Drawable result = null;
        int drawableId = attributes.getResourceId(id, -1);
        if (-1 != drawableId) {
            result = ContextCompat.getDrawable(getContext(), drawableId);
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, every event is ignored, yet the method still returns true, so the view
        // keeps receiving the rest of the gesture.
        if (isEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setPressed(true);
                    break;
                case MotionEvent.ACTION_UP:
                    iconView.animate().scaleX(0.7f).scaleY(0.7f).setDuration(150).setInterpolator(decelerateInterpolator);
                    iconView.animate().scaleX(1).scaleY(1).setInterpolator(decelerateInterpolator);
                    // A press becomes a click only if it wasn't cleared by moving outside or by
                    // ACTION_CANCEL.
                    if (isPressed()) {
                        performClick();
                        setPressed(false);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float x = event.getX();
                    final float y = event.getY();
                    // Bounds are strict and in view coordinates, so a touch exactly on an edge
                    // counts as outside.
                    boolean isInside = (x > 0 && x < getWidth() && y > 0 && y < getHeight());
                    if (isPressed() != isInside) {
                        setPressed(isInside);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    setPressed(false);
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    public void setLikeDrawableRes(int drawableRes) {
        likeDrawable = ContextCompat.getDrawable(getContext(), drawableRes);

        // With a size of 0 the drawable keeps its own size; the three sibling setters follow the
        // same rule.
        if (iconSizePx != 0) {
            likeDrawable = ThumbUpIconHelper.scaleDrawable(getContext(), likeDrawable, iconSizePx, iconSizePx);
        }

        // Only the drawable that matches the current state goes into iconView; the other is stored
        // for the next setChecked.
        if (isChecked) {
            iconView.setImageDrawable(likeDrawable);
        }
    }

    public void setLikeDrawable(Drawable drawable) {
        likeDrawable = drawable;

        if (iconSizePx != 0) {
            likeDrawable = ThumbUpIconHelper.scaleDrawable(getContext(), drawable, iconSizePx, iconSizePx);
        }

        if (isChecked) {
            iconView.setImageDrawable(likeDrawable);
        }
    }

    public void setUnlikeDrawableRes(int drawableRes) {
        unlikeDrawable = ContextCompat.getDrawable(getContext(), drawableRes);

        if (iconSizePx != 0) {
            unlikeDrawable = ThumbUpIconHelper.scaleDrawable(getContext(), unlikeDrawable, iconSizePx, iconSizePx);
        }

        if (!isChecked) {
            iconView.setImageDrawable(unlikeDrawable);
        }
    }

    public void setUnlikeDrawable(Drawable drawable) {
        unlikeDrawable = drawable;

        if (iconSizePx != 0) {
            unlikeDrawable = ThumbUpIconHelper.scaleDrawable(getContext(), drawable, iconSizePx, iconSizePx);
        }

        if (!isChecked) {
            iconView.setImageDrawable(unlikeDrawable);
        }
    }

    /**
     * Looks up the icon set for the type, loads and scales both of its drawables, then shows the
     * unliked one.
     */
    public void
    setIcon(IconType iconType) {
        currentIcon = findIcon(iconType);
        setLikeDrawableRes(currentIcon.activeIconRes);
        setUnlikeDrawableRes(currentIcon.inactiveIconRes);
        iconView.setImageDrawable(unlikeDrawable);
    }

    /**
     * Same steps as setIcon but for the set already chosen, so currentIcon must be non-null.
     */
    public void applyCurrentIcon() {
        setLikeDrawableRes(currentIcon.activeIconRes);
        setUnlikeDrawableRes(currentIcon.inactiveIconRes);
        iconView.setImageDrawable(unlikeDrawable);
    }

    public void setIconSizeDp(int dp) {
        setIconSizePx(UtilRegistry.getMathUtil().dp2px(dp));
    }

    /**
     * Resizes the circle for the new icon size and rescales both stored drawables to sizePx by
     * sizePx.
     */
    public void setIconSizePx(int sizePx) {
        iconSizePx = sizePx;
        updateCircleSize();
        unlikeDrawable = ThumbUpIconHelper.scaleDrawable(getContext(), unlikeDrawable, sizePx, sizePx);
        likeDrawable = ThumbUpIconHelper.scaleDrawable(getContext(), likeDrawable, sizePx, sizePx);
    }


    private ThumbUpIconSpec findIconByName(String name) {
        for (ThumbUpIconSpec icon : ThumbUpIconHelper.createIconList()) {
            // Matches the enum constant name without regard to case, so "heart" or "HEART" selects
            // Heart; createIconList runs on every lookup.
            if (icon.iconType.name().toLowerCase().equals(name.toLowerCase())) {
                return icon;
            }
        }
        throw new IllegalArgumentException("Correct icon type not specified.");
    }

    private ThumbUpIconSpec findIcon(IconType iconType) {
        for (ThumbUpIconSpec icon : ThumbUpIconHelper.createIconList()) {
            if (icon.iconType.equals(iconType)) {
                return icon;
            }
        }
        throw new IllegalArgumentException("Correct icon type not specified.");
    }

    public void setOnAnimationEndListener(OnAnimationEndListener listener) {
        animationEndListener = listener;
    }

    private void updateCircleSize() {
        if (iconSizePx != 0) {
            // The square's side is the icon size times the scale factor, truncated to an int: 40
            // times 3 gives 120, from which CircleView derives its dot geometry.
            circleView.setSize((int) (iconSizePx * animationScaleFactor), (int) (iconSizePx * animationScaleFactor));
        }
    }

    public void setChecked(Boolean checked, boolean withAnimation) {
        // Repeating the current state does nothing, so the animation doesn't replay. Only the
        // change from unliked to liked can animate; unliking just swaps the drawable.
        if (checked != isChecked) {
            if (checked) {
                isChecked = true;
                iconView.setImageDrawable(likeDrawable);
                if (withAnimation) {
                    playLikeAnimation();
                }
            } else {
                isChecked = false;
                iconView.setImageDrawable(unlikeDrawable);
            }
        }
    }

    private void playLikeAnimation() {
        // Returns early while disabled, which covers the time an earlier like animation is
        // running, because onAnimationStart disables the view.
        if (!isEnabled) {
            return;
        }
        // Cancelling an earlier set runs its listener, which resets the dots and the icon scale.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // Always true here, because setChecked sets isChecked before it calls this method.
        if (isChecked) {
            iconView.animate().cancel();
            // Stops any press-scale animation and collapses the icon until the animator's first
            // frame applies its start value of 1.
            iconView.setScaleX(0);
            iconView.setScaleY(0);
            circleView.setDotCircleRadiusProgress(0);
            animatorSet = new AnimatorSet();
            // All three animators last 500 ms: the dots spread linearly while the icon dips to 0.2
            // and overshoots back to 1.
            ObjectAnimator animDrop = ObjectAnimator.ofFloat(circleView, CircleView.DOT_CIRCLE_RADIUS_PROGRESS, 0f, 1f);
            animDrop.setDuration(500);
            animDrop.setInterpolator(linearInterpolator);
            ObjectAnimator animScaleDownY = ObjectAnimator.ofFloat(iconView, ImageView.SCALE_Y, 1f, 0.2f, 1f);
            animScaleDownY.setDuration(500);
            animScaleDownY.setInterpolator(overshootInterpolator);
            ObjectAnimator animScaleDownX = ObjectAnimator.ofFloat(iconView, ImageView.SCALE_X, 1f, 0.2f, 1f);
            animScaleDownX.setDuration(500);
            animScaleDownX.setInterpolator(overshootInterpolator);
            animatorSet.playTogether(animScaleDownY, animScaleDownX, animDrop);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Disabling here makes onTouchEvent ignore touches and playLikeAnimation
                    // return early until onAnimationEnd enables the view again.
                    setEnabled(false);
                    circleView.setShowDot(true);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Resets the dots and the icon scale so that a cancelled run leaves the view
                    // at rest.
                    circleView.setShowDot(false);
                    circleView.setDotCircleRadiusProgress(0);
                    iconView.setScaleX(1);
                    iconView.setScaleY(1);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    circleView.setDotCircleRadiusProgress(0);
                    circleView.setShowDot(false);
                    iconView.setScaleX(1);
                    iconView.setScaleY(1);
                    setEnabled(true);
                    // The listener field is read only at the end, so a listener set after the
                    // animation started still gets the callback.
                    if (animationEndListener != null) {
                        animationEndListener.onAnimationEnd(ThumbUpView.this);
                    }
                }
            });
            animatorSet.start();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only records the flag that onTouchEvent and playLikeAnimation read; super isn't called,
        // so View's own enabled state stays unchanged.
        isEnabled = enabled;
    }

    public void setAnimationScaleFactor(float scaleFactor) {
        animationScaleFactor = scaleFactor;
        updateCircleSize();
    }
}
