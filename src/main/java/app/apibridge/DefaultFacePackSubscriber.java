/*
 * Performs early API setup and seeds the built-in chat face pack when run by an Rx Observable. It
 * makes sure the ApiBridge singleton exists and registers six dealers with ApiRouter. It then
 * looks up the face group with gid 2 in the local database. When that group is missing or its
 * version is not 1, it deletes the old group and its items, writes a fresh group row, and inserts
 * one face item per row of FaceResourceMap.faceTable in a single transaction. The subscriber is
 * completed at the end.
 */
package app.apibridge;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.InfoABTestDealer;
import com.dortefen.ralsavex.LoginStateDealer;
import com.dortefen.ralsavex.OrderBtnDealer;
import com.dortefen.ralsavex.PublishApiDealer;
import com.LoginStateChangeHelper;
import com.ralsavex.module.im.common.utils.face.ChatFaceLocalModule;
import com.ralsavex.storagelibrary.dao.DaoSession;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;
import com.ralsavex.storagelibrary.dao.FaceGroupInfo;
import com.ralsavex.storagelibrary.dao.FaceGroupInfoDao;
import com.ralsavex.storagelibrary.dao.FaceItemInfo;
import com.ralsavex.storagelibrary.dao.FaceItemInfoDao;

import de.greenrobot.dao.AbstractDao;

import java.util.ArrayList;

import app.apirouter.ApiRouter;
import app.chat.face.ChatFaceFileUtils;
import app.chat.face.FaceResourceMap;
import app.dealer.ApiDealer;
import app.util.impl.UtilRegistry;
import rx.Observable;
import rx.Observer;
import rx.Subscriber;

@NBSInstrumented
public class DefaultFacePackSubscriber implements Observable.OnSubscribe {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The host argument is not kept; this subscriber holds no state of its own.
     */
    public DefaultFacePackSubscriber(AppHelper host) {
    }

    @Override
    public void call(Object subscriberObj) {
        // A patch that handles the call skips all setup, and the subscriber is never completed.
        if (PatchProxy.proxy(new Object[]{subscriberObj}, this, changeQuickRedirect, false, 218,
                new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        //noinspection unchecked
        Observer subscriber = (Subscriber) subscriberObj;
        if (!PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 217,
                new Class[]{Subscriber.class}, void.class).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // 确保ApiBridge单例已创建
            PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[0], null, ApiBridge.changeQuickRedirect, true,
                    56, new Class[0], ApiBridge.class);
            // A patched result is only read; the singleton check below runs only when no patch
            // answers.
            if (bridgeResult.isSupported) {
                ApiBridge bridge = (ApiBridge) bridgeResult.result;
            } else if (ApiBridge.instance == null) {
                synchronized (ApiBridge.class) {
                    // The second null test inside the ApiBridge.class lock stops a thread that
                    // waited on the lock from replacing an instance that another thread has just
                    // created.
                    if (ApiBridge.instance == null) {
                        ApiBridge.instance = new ApiBridge();
                    }
                }
            }
            // 配置ApiRouter，将必须的API提前初始化
            ApiRouter.getInstance().register(new LoginStateDealer());
            ApiRouter.getInstance().register(new InfoABTestDealer());
            ApiRouter.getInstance().register(new OrderBtnDealer());
            ApiRouter.getInstance().register(new PublishApiDealer());
            ApiRouter.getInstance().register(new LoginStateChangeHelper());
            // ApiDealer is registered through its shared instance, while the other five dealers
            // are new objects.
            ApiRouter.getInstance().register(ApiDealer.getInstance());

            // 初始化内置表情包（gid = 2，version = 1）
            if (!PatchProxy.proxy(new Object[0], null, FaceResourceMap.changeQuickRedirect, true, 61046,
                    new Class[0], void.class).isSupported) {
                DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil();
                // The session and both DAOs must all be non-null; if any is missing, face seeding
                // is skipped silently and the subscriber is still completed.
                if (daoSession != null) {
                    AbstractDao faceItemInfoDao = daoSession.getFaceItemInfoDao();
                    if (faceItemInfoDao != null) {
                        AbstractDao faceGroupInfoDao = daoSession.getFaceGroupInfoDao();
                        if (faceGroupInfoDao != null) {
                            // unique() gives the single group with gid 2, or null when there is
                            // none; with greenDAO, more than one match throws instead.
                            FaceGroupInfo groupInfo = (FaceGroupInfo) faceGroupInfoDao.queryBuilder()
                                    .where(FaceGroupInfoDao.Properties.Gid.eq(2L)).unique();
                            // The rebuild runs only when the group is absent or its stored version
                            // differs from 1; for example, a stored version of 0 triggers it, and
                            // a stored 1 leaves everything untouched.
                            if (groupInfo == null || groupInfo.getVersion().intValue() != 1) {
                                ChatFaceLocalModule localModule = new ChatFaceLocalModule();
                                // 删除旧的表情分组及其表情
                                if (!PatchProxy.proxy(new Object[]{new Long(2L)}, localModule,
                                        ChatFaceLocalModule.changeQuickRedirect, false, 60947, new Class[]{long.class},
                                        void.class).isSupported) {
                                    // The delete fetches the session and DAOs again rather than
                                    // reusing the ones above. It removes the group row by key 2
                                    // and every face item whose Gid is 2.
                                    DaoSession oldDaoSession = DaoSessionUtil.getDaoSessionUtil();
                                    if (oldDaoSession != null) {
                                        AbstractDao oldFaceItemInfoDao = oldDaoSession.getFaceItemInfoDao();
                                        if (oldFaceItemInfoDao != null) {
                                            AbstractDao oldFaceGroupInfoDao = oldDaoSession.getFaceGroupInfoDao();
                                            if (oldFaceGroupInfoDao != null) {
                                                oldFaceGroupInfoDao.deleteByKey(2L);
                                                // executeDeleteWithoutDetachingEntities deletes in
                                                // SQL without detaching cached entity objects from
                                                // the session.
                                                oldFaceItemInfoDao.queryBuilder()
                                                        .where(FaceItemInfoDao.Properties.Gid.eq(2L)).buildDelete()
                                                        .executeDeleteWithoutDetachingEntities();
                                            }
                                        }
                                    }
                                }
                                FaceGroupInfo newGroupInfo = new FaceGroupInfo();
                                newGroupInfo.setName("\u5185\u7f6e\u8868\u60c5\u5305");
                                newGroupInfo.setGid(2L);
                                newGroupInfo.setVersion(1);
                                newGroupInfo.setType(0);
                                newGroupInfo.setPosition(Integer.MAX_VALUE);
                                newGroupInfo.setBitcontrol(0L);
                                newGroupInfo.setUpdateTime(9223372036854775806L);
                                // insertOrReplace overwrites a row with the same primary key
                                // instead of failing, so an existing row does not block the write.
                                faceGroupInfoDao.insertOrReplace(newGroupInfo);
                                ArrayList list = new ArrayList<>();
                                // Each faceTable row supplies the face's sid at index 0 and a
                                // string resource id for its name at index 1; the item's position
                                // is its row index, so row 0 comes first.
                                for (int i = 0; i < FaceResourceMap.faceTable.length; i++) {
                                    FaceItemInfo itemInfo = new FaceItemInfo();
                                    long sid = FaceResourceMap.faceTable[i][0];
                                    itemInfo.setId(ChatFaceFileUtils.getFaceKey(2L, sid));
                                    itemInfo.setName(UtilRegistry.getResUtil()
                                            .getStringById(FaceResourceMap.faceTable[i][1]));
                                    itemInfo.setGid(2L);
                                    itemInfo.setSid(sid);
                                    itemInfo.setPosition(i);
                                    list.add(itemInfo);
                                }
                                // All items are written in one transaction, and rows whose id
                                // already exists are replaced.
                                faceItemInfoDao.insertOrReplaceInTx(list);
                            }
                        }
                    }
                }
            }

            // Completion is signalled whether or not the face pack needed seeding.
            subscriber.onCompleted();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
