package com.ralsavex.login.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Result of a captcha (verification code) login. On a plain login the server returns userInfo;
 * alertCode names a risk the client must handle (binding WeChat, identity verification), with
 * provisionalInfos holding the temporary account, authenticationInfos the identity verification
 * details and registerInfos the ticket for registering a new account instead.
 * Fields are written and read in the same order.
 */
@Keep
public class VerifyCaptchaLoginResultVo implements Parcelable {

    public static final Creator<VerifyCaptchaLoginResultVo> CREATOR = new Creator<VerifyCaptchaLoginResultVo>() {
        @Override
        public VerifyCaptchaLoginResultVo createFromParcel(Parcel source) {
            return new VerifyCaptchaLoginResultVo(source);
        }

        @Override
        public VerifyCaptchaLoginResultVo[] newArray(int size) {
            return new VerifyCaptchaLoginResultVo[size];
        }
    };

    private UserInfoBean userInfo;
    private String alertCode;
    private ProvisionalInfos provisionalInfos;
    private AuthenticationInfos authenticationInfos;
    private RegisterInfos registerInfos;

    public VerifyCaptchaLoginResultVo() {
    }

    protected VerifyCaptchaLoginResultVo(Parcel in) {
        userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        alertCode = in.readString();
        provisionalInfos = in.readParcelable(ProvisionalInfos.class.getClassLoader());
        authenticationInfos = in.readParcelable(AuthenticationInfos.class.getClassLoader());
        registerInfos = in.readParcelable(RegisterInfos.class.getClassLoader());
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getAlertCode() {
        return alertCode;
    }

    public void setAlertCode(String alertCode) {
        this.alertCode = alertCode;
    }

    public ProvisionalInfos getProvisionalInfos() {
        return provisionalInfos;
    }

    public void setProvisionalInfos(ProvisionalInfos provisionalInfos) {
        this.provisionalInfos = provisionalInfos;
    }

    public AuthenticationInfos getAuthenticationInfos() {
        return authenticationInfos;
    }

    public void setAuthenticationInfos(AuthenticationInfos authenticationInfos) {
        this.authenticationInfos = authenticationInfos;
    }

    public RegisterInfos getRegisterInfos() {
        return registerInfos;
    }

    public void setRegisterInfos(RegisterInfos registerInfos) {
        this.registerInfos = registerInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(userInfo, flags);
        dest.writeString(alertCode);
        dest.writeParcelable(provisionalInfos, flags);
        dest.writeParcelable(authenticationInfos, flags);
        dest.writeParcelable(registerInfos, flags);
    }

    /**
     * The logged-in account. isRegister is "1" when this login registered a new account.
     */
    @Keep
    public static class UserInfoBean implements Parcelable {

        public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
            @Override
            public UserInfoBean createFromParcel(Parcel source) {
                return new UserInfoBean(source);
            }

            @Override
            public UserInfoBean[] newArray(int size) {
                return new UserInfoBean[size];
            }
        };

        private String uid;
        private String ppu;
        private String mobile;
        private String nickName;
        private String headImg;
        private String gender;
        private String isRegister;

        public UserInfoBean() {
        }

        public UserInfoBean(String uid, String ppu) {
            this.uid = uid;
            this.ppu = ppu;
        }

        protected UserInfoBean(Parcel in) {
            uid = in.readString();
            ppu = in.readString();
            mobile = in.readString();
            nickName = in.readString();
            headImg = in.readString();
            gender = in.readString();
            isRegister = in.readString();
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPpu() {
            return ppu;
        }

        public void setPpu(String ppu) {
            this.ppu = ppu;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getIsRegister() {
            return isRegister;
        }

        public void setIsRegister(String isRegister) {
            this.isRegister = isRegister;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uid);
            dest.writeString(ppu);
            dest.writeString(mobile);
            dest.writeString(nickName);
            dest.writeString(headImg);
            dest.writeString(gender);
            dest.writeString(isRegister);
        }

        @Override
        public String toString() {
            // ppu is a session credential and stays out of logs.
            return "UserInfoBean{uid='" + uid + "', nickName='" + nickName + "', isRegister='" + isRegister + "'}";
        }
    }

    /**
     * A temporary account issued while a risk (such as binding WeChat) is still open.
     */
    @Keep
    public static class ProvisionalInfos implements Parcelable {

        public static final Creator<ProvisionalInfos> CREATOR = new Creator<ProvisionalInfos>() {
            @Override
            public ProvisionalInfos createFromParcel(Parcel source) {
                return new ProvisionalInfos(source);
            }

            @Override
            public ProvisionalInfos[] newArray(int size) {
                return new ProvisionalInfos[size];
            }
        };

        private String uid;
        private String ppu;

        public ProvisionalInfos() {
        }

        protected ProvisionalInfos(Parcel in) {
            uid = in.readString();
            ppu = in.readString();
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPpu() {
            return ppu;
        }

        public void setPpu(String ppu) {
            this.ppu = ppu;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uid);
            dest.writeString(ppu);
        }
    }

    /**
     * The ticket with which the identity verification page registers a new account instead.
     */
    @Keep
    public static class RegisterInfos implements Parcelable {

        public static final Creator<RegisterInfos> CREATOR = new Creator<RegisterInfos>() {
            @Override
            public RegisterInfos createFromParcel(Parcel source) {
                return new RegisterInfos(source);
            }

            @Override
            public RegisterInfos[] newArray(int size) {
                return new RegisterInfos[size];
            }
        };

        private String registerProvisionalTicket;

        public RegisterInfos() {
        }

        protected RegisterInfos(Parcel in) {
            registerProvisionalTicket = in.readString();
        }

        public String getRegisterProvisionalTicket() {
            return registerProvisionalTicket;
        }

        public void setRegisterProvisionalTicket(String registerProvisionalTicket) {
            this.registerProvisionalTicket = registerProvisionalTicket;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(registerProvisionalTicket);
        }
    }
}
