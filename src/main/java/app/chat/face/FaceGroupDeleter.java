/*
 * Deletes stored face groups and their items, then clears each group's resource directory, all
 * inside an Rx subscribe call. The session and both DAOs are checked first; if any is null, the
 * subscriber gets an IllegalStateException and nothing is removed. On success it emits true once
 * and then completes.
 */
package app.chat.face;

import com.ralsavex.module.im.common.utils.face.ChatFaceLocalModule;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;
import com.ralsavex.storagelibrary.dao.FaceGroupInfo;
import com.ralsavex.storagelibrary.dao.FaceItemInfo;
import com.ralsavex.storagelibrary.dao.FaceItemInfoDao;

import de.greenrobot.dao.AbstractDao;

import app.im.chat.support.FileUtil2;

import java.io.File;
import java.util.List;

import rx.Subscriber;
import rx.Observable;

public class FaceGroupDeleter implements Observable.OnSubscribe {
	public final List<Long> gids;

	public FaceGroupDeleter(ChatFaceLocalModule faceModule, List<Long> gids) {
		this.gids = gids;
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
		AbstractDao<FaceGroupInfo, Long> groupInfoDao = daoSession.getFaceGroupInfoDao();
		if (groupInfoDao == null) {
			rx.onError(new IllegalStateException("FaceGroupInfoDao unavailable"));
			return;
		}
		// Group rows go first, in one transaction, then every item row whose Gid is in the same
		// list; files are touched only after both deletes have returned.
		groupInfoDao.deleteByKeyInTx(gids);
		itemInfoDao.queryBuilder().where(FaceItemInfoDao.Properties.Gid.in(gids)).buildDelete().executeDeleteWithoutDetachingEntities();
		// 删除资源文件
		for (Long gid : gids) {
			// Null ids still reach the two queries but are skipped here, so a null id never
			// reaches getGroupDir.
			if (gid == null) {
				continue;
			}
			File groupDir = new File(ChatFaceFileUtils.getGroupDir(gid));
			FileUtil2.deleteDirectoryContents(groupDir);
		}
		rx.onNext(true);
		rx.onCompleted();
	}
}
