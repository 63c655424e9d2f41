// Part of the stand-in for the app's REST back end (tests and local runs): users, sign-in,
// password reset, devices and user rewards (UserApi, NotificationApi.activateNotifications, RewardsApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import static backend.Store.i;
import static backend.Store.id;
import static backend.Store.obj;
import static backend.Store.s;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(StubServer server, Store store) {
        Store.Table users = store.t("users");
        Random random = new Random();

        server.on("POST", "users", r -> {
            String email = r.need("email");
            String password = r.need("password");
            if (byEmail(store, email) != null) throw new Req.Fail(422, "The email has already been taken.");
            JsonObject u = users.add(obj("role", "user", "email", email, "password", password, "phone", r.field("phone"),
                    "code_area", r.field("code_area"), "country_id", r.intField("country_id"), "city_id", r.intField("city_id")));
            return Store.copy(u, "id", "email", "phone", "code_area");
        });
        server.on("POST", "users/validate-existence", r -> {
            String email = r.field("email");
            String phone = r.field("phone");
            if (email != null && byEmail(store, email) != null) throw new Req.Fail(422, "The email has already been taken.");
            if (phone != null && byPhone(store, phone, r.field("code_area")) != null) {
                throw new Req.Fail(422, "The phone has already been taken.");
            }
            return new JsonObject();
        });
        server.on("POST", "users/authenticate", r -> {
            String username = r.need("username");
            String password = r.need("password");
            JsonObject u = byEmail(store, username);
            if (u == null) u = byPhone(store, username, r.field("code_area"));
            if (u == null || !password.equals(s(u, "password"))) {
                throw new Req.Fail(422, "These credentials do not match our records.");
            }
            return session(store, u, r);
        });
        server.on("POST", "users/authenticate-socialite", r -> {
            String key = r.need("provider") + ":" + r.need("token");
            JsonObject u = users.where(x -> key.equals(s(x, "social"))).stream().findFirst()
                    .orElseGet(() -> users.add(obj("role", "user", "social", key)));
            return session(store, u, r);
        });
        server.on("POST", "users/authenticate-google", r -> {
            String email = r.need("email");
            r.need("provider_id");
            JsonObject u = byEmail(store, email);
            if (u == null) u = users.add(obj("role", "user", "email", email, "name", r.field("name")));
            return session(store, u, r);
        });
        server.on("POST", "users/logout", r -> {
            r.user();
            store.tokens.remove(r.token());
            return new JsonObject();
        });
        server.on("POST", "users/password/reset/email", r -> {
            String email = r.need("email");
            if (byEmail(store, email) == null) throw new Req.Fail(422, "We can't find a user with that e-mail address.");
            int code = 100000 + random.nextInt(900000);
            store.resetCodes.put(email, code);
            // The real back end e-mails this code, while this stub only prints it to standard
            // output; tests read it with StubServer.resetCode.
            System.out.println("Password reset code for " + email + ": " + code);
            return obj("message", "We have e-mailed your password reset code.");
        });
        server.on("POST", "users/password/reset/verify", r -> {
            String email = r.need("email");
            Integer code = store.resetCodes.get(email);
            if (code == null || !String.valueOf(code).equals(r.need("code"))) throw new Req.Fail(422, "The code is invalid.");
            store.resetCodes.remove(email);
            return obj("token", store.issueToken(id(byEmail(store, email))));
        });
        server.on("PATCH", "users/password/renew", r -> {
            JsonObject u = r.user();
            u.addProperty("password", r.need("password"));
            return obj("message", "Your password has been changed.");
        });
        server.on("POST", "users/profile", r -> {
            JsonObject u = r.user();
            for (String k : new String[]{"name", "description", "phone", "code_area"}) {
                if (r.field(k) != null) u.addProperty(k, r.field(k));
            }
            if (r.intField("city_id") != null) setCity(store, u, r.intField("city_id"));
            if (r.files.containsKey("image")) u.addProperty("image_url", store.saveFile(r.files.get("image")));
            if (r.files.containsKey("banner")) u.addProperty("banner_url", store.saveFile(r.files.get("banner")));
            return store.user(u);
        });
        server.on("PUT", "users/{user_id}/update-contact-data", r -> {
            JsonObject u = r.user();
            if (id(u) != r.id(0)) throw new Req.Fail(403, "This action is unauthorized.");
            String email = r.field("email");
            JsonObject other = email == null ? null : byEmail(store, email);
            if (other != null && other != u) throw new Req.Fail(422, "The email has already been taken.");
            for (String k : new String[]{"email", "phone", "code_area"}) {
                if (r.field(k) != null) u.addProperty(k, r.field(k));
            }
            return store.user(u);
        });
        server.on("GET", "users", r -> {
            List<JsonObject> found = users.where(u -> contains(u, "name", r.q("name"))
                    && contains(u, "description", r.q("description")) && contains(u, "phone", r.q("phone"))
                    && (r.q("role") == null || r.q("role").equals(s(u, "role"))));
            return r.page(found.stream().map(store::user).collect(Collectors.toList()));
        });
        server.on("GET", "users/{id}", r -> store.user(users.need(r.id(0), "User")));
        server.on("GET", "users/{user_id}/profile", r -> {
            JsonObject u = users.need(r.id(0), "User");
            JsonObject v = store.user(u);
            JsonObject pets = new JsonObject();
            for (String status : new String[]{"adopted", "for_adoption", "for_adoption_urgent", "lost", "find", "registered"}) {
                JsonArray list = new JsonArray();
                store.t("pets").where(p -> i(p, "user_id") == id(u) && status.equals(s(p, "status")))
                        .forEach(p -> list.add(store.pet(p, r.viewer())));
                pets.add(status, list);
            }
            v.add("pets", pets);
            return v;
        });
        server.on("PUT", "devices/{id}", r -> {
            JsonObject u = r.user();
            JsonObject d = store.t("devices").need(r.id(0), "Device");
            if (i(d, "user_id") != id(u)) throw new Req.Fail(403, "This action is unauthorized.");
            if (r.field("device_id") != null) d.addProperty("device_id", r.field("device_id"));
            if (r.field("notification_token") != null) d.addProperty("notification_token", r.field("notification_token"));
            if (r.field("want_receive") != null) d.addProperty("want_receive", bool(r.field("want_receive")));
            JsonObject v = Store.copy(d, "device_id", "notification_token", "want_receive");
            v.addProperty("id", String.valueOf(id(d)));
            return v;
        });
        server.on("POST", "user-rewards", r -> {
            JsonObject u = r.user();
            Integer userId = r.intField("user_id");
            if (userId != null && userId != id(u)) throw new Req.Fail(403, "This action is unauthorized.");
            return store.reward(id(u), r.need("key"));
        });
    }

    /** The user with a new token and the sign-in device (kept per user and device_id). */
    private static JsonObject session(Store store, JsonObject u, Req r) {
        String deviceId = r.field("device_id");
        JsonObject device = store.t("devices").where(d -> i(d, "user_id") == id(u) && String.valueOf(deviceId)
                .equals(s(d, "device_id"))).stream().findFirst()
                .orElseGet(() -> store.t("devices").add(obj("user_id", id(u), "device_id", deviceId, "want_receive", true)));
        if (r.field("notification_token") != null) device.addProperty("notification_token", r.field("notification_token"));
        JsonObject v = store.user(u);
        v.addProperty("token", store.issueToken(id(u)));
        v.add("device", Store.copy(device, "id", "device_id", "want_receive", "notification_token"));
        return v;
    }

    private static void setCity(Store store, JsonObject u, int cityId) {
        JsonObject city = store.t("cities").need(cityId, "City");
        u.addProperty("city_id", cityId);
        u.addProperty("country_id", i(city, "country_id"));
    }

    static JsonObject byEmail(Store store, String email) {
        return store.t("users").where(u -> email.equalsIgnoreCase(s(u, "email"))).stream().findFirst().orElse(null);
    }

    private static JsonObject byPhone(Store store, String phone, String codeArea) {
        return store.t("users").where(u -> phone.equals(s(u, "phone"))
                && (codeArea == null || s(u, "code_area") == null || codeArea.equals(s(u, "code_area"))))
                .stream().findFirst().orElse(null);
    }

    static boolean contains(JsonObject o, String key, String part) {
        return part == null || (s(o, key) != null && s(o, key).toLowerCase().contains(part.toLowerCase()));
    }

    static boolean bool(String v) {
        return "1".equals(v) || "true".equalsIgnoreCase(v);
    }
}
