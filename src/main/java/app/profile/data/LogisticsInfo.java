/*
 * Carries a shipment's current status for display: a status title and description, the link to
 * follow, an image, and the time of the last update with its heading text. All six fields are
 * Strings with getters only, so times arrive as text rather than as date values.
 */
package app.profile.data;

import com.meituan.robust.ChangeQuickRedirect;

public class LogisticsInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * Image reference kept as a String; the class neither loads nor checks it.
             */
            private String infoPic;

            /**
             * 物流状态标题
             */
            private String logisticsStatus;

            /**
             * 物流状态描述文案
             */
            private String logisticsStatusDetail;

            /**
             * 物流跳转链接
             */
            private String targetURL;

            /**
             * 物流更新时间
             */
            private String updateTime;

            /**
             * 物流最后更新描述
             */
            private String updateTimeTitle;


            public String getInfoPic() {
                return infoPic;
            }

            public String getLogisticsStatus() {
                return logisticsStatus;
            }

            public String getLogisticsStatusDetail() {
                return logisticsStatusDetail;
            }

            public String getTargetURL() {
                return targetURL;
            }

            /**
             * Returned as stored; nothing here parses or compares the time.
             */
            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateTimeTitle() {
                return updateTimeTitle;
            }


}
