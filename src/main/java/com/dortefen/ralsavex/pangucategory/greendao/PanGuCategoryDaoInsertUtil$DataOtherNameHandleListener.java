/*
 * Callback that receives a name together with the Gson JsonReader in use.
 */
package com.dortefen.ralsavex.pangucategory.greendao;

import com.google.gson.stream.JsonReader;

public interface PanGuCategoryDaoInsertUtil$DataOtherNameHandleListener {
    void dataOtherName(String name, JsonReader reader);
}
