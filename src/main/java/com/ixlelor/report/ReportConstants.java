/*
 * Report constants grouped into nested interfaces: data type 2 marks records, event type 2 marks
 * page events, and page types are the strings native and h5.
 */
package com.ixlelor.report;

public interface ReportConstants {
    public interface DataType {
        public static final int DATA_TYPE_RECORD = 2;
    }

    public interface EventType {
        public static final int EVENT_TYPE_PAGE = 2;
    }

    public interface PageType {
        public static final String PAGE_TYPE_NATIVE = "native";
        public static final String PAGE_TYPE_H5 = "h5";
    }

}
