package com.dortefen.ralsavex.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.dao.AreaInfoDao;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.cache.CityDataUtil;
import com.dortefen.ralsavex.utils.cache.SparseArrayMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The area picker's breadcrumb row. */
@RunWith(RobolectricTestRunner.class)
public class CityListViewTest {

    @Test
    public void reselectingTheSecondLevelWithOnlyTheFirstChosenKeepsRunning() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CityListView view = new CityListView(activity);
        AreaInfo province = new AreaInfo();
        province.setName("Province");
        view.addVo(0, province);

        view.findViewById(R.id.q1).performClick();
        assertNull(view.getVo(1));
    }

    /** A chosen province's next level lists that province's cities, not every city. */
    @Test
    public void aProvincesNextLevelListsOnlyItsOwnCities() {
        AppUtils.context = RuntimeEnvironment.getApplication();
        AreaInfoDao dao = DaoSessionUtil.getDaoSessionUtil(RuntimeEnvironment.getApplication()).getAreaInfoDao();
        dao.deleteAll();   // the session is static, so rows that other tests stored may still be there
        dao.insertOrReplace(new AreaInfo(1L, 0L, "North", null, 0, null, null));
        dao.insertOrReplace(new AreaInfo(2L, 0L, "South", null, 0, null, null));
        dao.insertOrReplace(new AreaInfo(11L, 1L, "North City", null, 1, null, null));
        dao.insertOrReplace(new AreaInfo(21L, 2L, "South City", null, 1, null, null));

        SparseArrayMap<Integer, List<AreaInfo>> levels = CityDataUtil.getInstance().getSupervisorDataNoBus(1L);
        assertEquals(Integer.valueOf(-1), levels.getKeyReverse(0));
        assertEquals(1, levels.getValueReverse(0).size());
        assertEquals("North City", levels.getValueReverse(0).get(0).getName());
    }
}
