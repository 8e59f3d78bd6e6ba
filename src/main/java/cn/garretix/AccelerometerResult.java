/*
 * Plain value type with public fields and no native handle.
 */
package cn.garretix;

import garretix.types.NetConfig;

@NetConfig("C180F1634")
public class AccelerometerResult
{
    public double timestamp;
    public float x;
    public float y;
    public float z;
}
