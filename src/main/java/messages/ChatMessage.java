package messages;

import vehicles.DeviceData;
import vehicles.VehicleData;

/**
 * A message: in a conversation, its sender's name, its text and whether the signed-in user sent it; on a tracker-info
 * card, a title with its icon, an estimated value, and the vehicle's and the device's data that colour it.
 */
public class ChatMessage {
    public String userName;
    public String text;
    public boolean own;
    public String title;
    public Float eta;
    public String titleIcon;
    public VehicleData vehicleData;
    public DeviceData deviceData;
}
