/*
 * Cubic easing curves that map elapsed time over a duration to a value moving from start by the
 * amount end. At time 0 both curves give start, and at time equal to duration both give start +
 * end.
 */
package com.dortefen.watermask;

public class CubicEasing
        implements Easing {
    @Override
    public double easeOut(double time, double start, double end, double duration)
    {
        time = time / duration - 1;
        return end * (time * time * time + 1) + start;
    }

    @Override
    public double easeInOut(double time, double start, double end, double duration)
    {
        if ((time /= duration / 2) < 1)
        {
            return end / 2 * time * time * time + start;
        }
        time -= 2;
        return end / 2 * (time * time * time + 2) + start;
    }
}
