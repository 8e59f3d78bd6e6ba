package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

/**
 * 用户基础信息
 */
public interface IUserBaseVo {
    
    /**
     * 获取用户名
     */
    String getUserName();
    
    /**
     * 设置用户名
     */
    void setUserName(String userName);
    
    /**
     * 获取用户身份
     */
    int getUserIdentity();
    
    /**
     * 设置用户身份
     */
    void setUserIdentity(int userIdentity);
    
    /**
     * 获取用户头像
     */
    String getUserIconUrl();
    
    /**
     * 设置用户头像
     */
    void setUserIconUrl(String userIconUrl);
    
    /**
     * 获取用户Id
     */
    long getUserId();
    
    /**
     * 设置用户Id
     */
    void setUserId(long userId);
    
    /**
     * 获取用户标签
     */
    List<LabInfo> getUserLabels();
    
}
