/*
 * Response envelope holding a label list plus an error message, a status and a response code.
 */
package app.data.model;

import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

public final class LabelListResponse {
    public List<LabInfo> respData;
    public String errMsg;
    public int status;
    public int respCode;
}
