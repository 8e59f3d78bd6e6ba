package com.dortefen.ralsavex.vo;

/**
 * A service promised on a listing (search result / user goods item), filled from the server's
 * json: the service's id and icon, as in {@link ListServiceVo}.
 */
public class ServiceVo extends ListServiceVo {
}
