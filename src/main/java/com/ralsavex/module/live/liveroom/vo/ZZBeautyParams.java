/*
 * Beauty, face-shape and filter settings. The constructor gives beauty and whitening a default of
 * 6, and the isUse checks report whether any effect is active.
 */
package com.ralsavex.module.live.liveroom.vo;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Description：美颜美型参数
 */
@Keep
public class ZZBeautyParams {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * -----------美颜相关参数
     **/
    //美颜风格
    public int mBeautyStyle = 0;
    //美颜等级
    public int mBeautyLevel = 0;
    //美白
    public int mWhiteLevel = 0;
    //红润
    public int mRuddyLevel = 0;
    //大眼
    public int mBigEyeLevel = 0;
    public int mFaceSlimLevel = 0;      //瘦脸
    public int mNoseScaleLevel = 0;     //小鼻
    public int mChinSlimLevel = 0;      //下巴
    public int mFaceVLevel = 0;         //V脸
    public int mFaceShortLevel = 0;     //短脸
    /**
     * Transient, so Java serialization skips the bitmap.
     */
    public transient Bitmap mFilterBmp;          //滤镜
    /**
     * isUseFilter ignores this strength value.
     */
    public int mFilterMixLevel = 0;     //滤镜强度
    //动效素材的资源位置
    public String mMotionTmplPath;
    //绿幕文件
    public String mGreenFile;

    /**
     * 各项美颜参数对应的等级列表
     */
    public int[] mLevels = new int[11];

    /**
     * Writes 6 into both the fields and the matching mLevels slots, so a new instance starts with
     * beauty on.
     */
    public ZZBeautyParams() {
        mBeautyStyle = 0;
        mLevels[0] = 6;
        mBeautyLevel = 6;
        mLevels[3] = 6;
        mWhiteLevel = 6;
    }

    public boolean isUseBeauty() {
        // Adds nine level fields; defaults give 6 + 6 = 12, so true. A negative level can cancel
        // out positive ones.
        return mBeautyLevel +
                mWhiteLevel +
                mRuddyLevel +
                mBigEyeLevel +
                mFaceSlimLevel +
                mNoseScaleLevel +
                mChinSlimLevel +
                mFaceVLevel +
                mFaceShortLevel > 0;
    }

    public boolean isUseFilter() {
        // The filter counts as used only when a bitmap is set.
        return mFilterBmp != null;
    }

    @Override
    public String toString() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60795, new Class[0], String.class);
      if (proxyResult.isSupported) {
        return (String) proxyResult.result;
      }
      // The bitmap appears through its own toString.
      return "BeautyParams{" +
          "mBeautyStyle=" + mBeautyStyle +
          ", mBeautyLevel=" + mBeautyLevel +
          ", mWhiteLevel=" + mWhiteLevel +
          ", mRuddyLevel=" + mRuddyLevel +
          ", mBigEyeLevel=" + mBigEyeLevel +
          ", mFaceSlimLevel=" + mFaceSlimLevel +
          ", mNoseScaleLevel=" + mNoseScaleLevel +
          ", mChinSlimLevel=" + mChinSlimLevel +
          ", mFaceVLevel=" + mFaceVLevel +
          ", mFaceShortLevel=" + mFaceShortLevel +
          ", mFilterBmp=" + mFilterBmp +
          ", mFilterMixLevel=" + mFilterMixLevel +
          ", mMotionTmplPath='" + mMotionTmplPath +
          ", mGreenFile='" + mGreenFile +
          '}';
    }
}
