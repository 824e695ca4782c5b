/*
 * Wraps one nested balance object that holds five money amounts as strings. Nothing here parses,
 * totals or validates them, so callers must convert the text before any arithmetic and must handle
 * a null balance when none was set.
 */
package com.brasatra.chewuyou.mvp.model.entity.mine;

public class MyAccountBean {

    private BalanceDTO balance;

    public BalanceDTO getBalance() {
        return balance;
    }

    public void setBalance(BalanceDTO balance) {
        this.balance = balance;
    }

    /**
     * Amounts stay exactly as set, including null or non-numeric text; for example "12.50" comes
     * back as that string, not as a number.
     */
    public static class BalanceDTO {

        private String servicemoney;
        private String receivemoney;
        private String paymoney;
        private String realpaymoney;
        private String couponmoney;

        public String getServicemoney() {
            return servicemoney;
        }

        public void setServicemoney(String servicemoney) {
            this.servicemoney = servicemoney;
        }

        public String getReceivemoney() {
            return receivemoney;
        }

        public void setReceivemoney(String receivemoney) {
            this.receivemoney = receivemoney;
        }

        public String getPaymoney() {
            return paymoney;
        }

        public void setPaymoney(String paymoney) {
            this.paymoney = paymoney;
        }

        public String getRealpaymoney() {
            return realpaymoney;
        }

        public void setRealpaymoney(String realpaymoney) {
            this.realpaymoney = realpaymoney;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public void setCouponmoney(String couponmoney) {
            this.couponmoney = couponmoney;
        }
    }
}
