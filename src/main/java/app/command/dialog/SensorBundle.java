/*
 * Holds one x-axis acceleration sample and its timestamp in mutable public fields. toString builds
 * the text from a "SensorBundle{mXAcc=" prefix, the acceleration, ", mTimestamp=", the timestamp
 * and a closing brace.
 */
package app.command.dialog;

import app.util.text.StringUtils2;

/**
 * SensorBundle
 */
public final class SensorBundle {
    /**
     * x轴的加速度值
     */
    public float mXAcc;

    /**
     * 时间戳
     */
    public long mTimestamp;

    public SensorBundle(float XAcc, long timestamp) {
        mXAcc = XAcc;
        mTimestamp = timestamp;
    }

    @Override
    public final String toString() {
        return StringUtils2.appendLongAndChar(StringUtils2.newBuilderWithString("SensorBundle{mXAcc=").append(mXAcc).append(", mTimestamp=")
                , mTimestamp, '}');
    }
}
