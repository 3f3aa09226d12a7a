package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
import okio.Buffer;

/**
 * Stand-in for the app's own backend, which cannot be had: a MockWebServer on 127.0.0.1 whose dispatcher computes every
 * answer (sign-in, vehicles, translations, the SSO identity provider's pages, the push WebSocket, each account's units,
 * auto-removal setting, driving log, conversations, planned route and worktime) from the request and an in-memory {@link Store}
 * seeded from {@code stubs/server/seed.json}. Started in-process by the Robolectric tests and by the start command.
 */
public final class StandInServer {

    private static final Moshi MOSHI = new Moshi.Builder().build();
    private static final JsonAdapter<Map<String, Object>> BODY =
            MOSHI.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
    private static final JsonAdapter<Object> JSON = MOSHI.adapter(Object.class);
    private static final JsonAdapter<Store.FilledForm> FILLED_FORM = MOSHI.adapter(Store.FilledForm.class);
    private static final int PAGE_SIZE = 10;
    /** The kinds of driving event a trip counts, with their labels, in the order the app lists them. */
    private static final Map<String, String> EVENT_KINDS = new LinkedHashMap<>();
    private static final Map<String, String> GRADE_TITLES = Map.of("A", "Excellent", "B", "Good", "C", "Fair",
            "D", "Poor", "E", "Risky");

    static {
        EVENT_KINDS.put("harsh_braking", "Harsh braking");
        EVENT_KINDS.put("harsh_acceleration", "Harsh acceleration");
        EVENT_KINDS.put("speeding", "Speeding");
        EVENT_KINDS.put("sharp_cornering", "Sharp cornering");
    }
    private static final Pattern MESSAGES = Pattern.compile("/api/conversations/(\\d+)/messages");
    private static final Pattern PLACE = Pattern.compile("/api/planning/places/(\\d+)/(start|status)");
    private static final Pattern INSPECTION = Pattern.compile("/api/inspections/(\\d+)(/items)?");
    private static final Pattern FILE = Pattern.compile("/api/files/(\\d+)");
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
        Matcher place = PLACE.matcher(url.encodedPath());
        if (place.matches() && "POST".equals(request.getMethod())) {
            return place(request, Long.parseLong(place.group(1)), place.group(2));
        }
        if (url.encodedPath().startsWith("/api/routes") || url.encodedPath().startsWith("/api/users/")) {
            return routes(request, url);
        }
        Matcher inspection = INSPECTION.matcher(url.encodedPath());
        if (inspection.matches()) {
            return inspection(request, Long.parseLong(inspection.group(1)), inspection.group(2) != null);
        }
        Matcher file = FILE.matcher(url.encodedPath());
        if (file.matches() && request.getMethod().equals("GET")) {
            Store.StoredFile stored = store.file(Long.parseLong(file.group(1)));
            return stored == null ? error(404, "Unknown file")
                    : new MockResponse().setHeader("Content-Type", stored.mimeType).setBody(new Buffer().write(stored.bytes));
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
            case "GET /api/planning/route":
                return plannedRoute(request);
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
            case "GET /api/driver-behavior":
                return driverBehavior(request);
            case "GET /api/driving-log":
            case "PUT /api/driving-log":
            case "PUT /api/driving-log/day":
                return drivingLog(request);
            case "POST /api/sos":
                return sos(request);
            case "GET /api/drivers":
            case "PUT /api/driver":
            case "DELETE /api/driver":
                return drivers(request, url.queryParameter("query"));
            case "GET /api/vehicles":
            case "PUT /api/vehicle":
                return vehicles(request);
            case "GET /api/worktime":
            case "POST /api/worktime/shift/start":
            case "POST /api/worktime/shift/end":
            case "GET /api/worktime/activities":
            case "POST /api/worktime/activities":
            case "GET /api/worktime/statuses":
            case "GET /api/clients":
            case "GET /api/projects":
            case "POST /api/projects":
                return worktime(request, url);
            case "POST /api/files":
                return upload(request, url.queryParameter("name"));
            case "GET /api/fuel/receipts":
            case "GET /api/fuel/options":
            case "POST /api/fuel/receipts":
                return fuel(request, url.encodedPath());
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
            case "GET /api/inspections/state":
                return json(200, store.inspectionState(user));
            case "GET /api/weight":
                return car == null ? error(404, "No vehicle selected") : json(200, Map.of("weight", car.weight, "unit", "kg"));
            default:
                String[] parts = url.encodedPath().split("/");
                return parts.length == 5 && "inspections".equals(parts[2]) && "progress".equals(parts[4])
                        ? inspectionProgress(session, parts[3]) : error(404, "Not found");
        }
    }

    /** In progress: started on another device (the seed's flag), or opened by another session and not completed. */
    private MockResponse inspectionProgress(Store.Session session, String scheduleId) {
        return store.inspections(session.user, Integer.MAX_VALUE).stream()
                .filter(inspection -> String.valueOf(inspection.scheduleId).equals(scheduleId))
                .findFirst()
                .map(inspection -> json(200, Map.of("inProgress", inspection.inProgress
                        || inspection.startedBy != null && inspection.startedBy != session)))
                .orElse(error(404, "Unknown inspection"));
    }

    /**
     * An inspection's items with their known damages, which opens it for this session; or its completion: each item's
     * result stored, new damages becoming known ones of their item, and fixed ones marked.
     */
    private MockResponse inspection(RecordedRequest request, long scheduleId, boolean items) {
        Store.Session session = session(request);
        Store.Inspection inspection = session == null ? null : store.inspections(session.user, Integer.MAX_VALUE)
                .stream().filter(i -> i.scheduleId == scheduleId).findFirst().orElse(null);
        if (inspection == null) {
            return error(session == null ? 401 : 404, session == null ? "Unknown token" : "Unknown inspection");
        }
        if (items && request.getMethod().equals("GET")) {
            inspection.startedBy = session;
            return json(200, Map.of("items", inspection.items));
        }
        if (items || !request.getMethod().equals("POST")) {
            return error(404, "Not found");
        }
        Map<String, Object> body = body(request);
        Object results = body == null ? null : body.get("items");
        if (!(results instanceof List<?> list) || list.isEmpty()) {
            return error(400, "No item results");
        }
        Store.CompletedInspection completed = store.complete(inspection, session.user, (List<Map<String, Object>>) list);
        return json(200, Map.of("id", completed.id));
    }

    private MockResponse upload(RecordedRequest request, String name) {
        if (session(request) == null) {
            return error(401, "Unknown token");
        }
        if (name == null || request.getBodySize() == 0) {
            return error(400, "A file and its name are required");
        }
        String type = request.getHeader("Content-Type");
        Store.StoredFile file = store.addFile(name, type == null ? "application/octet-stream" : type.split(";")[0],
                request.getBody().readByteArray());
        return json(200, Map.of("id", file.id, "url", url() + "api/files/" + file.id, "name", file.name,
                "mimeType", file.mimeType));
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
                "autoRemovalEnabled", user.autoRemovalEnabled, "settings", user.settings,
                "timeZone", user.timeZone == null ? "" : user.timeZone);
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
        // A vehicle login that must pick its car signs in with its password only, as login() asks for the car.
        if (user.carSelectionRequired) {
            return error(403, "vehicle_auth_needed");
        }
        return signedIn(user, -1);
    }

    /**
     * A conversation's messages for the session's user, each marked as own when that user sent it; a POST first adds
     * the message it carries.
     */
    private MockResponse messages(RecordedRequest request, long id) {
        Store.Session session = session(request);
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
        Store.Session session = session(request);
        if (session == null) {
            return error(401, "Not signed in");
        }
        Store.User user = session.user;
        synchronized (user) {
            if (request.getPath().endsWith("/day")) {
                Store.WorkDay day = read(request, Store.WorkDay.class);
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

    /** The session user's planned route of the day. */
    private MockResponse plannedRoute(RecordedRequest request) {
        Store.Session session = session(request);
        if (session == null) {
            return error(401, "Unknown token");
        }
        return session.user.route == null ? error(404, "No planned route today") : json(200, route(session.user.route));
    }

    /**
     * Starts a stop of the session user's route, or changes its status; answers with the route. Only the next stop (the
     * first not completed, while none is in progress) starts, and the route's first and last stops are only passed, so
     * starting one completes it. A stop in progress changes only to a status after its own.
     */
    private MockResponse place(RecordedRequest request, long id, String action) {
        Store.Session session = session(request);
        if (session == null) {
            return error(401, "Unknown token");
        }
        Store.Route route = session.user.route;
        Store.Stop stop = route == null ? null
                : route.stops.stream().filter(candidate -> candidate.id == id).findFirst().orElse(null);
        if (stop == null) {
            return error(404, "Unknown stop");
        }
        int index = route.stops.indexOf(stop);
        if ("start".equals(action)) {
            boolean next = route.stops.stream().noneMatch(Store.Stop::inProgress)
                    && route.stops.stream().filter(other -> !"completed".equals(other.status)).findFirst().get() == stop;
            if (!next) {
                return error(409, "This stop cannot be started now");
            }
            stop.status = index == 0 || index == route.stops.size() - 1 ? "completed" : "started";
        } else {
            String status = text(body(request), "status");
            if (!stop.inProgress() || Store.STATUSES.indexOf(status) <= Store.STATUSES.indexOf(stop.status)) {
                return error(400, "Unknown status");
            }
            stop.status = status;
        }
        return json(200, route(route));
    }

    /**
     * A route as the app reads it: each stop with its arrival, estimated from the route's start today and the times
     * before it; the route's length, time, completed stops, and status (the code, 1 to 4, of the status of the stop in
     * progress, else pending before the first stop is completed, completed after the last, and started between).
     */
    private static Map<String, Object> route(Store.Route route) {
        LocalDateTime arrival = LocalDate.now().atTime(LocalTime.parse(route.start));
        List<Map<String, Object>> places = new ArrayList<>();
        int distance = 0;
        int duration = 0;
        int completed = 0;
        int status = 0;
        for (Store.Stop stop : route.stops) {
            arrival = arrival.plusSeconds(stop.duration);
            distance += stop.distance;
            duration += stop.duration;
            completed += "completed".equals(stop.status) ? 1 : 0;
            status = stop.inProgress() ? Store.STATUSES.indexOf(stop.status) + 1 : status;
            places.add(Map.of("id", stop.id, "placeId", stop.placeId, "type", stop.type, "status", stop.status,
                    "place", Map.of("name", stop.name,
                            "location", Map.of("latitude", stop.latitude, "longitude", stop.longitude)),
                    "arrival", Map.of("time", arrival.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)),
                    "distance", stop.distance, "duration", stop.duration));
        }
        if (status == 0) {
            status = completed == 0 ? 1 : completed == route.stops.size() ? 4 : 2;
        }
        return Map.of("name", route.name, "status", status, "distance", distance, "duration", duration,
                "vehicle", route.vehicle, "completedPlaces", completed, "totalPlaces", route.stops.size(), "places", places);
    }

    /** Records an SOS of a session whose account has the SOS feature on. */
    private MockResponse sos(RecordedRequest request) {
        Store.Session session = session(request);
        if (session == null) {
            return error(401, "Unknown token");
        }
        if (!session.user.settings.getOrDefault("sos", false)) {
            return error(403, "error_feature_not_supported");
        }
        try {
            Store.Sos sos = MOSHI.adapter(Store.Sos.class).fromJson(request.getBody().clone().readUtf8());
            session.user.sosAlerts.add(sos);
            return json(200, sos);
        } catch (IOException e) {
            return error(400, e.getMessage());
        }
    }

    /**
     * The account's drivers whose name holds the query, and the one on the session's vehicle; a put first puts the
     * driver of the body's id on the vehicle, a delete takes the vehicle's driver off.
     */
    private MockResponse drivers(RecordedRequest request, String query) {
        Store.Session session = session(request);
        if (session == null) {
            return error(401, "Unknown token");
        }
        List<Store.Driver> drivers = session.user.drivers;
        if ("PUT".equals(request.getMethod())) {
            Object id = body(request).get("driverId");
            Store.Driver driver = drivers.stream().filter(d -> id instanceof Number n && d.id == n.longValue())
                    .findFirst().orElse(null);
            if (driver == null) {
                return error(400, "Unknown driver");
            }
            session.driverName = driver.name;
        } else if ("DELETE".equals(request.getMethod())) {
            session.driverName = null;
        }
        String search = query == null ? "" : query.toLowerCase(Locale.ROOT);
        Map<String, Object> answer = new HashMap<>();
        answer.put("drivers", drivers.stream().filter(d -> d.name.toLowerCase(Locale.ROOT).contains(search)).toList());
        answer.put("selected", drivers.stream().filter(d -> d.name.equals(session.driverName)).findFirst().orElse(null));
        return json(200, answer);
    }

    /**
     * Fuel receipts: the account's list, the choices of a refill (the vehicles are the account's cars), and a refill
     * stored once its choices are among them, its amount and total are positive numbers, it has one to four images
     * and, where the account asks for it, the driver's signature.
     */
    private MockResponse fuel(RecordedRequest request, String path) {
        Store.Session session = session(request);
        if (session == null) {
            return error(401, "Unknown token");
        }
        Store.User user = session.user;
        Map<String, List<String>> options = new HashMap<>(user.fuelOptions);
        options.put("carId", user.cars.stream().map(car -> car.number).toList());
        if (path.endsWith("/options")) {
            return json(200, options);
        }
        if ("GET".equals(request.getMethod())) {
            return json(200, user.receipts);
        }
        Map<String, Object> body = body(request);
        @SuppressWarnings("unchecked")
        Map<String, String> values = (Map<String, String>) body.get("values");
        @SuppressWarnings("unchecked")
        List<String> images = (List<String>) body.get("images");
        for (String key : List.of("fuelType", "carId", "paymentType", "currency", "fuelCard")) {
            String value = values.get(key);
            List<String> choices = options.get("currency".equals(key) ? "total" : key);
            if ((value != null || !"fuelCard".equals(key)) && (choices == null || !choices.contains(value))) {
                return error(400, "error_invalid_" + key);
            }
        }
        for (String key : List.of("amount", "total")) {
            try {
                if (Double.parseDouble(values.getOrDefault(key, "")) <= 0) {
                    return error(400, "error_invalid_" + key);
                }
            } catch (NumberFormatException e) {
                return error(400, "error_invalid_" + key);
            }
        }
        if (images == null || images.isEmpty() || images.size() > 4) {
            return error(400, "error_add_images");
        }
        if (user.settings.getOrDefault("fuelSignature", false) && body.get("signature") == null) {
            return error(400, "error_signature");
        }
        Store.Receipt receipt = new Store.Receipt();
        receipt.id = user.receipts.size() + 1;
        receipt.date = LocalDate.now().toString();
        receipt.fuelType = values.get("fuelType");
        receipt.car = values.get("carId");
        receipt.amount = values.get("amount");
        receipt.total = values.get("total");
        receipt.currency = values.get("currency");
        receipt.values = values;
        receipt.images = images;
        receipt.signature = (String) body.get("signature");
        user.receipts.add(0, receipt);
        return json(200, receipt);
    }

    /** The account's vehicles and the session's; a put first moves the session to the vehicle of the body's id. */
    private MockResponse vehicles(RecordedRequest request) {
        Store.Session session = session(request);
        if (session == null) {
            return error(401, "Unknown token");
        }
        if ("PUT".equals(request.getMethod())) {
            Object id = body(request).get("carId");
            if (session.user.cars.stream().noneMatch(car -> id instanceof Number n && car.id == n.longValue())) {
                return error(400, "Unknown vehicle");
            }
            session.carId = ((Number) id).longValue();
        }
        return json(200, Map.of("cars", session.user.cars, "selectedCarId", session.carId));
    }

    /**
     * The account's worktime: whether it keeps it and its running shift, a shift started or ended at the sent location
     * (pushed to its sockets as "activity_changed"), its entries listed or one added, the work statuses, the clients,
     * and a page of the projects whose names hold the query, or a new project.
     */
    private MockResponse worktime(RecordedRequest request, HttpUrl url) {
        Store.Session session = session(request);
        if (session == null) {
            return error(401, "Unknown token");
        }
        Store.User user = session.user;
        synchronized (user) {
            Store.Shift running = store.runningShift(user);
            switch (request.getMethod() + " " + url.encodedPath()) {
                case "GET /api/worktime": {
                    Map<String, Object> answer = new HashMap<>();
                    answer.put("enabled", Boolean.TRUE.equals(user.settings.get("worktime")));
                    answer.put("shift", running);
                    return json(200, answer);
                }
                case "POST /api/worktime/shift/start":
                case "POST /api/worktime/shift/end": {
                    boolean start = url.encodedPath().endsWith("start");
                    if (start == (running != null)) {
                        return error(409, start ? "A shift is running" : "No shift is running");
                    }
                    Store.Location location = read(request, Store.Location.class);
                    if (start) {
                        running = new Store.Shift();
                        running.id = user.shifts.size() + 1;
                        running.startTime = Instant.now().toString();
                        running.startLocation = location;
                        user.shifts.add(running);
                    } else {
                        running.endTime = Instant.now().toString();
                        running.endLocation = location;
                    }
                    push(user.username, "activity_changed", running);
                    return json(200, running);
                }
                case "GET /api/worktime/activities":
                    return json(200, user.activities);
                case "POST /api/worktime/activities": {
                    Store.Activity activity = read(request, Store.Activity.class);
                    if (activity.statusId == 0 || activity.startTime == null) {
                        return error(400, "An entry needs a work status and a start");
                    }
                    activity.id = user.activities.size() + 1;
                    user.activities.add(activity);
                    return json(200, activity);
                }
                case "GET /api/worktime/statuses":
                    return json(200, store.statuses);
                case "GET /api/clients":
                    return json(200, store.clients);
                case "GET /api/projects": {
                    String query = url.queryParameter("query") == null ? "" : url.queryParameter("query");
                    int page = Integer.parseInt(url.queryParameter("page"));
                    List<Store.Item> found = store.projects().stream()
                            .filter(p -> p.name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))).toList();
                    int from = Math.min(page * PAGE_SIZE, found.size());
                    int to = Math.min(from + PAGE_SIZE, found.size());
                    return json(200, Map.of("projects", found.subList(from, to), "page", page, "hasMore", to < found.size()));
                }
                default: {
                    String title = text(body(request), "title").trim();
                    if (title.isEmpty() || store.projects().stream().anyMatch(p -> p.name.equalsIgnoreCase(title))) {
                        return error(400, title.isEmpty() ? "A project needs a title" : "The project exists");
                    }
                    return json(200, store.addProject(title));
                }
            }
        }
    }

    private static <T> T read(RecordedRequest request, Class<T> type) {
        try {
            return MOSHI.adapter(type).fromJson(request.getBody().clone());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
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

    /**
     * The account's driver behaviour over the last seven days, oldest first, computed from its trips: each kind of
     * event per 100 km scores 100 less twice that rate (at least 0); a day's percentage is the mean of those scores,
     * graded A (90 and up), B (75), C (60), D (40) or E. A day without trips has no grade and 0 percent.
     */
    private MockResponse driverBehavior(RecordedRequest request) {
        Store.Session session = session(request);
        if (session == null) {
            return error(401, "Unknown token");
        }
        List<Map<String, Object>> cards = new ArrayList<>();
        Map<String, Object> today = Map.of();
        for (int daysAgo = 6; daysAgo >= 0; daysAgo--) {
            int day = daysAgo;
            List<Store.Trip> trips = session.user.trips.stream().filter(trip -> trip.daysAgo == day).toList();
            double km = trips.stream().mapToDouble(trip -> trip.km).sum();
            List<Map<String, Object>> metrics = new ArrayList<>();
            double total = 0;
            int events = 0;
            for (Map.Entry<String, String> kind : EVENT_KINDS.entrySet()) {
                int count = trips.stream().mapToInt(trip -> trip.events.getOrDefault(kind.getKey(), 0)).sum();
                double rate = km == 0 ? 0 : Math.round(count * 1000 / km) / 10.0;
                double score = Math.max(0, 100 - 2 * rate);
                total += score;
                events += count;
                Map<String, Object> metric = new HashMap<>(Map.of("metric", Map.of("label", kind.getValue(), "value", rate)));
                if (km > 0) {
                    metric.put("grade", grade(score));
                }
                metrics.add(metric);
            }
            double percentage = Math.round(total / EVENT_KINDS.size());
            Map<String, Object> dayGrade = new HashMap<>(Map.of("percentage", km > 0 ? percentage : 0));
            if (km > 0) {
                dayGrade.put("grade", grade(percentage));
            }
            LocalDate date = LocalDate.now().minusDays(day);
            cards.add(Map.of("date", Map.of("year", date.getYear(), "month", date.getMonthValue(),
                    "dayOfMonth", date.getDayOfMonth()), "dayGrade", dayGrade, "metrics", metrics));
            if (day == 0 && km > 0) {
                today = new HashMap<>(dayGrade);
                today.put("title", GRADE_TITLES.get(grade(percentage)));
                today.put("subtitle", String.format(Locale.ROOT, "%.1f km", km));
                today.put("description", events + " events");
            }
        }
        return json(200, Map.of("today", today, "gradeCards", cards));
    }

    private static String grade(double score) {
        return score >= 90 ? "A" : score >= 75 ? "B" : score >= 60 ? "C" : score >= 40 ? "D" : "E";
    }

    private static Map<String, Object> body(RecordedRequest request) {
        try {
            return BODY.fromJson(request.getBody().clone().readUtf8());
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

    /**
     * The account's routes: listed, one read, its type and fields saved ("current" names the route being driven,
     * whose type is the account's trip type), the directions between its end points, the distances it may count and
     * the one chosen; and the account's trip type, read or set.
     */
    private MockResponse routes(RecordedRequest request, HttpUrl url) {
        Store.Session session = session(request);
        if (session == null) {
            return error(401, "Unknown token");
        }
        Store.User user = session.user;
        List<String> parts = url.pathSegments();
        boolean put = "PUT".equals(request.getMethod());
        synchronized (user) {
            if (parts.get(1).equals("users")) {
                if (!parts.get(2).equals(String.valueOf(user.id))) {
                    return error(403, "Another account");
                }
                if (put) {
                    String type = text(body(request), "type");
                    if (!List.of("work", "private", "empty").contains(type)) {
                        return error(400, "Unknown type");
                    }
                    user.tripType = type;
                    user.routes.stream().filter(r -> r.current && !type.equals("empty")).forEach(r -> r.type = type);
                }
                return json(200, Map.of("type", user.tripType));
            }
            if (parts.size() == 2) {
                return json(200, Map.of("routes", user.routes));
            }
            Store.DrivenRoute route = user.routes.stream()
                    .filter(r -> parts.get(2).equals("current") ? r.current : parts.get(2).equals(String.valueOf(r.id)))
                    .findFirst().orElse(null);
            if (route == null) {
                return error(404, "Unknown route");
            }
            switch (parts.size() > 3 ? parts.get(3) : "") {
                case "directions":
                    List<List<Double>> ends = List.of(route.points.get(0), route.points.get(route.points.size() - 1));
                    return json(200, Map.of("polyline", polyline(ends), "distance", meters(ends.get(0), ends.get(1))));
                case "distances":
                    if (url.queryParameter("google") != null) {
                        route.googleDistance = url.queryParameter("google");
                    }
                    return distances(route);
                case "distance":
                    Map<String, Object> choice = body(request);
                    String type = text(choice, "type");
                    if (!List.of("tracked", "google", "custom").contains(type)
                            || type.equals("custom") && !(parseKm(text(choice, "distance")) > 0)) {
                        return error(400, "Unknown distance");
                    }
                    route.distanceType = type;
                    if (type.equals("custom")) {
                        route.customDistance = text(choice, "distance");
                    }
                    return distances(route);
                default:
                    if (put) {
                        Map<String, Object> update = body(request);
                        Object newType = update.get("type");
                        if (newType != null && !List.of("work", "private").contains(newType)) {
                            return error(400, "Unknown type");
                        }
                        if (newType != null) {
                            route.type = (String) newType;
                            if (route.current) {
                                user.tripType = route.type;
                            }
                        }
                        for (Object field : (List<?>) update.getOrDefault("fields", List.of())) {
                            Map<?, ?> sent = (Map<?, ?>) field;
                            route.fields.stream().filter(f -> f.name.equals(sent.get("name")))
                                    .forEach(f -> f.text = (String) sent.get("text"));
                        }
                    }
                    return json(200, route);
            }
        }
    }

    /** The distances a route may count, in km, the chosen one selected. */
    private static MockResponse distances(Store.DrivenRoute route) {
        List<Map<String, Object>> items = new ArrayList<>();
        Map<String, String> values = new HashMap<>();
        values.put("tracked", String.format(Locale.US, "%.1f", route.distance));
        values.put("google", route.googleDistance);
        values.put("custom", route.customDistance);
        for (String type : List.of("tracked", "google", "custom")) {
            Map<String, Object> item = new HashMap<>(Map.of("type", type, "selected", type.equals(route.distanceType)));
            if (values.get(type) != null) {
                item.put("distance", values.get(type));
            }
            items.add(item);
        }
        return json(200, Map.of("items", items));
    }

    private static double parseKm(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The straight way between two [latitude, longitude] points in meters. */
    private static long meters(List<Double> a, List<Double> b) {
        double dLat = Math.toRadians(b.get(0) - a.get(0));
        double dLng = Math.toRadians(b.get(1) - a.get(1));
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.get(0))) * Math.cos(Math.toRadians(b.get(0))) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    /** The points in the encoded polyline format of map directions (five decimals, deltas, 5-bit chunks). */
    private static String polyline(List<List<Double>> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (List<Double> point : points) {
            long lat = Math.round(point.get(0) * 1e5);
            long lng = Math.round(point.get(1) * 1e5);
            for (long delta : new long[] {lat - lastLat, lng - lastLng}) {
                long value = delta < 0 ? ~(delta << 1) : delta << 1;
                while (value >= 0x20) {
                    out.append((char) ((0x20 | (value & 0x1f)) + 63));
                    value >>= 5;
                }
                out.append((char) (value + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }
}
