/*
 * Holds one permission name together with a needBlock flag; PermissionConfig creates these as
 * entries of its per-activity arrays.
 */
package com.dortefen.ralsavex.permission;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.io.Serializable;

public class PermissionValue implements Serializable{
    private String permission;
    /**
     * True for every PermissionConfig entry except location. The setter can still change it on a
     * shared instance after the table is built.
     */
    private boolean needBlock;
    public PermissionValue(String permission, boolean needBlock) {
        this.needBlock = needBlock;
        this.permission = permission;
    }

    public String getPermission() {
        if(Wormhole.check(-878020866)){Wormhole.hook("bd6e99439098bbf22450194d79ffa5ab" );}
        return permission;
    }

    public boolean isNeedBlock() {
        if(Wormhole.check(47268786)){Wormhole.hook("c66c23a7ddad8019bfb43c9cee4f0d35" );}
        return needBlock;
    }

    public void setNeedBlock(boolean needBlock) {
        if(Wormhole.check(-1341196158)){Wormhole.hook("e00679cdccddf5aa65a120852698573c");}
        this.needBlock = needBlock;
    }

    public void setPermission(String permission) {
        if(Wormhole.check(1324663195)){Wormhole.hook("c6e96c92fa7acf6cd362d844178c7c30");}
        this.permission = permission;
    }
}
