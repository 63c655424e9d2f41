// Part of the stand-in for the app's REST back end (tests and local runs): catalogues, places,
// blogs and comments, success posts, trees, citizen reports, terms and the home search.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import static backend.Store.i;
import static backend.Store.id;
import static backend.Store.obj;
import static backend.Store.s;

final class ContentRoutes {

    private static final Set<String> NOT_FILTERS = Set.of("page", "paginable", "order_by", "order_type");

    private ContentRoutes() {
    }

    static void register(StubServer server, Store store) {
        // Bare lists, filtered by their own fields and sorted by order_by / order_type.
        String[][] bare = {{"species", "species"}, {"colors", "colors"}, {"disabilities", "disabilities"},
                {"races", "races"}, {"countries", "countries"}, {"report-categories", "report_categories"},
                {"reward-levels", "reward_levels"}, {"reward-actions", "reward_actions"}};
        for (String[] route : bare) server.on("GET", route[0], r -> Store.el(catalogue(store, route[1], r)));
        server.on("GET", "cities", r -> r.page(catalogue(store, "cities", r)));
        server.on("GET", "terms-conditions", r -> r.page(catalogue(store, "terms", r)));
        server.on("GET", "terms-conditions/{id}", r -> store.t("terms").need(r.id(0), "Document"));

        Store.Table places = store.t("places");
        server.on("GET", "place-categories", r -> Store.el(catalogue(store, "place_categories", r).stream()
                .map(c -> category(store, c, r)).collect(Collectors.toList())));
        // The app reads "places" paged when it sends no filters, and as a bare list when it does.
        server.on("GET", "places", r -> {
            List<JsonObject> found = places.where(p -> placeMatches(p, r)).stream().map(store::place).collect(Collectors.toList());
            return r.query.isEmpty() ? r.page(found) : Store.el(found);
        });
        server.on("GET", "places-list", r -> {
            List<String> wanted = r.list("categories");
            return Store.el(store.t("place_categories").where(c -> wanted.isEmpty() || wanted.contains(String.valueOf(id(c))))
                    .stream().map(c -> category(store, c, r)).filter(c -> c.getAsJsonArray("places").size() > 0)
                    .collect(Collectors.toList()));
        });
        server.on("GET", "places/{place_id}", r -> store.place(places.need(r.id(0), "Place")));

        Store.Table blogs = store.t("blogs");
        Store.Table comments = store.t("comments");
        server.on("GET", "blog", r -> r.page(blogs.where(b -> UserRoutes.contains(b, "title", r.q("title"))).stream()
                .map(b -> store.blog(b, r.viewer())).collect(Collectors.toList())));
        server.on("GET", "blog/{blog_id}", r -> store.blog(blogs.need(r.id(0), "Blog"), r.viewer()));
        server.on("POST", "blog-comments", r -> {
            JsonObject me = r.user();
            int blogId = blogs.need(r.intField("blog_id") == null ? 0 : r.intField("blog_id"), "Blog").get("id").getAsInt();
            return store.comment(comments.add(obj("blog_id", blogId, "user_id", id(me), "comment", r.need("comment"),
                    "created_at", Store.now())), me);
        });
        for (boolean like : new boolean[]{true, false}) {
            String on = like ? "likes" : "dislikes";
            String off = like ? "dislikes" : "likes";
            server.on("PUT", "blog/{blog_id}/" + (like ? "like" : "dislike"), r -> {
                JsonObject me = r.user();
                JsonObject b = blogs.need(r.id(0), "Blog");
                if (Store.toggle(b, on, id(me), !Store.has(b, on, id(me)))) Store.toggle(b, off, id(me), false);
                return store.blog(b, me);
            });
            server.on("PUT", "blog-comments/{comment_id}/" + (like ? "like" : "dislike"), r -> {
                JsonObject me = r.user();
                JsonObject c = comments.need(r.id(0), "Comment");
                if (Store.toggle(c, on, id(me), !Store.has(c, on, id(me)))) Store.toggle(c, off, id(me), false);
                return store.comment(c, me);
            });
        }

        Store.Table posts = store.t("success_posts");
        server.on("GET", "success-posts", r -> r.page(new ArrayList<>(posts.rows.values())));
        server.on("GET", "success-posts/{success-post-id}", r -> posts.need(r.id(0), "Success post"));

        Store.Table trees = store.t("trees");
        server.on("GET", "trees", r -> r.page(trees.where(t -> UserRoutes.contains(t, "common_name", r.q("common_name")))));
        server.on("GET", "trees/{id}", r -> trees.need(r.id(0), "Tree"));
        server.on("POST", "trees-adoption", r -> {
            JsonObject me = r.user();
            JsonObject tree = trees.need(Integer.parseInt(r.need("tree_id")), "Tree");
            int quantity = Integer.parseInt(r.need("quantity"));
            if (quantity < 1) throw new Req.Fail(422, "The quantity must be at least 1.");
            JsonObject a = store.t("tree_adoptions").add(obj("tree_id", String.valueOf(id(tree)), "user_id", id(me),
                    "quantity", quantity, "status", "pending"));
            return Store.copy(a, "tree_id", "user_id", "status");
        });

        Store.Table complaints = store.t("complaints");
        server.on("POST", "report-medias", r -> {
            r.user();
            Req.Part part = r.files.get("media");
            if (part == null || part.bytes.length == 0) throw new Req.Fail(422, "The media field is required.");
            return store.t("report_medias").add(obj("url", store.saveFile(part), "mime_type", part.type));
        });
        server.on("POST", "citizen-reports", r -> {
            JsonObject me = r.user();
            Integer category = r.intField("category_id");
            if (category == null || store.t("report_categories").get(category) == null) {
                throw new Req.Fail(422, "The selected category is invalid.");
            }
            List<Integer> medias = new ArrayList<>();
            if (r.json.has("medias") && r.json.get("medias").isJsonArray()) {
                for (JsonElement e : r.json.getAsJsonArray("medias")) medias.add(e.getAsInt());
            }
            JsonObject c = complaints.add(obj("description", r.field("description"), "lat", r.dblField("lat"),
                    "long", r.dblField("long"), "category_id", category, "media_ids", medias,
                    "anonymous", UserRoutes.bool(r.field("anonymous")), "date", r.need("date"), "address", r.need("address"),
                    "status", r.field("status") == null ? "pending" : r.field("status"), "created_by", id(me)));
            return store.complaint(c);
        });
        server.on("GET", "citizen-reports", r -> Store.el(complaints.where(c -> {
            for (String k : new String[]{"created_by", "category_id", "status"}) {
                if (r.q(k) != null && !r.q(k).equals(s(c, k))) return false;
            }
            return UserRoutes.contains(c, "address", r.q("address")) && (r.q("date") == null || s(c, "date").startsWith(r.q("date")));
        }).stream().map(store::complaint).collect(Collectors.toList())));

        server.on("GET", "search", r -> search(store, r));
    }

    /** Rows of a seed table whose fields match the query values; sorted by order_by. */
    private static List<JsonObject> catalogue(Store store, String table, Req r) {
        List<JsonObject> rows = store.t(table).where(row -> {
            for (String k : r.query.keySet()) {
                JsonElement field = row.get(k);
                if (NOT_FILTERS.contains(k) || field == null || !field.isJsonPrimitive()) continue;
                JsonPrimitive f = field.getAsJsonPrimitive();
                String v = r.query.get(k);
                boolean ok = f.isBoolean() ? f.getAsBoolean() == UserRoutes.bool(v)
                        : f.isNumber() ? f.getAsDouble() == Double.parseDouble(v)
                        : f.getAsString().toLowerCase().contains(v.toLowerCase());
                if (!ok) return false;
            }
            return true;
        });
        String by = r.q("order_by");
        if (by != null) {
            Comparator<JsonObject> cmp = Comparator.comparing((JsonObject o) -> o.get(by),
                    Comparator.nullsLast((a, b) -> a.getAsJsonPrimitive().isNumber()
                            ? Double.compare(a.getAsDouble(), b.getAsDouble())
                            : a.getAsString().compareToIgnoreCase(b.getAsString())));
            rows.sort("desc".equals(r.q("order_type")) ? cmp.reversed() : cmp);
        }
        return rows;
    }

    private static boolean placeMatches(JsonObject p, Req r) {
        List<String> categories = r.list("categories");
        boolean inCategory = categories.isEmpty();
        for (JsonElement c : p.getAsJsonArray("category_ids")) inCategory |= categories.contains(c.getAsString());
        if (!inCategory) return false;
        return UserRoutes.contains(p, "name", r.q("name")) && (r.q("country") == null || r.q("country").equalsIgnoreCase(s(p, "country")));
    }

    /** A place category with its places (those matching the request's name / country). */
    private static JsonObject category(Store store, JsonObject c, Req r) {
        JsonObject v = c.deepCopy();
        v.add("places", Store.el(store.t("places").where(p -> p.getAsJsonArray("category_ids").contains(c.get("id"))
                && placeMatches(p, r)).stream().map(store::place).collect(Collectors.toList())));
        return v;
    }

    /** Home search: per model in in[], the rows whose name matches "search", at most "limit" each. */
    private static JsonObject search(Store store, Req r) {
        List<String> in = r.list("in");
        int limit = r.qInt("limit", 10);
        boolean random = UserRoutes.bool(r.q("random"));
        String text = r.q("search");
        String country = r.q("country");
        JsonObject out = new JsonObject();
        if (in.contains("pets")) {
            JsonObject pets = new JsonObject();
            List<String> statuses = r.list("status");
            for (String status : new String[]{"lost", "for_adoption", "for_adoption_urgent"}) {
                if (!statuses.isEmpty() && !statuses.contains(status)) continue;
                List<JsonObject> found = store.t("pets").where(p -> status.equals(s(p, "status"))
                        && UserRoutes.contains(p, "name", text) && inCountry(store, p, country));
                pets.add(status, pick(found, limit, random, p -> store.pet(p, r.viewer())));
            }
            out.add("pets", pets);
        }
        Object[][] models = {{"users", "users", "name"}, {"places", "places", "name"}, {"success_post", "success_posts", "title"},
                {"trees", "trees", "common_name"}, {"blogs", "blogs", "title"}};
        for (Object[] m : models) {
            if (!in.contains((String) m[0])) continue;
            List<JsonObject> found = store.t((String) m[1]).where(x -> UserRoutes.contains(x, (String) m[2], text)
                    && (!m[0].equals("places") || country == null || country.equalsIgnoreCase(s(x, "country"))));
            Function<JsonObject, JsonObject> view = m[0].equals("users") ? store::user : m[0].equals("places") ? store::place
                    : m[0].equals("blogs") ? b -> store.blog(b, r.viewer()) : x -> x;
            out.add((String) m[0], pick(found, limit, random, view));
        }
        return out;
    }

    private static boolean inCountry(Store store, JsonObject pet, String country) {
        JsonObject owner = store.t("users").get(i(pet, "user_id"));
        JsonObject city = store.t("cities").get(i(owner, "city_id"));
        return country == null || city == null || country.equalsIgnoreCase(s(city, "country_name"));
    }

    private static JsonElement pick(List<JsonObject> rows, int limit, boolean random, Function<JsonObject, JsonObject> view) {
        List<JsonObject> list = new ArrayList<>(rows);
        if (random) Collections.shuffle(list);
        else Collections.reverse(list);
        return Store.el(list.stream().limit(limit).map(view).collect(Collectors.toList()));
    }
}
