package com.dortefen.ralsavex.vo.publish;

/**
 * One line of the recent trades shown under the publish price panel, e.g. a sold price and when.
 */
public class TradeRecordVo {
    private String record;

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    @Override
    public String toString() {
        return "TradeRecordVo{record='" + record + "'}";
    }
}
