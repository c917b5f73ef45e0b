package cn.minevan.shc.main;

/**
 * Gets the response of a request: the id it was sent with, the HTTP status and the body as UTF-8 text.
 */
public interface ResponseHandler {

    void onResponse(int requestId, int statusCode, String body);
}
