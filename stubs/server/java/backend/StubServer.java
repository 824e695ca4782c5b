// Stand-in for the app's backend server (no such server can be had here): HTTP on 127.0.0.1, multipart forms, files, QR images and web pages.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * 后台替身服务器，只监听 127.0.0.1。
 * 单独运行：{@code java backend.StubServer <port> [data.json]}；测试中：{@code StubServer.start(0)} 返回以 "/" 结尾的地址。
 * 数据接口（multipart/form-data 的 POST，及 GET api/getcustomerphone）都返回 HTTP 200 和 {"code","msg","data"}，
 * code 为 200 表示成功。另有 GET 的 files/&lt;name&gt;（上传的文件）、qr?text=（二维码 PNG）、img/&lt;name&gt;（占位图）和网页。
 */
public final class StubServer implements HttpHandler {
    static final String DEFAULT_DATA = "stubs/server/data.json";
    // 测试可能在多个类加载器中各加载一次本类，地址和日志放在系统属性里，整个 JVM 只有一个服务器
    private static final String URL_KEY = "backend.StubServer.url";
    private static final String LOG_KEY = "backend.StubServer.log";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Backend backend;

    private StubServer(Backend backend) {
        this.backend = backend;
    }

    /** args：端口 [数据文件]，数据文件默认 stubs/server/data.json（相对于工作目录，即项目根目录） */
    public static void main(String[] args) {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println("StubServer listening on " + url);
    }

    /** 启动服务器（端口 0 表示任选空闲端口）；已经启动过则直接返回它的地址 */
    public static synchronized String start(int port) {
        return start(port, DEFAULT_DATA);
    }

    private static String start(int port, String dataFile) {
        synchronized (System.getProperties()) {
            String url = System.getProperty(URL_KEY);
            if (url != null) {
                return url;
            }
            try {
                String json = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
                url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
                server.createContext("/", new StubServer(new Backend(url, json)));
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "StubServer");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty(URL_KEY, url);
            return url;
        }
    }

    /** 服务器日志（如 "SMS 13800000000 123456"），供进程内的测试读取 */
    public static List<String> log() {
        String all = System.getProperty(LOG_KEY, "");
        return all.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(all.split("\n")));
    }

    static void record(String line) {
        System.out.println(line);
        synchronized (System.getProperties()) {
            System.setProperty(LOG_KEY, System.getProperty(LOG_KEY, "") + line + "\n");
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            // Constant.API_SERVER_URL_WEB + "/api/..." 可能带出 "//"，URI 会把它当成主机名，所以从原始请求行取路径
            String path = URLDecoder.decode(ex.getRequestURI().toString().split("\\?")[0], "UTF-8").replaceAll("/+", "/").replaceFirst("^/", "");
            if ("GET".equals(ex.getRequestMethod())) {
                get(ex, path);
            } else if ("POST".equals(ex.getRequestMethod())) {
                post(ex, path);
            } else {
                send(ex, 405, "text/plain; charset=utf-8", "Method Not Allowed".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(ex, 500, 500, "服务器发生错误", null);
        } finally {
            ex.close();
        }
    }

    private void post(HttpExchange ex, String path) throws IOException {
        Map<String, String> fields = new HashMap<>();
        Map<String, Backend.Upload> files = new HashMap<>();
        parseForm(ex, fields, files);
        int code = 200;
        String msg = "成功";
        Object data = null;
        synchronized (backend) {
            try {
                data = backend.handle(path, fields, files);
            } catch (Backend.Fail fail) {
                code = fail.code;
                msg = fail.getMessage();
            }
        }
        json(ex, code == 404 ? 404 : 200, code, msg, data);
    }

    private void get(HttpExchange ex, String path) throws IOException {
        if ("api/getcustomerphone".equals(path)) {
            json(ex, 200, 200, "成功", Backend.obj("value", backend.seed.customerphone));
        } else if ("qr".equals(path)) {
            png(ex, qr(query(ex, "text")));
        } else if (path.startsWith("img/")) {
            png(ex, placeholder(path));
        } else if (path.startsWith("files/")) {
            Backend.Upload file;
            synchronized (backend) {
                file = backend.uploads.get(path.substring("files/".length()));
            }
            if (file == null) {
                send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, file.type, file.bytes);
            }
        } else if (backend.seed.pages.containsKey(path)) {
            send(ex, 200, "text/html; charset=utf-8", page(backend.seed.pages.get(path)).getBytes(StandardCharsets.UTF_8));
        } else {
            json(ex, 404, 404, "请求地址不存在", null);
        }
    }

    /** 网页：第一行为标题，其余为段落；"我知道了" 调用 App 注入的 android.know() 关闭页面 */
    private String page(List<String> lines) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>")
                .append(escape(lines.get(0))).append("</title></head><body><h3>").append(escape(lines.get(0))).append("</h3>");
        for (String line : lines.subList(1, lines.size())) {
            html.append("<p>").append(escape(line)).append("</p>");
        }
        return html.append("<p>客服电话：").append(escape(backend.seed.customerphone)).append("</p>")
                .append("<button onclick=\"window.android&&window.android.know()\">我知道了</button></body></html>").toString();
    }

    /** 解析 multipart/form-data（或 urlencoded）表单：文本字段按 UTF-8 解码，文件保留原始字节 */
    private static void parseForm(HttpExchange ex, Map<String, String> fields, Map<String, Backend.Upload> files) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] bytes = readAll(ex.getRequestBody());
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!type.toLowerCase().startsWith("multipart/form-data") || !boundary.find()) {
            for (String pair : new String(bytes, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            return;
        }
        // ISO-8859-1 把每个字节对应到一个字符，二进制内容原样保留
        String body = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (name == null) {
                continue;
            }
            if (filename == null) {
                fields.put(name, utf8(value));
            } else {
                Matcher contentType = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
                files.put(name, new Backend.Upload(utf8(filename),
                        contentType.find() ? contentType.group(1).trim() : "application/octet-stream",
                        value.getBytes(StandardCharsets.ISO_8859_1)));
            }
        }
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? utf8(m.group(1)) : null;
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static String query(HttpExchange ex, String key) throws IOException {
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith(key + "=")) {
                return URLDecoder.decode(pair.substring(key.length() + 1), "UTF-8");
            }
        }
        return "";
    }

    /** 内容为 text 的二维码 */
    private static BufferedImage qr(String text) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 2);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text.isEmpty() ? " " : text, BarcodeFormat.QR_CODE, 300, 300, hints);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            return image;
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** 种子数据里的图片（门头照、Logo、横幅）：按名字取色的纯色占位图 */
    private static BufferedImage placeholder(String name) {
        BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xFF) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        return image;
    }

    private static void png(HttpExchange ex, BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    private static void json(HttpExchange ex, int status, int code, String msg, Object data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
