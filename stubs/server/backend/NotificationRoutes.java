// Part of the stand-in for the app's REST back end (tests and local runs): the signed-in user's
// notifications (NotificationApi lists, unread count, read and delete).
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import static backend.Store.i;
import static backend.Store.id;
import static backend.Store.obj;

final class NotificationRoutes {

    private NotificationRoutes() {
    }

    static void register(StubServer server, Store store) {
        Store.Table notifications = store.t("notifications");

        server.on("GET", "notifications", r -> {
            JsonObject me = r.user();
            List<String> types = r.list("notification_data_type_id");
            return r.page(mine(store, r).stream()
                    .filter(n -> types.isEmpty() || types.contains(String.valueOf(i(n, "notification_data_type_id"))))
                    .sorted((a, b) -> id(b) - id(a)).map(n -> store.notification(n, me)).collect(Collectors.toList()));
        });
        server.on("GET", "notifications/noReaded", r -> Store.el(
                mine(store, r).stream().filter(n -> !n.get("read").getAsBoolean()).count()));
        server.on("GET", "notifications/isReaded", r -> {
            mine(store, r).forEach(n -> n.addProperty("read", true));
            return done(r);
        });
        server.on("GET", "notifications/isdeactivate", r -> {
            JsonObject n = notifications.need(r.qInt("id", 0), "Notification");
            if (i(n, "receptor_id") != id(r.user())) throw new Req.Fail(403, "This action is unauthorized.");
            n.addProperty("active", false);
            return done(r);
        });
    }

    /** The active notifications of receptor_id, which must be the signed-in user (default). */
    private static List<JsonObject> mine(Store store, Req r) {
        int me = id(r.user());
        if (r.qInt("receptor_id", me) != me) throw new Req.Fail(403, "This action is unauthorized.");
        return store.t("notifications").where(n -> i(n, "receptor_id") == me && n.get("active").getAsBoolean());
    }

    private static JsonObject done(Req r) {
        return obj("original", obj("success", "success"), "receptorId", id(r.user()));
    }
}
