package com.dortefen.ralsavex.vo.order;

/**
 * An express company to ship with: its code and display name.
 */
public class ExpressCompanyVo {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
