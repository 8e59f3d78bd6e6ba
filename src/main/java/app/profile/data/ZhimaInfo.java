/*
 * Holds a zhima value, a score and a link as Strings, alongside a display check.
 */
package app.profile.data;

import com.meituan.robust.ChangeQuickRedirect;

public class ZhimaInfo {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String zhima;

        /** 总积分 */
        private String zhimaScore;

        /** 芝麻信用跳转地址 */
        private String zhimaUrl;

        /** 是否需要显示芝麻信息，始终不显示 */
        public boolean isNeedShowZhima() {
                // Constant result: none of the three fields is read, so filling them never changes
                // the answer.
                return false;
        }

        public String getZhima() {
                return zhima;
        }

        public String getZhimaScore() {
                return zhimaScore;
        }

        public String getZhimaUrl() {
                return zhimaUrl;
        }
}
