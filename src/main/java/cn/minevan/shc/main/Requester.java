/*
 * Declares the package-internal contract for sending GET, POST, PUT and DELETE requests to a URL.
 * Each verb has four overloads that differ only in whether a RequestArgs and a ResponseHandler are
 * passed. Every call returns void and carries an int requestId, so no result comes back from the
 * call itself.
 */
package cn.minevan.shc.main;

import cn.minevan.shc.object.RequestArgs;

/**
 * With no access modifier, this interface is visible only to types in cn.minevan.shc.main.
 */
interface Requester {

    void get(int requestId, String url, RequestArgs args, ResponseHandler handler);

    void get(int requestId, String url, ResponseHandler handler);

    void get(int requestId, String url, RequestArgs args);

    void get(int requestId, String url);

    void post(int requestId, String url, RequestArgs args, ResponseHandler handler);

    void post(int requestId, String url, ResponseHandler handler);

    void post(int requestId, String url, RequestArgs args);

    void post(int requestId, String url);

    void put(int requestId, String url, RequestArgs args, ResponseHandler handler);

    void put(int requestId, String url, ResponseHandler handler);

    void put(int requestId, String url, RequestArgs args);

    void put(int requestId, String url);

    void delete(int requestId, String url, RequestArgs args, ResponseHandler handler);

    void delete(int requestId, String url, ResponseHandler handler);

    void delete(int requestId, String url, RequestArgs args);

    void delete(int requestId, String url);
}
