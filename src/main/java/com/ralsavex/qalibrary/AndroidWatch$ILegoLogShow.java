/*
 * Declares one callback that receives a trace event's page, action, label and string parameters.
 */
package com.ralsavex.qalibrary;

import java.util.Map;

public interface AndroidWatch$ILegoLogShow {
   void trace(String pageType, String actionType, String label, Map<String, String> params);
}
