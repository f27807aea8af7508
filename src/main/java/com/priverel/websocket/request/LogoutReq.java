package com.priverel.websocket.request;

/**
 * Logout, id 2. The request carries no fields.
 */
public class LogoutReq {
}
