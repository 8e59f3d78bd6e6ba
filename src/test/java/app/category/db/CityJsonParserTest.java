package app.category.db;

import static org.junit.Assert.assertEquals;

import app.abtest.CityDataDao;
import com.dortefen.ralsavex.dao.CityInfo;
import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.io.StringReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The built-in city list is stored with each level's type and parent code; only provinces marked "f" are municipalities. */
@RunWith(RobolectricTestRunner.class)
public class CityJsonParserTest {

    @Test
    public void aProvinceAfterAMunicipalityKeepsItsCitiesAndDistricts() throws IOException {
        DaoSession2 session = new CategoryDaoMaster(new DaoSessionHolder2(RuntimeEnvironment.getApplication()).getWritableDb()).newDefaultSession();

        new CityDataDao(session).importCities(new JsonReader(new StringReader("["
                + "{\"北京\":\"11\",\"f\":true,\"c\":[{\"东城区\":\"110101\"}]},"
                + "{\"河北\":\"13\",\"c\":[{\"石家庄\":\"1301\",\"c\":[{\"长安区\":\"130102\"}]}]}]")));

        CityInfo city = (CityInfo) session.cityInfoDao.load(1301L);
        assertEquals(Integer.valueOf(1), city.getType());
        assertEquals(Long.valueOf(13L), city.getParentCode());
        CityInfo district = (CityInfo) session.cityInfoDao.load(130102L);
        assertEquals(Integer.valueOf(2), district.getType());
        assertEquals(Long.valueOf(1301L), district.getParentCode());
    }
}
