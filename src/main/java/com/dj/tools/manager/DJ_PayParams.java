/*
 * Carries one purchase from the game to doStartPay, through plain setters with no checks.
 * DJ_HttpUtils.getPayInfoRequest copies every field except orderId into the order form, and a null
 * field is left out of the POST.
 */
package com.dj.tools.manager;

/**
 * 支付参数; amount 以分为单位
 */
public class DJ_PayParams {
    private String orderId;
    /**
     * Sent as its decimal string, so 600 goes as "600"; an unset amount goes as "0", since an int
     * is never null and is not dropped from the form.
     */
    private int amount;
    private String productId;
    private String productName;
    private String body;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Lists all five fields, for logging.
     */
    @Override
    public String toString() {
        return "DJ_PayParams{orderId=" + orderId + ", amount=" + amount + ", productId=" + productId
                + ", productName=" + productName + ", body=" + body + "}";
    }
}
