package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.dao.PublishInfo;
import com.dortefen.ralsavex.dao.PublishInfoDao;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Drafts are kept per user: one user saving a draft on the publish page keeps another user's draft. */
@RunWith(RobolectricTestRunner.class)
public class PublishActivityDraftTest {

    @After
    public void logout() {
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void savingADraftKeepsAnotherUsersDraft() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        PublishInfoDao dao = DaoSessionUtil.getDaoSessionUtil(AppUtils.context).getPublishInfoDao();
        PublishInfo other = new PublishInfo();
        other.setName("other");
        other.setReserve3("2002");
        dao.insert(other);
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        PublishActivity page = Robolectric.buildActivity(PublishActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        MenuCallbackEntity saveDraft = new MenuCallbackEntity();
        saveDraft.setPosition(0);
        page.callback(saveDraft);

        assertEquals(1, dao.queryBuilder().where(PublishInfoDao.Properties.Reserve3.eq("2002")).count());
        assertEquals(1, dao.queryBuilder().where(PublishInfoDao.Properties.Reserve3.eq("1001")).count());
    }
}
