/*
 * Describes how one divider should look, with its size, color and start and end margins, as plain
 * public fields. Callers set values on the nested Builder and call build() to get a Divider
 * holding them.
 */
package com.dortefen.ralsavex.components.recyclerview;

import androidx.annotation.ColorInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class Divider {

    @ColorInt
    public int color;
    public int size;
    public int marginStart;
    public int marginEnd;

    /**
     * The private constructor means a Divider can only be obtained through Builder.build().
     */
    private Divider() {
    }

    public static class Builder {

        /**
         * PatchProxy reads this field when build() runs and may take over the call.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        private int size;
        private int color;
        private int marginStart;
        private int marginEnd;

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder margin(int marginStart, int marginEnd) {
            this.marginStart = marginStart;
            this.marginEnd = marginEnd;
            return this;
        }

        /**
         * Any value left unset stays 0, so build() with no setters gives a zero-size, fully
         * transparent divider with no margins.
         */
        public Divider build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4056, new Class[]{}, Divider.class);
            if (proxy.isSupported) {
                return (Divider) proxy.result;
            }
            // Each call makes a new Divider, so changing the Builder later does not change
            // dividers already built.
            Divider divider = new Divider();
            divider.size = this.size;
            divider.color = this.color;
            divider.marginStart = this.marginStart;
            divider.marginEnd = this.marginEnd;
            return divider;
        }
    }
}
