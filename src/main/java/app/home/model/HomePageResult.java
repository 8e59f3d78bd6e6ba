/*
 * Paged result whose items are home page value objects; it adds no instance fields to its base
 * class.
 */
package app.home.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.HomePageVo;

import app.event.message.PagedResult;

/**
 * 首页数据模型。
 * */
public class HomePageResult extends PagedResult<HomePageVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
}
