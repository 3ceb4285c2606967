/*
 * A delivery address held in five public string fields that any code can change. The empty
 * constructor leaves every field null, and the full constructor assigns each field in declaration
 * order.
 */
package com.dorvoria.longlongago.entity;

public class Address {

    public String addressId;// 地址主键id
    public String realName;// 收件人
    public String addressA;// 地址
    public String photo;// 联系方式
    /**
     * A String, so test it with equals, not as a boolean.
     */
    public String isChoice;//当前选择的地址

    public Address() {
        super();
    }

    public Address(String addressId, String realName, String addressA, String photo, String isChoice) {
        this.addressId = addressId;
        this.realName = realName;
        this.addressA = addressA;
        this.photo = photo;
        this.isChoice = isChoice;
    }

    @Override
    public String toString() {
        return "Address [addressId=" + addressId + ", realName=" + realName
                + ", addressA=" + addressA + ", photo=" + photo + ", isChoice="
                + isChoice + "]";
    }

}
