package com.dortefen.ralsavex.vo.home;

/**
 * A gender chosen on the new-user launch guide: its server code and display name.
 */
public class GuideGenderItem {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
