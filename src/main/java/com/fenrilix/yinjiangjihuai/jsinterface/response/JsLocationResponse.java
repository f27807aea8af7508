/*
 * A plain data holder pairing a method id string with a LocationBean. It can be filled through the
 * two-argument constructor or through the no-argument one plus setters, and toString prints both
 * fields through their getters.
 */
package com.fenrilix.yinjiangjihuai.jsinterface.response;

import com.fenrilix.yinjiangjihuai.bean.LocationBean;

public class JsLocationResponse {
    private String methodId;
    private LocationBean location;

    @Override
    public String toString() {
        return "JsLocationResponse(methodId=" + this.getMethodId() + ", location=" + this.getLocation() + ")";
    }

    /**
     * Neither argument is checked, so either field may be null, and toString then prints null for
     * it.
     */
    public JsLocationResponse(String methodId, LocationBean location) {
        this.methodId = methodId;
        this.location = location;
    }

    public JsLocationResponse() {
    }

    public LocationBean getLocation() {
        return this.location;
    }

    public String getMethodId() {
        return this.methodId;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }
}
