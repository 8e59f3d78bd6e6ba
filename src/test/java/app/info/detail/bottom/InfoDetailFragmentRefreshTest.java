package app.info.detail.bottom;

import static org.junit.Assert.assertSame;

import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.eagle.detail.top.PvInfoSection;

/**
 * The goods detail page hands every child the extra data it loaded (EagleInfoDetailParentFragment
 * refreshArguments(extra)); a child handed the data it already holds keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoDetailFragmentRefreshTest {

    @Test
    public void theSameExtraDataAgainIsKept() {
        InfoDetailExtraVo extra = new InfoDetailExtraVo();
        BaseInfoDetailFragment page = new BaseInfoDetailFragment() {
            @Override
            public boolean isChildNecessary() {
                return false;
            }
        };
        page.extraVo = extra;

        page.refreshArguments(extra);

        assertSame(extra, page.extraVo);
    }

    @Test
    public void theSameExtraDataAgainIsKeptByAnEagleSection() {
        InfoDetailExtraVo extra = new InfoDetailExtraVo();
        PvInfoSection section = new PvInfoSection();
        section.extraVo = extra;

        section.refreshArguments(extra);

        assertSame(extra, section.extraVo);
    }
}
