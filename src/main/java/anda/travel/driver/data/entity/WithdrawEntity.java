package anda.travel.driver.data.entity;

/**
 * What of the award may be moved out now.
 */
public class WithdrawEntity {

    private String withdrawable;

    public String getWithdrawable() {
        return withdrawable;
    }
}
