package com.ralsavex.module.privacy.information;

/**
 * One picked contact, as the contact bridge returns it to the page (Gson writes "name" and "phone")
 * and as the privacy formatters mask it. Both fields may be null.
 */
public class ContactsInfo {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
