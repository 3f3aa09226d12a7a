package stubs.server;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in server's car sharing, seeded from the "carsharing" part of the seed file: depots, cars with their
 * positions, car types and bookings. A car is free for a time when none of the bookings held overlaps it; a new
 * booking is refused for a car that is not free, and listed afterwards.
 */
public final class CarSharing {

    private static final int PAGE_SIZE = 10;
    private static final double KM_PER_MINUTE = 0.5;

    public static final class Depot {
        public long id;
        public String name;
        public String address;
        public Point location;
    }

    public static final class Point {
        public double latitude;
        public double longitude;
    }

    public static final class Car {
        public long id;
        public String number;
        public String title;
        public long depotId;
        public int seats;
        public String transmission;
        public String type;
        public String icon;
        public String phone;
        public String thumbUrl;
        public Point location;
    }

    public static final class CarType {
        public String key;
        public String title;
        public String animUrl;
    }

    public static final class Stop {
        public String type;
        public String address;
        public Point point;
    }

    /** A booking as the app sends it; the seed gives its start in whole hours from the next full hour instead. */
    public static final class Booking {
        public long id;
        public long userId;
        public long carId;
        public long from;
        public long to;
        public int startsInHours;
        public int hours;
        public List<Stop> stops = List.of();
        public Integer seats;
        public String transmission;
        public String carType;
        public String notes;
    }

    public List<Depot> depots = List.of();
    public List<Car> cars = List.of();
    public List<CarType> carTypes = List.of();
    public List<Booking> bookings = new ArrayList<>();

    /** Turns the seed's relative booking times into times and makes the bookings a list that takes new ones. */
    void start() {
        long nextHour = Instant.now().truncatedTo(ChronoUnit.HOURS).plus(1, ChronoUnit.HOURS).toEpochMilli();
        for (Booking booking : bookings) {
            booking.from = nextHour + booking.startsInHours * 3_600_000L;
            booking.to = booking.from + booking.hours * 3_600_000L;
        }
        bookings = new CopyOnWriteArrayList<>(bookings);
    }

    /** The user's bookings, each with its car. */
    List<Map<String, Object>> bookings(Store.User user) {
        return bookings.stream().filter(booking -> booking.userId == user.id).map(booking -> booking(booking, user))
                .toList();
    }

    /** How many minutes the booking's car needs from where it is to the booking's first stop; null if no booking. */
    Map<String, Object> position(Store.User user, long bookingId) {
        Booking booking = bookings.stream().filter(b -> b.id == bookingId && b.userId == user.id).findFirst()
                .orElse(null);
        if (booking == null) {
            return null;
        }
        Car car = car(booking.carId);
        Map<String, Object> position = new HashMap<>();
        if (!booking.stops.isEmpty() && booking.stops.get(0).point != null) {
            double km = distanceKm(car.location, booking.stops.get(0).point);
            position.put("eta", Map.of("timeAway", Math.max(1, (int) Math.ceil(km / KM_PER_MINUTE))));
        }
        return position;
    }

    /** The depots, each with the number of its cars free for the coming hour. */
    List<Map<String, Object>> depots() {
        long now = System.currentTimeMillis();
        return depots.stream().map(depot -> Map.<String, Object>of("id", depot.id, "name", depot.name,
                "address", depot.address, "location", depot.location,
                "freeCars", cars.stream().filter(car -> car.depotId == depot.id && free(car, now, now + 3_600_000L))
                        .count())).toList();
    }

    /** A page of the depot's cars free for the whole time that have the seats, transmission and type asked for. */
    Map<String, Object> availableCars(Map<String, Object> query) {
        long from = number(query, "from");
        long to = number(query, "to");
        Object seats = query.get("seats");
        String transmission = (String) query.get("transmission");
        String type = (String) query.get("carType");
        List<Car> matching = cars.stream()
                .filter(car -> car.depotId == number(query, "depotId") && free(car, from, to))
                .filter(car -> seats == null || car.seats >= ((Number) seats).intValue())
                .filter(car -> transmission == null || "ANY".equals(transmission) || transmission.equals(car.transmission))
                .filter(car -> type == null || type.equals(car.type))
                .toList();
        int first = (int) number(query, "page") * PAGE_SIZE;
        List<Map<String, Object>> page = new ArrayList<>();
        for (Car car : matching.subList(Math.min(first, matching.size()), Math.min(first + PAGE_SIZE, matching.size()))) {
            Map<String, Object> item = new HashMap<>();
            item.put("id", car.id);
            item.put("carNumber", car.number);
            item.put("fullTitle", car.title);
            item.put("shortDescription", car.seats + " seats, " + car.transmission.toLowerCase());
            item.put("thumbUrl", car.thumbUrl);
            item.put("icon", car.icon);
            page.add(item);
        }
        return Map.of("cars", page, "hasMore", matching.size() > first + PAGE_SIZE);
    }

    /** Stores the booking for the user and returns it with its car; refused when the car is not free. */
    synchronized Map<String, Object> book(Store.User user, Booking booking) {
        Car car = car(booking.carId);
        if (car == null) {
            throw new IllegalArgumentException("Unknown car");
        }
        if (booking.to <= booking.from || !free(car, booking.from, booking.to)) {
            throw new IllegalStateException("The car is not free for this time");
        }
        booking.id = bookings.stream().mapToLong(b -> b.id).max().orElse(0) + 1;
        booking.userId = user.id;
        bookings.add(booking);
        return booking(booking, user);
    }

    private Map<String, Object> booking(Booking booking, Store.User user) {
        Car car = car(booking.carId);
        Depot depot = depots.stream().filter(d -> d.id == car.depotId).findFirst().orElseThrow();
        Map<String, Object> bookedCar = new HashMap<>();
        bookedCar.put("carNumber", car.number);
        bookedCar.put("address", depot.address);
        bookedCar.put("driverName", user.driverName);
        bookedCar.put("carPhone", car.phone);
        bookedCar.put("thumbUrl", car.thumbUrl);
        bookedCar.put("icon", car.icon);
        bookedCar.put("location", car.location);
        return Map.of("id", booking.id, "car", bookedCar, "stops", booking.stops, "from", booking.from,
                "to", booking.to);
    }

    private Car car(long id) {
        return cars.stream().filter(car -> car.id == id).findFirst().orElse(null);
    }

    private boolean free(Car car, long from, long to) {
        return bookings.stream().noneMatch(b -> b.carId == car.id && b.from < to && b.to > from);
    }

    private static long number(Map<String, Object> query, String name) {
        return ((Number) query.get(name)).longValue();
    }

    /** The great-circle distance. */
    private static double distanceKm(Point a, Point b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}
