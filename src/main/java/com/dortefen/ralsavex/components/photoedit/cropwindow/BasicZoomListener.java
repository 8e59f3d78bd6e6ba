/*
 * Turns touch gestures into calls on a BasicZoomControl, which must be set before any move
 * arrives. A one-finger move pans by the finger's travel as a fraction of the view size. With more
 * fingers, the change in distance between pointer 0 and the last pointer zooms around their
 * midpoint, measured against positions kept from the previous event.
 */
package com.dortefen.ralsavex.components.photoedit.cropwindow;

import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.log.DebugLog;
import com.ralsavex.wormhole.Wormhole;

public class BasicZoomListener implements View.OnTouchListener {

    private BasicZoomControl mZoomControl;

    /**
     * Position of pointer 0 at the previous down or move event.
     */
    private float	 mFirstX		= -1L;
	private float	 mFirstY		= -1L;
	
    /**
     * Position of the last pointer at the previous multi-finger move, used as the baseline
     * spacing.
     */
    private float	 mSecondX		= -1L;
	private float	 mSecondY		= -1L;
	
	/**
	 * Pointer count at the previous event; 1 means a multi-finger move must first seed the second
	 * point.
	 */
	private int	 mOldCounts		= 0;
    
    
    /**
     * Initialize the touch listener.
     */
    public BasicZoomListener() {
        super();
    }

    /**
     * Set the zoom control to listen to.
     *
     * @param zoomControl a BasicZoomControl.
     */
    public void setZoomControl(final BasicZoomControl zoomControl) {
        if (Wormhole.isActive(140365456)) {
            Wormhole.trace("e5c1f2d9b449a685ab40ac8225817e27", zoomControl);
        }
        mZoomControl = zoomControl;
    }

    
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        if (Wormhole.isActive(-813733386)) {
            Wormhole.trace("b066d4614566e2cde6a875c72d601fb5", view, event);
        }
        
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
        {	
        	
        	mOldCounts = 1;
        	mFirstX = event.getX();
            mFirstY = event.getY();
         
            break;
        }
        case MotionEvent.ACTION_MOVE:
        {	
        	float x = event.getX();
    		float y = event.getY();
            
    		DebugLog.debug("Move", "fFirstX:" + x + "  fFirstY:" + y);
    		
    		int pointerCount = event.getPointerCount();
    		
    		if(1 == pointerCount)
    		{
    			mOldCounts = 1;
    			// Dragging 100 px right in a 400 px wide view gives 0.25, and pan(-0.25, ...)
    			// shifts the pan the opposite way.
    			float fOffsetX = (x - mFirstX) / view.getWidth();
        		float fOffsetY = (y - mFirstY) / view.getHeight();
            	mZoomControl.pan(-fOffsetX, -fOffsetY);

            //2->1    
    		}   
    		else if(1 == mOldCounts)
    		{
    			//第一个手指移动到第二个
    			if(pointerCount > 0)
    			{
    				//取最后的一个手指
    				try
    				{
    					// Only records the baseline; zooming starts on the next move, so a new
    					// finger causes no jump.
    					mSecondX = event.getX(pointerCount - 1);
        				mSecondY = event.getY(pointerCount - 1);
    				}
    				catch (IllegalArgumentException e) {
    					 e.printStackTrace();
					}
    				
					mOldCounts = pointerCount;
    			}
    			
    		}
    		//2-》2
    		else 
    		{
    			if(pointerCount > 0)
    			{
    				//取最后的一个手指
    				float fCurSecondX = 0;
    				float fCurSecondY = 0;
    				try
    				{
    					fCurSecondX = event.getX(pointerCount - 1);
    					fCurSecondY = event.getY(pointerCount - 1);
    				}
    				catch (IllegalArgumentException e) {
    					 e.printStackTrace();
    					 //取样失败不做本次变化
    					 break;
    				}
    				
    				double dSpacingOld = getLength(mFirstX, mFirstY, mSecondX, mSecondY);
    	            double dSpacingNew = getLength(x, y, fCurSecondX, fCurSecondY);
    	            
    	            // Fingers spreading by half the view width give 0.5.
    	            float scale = (float) ((dSpacingNew - dSpacingOld) / view.getWidth());
    	            
    	            // 20 to the power of scale: 0.5 gives about 4.47, which the control clamps to
    	            // its maximum zoom, and 0 gives 1.
    	            float preZoom = (float) Math.pow(20f, scale);
    	            mZoomControl.zoom(preZoom, (x+fCurSecondX)/2f/view.getWidth(), (y+fCurSecondY)/2f/view.getHeight());
    	            
    	            mSecondX = fCurSecondX;
    	            mSecondY = fCurSecondY;
    				
    			}
    		   
    		}
           // Updated on every move so the next pan or spacing is measured from this event.
           mFirstX = x;
           mFirstY = y;
            break;
        }
        }
        return true;
    }
    
    private double getLength(float x1, float y1, float x2, float y2) {
        if (Wormhole.isActive(-1067212474)) {
            Wormhole.trace("a453c21b6081367edf79d5a0ed66efe2", x1, y1, x2, y2);
        }
        return Math.sqrt(Math.pow((double) (x1 - x2), 2.0D) + Math.pow((double) (y1 - y2), 2.0D));
    }
}
