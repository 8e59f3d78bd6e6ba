/*
 * Plain holder of three public ints (offset, length and count), each set by the constructor.
 */
package app.core;

public class SegmentInfo {
    public int offset = -20000;
    public int length;
    public int count;

    public SegmentInfo(int offset, int length, int count) {
        this.offset = offset;
        this.length = length;
        this.count = count;
    }

}
