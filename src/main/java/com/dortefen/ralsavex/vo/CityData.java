package com.dortefen.ralsavex.vo;

/**
 * 按经纬度查到的城市（CityByLocationEvent 的结果）：城市、区县、街道的 id 和名称，
 * 字段与读取方法同 {@link LocationAddressVo}。
 */
public class CityData extends LocationAddressVo {
}
