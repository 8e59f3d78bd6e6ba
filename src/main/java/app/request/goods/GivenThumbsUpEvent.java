/*
 * Paged result whose data is a list of GivenThumbsUpUserVo, plus a thumbsUpId string field; it has
 * no methods.
 */
package app.request.goods;

import app.event.message.PagedResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.goodsdetail.GivenThumbsUpUserVo;

import java.util.List;

// 点赞列表事件
public class GivenThumbsUpEvent extends PagedResult<List<GivenThumbsUpUserVo>> {

	public static ChangeQuickRedirect changeQuickRedirect;

	public String thumbsUpId;
}
