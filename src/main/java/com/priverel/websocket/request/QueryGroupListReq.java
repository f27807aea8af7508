package com.priverel.websocket.request;

/**
 * Group list query, id 3. The request carries no fields.
 */
public class QueryGroupListReq {
}
