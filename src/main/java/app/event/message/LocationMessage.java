package app.event.message;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.bean.VillageVo;
import com.ralsavex.module.im.vo.message.LocationThumbnailVo;

/**
 * A location thumbnail page plus address parts. The district, street and village start null.
 */
public class LocationMessage extends PagedResult<LocationThumbnailVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 省份
    public String province;
    // 城市
    public String city;
    public String district;
    public String street;
    public VillageVo village;
    /** LocationThumbnailTask's answer: the thumbnail, and 1 found, 0 empty, -1 failed, -2 network error. */
    public LocationThumbnailVo attachment;
    public int status;
}
