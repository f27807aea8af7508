/*
 * Holds a user name with a group ID and name; AudioProc.getUserList returns arrays of it, and its
 * accessors only read or store fields.
 */
package com.normetix.message;

public class UserEntity {
    private String userName,GrpID,GrpName;

    public String getGrpID() {
        return GrpID;
    }

    public String getGrpName() {
        return GrpName;
    }

    public String getUserName() {
        return userName;
    }

    public void setGrpID(String grpID) {
        GrpID = grpID;
    }

    public void setGrpName(String grpName) {
        GrpName = grpName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
