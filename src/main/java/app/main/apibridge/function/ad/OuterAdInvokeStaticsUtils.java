package app.main.apibridge.function.ad;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Reports routes that an outer ad started (RouterJumpHandler runs the report with
 * CheckRouterResultCallback). Companion is the hook point that RouterJumpHandler's hot-patch
 * check names.
 */
public final class OuterAdInvokeStaticsUtils {

    public static final Companion Companion = new Companion();

    private OuterAdInvokeStaticsUtils() {
    }

    public static final class Companion {

        /** Read by the hot-patch check around the outer-ad report. */
        public static ChangeQuickRedirect changeQuickRedirect;

        private Companion() {
        }
    }
}
