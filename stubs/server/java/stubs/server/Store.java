package stubs.server;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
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
        public boolean autoRemovalEnabled;
        public List<Car> cars = List.of();
        /** The account's measurement units by name, as the app saved them last. */
        public Map<String, String> measurements = new HashMap<>(Map.of("fuelConsUnit", "l_100_km",
                "distanceUnit", "kilometer", "temperatureUnit", "celsius", "volumeUnit", "litre", "weightUnit", "kilogram"));
        public VehicleRemoval vehicleRemoval = new VehicleRemoval();
        public List<Trip> trips = List.of();
    }

    /** A tracked trip, dated by the days before today, with the count of each kind of driving event on it. */
    public static final class Trip {
        public int daysAgo;
        public double km;
        public Map<String, Integer> events = Map.of();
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
        public final long carId;
        public final List<WebSocket> sockets = new CopyOnWriteArrayList<>();

        Session(User user, long carId) {
            this.user = user;
            this.carId = carId;
        }
    }

    /** The seed file's shape. */
    private static final class Seed {
        String appVersion;
        boolean employee;
        List<User> users;
        List<Conversation> conversations;
        Map<String, Map<String, String>> translations;
    }

    final String appVersion;
    final boolean employee;
    final Map<String, Map<String, String>> translations;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, User> ssoKeys = new ConcurrentHashMap<>();
    private final Map<Long, Conversation> conversations = new HashMap<>();

    private Store(Seed seed) {
        appVersion = seed.appVersion;
        employee = seed.employee;
        translations = seed.translations;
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

    /** The sessions by token, for tests. */
    public Map<String, Session> sessions() {
        return Collections.unmodifiableMap(sessions);
    }
}
