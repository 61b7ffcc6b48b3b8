/*
 * Recharge order response extended with payment fields whose snake_case names match the keys in
 * the sample payload in the class comment, plus out_trade_no; every value is kept as a string,
 * including timestamp.
 */
package com.lanvavik.zero.patient.api.entity;

import com.google.gson.annotations.SerializedName;

/**
 * <xml>
 *     <appid><![CDATA[YOUR_APP_ID]]></appid>
 *     <mch_id><![CDATA[YOUR_MCH_ID]]></mch_id>
 *     <nonce_str><![CDATA[NONCE_STR]]></nonce_str>
 *     <prepay_id><![CDATA[PREPAY_ID]]></prepay_id>
 *     <result_code><![CDATA[SUCCESS]]></result_code>
 *     <return_code><![CDATA[SUCCESS]]></return_code>
 *     <return_msg><![CDATA[OK]]></return_msg>
 *     <sign><![CDATA[SIGN]]></sign>
 *     <timestamp>TIMESTAMP</timestamp>
 *     <trade_type><![CDATA[APP]]></trade_type>
 * </xml>
 */
public class RechargeWxOrder extends RechargeAlipayOrder {

    @SerializedName("appid")
    public String appid;

    @SerializedName("mch_id")
    public String mch_id;

    @SerializedName("nonce_str")
    public String nonce_str;

    @SerializedName("prepay_id")
    public String prepay_id;

    @SerializedName("result_code")
    public String result_code;

    @SerializedName("return_code")
    public String return_code;

    @SerializedName("return_msg")
    public String return_msg;

    @SerializedName("sign")
    public String sign;

    /**
     * Kept as a string, so any numeric use needs parsing by the caller.
     */
    @SerializedName("timestamp")
    public String timestamp;

    @SerializedName("trade_type")
    public String trade_type;

    /**
     * Not in the class comment's sample; it is read from the JSON key out_trade_no.
     */
    @SerializedName("out_trade_no")
    public String out_trade_no;
}
