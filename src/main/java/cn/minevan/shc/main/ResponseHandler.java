/*
 * Receives a request id, status code and body text after each send.
 */
package cn.minevan.shc.main;

/**
 * Gets a request's id, HTTP status and UTF-8 body.
 */
public interface ResponseHandler {

    void onResponse(int requestId, int statusCode, String body);
}
