/*
 * Runs RequestSender against a loopback server that echoes each request's method, URI and body,
 * answering 404 only for /missing. Handler calls are recorded as strings and compared in order,
 * which holds because each send finishes before returning.
 */
package cn.minevan.shc;

import cn.minevan.shc.main.*;
import cn.minevan.shc.object.*;
import com.sun.net.httpserver.HttpServer;
import org.junit.*;

import java.io.*;
import java.net.*;
import java.util.*;

import static org.junit.Assert.assertEquals;

public class RequestSenderTest {

    private static String url;
    private final RequestSender sender = new RequestSender();
    private final List<String> responses = new ArrayList<>();
    private final ResponseHandler handler = (requestId, statusCode, body) -> responses.add(requestId + " " + statusCode + " " + body);

    @BeforeClass
    public static void start() throws IOException {
        // Port 0 lets the system choose a free port, read back into the shared URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Parts are joined with spaces, so an empty request body leaves a trailing space.
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes())).getBytes();
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void requestsCarryTheArgsAndGetEveryStatus() {
        RequestArgs args = new RequestArgs();
        args.put("a b", "c&d");
        sender.get(1, url, args, handler);
        sender.delete(2, url + "/?y=1", args, handler);
        sender.post(3, url, args, handler);
        sender.put(4, url, args, handler);
        sender.get(5, url + "/missing", handler);
        // GET and DELETE expect the args in the query, DELETE after y=1; POST and PUT in the body;
        // and the 404 body still arrives.
        assertEquals(List.of("1 200 GET /?a+b=c%26d ", "2 200 DELETE /?y=1&a+b=c%26d ", "3 200 POST / a+b=c%26d", "4 200 PUT / a+b=c%26d",
                "5 404 GET /missing "), responses);
    }

    @Test
    public void uploadsArriveAsParts() {
        sender.uploadFile(1, url, new UploadFile("f", new File("src/test/resources/a.txt")), handler);
        sender.uploadDataList(2, url, List.of(new UploadData("d", "1".getBytes()), new UploadData("e", "2".getBytes())), handler);
        String part = "\r\n--shc-boundary\r\nContent-Disposition: form-data; name=\"";
        // The file part expects a.txt to hold exactly text.
        assertEquals(List.of("1 200 POST / " + part + "f\"; filename=\"a.txt\"\r\n\r\ntext\r\n--shc-boundary--\r\n",
                "2 200 POST / " + part + "d\"\r\n\r\n1" + part + "e\"\r\n\r\n2\r\n--shc-boundary--\r\n"), responses);
    }
}
