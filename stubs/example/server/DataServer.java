// Stand-in for the data server behind http://poetry-data.example and http://resource.example, reached through the JVM proxy setting.
package example.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * Serves the data sets on the class path at example/server/data/&lt;dataId&gt;.json. Requests come as
 * proxy requests, so the request URI is absolute and routing goes by its path.
 */
public class DataServer {
    private final HttpServer server;

    private DataServer(HttpServer server) {
        this.server = server;
    }

    /** Binds 127.0.0.1 on a free port, starts, and points http.proxyHost/http.proxyPort at it. */
    public static DataServer start() {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.createContext("/", DataServer::handle);
            s.start();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(s.getAddress().getPort()));
            return new DataServer(s);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stops the server and clears the proxy setting. */
    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String path = uri.getPath(), query = uri.getQuery(), id = "";
        String host = uri.getAuthority() != null ? uri.getAuthority() : ex.getRequestHeaders().getFirst("Host");
        byte[] body = null;
        if ("/data/getOssUrlByDataId".equals(path)) {
            for (String p : query == null ? new String[0] : query.split("&")) {
                if (p.startsWith("dataId=")) id = p.substring(7);
            }
            String json = read(id) != null
                    ? "{\"code\":10000,\"msg\":\"success\",\"data\":\"http://" + host + "/data/file/" + id + ".json\"}"
                    : "{\"code\":10004,\"msg\":\"数据不存在\",\"data\":null}";
            body = json.getBytes(StandardCharsets.UTF_8);
        } else if (path != null && path.startsWith("/data/file/") && path.endsWith(".json")) {
            body = read(path.substring(11, path.length() - 5));
        }
        if (body == null || !"GET".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        }
        ex.close();
    }

    /** The data set's bytes, or null when there is no such set (ids are letters and digits only). */
    private static byte[] read(String id) throws IOException {
        if (!id.matches("[A-Za-z0-9]+")) return null;
        try (InputStream in = DataServer.class.getResourceAsStream("data/" + id + ".json")) {
            return in == null ? null : in.readAllBytes();
        }
    }
}
