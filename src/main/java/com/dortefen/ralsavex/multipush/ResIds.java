package com.dortefen.ralsavex.multipush;

import com.dortefen.ralsavex.R;

/**
 * The resource ids the push code reads.
 */
public final class ResIds {
    public static final int gcm_defaultSenderId = R.string.gcm_defaultSenderId;
}
