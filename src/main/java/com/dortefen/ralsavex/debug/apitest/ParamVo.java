package com.dortefen.ralsavex.debug.apitest;

/**
 * One editable request parameter of the API test page: the name/value pair that ParamItemAdapter
 * shows and TestAPIFragment sends.
 */
public class ParamVo extends NameValuePair {

    public ParamVo() {
    }

    public ParamVo(String name, String value) {
        setName(name);
        setValue(value);
    }
}
