/*
 * Report record whose private fields, with no constructor or accessors, are set and read only
 * through reflection such as Gson. The field names are used as the JSON keys. The class is
 * annotated for use on worker threads.
 */
package app.tracking;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.annotation.KeepFields;

@WorkerThread @KeepFields public class ReportParams {

    /**
     * Report type codes that may be used as typ values; typ is 0 until set.
     */
    public static final int TYPE_BUSINESS = 4;
    public static final int TYPE_CLICK = 5;
    public static final int TYPE_DISPLAY = 6;
    public static final int TYPE_PAGE = 7;

    public static final int TYPE_EXIT = 701;

    /**
     * 支付参数
     */
    private String payParam;

    @Nullable
    private String bid;

    @Nullable
    private String paid;

    @Nullable
    private String ctp;

    private String ctm;

    @Nullable
    private String param_json;

    private String dvc;

    private String sty;

    private int typ;

    private String ptm;

    private String ex1;

    /**
     * user sign
     */
    private String sessionKey;

    private String apv;

    private String appId;

    private String osp;

    private String ptKey;

    private String pin;

    private String apn;

    /**
     * App source
     */
    private String appSource;

    private String osv;

    private String jvr;

    private String bsi;

}
