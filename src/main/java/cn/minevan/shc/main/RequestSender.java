/*
 * Sends HTTP requests with HttpURLConnection and passes each status and body text to an optional
 * handler. The overloads fill a missing args or handler with null and all lead to the args-based
 * send, which builds an encoded form and hands it to the byte-level send that opens a fresh
 * connection, writes any body and reads the reply. Uploads build one multipart body, and file
 * uploads first read each whole file into memory as a data part. Every I/O failure surfaces as an
 * UncheckedIOException.
 */
package cn.minevan.shc.main;

import cn.minevan.shc.constant.RequestMethod;
import cn.minevan.shc.object.*;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;

import static cn.minevan.shc.constant.RequestMethod.*;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Sends on the caller's thread. GET and DELETE put the args in the query, POST and PUT in a form body.
 */
public class RequestSender implements Requester, DefaultRequestSender, Uploader, UploadRequestSender {

    public void get(int requestId, String url, RequestArgs args, ResponseHandler handler) { send(requestId, GET, url, args, handler); }
    /**
     * A null args adds nothing; a null handler still sends the request but discards the reply.
     */
    public void get(int requestId, String url, ResponseHandler handler) { get(requestId, url, null, handler); }
    public void get(int requestId, String url, RequestArgs args) { get(requestId, url, args, null); }
    public void get(int requestId, String url) { get(requestId, url, null, null); }

    public void post(int requestId, String url, RequestArgs args, ResponseHandler handler) { send(requestId, POST, url, args, handler); }
    public void post(int requestId, String url, ResponseHandler handler) { post(requestId, url, null, handler); }
    public void post(int requestId, String url, RequestArgs args) { post(requestId, url, args, null); }
    public void post(int requestId, String url) { post(requestId, url, null, null); }

    public void put(int requestId, String url, RequestArgs args, ResponseHandler handler) { send(requestId, PUT, url, args, handler); }
    public void put(int requestId, String url, ResponseHandler handler) { put(requestId, url, null, handler); }
    public void put(int requestId, String url, RequestArgs args) { put(requestId, url, args, null); }
    public void put(int requestId, String url) { put(requestId, url, null, null); }

    public void delete(int requestId, String url, RequestArgs args, ResponseHandler handler) { send(requestId, DELETE, url, args, handler); }
    public void delete(int requestId, String url, ResponseHandler handler) { delete(requestId, url, null, handler); }
    public void delete(int requestId, String url, RequestArgs args) { delete(requestId, url, args, null); }
    public void delete(int requestId, String url) { delete(requestId, url, null, null); }

    // Each file becomes a data part that also names the file.
    public void uploadFileList(int requestId, String url, List<UploadFile> fileList, ResponseHandler handler) {
        List<UploadData> dataList = new ArrayList<>();
        try {
            // One unreadable file stops the upload before any request is sent.
            for (UploadFile file : fileList) {
                // The name is closed early and a filename field is added, so the quote written
                // later ends it: name f with a.txt becomes name="f"; filename="a.txt".
                dataList.add(new UploadData(file.name() + "\"; filename=\"" + file.file().getName(), Files.readAllBytes(file.file().toPath())));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        uploadDataList(requestId, url, dataList, handler);
    }

    public void uploadFileList(int requestId, String url, List<UploadFile> fileList) { uploadFileList(requestId, url, fileList, null); }

    public void uploadDataList(int requestId, String url, List<UploadData> dataList, ResponseHandler handler) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Each part starts with a line break and the delimiter, so a part's bytes end where the
        // next line break begins.
        for (UploadData data : dataList) {
            body.writeBytes(("\r\n--shc-boundary\r\nContent-Disposition: form-data; name=\"" + data.name() + "\"\r\n\r\n").getBytes(UTF_8));
            body.writeBytes(data.data());
        }
        // The closing delimiter ends in two dashes; an empty list sends only this line.
        body.writeBytes("\r\n--shc-boundary--\r\n".getBytes(UTF_8));
        // This boundary must match the literal written into the body above.
        send(requestId, POST, url, "multipart/form-data; boundary=shc-boundary", body.toByteArray(), handler);
    }

    public void uploadDataList(int requestId, String url, List<UploadData> dataList) { uploadDataList(requestId, url, dataList, null); }
    public void uploadFile(int requestId, String url, UploadFile file, ResponseHandler handler) { uploadFileList(requestId, url, List.of(file), handler); }
    public void uploadFile(int requestId, String url, UploadFile file) { uploadFile(requestId, url, file, null); }
    public void uploadData(int requestId, String url, UploadData data, ResponseHandler handler) { uploadDataList(requestId, url, List.of(data), handler); }
    public void uploadData(int requestId, String url, UploadData data) { uploadData(requestId, url, data, null); }

    private void send(int requestId, RequestMethod method, String url, RequestArgs args, ResponseHandler handler) {
        StringJoiner form = new StringJoiner("&");
        if (args != null) {
            // Args are URL-encoded and joined in insertion order, so a b with c&d becomes
            // a+b=c%26d.
            args.forEach((name, value) -> form.add(URLEncoder.encode(name, UTF_8) + "=" + URLEncoder.encode(value, UTF_8)));
        }
        if (method == POST || method == PUT) {
            // POST and PUT always send a body, an empty one when there are no args.
            send(requestId, method, url, "application/x-www-form-urlencoded", form.toString().getBytes(UTF_8), handler);
        } else {
            // The form follows an ampersand if the URL has a question mark, so /?y=1 becomes
            // /?y=1&a+b=c%26d.
            send(requestId, method, form.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + form, null, null, handler);
        }
    }

    private void send(int requestId, RequestMethod method, String url, String contentType, byte[] body, ResponseHandler handler) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method.name());
            if (body != null) {
                // Output must be enabled before the output stream is requested.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                connection.getOutputStream().write(body);
            }
            int status = connection.getResponseCode();
            // Statuses of 400 and up come from the error stream, which may be null and then gives
            // an empty string.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : new String(in.readAllBytes(), UTF_8);
            if (handler != null) {
                handler.onResponse(requestId, status, text);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
