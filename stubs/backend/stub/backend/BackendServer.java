/*
 * Stand-in for the app's backend, for tests and the local start. Serves the four form-POST
 * endpoints of the contract's "Backend protocol" on 127.0.0.1: order_history, order_favorite,
 * address_create and rate_create. Users and orders come from the seed file (system property
 * "backend.seed", default stubs/backend/seed.json); favourite changes, addresses and ratings are
 * kept in memory for the life of the server.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    private static final int PAGE_SIZE = 5;

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonArray users;
    private final List<JsonObject> addresses = new ArrayList<>();
    private final List<JsonObject> rates = new ArrayList<>();

    /** A request that ends in an error status with {"error": message}. */
    private static class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private BackendServer(int port) throws IOException {
        String seedPath = System.getProperty("backend.seed", "stubs/backend/seed.json");
        try (Reader reader = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            users = gson.fromJson(reader, JsonObject.class).getAsJsonArray("users");
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Loads the seed and starts serving on the given port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<JsonObject> getAddresses() {
        return new ArrayList<>(addresses);
    }

    public synchronized List<JsonObject> getRates() {
        return new ArrayList<>(rates);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        try {
            Map<String, String> form = parseForm(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            switch (exchange.getRequestURI().getPath()) {
                case "/order_history": answer = orderHistory(form); break;
                case "/order_favorite": answer = orderFavorite(form); break;
                case "/address_create": answer = addressCreate(form); break;
                case "/rate_create": answer = rateCreate(form); break;
                default: throw new Failure(404, "not found");
            }
        } catch (Failure f) {
            status = f.status;
            answer = new JsonObject();
            answer.addProperty("error", f.getMessage());
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject orderHistory(Map<String, String> form) {
        JsonObject user = user(form);
        int page = number(form, "page", null);
        boolean favoritesOnly = number(form, "favoritesMode", 0) == 1;
        if (page < 1) {
            throw new Failure(400, "page starts at 1");
        }
        List<JsonElement> orders = new ArrayList<>();
        for (JsonElement order : user.getAsJsonArray("orders")) {
            if (!favoritesOnly || order.getAsJsonObject().get("favorite").getAsInt() == 1) {
                orders.add(order);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, orders.size()); i++) {
            data.add(orders.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", orders.size());
        answer.add("data", data);
        return answer;
    }

    private JsonObject orderFavorite(Map<String, String> form) {
        int id = number(form, "id", null);
        int favorite = number(form, "favorite", null);
        if (favorite != 0 && favorite != 1) {
            throw new Failure(400, "favorite must be 0 or 1");
        }
        for (JsonElement user : users) {
            for (JsonElement order : user.getAsJsonObject().getAsJsonArray("orders")) {
                if (order.getAsJsonObject().get("id").getAsInt() == id) {
                    order.getAsJsonObject().addProperty("favorite", favorite);
                    JsonObject answer = success();
                    answer.addProperty("id", id);
                    answer.addProperty("favorite", favorite);
                    return answer;
                }
            }
        }
        throw new Failure(404, "unknown order " + id);
    }

    private JsonObject addressCreate(Map<String, String> form) {
        user(form);
        JsonObject address = new JsonObject();
        address.addProperty("email", form.get("email"));
        for (String key : new String[] {"name", "floor", "bell", "address", "comment"}) {
            address.addProperty(key, text(form, key));
        }
        if (text(form, "name").isEmpty() || text(form, "address").isEmpty()) {
            throw new Failure(400, "name and address are required");
        }
        address.addProperty("id", addresses.size() + 1);
        addresses.add(address);
        JsonObject answer = success();
        answer.add("address", address);
        return answer;
    }

    private JsonObject rateCreate(Map<String, String> form) {
        JsonObject rate = new JsonObject();
        for (String key : new String[] {"name", "email", "text"}) {
            if (text(form, key).isEmpty()) {
                throw new Failure(400, key + " is required");
            }
            rate.addProperty(key, text(form, key));
        }
        // The app's rating bar gives a float; whole values are stored as ints.
        String starsText = text(form, "stars");
        double stars = starsText.matches("\\d{1,3}(\\.\\d+)?") ? Double.parseDouble(starsText) : 0;
        if (stars < 1 || stars > 5) {
            throw new Failure(400, "stars must be 1 to 5");
        }
        rate.addProperty("stars", stars == Math.floor(stars) ? (Number) (int) stars : stars);
        rate.addProperty("category_id", number(form, "category_id", 0));
        rate.addProperty("id", rates.size() + 1);
        rates.add(rate);
        JsonObject answer = success();
        answer.add("rate", rate);
        return answer;
    }

    /** The seed user matching email and pass, else 401. */
    private JsonObject user(Map<String, String> form) {
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("email").getAsString().equals(form.get("email"))
                    && user.get("pass").getAsString().equals(form.get("pass"))) {
                return user;
            }
        }
        throw new Failure(401, "wrong email or password");
    }

    private static JsonObject success() {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return answer;
    }

    private static String text(Map<String, String> form, String key) {
        String value = form.get(key);
        return value == null ? "" : value.trim();
    }

    /** An int field; missing takes fallback (400 when fallback is null), not a number gives 400. */
    private static int number(Map<String, String> form, String key, Integer fallback) {
        String value = text(form, key);
        if (value.isEmpty() && fallback != null) {
            return fallback;
        }
        if (!value.matches("-?\\d{1,9}")) {
            throw new Failure(400, key + " must be a whole number");
        }
        return Integer.parseInt(value);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        try {
            for (String pair : body.split("&")) {
                if (!pair.isEmpty()) {
                    String[] parts = pair.split("=", 2);
                    form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                            parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
                }
            }
        } catch (IllegalArgumentException e) {
            throw new Failure(400, "malformed form body");
        }
        return form;
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.getBaseUrl());
    }
}
