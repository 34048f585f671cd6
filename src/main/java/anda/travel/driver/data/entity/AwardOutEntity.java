/*
 * Holds one award-out record as returned for driver/award/outDetail. The amount and fee stay
 * strings as sent; the two times are boxed Longs, so a time missing from the response reads as
 * null rather than 0 and must be checked before unboxing.
 */
package anda.travel.driver.data.entity;

/**
 * One award-out record in full.
 */
public class AwardOutEntity {

    private int cashType;
    private int collectType;
    private String cash;
    private String collectName;
    private String collectAccount;
    private String cashFee;
    private Long createTime;
    private Long processTime;
    private int status;
    private String reason;

    public int getCashType() {
        return cashType;
    }

    public int getCollectType() {
        return collectType;
    }

    public String getCash() {
        return cash;
    }

    public String getCollectName() {
        return collectName;
    }

    public String getCollectAccount() {
        return collectAccount;
    }

    public String getCashFee() {
        return cashFee;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getProcessTime() {
        return processTime;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
