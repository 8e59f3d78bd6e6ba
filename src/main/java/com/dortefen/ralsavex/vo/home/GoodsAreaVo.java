/*
 * Holds one goods picture field; toString renders it as GoodsAreaVo{infoPic='...'}.
 */
package com.dortefen.ralsavex.vo.home;

public class GoodsAreaVo {
    public String infoPic;

    @Override
    public String toString() {
        return "GoodsAreaVo{" +
                "infoPic='" + infoPic + '\'' +
                '}';
    }
}
