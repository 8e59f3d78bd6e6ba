/*
 * Wraps a response code and a category list. The list is stored in respData but read and written
 * through the PublishCategoryVos accessor names.
 */
package com.dortefen.ralsavex.vo.publish;

import java.util.List;

/**
 * Describe:包含状态码与分类数据
 */

public class RespCategoryVo {
    /**
     * Reads 0 until set; toString prints both fields under their field names.
     */
    private int respCode;
    private List<CategoryVo> respData;

    public List<CategoryVo> getPublishCategoryVos() {
        return respData;
    }

    public int getRespCode() {
        return respCode;
    }

    public void setPublishCategoryVos(List<CategoryVo> publishCategoryVos) {
        this.respData = publishCategoryVos;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    @Override
    public String toString() {
        return "RespCategoryVo{" +
                "respCode=" + respCode +
                ", respData=" + respData +
                '}';
    }
}
