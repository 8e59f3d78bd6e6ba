package com.dortefen.ralsavex.vo;

/**
 * The publish permission answer under the names the publish entry reads: the same code and message
 * as MuyingPubMomentLimitVo (0 allowed, 1 baby info missing, -1 banned for good, -2 banned for now).
 */
public class AuthResult extends MuyingPubMomentLimitVo {

    public boolean isAuth() {
        return canPublishMoment();
    }

    public boolean isLockBaby() {
        return lackBabyInfo();
    }

    public boolean isBannedTemp() {
        return tempBanned();
    }

    public boolean isBannedForever() {
        return foreverBanned();
    }
}
