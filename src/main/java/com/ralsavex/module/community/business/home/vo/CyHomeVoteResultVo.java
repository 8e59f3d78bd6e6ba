package com.ralsavex.module.community.business.home.vo;


/**
 * 投票提交结果（调用方只关心成功与否）
 */
public class CyHomeVoteResultVo {
}
