/*
 * Compile-time integer constants, one per named layout of the author screens.
 */
package jdpay.author;

public final class LayoutIds {
    public static final int activity_author = 2131558431;
    public static final int activity_brower = 2131558435;
    public static final int author_progressdialog = 2131558851;
}
