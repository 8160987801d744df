// Stand-in for the catalogue server behind media.example and ringtones.example, which can't be had
// here: it serves one folder on a free 127.0.0.1 port. movies.tsv holds movie_Id, movie_Name and
// image a line; ringtones.tsv holds movie_Id and Rt_Name a line (tab-separated). /movie_get.php and
// /ringtone_get.php?movie_Id=N answer them as the app's JSON; any other path answers that file.
package stubs.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CatalogueServer implements Closeable {
    private final Path folder;
    private final HttpServer server;

    /** Serves the folder and points the JVM's plain-HTTP proxy at it, so the app's URLs reach it. */
    public CatalogueServer(Path folder) throws IOException {
        this.folder = folder.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            if (path.equals("/movie_get.php")) {
                body = movies().getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/ringtone_get.php")) {
                String query = exchange.getRequestURI().getQuery();
                String id = query != null && query.startsWith("movie_Id=") ? query.substring(9) : "";
                body = ringtones(id).getBytes(StandardCharsets.UTF_8);
            } else {
                Path file = folder.resolve(path.substring(1)).normalize();
                body = file.startsWith(folder) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            }
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        } catch (JSONException e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private String movies() throws IOException, JSONException {
        JSONArray movies = new JSONArray();
        for (String[] row : rows("movies.tsv")) {
            movies.put(new JSONObject().put("movie_Id", row[0]).put("movie_Name", row[1]).put("image", row[2]));
        }
        return new JSONObject().put("movie", movies).toString();
    }

    private String ringtones(String movieId) throws IOException, JSONException {
        JSONArray ringtones = new JSONArray();
        for (String[] row : rows("ringtones.tsv")) {
            if (row[0].equals(movieId)) {
                ringtones.put(new JSONObject().put("Rt_Name", row[1]));
            }
        }
        return new JSONObject().put("movie", ringtones).toString();
    }

    private List<String[]> rows(String name) throws IOException {
        Path file = folder.resolve(name);
        return Files.exists(file)
                ? Files.readAllLines(file, StandardCharsets.UTF_8).stream()
                        .filter(line -> !line.isEmpty()).map(line -> line.split("\t")).toList()
                : List.of();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
