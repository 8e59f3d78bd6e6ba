/*
 * A ViewFlipper that cycles through a list of any length using only two inflated item views,
 * swapping between them on each flip. setData picks the mode: for more than one item it adds both
 * views, sets the in and out animations and starts flipping. For a single item it keeps one still
 * view, and for a null or empty list it removes all views. When each out animation starts, the
 * position advances, wraps to zero at the end of the list and the other view becomes current.
 * OnPageSelectedListener then receives that position and view so the caller can bind the data into
 * it. setItemViewRes must be called before setData, because both item views are inflated from
 * itemResId.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.util.List;

public class AutoTopToBottomScrollView extends ViewFlipper {

    private Animation inAnimation;
    private Animation outAnimation;

    /**
     * Layout inflated for both item views; it stays 0 until setItemViewRes sets it.
     */
    int itemResId = 0;

    /**
     * Receives each position along with the view to fill, both for the first item in setData and
     * on every flip.
     */
    private OnPageSelectedListener mOnPageSelectedListener;
    private OnPageClickListener  mOnPageClickListener;


    public void setOnPageSelectedListener(OnPageSelectedListener onPageSelectedListener) {
        if (WormholeHelper.isHooked(631896502)) {
            WormholeHelper.onHook("3e73a2add1c0abb83da77ec5af0594a8");
        }
        mOnPageSelectedListener = onPageSelectedListener;
    }

    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        if (WormholeHelper.isHooked(-164481113)) {
            WormholeHelper.onHook("9ae78b933be9656ec0af75720802cb48");
        }
        mOnPageClickListener = onPageClickListener;
    }


    public AutoTopToBottomScrollView(Context context) {
        super(context);

    }


    public AutoTopToBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnPageClickListener {

        void pageClick (ViewFlipper page,int position, View itemView);
    }
    public interface OnPageSelectedListener {

        void pageSelected (ViewFlipper page,int position, View itemView);
    }


    /**
     * Only the size of the list is read here; binding its elements into the views is left to the
     * listener.
     */
    private List data;
    /**
     * The two reusable item views, kept across setData calls so they are inflated at most once
     * each.
     */
    private View view1, view2;
    int currentPosition = 0;
    private View currentShowView;

    /**
     * Loaded once, then reused by every later setData.
     */
    private void initInAnimation() {
        if (WormholeHelper.isHooked(-1400188500)) {
            WormholeHelper.onHook("97cb5b96dce9043b4257ed4f76f04955");
        }
        if (inAnimation == null) {
            inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ac);
        }
    }

    public void initOutAnimation(){
        if (WormholeHelper.isHooked(1255144991)) {
            WormholeHelper.onHook("7a82c96776077663dd5fe833cc5474ac");
        }
        // The listener is attached only when the animation is first created, and only if data
        // holds more than one item at that moment; later calls return without touching the
        // animation. The listener reads the data field, so it always sees the list from the most
        // recent setData.
        if (outAnimation == null) {
            outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.al);

            if (data != null && data.size() > 1) {
                outAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (WormholeHelper.isHooked(-971217291)) {
                            WormholeHelper.onHook("4f676bcb589e8cfacc7ea30d034a5d5d");
                        }

                        // The position advances when the outgoing view starts leaving, so the
                        // listener can fill the incoming view before it slides in. With three
                        // items the positions run 0, 1, 2, 0.
                        currentPosition++;
                        if (currentPosition == data.size()) {
                            currentPosition = 0;
                        }
                        // The incoming view is always the one not currently shown. Starting from
                        // view1, successive flips make view2, view1, view2 current.
                        if (currentShowView == view2) {
                            currentShowView = view1;
                        } else {
                            currentShowView = view2;
                        }
                        if (mOnPageSelectedListener != null) {
                            mOnPageSelectedListener.pageSelected(AutoTopToBottomScrollView.this, currentPosition, currentShowView);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (WormholeHelper.isHooked(581408412)) {
                            WormholeHelper.onHook("dce010ca39d99f0e0472a98ee043e395");
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        if (WormholeHelper.isHooked(-605903233)) {
                            WormholeHelper.onHook("d43292a356e15b2f42451f9506e995a2");
                        }
                    }
                });
            }
        }
    }

    public void setData(List data) {
        if (WormholeHelper.isHooked(-168770184)) {
            WormholeHelper.onHook("16843d1cc1e3f0e3d0166964794b7962");
        }
        this.data = data;
        if (data != null && data.size() > 0) {

            if (data.size() > 1) {
                // The first view is added and reported to the listener before the second view is
                // added and flipping starts, so the first visible item is already bound.
                currentPosition = 0;
                addFirstItemView();
                currentShowView = view1;
                if (mOnPageSelectedListener != null) {
                    mOnPageSelectedListener.pageSelected(AutoTopToBottomScrollView.this, currentPosition, currentShowView);
                }
                addSecondItemView();
                initInAnimation();
                setInAnimation(inAnimation);
                initOutAnimation();
                setOutAnimation(outAnimation);
                startFlipping();

                // The click listener sits on the whole flipper and reports whichever position and
                // view are current at the moment of the click; it is set only in this multi-item
                // branch.
                this.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (WormholeHelper.isHooked(-268009077)) {
                            WormholeHelper.onHook("e3bbc14f9af095d26bb758cbc2535e56");
                        }
                        if (mOnPageClickListener != null) {
                            mOnPageClickListener.pageClick(AutoTopToBottomScrollView.this,currentPosition,currentShowView);
                        }
                    }
                });

            } else {//只有一条
                // Clearing the animations and stopping the flipper leaves the single view static;
                // the second view is removed afterwards, so only view1 remains.
                setOutAnimation(null);
                setInAnimation(null);
                if (isFlipping()) {
                    stopFlipping();
                }
                addFirstItemView();
                currentShowView = view1;
                if (mOnPageSelectedListener != null) {
                    mOnPageSelectedListener.pageSelected(AutoTopToBottomScrollView.this, currentPosition, currentShowView);
                }
                removeSecondItemView();

            }
        } else {
            // The fields view1 and view2 survive removeAllViews, so a later setData re-adds the
            // same instances instead of inflating new ones.
            removeAllViews();
        }
    }


    public void setItemViewRes(int resId) {
        if (WormholeHelper.isHooked(1686947818)) {
            WormholeHelper.onHook("44a6908b311e89e7b62e0059fc2a5b6a");
        }
        itemResId = resId;
    }

    public int getCurrentPosition() {
        if (WormholeHelper.isHooked(450436996)) {
            WormholeHelper.onHook("37079c56d7861496ce4f51f56f54e136");
        }
        return currentPosition;
    }


    private void addFirstItemView() {
        if (WormholeHelper.isHooked(936082738)) {
            WormholeHelper.onHook("7161bafa601775690e87aea75ba1c516");
        }
        if (view1 == null) {
            view1 = View.inflate(getContext(), itemResId, null);
        }
        // The index check stops the same view from being added twice, because addView on a child
        // that already has a parent throws IllegalStateException.
        if (indexOfChild(view1) == -1) {
            addView(view1);
        }
    }

    private void addSecondItemView() {
        if (WormholeHelper.isHooked(-2092101604)) {
            WormholeHelper.onHook("e026b8ef5eb8739c5ba5700eeb00a4f1");
        }
        if (view2 == null) {
            view2 = View.inflate(getContext(), itemResId, null);
        }
        if (indexOfChild(view2) == -1) {
            addView(view2);
        }
    }

    private void removeSecondItemView() {
        if (WormholeHelper.isHooked(-707784426)) {
            WormholeHelper.onHook("d404976902e4b397647d5eaa0bb9dd41");
        }
        // Removes view2 only when it exists and is still a child; otherwise the call does nothing.
        if (view2 != null) {
            if (indexOfChild(view2) != -1) {
                removeView(view2);
            }
        }
    }
}
