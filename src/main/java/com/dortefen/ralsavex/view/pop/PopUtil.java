/*
 * Shows a bobbing text tip beside an anchor view inside a root ViewGroup. showPopTipView picks the
 * tip layout by direction and measures the tip. getOffsetX and getOffsetY then place it by finding
 * the anchor's position relative to rootView, adding offsets up the parent chain. The tip sits in
 * a new full-size AbsoluteLayout appended to rootView, and addDownAndUp animates it once its
 * AbsoluteLayout params are in place. All methods are static and keep no state between calls.
 */
package com.dortefen.ralsavex.view.pop;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;

/**
 * 简单pop实现类 简单实现类
 */
public class PopUtil {

    /**
     * 右上
     */
    public static final int RIGHT_AND_ABOVE = 1;
    /**
     * 右下
     */
    public static final int RIGHT_AND_BELOW = 2;
    /**
     * 左上
     */
    public static final int LEFT_AND_ABOVE = 3;
    /**
     * 左下
     */
    public static final int LEFT_AND_BELOW = 4;

    /***
     * @param rootView  根view
     * @param anchor    锚点
     * @param strTip    文字提示
     * @param direction 方向，取 {@link #RIGHT_AND_ABOVE}、{@link #RIGHT_AND_BELOW}、
     *                  {@link #LEFT_AND_ABOVE}、{@link #LEFT_AND_BELOW}
     */
    public static void showPopTipView(final ViewGroup rootView, View anchor, String strTip, final int direction) {
        if (WormholeHelper.isEnabled(1771454398)) {
            WormholeHelper.trace("6bb2aa9f2db172d6e6a6401295250fb1");
        }
        // If rootView or anchor is null, or StringUtils.isNullOrEmpty reports the text, the call
        // returns without showing anything.
        if (rootView != null && anchor != null && !StringUtils.isNullOrEmpty(strTip)) {
            // 每次添加一个新的ContainerView，用于添加TipView和遮盖层
            final AbsoluteLayout mContainerView = new AbsoluteLayout(rootView.getContext());
            // -1 is MATCH_PARENT in both directions, so the container spans rootView and absolute
            // x/y positions map onto rootView's coordinates.
            mContainerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

            final TextView tv = getAvailableDirectionView(direction, rootView, mContainerView);
            tv.setText(strTip);

            // A MeasureSpec of 0 is UNSPECIFIED, so the tip reports its natural size. The view is
            // not laid out yet, and without this step getMeasuredWidth and getMeasuredHeight would
            // read 0 and the offsets below would ignore the tip's size.
            tv.measure(0, 0);
            // A click hides the tip and removes the container and its background from rootView.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isEnabled(-530690685)) {
                        WormholeHelper.trace("3d85b006b8e89ef822948b54214ab392");
                    }
                    // Removing the container detaches the tip from the window, which fires the
                    // detach listener in addDownAndUp and cancels its animator.
                    tv.setVisibility(View.GONE);
                    rootView.removeView(mContainerView);
                }
            });

            int tempWidth = tv.getMeasuredWidth();
            int tempHeight = tv.getMeasuredHeight();
            // The copy keeps the inflated width and height; x and y start at 0 and are filled in
            // below.
            AbsoluteLayout.LayoutParams p = new AbsoluteLayout.LayoutParams(tv.getLayoutParams());
            // For RIGHT_AND_ABOVE, an anchor whose right edge is 300 and top is 500, with a 120x40
            // tip, gives x = 180 and y = 460.
            p.x = getOffsetX(rootView, anchor, tempWidth, direction);
            p.y = getOffsetY(rootView, anchor, tempHeight, direction);

            // The container is left non-clickable, so a tap outside the tip is not consumed by it
            // and does not dismiss the tip. Only the tip's click listener removes it.
            mContainerView.setClickable(false);
            mContainerView.setBackgroundColor(ResourceUtils.getColor(R.color.nl));
            // This must come before addDownAndUp, which only animates a view whose params are
            // AbsoluteLayout.LayoutParams.
            tv.setLayoutParams(p);
            mContainerView.addView(tv);
            // Each call adds another container, which is removed when the tip is clicked.
            rootView.addView(mContainerView, new ViewGroup.LayoutParams(-1, -1));
            addDownAndUp(tv);
        }
    }

    /**
     * 添加上下移动动画
     *
     * @param ele textView真实对象
     */
    private static void addDownAndUp(final TextView ele) {
        if (WormholeHelper.isEnabled(1623456087)) {
            WormholeHelper.trace("141281d1f2470ead1a4a4234c5c46a62");
        }
        if (ele != null) {
            // With a null view or any other params type, no animation is set up and the tip stays
            // still.
            if (ele.getLayoutParams() instanceof AbsoluteLayout.LayoutParams) {
                // Moves the tip 8 px up and back, 1 s each way. A repeat count of -1 means it runs
                // indefinitely while the tip is attached to a window.
                final ObjectAnimator animator = ObjectAnimator.ofFloat(ele, "translationY", 0, -8);
                // REVERSE makes each repeat run backwards, so the motion goes 0 to -8 to 0 instead
                // of jumping back to 0.
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.setDuration(1000);
                animator.setRepeatCount(-1);
                // This listener only calls WormholeHelper; it leaves the animated value untouched.
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (WormholeHelper.isEnabled(-1758457637)) {
                            WormholeHelper.trace("a1fda0b87a6117c68af11aa2ddd2938e");
                        }
                    }
                });
                animator.start();
                ele.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // The isStarted check avoids restarting an animator that is already
                        // running. After a detach has cancelled it, re-attaching starts it again
                        // from the beginning.
                        if (!animator.isStarted()) {
                            animator.start();
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // Cancelling here stops the endless repeat once the tip leaves the window.
                        animator.cancel();
                    }
                });
            }
        }
    }

    /**
     * 获取有效的View
     *
     * @param direction
     * @param rootView  根view
     * @param container
     */
    private static TextView getAvailableDirectionView(int direction, View rootView, ViewGroup container) {
        if (WormholeHelper.isEnabled(-814436712)) {
            WormholeHelper.trace("738bba5b449fec87229cafd49d0b0a6e");
        }
        // Only RIGHT_AND_ABOVE uses layout hn; every other value, including unknown ones, uses ho.
        // The cast needs the layout's root to be a TextView.
        switch (direction) {
            case RIGHT_AND_ABOVE:
                return (TextView) LayoutInflater.from(rootView.getContext()).inflate(R.layout.hn, container, false);
            default:
                return (TextView) LayoutInflater.from(rootView.getContext()).inflate(R.layout.ho, container, false);
        }
    }

    /**
     * 获取指定锚点view X坐标
     *
     * @param rootView   根view
     * @param anchorView 指定view
     * @param tipViewW   需要展示的view宽度
     * @param direction  方向
     */
    private static int getOffsetX(ViewGroup rootView, View anchorView, int tipViewW, int direction) {
        // An unknown direction leaves x at 0, placing the tip at rootView's left edge.
        int result = 0;
        if (WormholeHelper.isEnabled(774556167)) {
            WormholeHelper.trace("0072a0a688ab4707a8318b8215c595a3");
        }
        if (rootView != null && anchorView != null) {
            switch (direction) {
                // 右上|右下
                case RIGHT_AND_ABOVE:
                case RIGHT_AND_BELOW:
                    // Lines the tip's right edge up with the anchor's right edge. Anchor right 300
                    // and tip width 120 give 180. No clamping is done, so a wide tip near the left
                    // edge gets a negative x.
                    result = getAnchorRight(rootView, anchorView) - tipViewW;
                    break;
                // 左上|左下
                case LEFT_AND_ABOVE:
                case LEFT_AND_BELOW:
                    // Lines the tip's left edge up with the anchor's left edge, whatever the tip's
                    // width.
                    result = getAnchorLeft(rootView, anchorView);
                    break;
            }
        }
        return result;
    }

    /**
     * 获取指定锚点view Y坐标
     *
     * @param rootView   根view
     * @param anchorView 指定view
     * @param tipViewH   需要展示的view高度
     * @param direction  方向
     */
    private static int getOffsetY(ViewGroup rootView, View anchorView, int tipViewH, int direction) {
        // An unknown direction leaves y at 0, placing the tip at rootView's top edge.
        int result = 0;
        if (WormholeHelper.isEnabled(-294880106)) {
            WormholeHelper.trace("b7ef6d446f616f85ddf5864fbd346163");
        }
        if (anchorView != null && rootView != null) {
            switch (direction) {
                // 左上|右上
                case LEFT_AND_ABOVE:
                case RIGHT_AND_ABOVE:
                    // Puts the tip's bottom edge on the anchor's top. Anchor top 500 and tip
                    // height 40 give 460. An anchor near the top can give a negative y.
                    result = getAnchorTop(rootView, anchorView) - tipViewH;
                    break;
                // 左下|右下
                case LEFT_AND_BELOW:
                case RIGHT_AND_BELOW:
                    // Re-measures the anchor with an UNSPECIFIED spec, so the height used is its
                    // natural height, which can differ from its laid-out height. Anchor top 500
                    // and natural height 60 give 560.
                    anchorView.measure(0, 0);
                    result = anchorView.getMeasuredHeight() + getAnchorTop(rootView, anchorView);
                    break;
            }
        }
        return result;
    }

    /**
     * 获取相对于根view右边宽度
     */
    private static int getAnchorRight(ViewGroup rootView, View anchorView) {
        if (WormholeHelper.isEnabled(-1111305474)) {
            WormholeHelper.trace("6a0f4db158b05a896bcd9c68d79348b8");
        }
        int result = 0;
        if (rootView != null && anchorView != null) {
            // Adds each ancestor's getLeft below rootView. Scroll offsets and
            // translations are not counted, and the result is 0 if rootView is not an ancestor.
            int temp = anchorView.getRight();
            ViewGroup p = (ViewGroup) anchorView.getParent();
            // Example: the anchor's right edge is 300 inside a child whose left is 20, and that
            // child sits directly in rootView. temp becomes 320 at the child, then the loop meets
            // rootView and returns 320.
            while (p != null) {
                if (rootView == p) {
                    result = temp;
                    break;
                }
                // Only ancestors strictly between the anchor and rootView are added; rootView's
                // own left is left out because the result is relative to rootView.
                temp += p.getLeft();
                p = (ViewGroup) p.getParent();
            }
        }
        return result;
    }

    /**
     * 获取相对于根view左边宽度
     */
    private static int getAnchorLeft(ViewGroup rootView, View anchorView) {
        if (WormholeHelper.isEnabled(-617650343)) {
            WormholeHelper.trace("2998aecc5a99374165713237c07edbf3");
        }
        int result = 0;
        if (rootView != null && anchorView != null) {
            // Uses the same parent walk as getAnchorRight but starts from the anchor's left edge.
            // Scroll offsets and translations are not counted, and the result is 0 when rootView
            // is not an ancestor.
            int temp = anchorView.getLeft();
            ViewGroup p = (ViewGroup) anchorView.getParent();
            while (p != null) {
                // Stops at the first match, so offsets of rootView and of anything above it are
                // never added.
                if (rootView == p) {
                    result = temp;
                    break;
                }
                temp += p.getLeft();
                p = (ViewGroup) p.getParent();
            }
        }
        return result;
    }

    /**
     * 获取相对于根view上边高度
     */
    private static int getAnchorTop(ViewGroup rootView, View anchorView) {
        if (WormholeHelper.isEnabled(-1775588200)) {
            WormholeHelper.trace("c60a69bbf41356eda14a7f0ade91875a");
        }
        int result = 0;
        if (rootView != null && anchorView != null) {
            // Adds each ancestor's getTop below rootView. The result is 0 if
            // rootView is not an ancestor.
            int temp = anchorView.getTop();
            ViewGroup p = (ViewGroup) anchorView.getParent();
            while (p != null) {
                if (rootView == p) {
                    result = temp;
                    break;
                }
                // Example: an anchor top of 30 inside a child whose top is 470, directly in
                // rootView, gives 500.
                temp += p.getTop();
                p = (ViewGroup) p.getParent();
            }
        }
        return result;
    }
}
