package sh99.utils.minecraft;

import org.bukkit.Location;

public class SpigotUtils {

    /**
     * The yaw turned by -90 degrees into [0, 360): facing west (yaw 90) gives 0, north 90, east
     * 180 and south 270.
     */
    public static double getRotation(Location location) {
        double rotation = (location.getYaw() - 90) % 360;
        if (rotation < 0) {
            rotation += 360;
        }
        return rotation;
    }
}
