/*
 * Holds an identification message and an icon string. The fields are package-private, so code in
 * this package can read them without the getters.
 */
package com.dortefen.ralsavex.vo;

public class IdentificationInfoVo {
    String identificationMsg;
    String identificationIcon;

    public String getIdentificationIcon() {
        return identificationIcon;
    }

    public String getIdentificationMsg() {
        return identificationMsg;
    }

    public void setIdentificationIcon(String identificationIcon) {
        this.identificationIcon = identificationIcon;
    }

    public void setIdentificationMsg(String identificationMsg) {
        this.identificationMsg = identificationMsg;
    }
}
