/*
 * Hosts one filter menu at a time in a container that slides down from above the layout's top edge
 * while a backdrop fades in, and slides back up while the backdrop fades out when the backdrop is
 * tapped or hideMenu() is called. showFilterMenu() moves the whole layout to a given y, swaps in
 * the new menu view and keeps the caller's listener. hideMenu() later removes the menu and tells
 * that listener. The animating, hiding and hidden flags are shared by both paths and by
 * isShowing(). onFinishInflate() must have found the backdrop and container before either path
 * runs.
 */
package com.ralsavex.icehome.view.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchresult.view.SearchResultFilterMenuContainerFrameLayout;

/**
 * 搜索结果筛选菜单容器：菜单从顶部滑入，点击背景遮罩收起
 */
public class IceHomeSearchResultFilterMenuContainerFrameLayout extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private View menuView;
    private FrameLayout menuContainer;
    private View backdrop;

    private RecyclerView parentRecyclerView;
    private SearchResultFilterMenuContainerFrameLayout.MenuContainerListener menuListener;
    /**
     * True from the start of a show or hide until its end callback. For a show that is the end of
     * the backdrop fade; for a hide it is the end of the container slide.
     */
    private boolean animating = false;
    /**
     * hiding is set while the hide slide runs and hidden after it ends. The next show clears both,
     * and either one makes isShowing() false.
     */
    private boolean hiding;
    private boolean hidden;

    public IceHomeSearchResultFilterMenuContainerFrameLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public IceHomeSearchResultFilterMenuContainerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IceHomeSearchResultFilterMenuContainerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

    }

    @Override
    public void onFinishInflate() {
        // Each method first asks the patch proxy. When it reports the call as supported, the
        // patched code has handled it and the body here is skipped.
        if (PatchProxy.proxy(new Object[0],this , changeQuickRedirect,false, 30337, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFinishInflate();
        // Both children are looked up once here, and the show and hide methods use them without
        // null checks, so the inflated layout must contain these ids.
        backdrop = findViewById(R.id.dzm);
        menuContainer = findViewById(R.id.a9z);

        backdrop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v},this , changeQuickRedirect,false, 30343, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // A backdrop tap hides with true, which reaches the listener's removal callback
                // once the slide ends. A tap during a hide is ignored by the isShowing() check.
                hideMenu(true);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 是否正在进行显示/隐藏动画
     */
    public boolean isAnimating() {
        return animating;
    }

    /**
     * 1. 显示筛选设置菜单
     * 2.@Param menuView 要显示的菜单
     * 3. y 菜单布局的y坐标
     * 4. listener 挂件Listener，当换成其它菜单或菜单收起时，将调用onMenuContainerShowingMenuRemoved()方法
     */
    public void showFilterMenu(View menuView, float y, SearchResultFilterMenuContainerFrameLayout.MenuContainerListener listener) {
        if (PatchProxy.proxy(new Object[]{menuView,new Float(y),listener},this , changeQuickRedirect,false, 30338, new Class[]{View.class,float.class, SearchResultFilterMenuContainerFrameLayout.MenuContainerListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // A hide still sliding out is ended first. Its end callback, run by the cancel, would
        // otherwise clear the menu and hide the container in the middle of this show.
        menuContainer.animate().cancel();
        backdrop.animate().cancel();
        // Only a different view replaces the container's child; the old listener is told with true
        // and dropped before the new one is stored at the end. Showing the same view again keeps
        // the child and replaces the listener without notifying the old one.
        if (menuView != this.menuView) {
            menuContainer.removeAllViews();
            menuContainer.addView(menuView);
            this.menuView = menuView;
            if (menuListener != null) {
                menuListener.onMenuContainerShowingMenuRemoved(true);
                this.menuListener = null;
            }
        }
        // Moves the whole layout, backdrop included, to the caller's y; the menu then slides
        // inside it.
        setY(y);
        // These must be cleared before the show starts so that isShowing() is true again and a
        // later hideMenu() is not ignored.
        hidden = false;
        hiding = false;
        setVisibility(VISIBLE);
        showMenu();
        backdrop.setVisibility(VISIBLE);
        // Set before the fade starts. It goes false only when the backdrop reaches alpha 1 after
        // 300 ms, while the menu slide runs alongside for the same time.
        animating = true;
        backdrop.animate().alpha(1f)
                .setDuration(300L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (PatchProxy.proxy(new Object[]{animation},this , changeQuickRedirect,false, 30344, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        animating = false;
                    }
                })
                .start();
        this.menuListener = listener;
    }

    private void showMenu() {
        if (PatchProxy.proxy(new Object[0],this , changeQuickRedirect,false, 30339, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        menuContainer.setVisibility(VISIBLE);
        // Before the first layout the height is 0, so the layout measures itself with 0 specs (the
        // UNSPECIFIED mode) to get a height that caps the menu.
        int height = getHeight();
        if (height == 0) {
            measure(0, 0);
            height = getMeasuredHeight();
        }
        menuContainer.measure(0, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        // Places the container just above the top edge and slides it down by its measured height.
        // A menu measured at 400 px starts at y = -400 and ends at y = 0 after 300 ms. The null
        // listener drops the end callback a previous hide set on this same animator, which would
        // otherwise clear the menu when the show ends.
        menuContainer.setY(-menuContainer.getMeasuredHeight());
        menuContainer.animate().translationYBy(menuContainer.getMeasuredHeight())
                .setDuration(300L)
                .setListener(null)
                .start();
    }


    /**
     * 1. 隐藏筛选设置菜单
     * 2.@Param animating 传给挂件Listener的onMenuContainerShowingMenuRemoved()方法
     */
    public void hideMenu(final boolean animating) {
        if (PatchProxy.proxy(new Object[]{new Byte(animating ? (byte) 1 : (byte) 0)},this , changeQuickRedirect,false, 30340, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns when already hiding, hidden or not visible, so a second call never starts
        // another slide or notifies the listener twice.
        if (!isShowing()) {
            return;
        }
        this.animating = true;
        this.hiding = true;
        // Slides up by the container's current height, the reverse of the show, so a 400 px menu
        // moves by -400 px.
        menuContainer.animate().translationYBy(-menuContainer.getHeight())
                .setDuration(300L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (PatchProxy.proxy(new Object[]{animation},this , changeQuickRedirect,false, 30345, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Inside this listener the name animating means the method's parameter, so
                        // the field is reached through the outer instance below. Clearing menuView
                        // makes the next showFilterMenu() add its view even if it is the one just
                        // removed.
                        menuContainer.removeAllViews();
                        if (menuListener != null) {
                            menuListener.onMenuContainerShowingMenuRemoved(animating);
                            menuListener = null;
                        }
                        menuView = null;
                        menuContainer.setVisibility(INVISIBLE);
                        backdrop.setVisibility(INVISIBLE);
                        setVisibility(GONE);
                        hiding = false;
                        hidden = true;
                        IceHomeSearchResultFilterMenuContainerFrameLayout.this.animating = false;
                    }
                })
                .start();
        backdrop.animate().alpha(0f)
                .setDuration(300L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (PatchProxy.proxy(new Object[]{animation},this , changeQuickRedirect,false, 30346, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The container's end callback sets the backdrop to INVISIBLE while this
                        // sets it to GONE. Whichever of the two 300 ms animations ends last
                        // decides the final state.
                        backdrop.setVisibility(GONE);
                    }
                })
                .start();
    }

    public boolean isShowing() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this , changeQuickRedirect,false, 30341, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return !hiding && !hidden && getVisibility() == VISIBLE;
    }

    /**
     * Used only for touch handling; while it is null the layout intercepts like a plain
     * FrameLayout.
     */
    public void setParentRecyclerView(RecyclerView parentRecyclerView) {
        this.parentRecyclerView = parentRecyclerView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev},this , changeQuickRedirect,false, 30342, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (parentRecyclerView != null) {
            // Every touch that reaches this layout asks the list to stop intercepting for the rest
            // of the gesture, so drags inside the menu are not taken as list scrolls. The event
            // then goes through FrameLayout's usual interception.
            parentRecyclerView.requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
