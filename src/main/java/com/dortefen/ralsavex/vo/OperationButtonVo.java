/*
 * Exposes only the first of a list of operation button entries, or null when the list is null or
 * empty.
 */
package com.dortefen.ralsavex.vo;

import java.util.List;

public class OperationButtonVo {
    private List<GoodsOnSellingListLeftOptVo> operationButtonInfos;

    public GoodsOnSellingListLeftOptVo getOperationInfo() {
        return operationButtonInfos != null && operationButtonInfos.size() > 0 ? operationButtonInfos.get(0) : null;
    }
}
