/*
 * Turns a long press on a chat list item into a preview that then follows the finger across the
 * RecyclerView. onTouchItemView stamps downTime on ACTION_DOWN and posts a check 500 ms later. If
 * no movement, release or detach has changed downTime by then, the handler attaches and reports
 * the pressed item. After that, onTouchRecyclerView maps each move to the child under the finger,
 * reports each change of adapter position and hides the preview over empty space; both touch paths
 * end the session through onDetach on release. Both paths share the flags, downTime,
 * lastActivePosition and the last touch point, and every state change is forwarded to the optional
 * listener.
 */
package com.dortefen.ralsavex.utils.chat;

import android.os.SystemClock;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.log.Logger;

public class ChatPreviewHandler {

    final String TAG = "ChatPreviewHandler";
    /**
     * Milliseconds between ACTION_DOWN and the check that may attach the preview.
     */
    final long DELAYED_TIME = 500;
    RecyclerView recyclerView;

    /**
     * Set by the delayed attach and cleared only by onDetach; while attached, isShown can be
     * cleared by onHide and set again by onShow.
     */
    boolean isAttach = false;
    boolean isShown = false;

    //----------------------down time
    long downTime;
    /**
     * Adapter position last reported through onUpdate. It starts at 0 and onDetach sets it to -1,
     * so after a detach a move over any item with a valid position reports it.
     */
    int lastActivePosition;
    /**
     * Last touch point read and overwritten by isNearBy; both touch paths write to it, each in the
     * coordinates of its own event.
     */
    float lastX;
    float lastY;

    IPreviewStateListener listener = null;

    public ChatPreviewHandler(RecyclerView recyclerView, IPreviewStateListener listener){
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    //---------------------RecyclerView---------------------------------------------------------------------------------------------------------------------------------------

    private View getOnTouchChildView(float x,float y){
        if(recyclerView == null){
            return null;
        }
        // Returns the first child whose bounds contain the point, edges included. The point must
        // be in the RecyclerView's own coordinates, because child left, top, right and bottom are
        // relative to it.
        for(int i = 0;i < recyclerView.getChildCount();i ++){
            View child = recyclerView.getChildAt(i);
            if(child == null){
                continue;
            }
            int pointHit = 0;
            if(child.getLeft() <= x && child.getRight() >=  x){
                pointHit++;
            }
            if(child.getTop() <= y && child.getBottom() >= y){
                pointHit++;
            }
            if(pointHit == 2){
                return child;
            }
        }
        return null;
    }

    /**
     * Same bounds test as getOnTouchChildView, applied to the event's coordinates; onTouchItemView
     * only logs its result.
     */
    private boolean isViewOnTouch(MotionEvent event,View view){
        if(event == null || view == null){
            return false;
        }
        float x = event.getX();
        float y = event.getY();

        int pointHit = 0;
        if(view.getLeft() <= x && view.getRight() >=  x){
            pointHit++;
        }
        if(view.getTop() <= y && view.getBottom() >= y){
            pointHit++;
        }
        if(pointHit == 2){
            return true;
        }
        return false;
    }

    /**
     * Returns true on a move only while attached, so the caller can consume list moves during a
     * preview; UP and CANCEL always detach and return false.
     */
    public boolean onTouchRecyclerView(MotionEvent event){
        switch (event.getAction()){
            case MotionEvent.ACTION_MOVE:
                // A jump of 20 px or more on either axis since the last event clears downTime, so
                // a delayed attach that is still pending will not fire.
                if(!isNearBy(event.getX(),event.getY())){
                    downTime = 0;
                }
                View view = getOnTouchChildView(event.getX(),event.getY());
                if(view == null || !isAttach()){
                    onHide();
                }else if(isAttach()){
                    int position = recyclerView.getChildAdapterPosition(view);
                    // Only a change of position is reported. For example, when attached on
                    // position 3, moving within item 3 does nothing, while moving onto item 4
                    // calls onUpdate(view, 4), shows the preview again if hidden and stores 4.
                    if(lastActivePosition != position) {
                        onUpdate(view, position);
                        if (!isShown()) {
                            onShow();
                        }
                        lastActivePosition = position;
                    }
                }
                Logger.d(TAG,"onTouchRecyclerView: MOVE attach:" + isAttach() + " isShown:" + isShown());
                return isAttach();
            case MotionEvent.ACTION_UP:
                Logger.d(TAG,"onTouchRecyclerView: CANCEL or UP isAttach:" + isAttach());
                onDetach();
                if(!isNearBy(event.getX(),event.getY())) {
                    downTime = 0;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                Logger.d(TAG,"onTouchRecyclerView: CANCEL or UP isAttach:" + isAttach());
                onDetach();
                if(!isNearBy(event.getX(),event.getY())) {
                    downTime = 0;
                }
                break;
            // Any other action, ACTION_DOWN included, clears downTime and so cancels a pending
            // attach.
            default:
                downTime = 0;
                break;
        }
        return false;
    }

    public void onUpdate(View view, int position) {
        if(listener != null){
            listener.onUpdate(view,position);
        }
    }
    //----------------------view---------------------------------------------------------------------------------------------------------------------------------------

    public boolean onTouchItemView(final View view,MotionEvent event,final int position){
        // Returns true only for an UP or CANCEL that arrives while attached, so the item can skip
        // its normal handling after a preview.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                Logger.d(TAG,"onTouchItemView: DOWN");
                downTime = SystemClock.elapsedRealtime();
                lastX = event.getX();
                lastY = event.getY();
                view.postDelayed(new Runnable() {
                    // Captures the stamp of this press. The runnable compares it with downTime at
                    // run time, so a newer press, a large move or a detach makes it do nothing.
                    long curDownTime = downTime;

                    @Override
                    public void run() {
                    Logger.d(TAG,"onDownTime curDownTime:" + curDownTime + " downTime:" + downTime + " isAttach:" + isAttach());
                    if(!isAttach() && curDownTime == downTime){
                        onAttach();
                        // Reports the item's parent when it has one, otherwise the item itself.
                        onUpdate(view.getParent() == null ? view : (View) view.getParent(),position);
                        // Stored so that the first list move over the pressed item does not report
                        // it again.
                        lastActivePosition = position;
                    }
                    }
                },DELAYED_TIME);
                break;
            case MotionEvent.ACTION_MOVE:
                boolean isAttach = isAttach();
                boolean touch = isViewOnTouch(event,view);
                if(!isNearBy(event.getX(),event.getY())){
                    downTime = 0;
                }
                Logger.d(TAG,"onTouchItemView: MOVE isAttach:" + isAttach + " isViewOnTouch:" + touch);
                break;
            case MotionEvent.ACTION_UP:
                // Read before onDetach clears the flag, so the return value tells whether this
                // release ended a preview.
                isAttach = isAttach();
                Logger.d(TAG,"onTouchItemView: UP isAttach:" + isAttach);
                onDetach();
                if(!isNearBy(event.getX(),event.getY())) {
                    downTime = 0;
                }
                return isAttach;
            case MotionEvent.ACTION_CANCEL:
                // CANCEL hides the preview but, unlike UP, does not detach.
                onHide();
                Logger.d(TAG,"onTouchItemView: CANCEL");
                if(!isNearBy(event.getX(),event.getY())){
                    downTime = 0;
                }
                return isAttach();
            default:
                downTime = 0;
                break;
        }
        return false;
    }

    //--------------------状态--------------------------------------------------------------------------------------------------------------------------------------

    private boolean isAttach(){
        return isAttach;
    }

    public void onAttach(){
        isAttach = true;
        isShown = true;
        if(listener != null){
            listener.onAttach();
        }
    }

    /**
     * Also zeroes downTime, so no pending attach can fire after a detach.
     */
    public void onDetach(){
        isAttach = false;
        isShown = false;
        lastActivePosition = -1;
        downTime = 0;
        if(listener != null){
            listener.onDetach();
        }
    }
    private boolean isShown(){
        return isShown;
    }

    public void onShow(){
        isShown = true;
        if(listener != null){
            listener.onShow();
        }
    }

    public void onHide(){
        isShown = false;
        if(listener != null){
            listener.onHide();
        }
    }

    //-------------------UTILS---------------------------------------------------------------------------------------------------------------------------------------


    private boolean isNearBy(float curX,float curY){
        // Compares with the previous event rather than the press point, then moves the reference:
        // steps of 15 px each never count as far, but a single step of 20 px does.
        boolean isNearBy = Math.abs(curX - lastX) < 20.0f && Math.abs(curY - lastY) < 20.0f;
        lastX = curX;
        lastY = curY;
        return isNearBy;
    }

    /**
     * Receives every state change; onUpdate gets the item view and its adapter position.
     */
    public interface IPreviewStateListener{

        public void onAttach();

        public void onDetach();

        public void onShow();

        public void onHide();

        public void onUpdate(View view,int position);
    }


}
