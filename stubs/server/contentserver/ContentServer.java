/*
 * Reads comics.tsv and hanja.tsv once, at construction, into prebuilt comic JSON and hanja rows
 * grouped by their first column, then serves them from a loopback HTTP server on a free port;
 * start must precede stop. The list path gets the comic JSON, a hanja path ending in .json gets
 * its key's list, and every other path gets 404.
 */
package contentserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the comic content server, which can't be had here: an HTTP server on 127.0.0.1
 * that answers the app's two requests, the comic list and one entry's hanja list, as JSON made
 * from the tab-separated files in stubs/server/data. An entry without a hanja list gets 404.
 */
public class ContentServer {

    public static final File DATA_DIR = new File("stubs/server/data");

    private static final String LIST_PATH = "/WeeklyKoreaHistoryComic/asset/data/content.json";

    private static final String HANJA_PREFIX = "/WeeklyKoreaHistoryComic/asset/data/hanja/";

    private final String comicsJson;

    private final Map<String, List<Map<String, Object>>> hanjaLists = new LinkedHashMap<>();

    private HttpServer server;

    public ContentServer(File dataDir) throws IOException {
        List<Map<String, Object>> comics = new ArrayList<>();
        for (String[] row : readRows(new File(dataDir, "comics.tsv"))) {
            Map<String, Object> comic = new LinkedHashMap<>();
            comic.put("ho", row[0]);
            comic.put("date", row[1]);
            comic.put("count", Integer.parseInt(row[2]));
            comic.put("subject", row[3]);
            comics.add(comic);
        }
        comicsJson = new Gson().toJson(comics);

        for (String[] row : readRows(new File(dataDir, "hanja.tsv"))) {
            Map<String, Object> hanja = new LinkedHashMap<>();
            hanja.put("hanja", row[1]);
            hanja.put("hun", row[2]);
            hanja.put("um", row[3]);
            hanjaLists.computeIfAbsent(row[0], key -> new ArrayList<>()).add(hanja);
        }
    }

    /**
     * Rows of a tab-separated file, less its header line.
     */
    private static List<String[]> readRows(File file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        for (String line : lines.subList(1, lines.size())) {
            if (!line.isEmpty()) {
                rows.add(line.split("\t"));
            }
        }
        return rows;
    }

    /**
     * Starts on a free port of 127.0.0.1 and answers the base URL to give the app.
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = null;
        if (path.equals(LIST_PATH)) {
            body = comicsJson;
        } else if (path.startsWith(HANJA_PREFIX) && path.endsWith(".json")) {
            List<Map<String, Object>> list = hanjaLists.get(path.substring(HANJA_PREFIX.length(), path.length() - ".json".length()));
            body = list == null ? null : new Gson().toJson(list);
        }

        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
