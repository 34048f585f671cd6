/*
 * Holds the award account the server returns for driver/award/info, with amounts kept as the
 * strings it sends; there are only getters, so the fields are filled by deserializing the
 * response.
 */
package anda.travel.driver.data.entity;

/**
 * The driver's award account.
 */
public class AwardEntity {

    private String awardBalance;
    private String awardTotal;
    private String awardWithdraw;
    private String awardTransfer;
    private String remark;
    private int isCash;

    public String getAwardBalance() {
        return awardBalance;
    }

    public String getAwardTotal() {
        return awardTotal;
    }

    public String getAwardWithdraw() {
        return awardWithdraw;
    }

    public String getAwardTransfer() {
        return awardTransfer;
    }

    public String getRemark() {
        return remark;
    }

    public int getIsCash() {
        return isCash;
    }
}
