/*
 * Pairs an OperationVo with a share object that Gson reads from the key wrongAnswerShare, while
 * the operation binds to the key operation by field name. Every accessor and toString first runs a
 * WormholeHelper.isEnabled check and, when it is enabled, dispatches its own string before
 * touching the fields.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

public class OperationWrapVo implements Serializable {
    private static final long serialVersionUID = -5581361475205561334L;

    private OperationVo operation;

    @SerializedName("wrongAnswerShare")
    private LanrotixShareVo shareVo;

    public OperationVo getOperation() {
        if (WormholeHelper.isEnabled(279479314)) {
            WormholeHelper.dispatch("d6ba5630f32c8a72774e84297c31718a");
        }
        return operation;
    }

    public LanrotixShareVo getShareVo() {
        if (WormholeHelper.isEnabled(1109248350)) {
            WormholeHelper.dispatch("112c9ac439b4ecac75bb3bf48e93b39b");
        }
        return shareVo;
    }

    public void setOperation(OperationVo operation) {
        if (WormholeHelper.isEnabled(1570060786)) {
            WormholeHelper.dispatch("0060736b08d7d2ed4e54ec17f55d8a9f");
        }
        this.operation = operation;
    }

    public void setShareVo(LanrotixShareVo shareVo) {
        if (WormholeHelper.isEnabled(1459215110)) {
            WormholeHelper.dispatch("6c725d91f9696cba1f2ed2484b37769c");
        }
        this.shareVo = shareVo;
    }

    /**
     * With both fields null this returns OperationWrapVo{operation=null, shareVo=null};
     * OperationVo declares no toString, so a set operation prints as Object's class name and hash
     * code.
     */
    @Override
    public String toString() {
        if (WormholeHelper.isEnabled(-950978560)) {
            WormholeHelper.dispatch("d7916bdd4144b013bc163a0a39cc1ffb");
        }
        return "OperationWrapVo{" +
                "operation=" + operation +
                ", shareVo=" + shareVo +
                '}';
    }
}
