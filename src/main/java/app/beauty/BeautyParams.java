/*
 * Holds one set of beauty-filter settings as public mutable fields. Every level starts at 0 and
 * every reference starts at null. toString renders them all as one line for logging, unless a
 * Robust patch supplies the text instead.
 */
package app.beauty;

import android.graphics.Bitmap;

import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 美颜参数
 */
public class BeautyParams {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int beautyStyle = 0;
    public int beautyLevel = 0;
    public int whiteLevel = 0;
    public int ruddyLevel = 0;
    public int bigEyeLevel = 0;
    public int faceSlimLevel = 0;
    public int noseScaleLevel = 0;
    public int chinSlimLevel = 0;
    public int faceVLevel = 0;
    public int faceShortLevel = 0;
    /**
     * Appended through its own toString, so the text shows the bitmap object, or null, rather than
     * any pixel data.
     */
    public Bitmap filterBmp;
    public int filterMixLevel = 0;
    public String motionTmplPath;
    public String greenFile;

    /**
     * 获取美颜参数的描述
     */
    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92961,
                new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Builds one chained builder over every field in declaration order. Each value follows its
        // label, for example ", mWhiteLevel=" followed by whiteLevel, and the labels carry an m
        // prefix the fields lack. The last step passes the builder, greenFile and '}' to
        // StringUtils2.appendStringAndChar, and that call's result becomes the returned string.
        String append =
                StringUtils2.appendStringAndChar(StringUtils2.newBuilderWithString("BeautyParams{" +
                        "mBeautyStyle=").append(this.beautyStyle).append(", mBeautyLevel=")
                        .append(this.beautyLevel).append(", mWhiteLevel=").append(this.whiteLevel)
                        .append(", mRuddyLevel=").append(this.ruddyLevel).append(
                        ", mBigEyeLevel=").append(this.bigEyeLevel).append(", mFaceSlimLevel=")
                        .append(this.faceSlimLevel).append(", mNoseScaleLevel=").append(this
                        .noseScaleLevel).append(", mChinSlimLevel=").append(this.chinSlimLevel)
                        .append(", mFaceVLevel=").append(this.faceVLevel).append(", " +
                        "mFaceShortLevel=").append(this.faceShortLevel).append(", mFilterBmp=")
                        .append(this.filterBmp).append(", mFilterMixLevel=").append(this
                        .filterMixLevel).append(", mMotionTmplPath='").append(this
                        .motionTmplPath).append(", mGreenFile='"), this.greenFile, '}');
        return append.toString();
    }
}
