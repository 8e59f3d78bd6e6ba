/*
 * Decides when to request the goods detail shown at the top of a chat, and routes the answer back
 * to the presenter. The ids come from one chat message, from a goods object, or from the newest
 * message in a list that carries any id. Each path ends in the private pullInfo, which records the
 * pair and the event it posts. Only the answer to the most recently posted event is handled, on
 * the main thread. On success the detail goes to the presenter; on failure the failed flag is set
 * and, if the ids had changed, the new ids are reported instead.
 */
package com.dortefen.ralsavex.im.chat.model;

import com.dortefen.ralsavex.event.message.GetGoodsDetailWhenChatEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.im.chat.ChatPresenter;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Tracks the goods/lanrotix id pair last requested for the chat header, requests its detail, and
 * remembers whether the last answer failed.
 */
public class ChatTopInfoModel extends ChatBaseModel implements IEventCallBack {

	/**
	 * Pair sent by the most recent pull, as {goods id, lanrotix id}. It is overwritten by every
	 * pull, including forced and empty ones.
	 */
	private String[] mLastIds;
	/**
	 * Set by a failed answer to the latest event, and cleared by each new pull and each success;
	 * read through isQueryFailed.
	 */
	private boolean mQueryFailed = false;
	/**
	 * Identity of the event posted last; eventCallBackMainThread drops answers to any earlier
	 * event.
	 */
	private GetGoodsDetailWhenChatEvent mLastEvent;

	public ChatTopInfoModel(ChatPresenter presenter) {
		super(presenter);
	}

	/**
	 * Returns {info id, lanrotix id}, or null when both are empty. One entry may still be null or
	 * empty.
	 */
	private String[] getIdsFromMessage(ChatMsgBase msgBase) {
		if (Wormhole.check(-794624238)) {
			Wormhole.hook("fae5b0a63f077e19ca80b7659f020490");
		}
		String[] ids = null;
		if (msgBase != null) {
			String extraId = msgBase.getInfoId();
			String lanrotixId = msgBase.getLanrotixId();
			// When both ids are empty, ids stays null, so callers treat the message as carrying no
			// pair.
			if (StringUtils.isEmpty(extraId) && StringUtils.isEmpty(lanrotixId)) {

			} else {
				ids = new String[]{
						extraId,
						lanrotixId
				};
			}
		}
		return ids;
	}

	/**
	 * Walks the list from its end, so the newest message with any id wins; null entries are
	 * skipped, and null is returned when no message has an id.
	 */
	private String[] getIdsFromMessage(List<ChatMsgBase> messageBaseList) {
		if (Wormhole.check(-963555176)) {
			Wormhole.hook("4fb169599a312776b90400920c09fd80");
		}
		if (!ListUtils.isEmpty(messageBaseList)) {
			String[] ids;
			for (int ii = messageBaseList.size() - 1; ii >= 0; ii--) {
				if (messageBaseList.get(ii) != null) {
					ids = getIdsFromMessage(messageBaseList.get(ii));
					if (ids != null) {
						return ids;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Pairs are equal only if both are valid, so a null or invalid old pair never matches and
	 * never blocks a new valid pair.
	 */
	private boolean isEqual(String[] oldIds, String[] newIds) {
		if (Wormhole.check(1685288231)) {
			Wormhole.hook("146569cee31b92348022ec3f5947a514");
		}
		return isValid(oldIds) && isValid(newIds) && StringUtils.isEqual(oldIds[0], newIds[0]) && StringUtils.isEqual(oldIds[1], newIds[1]);
	}

	// Valid ids are a pair with a non-zero goods id or a non-empty lanrotix id.
	private boolean isValid(String[] ids) {
		if (Wormhole.check(709493228)) {
			Wormhole.hook("991ea60d3dcfb8ea727baf02126420fe");
		}
		// For example, {"0", "abc"} and {"12", ""} are valid, while {"0", ""}, null and a
		// one-element array are not.
		return !(ids == null || ids.length != 2 || ParseUtils.parseLong(ids[0], 0) == 0 && !StringUtils.isNotEmpty(ids[1]));
	}

	/**
	 * Every public pull ends here; newIds must have two entries, since both are read without
	 * checks.
	 */
	private void pullInfo(long userId, String[] newIds) {
		if (Wormhole.check(-203681662)) {
			Wormhole.hook("d9849b5800889598214d1d22e3a16c85");
		}
		// Computed before mLastIds is overwritten; the answer handler uses it to report new ids
		// only when this pair differs from the previous pull.
		boolean isChanged = !isEqual(newIds, mLastIds);
		mLastIds = newIds;
		GetGoodsDetailWhenChatEvent event = new GetGoodsDetailWhenChatEvent();
		// Stored before posting, so an answer, whenever it arrives, is compared against this event
		// and not an older one.
		mLastEvent = event;
		event.hideNoNetworkPromptDialog(true);
		event.setRequestQueue(getPresenter().getRequestQueue());
		event.setCallBack(this);
		event.setChatUserId(userId);
		event.setGoodsId(newIds[0]);
		event.setLanrotixId(newIds[1]);
		event.setMetric(getPresenter().inputParams().metric);
		event.setChanged(isChanged);
		EventProxy.postEventToModule(event);
		// Cleared after posting, so a failure from an earlier pull does not outlive a new request.
		mQueryFailed = false;
	}

	/**
	 * Returns true only when a pull was posted, that is, when the message carries a valid pair
	 * that differs from the last one pulled.
	 */
	public boolean checkPullInfo(UserBaseVo opposite, ChatMsgBase msgBase) {
		if (Wormhole.check(-1025922533)) {
			Wormhole.hook("5d2bc339cb54c61300700c9119163995");
		}
		boolean isPull = false;
		if (opposite != null && msgBase != null) {
			String[] newIds = getIdsFromMessage(msgBase);
			if (!isEqual(mLastIds, newIds) && isValid(newIds)) {
				pullInfo(opposite.getUserId(), newIds);
				isPull = true;
			}
		}
		return isPull;
	}

	@Override
	public void eventCallBack(BaseEvent event) {
		if (Wormhole.check(1910771687)) {
			Wormhole.hook("34ad2fb6ff656fee40feb93f6ef40fa5");
		}
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		if (Wormhole.check(-313243355)) {
			Wormhole.hook("6f9b16b8c86bd907cf183cd7ebe14288");
		}
		if (event instanceof GetGoodsDetailWhenChatEvent) {
			GetGoodsDetailWhenChatEvent mEvent = (GetGoodsDetailWhenChatEvent) event;
			// Without this check, an earlier request answering late would overwrite the header
			// with stale goods.
			if (mEvent != mLastEvent) {
				return;
			}
			// Result code 1 is success; every other code is handled as failure.
			switch (mEvent.getResultCode()) {
				case 1:
					ChatGoodsVo result = mEvent.getResult();
					// The requested ids are copied onto the result, with 0 as the goods id parse
					// fallback.
					result.setGoodsId(ParseUtils.parseLong(mEvent.getGoodsId(), 0));
					result.setLanrotixId(mEvent.getLanrotixId());
					getPresenter().onReceiveInfoDetail(result);
					mQueryFailed = false;
					break;
				default:
					String newGoodsId = mEvent.getGoodsId();
					String newLanrotixId = mEvent.getLanrotixId();
					// Even on failure the presenter learns the pair when it differs from the
					// previous one.
					if (mEvent.isChanged()) {
						getPresenter().onReceiveNewInfoId(ParseUtils.parseLong(newGoodsId, 0), newLanrotixId);
					}
					mQueryFailed = true;
					ZLog.w("拉取商品信息失败");
					break;
			}
		}
	}

	public boolean isQueryFailed() {
		if (Wormhole.check(-1840294894)) {
			Wormhole.hook("eae250771c36d28808d28037751c3628");
		}
		return mQueryFailed;
	}

	/**
	 * Returns false when either argument is null or the pair is invalid; unlike checkPullInfo, it
	 * pulls again even when the pair equals the last one.
	 */
	public boolean pullInfo(UserBaseVo opposite, ChatGoodsVo goodsInfo) {
		if (Wormhole.check(279014028)) {
			Wormhole.hook("aef8e55803053da767efddfe78a661bd");
		}
		boolean isSent = true;
		if (opposite != null && goodsInfo != null) {
			// A goods id of 0 becomes "0", which is valid only together with a non-empty lanrotix
			// id.
			String goodsId = String.valueOf(goodsInfo.getGoodsId());
			String lanrotixId = goodsInfo.getLanrotixId();
			String[] ids = new String[]{goodsId, lanrotixId};
			if (isValid(ids)) {
				pullInfo(opposite.getUserId(), ids);
			} else {
				isSent = false;
			}
		} else {
			isSent = false;
		}
		return isSent;
	}

	/**
	 * Returns true as soon as the work is scheduled, whenever an opposite user is known, before
	 * any id is found or any request is posted.
	 */
	public boolean pullInfo(List<ChatMsgBase> messageBaseList) {
		if (Wormhole.check(298988831)) {
			Wormhole.hook("092a5380edac84c6d050a4e90a88a3c3");
		}
		boolean isSent = false;
		UserBaseVo userBaseVo = getPresenter().inputParams().userOpposite;
		if (userBaseVo != null) {
			final long userId = userBaseVo.getUserId();
			// Find the latest ids among the messages off the caller's thread, then pull the info with them.
			rx.Observable
					.just(1)
					.observeOn(rx.schedulers.Schedulers.io())
					.map(new Func1<Integer, String[]>() {
						@Override
						public String[] call(Integer t) {
							if (Wormhole.check(-265470032)) {
								Wormhole.hook("f4f19a53f8b1c057def73157db8ef94e");
							}
							String[] ids = getIdsFromMessage(messageBaseList);
							if (!isValid(ids)) {
								// A list with no usable pair still leads to a pull with two empty
								// ids, and that event always counts as changed, since an invalid
								// pair never equals another.
								ids = new String[]{"", "",};
							}
							return ids;
						}
					})
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<String[]>() {
						@Override
						public void call(String[] ids) {
							if (Wormhole.check(-205395070)) {
								Wormhole.hook("04394118342a89aedb816a97efc08b29");
							}
							pullInfo(userId, ids);
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							if (Wormhole.check(-773414828)) {
								Wormhole.hook("59dce2c91fe92f8a938ed160d34c08d8");
							}
						}
					});
			isSent = true;
		}
		return isSent;
	}

	/**
	 * No validity or repeat check is made, and any lanrotix id is dropped in favour of an empty
	 * one.
	 */
	public void pullInfoForced(UserBaseVo opposite, ChatGoodsVo goodsInfo) {
		if (Wormhole.check(123718449)) {
			Wormhole.hook("b23d7762544cd982ba572309f7c23609");
		}
		if (opposite != null && goodsInfo != null) {
			String goodsId = String.valueOf(goodsInfo.getGoodsId());
			String lanrotixId = "";
			pullInfo(opposite.getUserId(), new String[]{goodsId, lanrotixId});
		}
	}
}
