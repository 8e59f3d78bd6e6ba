package shared.common.filter;

import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelLeftGroupVo;

import java.util.HashMap;

/**
 * The filter state one search filter manager keeps for its views: the category picked in the
 * drawer, the location the area filter uses, and the cache of left groups of the model filter
 * (cleared whenever its tag changes).
 */
public class SearchFilterInnerData {

    /** The category item picked in the drawer's category line, or null. */
    public SearchFilterCoreModelItemRightVo selectedRightVo;

    /** Whether {@link #selectedRightVo} was picked by the user rather than set by the page. */
    public boolean selectFromUser;

    /** The location the area filter shows; null until one is fetched or read from the cache. */
    public LocationVo location;

    /** Left groups of the model filter by query key. */
    public final HashMap<String, SearchFilterCoreModelLeftGroupVo> leftGroupCache = new HashMap<>();

    /** The tag {@link #leftGroupCache} was filled under; null before the first fill. */
    public String leftGroupCacheTag;
}
