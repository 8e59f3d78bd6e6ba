package com.ralsavex.base.abtest;

import java.util.List;

/**
 * One AB test key as the debug page shows it: the app's default value, the value the server
 * returned, the mock value chosen on the debug page, the candidate values and a description.
 * Keys are lowercase.
 */
public class ABTestItem {

    public String key;

    public String value;

    public String defaultValue;

    public String mockValue;

    public String desc;

    public List<String> candidate;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getMockValue() {
        return mockValue;
    }

    public void setMockValue(String mockValue) {
        this.mockValue = mockValue;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<String> getCandidate() {
        return candidate;
    }

    public void setCandidate(List<String> candidate) {
        this.candidate = candidate;
    }
}
