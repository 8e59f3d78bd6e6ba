package com.dortefen.ralsavex.dao;

/**
 * Entity of a stored area (province, city, district, business area): its code, its parent's code, name,
 * pinyin, level type, and two spare columns.
 */
public class AreaInfo {

    private Long code;
    private Long parentCode;
    private String name;
    private String pinyin;
    private Integer type;
    private String reserve1;
    private String reserve2;

    public AreaInfo() {
    }

    public AreaInfo(Long code, Long parentCode, String name, String pinyin, Integer type, String reserve1, String reserve2) {
        this.code = code;
        this.parentCode = parentCode;
        this.name = name;
        this.pinyin = pinyin;
        this.type = type;
        this.reserve1 = reserve1;
        this.reserve2 = reserve2;
    }

    public Long getCode() {
        return code;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public Long getParentCode() {
        return parentCode;
    }

    public void setParentCode(Long parentCode) {
        this.parentCode = parentCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getReserve1() {
        return reserve1;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public String getReserve2() {
        return reserve2;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

}
