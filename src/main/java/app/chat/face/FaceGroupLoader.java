/*
 * Builds the group list shown to the user: a fixed Emoji group followed by the stored groups,
 * newest update time first, then emits it once and completes. A missing session or DAO ends the
 * stream with an IllegalStateException instead.
 */
package app.chat.face;

import com.ralsavex.module.im.common.utils.face.ChatFaceLocalModule;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;
import com.ralsavex.storagelibrary.dao.FaceGroupInfo;
import com.ralsavex.storagelibrary.dao.FaceGroupInfoDao;

import de.greenrobot.dao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Observable;

public class FaceGroupLoader implements Observable.OnSubscribe {
	public final ChatFaceLocalModule faceModule;

	public FaceGroupLoader(ChatFaceLocalModule faceModule) {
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
		AbstractDao<FaceGroupInfo, Long> groupInfoDao = daoSession.getFaceGroupInfoDao();
		if (groupInfoDao == null) {
			rx.onError(new IllegalStateException("FaceGroupInfoDao unavailable"));
			return;
		}
		List<FaceGroupInfo> groupInfoList = groupInfoDao.queryBuilder().orderDesc(FaceGroupInfoDao.Properties.UpdateTime).list();
		// A null query result counts as no stored groups, so the Emoji group is emitted alone.
		if (groupInfoList == null) {
			groupInfoList = new ArrayList<>();
		}
		List<ChatFaceGroupVo> groupList = new ArrayList<>();
		// built-in emoji group, always first
		ChatFaceGroupVo emoji = new ChatFaceGroupVo();
		emoji.setGid(1L);
		emoji.setUpdateTime(Long.MAX_VALUE);
		emoji.setName("Emoji");
		// The count of 40 equals the number of emoji entries FaceItemLoader places under gid 1.
		emoji.setCount(40);
		emoji.setVersion(1);
		groupList.add(emoji);
		// Example: stored gids 9, 2 and 4 with update times 300, 100 and 200 come back as 9, 4, 2
		// and leave as Emoji, 9, 4.
		for (FaceGroupInfo info : groupInfoList) {
			if (info != null && info.getGid() == 2L) {
				continue;// group 2 is left out
			}
			ChatFaceGroupVo group = new ChatFaceGroupVo(FaceRowMapper.toApp(info));
			groupList.add(group);
		}
		rx.onNext(groupList);
		rx.onCompleted();
	}
}
