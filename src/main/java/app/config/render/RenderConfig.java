/*
 * Holds a render ratio defaulting to 0.2, plus one shared default instance.
 */
package app.config.render;

import com.meituan.robust.ChangeQuickRedirect;

public class RenderConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    public float ratio = 0.2f;

    /** 默认实例 */
    public static class DefaultHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Built when DefaultHolder first initializes; every caller shares this one mutable object.
         */
        public static RenderConfig DEFAULT = new RenderConfig();
    }

}
