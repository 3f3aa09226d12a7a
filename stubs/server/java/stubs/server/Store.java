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
 * In-memory store of the stand-in server: the accounts, cars, translations, company flag and newest app version read
 * from the seed file, and the sessions and SSO keys handed out while it runs.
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
        public List<Car> cars = List.of();
        /** Feature settings by name (sos, cards, shift, inspections, ...), sent at sign-in. */
        public Map<String, Boolean> settings = Map.of();
        public List<String> alerts = List.of();
        public List<Trip> trips = List.of();
        public List<Inspection> inspections = new ArrayList<>();
    }

    /** A tracked trip, dated by the days before today. */
    public static final class Trip {
        public int daysAgo;
        public double km;
        public long seconds;
    }

    /** A scheduled inspection of an account. */
    public static final class Inspection {
        public long scheduleId;
        public String title;
        public String subtitle;
        public boolean inProgress;
    }

    /** A vehicle an account may pick. */
    public static final class Car {
        public long id;
        public String number;
        public String name;
        public int signal;
        public double weight;
    }

    /** A signed-in session: its user, the car it selected (-1 for none) and its open push sockets. */
    public static final class Session {
        public final User user;
        public final long carId;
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

    /** The seed file's shape. */
    private static final class Seed {
        String appVersion;
        boolean employee;
        List<User> users;
        Map<String, Map<String, String>> translations;
    }

    final String appVersion;
    final boolean employee;
    final Map<String, Map<String, String>> translations;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, User> ssoKeys = new ConcurrentHashMap<>();

    private Store(Seed seed) {
        appVersion = seed.appVersion;
        employee = seed.employee;
        translations = seed.translations;
        for (User user : seed.users) {
            users.put(user.username, user);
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

    /** Adds an inspection in front of the account's list and returns it. */
    synchronized Inspection addInspection(User user, String title, String subtitle) {
        Inspection inspection = new Inspection();
        inspection.scheduleId = user.inspections.stream().mapToLong(i -> i.scheduleId).max().orElse(0) + 1;
        inspection.title = title;
        inspection.subtitle = subtitle;
        user.inspections.add(0, inspection);
        return inspection;
    }

    /** The first inspections of the account's list. */
    synchronized List<Inspection> inspections(User user, int limit) {
        return List.copyOf(user.inspections.subList(0, Math.min(limit, user.inspections.size())));
    }

    /** The sessions by token, for tests. */
    public Map<String, Session> sessions() {
        return Collections.unmodifiableMap(sessions);
    }
}
