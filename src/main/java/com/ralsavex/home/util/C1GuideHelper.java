/*
 * Holds a static guide switch, true by default, and a callback reporting either a NewComerGuideVo
 * or a failure.
 */
package com.ralsavex.home.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.maintab.bean.NewComerGuideVo;

public class C1GuideHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static boolean guideEnabled = true;

    public interface ResultCallback {
        void onResultSuccess(NewComerGuideVo newComerGuideVo);

        void onResultFailed();

    }
}
