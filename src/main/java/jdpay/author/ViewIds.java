/*
 * Compile-time integer constants, one per named view ID, such as web_show, title_back and
 * loadingImageView, used to look up views in the author layouts.
 */
package jdpay.author;

public final class ViewIds {
    public static final int id_tv_loadingmsg = 2131364493;
    public static final int layout_title = 2131365619;
    public static final int loadingImageView = 2131365979;
    public static final int progressbar_internal = 2131367081;
    public static final int title_back = 2131369004;
    public static final int top = 2131369078;
    public static final int web_show = 2131371182;
}
