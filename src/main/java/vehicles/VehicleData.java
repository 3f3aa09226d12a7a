package vehicles;

/**
 * A vehicle's data as a tracker-info card shows it: the colour of its value.
 */
public class VehicleData {
    public Integer valueColor;
}
