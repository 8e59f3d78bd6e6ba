/*
 * Contract for objects that report whether they may be dismissed, and dismiss themselves.
 */
package com.dortefen.watermask;

public interface Dismissible {
    void dismiss();
    boolean canDismiss();
}
