// Stand-in for the app's cloud (its login, backup and account servers cannot be reached from
// here): a small HTTP server on 127.0.0.1 that keeps each user's last upload in memory and answers
// the calls as the app reads them. Start it with: java stubs/cloud/bearcloud/CloudServer.java 8765
//   POST /loginbearuser  {"code"}  -> {"code":200,"accessToken","openid","nickname","headimgurl","dbUrl"}
//        (plays WeChat's code exchange plainly: the same code gives the same user)
//   POST /uploadbeardata {"openid","clientBase64","time"} -> {"code":200,"downloadURL"}
//   GET  /download/<openid> -> the Base64 text last uploaded
//   POST /deletebearuser {"openid"} -> {"code":200}
// A call it cannot serve (unknown user, no backup, bad body) gets a code other than 200.
package bearcloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CloudServer {
    private final Map<String, String> users = new ConcurrentHashMap<>();
    private final Map<String, String> backups = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final String base;

    public CloudServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/loginbearuser", exchange -> answer(exchange, 200, login(body(exchange))));
        server.createContext("/uploadbeardata", exchange -> answer(exchange, 200, upload(body(exchange))));
        server.createContext("/deletebearuser", exchange -> answer(exchange, 200, delete(body(exchange))));
        server.createContext("/download/", exchange -> {
            String data = backups.get(exchange.getRequestURI().getPath().substring("/download/".length()));
            answer(exchange, data == null ? 404 : 200, data == null ? "" : data);
        });
        server.start();
    }

    /** The address the app's cloud setting is pointed at, e.g. http://127.0.0.1:8765 */
    public String base() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    private String login(String body) {
        String code = field(body, "code");
        if (code == null || code.isEmpty()) {
            return "{\"code\":400}";
        }
        String openid = "o" + hash(code).substring(0, 27);
        users.putIfAbsent(openid, "小熊" + openid.substring(1, 5));
        String dbUrl = backups.containsKey(openid) ? downloadUrl(openid) : "";
        return "{\"code\":200,\"accessToken\":\"" + hash(openid + System.nanoTime()) + "\",\"openid\":\"" + openid
                + "\",\"nickname\":\"" + users.get(openid) + "\",\"headimgurl\":\"\",\"dbUrl\":\"" + dbUrl + "\"}";
    }

    private String upload(String body) {
        String openid = field(body, "openid");
        String data = field(body, "clientBase64");
        if (openid == null || !users.containsKey(openid)) {
            return "{\"code\":401}";
        }
        if (data == null || data.isEmpty()) {
            return "{\"code\":400}";
        }
        backups.put(openid, data);
        return "{\"code\":200,\"downloadURL\":\"" + downloadUrl(openid) + "\"}";
    }

    private String delete(String body) {
        String openid = field(body, "openid");
        if (openid == null || users.remove(openid) == null) {
            return "{\"code\":404}";
        }
        backups.remove(openid);
        return "{\"code\":200}";
    }

    private String downloadUrl(String openid) {
        return base + "/download/" + openid;
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    private static String hash(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        CloudServer cloud = new CloudServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("BearRecord cloud replacement on " + cloud.base());
    }
}
