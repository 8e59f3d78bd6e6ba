/*
 * Turns a ViewPager into a card deck: the current page follows a horizontal drag and tilts, driven
 * by one Rebound translation spring and one rotation spring. onInterceptTouchEvent takes the
 * gesture once movement passes the touch slop, or on a fast fling at release. onTouchEvent then
 * feeds the drag into the springs, and on release animOutIfNeeded posts a like, unlike or
 * donothing GoodPlayActionEvent and may send the card to plus or minus the width. The spring
 * listener applies the values to currentView and moves to the next page once the card rests off
 * screen. The wrapped adapter records each page object by position so the current view can be
 * found, and setCurrentItem is blocked so only nextPage and prePage change pages.
 */
package com.dortefen.ralsavex.components.goodplaypager;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.facebook.rebound.BaseSpringSystem;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.nineoldandroids.view.ViewHelper;
import com.dortefen.ralsavex.components.goodplaypager.util.SpringSystem;
import com.dortefen.ralsavex.event.GoodPlayActionEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;

/**
 * 可玩转的viewpager
 */
public class GoodPlayViewPager extends ViewPager {
	
    /**
     * Both springs come from this one system, and the single listener below serves both, telling
     * them apart by spring id.
     */
    private final BaseSpringSystem mSpringSystem  = SpringSystem.create();
    private final ExampleSpringListener mSpringListener = new ExampleSpringListener();
    private VelocityTracker vTracker;
    /**
     * Fling threshold in pixels per second, compared in onInterceptTouchEvent with the velocity
     * computed over UNIT milliseconds.
     */
    private static float FLING_VELOCITY = 500; 
    /**
     * Static and recomputed in every onLayout as one fifth of the width, so all instances share
     * the value from the most recent layout; a 1080 px wide pager gives 216 px.
     */
    private static float OUT_DISTANCE_BOUDARY ;//移动多远算是过溢
	//1000ms內移动了多远
	private static final int UNIT = 1000;
	/**
	 * Tilt in degrees reached when the drag spans the full width; the target scales linearly, so
	 * 540 px on a 1080 px pager gives 15 degrees.
	 */
	private static float MAX_DEGREE=30;
	//判断过溢是需要的参数
     private float distanceX;
	private int mHeight;
	private int mWidth;
	private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 1f;
    private PagerAdapter mAdapter;
    /**
     * Page objects from the wrapped adapter keyed by position, filled in instantiateItem, cleared
     * in destroyItem and read to find the current page view.
     */
    private SparseArray<Object> objs = new SparseArray<Object>();
    private static final boolean API_11 = Build.VERSION.SDK_INT >= 11;
    private Spring tranSpring;
    private Spring rotateSpring;
    private float downY;
    private float downX;
    /**
     * Hit rectangle of the first page view found at layout; a down outside it is refused in
     * onTouchEvent. It is taken only while currentView is still null.
     */
    private Rect currentViewRect=new Rect();
    /**
     * Position last synced by ensureCorrectView; -1 makes the first spring update fetch the
     * current view.
     */
    private int currentItem=-1;
    /**
     * Cleared by moveToRight and moveToLeft and set again 150 ms later by delayResetSpring, so
     * further programmatic moves in that window are ignored.
     */
    private boolean canNext=true;
	/**
	 * Outside listener: it gets selections forwarded by MyPageChageListener and drag callbacks
	 * sent from onTouchEvent.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener;
    private float mTouchSlop;
	private View currentView;
	
	public GoodPlayViewPager(Context context) {
		super(context);
		init(context);
	}

	public GoodPlayViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	
	// 初始化工作
	private void init(Context context) {
		if (Wormhole.check(-1455046837)) {
			Wormhole.hook("779d3a6c80a6a4022d9f634793f0db13");
		}
		// Registered through super because this class's setOnPageChangeListener only stores the
		// outside listener.
		super.setOnPageChangeListener(new MyPageChageListener());
		tranSpring = mSpringSystem.createSpring();
		rotateSpring = mSpringSystem.createSpring();
		tranSpring.addListener(mSpringListener);
		rotateSpring.addListener(mSpringListener);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}
    


	@Override
	public void setOnPageChangeListener(OnPageChangeListener listener) {
		if (Wormhole.check(-551189770)) {
			Wormhole.hook("d0cbb457a081d515f02078114f26a0f2");
		}
		this.pageChangeListener=listener;
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		if (Wormhole.check(1394394421)) {
			Wormhole.hook("937ae2415ff664e781c9473684df2742");
		}
		this.mAdapter = adapter;
		// The caller's adapter is kept in mAdapter and wrapped, so every page object passes
		// through instantiateItem into objs.
		super.setAdapter(new ViewPagerAdapter());
	}

	@Override
	@Deprecated
	public void setCurrentItem(int item, boolean smoothScroll) {
		if (Wormhole.check(-704060136)) {
			Wormhole.hook("456a2ae2c407b9383aa9517276198aa0");
		}
		// Page changes go only through nextPage and prePage, which call the superclass version
		// without smooth scrolling.
		throw new RuntimeException("setCurrentItem cannot be used.");
	}

	@Override
	@Deprecated
	public void setCurrentItem(int item) {
		if (Wormhole.check(1906814711)) {
			Wormhole.hook("f8d6a4672169fb09d53ccff0c86d9c96");
		}
		throw new RuntimeException("setCurrentItem cannot be used.");
	}

	public void setObjectForPosition(Object object, int position) {
		if (Wormhole.check(-569701322)) {
			Wormhole.hook("2b5587393cabd68d8c61ff93722f47dd");
		}
		objs.put(position, object);
	}

	public View findViewFromObject(int position) {
		if (Wormhole.check(-1465481876)) {
			Wormhole.hook("65bfdb2bc8e8f0a9bf14c61fb05759d2");
		}
		// Yields the object itself if it is a View or the fragment's root view if it is a
		// Fragment, else null, as also when nothing is stored for the position.
		final Object o = objs.get(position);
		if (o == null) {
			return null;
		}

		View v = null;
		if (o instanceof View) {
			v = (View) o;
		} else if (o instanceof Fragment) {
			v = ((Fragment) o).getView();
		}

		return v;
	}
    
	
	/**
	 * 动画算了是否应该左滑
	 * 
	 * @param distance
	 */
	private void animOutIfNeeded(float distance) {
		// Decides the outcome of a release: beyond OUT_DISTANCE_BOUDARY to the right is like, to
		// the left unlike, otherwise donothing. If a next page exists, the tilt freezes and the
		// card flies to plus or minus mWidth for the listener to advance; otherwise the springs
		// return toward 0. The event is posted in every case.
		if (Wormhole.check(-2012526059)) {
			Wormhole.hook("02b17a64cf0e04a7dac6b8e921cd354b");
		}
		Logger.d("asdf","当前玩转position："+getCurrentItem());
		GoodPlayActionEvent event=new GoodPlayActionEvent();
		event.setPosition(getCurrentItem());
		//移动到什么位置
		double mobileTarget=0;
		// Clamping stops the fly-out at its target instead of oscillating around it; it is
		// switched off only for the spring back to the centre.
		tranSpring.setOvershootClampingEnabled(true);
		//判断出去
		if (distance > OUT_DISTANCE_BOUDARY) {
			//还有下一个可以移动
			Logger.d("asdf","右移");
			event.setAction("like");
			if(hasNext()){
				rotateSpring.setAtRest();
				mobileTarget=mWidth;
			}else{
				//假如是最后一个，只需要动画回去
				rotateSpring.setEndValue(0);
			}
		} else  if (distance < -OUT_DISTANCE_BOUDARY) {
			Logger.d("asdf","左移");
			event.setAction("unlike");
			if(hasNext()){
				rotateSpring.setAtRest();
				mobileTarget=-mWidth;
			}else{
				//假如是最后一个，只需要动画回去
				rotateSpring.setEndValue(0);
			}
		}else{
			Logger.d("asdf","不移动");
			event.setAction("donothing");
			//不用过溢，动画回原点
			tranSpring.setOvershootClampingEnabled(false);
			rotateSpring.setEndValue(0);
		}
		// mobileTarget stays 0 unless a next page exists, so a 300 px drag on the last page posts
		// like yet slides back to the centre.
		tranSpring.setEndValue(mobileTarget);
		EventProxy.post(event);
	}

	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returns true for every event except a down outside currentViewRect, and never calls the
		// superclass, so the pager's own paging does not run on these events.
		if (Wormhole.check(790661587)) {
			Wormhole.hook("ce55f38f45484324e35163df209a5da3");
		}
		if (vTracker == null) 
		 {     
		     vTracker = VelocityTracker.obtain();   //获取VelocityTracker类实例
		 }
		vTracker.addMovement(ev);                  //将事件加入到VelocityTracker类实例中
		float moveX = ev.getX();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			//重置
			downY=ev.getY();
			downX=ev.getX();
			distanceX=0;
			// Returning false on this down means the view does not receive the rest of that
			// gesture.
			if(!currentViewRect.contains((int)downX,(int)downY)){
				return false;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			//如今移动了多远
			distanceX=moveX-downX;
			
			if(Math.abs(distanceX)>mTouchSlop){
				if(pageChangeListener!=null)
				{
					 pageChangeListener.onPageScrolled(currentItem, (int) Math.abs(distanceX)/getWidth(), (int) distanceX);
					 pageChangeListener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING);
				}
				// These are end values, not positions, so the card trails the finger through the
				// spring.
				tranSpring.setEndValue(distanceX);
				//进行旋转效果,计算需要旋转到哪个角度
				double rotateTarget=MAX_DEGREE*distanceX/mWidth;
				rotateSpring.setEndValue(rotateTarget);
			}
			break;
	   case MotionEvent.ACTION_UP:
	   case MotionEvent.ACTION_CANCEL:

		// Only a release after a drag past the slop settles the card, and vTracker is recycled
		// only in this branch.
		if(Math.abs(distanceX)>mTouchSlop){
			if(pageChangeListener!=null)
			{
				 pageChangeListener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
			}
			
			animOutIfNeeded(moveX - downX);
			 if (vTracker != null) 
		     {
		         vTracker.recycle();//回收vTracker
		         vTracker = null;       
		     }
		}
		break;
		}
    
		return true;
	}
    
	//拦截触摸事件
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {  
		// The down only records the start point and resets resting springs and is never
		// intercepted; a later move past the slop, or a release faster than FLING_VELOCITY, hands
		// the gesture to onTouchEvent.
		if (Wormhole.check(-1194114555)) {
			Wormhole.hook("2dd5101465fa61fb9d1a48b7dfdbd79a");
		}
		if (vTracker == null)   
		 {     
		     vTracker = VelocityTracker.obtain();   //获取VelocityTracker类实例
		 }
		
		vTracker.addMovement(ev);                  //将事件加入到VelocityTracker类实例中
        float ex = ev.getX();  
       switch (ev.getAction()) {  
        case MotionEvent.ACTION_DOWN: 
        	 downY = ev.getY();  
             downX = ev.getX();
        	//按下开始重置
            resetSpring();
            break;  
		case MotionEvent.ACTION_MOVE:
			float dx = Math.abs(ex - downX);  
            // 判定为拖动   
            if(dx>mTouchSlop){
            	return true;
            }
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			      //如果处理后的速度>设定的速度，则拦截  
                vTracker.computeCurrentVelocity(UNIT);  
                float xVelocity = vTracker.getXVelocity();  
           
                if (vTracker != null)   
                 {  
                     vTracker.recycle();//回收vTracker
                     vTracker = null;       
                 }
                
               return Math.abs(xVelocity)> FLING_VELOCITY; 
		}

		return false;
	}
      
	

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if(currentView==null){
			currentView=getCurrentView();
			if(currentView!=null){
				currentView.getHitRect(currentViewRect);
			}
		}
		// Size is refreshed on every layout because both the fly-out target and the like or unlike
		// boundary scale with the width.
		mHeight=getHeight();
		mWidth = getWidth();
		OUT_DISTANCE_BOUDARY=1.0f*mWidth/5.0f;
	}

	/**
	 * Forwards each overridden call to mAdapter while mirroring live page objects in objs; calls
	 * not overridden here are not forwarded.
	 */
	private class ViewPagerAdapter extends PagerAdapter {
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			if (Wormhole.check(-1308972373)) {
				Wormhole.hook("9b0e65a0b2c78ab8b77ae6a4e870416f");
			}
			// Removed before forwarding, so findViewFromObject returns null for a page the adapter
			// destroys.
			objs.remove(position);
			Logger.d("asdf", "destroyItem:" + position);
			mAdapter.destroyItem(container, position, object);

		}

		@Override
		public void finishUpdate(ViewGroup container) {
			if (Wormhole.check(1159767614)) {
				Wormhole.hook("9e0d14cab9c3bac092b791b9d6c50e0d");
			}
			mAdapter.finishUpdate(container);
		}

		@Override
		public int getCount() {
			return mAdapter.getCount();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			if (Wormhole.check(-527449394)) {
				Wormhole.hook("dacfff9bd670743cf839f7d84dc80704");
			}
			Logger.d("asdf", "instantiateItem:" + position);
			Object obj = mAdapter.instantiateItem(container, position);
			setObjectForPosition(obj, position);
			return obj;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			if (Wormhole.check(-241745277)) {
				Wormhole.hook("fe2d01ceb409cd3a5f8d3052b47a398d");
			}
			return mAdapter.isViewFromObject(view, object);
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position,
				Object object) {
			if (Wormhole.check(1530073475)) {
				Wormhole.hook("7dd4b46e2b4731976891bc560b2f057f");
			}
			mAdapter.setPrimaryItem(container, position, object);
		}

	}


	/**
	 * 重置弹簧
	 */
	public void resetSpring() {
		// Listeners are detached while a resting spring is zeroed, so the jump to 0 does not reach
		// the view through onSpringUpdate, then reattached; a moving spring is left untouched.
		if (Wormhole.check(-708134306)) {
			Wormhole.hook("5b79f864442e39dc6b62d78e22887f5e");
		}
		if(tranSpring.isAtRest())
		{
			tranSpring.removeAllListeners();
			tranSpring.setCurrentValue(0);
			tranSpring.setEndValue(0);
			tranSpring.addListener(mSpringListener);
		}
		
		if(rotateSpring .isAtRest())
		{
			rotateSpring.removeAllListeners();
			rotateSpring.setCurrentValue(0);
			rotateSpring.setEndValue(0);
			rotateSpring.addListener(mSpringListener);
		}
	}
	
	
	 /**
	  * Scroll callbacks are ignored. On selection, currentView still holds the page being left,
	  * since ensureCorrectView updates it only on the next spring update, so that page is
	  * straightened here.
	  */
	 private class MyPageChageListener implements OnPageChangeListener{

		@Override
		public void onPageScrollStateChanged(int state) {
			if (Wormhole.check(1665862067)) {
				Wormhole.hook("473894d1bb15f6817f27e36ecbb408d0");
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
			if (Wormhole.check(-1756374946)) {
				Wormhole.hook("40c104332024870e84463f525976369a");
			}
		}

		@Override
		public void onPageSelected(int position) {
			if (Wormhole.check(1699011595)) {
				Wormhole.hook("69f6a53b37367bbc02904b8be1cc3943");
			}
			if(pageChangeListener!=null){
				pageChangeListener.onPageSelected(position);
			}
			//现在选择了其他的，重置大小即可
			if(currentView!=null){
				 ViewHelper.setTranslationX(currentView, 0);
				 ViewHelper.setRotation(currentView, 0);
			}
		}
		 
	 }


 /**
  * 维护弹簧的事件
  */
 private class ExampleSpringListener extends SimpleSpringListener {
		@Override
		public void onSpringUpdate(Spring spring) {
			if (Wormhole.check(-441477628)) {
				Wormhole.hook("f8f889e0b39df879508adf003e69b80c");
			}
		 // Syncs currentView first so the value lands on the page now shown.
		 ensureCorrectView();
			float mappedValue = (float) spring.getCurrentValue();
			// 根据对应的弹簧设定对应的弹簧事件
			String id = spring.getId();
			// 如果是移动，维护位移
			if (id.equals(tranSpring.getId())) {

				ViewHelper.setTranslationX(currentView, mappedValue);
				//假如静止了并且移远到屏幕外面
				if(spring.isAtRest()&&(mappedValue>=mWidth||mappedValue<=-mWidth))
				{
					// When the translation spring rests at or beyond plus or minus mWidth the card
					// is off screen, so the following page is shown and onPageSelected straightens
					// the old one.
					nextPage();
				}
			} else if (id.equals(rotateSpring.getId())) {
				//如果是旋转，维护旋转
				ViewHelper.setRotation(currentView,mappedValue);
			}
		}

	}

	/**
	 * 显示下一个页面，但是没有动画
	 */
	private void nextPage(){
		if (Wormhole.check(-2071645296)) {
			Wormhole.hook("4c6afd56f5e777788484d9a5e93a4b15");
		}
		//显示下一个view
		 super.setCurrentItem(currentItem+1,false);
	}
	
	/**
	 * 上一个页面
	 */
	private void prePage(){
		if (Wormhole.check(-1042872244)) {
			Wormhole.hook("fd12c87a7c562d73bc9060bc3ee4c22b");
		}
		 super.setCurrentItem(currentItem-1,false);
	}

	/**
	 * 确保当前的index正确
	 */
	private void ensureCorrectView(){
		if (Wormhole.check(-1102199706)) {
			Wormhole.hook("21f6fb9d12488cd5f11dd899b15be61a");
		}
		// The view is refetched only when the pager position changes, so objs is not searched
		// every frame.
		if(currentItem!=getCurrentItem()){
			currentItem=getCurrentItem();
			//当前的view改为currently
			currentView=getCurrentView();
		}
	}
	

	private View getCurrentView() {
		if (Wormhole.check(-264952369)) {
			Wormhole.hook("ab2b5950ed4dd16481504425804acb7a");
		}
		return findViewFromObject(getCurrentItem());
	}

	/**
	 * 停止动作后开始重置
	 */
	private void delayResetSpring()
	{
		if (Wormhole.check(-90551900)) {
			Wormhole.hook("bc074d36490577013eeceb262dfa5401");
		}
		// After 150 ms, stops the tilt spring and snaps it to 0, then allows the next programmatic
		// move, so the 20 degree tilt from moveToRight or moveToLeft shows briefly.
		new Handler().postDelayed(new Runnable() {     
            @Override
            public void run() { 
                if (Wormhole.check(365638230)) {
                    Wormhole.hook("6ada13b869e62e71c16e0f36276f90a4");
                }
                 rotateSpring.setAtRest();
            	 rotateSpring.setEndValue(0);
            	 rotateSpring.setCurrentValue(0);
    			 canNext=true;
            }     
        }, 150); 

	}
	   /**
	    * 假如还可以下一个
	    * @return
	    */
	   public boolean hasNext(){
		   if (Wormhole.check(954649472)) {
			   Wormhole.hook("1260447dcd34b4ddae0e108f3416cfa6");
		   }
		   // True while the current position is below the last index, so with 5 pages positions 0
		   // to 3 qualify; it reads mAdapter, so setAdapter must come first.
		   return getCurrentItem()<mAdapter.getCount()-1;
	   }
	   
	   /**
	    * 假如上一个还可以
	    * @return
	    */
	   public boolean hasPre(){
		   if (Wormhole.check(-1520755928)) {
			   Wormhole.hook("cdfdf7a744564da1f85587c6a62bf839");
		   }
		   return getCurrentItem()>0;
	   }
	   
	   /**
	    * 移动到右边
	    */
		public void moveToRight(){
			if (Wormhole.check(1020896566)) {
				Wormhole.hook("0ab2ff98913446afd1b975516a0ae67b");
			}
			// Plays a like without touch: mWidth exceeds the boundary, so the card flies right and
			// the tilt heads to 20 degrees. Nothing happens on the last page or within 150 ms of
			// the previous move.
			if(canNext&&hasNext()){
				resetSpring();
				animOutIfNeeded(mWidth);
				//弹簧渲染到一定角度
				rotateSpring.setEndValue(20);
				delayResetSpring();
				canNext=false;
			}
		}
		
		/**
		 * 移动到左边
		 */
		public void moveToLeft(){
			if (Wormhole.check(-1156029035)) {
				Wormhole.hook("e00dfbe3d78c915f36ac511fc0d77ecd");
			}
			// Mirror of moveToRight with a negative width, giving unlike and a -20 degree tilt.
			if(canNext&&hasNext()){
				resetSpring();
				animOutIfNeeded(-mWidth);
				rotateSpring.setEndValue(-20);
				delayResetSpring();
				canNext=false;
			}
		}

	@TargetApi(11)
    private void disableHardwareLayer() {
        if (Wormhole.check(-152041531)) {
            Wormhole.hook("ed53b750a5a0df69d1c25847e483c6e6");
        }
        // API_11 guards the layer calls, which exist from API level 11; every child holding a
        // layer is set back to none.
        if (API_11) {
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getLayerType() != View.LAYER_TYPE_NONE) {
                    child.setLayerType(View.LAYER_TYPE_NONE, null);
                }
            }
        }
    }

    
    /**
	 * Set correct hardware layer on a given view
	 * 
	 * @param v
	 *            given view
	 * @param enable
	 *            true to enable, false to disable
	 */
	@TargetApi(11)
	private void manageLayer(View v, boolean enable) {
		if (Wormhole.check(1336530488)) {
			Wormhole.hook("2ddcc8ee86cf94b0137294fd26691a83");
		}
		// Switches one view between a hardware layer and none, calling setLayerType only when the
		// type actually changes.
		if (API_11) {
			int layer = enable ? View.LAYER_TYPE_HARDWARE
					: View.LAYER_TYPE_NONE;
			if (layer != v.getLayerType()) {
				v.setLayerType(layer, null);
			}
		}
	}
       
}
