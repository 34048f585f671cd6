/*
 * Holds the settings from driver/order/setting; OrderSettingPresenter maps remindType to
 * RemindType, and unknown values become ALL.
 */
package anda.travel.driver.data.entity;

/**
 * The driver's order-listening settings.
 */
public class OrderSettingEntity {

    private int remindType;
    private String startAddress;
    private String endAddress;

    public int getRemindType() {
        return remindType;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }
}
