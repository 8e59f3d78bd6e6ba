/*
 * Acts on the option picked in a comment's bottom menu: delete the comment, toggle its pinned
 * state, or open a private chat with the commenter. Delete and pin requests mark the parent
 * fragment busy, then are posted through EventProxy. Each carries the controller's request queue
 * and the controller itself as callback, so replies return to InfoDetailCommentController. The
 * comment and its list position are fixed when the callback is built.
 */
package info.detail.bottom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.BottomSingleSelectMenu;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.UserBaseVo;

import app.event2.CallbackEvent;
import app.model.request.CommentParamsVo;
import app.model.request.CommentTypeParams;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.GoodsDetailHelper;
import app.util.NetworkUtils;
import app.util.StringNumberUtils;
import app.event2.EventProxy;

public class CommentMenuCallback implements BottomSingleSelectMenu.Callback {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final InfoDetailCommentController page;
	public final InfoCommentVo comment;
	/**
	 * List position of the comment. It is passed only to the delete patch hooks, never into the
	 * request.
	 */
	public final int position;

	public CommentMenuCallback(InfoDetailCommentController page, InfoCommentVo comment, int position) {
		this.page = page;
		this.comment = comment;
		this.position = position;
	}

	@Override
	public void onMenuClick(BottomSingleSelectMenu.BottomMenu menu) {
		if (PatchProxy.proxy(new Object[]{menu}, this, changeQuickRedirect, false, 16829, new Class[]{BottomSingleSelectMenu.BottomMenu.class}, Void.TYPE).isSupported) {
			return;
		}
		if (menu == null) return;
		switch (menu.getMenuId()) {
			case 4097:
				// 删除留言
				if (!PatchProxy.proxy(new Object[]{page, comment, Integer.valueOf(position)}, null, InfoDetailCommentController.changeQuickRedirect, true, 16821, new Class[]{InfoDetailCommentController.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported
						&& !PatchProxy.proxy(new Object[]{comment, Integer.valueOf(position)}, page, InfoDetailCommentController.changeQuickRedirect, false, 16802, new Class[]{InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
					// When offline, a warning toast is shown and neither the busy state nor a
					// request is started.
					if (!NetworkUtils.isNetworkAvailable()) {
						Toaster.make("\u7f51\u7edc\u4e0d\u53ef\u7528", ToastStyle.WARNING).show();
					} else {
						page.parentFragment.setOnBusy(true);
						String commentId = comment.getCommentId();
						String infoId = comment.getInfoId();
						InfoDetailVo detailVo = page.detailVo;
						// The detail's extra params are attached when the detail is loaded;
						// otherwise null is passed.
						CommentParamsVo deleteEvent = CommentParamsVo.forComment(commentId, infoId, detailVo == null ? null : detailVo.getExtraParam());
						deleteEvent.page = comment.getType();
						deleteEvent.setRequestQueue(page.getRequestQueue());
						deleteEvent.setCallBack(page);
						EventProxy.post(deleteEvent);
					}
				}
				// Delete is tracked even when a patch hook took over or the network was down,
				// because tracking sits outside the guarded block.
				GoodsDetailHelper.trackFragmentEvent(page.parentFragment, "pageGoodsDetail", "delCommentClick");
				break;

			case 4099:
			case 4100:
				// 置顶或取消置顶留言
				if (PatchProxy.proxy(new Object[]{page, comment}, null, InfoDetailCommentController.changeQuickRedirect, true, 16822, new Class[]{InfoDetailCommentController.class, InfoCommentVo.class}, Void.TYPE).isSupported) {
					break;
				}
				if (PatchProxy.proxy(new Object[]{comment}, page, InfoDetailCommentController.changeQuickRedirect, false, 16806, new Class[]{InfoCommentVo.class}, Void.TYPE).isSupported) {
					break;
				}
				// The tracking event is chosen from the current state: a pinned comment logs an
				// unpin click, an unpinned one a pin click. This runs before the network check, so
				// offline taps are logged too.
				if (comment.isTop()) {
					GoodsDetailHelper.trackFragmentEvent(page.parentFragment, "pageGoodsDetail", "unstickieClick");
				} else {
					GoodsDetailHelper.trackFragmentEvent(page.parentFragment, "pageGoodsDetail", "stickieClick");
				}
				if (!NetworkUtils.isNetworkAvailable()) {
					Toaster.make("\u7f51\u7edc\u4e0d\u53ef\u7528", ToastStyle.WARNING).show();
					break;
				}
				page.parentFragment.setOnBusy(true);
				// The flag sent is the opposite of the current state: a pinned comment sends "0"
				// and an unpinned one sends "1".
				CallbackEvent stickEvent = CommentTypeParams.forOptComments(comment.getInfoId(), comment.getCommentId(), comment.isTop() ? "0" : "1");
				stickEvent.setRequestQueue(page.getRequestQueue());
				stickEvent.setCallBack(page);
				EventProxy.post(stickEvent);
				break;

			case 4098:
				UserBaseVo userBaseVo = new UserBaseVo();
				// The commenter id is parsed to a long, with 0 as the fallback value.
				userBaseVo.setUserId(StringNumberUtils.parseLongOr(comment.getCommenterId(), 0L));
				userBaseVo.setUserIconUrl(comment.getPortrait());
				userBaseVo.setUserName(comment.getCommenterName());
				GoodsBaseVo goodsBaseVo = new GoodsBaseVo();
				// Without a loaded detail, the goods object is sent with no id set.
				if (page.detailVo != null) {
					goodsBaseVo.setGoodsId(page.detailVo.getInfoId());
				}
				// Opens the chat page on the core trade line from the goods detail activity,
				// passing the commenter and the goods as extras.
				RouteHelper.build().setTradeLine("core").setPageType("chat").setAction("jump")
						.putExtra("CHAT_USER_INSTANCE", userBaseVo).putExtra("CHAT_GOODS_INSTANCE", goodsBaseVo)
						.navigate(page.getGoodsDetailActivity());
				GoodsDetailHelper.trackFragmentEvent(page.parentFragment, "pageGoodsDetail", "privateMsgClick");
				break;

			default:
				break;
		}
	}
}
