/*
 * Holds one ActiveWindow, which groups a title, a description, a package id, a Packet with amount,
 * description and title, and a Button2 with a description. @Keep stops code shrinking from
 * removing or renaming these classes.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class ActiveWindowVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ActiveWindow activeWindow;

    public ActiveWindow getActiveWindow() {
        return activeWindow;
    }

    public void setActiveWindow(ActiveWindow activeWindow) {
        this.activeWindow = activeWindow;
    }

    /**
     * Values are read through getters only, since none of its fields has a setter here.
     */
    public static class ActiveWindow {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Button2 button;
        private String desc;
        private String packageId;
        private Packet packet;
        private String title;

        public Button2 getButton() {
            return button;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageId() {
            return packageId;
        }

        public Packet getPacket() {
            return packet;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Amount, description and title are all kept as strings.
         */
        public static class Packet {
            public static ChangeQuickRedirect changeQuickRedirect;
            private String amount;
            private String desc;
            private String title;

            public String getAmount() {
                return amount;
            }

            public String getDesc() {
                return desc;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Carries only the button's description text.
         */
        public static class Button2 {
            public static ChangeQuickRedirect changeQuickRedirect;
            private String desc;

            public String getDesc() {
                return desc;
            }
        }
    }
}
