package com.dortefen.ralsavex.brand;

/**
 * ROM品牌：识别出的系统 ROM 及设备信息（品牌、型号、厂商、系统版本）。
 * Each constant is a shared instance: RomBrandUtil / RomBrandDetector fill its fields in place
 * when the ROM is recognised.
 */
public enum RomBrand {
    MIUI,
    EMUI,
    MEIZU,
    OPPO,
    VIVO,
    SMARTISAN,
    SAMSUNG,
    VIBE,
    NUBIA,
    HTC,
    TCL,
    AMIGO,
    DIDO,
    UNKNOWN;

    private String brand;
    private String model;
    private String manufacturer;
    private String os;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

}
