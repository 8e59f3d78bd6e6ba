/*
 * Holds the data for a verifier page: the owner's id, avatar, nickname and labels, a banner, a
 * verifier count, the verifier entries and whether to show the verify button. Pages of entries are
 * merged through apendVerifiers, and getVerifiersInfoSize reports how many entries are currently
 * held, which is tracked apart from the separately stored verifierNum.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

/**
 * 校验员信息Vo类
 */
public class FriendVerifiersVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    //头像和标签
    /**
     * 用户ID
     */
    private long userId;
    /**
     * 用户头像
     */
    private String userPhoto;
    /**
     * 用户昵称
     */
    private String nickName;
    /**
     * 用户标签
     */
    private List<LabInfo> userLabels;
    /**
     * 用户标签位置
     */
    private LabelModelVo labelPosition;

    //Banner
    /**
     * Banner数据
     */
    private String banner;

    //校验信息
    /**
     * 校验数量
     */
    private int verifierNum;
    /**
     * 校验信息
     */
    private List<FriendVerifiersInfo> verifiers;

    /**
     * 是否展示验证按钮
     */
    private boolean showVerifyButton;

    /**
     * Appends a page of entries; a list that ListUtils reports as empty is ignored.
     */
    public void apendVerifiers(List<FriendVerifiersInfo> verifiers) {
        if (PatchProxy.proxy(new Object[]{verifiers}, this, changeQuickRedirect, false, 32620, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        if (!ListUtils.isEmpty(verifiers)) {
            // The first non-empty list is adopted by reference rather than copied, so later
            // appends also grow the caller's list, and addAll throws UnsupportedOperationException
            // if that list cannot be modified.
            if (this.verifiers == null) {
                this.verifiers = verifiers;
            } else {
                this.verifiers.addAll(verifiers);
            }
        }
    }

    public String getBanner() {
        return banner;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public String getNickName() {
        return nickName;
    }

    public long getUserId() {
        return userId;
    }

    public List<LabInfo> getUserLabels() {
        return userLabels;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public int getVerifierNum() {
        return verifierNum;
    }

    public List<FriendVerifiersInfo> getVerifiers() {
        return verifiers;
    }

    public int getVerifiersInfoSize() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32621, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported)
            return (int) proxyResult.result;
        // A missing list counts as zero entries, so callers need not null-check; e.g. after one
        // append of 5 entries and another of 3, this returns 8.
        if (null == verifiers)
            return 0;
        return verifiers.size();
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setShowVerifyButton(boolean showVerifyButton) {
        this.showVerifyButton = showVerifyButton;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserLabels(List<LabInfo> userLabels) {
        this.userLabels = userLabels;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setVerifierNum(int verifierNum) {
        this.verifierNum = verifierNum;
    }

    /**
     * Replaces the list outright, discarding entries gathered by apendVerifiers.
     */
    public void setVerifiers(List<FriendVerifiersInfo> verifiers) {
        this.verifiers = verifiers;
    }

    public boolean showVerifyButton() {
        return showVerifyButton;
    }
}
