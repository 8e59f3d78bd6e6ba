package com.ralsavex.address.vo;

/** The answer to deleting an address: state "0" means it was deleted. */
public class DeleteAddressResult {
    private String state;

    public String getState() {
        return state;
    }
}
