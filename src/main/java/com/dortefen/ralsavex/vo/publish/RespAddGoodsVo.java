/*
 * Mutable holder that pairs an integer response code with a GoodsVo, filled through setters and
 * rendered by toString.
 */
package com.dortefen.ralsavex.vo.publish;

import com.dortefen.ralsavex.hackdex.Hack;

public class RespAddGoodsVo {

    /**
     * Defaults to 0 when never set.
     */
    private int respCode;
    /**
     * Stays null until setGoodsVo is called, and toString then prints it as null.
     */
    private GoodsVo goodsVo;

    public RespAddGoodsVo() {
        Class<Hack> c = Hack.class;
    }

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public GoodsVo getGoodsVo() {
        return goodsVo;
    }

    public void setGoodsVo(GoodsVo goodsVo) {
        this.goodsVo = goodsVo;
    }

    @Override
    public String toString() {
        return "RespAddGoodsVo{" +
                "respCode=" + respCode +
                ", goodsVo=" + goodsVo +
                '}';
    }
}
