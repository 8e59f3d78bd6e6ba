package com.ralsavex.shortvideo.detail.viewpager;

/**
 * Paging callbacks for the vertical video list. isNext and isBottom both report the scroll
 * direction.
 */
public interface OnViewPagerListener {
     /**
      * 进入页面时预加载数据
      */
     void onPreLoadData();

     /**
      * 当上下滑动之后手指离开屏幕要处理的事件
      *
      * @param isNext 是否下翻
      * @param currentPosition 当前选中的位置
      */
     void onPageRelease(boolean isNext, int currentPosition);

     /**
      * 当手指离开屏幕后，播放滑动之后能够准确定位到下一个目标位置
      *
      * @param position 当前所在位置
      * @param isBottom 上下滑动标记
      */
     void onPageSelected(int position, boolean isBottom);

     /**
      * 进入列表初始化完成之后需要进行刷新事件
      *
      * @param position 选中的当前点
      */
     void onInitComplete(int position);
}
