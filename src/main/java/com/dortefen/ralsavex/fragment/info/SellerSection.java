package com.dortefen.ralsavex.fragment.info;

import info.detail.bottom.SellerInfoHolder;

/**
 * The seller section of CamelInfoDetailFragment (SellerInfoHolder).
 */
public class SellerSection extends SellerInfoHolder {
}
