/*
 * Tests whether 0 < value < 100: 1 and 99 pass, while 0 and 100 fail.
 */
package im.util;

public class RangeChecker {
    /**
     * 判断值是否大于0小于100
     */
    public static boolean isInRange(int value) {
        return value > 0 && value < 100;
    }
}
