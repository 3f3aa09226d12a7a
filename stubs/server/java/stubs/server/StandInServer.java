package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's own backend, which cannot be had: a MockWebServer on 127.0.0.1 whose dispatcher computes every
 * answer (sign-in, vehicles, translations, the SSO identity provider's pages, the push WebSocket, each account's units,
 * auto-removal setting, driving log and conversations) from the request and an in-memory {@link Store} seeded from
 * {@code stubs/server/seed.json}. Started in-process by the Robolectric tests and by the start command.
 */
public final class StandInServer {

    private static final Moshi MOSHI = new Moshi.Builder().build();
    private static final JsonAdapter<Map<String, Object>> BODY =
            MOSHI.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
    private static final JsonAdapter<Object> JSON = MOSHI.adapter(Object.class);
    private static final JsonAdapter<Store.FilledForm> FILLED_FORM = MOSHI.adapter(Store.FilledForm.class);
    private static final int PAGE_SIZE = 10;
    private static final Pattern MESSAGES = Pattern.compile("/api/conversations/(\\d+)/messages");
    private static final String SSO_FORM = "<!DOCTYPE html><html><head><title>Sign in</title></head><body>"
            + "<h1>Sign in</h1><form method=\"post\" action=\"/sso/login\">"
            + "<p><label>E-mail <input type=\"email\" name=\"email\"></label></p>"
            + "<p><label>Password <input type=\"password\" name=\"password\"></label></p>"
            + "<p><button type=\"submit\">Sign in</button></p></form></body></html>";

    private final MockWebServer server = new MockWebServer();
    private final Store store;

    private StandInServer(Store store) {
        this.store = store;
    }

    /** Loads the seed (path relative to the working directory) and starts on a free port of 127.0.0.1. */
    public static StandInServer start() throws IOException {
        StandInServer standIn = new StandInServer(Store.load(MOSHI, Path.of("stubs/server/seed.json")));
        standIn.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return standIn.answer(request);
            }
        });
        standIn.server.start(InetAddress.getByName("127.0.0.1"), 0);
        return standIn;
    }

    /** The base URL, with a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The next request the server received, waiting up to the given time; null if none came. */
    public RecordedRequest takeRequest(long timeoutMillis) throws InterruptedException {
        return server.takeRequest(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    public Store store() {
        return store;
    }

    private MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        Matcher conversation = MESSAGES.matcher(url.encodedPath());
        if (conversation.matches()) {
            return messages(request, Long.parseLong(conversation.group(1)));
        }
        if (url.encodedPath().startsWith("/api/carsharing/")) {
            return carsharing(request, url);
        }
        switch (request.getMethod() + " " + url.encodedPath()) {
            case "POST /api/login":
                return login(body(request));
            case "POST /api/cars":
                return cars(body(request));
            case "GET /api/localisation":
                return localisation(url.queryParameter("language"));
            case "GET /api/app/version":
                return json(200, Map.of("version", store.appVersion));
            case "GET /api/sso/url":
                return json(200, Map.of("url", url() + "sso/login"));
            case "GET /sso/login":
                return html(SSO_FORM);
            case "POST /sso/login":
                return ssoForm(request.getBody().clone().readUtf8());
            case "GET /sso/result":
                return html("<!DOCTYPE html><html><body><p>"
                        + ("success".equals(url.queryParameter("sso-result")) ? "Signed in." : "Sign-in failed.")
                        + "</p></body></html>");
            case "POST /api/login/sso":
                return ssoLogin(body(request));
            case "GET /socket":
                return socket(url.queryParameter("token"));
            case "GET /api/settings/measurements":
            case "POST /api/settings/measurements":
                return measurements(request);
            case "GET /api/settings/vehicle-removal":
            case "POST /api/settings/vehicle-removal":
                return vehicleRemoval(request);
            case "GET /api/driving-log":
            case "PUT /api/driving-log":
            case "PUT /api/driving-log/day":
                return drivingLog(request);
            default:
                return url.encodedPath().startsWith("/api/forms") ? forms(request, url.encodedPath())
                        : dashboard(request, url);
        }
    }

    /**
     * The custom forms: the templates and the filled forms listed together, one template to fill in (the driver's
     * name when it asks for the driver's signature), one filled form with its values, and a submitted form stored.
     */
    private MockResponse forms(RecordedRequest request, String path) {
        if (path.equals("/api/forms") && request.getMethod().equals("GET")) {
            List<Map<String, Object>> filled = store.filledForms().stream()
                    .sorted(Comparator.comparing((Store.FilledForm form) -> form.date).thenComparing(form -> form.id)
                            .reversed())
                    .map(form -> Map.<String, Object>of("id", form.id, "formId", form.formId,
                            "title", store.form(form.formId).title, "status", form.status, "date", form.date))
                    .toList();
            List<Map<String, Object>> templates = store.forms.stream()
                    .map(form -> Map.<String, Object>of("id", form.id, "title", form.title)).toList();
            return json(200, Map.of("templates", templates, "filled", filled));
        }
        if (path.equals("/api/forms/filled") && request.getMethod().equals("POST")) {
            Store.FilledForm form;
            try {
                form = FILLED_FORM.fromJson(request.getBody().clone());
            } catch (IOException e) {
                return error(400, e.getMessage());
            }
            if (store.form(form.formId) == null) {
                return error(400, "Unknown form");
            }
            form.date = LocalDate.now().toString();
            return json(200, Map.of("id", store.addFilledForm(form).id));
        }
        String id = path.substring(path.lastIndexOf('/') + 1);
        if (!request.getMethod().equals("GET") || !id.matches("\\d+")) {
            return error(404, "Not found");
        }
        if (path.equals("/api/forms/filled/" + id)) {
            Store.FilledForm filled = store.filledForms().stream().filter(form -> form.id == Integer.parseInt(id))
                    .findFirst().orElse(null);
            return filled == null ? error(404, "Unknown form") : form(store.form(filled.formId), filled, null);
        }
        Store.Form form = path.equals("/api/forms/" + id) ? store.form(Integer.parseInt(id)) : null;
        return form == null ? error(404, "Unknown form") : form(form, null, request.getHeader("Authorization"));
    }

    private MockResponse form(Store.Form form, Store.FilledForm filled, String authorization) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("id", filled == null ? form.id : filled.id);
        answer.put("title", form.title);
        answer.put("clientSignature", form.clientSignature);
        answer.put("fields", form.fields);
        answer.put("values", filled == null ? List.of() : filled.values);
        Store.Session session = authorization == null ? null
                : store.sessions().get(authorization.substring("Bearer ".length()));
        if (filled != null) {
            answer.put("driverName", filled.driverName == null || filled.driverName.isEmpty() ? null : filled.driverName);
        } else if (form.driverSignature && session != null) {
            answer.put("driverName", session.user.driverName);
        }
        return json(200, answer);
    }

    /** Car sharing (see {@link CarSharing}) for the signed-in session's account. */
    private MockResponse carsharing(RecordedRequest request, HttpUrl url) {
        Store.Session session = session(request);
        if (session == null) {
            return error(401, "Unknown token");
        }
        String path = url.encodedPath().substring("/api/carsharing/".length());
        String[] parts = path.split("/");
        try {
            switch (request.getMethod() + " " + path) {
                case "GET bookings":
                    return json(200, Map.of("bookings", store.carsharing.bookings(session.user)));
                case "POST bookings":
                    return json(200, store.carsharing.book(session.user,
                            MOSHI.adapter(CarSharing.Booking.class).fromJson(request.getBody().clone())));
                case "GET depots":
                    return json(200, Map.of("depots", store.carsharing.depots()));
                case "GET car-types":
                    return json(200, Map.of("types", store.carsharing.carTypes));
                case "POST cars":
                    return json(200, store.carsharing.availableCars(body(request)));
                default:
                    Map<String, Object> position = parts.length == 3 && parts[0].equals("bookings")
                            && parts[2].equals("position") && parts[1].matches("\\d+")
                            ? store.carsharing.position(session.user, Long.parseLong(parts[1])) : null;
                    return position == null ? error(404, "Not found") : json(200, position);
            }
        } catch (IOException | IllegalArgumentException e) {
            return error(400, e.getMessage());
        } catch (IllegalStateException e) {
            return error(409, e.getMessage());
        }
    }

    // The dashboard home page: the signed-in session's data, computed from the store.

    private MockResponse dashboard(RecordedRequest request, HttpUrl url) {
        Store.Session session = session(request);
        String path = request.getMethod() + " " + url.encodedPath();
        if (!path.startsWith("GET /api/")) {
            return error(404, "Not found");
        }
        if (session == null) {
            return error(401, "Unknown token");
        }
        Store.User user = session.user;
        Store.Car car = session.car();
        boolean vehicle = "VEHICLE".equals(user.loginType);
        switch (path) {
            case "GET /api/dashboard":
                Map<String, Object> dashboard = new HashMap<>();
                dashboard.put("alert", user.alerts.isEmpty() ? null : user.alerts.get(0));
                dashboard.put("signalStrength", car == null ? 0 : car.signal);
                // Without a vehicle there is no tracker header: the shift badge shows instead, when shifts are on.
                dashboard.put("badgeVisible", car == null && user.settings.getOrDefault("shift", false));
                dashboard.put("charts", charts(user.trips));
                return json(200, dashboard);
            case "GET /api/driver":
                Map<String, Object> driver = new HashMap<>();
                String name = vehicle ? session.driverName : user.name;
                driver.put("driver", name == null ? null : Map.of("id", user.id, "name", name));
                driver.put("selectable", vehicle && !user.settings.getOrDefault("driverChangeLocked", false));
                driver.put("cardHidden", user.settings.getOrDefault("driverCardHidden", false));
                driver.put("noDriverNeeded", !vehicle);
                return json(200, driver);
            case "GET /api/inspections":
                int limit = Integer.parseInt(url.queryParameter("limit"));
                return json(200, Map.of("inspections", store.inspections(user, limit),
                        "hasMore", user.inspections.size() > limit));
            case "GET /api/weight":
                return car == null ? error(404, "No vehicle selected") : json(200, Map.of("weight", car.weight, "unit", "kg"));
            default:
                String[] parts = url.encodedPath().split("/");
                return parts.length == 5 && "inspections".equals(parts[2]) && "progress".equals(parts[4])
                        ? inspectionProgress(user, parts[3]) : error(404, "Not found");
        }
    }

    private MockResponse inspectionProgress(Store.User user, String scheduleId) {
        return store.inspections(user, Integer.MAX_VALUE).stream()
                .filter(inspection -> String.valueOf(inspection.scheduleId).equals(scheduleId))
                .findFirst()
                .map(inspection -> json(200, Map.of("inProgress", inspection.inProgress)))
                .orElse(error(404, "Unknown inspection"));
    }

    /** Today's trips, and the week's and month's km by day (oldest first), with their totals. */
    private static Map<String, Object> charts(List<Store.Trip> trips) {
        Map<String, Object> charts = new HashMap<>();
        for (Map.Entry<String, Integer> period : Map.of("today", 1, "week", 7, "month", 30).entrySet()) {
            int days = period.getValue();
            List<Store.Trip> inPeriod = trips.stream().filter(trip -> trip.daysAgo < days).toList();
            List<Map<String, Object>> points = new ArrayList<>();
            if (days == 1) {
                inPeriod.forEach(trip -> points.add(Map.of("value", trip.km)));
            } else {
                for (int day = days - 1; day >= 0; day--) {
                    int daysAgo = day;
                    points.add(Map.of("value", inPeriod.stream().filter(t -> t.daysAgo == daysAgo).mapToDouble(t -> t.km).sum()));
                }
            }
            charts.put(period.getKey() + "Value", inPeriod.stream().mapToDouble(trip -> trip.km).sum());
            charts.put(period.getKey() + "Duration", inPeriod.stream().mapToLong(trip -> trip.seconds).sum());
            charts.put(period.getKey() + "Points", points);
        }
        return charts;
    }

    /** The fleet adds an inspection to the account: its open sockets hear of it. */
    public void addInspection(String username, String title, String subtitle) {
        Store.Inspection inspection = store.addInspection(store.user(username), title, subtitle);
        push(username, "inspection_changed", Map.of("scheduleId", inspection.scheduleId));
    }

    /**
     * The vehicle's auto-logoff of its driver: "started" (in five minutes), "canceled", or "completed", which signs
     * the driver off the account's vehicle sessions.
     */
    public void autoLogoff(String username, String state) {
        for (Store.Session session : store.sessions().values()) {
            Store.Car car = session.car();
            if (!session.user.username.equals(username) || car == null || session.driverName == null) {
                continue;
            }
            Map<String, Object> event = new HashMap<>(Map.of("vehicle", car.number, "driver", session.driverName));
            if (state.equals("started")) {
                event.put("minutes", 5);
            }
            if (state.equals("completed")) {
                session.driverName = null;
            }
            String message = message("auto_logoff_" + state, event);
            session.sockets.forEach(socket -> socket.send(message));
        }
    }

    private static String message(String type, Object data) {
        return JSON.toJson(Map.of("type", type, "data", data));
    }

    private void push(String username, String type, Object data) {
        String message = message(type, data);
        store.sessions().values().stream().filter(session -> session.user.username.equals(username))
                .forEach(session -> session.sockets.forEach(socket -> socket.send(message)));
    }

    private MockResponse login(Map<String, Object> body) {
        String username = text(body, "username");
        String password = text(body, "password");
        if (username.isEmpty() || password.isEmpty()) {
            return error(400, "Username and password are required");
        }
        Store.User user = store.user(username, password);
        if (user == null) {
            return error(401, "Wrong e-mail or password");
        }
        if (user.blocked) {
            return error(403, "Your account is blocked");
        }
        Object carId = body.get("carId");
        if (carId == null) {
            return user.carSelectionRequired ? json(200, Map.of("carSelectionRequired", true)) : signedIn(user, -1);
        }
        long id = ((Number) carId).longValue();
        if (user.cars.stream().noneMatch(car -> car.id == id)) {
            return error(400, "Unknown vehicle");
        }
        return signedIn(user, id);
    }

    private MockResponse signedIn(Store.User user, long carId) {
        Map<String, Object> userJson = Map.of("id", user.id, "username", user.username, "name", user.name,
                "driverName", user.driverName, "loginType", user.loginType, "selectedCarId", carId,
                "autoRemovalEnabled", user.autoRemovalEnabled, "settings", user.settings);
        return json(200, Map.of("token", store.openSession(user, carId),
                "carSelectionRequired", user.carSelectionRequired, "user", userJson));
    }

    private MockResponse cars(Map<String, Object> body) {
        Store.User user = store.user(text(body, "username"), text(body, "password"));
        if (user == null) {
            return error(401, "Wrong e-mail or password");
        }
        String query = text(body, "query").toLowerCase(Locale.ROOT);
        int page = body.get("page") == null ? 0 : ((Number) body.get("page")).intValue();
        List<Store.Car> found = user.cars.stream()
                .filter(car -> car.number.toLowerCase(Locale.ROOT).contains(query)
                        || car.name.toLowerCase(Locale.ROOT).contains(query))
                .sorted(Comparator.comparing(car -> car.number))
                .toList();
        int from = Math.min(page * PAGE_SIZE, found.size());
        int to = Math.min(from + PAGE_SIZE, found.size());
        return json(200, Map.of("cars", found.subList(from, to), "page", page, "hasMore", to < found.size()));
    }

    private MockResponse localisation(String language) {
        String known = store.translations.containsKey(language) ? language : "en";
        return json(200, Map.of("language", known, "employee", store.employee,
                "strings", store.translations.get(known)));
    }

    /** The identity provider's form post: redirects to the result page with the outcome. */
    private MockResponse ssoForm(String form) {
        // A form body has the query string's encoding, so HttpUrl decodes its fields.
        HttpUrl fields = HttpUrl.get(url() + "?" + form);
        Store.User user = store.user(fields.queryParameter("email"));
        String result;
        if (user == null || !user.sso) {
            result = "error_user_not_found";
        } else if (!user.password.equals(fields.queryParameter("password"))) {
            result = "error_sso_auth";
        } else if (user.blocked) {
            result = "error_blocked";
        } else {
            result = "success&sso-api-key=" + store.newSsoKey(user);
        }
        return new MockResponse().setResponseCode(302)
                .setHeader("Location", url() + "sso/result?sso-result=" + result);
    }

    private MockResponse ssoLogin(Map<String, Object> body) {
        Store.User user = store.ssoUser(text(body, "ssoApiKey"));
        if (user == null) {
            return error(401, "missing-token");
        }
        if (user.blocked) {
            return error(403, "error_blocked");
        }
        if (!user.assignedDriver) {
            return error(403, "login_no_assigned_driver");
        }
        return signedIn(user, -1);
    }

    /**
     * A conversation's messages for the session's user, each marked as own when that user sent it; a POST first adds
     * the message it carries.
     */
    private MockResponse messages(RecordedRequest request, long id) {
        String authorization = request.getHeader("Authorization");
        Store.Session session = authorization == null ? null
                : store.sessions().get(authorization.substring("Bearer ".length()));
        if (session == null) {
            return error(401, "Unknown token");
        }
        Store.Conversation conversation = store.conversation(id);
        if (conversation == null) {
            return error(404, "Unknown conversation");
        }
        if ("POST".equals(request.getMethod())) {
            store.addMessage(conversation, session.user, text(body(request), "text"));
        }
        List<Map<String, Object>> messages = conversation.messages.stream()
                .map(message -> Map.<String, Object>of("userName", message.userName, "text", message.text,
                        "own", message.userId == session.user.id))
                .toList();
        return json(200, Map.of("messages", messages));
    }

    /** The signed-in account's driving log: read, switched on or off, or one work day replaced; answered in full. */
    private MockResponse drivingLog(RecordedRequest request) {
        String auth = request.getHeader("Authorization");
        Store.Session session = auth == null ? null : store.sessions().get(auth.replace("Bearer ", ""));
        if (session == null) {
            return error(401, "Not signed in");
        }
        Store.User user = session.user;
        synchronized (user) {
            if (request.getPath().endsWith("/day")) {
                Store.WorkDay day = workDay(request);
                if (day.day < 1 || day.day > 7) {
                    return error(400, "Unknown day");
                }
                store.workDays(user).set(day.day - 1, day);
                return json(200, day);
            }
            if (request.getMethod().equals("PUT")) {
                user.drivingLog = Boolean.TRUE.equals(body(request).get("enabled"));
            }
            return json(200, Map.of("enabled", user.drivingLog, "days", store.workDays(user)));
        }
    }

    /** The push channel: upgrades a known session's request and keeps the socket in the session while it is open. */
    private MockResponse socket(String token) {
        Store.Session session = token == null ? null : store.sessions().get(token);
        if (session == null) {
            return error(401, "Unknown token");
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                session.sockets.add(webSocket);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                session.sockets.remove(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                session.sockets.remove(webSocket);
            }
        });
    }

    /** The session of the request's bearer token, or null. */
    private Store.Session session(RecordedRequest request) {
        String header = request.getHeader("Authorization");
        return header == null ? null : store.sessions().get(header.replaceFirst("^Bearer ", ""));
    }

    /** The account's units; a post replaces all five, each of which must be a unit key of its measurement. */
    private MockResponse measurements(RecordedRequest request) {
        Store.Session session = session(request);
        if (session == null) {
            return error(401, "Unknown token");
        }
        if ("POST".equals(request.getMethod())) {
            Map<String, Object> body = body(request);
            for (Map.Entry<String, List<String>> unit : Store.UNITS.entrySet()) {
                if (!unit.getValue().contains(text(body, unit.getKey()))) {
                    return error(400, "Unknown " + unit.getKey());
                }
            }
            Store.UNITS.keySet().forEach(name -> session.user.measurements.put(name, text(body, name)));
        }
        return json(200, session.user.measurements);
    }

    /** The account's auto-removal setting; a post replaces it, with 0 to 60 minutes. */
    private MockResponse vehicleRemoval(RecordedRequest request) {
        Store.Session session = session(request);
        if (session == null) {
            return error(401, "Unknown token");
        }
        Store.VehicleRemoval removal = session.user.vehicleRemoval;
        if ("POST".equals(request.getMethod())) {
            Map<String, Object> body = body(request);
            if (!(body.get("enabled") instanceof Boolean enabled) || !(body.get("minutes") instanceof Number minutes)
                    || minutes.doubleValue() < 0 || minutes.doubleValue() > 60) {
                return error(400, "Unknown vehicle removal setting");
            }
            removal.enabled = enabled;
            removal.minutes = minutes.intValue();
        }
        return json(200, removal);
    }

    private static Map<String, Object> body(RecordedRequest request) {
        try {
            return BODY.fromJson(request.getBody().clone().readUtf8());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Store.WorkDay workDay(RecordedRequest request) {
        try {
            return MOSHI.adapter(Store.WorkDay.class).fromJson(request.getBody().clone().readUtf8());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String text(Map<String, Object> body, String name) {
        Object value = body.get(name);
        return value == null ? "" : value.toString();
    }

    private static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody(JSON.toJson(body));
    }

    private static MockResponse error(int code, String message) {
        return json(code, Map.of("message", message));
    }

    private static MockResponse html(String page) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page);
    }
}
