package cn.minevan.shc.main;

import cn.minevan.shc.object.RequestArgs;

/**
 * Package-private, so only types in cn.minevan.shc.main can implement or reference it. Each verb has
 * four overloads: the shorter ones leave out the args, the handler, or both.
 */
interface DefaultRequestSender {

    void get(int requestCode, String url, RequestArgs args, ResponseHandler handler);

    void get(int requestCode, String url, ResponseHandler handler);

    void get(int requestCode, String url, RequestArgs args);

    void get(int requestCode, String url);


    void post(int requestCode, String url, RequestArgs args, ResponseHandler handler);

    void post(int requestCode, String url, ResponseHandler handler);

    void post(int requestCode, String url, RequestArgs args);

    void post(int requestCode, String url);


    void put(int requestCode, String url, RequestArgs args, ResponseHandler handler);

    void put(int requestCode, String url, ResponseHandler handler);

    void put(int requestCode, String url, RequestArgs args);

    void put(int requestCode, String url);


    void delete(int requestCode, String url, RequestArgs args, ResponseHandler handler);

    void delete(int requestCode, String url, ResponseHandler handler);

    void delete(int requestCode, String url, RequestArgs args);

    void delete(int requestCode, String url);
}
