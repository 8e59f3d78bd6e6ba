package internal.app.core.event.village;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.ralsavex.base.bean.VillageVo;

import java.util.List;

/**
 * Asks for one page of the places (villages) around a position, optionally around a place the
 * user searched for. The answer sets the error code (100 on success, -100 on failure) and villages;
 * latitude and longitude come back as sent, so a reply for an older position can be told apart.
 */
public class VillageListEvent extends BaseEvent {

    public String latitude;

    public String longitude;

    public String address;

    public String villageName;

    public String villageId;

    public int pageNo;

    public int pageSize;

    public List<VillageVo> villages;
}
