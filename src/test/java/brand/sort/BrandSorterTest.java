package brand.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dortefen.ralsavex.dao.BrandInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The brand list of the publish brand picker, as PublishBrandSelectFragment sorts it. */
@RunWith(RobolectricTestRunner.class)
public class BrandSorterTest {

    @Test
    public void aListWithManyBrandsWithoutEnglishNameSortsThemFirst() {
        // 64 brands of a category, every other one without an English name.
        List<BrandInfo> brands = new ArrayList<>();
        for (int i = 0; i < 32; i++) {
            brands.add(new BrandInfo(null, "1", "n" + i, "品牌" + i, null, null, i));
            brands.add(new BrandInfo(null, "1", "e" + i, "Brand" + i, String.valueOf((char) ('A' + i % 26)), null, i));
        }
        List<BrandInfo> sorted = BrandSorter.sortBrands(brands, false);
        assertEquals(64, sorted.size());
        for (int i = 0; i < 32; i++) {
            assertNull(sorted.get(i).getBrandEnName());
        }
        assertEquals("A", sorted.get(32).getBrandEnName());
        assertEquals("Z", sorted.get(63).getBrandEnName());
    }
}
