/*
 * Lists how many new items each title bar id has. Each entry stores its count as a string and
 * converts it to an int only when getNewInfoNum is read.
 */
package com.ralsavex.module.community.business.home.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.List;

@Keep
public class CyFollowTabRedVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<NewInfoListBean> newInfoList;

    public List<NewInfoListBean> getNewInfoList() {
        return newInfoList;
    }

    public void setNewInfoList(List<NewInfoListBean> newInfoList) {
        this.newInfoList = newInfoList;
    }

    @Keep
    public static class NewInfoListBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String newInfoNum;

        private String titleBarId;

        /**
         * The getter type differs from the setter: setNewInfoNum("3") then getNewInfoNum() gives 3
         * through the shared parse utility, and what null or non-numeric text yields depends on
         * that parseInt. A patch may supply the value first.
         */
        public int getNewInfoNum() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,53946,new Class[0],int.class);
            if(result.isSupported){ return (Integer) result.result;}
            return UtilRegistry.getParseUtil().parseInt(newInfoNum);
        }

        public String getTitleBarId() {
            return titleBarId;
        }

        public void setNewInfoNum(String newInfoNum) {
            this.newInfoNum = newInfoNum;
        }

        public void setTitleBarId(String titleBarId) {
            this.titleBarId = titleBarId;
        }
    }
}
