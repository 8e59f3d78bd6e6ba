/*
 * Carries the string parameters of one payment request: app and bargainor ids, nonce,
 * public-account name and hint, signature and signature type, timestamp and token id. Each getter
 * returns and each setter stores its field unchanged, with no parsing, defaulting or validation,
 * so a null or empty value reaches the caller as is. The timestamp is kept as text, not as a
 * number.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

public class QQPayVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String appId;

    private String bargainorId;

    private String nonce;

    private String pubAcc;

    private String pubAccHint;

    /**
     * sig and sigType are separate strings, and no code here checks that they belong together.
     */
    private String sig;

    private String sigType;

    private String timeStamp;

    private String tokenId;



    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getBargainorId() {
        return bargainorId;
    }

    public void setBargainorId(String bargainorId) {
        this.bargainorId = bargainorId;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getPubAcc() {
        return pubAcc;
    }

    public void setPubAcc(String pubAcc) {
        this.pubAcc = pubAcc;
    }

    public String getPubAccHint() {
        return pubAccHint;
    }

    public void setPubAccHint(String pubAccHint) {
        this.pubAccHint = pubAccHint;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getSigType() {
        return sigType;
    }

    public void setSigType(String sigType) {
        this.sigType = sigType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }


   }
