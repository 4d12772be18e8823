/*
 * Holds a deposit bonus's frequency, amount, type and dialog text behind getters only. With no
 * setters or constructor arguments, values can only be set reflectively, for example by Java
 * deserialization.
 */
package com.melvevio.localeconomies.app.common.network.models;

import java.io.Serializable;

public class DepositBonus implements Serializable {

    private String bonusFreq;

    private double bonusAmount;

    private String bonusType;

    private String bonusMoneyInDialogText;

    public final static String MONEY_IN_BONUS_DIALOG_BONUS_FREQUENCY_NONE = "NONE";

    public String getBonusFreq() {
        return this.bonusFreq;
    }

    public double getBonusAmount() {
        return this.bonusAmount;
    }

    public String getBonusType() {
        return this.bonusType;
    }

    public String getBonusMoneyInDialogText() {
        return this.bonusMoneyInDialogText;
    }

}
