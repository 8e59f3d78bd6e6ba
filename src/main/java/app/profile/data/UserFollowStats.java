/*
 * Holds fan and follow counts as Strings, plus a badge flag, and turns that flag into a
 * show-or-hide decision for the up icon.
 */
package app.profile.data;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.TextEmptyChecker;

public class UserFollowStats {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String fansCount;
        private String followCount;
        private String hasBadge;

        public String getFansCount() {
            return fansCount;
        }

        public String getFollowCount() {
            return followCount;
        }

        public String getHasBadge() {
            return hasBadge;
        }

        /**
         * Returns true only when hasBadge is exactly "1". Null or empty (as judged by
         * TextEmptyChecker), "0", and any other value such as "true" or " 1" all give false.
         */
        public boolean isShowUpIcon(){
            // A patch that supports this method answers first, and the checks below are skipped.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33362,
                    new Class[0], boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            if(TextEmptyChecker.isNullOrEmptyString(getHasBadge())){
                return false;
            }
            if(getHasBadge().equals("1")){
                return true;
            }
            if(getHasBadge().equals("0")){
                return false;
            }
            return false;


        }
}
