/*
 * Loads every stored face item and groups it by gid into a LongSparseArray, with a fixed list of
 * emoji under gid 1, then emits the map once and completes. Items in gid 2 and items whose gid
 * parses to 0 are left out. A missing session or DAO ends the stream with an
 * IllegalStateException.
 */
package app.chat.face;

import androidx.collection.LongSparseArray;

import com.ralsavex.module.im.common.utils.face.ChatFaceLocalModule;
import com.dortefen.ralsavex.vo.chat.ChatEmojiVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;
import com.ralsavex.storagelibrary.dao.FaceItemInfo;
import com.ralsavex.storagelibrary.dao.FaceItemInfoDao;

import de.greenrobot.dao.AbstractDao;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Observable;

public class FaceItemLoader implements Observable.OnSubscribe {
	public final ChatFaceLocalModule faceModule;

	public FaceItemLoader(ChatFaceLocalModule faceModule) {
		this.faceModule = faceModule;
	}

	@Override
	public void call(Object o) {
		Subscriber rx = (Subscriber) o;
		DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil();
		if (daoSession == null) {
			rx.onError(new IllegalStateException("DaoSession unavailable"));
			return;
		}
		AbstractDao<FaceItemInfo, String> itemInfoDao = daoSession.getFaceItemInfoDao();
		if (itemInfoDao == null) {
			rx.onError(new IllegalStateException("FaceItemInfoDao unavailable"));
			return;
		}
		// Rows arrive sorted by gid and then position, so each group's list keeps ascending
		// position order as items are appended.
		List<FaceItemInfo> itemInfoList = itemInfoDao.queryBuilder()
			.orderAsc(FaceItemInfoDao.Properties.Gid, FaceItemInfoDao.Properties.Position)
			.list();
		LongSparseArray<List<ChatFaceVo>> faceList = new LongSparseArray<>();
		// Forty code points are wrapped in this order, which becomes the order of the built-in
		// group; the size stays in step with the count 40 set in FaceGroupLoader.
		List list = new ArrayList<>();
		list.add(ChatEmojiVo.fromCodePoint(128516));
		list.add(ChatEmojiVo.fromCodePoint(128522));
		list.add(ChatEmojiVo.fromCodePoint(128541));
		list.add(ChatEmojiVo.fromCodePoint(128513));
		list.add(ChatEmojiVo.fromCodePoint(128524));
		list.add(ChatEmojiVo.fromCodePoint(128547));
		list.add(ChatEmojiVo.fromCodePoint(128514));
		list.add(ChatEmojiVo.fromCodePoint(128554));
		list.add(ChatEmojiVo.fromCodePoint(128517));
		list.add(ChatEmojiVo.fromCodePoint(128531));
		list.add(ChatEmojiVo.fromCodePoint(128555));
		list.add(ChatEmojiVo.fromCodePoint(128561));
		list.add(ChatEmojiVo.fromCodePoint(128545));
		list.add(ChatEmojiVo.fromCodePoint(128548));
		list.add(ChatEmojiVo.fromCodePoint(128518));
		list.add(ChatEmojiVo.fromCodePoint(128523));
		list.add(ChatEmojiVo.fromCodePoint(128567));
		list.add(ChatEmojiVo.fromCodePoint(128526));
		list.add(ChatEmojiVo.fromCodePoint(128527));
		list.add(ChatEmojiVo.fromCodePoint(128528));
		list.add(ChatEmojiVo.fromCodePoint(128532));
		list.add(ChatEmojiVo.fromCodePoint(128549));
		list.add(ChatEmojiVo.fromCodePoint(128127));
		list.add(ChatEmojiVo.fromCodePoint(128520));
		list.add(ChatEmojiVo.fromCodePoint(128540));
		list.add(ChatEmojiVo.fromCodePoint(128525));
		list.add(ChatEmojiVo.fromCodePoint(128521));
		list.add(ChatEmojiVo.fromCodePoint(128563));
		list.add(ChatEmojiVo.fromCodePoint(128530));
		list.add(ChatEmojiVo.fromCodePoint(128560));
		list.add(ChatEmojiVo.fromCodePoint(128546));
		list.add(ChatEmojiVo.fromCodePoint(128536));
		list.add(ChatEmojiVo.fromCodePoint(128170));
		list.add(ChatEmojiVo.fromCodePoint(128591));
		list.add(ChatEmojiVo.fromCodePoint(128077));
		list.add(ChatEmojiVo.fromCodePoint(128076));
		list.add(ChatEmojiVo.fromCodePoint(128078));
		list.add(ChatEmojiVo.fromCodePoint(128074));
		list.add(ChatEmojiVo.fromCodePoint(128148));
		list.add(ChatEmojiVo.fromCodePoint(128169));
		// Gid 1 is filled before any stored row is read, so a stored item with gid 1 would be
		// appended after these emoji.
		faceList.put(1L, list);// 构建emoji组
		for (FaceItemInfo info : itemInfoList) {
			if (info == null) {
				continue;
			}
			ChatFaceVo item = new ChatFaceVo(FaceRowMapper.toApp(info));
			// 0 is the fallback handed to the parser; a parsed 0 is treated as having no group,
			// and the item is dropped below.
			long gid = UtilRegistry.getParseUtil().parseLong(info.getGid(), 0L);
			if (2L == gid) {
				continue;
			}
			if (0L != gid) {
				// A gid's list is created on its first item, so only groups with stored items
				// appear besides gid 1. Example: rows (gid 5, position 0), (5, 1), (7, 0) give gid
				// 1 with 40 emoji, gid 5 with two items and gid 7 with one.
				List<ChatFaceVo> tmp = faceList.get(gid);
				if (tmp == null) {
					tmp = new ArrayList<>();
					faceList.put(gid, tmp);
				}
				tmp.add(item);
			}
		}
		rx.onNext(faceList);
		rx.onCompleted();
	}
}
