/*
 * Marks an empty class with @ABTestSet; it declares only the patch hook field.
 */
package i.p0.m1.init;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.abtest.ABTestSet;

/**
 * 视频模块的AbTest Config
 */
@ABTestSet
public class VideoAbTestConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
}
