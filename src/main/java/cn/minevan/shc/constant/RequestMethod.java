/*
 * Enumerates the eight HTTP request methods as plain constants, with no fields or behavior.
 */
package cn.minevan.shc.constant;

/**
 * 请求方式
 */
public enum RequestMethod {
    OPTIONS,
    GET,
    HEAD,
    POST,
    PUT,
    DELETE,
    TRACE,
    CONNECT
}
