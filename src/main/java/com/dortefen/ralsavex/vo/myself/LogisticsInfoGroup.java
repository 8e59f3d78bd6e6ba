/*
 * Holds a list of LogisticsInfo entries, exposed through a single getter with no setter.
 */
package com.dortefen.ralsavex.vo.myself;

import java.util.List;

public class LogisticsInfoGroup {

    private List<LogisticsInfo> logisticsInfo;

    public List<LogisticsInfo> getLogisticsInfo() {
        return logisticsInfo;
    }

}
