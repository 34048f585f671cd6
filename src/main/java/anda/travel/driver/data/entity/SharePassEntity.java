package anda.travel.driver.data.entity;

/**
 * The driver's share id.
 */
public class SharePassEntity {

    private String id;

    public String getId() {
        return id;
    }
}
