package lib.module.live.room.core.im.chain;

/**
 * What the live room's IM login chain works on: the SDK app id, the room and the signed-in user.
 * Built once by LiveRoom and handed down the interceptors unchanged.
 */
public final class LiveRequest {

    public final int sdkAppId;
    public final String roomId;
    public final String userId;
    public final String userSig;

    private LiveRequest(Builder builder) {
        this.sdkAppId = builder.sdkAppId;
        this.roomId = builder.roomId;
        this.userId = builder.userId;
        this.userSig = builder.userSig;
    }

    public static class Builder {
        public int sdkAppId;
        public String roomId;
        public String userId;
        public String userSig;

        public LiveRequest build() {
            return new LiveRequest(this);
        }
    }
}
