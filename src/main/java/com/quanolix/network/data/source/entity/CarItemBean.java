/*
 * Vehicle record holding a plate number and an order count, both as strings, plus a select flag,
 * with plain accessors. It is Serializable, so it can be put in an Intent or Bundle.
 */
package com.quanolix.network.data.source.entity;

import java.io.Serializable;

/**
 * 车辆
 */
public class CarItemBean implements Serializable {

    /**
     * license_plate_number : 车牌号
     * order_quantity : 订单数量
     */

    private String license_plate_number;
    /**
     * The count is kept as text, so any arithmetic or numeric sort must parse it first.
     */
    private String order_quantity;
    //是否选中，仅在本地使用
    private boolean select;

    public String getLicense_plate_number() {
        return license_plate_number;
    }

    public void setLicense_plate_number(String license_plate_number) {
        this.license_plate_number = license_plate_number;
    }

    public String getOrder_quantity() {
        return order_quantity;
    }

    public void setOrder_quantity(String order_quantity) {
        this.order_quantity = order_quantity;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
