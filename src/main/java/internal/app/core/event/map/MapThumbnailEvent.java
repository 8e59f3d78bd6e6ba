package internal.app.core.event.map;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.bean.VillageVo;
import com.ralsavex.module.im.vo.message.LocationThumbnailVo;

/**
 * Asks for a map thumbnail of a place (to send it in a chat). The caller fills the position, the
 * village and the zoom level; the answer fills resultCode (1 when the thumbnail was made) and
 * thumbnail, or the error message.
 */
public class MapThumbnailEvent extends BaseEvent {

    public static ChangeQuickRedirect changeQuickRedirect;

    public String longitude;

    public String latitude;

    public String villageId;

    public VillageVo villageVo;

    /** The map zoom level, a whole number as text. */
    public String zoomLevel;

    public int resultCode;

    public LocationThumbnailVo thumbnail;
}
