package vehicles;

/**
 * A tracking device's data as a tracker-info card shows it: the colour of its status.
 */
public class DeviceData {
    public Integer statusColor;
}
