/*
 * Lighter holder for one order-list row. It shares the identifier, place-name, salesperson, status
 * and audit fields of OrderDetailsBean but has no addresses, coordinates or cargo details. Each
 * field has a plain getter and setter with no checks.
 */
package com.quanolix.network.data.source.entity;

/**
 * freight_order_vehicle_status : 订单状态1退货，2申请发车，3待运输，4半路返回，5配货，6账款，7结算中，8已完成
 */

public class OrderItemBean {

    //订单核心表id
    private int freight_order_id;
    /**
     * freight_order_sn : 订单标识
     */
    private String freight_order_sn;
    /**
     * A second String code beside freight_order_sn; neither is checked for null or empty.
     */
    private String freight_sn;

    private String start_point;
    private String end_point;

    /**
     * A String here but an int in OrderDetailsBean, so copying between the two needs a conversion,
     * and non-numeric text would fail to parse.
     */
    private String created_time;

    private String freight_salesman_name;
    private String freight_salesman_mobile;
    /**
     * Uses the 1 to 8 status codes in the class comment; the default 0 means it was never set.
     */
    private int freight_order_vehicle_status;
    private int freight_order_vehicle_id;

    /**
     * factory_audit : 工厂是否审核0审核失败1审核成功
     * acceptance_audit :送货审核0审核失败1审核成功
     * acceptance_pictures :送货图片
     * factory_pictures : 工厂图片
     */

    private int factory_audit;
    /**
     * 0 is failed and 1 is passed, so the default 0 reads as a failure when no value was set.
     */
    private int acceptance_audit;
    private String acceptance_pictures;
    /**
     * Picture values are plain Strings with no parsing or checks.
     */
    private String factory_pictures;

    public int getFreight_order_vehicle_id() {
        return freight_order_vehicle_id;
    }

    public void setFreight_order_vehicle_id(int freight_order_vehicle_id) {
        this.freight_order_vehicle_id = freight_order_vehicle_id;
    }

    public String getFreight_salesman_name() {
        return freight_salesman_name;
    }

    public void setFreight_salesman_name(String freight_salesman_name) {
        this.freight_salesman_name = freight_salesman_name;
    }

    public String getFreight_salesman_mobile() {
        return freight_salesman_mobile;
    }

    public void setFreight_salesman_mobile(String freight_salesman_mobile) {
        this.freight_salesman_mobile = freight_salesman_mobile;
    }

    public int getFreight_order_vehicle_status() {
        return freight_order_vehicle_status;
    }

    public void setFreight_order_vehicle_status(int freight_order_vehicle_status) {
        this.freight_order_vehicle_status = freight_order_vehicle_status;
    }

    public int getFreight_order_id() {

        return freight_order_id;
    }

    public void setFreight_order_id(int freight_order_id) {
        this.freight_order_id = freight_order_id;
    }

    public String getFreight_order_sn() {
        return freight_order_sn;
    }

    public void setFreight_order_sn(String freight_order_sn) {
        this.freight_order_sn = freight_order_sn;
    }

    public String getFreight_sn() {
        return freight_sn;
    }

    public void setFreight_sn(String freight_sn) {
        this.freight_sn = freight_sn;
    }

    public String getStart_point() {
        return start_point;
    }

    public void setStart_point(String start_point) {
        this.start_point = start_point;
    }

    public String getEnd_point() {
        return end_point;
    }

    public void setEnd_point(String end_point) {
        this.end_point = end_point;
    }

    public String getCreated_time() {
        return created_time;
    }

    /**
     * Stores the raw text; no date or number format is enforced.
     */
    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public int getFactory_audit() {
        return factory_audit;
    }

    public void setFactory_audit(int factory_audit) {
        this.factory_audit = factory_audit;
    }

    public int getAcceptance_audit() {
        return acceptance_audit;
    }

    public void setAcceptance_audit(int acceptance_audit) {
        this.acceptance_audit = acceptance_audit;
    }

    public String getAcceptance_pictures() {
        return acceptance_pictures;
    }

    public void setAcceptance_pictures(String acceptance_pictures) {
        this.acceptance_pictures = acceptance_pictures;
    }

    public String getFactory_pictures() {
        return factory_pictures;
    }

    public void setFactory_pictures(String factory_pictures) {
        this.factory_pictures = factory_pictures;
    }
}
