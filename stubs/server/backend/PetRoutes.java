// Part of the stand-in for the app's REST back end (tests and local runs): pets, pet images,
// lost and found reports and adoption requests (PetApi, ImagesApi, NotificationApi's accept/reject).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static backend.Store.i;
import static backend.Store.id;
import static backend.Store.obj;
import static backend.Store.s;

final class PetRoutes {

    private static final String[] PET_FIELDS = {"name", "description", "gender", "color_id", "age", "species_id",
            "race_id", "disability_id", "is_sterilized", "size", "status", "date_limit", "lat", "long", "address"};

    private PetRoutes() {
    }

    static void register(StubServer server, Store store) {
        Store.Table pets = store.t("pets");
        Store.Table images = store.t("images");
        Store.Table lost = store.t("lost_reports");
        Store.Table found = store.t("found_reports");
        Store.Table requests = store.t("adoption_requests");

        server.on("POST", "pets", r -> store.pet(create(store, r), r.user()));
        server.on("POST", "pets/{petId}", r -> {
            JsonObject p = own(store, r, r.id(0));
            write(store, p, r);
            return store.pet(p, r.user());
        });
        server.on("DELETE", "pets/{petId}", r -> {
            own(store, r, r.id(0));
            pets.rows.remove(r.id(0));
            images.where(img -> Integer.valueOf(r.id(0)).equals(i(img, "pet_id"))).forEach(img -> images.rows.remove(id(img)));
            return new JsonObject();
        });
        server.on("GET", "pets/{id}", r -> store.pet(pets.need(r.id(0), "Pet"), r.viewer()));
        server.on("GET", "pets", r -> r.page(pets.where(p -> matches(store, p, r)).stream()
                .sorted((a, b) -> id(b) - id(a)).map(p -> store.pet(p, r.viewer())).collect(Collectors.toList())));
        server.on("PUT", "pets/{id}/like", r -> {
            JsonObject me = r.user();
            JsonObject p = pets.need(r.id(0), "Pet");
            Store.toggle(p, "likes", id(me), !Store.has(p, "likes", id(me)));
            return store.pet(p, me);
        });

        server.on("POST", "pet-images", r -> {
            r.user();
            Req.Part part = r.files.get("image");
            if (part == null || part.bytes.length == 0) throw new Req.Fail(422, "The image field is required.");
            String url = store.saveFile(part);
            return store.image(images.add(obj("image_url", url, "filename", url.substring(url.lastIndexOf('/') + 1),
                    "principal", false, "owner_id", id(r.user()))));
        });
        server.on("DELETE", "pet-images/{imageId}", r -> {
            JsonObject img = images.need(r.id(0), "Image");
            if (i(img, "owner_id") != id(r.user())) throw new Req.Fail(403, "This action is unauthorized.");
            images.rows.remove(r.id(0));
            return new JsonObject();
        });
        server.on("GET", "pet-images/{id1}/pet/{id2}", r -> {
            JsonObject p = own(store, r, r.id(1));
            JsonObject img = images.need(r.id(0), "Image");
            if (!Integer.valueOf(id(p)).equals(i(img, "pet_id"))) throw new Req.Fail(422, "The image is not of this pet.");
            images.where(x -> Integer.valueOf(id(p)).equals(i(x, "pet_id"))).forEach(x -> x.addProperty("principal", x == img));
            return new JsonObject();
        });

        server.on("POST", "lost-report", r -> {
            JsonObject p = own(store, r, r.intField("pet_id") == null ? 0 : r.intField("pet_id"));
            return store.lostReport(report(store, p, r), true, r.user());
        });
        server.on("POST", "lost-report/with-pet", r -> {
            JsonObject p = create(store, r);
            report(store, p, r);
            return store.pet(p, r.user());
        });
        server.on("GET", "lost-report/distances-filters", r -> {
            double lat = Double.parseDouble(need(r, "lat"));
            double lng = Double.parseDouble(need(r, "long"));
            double meters = Double.parseDouble(need(r, "distance"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rep : lost.where(x -> "active".equals(s(x, "status")))) {
                JsonObject p = pets.get(i(rep, "pet_id"));
                if (p != null && matches(store, p, r) && distance(lat, lng, Double.parseDouble(s(rep, "lat")),
                        Double.parseDouble(s(rep, "long"))) <= meters) {
                    out.add(store.lostReport(rep, true, r.viewer()));
                }
            }
            return Store.el(out);
        });
        server.on("POST", "lost-report/{id}/find-pet", r -> {
            JsonObject p = own(store, r, r.id(0));
            List<JsonObject> open = lost.where(x -> i(x, "pet_id") == id(p) && "active".equals(s(x, "status")));
            if (open.isEmpty()) throw new Req.Fail(422, "The pet has no open lost report.");
            petFound(store, p, open, r.user());
            return store.lostReport(open.get(open.size() - 1), true, r.user());
        });
        server.on("GET", "lost-report/{requestId}/found-report", r -> {
            JsonObject me = r.user();
            JsonObject rep = lost.need(r.id(0), "Lost report");
            if (!"active".equals(s(rep, "status"))) throw new Req.Fail(422, "The pet is no longer lost.");
            if (i(rep, "owner_id") == id(me)) throw new Req.Fail(422, "You can't report your own pet as found.");
            if (!found.where(f -> i(f, "lost_report_id") == id(rep) && i(f, "finder_id") == id(me)
                    && "pending".equals(s(f, "status"))).isEmpty()) {
                throw new Req.Fail(422, "You already reported this pet as found.");
            }
            JsonObject f = found.add(obj("lost_report_id", id(rep), "finder_id", id(me), "status", "pending"));
            store.notify(i(rep, "owner_id"), id(me), 4, "Found report", name(me) + " found your pet", id(f), "pending");
            return obj("message", "The owner has been notified.");
        });
        for (String action : new String[]{"accept", "cancelled"}) {
            server.on("POST", "lost-report/{id}/" + action + "-found-report", r -> {
                JsonObject me = r.user();
                JsonObject rep = lost.need(r.id(0), "Lost report");
                if (i(rep, "owner_id") != id(me)) throw new Req.Fail(403, "This action is unauthorized.");
                Integer finder = r.intField("finder_id");
                JsonObject f = found.where(x -> i(x, "lost_report_id") == id(rep) && "pending".equals(s(x, "status"))
                        && (finder == null || finder.equals(i(x, "finder_id")))).stream().reduce((a, b) -> b)
                        .orElseThrow(() -> new Req.Fail(404, "Found report not found."));
                String status = action.equals("accept") ? "accepted" : "cancelled";
                f.addProperty("status", status);
                store.notify(i(f, "finder_id"), id(me), 4, "Found report " + status, name(me) + " " + status + " your report",
                        id(f), status);
                if (action.equals("accept")) {
                    JsonObject p = pets.get(i(rep, "pet_id"));
                    if (p != null) petFound(store, p, List.of(rep), me);
                }
                return obj("original", obj("success", "success"), "receptorId", i(f, "finder_id"));
            });
        }

        server.on("POST", "adoption-request", r -> {
            JsonObject me = r.user();
            JsonObject p = pets.need(r.intField("pet_id") == null ? 0 : r.intField("pet_id"), "Pet");
            if (i(p, "user_id") == id(me)) throw new Req.Fail(422, "You can't adopt your own pet.");
            if (!s(p, "status").startsWith("for_adoption")) throw new Req.Fail(422, "The pet is not for adoption.");
            if (!requests.where(a -> i(a, "pet_id") == id(p) && i(a, "user_id") == id(me)
                    && "pending".equals(s(a, "status"))).isEmpty()) {
                throw new Req.Fail(422, "You already asked to adopt this pet.");
            }
            JsonObject a = requests.add(obj("pet_id", id(p), "user_id", id(me), "receptor_id", i(p, "user_id"),
                    "status", "pending"));
            for (int type : new int[]{1, 2}) { // on the owner's panel and adoptions tab
                store.notify(i(p, "user_id"), id(me), type, "Adoption request", name(me) + " wants to adopt " + s(p, "name"),
                        id(a), "pending");
            }
            return Store.copy(a, "id", "pet_id", "user_id", "status");
        });
        server.on("GET", "adoption-request/{requestId}/cancel", r -> {
            JsonObject me = r.user();
            JsonObject a = requests.need(r.id(0), "Adoption request");
            if (i(a, "user_id") != id(me)) throw new Req.Fail(403, "This action is unauthorized.");
            pending(a).addProperty("status", "cancelled");
            store.notify(i(a, "receptor_id"), id(me), 2, "Adoption request cancelled", name(me) + " cancelled the request",
                    id(a), "cancelled");
            return obj("message", "The adoption request was cancelled.");
        });
        for (String action : new String[]{"accept", "reject"}) {
            server.on("GET", "adoption-request/{requestId}/" + action, r -> {
                JsonObject me = r.user();
                JsonObject a = requests.need(r.id(0), "Adoption request");
                if (i(a, "receptor_id") != id(me)) throw new Req.Fail(403, "This action is unauthorized.");
                answer(store, pending(a), action.equals("accept") ? "accepted" : "rejected", me);
                if (action.equals("accept")) {
                    JsonObject p = pets.get(i(a, "pet_id"));
                    if (p != null) p.addProperty("status", "adopted");
                    requests.where(x -> i(x, "pet_id").equals(i(a, "pet_id")) && "pending".equals(s(x, "status")))
                            .forEach(x -> answer(store, x, "rejected", me));
                }
                return store.adoption(a, s(a, "status"), me);
            });
        }
    }

    private static void answer(Store store, JsonObject a, String status, JsonObject owner) {
        a.addProperty("status", status);
        store.notify(i(a, "user_id"), id(owner), 2, "Adoption request " + status, name(owner) + " " + status
                + " your request", id(a), status);
    }

    private static JsonObject pending(JsonObject a) {
        if (!"pending".equals(s(a, "status"))) throw new Req.Fail(422, "The adoption request is already " + s(a, "status") + ".");
        return a;
    }

    /** Closes the open reports, marks the pet found and tells the other users. */
    private static void petFound(Store store, JsonObject p, List<JsonObject> open, JsonObject owner) {
        open.forEach(x -> x.addProperty("status", "closed"));
        p.addProperty("status", "find");
        broadcast(store, owner, 5, "Pet found", name(owner) + " found " + s(p, "name"), id(open.get(0)), "closed");
    }

    private static void broadcast(Store store, JsonObject from, int type, String title, String body, int ref, String status) {
        for (JsonObject u : store.t("users").where(u -> id(u) != id(from))) store.notify(id(u), id(from), type, title, body, ref, status);
    }

    private static JsonObject report(Store store, JsonObject p, Req r) {
        JsonObject me = r.user();
        Double lat = r.dblField("lat");
        Double lng = r.dblField("long");
        if (lat == null || lng == null) throw new Req.Fail(422, "The location is required.");
        JsonObject rep = store.t("lost_reports").add(obj("pet_id", id(p), "owner_id", id(me), "status", "active",
                "lat", String.valueOf(lat), "long", String.valueOf(lng), "address", r.field("address")));
        p.addProperty("status", "lost");
        p.addProperty("lat", lat);
        p.addProperty("long", lng);
        if (r.field("address") != null) p.addProperty("address", r.field("address"));
        broadcast(store, me, 3, "Lost pet", name(me) + " lost " + s(p, "name"), id(rep), "active");
        return rep;
    }

    private static JsonObject create(Store store, Req r) {
        JsonObject me = r.user();
        r.need("name");
        r.need("gender");
        JsonObject p = store.t("pets").add(obj("user_id", id(me), "status", "for_adoption"));
        write(store, p, r);
        return p;
    }

    /** Copies the pet fields present in the body; "images" (ids) becomes the pet's image set. */
    private static void write(Store store, JsonObject p, Req r) {
        for (String k : PET_FIELDS) {
            String v = r.field(k);
            if (v == null) continue;
            switch (k) {
                case "is_sterilized": p.addProperty(k, UserRoutes.bool(v)); break;
                case "age": case "lat": case "long": p.addProperty(k, Double.parseDouble(v)); break;
                default: if (k.endsWith("_id")) p.addProperty(k, r.intField(k)); else p.addProperty(k, v);
            }
        }
        if (r.json.has("images") && r.json.get("images").isJsonArray()) {
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : r.json.getAsJsonArray("images")) ids.add(e.getAsInt());
            Store.Table images = store.t("images");
            images.where(img -> Integer.valueOf(id(p)).equals(i(img, "pet_id"))).forEach(img -> img.remove("pet_id"));
            for (Integer imageId : ids) {
                JsonObject img = images.get(imageId);
                if (img != null && i(img, "owner_id").equals(i(p, "user_id"))) img.addProperty("pet_id", id(p));
            }
        }
    }

    private static JsonObject own(Store store, Req r, int petId) {
        JsonObject p = store.t("pets").need(petId, "Pet");
        if (i(p, "user_id") != id(r.user())) throw new Req.Fail(403, "This action is unauthorized.");
        return p;
    }

    /** The pet filters the app sends on pets, lost-report maps and search. */
    static boolean matches(Store store, JsonObject p, Req r) {
        List<String> statuses = r.list("status");
        if (!statuses.isEmpty() && !statuses.contains(s(p, "status"))) return false;
        for (String k : new String[]{"user_id", "species_id", "race_id", "disability_id", "color_id"}) {
            if (r.q(k) != null && !r.q(k).equals(String.valueOf(i(p, k)))) return false;
        }
        for (String k : new String[]{"gender", "size"}) {
            if (r.q(k) != null && !r.q(k).equals(s(p, k))) return false;
        }
        if (!UserRoutes.contains(p, "name", r.q("name")) || !UserRoutes.contains(p, "description", r.q("description"))) {
            return false;
        }
        if (r.q("is_sterilized") != null && UserRoutes.bool(r.q("is_sterilized"))
                != (p.has("is_sterilized") && p.get("is_sterilized").getAsBoolean())) {
            return false;
        }
        if (r.q("age") != null) {
            String[] range = r.q("age").split(",");
            if (!p.has("age")) return false;
            double years = Math.floor(p.get("age").getAsDouble());
            if (years < Double.parseDouble(range[0]) || (range.length > 1 && years > Double.parseDouble(range[1]))) return false;
        }
        if (r.q("city_id") != null) {
            JsonObject owner = store.t("users").get(i(p, "user_id"));
            if (!r.q("city_id").equals(String.valueOf(i(owner, "city_id")))) return false;
        }
        return true;
    }

    private static String need(Req r, String key) {
        if (r.q(key) == null) throw new Req.Fail(422, "The " + key + " field is required.");
        return r.q(key);
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String name(JsonObject u) {
        return s(u, "name") != null ? s(u, "name") : s(u, "email") != null ? s(u, "email") : "Someone";
    }
}
