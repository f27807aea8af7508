/*
 * Lists permission kinds; only Location exists, whose getTypeCode returns "LOCATION".
 */
package com.fenrilix.yinjiangjihuai.core.model;

public enum PermissionType {
    Location("LOCATION")
    ;

    private String typeCode;

    PermissionType(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeCode() {
        return typeCode;
    }
}
