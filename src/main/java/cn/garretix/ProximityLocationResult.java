package cn.garretix;

import garretix.types.NetConfig;

/**
 * Plain value type with public fields and no native handle; timestamp and validTime are doubles,
 * the rest floats.
 */
@NetConfig("CF548F19A")
public class ProximityLocationResult
{
    public boolean is2d;
    public double timestamp;
    public double validTime;
    public float x;
    public float y;
    public float z;
    public float accuracy;
}
