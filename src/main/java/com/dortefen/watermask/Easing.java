package com.dortefen.watermask;

/**
 * An easing curve: the value at {@code time} of a change that starts at {@code start}, adds
 * {@code end} over {@code duration}.
 */
public interface Easing {

    double easeOut(double time, double start, double end, double duration);

    double easeInOut(double time, double start, double end, double duration);
}
