package com.dortefen.ralsavex.vo;

/**
 * A service promised on a listing (search result / user goods item), filled from the server's
 * json. No caller reads its fields yet.
 */
public class ServiceVo {
}
