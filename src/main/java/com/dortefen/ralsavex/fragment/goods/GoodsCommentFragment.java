/*
 * Runs the comment section of a goods detail page. It keeps one ordered list of rows that backs
 * the adapter: a header first, then pinned copies and comments, and possibly a see-all, loading or
 * retry row. Loading takes two steps. onCreateView shows a loading row and asks for the comment
 * count, the count reply works out the page count and asks for page 1, and the list reply rebuilds
 * the rows. Sending, deleting and pinning are posted as module events with this fragment as the
 * callback, and the rows are changed locally before or after the reply comes back. Login, edit-box
 * and count changes are exchanged with the rest of the page through posted events filtered by page
 * id.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.adapter.goods.CommentUtils;
import com.dortefen.ralsavex.adapter.goods.GoodsCommentAdapter;
import com.dortefen.ralsavex.adapter.goods.GoodsDetailItemAdapter;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.dispatch.DispatchLikeInfoChangedEvent;
import com.dortefen.ralsavex.event.goodsdetail.AddInfoCommentsToGoodsEvent;
import com.dortefen.ralsavex.event.goodsdetail.CommentsCountChangeEvent;
import com.dortefen.ralsavex.event.goodsdetail.DelCommentEvent;
import com.dortefen.ralsavex.event.goodsdetail.GetInfoCommentsCountEvent;
import com.dortefen.ralsavex.event.goodsdetail.GetInfoCommentsEvent;
import com.dortefen.ralsavex.event.goodsdetail.LoveCountChangeEvent;
import com.dortefen.ralsavex.event.goodsdetail.NotifyEditCommentEvent;
import com.dortefen.ralsavex.event.goodsdetail.NotifyHeaderWordsChangeEvent;
import com.dortefen.ralsavex.event.goodsdetail.NotifySendCommentEvent;
import com.dortefen.ralsavex.event.goodsdetail.StickieInfoCommentsEvent;
import com.dortefen.ralsavex.event.login.callback.DispatchInfoDetailWaitLoginEvent;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import app.event2.CallbackEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.InfoDetailLoginUtils;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.LoginUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.HandleUserPunishDialog;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.BottomSingleSelectMenu;
import com.dortefen.ralsavex.vo.ErrorMsgVo;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.UserPunishVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.dortefen.ralsavex.vo.goodsdetail.LikeUserVo;
import com.dortefen.ralsavex.vo.goodsdetail.OptInfoCommentsVo;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 商品详情页评论模块
 */
public class GoodsCommentFragment extends GoodsDetailItemFragment implements IEventCallBack {
	/**
	 * 被收藏
	 */
	private static final int COLLECT = 1;
	/**
	 * 被赞
	 */
	private static final int LIKE = 2;
	/**
	 * 评论内容
	 */
	private List<GoodCommentVo> goodCommentVos;
	/**
	 * 第10条以后的评论
	 */
	private List<GoodCommentVo> leftCommentVo;
	/**
	 * 评论适配器
	 */
	private GoodsCommentAdapter mAdapter;
	/**
	 * 每页条数
	 */
	private int pageSize = 20;
	/**
	 * 总页数
	 */
	private int pageNum;
	/**
	 * 当前页数
	 */
	private int currentPage = 1;
	/**
	 * 是否上拉加载更多
	 */
	private boolean isLoadMore = false;
	/**
	 * 是否加载失败
	 */
	private boolean hasFailVo = false;
	/**
	 * 是否有查看全部
	 */
	private boolean hasSeeAll = false;
	/**
	 * 点击查看全部Item
	 */
	private GoodCommentVo seeAllVo;
	/**
	 * 评论总数
	 */
	private int count;
	/**
	 * 评论提示语
	 */
	private String randomContent;
	/**
	 * 失败UI
	 */
	private GoodCommentVo failVo;

	/**
	 * 评论区点击事件回调
	 */
	private GoodsCommentAdapter.CommentListener listener = new GoodsCommentAdapter.CommentListener() {

		@Override
		public void onCommentContentClick(View v, GoodCommentVo goodCommentVo, int position) {
			// The trace is sent first; replyMessage itself handles the null, not-logged-in and
			// own-comment cases.
			InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "lmUserLeaveMessageClick");
			replyMessage(v, goodCommentVo, position);
		}

		@Override
		public void onLeftMsgClick(View v, GoodCommentVo goodCommentVo) {
			// The trace reads the from and metric fields of the hosting activity, so it is sent
			// only inside GoodsDetailActivityRestructure; the edit box opens either way.
			if (getActivity() instanceof GoodsDetailActivityRestructure) {
				InfoDetailUtils.trace(mFragment, "PAGEDETAIL", "DETAILCOMMENT", "from", ((GoodsDetailActivityRestructure) getActivity()).from, "metric", ((GoodsDetailActivityRestructure) getActivity()).metric);
			}
			leftMessage(v);
		}

		@Override
		public void onInputCommentClick(View v, GoodCommentVo goodCommentVo) {
			if (getActivity() instanceof GoodsDetailActivityRestructure) {
				InfoDetailUtils.trace(mFragment, "PAGEDETAIL", "DETAILCOMMENT", "from", ((GoodsDetailActivityRestructure) getActivity()).from, "metric", ((GoodsDetailActivityRestructure) getActivity()).metric);
			}
			leftMessage(v);
		}

		@Override
		public void onLoadMoreComment() {
			loadMoreComment();
		}

		@Override
		public void onFailRetry() {
			retryLoadData();
		}

		@Override
		public void onSeeAllClick() {
			loadSeeAll();
		}

		@Override
		public void onPortraitClick(View view, GoodCommentVo goodCommentVo) {
			// Rows of type 5 open the leave-message box, as the input row does; any other row
			// opens the commenter's home page.
			if (goodCommentVo.getType() == 5) {
				if (getActivity() instanceof GoodsDetailActivityRestructure) {
					InfoDetailUtils.trace(mFragment, "PAGEDETAIL", "DETAILCOMMENT", "from", ((GoodsDetailActivityRestructure) getActivity()).from, "metric", ((GoodsDetailActivityRestructure) getActivity()).metric);
				}
				leftMessage(view);
			} else {
				HomePageFragment.jump(getActivity(), String.valueOf(goodCommentVo.getFromUid()), mGoodsDetailVo.getCateId(), "2");
			}
		}

		@Override
		public void onCommentEditClick(final GoodCommentVo goodsCommentVo, final int position) {
			// The menu depends on who is looking. A goods owner viewing their own comment gets pin
			// or unpin plus delete. A commenter who does not own the goods gets delete only. A
			// goods owner viewing someone else's comment gets private message plus delete. Anyone
			// else gets an empty list, and no menu is shown.
			boolean isCommentSelf = CommentUtils.commentIsSelf(goodsCommentVo);
			boolean isGoodsSelf = CommentUtils.goodsIsSelf(goodsCommentVo);
			List<BottomSingleSelectMenu.BottomMenu> menu = new ArrayList<>();
			if (isGoodsSelf && isCommentSelf) {
				if (goodsCommentVo.isStickie()) {
					menu.add(new BottomSingleSelectMenu.BottomMenu(4100, AppUtils.getString(R.string.unstickie_comment)));
				} else {
					menu.add(new BottomSingleSelectMenu.BottomMenu(4099, AppUtils.getString(R.string.stickie_comment)));
				}
				menu.add(new BottomSingleSelectMenu.BottomMenu(4097, AppUtils.getString(R.string.delete_comment)));
			} else if (isCommentSelf) {
				menu.add(new BottomSingleSelectMenu.BottomMenu(4097, AppUtils.getString(R.string.delete_comment)));
			} else if (isGoodsSelf) {
				menu.add(new BottomSingleSelectMenu.BottomMenu(4098, AppUtils.getString(R.string.send_message)));
				menu.add(new BottomSingleSelectMenu.BottomMenu(4097, AppUtils.getString(R.string.delete_comment)));
			}
			if (!ListUtils.isEmpty(menu)) {
				MenuFactory.showBottomMenu(getFragmentManager(), menu, new BottomSingleSelectMenu.Callback() {
					@Override
					public void onMenuClick(BottomSingleSelectMenu.BottomMenu menu) {
						if (menu != null) {
							// Menu ids: 4097 deletes and 4098 opens a chat with the commenter
							// about these goods. Both 4099 and 4100 go to stickieComment, which
							// picks pin or unpin from the comment's current stickie flag.
							switch (menu.getMenuId()) {
								case 4097:
									deleteComment(goodsCommentVo, position);
									break;
								case 4098:
									// The chat target is built only from fields of the comment
									// itself, with no further lookup.
									UserBaseVo userBaseVo = new UserBaseVo();
									userBaseVo.setUserId(goodsCommentVo.getFromUid());
									userBaseVo.setUserIconUrl(goodsCommentVo.getPortrait());
									userBaseVo.setUserName(goodsCommentVo.getFromNickName());
									GoodsBaseVo goodsBaseVo = new GoodsBaseVo();
									goodsBaseVo.setGoodsId(goodsCommentVo.getInfoId());
									RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("chat").setAction("jump")
											.putParcelable("CHAT_USER_INSTANCE", userBaseVo)
											.putParcelable("CHAT_GOODS_INSTANCE", goodsBaseVo)
											.navigate(getActivity());
									InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "commentSendLetterClick");
									break;
								case 4099:
								case 4100:
									stickieComment(goodsCommentVo);
									break;
								default:
									break;
							}
						}
					}
				});
			}
		}
	};

	/**
	 * 加载查看全部
	 */
	private void loadSeeAll() {
		// Clearing hasSeeAll lets loadMoreComment page again afterwards. The last row is taken as
		// the see-all row, and the held-back comments replace it in order. For example, when page
		// 1 returned 20 rows, header + 10 + see-all becomes header + 20.
		hasSeeAll = false;
		goodCommentVos.remove(goodCommentVos.size() - 1);
		for (GoodCommentVo vo : leftCommentVo) {
			goodCommentVos.add(vo);
		}
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 重新请求数据
	 */
	private void retryLoadData() {
		// The list and paging counters are cleared, and loading restarts from the count request as
		// on first load; the count or list reply clears busy again.
		mFragment.setOnBusy(true);
		reSetStatus();
		sendGetCountEvent();
	}

	/**
	 * 加载更多评论
	 */
	private void loadMoreComment() {
		// Paging is blocked while a see-all item is pending, and once the last known page has been
		// requested.
		if (hasSeeAll || pageNum <= currentPage) {
			return;
		}
		// isLoadMore makes dealInfoComments append instead of rebuild. For example, with pageNum 3
		// and currentPage 1, page 2 is requested next; once currentPage reaches 3, nothing more is
		// sent.
		isLoadMore = true;
		currentPage++;
		sendGetCommentEvent();
	}

	/**
	 * 页面是否已取消回调
	 */
	public boolean isCanceled() {
		// Callbacks that arrive after the host fragment is gone, or after it reports a cancel, are
		// meant to be dropped through this check.
		return mFragment == null || mFragment.hasCancelCallback();
	}

	/**
	 * 物品留言
	 *
	 * @param view
	 */
	private void leftMessage(final View view) {
		// When shouldLogin with 11 returns false, the edit box is opened by posting sendType 1, a
		// comment on the goods itself, to listeners on this page id.
		if (!InfoDetailLoginUtils.shouldLogin(mFragment, 11)) {
			NotifyEditCommentEvent event = new NotifyEditCommentEvent();
			event.setId(mFragment.getPageId());
			event.setSendType(1);
			EventProxy.post(event);
		}
	}

	/**
	 * 物品回复
	 *
	 * @param goodCommentVo
	 */
	private void replyMessage(View view, GoodCommentVo goodCommentVo, int position) {
		if (goodCommentVo == null) {
			return;
		}
		// When not logged in, the reply target is kept in an event stored in
		// LoginUtil.baseCallBack. After login it comes back to
		// onEventMainThread(DispatchInfoDetailWaitLoginEvent) below.
		if (!LoginInfo.getInstance().haveLogged()) {
			DispatchInfoDetailWaitLoginEvent event = new DispatchInfoDetailWaitLoginEvent();
			event.setPageId(mFragment.getPageId());
			event.setEventType(9);
			event.setToCommentVo(goodCommentVo);
			LoginUtil.baseCallBack = event;
			LoginActivity.JumpToLoginActivity(mFragment.getActivity(), 8);
			return;
		}
		// Tapping your own comment does nothing. The stored uid string is parsed with Long.valueOf
		// and unboxed for the comparison.
		if (goodCommentVo.getFromUid() == Long.valueOf(LoginInfo.getInstance().getUid())) {
			return;
		}
		// sendType 2 marks a reply. addCommentToGoods later reads this comment back from the
		// NotifySendCommentEvent to fill tocommentid and toUid.
		NotifyEditCommentEvent event = new NotifyEditCommentEvent();
		event.setId(mFragment.getPageId());
		event.setSendType(2);
		event.setGoodCommentVo(goodCommentVo);
		EventProxy.post(event);
		// Scrolls the tapped row into view alongside the opened edit box.
		mFragment.smoothScrollLeftMsgItem(this, view, position);
	}

	/**
	 * 删除评论
	 */
	private void deleteComment(GoodCommentVo deleteGoodCommentVo, int position) {
		if (!SystemUtil.isNetAvailable()) {
			Crouton.makeText("网络不可用", Style.NET_FAIL).show();
		} else {
			// Rows are removed locally before the request is sent. The reply, handled in
			// dealDeleteComments, only adjusts the stored count.
			deleteLocalComments(deleteGoodCommentVo);
			DelCommentEvent delCommentEvent = new DelCommentEvent();
			delCommentEvent.setCommentId(deleteGoodCommentVo.getCommentsId());
			delCommentEvent.setPosition(position);
			delCommentEvent.setRequestQueue(getRequestQueue());
			delCommentEvent.setCallBack(this);
			EventProxy.postEventToModule(delCommentEvent);
		}
	}

	/**
	 * 删除评论message 本地缓存数据
	 *
	 * @param goodCommentVo
	 */
	private void deleteLocalComments(GoodCommentVo goodCommentVo) {
		if (!goodCommentVos.contains(goodCommentVo)) {
			return;
		}
		// Row 0 is the header. Its count and the see-all row's count are both lowered by one, so
		// the totals shown match after the refresh.
		GoodCommentVo headerVo = goodCommentVos.get(0);
		if (headerVo != null) {
			if (seeAllVo != null) {
				seeAllVo.setCommentCount(seeAllVo.getCommentCount() - 1);
			}
			headerVo.setCommentCount(headerVo.getCommentCount() - 1);
		}
		// remove(Object) drops the tapped row. removeCommentById then drops one more row with the
		// same id, which is the pinned copy or the original made by onStickieComment, so both
		// views of the comment go.
		goodCommentVos.remove(goodCommentVo);
		long id = goodCommentVo.getCommentsId();
		removeCommentById(id, goodCommentVos);
		if (hasSeeAll) {
			// A comment past the first ten sits in leftCommentVo until see-all is tapped, so it is
			// removed there as well.
			removeCommentById(id, leftCommentVo);
		}
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 从数据列表里根据commentsId删除评论cvo对象
	 *
	 * @param commentsId
	 * @param comments
	 */
	private void removeCommentById(long commentsId, List<GoodCommentVo> comments) {
		if (!ListUtils.isEmpty(comments)) {
			// The loop returns right after remove, so iteration never continues over the changed
			// list; only the first match is dropped.
			for (GoodCommentVo vo : comments) {
				if (vo.getCommentsId() == commentsId) {
					comments.remove(vo);
					return;
				}
			}
		}
	}

	@Override
	public void onCreateView() {
		// Order matters: register first so callbacks reach this object, build the list and adapter
		// before addLoadUI, then start the count request.
		super.onCreateView();
		EventProxy.register(this);
		initArgs();
		addLoadUI();
		sendLoadFinishEvent(true);
		sendGetCountEvent();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventProxy.unregister(this);
	}

	/**
	 * 初始化参数及适配器
	 */
	private void initArgs() {
		goodCommentVos = new ArrayList<>();
		// The list passed to the adapter is changed in place everywhere in this class, and
		// notifyDataSetChanged follows each change; reSetStatus uses clear rather than making a
		// new list.
		mAdapter = new GoodsCommentAdapter(mGoodsDetailVo, goodCommentVos, listener);
		mAdapter.setCollectCount(mGoodsDetailVo.getCollectCount());
		mAdapter.setLiskUserList(mGoodsDetailVo.getCollectedUserPics());
		leftCommentVo = new ArrayList<>();
		// failVo is made once and reused; dealInfoComments inserts it at row 1 when the first list
		// request fails.
		failVo = CommentUtils.getCommentFail();
	}

	/**
	 * 先显示加载中界面
	 */
	private void addLoadUI() {
		goodCommentVos.add(0, CommentUtils.getCommentLoadUI());
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 发送获取评论总数事件
	 */
	private void sendGetCountEvent() {
		// With no goods, or an info id of 0, nothing is requested, so the loading row stays.
		if (mGoodsDetailVo == null || mGoodsDetailVo.getInfoId() == 0) {
			return;
		}
		GetInfoCommentsCountEvent event = new GetInfoCommentsCountEvent();
		Map<String, String> params = new HashMap<>();
		params.put("infoId", String.valueOf(mGoodsDetailVo.getInfoId()));
		event.setParams(params);
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		EventProxy.postEventToModule(event);
	}

	/**
	 * 发送获取评论列表事件
	 */
	private void sendGetCommentEvent() {
		// Asks for currentPage with pageSize 20 rows. The reply is handled in
		// eventCallBackMainThread through dealInfoComments.
		GetInfoCommentsEvent event = new GetInfoCommentsEvent();
		Map<String, String> params = new HashMap<>();
		params.put("infoId", String.valueOf(mGoodsDetailVo.getInfoId()));
		params.put("pageNum", String.valueOf(currentPage));
		params.put("pageSize", String.valueOf(pageSize));
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		event.params = params;
		app.event2.EventProxy.postModuleEvent(event);
	}

	/**
	 * 列表请求状态重置
	 */
	private void reSetStatus() {
		// pageNum 0 blocks loadMoreComment until the next count reply sets it again.
		pageNum = 0;
		currentPage = 1;
		isLoadMore = false;
		hasFailVo = false;
		goodCommentVos.clear();
	}

	/**
	 * 更改留言栏拼凑文案
	 */
	private void sendNotifyHeaderWordsChangeEvent(String words) {
		// Passes the server prompt text to the edit bar of this page only, selected by page id.
		NotifyHeaderWordsChangeEvent notifyEvent = new NotifyHeaderWordsChangeEvent();
		notifyEvent.setPageId(mFragment.getPageId());
		notifyEvent.setWords(words);
		EventProxy.post(notifyEvent);
	}

	@Override
	public GoodsDetailItemAdapter getItemAdapter() {
		return mAdapter;
	}

	@Override
	public void eventCallBack(BaseEvent event) {

	}

	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		if (event instanceof GetInfoCommentsEvent) {
			// List and delete responses clear the busy state here. The count response does not,
			// because it either leads on to the list request or clears it itself.
			mFragment.setOnBusy(false);
			dealInfoComments(event);
		}
		if (event instanceof DelCommentEvent) {
			mFragment.setOnBusy(false);
			dealDeleteComments(event);
		}
		if (event instanceof GetInfoCommentsCountEvent) {
			dealGetCommentCount(event);
		}
		// Add-comment replies leave the busy state alone, since sending a comment never set it.
		if (event instanceof AddInfoCommentsToGoodsEvent) {
			dealAddCommentInfo((AddInfoCommentsToGoodsEvent) event);
		}
		if (event instanceof StickieInfoCommentsEvent) {
			dealStickieComment((StickieInfoCommentsEvent) event);
		}
	}

	/**
	 * 处理置顶/取消置顶评论回调
	 *
	 * @param event
	 */
	private void dealStickieComment(StickieInfoCommentsEvent event) {
		// Busy is cleared on every outcome, because stickieComment set it before sending.
		mFragment.setOnBusy(false);
		if (event == null) {
			return;
		}
		OptInfoCommentsVo optInfoCommentsVo = event.getOptInfoCommentsVo();
		// Without an operation result, only the event's error text is shown. With one, errCode 0
		// means success, and the result's own message is shown in both cases.
		if (optInfoCommentsVo == null) {
			Crouton.makeText(getActivity(), event.getErrMsg(), Style.FAIL).show();
		} else if (event.getErrCode() == 0) {
			// optType mirrors what stickieComment sent: 0 unpins and 1 pins.
			switch (event.getOptType()) {
				case 0:
					onCancelStickieComment(event.getGoodsCommentVo());
					break;
				case 1:
					onStickieComment(event.getGoodsCommentVo());
					break;
				default:
					break;
			}
			Crouton.makeText(getActivity(), optInfoCommentsVo.getMessage(), Style.SUCCESS).show();
		} else {
			Crouton.makeText(getActivity(), optInfoCommentsVo.getMessage(), Style.FAIL).show();
		}
	}

	/**
	 * 置顶评论成功回调，临时插入到列表
	 *
	 * @param goodsCommentVo
	 */
	private void onStickieComment(GoodCommentVo goodsCommentVo) {
		if (goodsCommentVo == null || ListUtils.isEmpty(goodCommentVos)) {
			return;
		}
		// The original row is marked pinned and stays where it is. A labeled clone goes to row 1,
		// right under the header, so a pinned comment shows twice until it is unpinned or
		// reloaded.
		goodsCommentVo.setOptType(1);
		GoodCommentVo replicaGoodsCommentVo = (GoodCommentVo) goodsCommentVo.clone();
		if (replicaGoodsCommentVo != null) {
			replicaGoodsCommentVo.setLabeltext("置顶");
			goodCommentVos.add(1, replicaGoodsCommentVo);
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 取消置顶评论成功回调，临时删除列表中数据
	 *
	 * @param goodsCommentVo
	 */
	private void onCancelStickieComment(GoodCommentVo goodsCommentVo) {
		if (goodsCommentVo == null || ListUtils.isEmpty(goodCommentVos)) {
			return;
		}
		GoodCommentVo labeledGoodsCommentVo = null;
		// The labeled row is the pinned copy. If the tapped row is the copy, the loop finds the
		// original as secondGoodsCommentVo; if the tapped row is the original, the loop finds the
		// copy. The identity test skips the tapped object, because the clone shares its id.
		if (!StringUtils.isNullOrEmpty(goodsCommentVo.getLabeltext())) {
			labeledGoodsCommentVo = goodsCommentVo;
		}
		long commentsId = goodsCommentVo.getCommentsId();
		GoodCommentVo secondGoodsCommentVo = null;
		for (GoodCommentVo vo : goodCommentVos) {
			if (vo.getCommentsId() == commentsId) {
				if (vo != goodsCommentVo) {
					if (labeledGoodsCommentVo == null) {
						labeledGoodsCommentVo = vo;
					} else {
						secondGoodsCommentVo = vo;
					}
					break;
				}
			}
		}
		// optType 0 is set on the original row, not on the copy that is about to be removed.
		if (secondGoodsCommentVo != null) {
			goodsCommentVo = secondGoodsCommentVo;
		}
		goodsCommentVo.setOptType(0);
		if (labeledGoodsCommentVo != null && goodCommentVos.contains(labeledGoodsCommentVo)) {
			goodCommentVos.remove(labeledGoodsCommentVo);
		}
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 处理评论列表返回
	 *
	 * @param event
	 */
	private void dealInfoComments(CallbackEvent event) {
		if (((GetInfoCommentsEvent) event).getVos() != null) {
			// A first load rebuilds the list from a fresh header. The first 10 returned comments
			// become rows 1 to 10. At the 11th, a see-all row is appended, and that comment and
			// all later ones are held in leftCommentVo. For example, 20 returned with count 45
			// gives header, 10 rows and see-all(45), with 10 held back.
			if (!isLoadMore) {
				List<GoodCommentVo> tVos = ((GetInfoCommentsEvent) event).getVos();
				GoodCommentVo headerVo = CommentUtils.getCommentHeader(randomContent, count, mGoodsDetailVo.getInfoId(), mGoodsDetailVo.getUid());
				goodCommentVos.clear();
				goodCommentVos.add(0, headerVo);
				for (int i = 0; i < tVos.size(); i++) {
					if (i < 10) {
						goodCommentVos.add(tVos.get(i));
					} else if (i == 10) {
						hasSeeAll = true;
						seeAllVo = CommentUtils.getCommentSeeAll(count);
						goodCommentVos.add(seeAllVo);
						leftCommentVo.add(tVos.get(i));
					} else {
						leftCommentVo.add(tVos.get(i));
					}
				}
			} else {
				// Load-more pages are appended after the last row.
				for (GoodCommentVo vo : ((GetInfoCommentsEvent) event).getVos()) {
					goodCommentVos.add(vo);
				}
			}
		} else {
			// A failed load-more steps currentPage back, so the same page is asked for next time;
			// the rows stay as they are.
			if (isLoadMore) {
				currentPage--;
				return;
			} else {
				goodCommentVos.clear();
				GoodCommentVo headerVo = CommentUtils.getCommentHeader(randomContent, count,
						mGoodsDetailVo.getInfoId(), mGoodsDetailVo.getUid());
				goodCommentVos.add(0, headerVo);
				// A null list with response code 0 leaves only the header. A non-zero code adds
				// the retry row and sets hasFailVo.
				if (((GetInfoCommentsEvent) event).getResponseCode() != 0) {
					goodCommentVos.add(1, failVo);
					hasFailVo = true;
				}
			}
		}
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 处理评论总数量
	 *
	 * @param event
	 */
	private void dealGetCommentCount(CallbackEvent event) {
		// The prompt text decides the branch. With it and a non-zero count, pages are computed,
		// page 1 is requested and the prompt is posted. With a zero count, only the header is
		// shown and busy is cleared here. For example, count 45 gives 45 % 20 = 5, so pageNum = 2
		// + 1 = 3; count 40 gives 2.
		count = ((GetInfoCommentsCountEvent) event).getCount();
		if (((GetInfoCommentsCountEvent) event).getRandomContent() != null) {
			randomContent = ((GetInfoCommentsCountEvent) event).getRandomContent();
			if (count != 0) {
				if (count % pageSize > 0) {
					pageNum = count / pageSize + 1;
				} else {
					pageNum = count / pageSize;
				}
				sendGetCommentEvent();
				sendNotifyHeaderWordsChangeEvent(randomContent);
			} else {

				GoodCommentVo headerVo = CommentUtils.getCommentHeader(randomContent, count, mGoodsDetailVo.getInfoId(), mGoodsDetailVo.getUid());
				// The header is built before reSetStatus clears the list, then put back as the
				// only row.
				reSetStatus();
				goodCommentVos.add(0, headerVo);
				mFragment.setOnBusy(false);
				mAdapter.notifyDataSetChanged();
			}
		} else {
			// Without server text, the list is still fetched, and pageNum is computed the same way
			// so load-more keeps working.
			randomContent = "有想法就说，看对眼就上";
			// Ceiling division: 45 gives (45 + 19) / 20 = 3, 40 gives 59 / 20 = 2, and 0 gives 0.
			pageNum = (count + pageSize - 1) / pageSize;
			sendGetCommentEvent();
		}
	}

	/**
	 * 处理增加评论返回
	 *
	 * @param event
	 */
	private void dealAddCommentInfo(AddInfoCommentsToGoodsEvent event) {
		if (event == null) {
			return;
		}
		// Codes 0 and 1 count as success. The local row already shown gets the server comment id,
		// so later deletes and replies can use it, and a group role, when present, triggers a
		// redraw. The stored count goes up and is posted to the rest of the page. Every other code
		// takes the local row out again.
		switch (event.getResultCode()) {
			case 0:
			case 1:
				event.getLocalCommentVo().setCommentsId(event.getCommentId());
				if (StringUtils.isNotEmpty(event.getGroupRole())) {
					event.getLocalCommentVo().setFromUserGroupRole(event.getGroupRole());
					getItemAdapter().notifyDataSetChanged();
				}
				count = count + 1;
				mGoodsDetailVo.setCommentCount(count);

				CommentsCountChangeEvent changeEvent = new CommentsCountChangeEvent();
				changeEvent.setInfoId(mGoodsDetailVo.getInfoId());
				changeEvent.setCount(count);
				EventProxy.post(changeEvent);
				break;
			case -1:
				restoreComment(event);
				// When the reply carries a ban, the punish dialog replaces the failure toast.
				if (!isInterdicted(event.getAlertWinInfo())) {
					ErrorMsgVo msgVo = ErrorMsgVo.getErrorMsg(event.getErrMsg());
					Crouton.makeText(msgVo != null ? msgVo.getErrMsg() : "评论失败，请重试", Style.FAIL).show();
				}
				break;
			case -2:
				restoreComment(event);
				Crouton.makeText("网络不好，发送失败", Style.FAIL).show();
				break;
			default:
				restoreComment(event);
				break;
		}
	}

	/**
	 * 用户被封停
	 *
	 * @param userPunishVo 封停的数据(为空的时候需要外部处理)
	 * @return 是否被封停
	 */
	private boolean isInterdicted(UserPunishVo userPunishVo) {
		// Returns true only when a dialog was shown; the dialog callback only traces which button,
		// index 0 or 1, was pressed.
		if (getActivity() != null && userPunishVo != null && userPunishVo.isInterdicted()) {
			LegoUtils.trace("pageGoodsDetail", "sendPunishDialogShow");
			HandleUserPunishDialog.createInstance(getActivity(), userPunishVo.getPunishDesc(), userPunishVo.getRetButtons())
					.setDismissByKey(false).setCallBack(new HandleUserPunishDialog.CallBack() {
				@Override
				public void callBack(int index) {
					switch (index) {
						case 0:
							LegoUtils.trace("pageGoodsDetail", "sendPunishDialogKnowClick");
							break;
						case 1:
							LegoUtils.trace("pageGoodsDetail", "sendPunishDialogReasonClick");
							break;
						default:
							break;
					}
				}
			}).showDialog();
			return true;
		}
		return false;
	}

	/**
	 * 处理删除评论返回
	 *
	 * @param event
	 */
	private void dealDeleteComments(CallbackEvent event) {
		// Only the count changes here, because deleteLocalComments already removed the rows.
		if (((DelCommentEvent) event).getDelCommentResult() != null && goodCommentVos != null) {
			count = count - 1;
			mGoodsDetailVo.setCommentCount(count);
			CommentsCountChangeEvent changeEvent = new CommentsCountChangeEvent();
			changeEvent.setInfoId(mGoodsDetailVo.getInfoId());
			changeEvent.setCount(count);
			EventProxy.post(changeEvent);
		}
	}

	public void onEvent(LoveCountChangeEvent event) {
		Logger.d("test", "商品详情页收藏事件监听");
		// The ids are compared as strings, so the check does not depend on the numeric types the
		// two getters return.
		if (mGoodsDetailVo != null && String.valueOf(event.getInfoId()).equals(String.valueOf(mGoodsDetailVo.getInfoId()))) {
			onCountChange(COLLECT);
		}
	}

	public void onEvent(DispatchLikeInfoChangedEvent event) {
		Logger.d("test", "商品详情页点赞事件监听");
		// Likes do not change this row: it lists the users who collected the goods.
	}

	/**
	 * 增加、减少点赞、收藏数量
	 */
	private void onCountChange(int type) {
		// Reads the collected flag as already changed elsewhere. When set, the current user's
		// portrait goes to the front of the collected-users list. When cleared, the first entry
		// with the same portrait is removed, using the iterator so removal during the loop is
		// allowed.
		if (mGoodsDetailVo.isCollected()) {
			if (mGoodsDetailVo.getCollectedUserPics() == null) {
				mGoodsDetailVo.setCollectedUserPics(new ArrayList<LikeUserVo>());
			}
			LikeUserVo vo = new LikeUserVo();
			vo.setUserPic(UserUtil.getInstance().getUser().getPortrait());
			mGoodsDetailVo.getCollectedUserPics().add(0, vo);
		} else {
			if (mGoodsDetailVo.getCollectedUserPics() != null) {
				Iterator<LikeUserVo> it = mGoodsDetailVo.getCollectedUserPics().iterator();
				while (it.hasNext()) {
					LikeUserVo tVo = it.next();
					if (equelPortrait(tVo.getUserPic())) {
						it.remove();
						break;
					}
				}
			}
		}
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 头像是否一样
	 *
	 * @param portrait
	 * @return
	 */
	private boolean equelPortrait(String portrait) {
		boolean falg = false;
		String currentPortrait = UserUtil.getInstance().getUser().getPortrait();
		// If either portrait is empty, the two are treated as different.
		if (TextUtils.isEmpty(portrait) || TextUtils.isEmpty(currentPortrait)) {
			return falg;
		}
		// The query part after the first "?" is cut from both before comparing, so "p/a.jpg?w=100"
		// equals "p/a.jpg". Because of indexOf > 0, a "?" at index 0 is not cut.
		if (currentPortrait.indexOf("?") > 0) {
			currentPortrait = currentPortrait.substring(0, currentPortrait.indexOf("?"));
		}
		if (portrait.indexOf("?") > 0) {
			portrait = portrait.substring(0, portrait.indexOf("?"));
		}
		if (portrait.equals(currentPortrait)) {
			falg = true;
		}
		return falg;
	}

	public void onEventMainThread(NotifySendCommentEvent event) {
		// Only send events carrying this page's id are acted on.
		if (mFragment != null && event.getId() == mFragment.getPageId()) {
			addCommentToGoods(event);
		}
	}

	/**
	 * 发送评论
	 *
	 * @param event
	 */
	private void addCommentToGoods(NotifySendCommentEvent event) {
		if (mGoodsDetailVo == null) {
			return;
		}
		AddInfoCommentsToGoodsEvent commentsEvent = new AddInfoCommentsToGoodsEvent();
		commentsEvent.setReplyCommentVo(event.getGoodCommentVo());
		commentsEvent.setRequestQueue(getRequestQueue());
		commentsEvent.setCallBack(this);
		Map<String, String> params = new HashMap<>();
		params.put("infoId", String.valueOf(mGoodsDetailVo.getInfoId()));
		params.put("infoUid", String.valueOf(mGoodsDetailVo.getUid()));
		params.put("fromUid", String.valueOf(LoginInfo.getInstance().getUid()));
		// sendType 1 is a comment on the goods: tocommentid is 0 and toUid is the goods owner.
		// sendType 2 with a comment is a reply: commentId and tocommentid are both the target's
		// id, and toUid is its author.
		if (event.getSendType() == 1) {
			params.put("tocommentid", String.valueOf(0));
			params.put("toUid", String.valueOf(mGoodsDetailVo.getUid()));
		}
		if (event.getSendType() == 2 && event.getGoodCommentVo() != null) {
			params.put("commentId", String.valueOf(event.getGoodCommentVo().getCommentsId()));
			params.put("tocommentid", String.valueOf(event.getGoodCommentVo().getCommentsId()));
			params.put("toUid", String.valueOf(event.getGoodCommentVo().getFromUid()));
		}
		params.put("content", event.getCommentContent());
		commentsEvent.setParams(params);
		// The request is posted first, then the row is shown. showLocalComment calls
		// newLocalCommentVo, which stores the row on the event, so dealAddCommentInfo and
		// restoreComment can find it when the reply arrives.
		EventProxy.postEventToModule(commentsEvent);
		showLocalComment(commentsEvent);
	}

	public void onEventMainThread(DispatchInfoDetailWaitLoginEvent event) {
		if (!isCanceled() && event.getResult() == 1) {
			// After a successful login, the header row is rebuilt for the logged-in user; a row 0
			// with commentType 6 is left alone.
			if (LoginInfo.getInstance().haveLogged() && goodCommentVos != null && goodCommentVos.size() > 0 && goodCommentVos.get(0).commentType != 6) {
				GoodCommentVo headerVo = CommentUtils.getCommentHeader(randomContent, count,
						mGoodsDetailVo.getInfoId(), mGoodsDetailVo.getUid());
				goodCommentVos.remove(0);
				goodCommentVos.add(0, headerVo);
				mAdapter.notifyDataSetChanged();
				if (event.getPageId() == event.getPageId()) {
					switch (event.getEventType()) {
						default:
							break;
					}
				}
			}
		}
	}

	/**
	 * 本地添加评论，列表刷新
	 *
	 * @param event
	 */
	private void showLocalComment(AddInfoCommentsToGoodsEvent event) {
		// The header count goes up by one, and so does the last row's count when see-all is
		// showing; restoreComment undoes both.
		if (goodCommentVos.size() > 0) {
			goodCommentVos.get(0).setCommentCount(goodCommentVos.get(0).getCommentCount() + 1);
			if (hasSeeAll) {
				goodCommentVos.get(goodCommentVos.size() - 1).setCommentCount(goodCommentVos.get(goodCommentVos.size() - 1).getCommentCount() + 1);
			}
		}
		GoodCommentVo goodCommentVo = newLocalCommentVo(event);

		// Scanning starts just after the header and steps past rows that have label text, which
		// are the pinned copies. For example, [header, pinned, c1] gives index 2.
		int addIndex = 1;
		int size = goodCommentVos.size();
		for (int i = addIndex; i < size; i++) {
			String label = goodCommentVos.get(i).getLabeltext();
			if (StringUtils.isNullOrEmpty(label)) {
				break;
			} else {
				addIndex++;
			}
		}
		// 其后全是置顶评论时仍插在表头之后
		if (addIndex >= size) {
			addIndex = 1;
		}

		goodCommentVos.add(addIndex, goodCommentVo);
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 删除没发送成功的本地东西
	 *
	 * @param event
	 */
	private void restoreComment(AddInfoCommentsToGoodsEvent event) {
		// Counts are lowered only when remove(Object) reports that the local row was still in the
		// list.
		if (event != null && goodCommentVos != null && goodCommentVos.remove(event.getLocalCommentVo())) {
			if (goodCommentVos.size() > 0) {
				goodCommentVos.get(0).setCommentCount(goodCommentVos.get(0).getCommentCount() - 1);
				if (hasSeeAll) {
					goodCommentVos.get(goodCommentVos.size() - 1).setCommentCount(goodCommentVos.get(goodCommentVos.size() - 1).getCommentCount() - 1);
				}
			}
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 本地构造新的评论Vo
	 *
	 * @param event
	 */
	private GoodCommentVo newLocalCommentVo(AddInfoCommentsToGoodsEvent event) {
		GoodCommentVo vo = new GoodCommentVo();
		vo.setPortrait(UserUtil.getInstance().getUser().getPortrait());
		// When there is no stored uid, the local row uses 0.
		vo.setFromUid(Long.valueOf(LoginInfo.getInstance().getUid() == null ? "0" : LoginInfo.getInstance().getUid()));
		vo.setFromNickName(UserUtil.getInstance().getUser().getNickname());
		vo.setUid(mGoodsDetailVo.getUid());
		// For a plain comment, toUid is the goods owner. For a reply, the quoted text, toNickName
		// and toUid come from the comment being replied to.
		if (event.getReplyCommentVo() == null) {
			vo.setToUid(mGoodsDetailVo.getUid());
		} else {
			vo.setToComments(CommentUtils.getCommentReply(event.getReplyCommentVo().getContent(),
					event.getReplyCommentVo().getFromNickName(), event.getReplyCommentVo().getToNickName()));
			vo.setToNickName(event.getReplyCommentVo().getFromNickName());
			vo.setToUid(event.getReplyCommentVo().getFromUid());
		}
		vo.setInfoId(mGoodsDetailVo.getInfoId());
		vo.setTime(System.currentTimeMillis());
		// The content is read back from the params filled in addCommentToGoods.
		vo.setContent((String) event.getParams().get("content"));
		vo.setIsCredited(UserUtil.getInstance().getUser().getIsAuthenticationUser());
		event.setLocalCommentVo(vo);
		return vo;
	}

	/**
	 * 置顶/取消置顶评论
	 *
	 * @param goodsCommentVo
	 */
	private void stickieComment(GoodCommentVo goodsCommentVo) {
		// cateId falls back to an empty string so the trace always has a value.
		String cateId = "";
		if (mGoodsDetailVo != null && mGoodsDetailVo.getCateId() != null) {
			cateId = mGoodsDetailVo.getCateId();
		}
		if (goodsCommentVo.isStickie()) {
			InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "cancelStickieCommentClick", "cateId", cateId, "type", String.valueOf(InfoDetailUtils.getPageType(mGoodsDetailVo)));
		} else {
			InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "stickieCommentClick", "cateId", cateId, "type", String.valueOf(InfoDetailUtils.getPageType(mGoodsDetailVo)));
		}
		// When offline, a toast is shown and nothing is sent; busy is set only when a request
		// actually goes out.
		if (!SystemUtil.isNetAvailable()) {
			Crouton.makeText("网络不可用", Style.NET_FAIL).show();
		} else {
			mFragment.setOnBusy(true);
			StickieInfoCommentsEvent stickieInfoCommentsEvent = new StickieInfoCommentsEvent();
			stickieInfoCommentsEvent.setGoodsCommentVo(goodsCommentVo);
			// The current stickie flag picks the operation: pinned sends 0 to unpin, and unpinned
			// sends 1 to pin. dealStickieComment branches on the same value.
			stickieInfoCommentsEvent.setOptType(goodsCommentVo.isStickie() ? 0 : 1);
			stickieInfoCommentsEvent.setRequestQueue(getRequestQueue());
			stickieInfoCommentsEvent.setCallBack(this);
			EventProxy.postEventToModule(stickieInfoCommentsEvent);
		}
	}
}
