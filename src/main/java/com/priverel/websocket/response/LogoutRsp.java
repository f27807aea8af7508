/*
 * Holds the return code of a logout reply. A code that was never set reads as 0, which is the same
 * value that means success.
 */
package com.priverel.websocket.response;

/**
 * Logout reply, id 102. nRetCode is 0 on success.
 */
public class LogoutRsp {

    private int nRetCode;

    public int getnRetCode() {
        return nRetCode;
    }

    public void setnRetCode(int nRetCode) {
        this.nRetCode = nRetCode;
    }
}
