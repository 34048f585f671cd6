/*
 * One row of the paged driver/award/outList response; createTime is a primitive long, so a missing
 * time reads as 0, and cash stays the string the server sends.
 */
package anda.travel.driver.data.entity;

/**
 * One award-out record in the list: cashType 1 withdrawal, 2 and 3 transfers.
 */
public class RebateEntity {

    private String uuid;
    private int cashType;
    private String cash;
    private long createTime;
    private int status;

    public String getUuid() {
        return uuid;
    }

    public int getCashType() {
        return cashType;
    }

    public String getCash() {
        return cash;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
