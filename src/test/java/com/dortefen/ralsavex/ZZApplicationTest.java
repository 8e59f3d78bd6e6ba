package com.dortefen.ralsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import app.apibridge.ApiBridge;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.event2.EventProxy;
import app.util.impl.UtilRegistry;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.ZZLocalPushInfoManager;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;
import com.ralsavex.storagelibrary.dao.FaceGroupInfo;
import com.ralsavex.storagelibrary.dao.FaceGroupInfoDao;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the start runs after consent on its two background threads, and the main module's controllers they register. */
@RunWith(RobolectricTestRunner.class)
public class ZZApplicationTest {

    @Before
    public void startAsAFreshProcess() throws Exception {
        // the bridge and the count are once a process: clear what an earlier test's start left
        if (ApiBridge.instance != null) {
            ApiRouter.getInstance().unregister(ApiBridge.instance);
            EventProxy.unregister2(ApiBridge.instance);   // else it still forwards each OrderEvent to the chat
            ApiBridge.instance = null;
        }
        ZZApplication.BACK_THREAD_NUM.set(0);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        // an earlier test's start may still count its own threads in: the bridge is this start's sign too
        for (long end = System.currentTimeMillis() + 5000; (ZZApplication.BACK_THREAD_NUM.get() < 2 || ApiBridge.instance == null)
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
    }

    private static ApiRequest request(String controller, String action) {
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = controller;
        request.action = action;
        return request;
    }

    @Test
    public void bothThreadsEndSoTheLaunchGoesOnAndMainApiBradgeAnswers() {
        // what LaunchActivityController and LaunchFragment wait for before their 10-second timeout
        assertTrue(ZZApplication.BACK_THREAD_NUM.get() >= 2);
        LoginInfo.getInstance().setUid("20240612");
        List<String> answers = new ArrayList<>();
        request("ApiBradge", "getLoginUid").enqueue(new ApiCallback<String>(String.class) {
            @Override public void onResult(int code, String uid) {
                answers.add(code + ":" + uid);
            }
        });
        assertEquals(List.of("0:20240612"), answers);
        // the built-in face pack: group 2 at version 1
        FaceGroupInfo group = (FaceGroupInfo) DaoSessionUtil.getDaoSessionUtil().getFaceGroupInfoDao().queryBuilder()
                .where(FaceGroupInfoDao.Properties.Gid.eq(2L)).unique();
        assertNotNull(group);
        assertEquals(1, group.getVersion().intValue());
    }

    @Test
    public void aPublishSuccessRecordsTodaySoTheNoPublishPushesStop() {
        UtilRegistry.prefs.remove("publishSuccessData");
        assertFalse(ZZLocalPushInfoManager.isPublishSuccessInToady());
        ApiRequest notify = request("publishModule", "publishSuccessNotification");
        notify.params = new Bundle();
        notify.params.putString("infoId", "1001");
        notify.params.putInt("publishType", 0);
        notify.dispatch();
        assertTrue(ZZLocalPushInfoManager.isPublishSuccessInToady());
    }
}
