/*
 * Holds the short-video item list and the current item in static fields, so every caller in the
 * process shares and can overwrite the same two references.
 */
package app.shortvideo.detail.data;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;

import java.util.List;

public class ShortVideoCache {

    /**
     * 列表缓存
     */
    public static List<ShortVideoItemVo> items;

    /**
     * 当前vo缓存
     */
    public static ShortVideoItemVo currentItem;

    public static ChangeQuickRedirect changeQuickRedirect;
}
