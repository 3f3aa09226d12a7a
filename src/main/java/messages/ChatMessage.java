package messages;

import vehicles.DeviceData;
import vehicles.VehicleData;

/**
 * The message a tracker-info card shows: a title with its icon, an estimated value, and the vehicle's and the
 * device's data that colour it.
 */
public class ChatMessage {
    public String title;
    public Float eta;
    public String titleIcon;
    public VehicleData vehicleData;
    public DeviceData deviceData;
}
