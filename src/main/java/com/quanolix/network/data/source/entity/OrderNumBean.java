/*
 * Holds three order counts, for orders awaiting handling, orders that failed audit and all orders,
 * each an int with a plain getter and setter.
 */
package com.quanolix.network.data.source.entity;

public class OrderNumBean {

    /**
     * handle_order : 待处理订单
     * audit_failure_order : 审核失败订单
     * all_order : 所有订单
     */

    private int handle_order;
    private int audit_failure_order;
    /**
     * all_order is not derived from the other two counts; nothing keeps them consistent, and each
     * defaults to 0.
     */
    private int all_order;

    public int getHandle_order() {
        return handle_order;
    }

    public void setHandle_order(int handle_order) {
        this.handle_order = handle_order;
    }

    public int getAudit_failure_order() {
        return audit_failure_order;
    }

    public void setAudit_failure_order(int audit_failure_order) {
        this.audit_failure_order = audit_failure_order;
    }

    public int getAll_order() {
        return all_order;
    }

    public void setAll_order(int all_order) {
        this.all_order = all_order;
    }
}
