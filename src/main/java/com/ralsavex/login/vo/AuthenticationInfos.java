/*
 * Carries an authentication result as a tree of Parcelable objects so it can travel through an
 * Android Parcel. The outer object holds an AccountInfo and a LoginInfos. LoginInfos holds an
 * AuthenticationChannel and a ticket string, and AuthenticationChannel holds an mkvToken string
 * and a list of AuthTab entries. Each writeToParcel writes its fields in a fixed order, and the
 * matching Parcel constructor reads them back in that same order; nesting goes through the child's
 * writeParcelable or typed-list calls. Every method with logic first asks Robust's PatchProxy
 * whether a redirect should handle the call.
 */
package com.ralsavex.login.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

@Keep
public class AuthenticationInfos implements Parcelable {

    /**
     * Android finds this creator through the public static field, which must be named CREATOR.
     * createFromParcel delegates to the Parcel constructor unless the redirect answers first.
     */
    public static final Creator<AuthenticationInfos> CREATOR = new Creator<AuthenticationInfos>() {
        // Each anonymous creator has its own changeQuickRedirect, separate from the one on the
        // enclosing class, so redirects are set per creator.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public AuthenticationInfos createFromParcel(Parcel source) {
            // This is the path Parcel.readParcelable takes after it resolves the class with the
            // class loader the parent passed in.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 50800, new Class[]{Parcel.class}, AuthenticationInfos.class);
            if (proxyResult.isSupported) {
                return (AuthenticationInfos) proxyResult.result;
            }
            return new AuthenticationInfos(source);
        }

        @Override
        public AuthenticationInfos[] newArray(int size) {
            // newArray only allocates: the returned array holds size null slots for the caller to
            // fill.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 50801, new Class[]{Integer.TYPE}, Object[].class);
            if (proxyResult.isSupported) {
                return (AuthenticationInfos[]) proxyResult.result;
            }
            return new AuthenticationInfos[size];
        }
    };
    public static ChangeQuickRedirect changeQuickRedirect;
    private AccountInfo accountInfo;
    private LoginInfos loginInfos;

    /**
     * Reads accountInfo then loginInfos, the same order writeToParcel uses; swapping either side
     * would feed AccountInfo's data to the LoginInfos reader. Each child's own class loader is
     * passed so readParcelable can resolve the written class name, and a null written by
     * writeParcelable comes back as null.
     */
    public AuthenticationInfos(Parcel in) {
        accountInfo = in.readParcelable(AccountInfo.class.getClassLoader());
        loginInfos = in.readParcelable(LoginInfos.class.getClassLoader());
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public LoginInfos getLoginInfos() {
        return loginInfos;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public void setLoginInfos(LoginInfos loginInfos) {
        this.loginInfos = loginInfos;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only content flag Parcelable
     * defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When the redirect reports isSupported the method returns without writing anything here,
        // so the redirect has to write the layout the Parcel constructor reads.
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 50799, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeParcelable(accountInfo, flags);
        dest.writeParcelable(loginInfos, flags);
    }

    /**
     * LoginInfos pairs the AuthenticationChannel with provisionalTicket and sits in the outer
     * object's loginInfos field.
     */
    @Keep
    public static class LoginInfos implements Parcelable {
        public static final Creator<LoginInfos> CREATOR = new Creator<LoginInfos>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public LoginInfos createFromParcel(Parcel source) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 50816, new Class[]{Parcel.class}, LoginInfos.class);
                if (proxyResult.isSupported) {
                    return (LoginInfos) proxyResult.result;
                }
                return new LoginInfos(source);
            }

            @Override
            public LoginInfos[] newArray(int size) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 50817, new Class[]{Integer.TYPE}, Object[].class);
                if (proxyResult.isSupported) {
                    return (LoginInfos[]) proxyResult.result;
                }
                return new LoginInfos[size];
            }
        };
        public static ChangeQuickRedirect changeQuickRedirect;

        private AuthenticationChannel authenticationChannel;
        private String provisionalTicket;

        /**
         * Reads the nested channel first and the ticket string second, mirroring writeToParcel
         * below.
         */
        public LoginInfos(Parcel in) {
            authenticationChannel = in.readParcelable(AuthenticationChannel.class.getClassLoader());
            provisionalTicket = in.readString();
        }

        public AuthenticationChannel getAuthenticationChannel() {
            return authenticationChannel;
        }

        public String getProvisionalTicket() {
            return provisionalTicket;
        }

        public void setAuthenticationChannel(AuthenticationChannel authenticationChannel) {
            this.authenticationChannel = authenticationChannel;
        }

        public void setProvisionalTicket(String provisionalTicket) {
            this.provisionalTicket = provisionalTicket;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 50815, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The channel is written with its class name through writeParcelable, while the ticket
            // is a plain string; the constructor above depends on this order.
            dest.writeParcelable(authenticationChannel, flags);
            dest.writeString(provisionalTicket);
        }
    }

    /**
     * AuthenticationChannel holds mkvToken and the list of AuthTab entries.
     */
    @Keep
    public static class AuthenticationChannel implements Parcelable {
        public static final Creator<AuthenticationChannel> CREATOR = new Creator<AuthenticationChannel>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public AuthenticationChannel createFromParcel(Parcel source) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 50812, new Class[]{Parcel.class}, AuthenticationChannel.class);
                if (proxyResult.isSupported) {
                    return (AuthenticationChannel) proxyResult.result;
                }
                return new AuthenticationChannel(source);
            }

            @Override
            public AuthenticationChannel[] newArray(int size) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 50813, new Class[]{Integer.TYPE}, Object[].class);
                if (proxyResult.isSupported) {
                    return (AuthenticationChannel[]) proxyResult.result;
                }
                return new AuthenticationChannel[size];
            }
        };
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * authTab can be null after reading, because writeTypedList records a null list and
         * createTypedArrayList returns null for it; an empty list is read back as an empty list.
         */
        private List<AuthTab> authTab;
        private String mkvToken;

        /**
         * Here the string is read before the list, although the fields are declared the other way
         * round. The order that counts is the one writeToParcel uses: mkvToken, then authTab.
         */
        public AuthenticationChannel(Parcel in) {
            mkvToken = in.readString();
            // createTypedArrayList calls AuthTab.CREATOR for each entry, so AuthTab's own read
            // order decides how each element is decoded.
            authTab = in.createTypedArrayList(AuthTab.CREATOR);
        }

        public List<AuthTab> getAuthTab() {
            return authTab;
        }

        public String getMkvToken() {
            return mkvToken;
        }

        public void setAuthTab(List<AuthTab> authTab) {
            this.authTab = authTab;
        }

        public void setMkvToken(String mkvToken) {
            this.mkvToken = mkvToken;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 50811, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            dest.writeString(mkvToken);
            // writeTypedList writes the element count and then each AuthTab's fields without class
            // names, which is why the reader has to be given AuthTab.CREATOR directly.
            dest.writeTypedList(authTab);
        }
    }

    /**
     * AuthTab is one entry of three strings: code, msg and title.
     */
    @Keep
    public static class AuthTab implements Parcelable {
        /**
         * These codes are strings, so comparing them with getCode() needs equals rather than ==.
         */
        public static final String WX_CODE = "201";
        public static final String FACE_CODE = "202";
        public static final String CN_CODE = "204";

        public static final Creator<AuthTab> CREATOR = new Creator<AuthTab>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public AuthTab createFromParcel(Parcel source) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 50808, new Class[]{Parcel.class}, AuthTab.class);
                if (proxyResult.isSupported) {
                    return (AuthTab) proxyResult.result;
                }
                return new AuthTab(source);
            }

            @Override
            public AuthTab[] newArray(int size) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 50809, new Class[]{Integer.TYPE}, Object[].class);
                if (proxyResult.isSupported) {
                    return (AuthTab[]) proxyResult.result;
                }
                return new AuthTab[size];
            }
        };
        public static ChangeQuickRedirect changeQuickRedirect;

        private String code;
        private String msg;
        private String title;

        /**
         * Reads code, msg and title in the order writeToParcel writes them. A new field has to be
         * added at the same position on both sides.
         */
        public AuthTab(Parcel in) {
            code = in.readString();
            msg = in.readString();
            title = in.readString();
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getTitle() {
            return title;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 50807, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            dest.writeString(code);
            dest.writeString(msg);
            dest.writeString(title);
        }
    }

    /**
     * AccountInfo stores profile and latest-login details, all as strings; coordinates and times
     * are kept as text and not parsed here.
     */
    @Keep
    public static class AccountInfo implements Parcelable {
        public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public AccountInfo createFromParcel(Parcel source) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 50804, new Class[]{Parcel.class}, AccountInfo.class);
                if (proxyResult.isSupported) {
                    return (AccountInfo) proxyResult.result;
                }
                return new AccountInfo(source);
            }

            @Override
            public AccountInfo[] newArray(int size) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 50805, new Class[]{Integer.TYPE}, Object[].class);
                if (proxyResult.isSupported) {
                    return (AccountInfo[]) proxyResult.result;
                }
                return new AccountInfo[size];
            }
        };
        public static ChangeQuickRedirect changeQuickRedirect;

        private String headImg;
        private String nickname;
        private String registerTime;
        private String latestLocation;
        private String latestLongitude;
        private String latestLatitude;
        private String latestLoginTime;
        private String latestLoginTerminal;
        private String configMsg;

        /**
         * Nine strings are read in declaration order. Each readString has to line up with the
         * writeString at the same position in writeToParcel, since the Parcel carries no field
         * names.
         */
        public AccountInfo(Parcel in) {
            headImg = in.readString();
            nickname = in.readString();
            registerTime = in.readString();
            latestLocation = in.readString();
            latestLongitude = in.readString();
            latestLatitude = in.readString();
            latestLoginTime = in.readString();
            latestLoginTerminal = in.readString();
            configMsg = in.readString();
        }

        public String getConfigMsg() {
            return configMsg;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getLatestLatitude() {
            return latestLatitude;
        }

        public String getLatestLocation() {
            return latestLocation;
        }

        public String getLatestLoginTerminal() {
            return latestLoginTerminal;
        }

        public String getLatestLoginTime() {
            return latestLoginTime;
        }

        public String getLatestLongitude() {
            return latestLongitude;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public void setConfigMsg(String configMsg) {
            this.configMsg = configMsg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setLatestLatitude(String latestLatitude) {
            this.latestLatitude = latestLatitude;
        }

        public void setLatestLocation(String latestLocation) {
            this.latestLocation = latestLocation;
        }

        public void setLatestLoginTerminal(String latestLoginTerminal) {
            this.latestLoginTerminal = latestLoginTerminal;
        }

        public void setLatestLoginTime(String latestLoginTime) {
            this.latestLoginTime = latestLoginTime;
        }

        public void setLatestLongitude(String latestLongitude) {
            this.latestLongitude = latestLongitude;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // As in the other classes, a redirect that reports isSupported replaces all nine
            // writes.
            if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 50803, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The order here is headImg, nickname, registerTime, latestLocation, latestLongitude,
            // latestLatitude, latestLoginTime, latestLoginTerminal, configMsg. Longitude comes
            // before latitude on both sides, so reordering only one side would swap the two
            // values.
            dest.writeString(headImg);
            dest.writeString(nickname);
            dest.writeString(registerTime);
            dest.writeString(latestLocation);
            dest.writeString(latestLongitude);
            dest.writeString(latestLatitude);
            dest.writeString(latestLoginTime);
            dest.writeString(latestLoginTerminal);
            dest.writeString(configMsg);
        }
    }
}
