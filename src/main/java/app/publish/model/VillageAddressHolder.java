/*
 * Event object for a saved village address: city and province names plus a BusinessAndVillageVo,
 * all null until assigned.
 */
package app.publish.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.publish.BusinessAndVillageVo;

import app.event2.CallbackEvent;

/**
 * 文件描述：村庄地址保存回调
 */
public class VillageAddressHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 城市名
     */
    public String cityName;
    /**
     * 省名
     */
    public String provinceName;
    /**
     * 村庄信息
     */
    public BusinessAndVillageVo businessVillage;
    //endregion
}
