package com.dortefen.ralsavex.vo.setting;

public class YummyMummyVo {

    /**
     * status : -1--> 未申请 0-->审核中 1-->审核通过 2-->审核驳回
     */
    public String status;
}
