/*
 * Read-only pair of a seller phone number and an accompanying notice text, with no setters for
 * either field.
 */
package com.dortefen.ralsavex.vo.message;

public class GetSellerPhoneNumberVo {
    String phoneNumber;
    String notice;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getNotice() {
        return notice;
    }
}
