package anda.travel.driver.config;

/**
 * Which orders the driver listens for. The server stores the number; the order here is the
 * settings switch's order (0 realtime, 1 appointment, 2 all).
 */
public enum RemindType {
    REALTIME(1),
    APPOINT(2),
    ALL(3);

    private final int type;

    RemindType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
