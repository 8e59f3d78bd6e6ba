/*
 * Describes a process state by id, text and color name, and answers whether that color marks it
 * red.
 */
package i.n0.d.a2.note;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ProcessState {
            public static ChangeQuickRedirect changeQuickRedirect;
            private String processStateColor;

            private String processStateId;

            private String processStateText;

            public String getProcessStateColor() {
                return processStateColor;
            }

            public String getProcessStateId() {
                return processStateId;
            }

            public String getProcessStateText() {
                return processStateText;
            }

            /**
             * True only for the exact lowercase string "red". A null color gives false instead of
             * throwing, and "Red" or "RED" also give false.
             */
            public boolean isRed(){
                // A supporting patch returns its own answer first, skipping the comparison.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33416,
                        new Class[0], boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                return "red".equals(processStateColor);
            }
}
