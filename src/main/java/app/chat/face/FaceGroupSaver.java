/*
 * Writes a batch of group view objects to the group table, skipping null entries, the Emoji group
 * (gid 1) and gid 2, none of which are stored. It signals only completion and emits no value; a
 * missing session or DAO is reported through onError.
 */
package app.chat.face;

import com.ralsavex.module.im.common.utils.face.ChatFaceLocalModule;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;
import com.ralsavex.storagelibrary.dao.FaceGroupInfo;

import de.greenrobot.dao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Observable;

public class FaceGroupSaver implements Observable.OnSubscribe {
	public final List<ChatFaceGroupVo> groups;

	public FaceGroupSaver(ChatFaceLocalModule module, List<ChatFaceGroupVo> groups) {
		this.groups = groups;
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
		List<FaceGroupInfo> beans = new ArrayList<>();
		for (ChatFaceGroupVo item : groups) {
			if (item == null) {
				continue;
			}
			// Example: gids 1, 3, 2 and 8 yield rows for 3 and 8 only.
			if (item.getGid() == 1L || item.getGid() == 2L) {
				continue;// the emoji group and group 2 are not stored
			}
			FaceGroupInfo bean = FaceRowMapper.toStore(item.convertToDb());
			beans.add(bean);
		}
		// A batch where everything was skipped makes no database call; otherwise every row is
		// inserted or replaced by key in one transaction.
		if (!beans.isEmpty()) {
			groupInfoDao.insertOrReplaceInTx(beans);
		}
		rx.onCompleted();
	}
}
