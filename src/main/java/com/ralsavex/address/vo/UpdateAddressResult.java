package com.ralsavex.address.vo;

/** The answer to changing an address; its body carries no fields the app reads. */
public class UpdateAddressResult {
}
