package com.dortefen.ralsavex.dao;

import com.dortefen.ralsavex.hackdex.Hack;

import de.greenrobot.dao.Property;

/**
 * 
 * Properties of entity CateService.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 * */
public class CateServiceDao$Properties {
    /**
     * Ordinals 0 to 2 follow the createTable column order and the readEntity cursor offsets. The
     * last argument is the SQL column name used by QueryBuilder.
     */
    public static final Property CateId = new Property(0, String.class, "cateId", false, "CATE_ID");
    public static final Property ServiceId = new Property(1, String.class, "serviceId", false, "SERVICE_ID");
    public static final Property ServiceName = new Property(2, String.class, "serviceName", false, "SERVICE_NAME");

    static {
        Class<Hack> c = Hack.class;
    }

    public CateServiceDao$Properties() {
        Class<Hack> c = Hack.class;
    }
}
