package io.trtc.tuikit.atomicxcore.api.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Profile of an IM user. Fields left null are unknown (or, for setSelfInfo, left unchanged).
 */
public class UserProfile implements Parcelable {
    private String userID;
    private String nickname;
    private String avatarURL;
    private String selfSignature;
    private Gender gender;
    private Integer role;
    private Integer level;
    private Long birthday;
    private AllowType allowType;
    private Map<String, byte[]> customInfo;

    public UserProfile() {
        this("");
    }

    public UserProfile(String userID) {
        this(userID, null, null);
    }

    public UserProfile(String userID, String nickname, String avatarURL) {
        this(userID, nickname, avatarURL, null, null, null, null, null, null, null);
    }

    public UserProfile(String userID, String nickname, String avatarURL, String selfSignature, Gender gender,
            Integer role, Integer level, Long birthday, AllowType allowType, Map<String, byte[]> customInfo) {
        this.userID = userID;
        this.nickname = nickname;
        this.avatarURL = avatarURL;
        this.selfSignature = selfSignature;
        this.gender = gender;
        this.role = role;
        this.level = level;
        this.birthday = birthday;
        this.allowType = allowType;
        this.customInfo = customInfo;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarURL() {
        return avatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public AllowType getAllowType() {
        return allowType;
    }

    public void setAllowType(AllowType allowType) {
        this.allowType = allowType;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(Map<String, byte[]> customInfo) {
        this.customInfo = customInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(userID);
        parcel.writeString(nickname);
        parcel.writeString(avatarURL);
        parcel.writeString(selfSignature);
        parcel.writeInt(gender == null ? -1 : gender.getValue());
        parcel.writeValue(role);
        parcel.writeValue(level);
        parcel.writeValue(birthday);
        parcel.writeInt(allowType == null ? -1 : allowType.getValue());
        if (customInfo == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(customInfo.size());
            for (Map.Entry<String, byte[]> entry : customInfo.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeByteArray(entry.getValue());
            }
        }
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel parcel) {
            UserProfile profile = new UserProfile(parcel.readString());
            profile.nickname = parcel.readString();
            profile.avatarURL = parcel.readString();
            profile.selfSignature = parcel.readString();
            int genderValue = parcel.readInt();
            profile.gender = genderValue < 0 ? null : Gender.fromInt(genderValue);
            profile.role = (Integer) parcel.readValue(Integer.class.getClassLoader());
            profile.level = (Integer) parcel.readValue(Integer.class.getClassLoader());
            profile.birthday = (Long) parcel.readValue(Long.class.getClassLoader());
            int allowValue = parcel.readInt();
            profile.allowType = allowValue < 0 ? null : AllowType.fromInt(allowValue);
            int size = parcel.readInt();
            if (size >= 0) {
                Map<String, byte[]> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(parcel.readString(), parcel.createByteArray());
                }
                profile.customInfo = map;
            }
            return profile;
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    @Override
    public String toString() {
        return "UserProfile(userID=" + userID + ", nickname=" + nickname + ", avatarURL=" + avatarURL + ")";
    }
}
