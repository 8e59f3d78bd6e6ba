package com.dortefen.ralsavex.vo.goodsdetail;

/**
 * isSuccess is a String, so compare it as text, not as a number.
 */
public class ResultVo {
    public String isSuccess;//0:失败 1:成功
    public String successMsg;//成功提示信息

}
