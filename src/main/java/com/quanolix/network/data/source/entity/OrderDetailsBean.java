/*
 * Data holder for one freight order's full detail. It carries identifiers, start and end places
 * with coordinates, creation time, cargo description and type, and factory and delivery audit
 * flags with picture fields. It also holds salesperson contact details and the vehicle-order
 * status. Every field is private, with a plain getter and setter and no validation, so values stay
 * exactly as they were set.
 */
package com.quanolix.network.data.source.entity;

/**
 * 订单详情
 */

public class OrderDetailsBean {

    /**
     * start_point : 旧玉龙
     * end_point : 买里提
     * created_time : 1509610026
     * freight_density : 0.2M³/方
     * freight_goodsname : 水泥
     * freight_type : 0零担,1整车
     */

    /**
     * freight_order_vehicle_id : 5
     * freight_order_vehicle_status : 1退货，2申请发车，3待运输，4半路返回，5配货，6账款，7结算中，8已完成
     */
    /**
     * freight_order_id : 订单id
     * <p>
     * freight_order_sn : 订单标识
     */
    /**
     * freight_sn : AHHF123456
     */

    private int freight_order_id;
    /**
     * freight_order_sn is a String identifier separate from the int freight_order_id, and
     * freight_sn is a third code, for example AHHF123456.
     */
    private String freight_order_sn;
    private String freight_sn;

    private String start_point;
    private String start_address;
    /**
     * Coordinates are Strings, so they must be parsed before any numeric use; null or empty text
     * is stored as-is.
     */
    private String start_lng;
    private String start_lat;

    private String end_point;
    private String end_address;
    private String end_lng;
    private String end_lat;

    /**
     * Stored as an int here but as a String in OrderItemBean, so moving the value between the two
     * needs a conversion; an int holds at most 2147483647.
     */
    private int created_time;
    /**
     * Free text with its unit attached, for example 0.2M³/方, not a number.
     */
    private String freight_density;
    private String freight_goodsname;
    /**
     * Per the comment above, 0 means less-than-truckload and 1 full truckload; nothing here
     * rejects other values.
     */
    private int freight_type;
    /**
     * factory_audit : 工厂是否审核0审核失败1审核成功
     * acceptance_audit :送货审核0审核失败1审核成功
     * acceptance_pictures :送货图片
     * factory_pictures : 工厂图片
     */

    private int factory_audit;
    /**
     * Both audit ints use 0 for failed and 1 for passed, and an unset field also reads 0, so a
     * missing value cannot be told apart from a failure.
     */
    private int acceptance_audit;
    /**
     * Picture fields are single Strings that are not parsed here.
     */
    private String acceptance_pictures;
    private String factory_pictures;

    private String freight_salesman_name;
    private String freight_salesman_mobile;
    /**
     * Status codes run from 1 (returned) to 8 (completed) per the comment above; the default 0
     * lies outside that range and means it was never set.
     */
    private int freight_order_vehicle_status;
    /**
     * An int separate from freight_order_id, for example 5 in the comment above; the two are not
     * checked against each other.
     */
    private int freight_order_vehicle_id;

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

    public String getStart_address() {
        return start_address;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public String getStart_lng() {
        return start_lng;
    }

    public void setStart_lng(String start_lng) {
        this.start_lng = start_lng;
    }

    public String getStart_lat() {
        return start_lat;
    }

    public void setStart_lat(String start_lat) {
        this.start_lat = start_lat;
    }

    public String getEnd_point() {
        return end_point;
    }

    public void setEnd_point(String end_point) {
        this.end_point = end_point;
    }

    public String getEnd_address() {
        return end_address;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public String getEnd_lng() {
        return end_lng;
    }

    public void setEnd_lng(String end_lng) {
        this.end_lng = end_lng;
    }

    public String getEnd_lat() {
        return end_lat;
    }

    public void setEnd_lat(String end_lat) {
        this.end_lat = end_lat;
    }

    public int getCreated_time() {
        return created_time;
    }

    /**
     * No range check is made, so zero or a negative time is stored unchanged.
     */
    public void setCreated_time(int created_time) {
        this.created_time = created_time;
    }

    public String getFreight_density() {
        return freight_density;
    }

    public void setFreight_density(String freight_density) {
        this.freight_density = freight_density;
    }

    public String getFreight_goodsname() {
        return freight_goodsname;
    }

    public void setFreight_goodsname(String freight_goodsname) {
        this.freight_goodsname = freight_goodsname;
    }

    public int getFreight_type() {
        return freight_type;
    }

    public void setFreight_type(int freight_type) {
        this.freight_type = freight_type;
    }

    public int getFactory_audit() {
        return factory_audit;
    }

    /**
     * Any int is stored, including values other than 0 and 1.
     */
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

    /**
     * Stores the raw text with no check for null or empty.
     */
    public void setFactory_pictures(String factory_pictures) {
        this.factory_pictures = factory_pictures;
    }
}
