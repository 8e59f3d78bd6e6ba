package io.trtc.tuikit.atomicxcore.api.device;

/**
 * Network quality of one user: packet loss up and down (percent) and delay (ms).
 */
public final class NetworkInfo {
    private final String userId;
    private final NetworkQuality quality;
    private final int upLoss;
    private final int downLoss;
    private final int delay;

    public NetworkInfo() {
        this("", NetworkQuality.UNKNOWN, 0, 0, 0);
    }

    public NetworkInfo(String userId, NetworkQuality quality, int upLoss, int downLoss, int delay) {
        this.userId = userId;
        this.quality = quality;
        this.upLoss = upLoss;
        this.downLoss = downLoss;
        this.delay = delay;
    }

    public String getUserId() {
        return userId;
    }

    public NetworkQuality getQuality() {
        return quality;
    }

    public int getUpLoss() {
        return upLoss;
    }

    public int getDownLoss() {
        return downLoss;
    }

    public int getDelay() {
        return delay;
    }

    @Override
    public String toString() {
        return "NetworkInfo(userId=" + userId + ", quality=" + quality + ", upLoss=" + upLoss
                + ", downLoss=" + downLoss + ", delay=" + delay + ")";
    }
}
