/*
 * Login result with a driver id, token and bound plate, each with a plain getter and setter;
 * unlike CarItemBean it is not Serializable.
 */
package com.quanolix.network.data.source.entity;

/**
 * 登录信息
 */
public class LoginInfo {

    /**
     * id : 司机id
     * token : 登录凭证
     * license_plate_number : 已绑定的车牌号，未绑定为空
     */

    private int id;
    private String token;
    private String license_plate_number;

    /**
     * An unset id reads as 0, the int default.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLicense_plate_number() {
        return license_plate_number;
    }

    public void setLicense_plate_number(String license_plate_number) {
        this.license_plate_number = license_plate_number;
    }
}
