// Part of the stand-in for the app's REST back end (tests and local runs): the in-memory state
// (seed catalogues from seed.json plus everything the app creates) and the JSON the app reads.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {

    /** Rows of one kind by id, in insertion order. */
    static final class Table {
        final Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        private int next = 1;

        JsonObject add(JsonObject row) {
            if (!row.has("id")) row.addProperty("id", next);
            int id = row.get("id").getAsInt();
            next = Math.max(next, id + 1);
            rows.put(id, row);
            return row;
        }

        JsonObject get(Integer id) {
            return id == null ? null : rows.get(id);
        }

        JsonObject need(int id, String what) {
            JsonObject row = rows.get(id);
            if (row == null) throw new Req.Fail(404, what + " not found.");
            return row;
        }

        List<JsonObject> where(Predicate<JsonObject> p) {
            return rows.values().stream().filter(p).collect(Collectors.toList());
        }
    }

    static final class Blob {
        final byte[] bytes;
        final String type;

        Blob(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final String base;
    final Map<String, Table> tables = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> resetCodes = new HashMap<>();
    private final Map<String, Blob> files = new HashMap<>();

    Store(String base) {
        this.base = base;
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement row : e.getValue().getAsJsonArray()) t(e.getKey()).add(resolve(row).getAsJsonObject());
        }
    }

    /** Seed values "storage/x" become URLs of placeholder files served here. */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) f.setValue(resolve(f.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsString().startsWith("storage/")) {
            String name = e.getAsString().substring("storage/".length());
            files.put(name, name.endsWith(".png") ? new Blob(PLACEHOLDER_PNG, "image/png")
                    : new Blob(("Placeholder document " + name).getBytes(StandardCharsets.UTF_8), "text/plain"));
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    Table t(String name) {
        return tables.computeIfAbsent(name, k -> new Table());
    }

    /** Keeps an uploaded file and answers the URL it is served back from. */
    String saveFile(Req.Part part) {
        String name = UUID.randomUUID().toString().replace("-", "");
        files.put(name, new Blob(part.bytes, part.type == null ? "application/octet-stream" : part.type));
        return base + "storage/" + name;
    }

    Blob file(String name) {
        Blob b = files.get(name);
        if (b == null) throw new Req.Fail(404, "File not found.");
        return b;
    }

    String issueToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    // ---- JSON helpers

    /** An object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(el(o));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            JsonElement v = from.get(k);
            if (v != null && !v.isJsonNull()) o.add(k, v.deepCopy());
        }
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    static Integer i(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() ? null : v.getAsInt();
    }

    static boolean has(JsonObject o, String arrayKey, int id) {
        return o.has(arrayKey) && o.getAsJsonArray(arrayKey).contains(new JsonPrimitive(id));
    }

    /** Adds or removes id in the array under arrayKey; answers whether it is now there. */
    static boolean toggle(JsonObject o, String arrayKey, int id, boolean on) {
        if (!o.has(arrayKey)) o.add(arrayKey, new JsonArray());
        JsonArray a = o.getAsJsonArray(arrayKey);
        a.remove(new JsonPrimitive(id));
        if (on) a.add(id);
        return on;
    }

    static int count(JsonObject o, String arrayKey) {
        return o.has(arrayKey) ? o.getAsJsonArray(arrayKey).size() : 0;
    }

    static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    // ---- views

    JsonObject user(Integer id) {
        JsonObject u = t("users").get(id);
        return u == null ? null : user(u);
    }

    JsonObject user(JsonObject u) {
        JsonObject v = copy(u, "id", "role", "name", "description", "phone", "email", "code_area", "image_url",
                "banner_url", "city_id", "country_id");
        JsonObject city = t("cities").get(i(u, "city_id"));
        if (city != null) v.add("city", city.deepCopy());
        List<JsonObject> rewards = t("user_rewards").where(r -> i(r, "user_id") == id(u));
        int points = rewards.stream().mapToInt(r -> i(r, "points_earned")).sum();
        if (!rewards.isEmpty()) v.add("last_reward", userReward(rewards.get(rewards.size() - 1)));
        List<JsonObject> levels = new ArrayList<>(t("reward_levels").rows.values());
        levels.sort(Comparator.comparingInt(l -> i(l, "goal")));
        JsonObject current = null;
        JsonObject next = null;
        for (JsonObject l : levels) {
            if (i(l, "goal") <= points) current = l;
            else if (next == null) next = l;
        }
        if (current != null) v.add("current_level", current.deepCopy());
        if (next != null) v.add("next_level", next.deepCopy());
        v.addProperty("next_level_progress", next == null ? 1.0 : (double) points / i(next, "goal"));
        return v;
    }

    JsonObject userReward(JsonObject r) {
        JsonObject v = r.deepCopy();
        v.add("action", t("reward_actions").get(i(r, "reward_action_id")).deepCopy());
        return v;
    }

    /** Records a reward action for the user; the action's message goes to the user's panel. */
    JsonObject reward(int userId, String key) {
        JsonObject action = t("reward_actions").rows.values().stream()
                .filter(a -> key.equals(s(a, "key")) && a.get("active").getAsBoolean()).findFirst()
                .orElseThrow(() -> new Req.Fail(422, "The selected key is invalid."));
        int before = t("user_rewards").where(r -> i(r, "user_id") == userId).stream()
                .mapToInt(r -> i(r, "points_earned")).sum();
        JsonObject r = t("user_rewards").add(obj("user_id", userId, "reward_action_id", id(action),
                "points_earned", i(action, "points"), "points_accumulated", before + i(action, "points")));
        notify(userId, null, 1, s(action, "description"), s(action, "message"), null, null);
        return userReward(r);
    }

    JsonObject pet(Integer id, JsonObject viewer) {
        JsonObject p = t("pets").get(id);
        return p == null ? null : pet(p, viewer);
    }

    JsonObject pet(JsonObject p, JsonObject viewer) {
        int petId = id(p);
        JsonObject v = copy(p, "id", "name", "description", "gender", "age", "date_limit", "is_sterilized", "size",
                "status", "lat", "long", "address");
        v.add("color", copyOf(t("colors").get(i(p, "color_id"))));
        v.add("specie", copyOf(t("species").get(i(p, "species_id"))));
        v.add("race", copyOf(t("races").get(i(p, "race_id"))));
        v.add("disability", copyOf(t("disabilities").get(i(p, "disability_id"))));
        v.add("images", el(t("images").where(img -> Integer.valueOf(petId).equals(i(img, "pet_id"))).stream()
                .map(this::image).collect(Collectors.toList())));
        Integer me = viewer == null ? null : id(viewer);
        v.addProperty("number_of_likes", count(p, "likes"));
        v.addProperty("has_like", me != null && has(p, "likes", me));
        JsonObject owner = t("users").get(i(p, "user_id"));
        if (owner != null) {
            v.add("user", user(owner));
            v.add("city", copyOf(t("cities").get(i(owner, "city_id"))));
        }
        List<JsonObject> reports = t("lost_reports").where(r -> i(r, "pet_id") == petId && "active".equals(s(r, "status")));
        v.add("loss_report", el(reports.stream().map(r -> lostReport(r, false, viewer)).collect(Collectors.toList())));
        List<JsonObject> mine = me == null ? List.of() : t("found_reports").where(f -> i(f, "finder_id").equals(me)
                && reports.stream().anyMatch(r -> id(r) == i(f, "lost_report_id")));
        v.addProperty("has_found_report", !mine.isEmpty());
        if (!mine.isEmpty()) v.add("found_report_of_user", obj("id", id(mine.get(0)), "finder", user(viewer)));
        List<JsonObject> requests = me == null ? List.of() : t("adoption_requests")
                .where(a -> i(a, "pet_id") == petId && i(a, "user_id").equals(me));
        v.addProperty("has_request", requests.stream().anyMatch(a -> "pending".equals(s(a, "status"))));
        if (!requests.isEmpty()) {
            JsonObject a = requests.get(requests.size() - 1);
            JsonObject receptor = user(i(a, "receptor_id"));
            if (receptor != null) receptor.addProperty("active", true);
            v.add("request_of_user", obj("id", id(a), "status", s(a, "status"), "user", user(viewer), "receptor", receptor));
        }
        return v;
    }

    private static JsonElement copyOf(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    JsonObject image(JsonObject img) {
        return copy(img, "id", "image_url", "filename", "principal");
    }

    JsonObject lostReport(JsonObject r, boolean withPet, JsonObject viewer) {
        JsonObject v = copy(r, "id", "status", "lat", "long", "address");
        v.add("owner", user(i(r, "owner_id")));
        if (withPet) v.add("pet", pet(i(r, "pet_id"), viewer));
        return v;
    }

    /** An adoption request as the app reads it (AdoptionNotification); status may be a snapshot. */
    JsonObject adoption(JsonObject a, String status, JsonObject viewer) {
        return obj("id", id(a), "status", status, "user", user(i(a, "user_id")), "receptor", user(i(a, "receptor_id")),
                "pet", pet(i(a, "pet_id"), viewer));
    }

    /**
     * Type 1 panel (ref, when given, = adoption request), 2 adoption (ref = adoption request), 3 missing and 5 found (ref = lost report),
     * 4 found report (ref = found report); status is the state the notification tells of.
     */
    void notify(int receptor, Integer sender, int type, String title, String body, Integer ref, String status) {
        t("notifications").add(obj("receptor_id", receptor, "sender_id", sender, "notification_data_type_id", type,
                "title", title, "body", body, "send_at", now(), "ref", ref, "status", status, "read", false,
                "active", true));
    }

    JsonObject notification(JsonObject n, JsonObject viewer) {
        JsonObject v = copy(n, "id", "title", "body", "send_at", "notification_data_type_id", "receptor_id", "sender_id");
        int type = i(n, "notification_data_type_id");
        String status = s(n, "status");
        if (type <= 2 && n.has("ref")) {
            JsonObject a = t("adoption_requests").get(i(n, "ref"));
            if (a != null) v.add("extra", adoption(a, status, viewer));
        } else if (type == 3 || type == 5) {
            JsonObject r = t("lost_reports").get(i(n, "ref"));
            if (r != null) v.add("extra", missing(id(r), status, r, null, viewer));
        } else if (type == 4) {
            JsonObject f = t("found_reports").get(i(n, "ref"));
            JsonObject r = f == null ? null : t("lost_reports").get(i(f, "lost_report_id"));
            if (r != null) v.add("extra", missing(id(f), status, r, user(i(f, "finder_id")), viewer));
        }
        return v;
    }

    private JsonObject missing(int id, String status, JsonObject r, JsonObject finder, JsonObject viewer) {
        return obj("id", id, "status", status, "lat", s(r, "lat"), "long", s(r, "long"), "owner", user(i(r, "owner_id")),
                "loss_report", lostReport(r, true, viewer), "pet", pet(i(r, "pet_id"), viewer), "finder", finder);
    }

    JsonObject place(JsonObject p) {
        JsonObject v = p.deepCopy();
        v.remove("category_ids");
        v.remove("country");
        JsonArray categories = new JsonArray();
        for (JsonElement c : p.getAsJsonArray("category_ids")) categories.add(copyOf(t("place_categories").get(c.getAsInt())));
        v.add("categories", categories);
        for (String list : new String[]{"schedules", "subcategories"}) {
            for (JsonElement item : v.getAsJsonArray(list)) {
                item.getAsJsonObject().add("pivot", obj("subcategory_id", item.getAsJsonObject().get("id"), "place_id", id(p)));
            }
        }
        return v;
    }

    JsonObject blog(JsonObject b, JsonObject viewer) {
        int blogId = id(b);
        JsonObject v = copy(b, "id", "title", "short_description", "cover_url", "date", "reading", "contents");
        Integer me = viewer == null ? null : id(viewer);
        v.addProperty("has_like", me != null && has(b, "likes", me));
        v.addProperty("number_of_likes", count(b, "likes"));
        v.addProperty("has_dislike", me != null && has(b, "dislikes", me));
        v.addProperty("number_of_dislikes", count(b, "dislikes"));
        List<JsonObject> comments = t("comments").where(c -> i(c, "blog_id") == blogId).stream()
                .map(c -> comment(c, viewer)).collect(Collectors.toList());
        v.addProperty("number_of_comments", comments.size());
        v.add("comment", el(comments));
        v.add("author", user(i(b, "author_id")));
        return v;
    }

    JsonObject comment(JsonObject c, JsonObject viewer) {
        JsonObject v = copy(c, "id", "user_id", "comment", "created_at");
        Integer me = viewer == null ? null : id(viewer);
        v.addProperty("number_likes", count(c, "likes"));
        v.addProperty("has_like_comment", me != null && has(c, "likes", me));
        v.addProperty("number_dislikes", count(c, "dislikes"));
        v.addProperty("has_dislike_comment", me != null && has(c, "dislikes", me));
        v.add("user", user(i(c, "user_id")));
        return v;
    }

    JsonObject complaint(JsonObject c) {
        JsonObject v = copy(c, "id", "description", "lat", "long", "date", "address", "status");
        v.add("category", copyOf(t("report_categories").get(i(c, "category_id"))));
        // The app's media element holds an Android Uri that Gson can't build: medias stay empty.
        v.add("medias", new JsonArray());
        if (!c.get("anonymous").getAsBoolean()) v.add("informer", user(i(c, "created_by")));
        return v;
    }
}
