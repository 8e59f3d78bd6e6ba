/*
 * Holds a credit score's level, its display color and the score itself, all as Strings with
 * getters only, so no numeric range is enforced.
 */
package i.n0.d.a2.homepage;

import com.meituan.robust.ChangeQuickRedirect;

public class CreditScore {
        public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 信用分等级
     */
    private String level;

    /**
     * 信用分等级颜色值
     */
    private String color;

    /**
     * 信用分分值
     */
    private String score;


    public String getColor() {
        return color;
    }

    public String getLevel() {
        return level;
    }

    public String getScore() {
        return score;
    }
}
