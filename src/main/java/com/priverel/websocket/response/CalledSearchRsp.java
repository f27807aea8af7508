/*
 * Holds call id, call mode and return code, all ints, filled at construction.
 */
package com.priverel.websocket.response;

public class CalledSearchRsp {
    private int nCallID;
    private int nCallMode;
    private int nRetCode;

    /**
     * Arguments go in the order call id, mode, return code; since all three are int, a swapped
     * order still compiles, e.g. (5, 1, 0) gives call id 5, mode 1, code 0.
     */
    public CalledSearchRsp(int nCallID, int nCallMode, int nRetCode) {
        this.nCallID = nCallID;
        this.nCallMode = nCallMode;
        this.nRetCode = nRetCode;
    }

    public int getnCallID() {
        return nCallID;
    }

    public int getnCallMode() {
        return nCallMode;
    }

    public int getnRetCode() {
        return nRetCode;
    }

    public void setnCallID(int nCallID) {
        this.nCallID = nCallID;
    }

    public void setnCallMode(int nCallMode) {
        this.nCallMode = nCallMode;
    }

    public void setnRetCode(int nRetCode) {
        this.nRetCode = nRetCode;
    }
}
