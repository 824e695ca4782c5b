/*
 * Holds three int counters with getters and setters, each 0 until set.
 * CurrentOrderBean.RecordsBean has String fields with the same names, so values copied between the
 * two need conversion.
 */
package com.brasatra.chewuyou.mvp.model.entity.home;

public class MyOrderMessageRedPointBean {

    private int waitForConfirmation;
    private int notClockIn;
    private int inTheMaintenance;

    public int getWaitForConfirmation() {
        return waitForConfirmation;
    }

    public void setWaitForConfirmation(int waitForConfirmation) {
        this.waitForConfirmation = waitForConfirmation;
    }

    public int getNotClockIn() {
        return notClockIn;
    }

    public void setNotClockIn(int notClockIn) {
        this.notClockIn = notClockIn;
    }

    public int getInTheMaintenance() {
        return inTheMaintenance;
    }

    public void setInTheMaintenance(int inTheMaintenance) {
        this.inTheMaintenance = inTheMaintenance;
    }
}
