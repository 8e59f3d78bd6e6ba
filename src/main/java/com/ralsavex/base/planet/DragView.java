/*
 * A floating, elevated card showing an app icon, name and background image that the user can drag
 * around and tap. onTouchEvent tracks each touch: a move of at least 8 pixels from the press point
 * turns the gesture into a drag that shifts the view by each move's offset, while a release
 * without dragging calls the stored click listener. On release after a drag, autoAligning animates
 * the view to the left edge of the container given through setRootView and keeps it vertically
 * inside that container. The animators are created once, reused on later releases, and cancelled
 * when the view leaves the window.
 */
package com.ralsavex.base.planet;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.module.base.planet.BannerClickListener;
import app.module.base.planet.ImagePresenter;

public class DragView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Press point in the view's own coordinates; reset to the current touch point when a drag
     * starts so the view does not jump by the threshold distance.
     */
    public float downX, downY;

    /**
     * True once the touch has moved past the threshold; decides between click and drag on release.
     */
    public boolean dragging = false;
    public OnClickListener clickListener;
    /**
     * Container the view snaps to after a drag; it must be set through setRootView before a drag
     * ends, since autoAligning reads its bounds.
     */
    public ViewGroup rootView;
    public RelativeLayout parentLayout;
    // 应用图标
    public ImageView iconView;
    // 应用名称
    public TextView appNameView;
    // 背景图
    public ZZSimpleDraweeView bgImage;

    public DragView(Context context) {
        super(context);
        initView(context);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 37549, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // This local rootView is the inflated layout attached to this view, not the rootView
        // field.
        View rootView = inflate(context, BannerClickListener.planet_flow_back_layout, this);
        ViewCompat.setElevation(this, UtilExport.MATH.dp2px(6.0F));
        if (rootView != null) {
            parentLayout = (RelativeLayout) rootView.findViewById(ImagePresenter.parentLayout);
            appNameView = (TextView) rootView.findViewById(ImagePresenter.planet_back_app_name);
            bgImage = (ZZSimpleDraweeView) rootView.findViewById(ImagePresenter.planet_bg);
            iconView = (ImageView) rootView.findViewById(ImagePresenter.planet_back_icon);
        }

    }

    public ValueAnimator xAnimator;
    public ValueAnimator yAnimator;
    public AnimatorSet animatorSet;

    public ValueAnimator createAnimator(float start, float end, ValueAnimator.AnimatorUpdateListener listener) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{start, end, listener}, this, changeQuickRedirect, false, 37553, new Class[]{float.class, float.class, ValueAnimator.AnimatorUpdateListener.class}, ValueAnimator.class);
        if (proxyResult.isSupported) {
            return (ValueAnimator) proxyResult.result;
        }
        ValueAnimator objectAnimator = ValueAnimator.ofFloat(start, end);
        objectAnimator.addUpdateListener(listener);
        return objectAnimator;
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37554, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 37551, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // getX/getY are relative to this view, so each move offset is measured against the view's
        // current position.
        float rawX = event.getX();
        float rawY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dx = rawX - downX;
                    float dy = rawY - downY;
                    float distance2 = dx * dx + dy * dy;
                    // Squared distance avoids a square root: 64 means 8 pixels, e.g. dx=6, dy=6
                    // gives 72 and starts a drag, while dx=5, dy=5 gives 50 and does not.
                    if (distance2 >= 64) {
                        dragging = true;
                        downY = rawY;
                        downX = rawX;
                    }
                }
                if (dragging) {
                    float dx = rawX - downX;
                    float nX = getX() + dx;
                    float dy = rawY - downY;
                    float nY = getY() + dy;
                    setX(nX);
                    setY(nY);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release without a drag is a click; returning early here means no alignment
                // runs.
                if (!dragging && clickListener != null) {
                    clickListener.onClick(this);
                    return true;
                }
                autoAligning();
                dragging = false;
            // ACTION_UP falls through here with nothing left to do; every event returns true so
            // this view keeps receiving the whole gesture.
            default:
        }
        return true;
    }

    // 松手后贴靠父布局左侧，并把纵向位置限制在父布局上下边界内
    private void autoAligning() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 37552, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        int left = rootView.getLeft();
        int top = rootView.getTop();
        int bottom = rootView.getBottom();

        float x;
        float y;
        // Example: container bottom 1000, view height 200, y 900 gives 1100 > 1000, so y becomes
        // 800; a y above top is raised to top; otherwise y is kept.
        if (getY() + getHeight() > bottom) {
            y = bottom - getHeight();
        } else if (getY() < top) {
            y = top;
        } else {
            y = getY();
        }

        // Horizontally the view always snaps to the container's left edge.
        x = (float) left;
        // Existing animators are cancelled and given new start and end values instead of being
        // rebuilt, so only one pair ever exists.
        if (xAnimator != null) {
            xAnimator.cancel();
            xAnimator.setFloatValues(getX(), x);
        } else {
            xAnimator = createAnimator(getX(), x, new MoveXListener(this));
        }
        if (yAnimator != null) {
            yAnimator.cancel();
            yAnimator.setFloatValues(getY(), y);
        } else {
            yAnimator = createAnimator(getY(), y, new MoveYListener(this));
        }
        // The set is built once with both animators playing together; later releases cancel it and
        // start it again with the updated values.
        if (animatorSet != null) {
            animatorSet.cancel();
        } else {
            animatorSet = new AnimatorSet();
            animatorSet.play(xAnimator).with(yAnimator);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        animatorSet.start();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
    }

    /**
     * Applies each animated value as the view's x position; the Y listener below does the same for
     * y.
     */
    public static class MoveXListener implements ValueAnimator.AnimatorUpdateListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final DragView dragView;

        public MoveXListener(DragView dragView) {
            this.dragView = dragView;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 37558, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                return;
            }
            float value = (float) animation.getAnimatedValue();
            dragView.setX(value);
        }
    }

    public static class MoveYListener implements ValueAnimator.AnimatorUpdateListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final DragView dragView;

        public MoveYListener(DragView dragView) {
            this.dragView = dragView;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 37559, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                return;
            }
            float value = (float) animation.getAnimatedValue();
            dragView.setY(value);
        }
    }

    public void setRootView(ViewGroup rootView) {
        this.rootView = rootView;
    }

}
