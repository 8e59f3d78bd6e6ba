/*
 * Wraps a single findSim link, a LinkInfo with text and URL, read through one getter.
 */
package app.profile.data;

import com.meituan.robust.ChangeQuickRedirect;

public class ViewItems {
        public static ChangeQuickRedirect changeQuickRedirect;
        private LinkInfo findSim;

        public LinkInfo getFindSim() {
            return findSim;
        }
}
