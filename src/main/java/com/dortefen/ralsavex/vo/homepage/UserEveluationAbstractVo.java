/*
 * Carries a user's evaluation summary: average score and count as strings, two CreditScore parts,
 * filter items, name and photo. Every accessor reads or writes its field directly except
 * getUserPhoto, which returns a resized URL instead of the stored one.
 */
package com.dortefen.ralsavex.vo.homepage;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import i.n0.d.a2.homepage.CreditScore;

import java.util.List;

public class UserEveluationAbstractVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept as text, not a number; nothing in this class parses it.
     */
    private String avgScore;
    private String eveluateCount;
    private List<FilterItemVo2> filterList;
    private CreditScore infoDescScore;
    private CreditScore userAttitudeScore;
    private String userName;
    private String userPhoto;

    public String getAvgScore() {
        return this.avgScore;
    }

    public String getEveluateCount() {
        return this.eveluateCount;
    }

    public List<FilterItemVo2> getFilterList() {
        return this.filterList;
    }

    public CreditScore getInfoDescScore() {
        return this.infoDescScore;
    }

    public CreditScore getUserAttitudeScore() {
        return this.userAttitudeScore;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * Unless a hot patch answers first, returns userPhoto passed through
     * UIImageUtils.getResizedImageUrl with size 100. After setUserPhoto(x), this getter therefore
     * does not hand back x itself, and no getter exposes the raw URL.
     */
    public String getUserPhoto() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33121,
                new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return UIImageUtils.getResizedImageUrl(this.userPhoto, 100);
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public void setEveluateCount(String eveluateCount) {
        this.eveluateCount = eveluateCount;
    }

    public void setFilterList(List<FilterItemVo2> filterList) {
        this.filterList = filterList;
    }

    public void setInfoDescScore(CreditScore infoDescScore) {
        this.infoDescScore = infoDescScore;
    }

    public void setUserAttitudeScore(CreditScore userAttitudeScore) {
        this.userAttitudeScore = userAttitudeScore;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Stores the raw URL; resizing happens only on read.
     */
    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
