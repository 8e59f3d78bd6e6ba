/*
 * Describes the report request: its URL is ApiConfig.holder with "reportgeneral" appended, and its
 * response body is ignored.
 */
package app.command.dialog;

import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

/**
 * ReportGeneralRequest
 */
public class ReportGeneralRequest extends RequestDefiner {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ApiConfig.holder, "reportgeneral");
    }

    @Override
    public boolean ignoreRespData() {
        return true;
    }
}
