package app.core.live.room.util.share;

import com.ralsavex.module.live.liveroom.vo.LiveShareInfo;

/**
 * What the live room's share poster shows: the share data, the anchor's photo, name and area, the
 * cover, the viewer count, the room name and the QR code.
 */
public class SharePosterInfo {

    public LiveShareInfo shareInfo;
    public String photo;
    public String nickName;
    public String userArea;
    public String coverUrl;
    public int userCount;
    public String roomName;
    public String qrCode;

    @Override
    public String toString() {
        return "SharePosterInfo{nickName=" + nickName + ", roomName=" + roomName + ", userCount=" + userCount
                + ", coverUrl=" + coverUrl + ", qrCode=" + qrCode + "}";
    }
}
