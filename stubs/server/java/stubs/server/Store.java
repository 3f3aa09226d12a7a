package stubs.server;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.WebSocket;

/**
 * In-memory store of the stand-in server: the accounts with their driving logs, cars, translations, company flag and newest app version read
 * from the seed file, car sharing ({@link CarSharing}), and the sessions and SSO keys handed out while it runs.
 */
public final class Store {

    /** An account of the seed; its username is the e-mail. */
    public static final class User {
        public long id;
        public String username;
        public String password;
        public String name;
        public String driverName;
        public String loginType;
        public boolean carSelectionRequired;
        public boolean sso;
        public boolean assignedDriver;
        public boolean blocked;
        public boolean autoRemovalEnabled;
        public List<Car> cars = List.of();
        /** The account's planned route of the day, or null. */
        public Route route;
        /** The drivers that may be put on the account's vehicles. */
        public List<Driver> drivers = List.of();
        /** The account's measurement units by name, as the app saved them last. */
        public Map<String, String> measurements = new HashMap<>(Map.of("fuelConsUnit", "l_100_km",
                "distanceUnit", "kilometer", "temperatureUnit", "celsius", "volumeUnit", "litre", "weightUnit", "kilogram"));
        public VehicleRemoval vehicleRemoval = new VehicleRemoval();
        public boolean drivingLog;
        public List<WorkDay> workDays = new ArrayList<>();
        /** Feature settings by name (sos, cards, shift, inspections, ...), sent at sign-in. */
        public Map<String, Boolean> settings = Map.of();
        public List<String> alerts = List.of();
        public List<Trip> trips = List.of();
        public List<Inspection> inspections = new ArrayList<>();
        /** The SOS alerts the account sent, oldest first. */
        public List<Sos> sosAlerts = new CopyOnWriteArrayList<>();
        public String timeZone;
        /** The account's shifts and worktime entries, in the order they came. */
        public List<Shift> shifts = new CopyOnWriteArrayList<>();
        public List<Activity> activities = new CopyOnWriteArrayList<>();
        /** The account's routes, newest first, and the type ("work", "private" or "empty") its trips start with. */
        public List<DrivenRoute> routes = new ArrayList<>();
        public String tripType = "empty";
        /** The choices of a fuel refill by view type (fuelType, fuelCard, total for the currency, paymentType). */
        public Map<String, List<String>> fuelOptions = Map.of();
        /** The account's fuel receipts, newest first. */
        public List<Receipt> receipts = new CopyOnWriteArrayList<>();
    }

    /** A shift: started and ended (ISO-8601 instants; no end while it runs) at the device's location. */
    public static final class Shift {
        public long id;
        public String startTime;
        public String endTime;
        public Location startLocation;
        public Location endLocation;
    }

    /** A worktime entry: its work status, client, project, times (ISO-8601 instants) and notes. */
    public static final class Activity {
        public long id;
        public int statusId;
        public String statusName;
        public Integer clientId;
        public String clientName;
        public Integer projectId;
        public String projectName;
        public String startTime;
        public String endTime;
        public String notes;
        public Boolean isActive;
    }

    /** A work status, client or project: its id and name. */
    public static final class Item {
        public long id;
        public String name;
    }

    /** A fuel refill as the app sent it: the values by name, the images and the driver's signature (Base64). */
    public static final class Receipt {
        public int id;
        public String date;
        public String fuelType;
        public String car;
        public String amount;
        public String total;
        public String currency;
        public transient Map<String, String> values;
        public transient List<String> images;
        public transient String signature;
    }

    /** An SOS as the app sent it: where the device was (null coordinates when it had no location), and when. */
    public static final class Sos {
        public Double latitude;
        public Double longitude;
        public long time;
    }

    /** A tracked trip, dated by the days before today, with the count of each kind of driving event on it. */
    public static final class Trip {
        public int daysAgo;
        public double km;
        public long seconds;
        public Map<String, Integer> events = Map.of();
    }

    /** A scheduled inspection of an account. */
    public static final class Inspection {
        public long scheduleId;
        public String title;
        public String subtitle;
        public boolean inProgress;
        public List<InspectionItem> items = new ArrayList<>();
        /** The session that opened it last, until it is completed. */
        transient Session startedBy;
    }

    /** An item of an inspection to check, with its known damages. */
    public static final class InspectionItem {
        public long id;
        public String title;
        public String instruction = "";
        public List<Map<String, Object>> damages = new ArrayList<>();
    }

    /** A completed inspection: each item's result as the app sent it (passed, note, attachments, damages). */
    public static final class CompletedInspection {
        public long id;
        public long scheduleId;
        public String username;
        public List<Map<String, Object>> items;
    }

    /** An uploaded file. */
    public static final class StoredFile {
        public long id;
        public String name;
        public String mimeType;
        public byte[] bytes;
    }

    /** A day of the driving log (1 Monday to 7 Sunday): its private-routes switch and its work periods. */
    public static final class WorkDay {
        public int day;
        public boolean enabled;
        public List<Period> periods = List.of();
    }

    /** A work period, from and to as "HH:mm". */
    public static final class Period {
        public long id;
        public String from;
        public String to;
    }

    /** An account's vehicle auto-removal setting. */
    public static final class VehicleRemoval {
        public boolean enabled;
        public int minutes = 15;
    }

    /** The unit keys each measurement may take. */
    static final Map<String, List<String>> UNITS = Map.of("fuelConsUnit", List.of("km_l", "l_100_km", "mpg_uk", "mpg_us"),
            "distanceUnit", List.of("kilometer", "mile"), "temperatureUnit", List.of("celsius", "fahrenheit"),
            "volumeUnit", List.of("imperial_gallon", "litre", "us_liquid_gallon"),
            "weightUnit", List.of("kilogram", "pound"));

    /** A vehicle an account may pick. */
    public static final class Car {
        public long id;
        public String number;
        public String name;
        public int signal;
        public double weight;
    }

    /** The statuses a stop of a planned route goes through, in order. */
    static final List<String> STATUSES = List.of("pending", "started", "loading", "completed");

    /** A planned route: its name, start time ("HH:mm") of the day, vehicle and stops in order. */
    public static final class Route {
        public String name;
        public String start;
        public Car vehicle;
        public List<Stop> stops = List.of();
    }

    /** A stop of a planned route: its place, its status, and the distance (metres) and time (seconds) from the stop before. */
    public static final class Stop {
        public long id;
        public String placeId;
        public String type;
        public String name;
        public double latitude;
        public double longitude;
        public int distance;
        public int duration;
        public String status = "pending";

        boolean inProgress() {
            return "started".equals(status) || "loading".equals(status);
        }
    }

    /** A driver of an account. */
    public static final class Driver {
        public long id;
        public String name;
    }

    /** A conversation of the seed with its messages, oldest first; the ones sent while the server runs are added. */
    public static final class Conversation {
        public long id;
        public List<Message> messages = List.of();
    }

    /** A message of a conversation: its sender's id and name and its text. */
    public static final class Message {
        public long userId;
        public String userName;
        public String text;
    }

    /** A signed-in session: its user, the car it selected (-1 for none) and its open push sockets. */
    public static final class Session {
        public final User user;
        /** Changed when the vehicle picks another car of the account. */
        public volatile long carId;
        public final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
        /** The vehicle's driver, null for none. */
        public volatile String driverName;

        Session(User user, long carId) {
            this.user = user;
            this.carId = carId;
            driverName = user.driverName == null || user.driverName.isEmpty() ? null : user.driverName;
        }

        public Car car() {
            return user.cars.stream().filter(car -> car.id == carId).findFirst().orElse(null);
        }
    }

    /** A form template: its fields, and which signatures it asks for. */
    public static final class Form {
        public int id;
        public String title;
        public boolean driverSignature;
        public boolean clientSignature;
        public List<Field> fields = List.of();
    }

    /** A field of a form template; options for the spinner and multi-select kinds. */
    public static final class Field {
        public long id;
        public String type;
        public String title;
        public String description;
        public List<Option> options;
    }

    /** A choice of a spinner or multi-select field. */
    public static final class Option {
        public long id;
        public String name;
    }

    /** The value given for one field. */
    public static final class Value {
        public long fieldId;
        public String value;
        public String name;
    }

    /** Where a form was submitted. */
    public static final class Location {
        public double latitude;
        public double longitude;
    }

    /** A filled form as the app submitted it. */
    public static final class FilledForm {
        public int id;
        public int formId;
        public int status;
        public String date;
        public List<Value> values = List.of();
        public String clientName;
        public String driverName;
        public String clientSignature;
        public String driverSignature;
        public Location location;
    }

    /** The seed file's shape. */
    private static final class Seed {
        String appVersion;
        boolean employee;
        List<User> users;
        List<Conversation> conversations;
        Map<String, Map<String, String>> translations;
        List<Form> forms = List.of();
        List<FilledForm> filledForms = List.of();
        CarSharing carsharing = new CarSharing();
        List<Item> statuses = List.of();
        List<Item> clients = List.of();
        List<Item> projects = List.of();
    }

    final String appVersion;
    final boolean employee;
    final Map<String, Map<String, String>> translations;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, User> ssoKeys = new ConcurrentHashMap<>();
    private final Map<Long, Conversation> conversations = new HashMap<>();
    final List<Form> forms;
    private final List<FilledForm> filledForms = new CopyOnWriteArrayList<>();
    final CarSharing carsharing;
    final List<Item> statuses;
    final List<Item> clients;
    final List<Item> projects = new CopyOnWriteArrayList<>();
    private final Map<Long, StoredFile> files = new ConcurrentHashMap<>();
    private final List<CompletedInspection> completedInspections = new CopyOnWriteArrayList<>();
    private int lastDamageId = 100;

    private Store(Seed seed) {
        appVersion = seed.appVersion;
        employee = seed.employee;
        translations = seed.translations;
        forms = seed.forms;
        filledForms.addAll(seed.filledForms);
        carsharing = seed.carsharing;
        carsharing.start();
        statuses = seed.statuses;
        clients = seed.clients;
        projects.addAll(seed.projects);
        for (User user : seed.users) {
            users.put(user.username, user);
        }
        for (Conversation conversation : seed.conversations) {
            // Messages are added while requests list them.
            conversation.messages = new CopyOnWriteArrayList<>(conversation.messages);
            conversations.put(conversation.id, conversation);
        }
    }

    static Store load(Moshi moshi, Path seedFile) throws IOException {
        return new Store(moshi.adapter(Seed.class).fromJson(Files.readString(seedFile)));
    }

    /** The seed's account with that e-mail, or null. */
    User user(String username) {
        return users.get(username);
    }

    /** The account with that e-mail and password, or null. */
    User user(String username, String password) {
        User user = users.get(username);
        return user != null && user.password.equals(password) ? user : null;
    }

    /** The account's seven work days, Monday first; the days the seed leaves out start off and empty. */
    List<WorkDay> workDays(User user) {
        List<WorkDay> days = user.workDays;
        for (int day = 1; day <= 7; day++) {
            if (days.size() < day || days.get(day - 1).day != day) {
                WorkDay empty = new WorkDay();
                empty.day = day;
                days.add(day - 1, empty);
            }
        }
        return days;
    }

    /** Records a new session and returns its token. */
    String openSession(User user, long carId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(user, carId));
        return token;
    }

    /** Maps a new SSO API key to the user and returns it. */
    String newSsoKey(User user) {
        String key = UUID.randomUUID().toString();
        ssoKeys.put(key, user);
        return key;
    }

    /** The user an SSO API key was issued to, or null. */
    User ssoUser(String key) {
        return ssoKeys.get(key);
    }

    /** The conversation with that id, or null. */
    public Conversation conversation(long id) {
        return conversations.get(id);
    }

    /** Adds a message from the user to the conversation. */
    void addMessage(Conversation conversation, User user, String text) {
        Message message = new Message();
        message.userId = user.id;
        message.userName = user.name;
        message.text = text;
        conversation.messages.add(message);
    }

    /** The template with that id, or null. */
    Form form(int id) {
        return forms.stream().filter(form -> form.id == id).findFirst().orElse(null);
    }

    /** Stores a submitted form under the next free id. */
    synchronized FilledForm addFilledForm(FilledForm form) {
        form.id = filledForms.stream().mapToInt(filled -> filled.id).max().orElse(500) + 1;
        filledForms.add(form);
        return form;
    }

    /** The filled forms, in the order they came, for the answers and for tests. */
    public List<FilledForm> filledForms() {
        return Collections.unmodifiableList(filledForms);
    }

    /** Adds an inspection (one item, its title) in front of the account's list and returns it. */
    synchronized Inspection addInspection(User user, String title, String subtitle) {
        Inspection inspection = new Inspection();
        inspection.scheduleId = user.inspections.stream().mapToLong(i -> i.scheduleId).max().orElse(0) + 1;
        inspection.title = title;
        inspection.subtitle = subtitle;
        InspectionItem item = new InspectionItem();
        item.id = inspection.scheduleId * 100 + 1;
        item.title = title;
        inspection.items.add(item);
        user.inspections.add(0, inspection);
        return inspection;
    }

    /** The first inspections of the account's list. */
    synchronized List<Inspection> inspections(User user, int limit) {
        return List.copyOf(user.inspections.subList(0, Math.min(limit, user.inspections.size())));
    }

    /**
     * Stores the results of the inspection; the item's new damages become known (EXISTED) damages of that item with
     * their own ids, a known damage marked fixed is stored fixed, and the inspection is no longer in progress.
     */
    @SuppressWarnings("unchecked")
    synchronized CompletedInspection complete(Inspection inspection, User user, List<Map<String, Object>> results) {
        for (Map<String, Object> result : results) {
            Object itemId = result.get("itemId");
            InspectionItem item = inspection.items.stream()
                    .filter(i -> itemId instanceof Number n && n.longValue() == i.id).findFirst().orElse(null);
            List<Map<String, Object>> damages = (List<Map<String, Object>>) result.getOrDefault("damages", List.of());
            for (Map<String, Object> damage : item == null ? List.<Map<String, Object>>of() : damages) {
                if (damage.get("id") == null) {
                    Map<String, Object> known = new HashMap<>(damage);
                    known.put("id", ++lastDamageId);
                    known.put("type", "EXISTED");
                    item.damages.add(known);
                } else {
                    item.damages.stream().filter(d -> ((Number) d.get("id")).intValue() == ((Number) damage.get("id")).intValue())
                            .forEach(d -> d.put("isFixed", damage.get("isFixed")));
                }
            }
        }
        CompletedInspection completed = new CompletedInspection();
        completed.id = completedInspections.size() + 1;
        completed.scheduleId = inspection.scheduleId;
        completed.username = user.username;
        completed.items = results;
        completedInspections.add(completed);
        inspection.startedBy = null;
        return completed;
    }

    /** The account's last completed inspection (its title), whether all its items passed, and the damages not fixed. */
    synchronized Map<String, Object> inspectionState(User user) {
        CompletedInspection last = completedInspections.stream().filter(c -> c.username.equals(user.username))
                .reduce((first, second) -> second).orElse(null);
        Map<String, Object> state = new HashMap<>();
        state.put("title", last == null ? null : user.inspections.stream().filter(i -> i.scheduleId == last.scheduleId)
                .map(i -> i.title).findFirst().orElse(null));
        state.put("passed", last != null && last.items.stream().allMatch(item -> Boolean.TRUE.equals(item.get("passed"))));
        state.put("damages", user.inspections.stream().flatMap(i -> i.items.stream()).flatMap(i -> i.damages.stream())
                .filter(damage -> !Boolean.TRUE.equals(damage.get("isFixed"))).count());
        return state;
    }

    /** The completed inspections, in the order they came, for tests. */
    public List<CompletedInspection> completedInspections() {
        return Collections.unmodifiableList(completedInspections);
    }

    /** The uploaded file with that id, or null. */
    public StoredFile file(long id) {
        return files.get(id);
    }

    synchronized StoredFile addFile(String name, String mimeType, byte[] bytes) {
        StoredFile file = new StoredFile();
        file.id = files.size() + 1;
        file.name = name;
        file.mimeType = mimeType;
        file.bytes = bytes;
        files.put(file.id, file);
        return file;
    }

    /** The sessions by token, for tests. */
    public Map<String, Session> sessions() {
        return Collections.unmodifiableMap(sessions);
    }

    /** The account's running shift, or null. */
    Shift runningShift(User user) {
        return user.shifts.stream().filter(shift -> shift.endTime == null).findFirst().orElse(null);
    }

    /** Adds a project of that name under the next free id and returns it. */
    synchronized Item addProject(String name) {
        Item project = new Item();
        project.id = projects.stream().mapToLong(item -> item.id).max().orElse(0) + 1;
        project.name = name;
        projects.add(project);
        return project;
    }

    /** The projects, in the order they came, for the answers and for tests. */
    public List<Item> projects() {
        return Collections.unmodifiableList(projects);
    }

    /**
     * A route: its end points, its GPS points as [latitude, longitude], the tracked km, its type and fields, and the
     * distance chosen for it (tracked, google or custom, with the directions' km once known). The current one is
     * still being driven.
     */
    public static final class DrivenRoute {
        public int id;
        public String name;
        public String date;
        public String type;
        public boolean current;
        public String startTitle;
        public String startSubtitle;
        public String endTitle;
        public String endSubtitle;
        public double distance;
        public List<List<Double>> points = List.of();
        public List<RouteField> fields = List.of();
        public String distanceType = "tracked";
        public String customDistance;
        public String googleDistance;
    }

    /** A route's field: its name (a translation key), its text and its kind (NOTE, CLIENT or INVOICE). */
    public static final class RouteField {
        public String name;
        public String text;
        public String type;
    }
}
