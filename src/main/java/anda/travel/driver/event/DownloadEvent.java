package anda.travel.driver.event;

/**
 * The outcome of saving an image: 1 saved, 2 failed.
 */
public class DownloadEvent {

    public int type;

    public DownloadEvent(int type) {
        this.type = type;
    }
}
