package com.dortefen.ralsavex.utils.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.CateInfoDao;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's database (DaoMaster's tables through DatabaseSessionManager) opens after consent, also where the storage
 *  library's master created the shared file first, and the category cache reads the child categories stored in it. */
@RunWith(RobolectricTestRunner.class)
public class CateManagerTest {

    private static CateInfo cate(String id, String name, String parentId) {
        CateInfo c = new CateInfo();
        c.setCateId(id);
        c.setCateName(name);
        c.setCateParentId(parentId);
        return c;
    }

    @Test
    public void theCategoryCacheReadsTheChildrenOfACategoryFromTheAppDatabase() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        com.ralsavex.storagelibrary.dao.DaoSessionUtil.getDaoSessionUtil();
        CateInfoDao dao = DatabaseSessionManager.getSession(RuntimeEnvironment.getApplication()).getCateInfoDao();
        dao.deleteAll();   // the session is static, so rows that other tests stored may still be there
        dao.insertOrReplace(cate("101", "Books", "0"));
        dao.insertOrReplace(cate("10101", "Novels", "101"));

        List<CateInfo> top = CateCache.getInstance().query("0");
        assertEquals(1, top.size());
        assertEquals("Books", top.get(0).getCateName());
        assertEquals("Novels", CateCache.getInstance().query("101").get(0).getCateName());
        assertNull(CateCache.getInstance().query(""));
    }
}
