/*
 * Keys for parameter id, value name and value id, plus a "|" separator.
 */
package com.ralsavex.publish.constant;

public interface BasicParamConstant {
    String PARAM_ID = "paramId";
    String VALUE_NAME = "valueName";
    String VALUE_ID = "valueId";
    String VID_SEPARATOR = "|";
}
