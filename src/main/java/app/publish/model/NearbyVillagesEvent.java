package app.publish.model;

import app.event2.CallbackEvent;
import com.ralsavex.base.bean.VillageVo;
import java.util.List;

/**
 * Asks for one page of the residential villages near a position (lat, lon as text), optionally
 * narrowed by address, village name or a village id. The answer is in villages; error code 100 means
 * the request succeeded and -100 that it failed.
 */
public class NearbyVillagesEvent extends CallbackEvent {

    public int pageNum = 1;
    public int pageSize = 20;
    public String lat;
    public String lon;
    public String address;
    public String villageName;
    public String villageId;
    /** The villages found; null until a page with villages came back. */
    public List<VillageVo> villages;
}
