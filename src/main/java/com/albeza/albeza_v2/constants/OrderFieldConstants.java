/*
 * String keys naming order fields: order type, service code, reply status, deal status, pay
 * method, transaction status and reply result. Each value repeats its constant name in upper case,
 * and the annotation is an empty marker.
 */
package com.albeza.albeza_v2.constants;

/**
 * @ 功能描述： 订单字段信息常量
 */

public class OrderFieldConstants {

    public @interface OrderFieldAnnotation {
    }

    // 订单类型
    public static final String ORDER_TYPE_CODE = "ORDER_TYPE_CODE";

    // 服务商品编码
    public static final String ORDER_SERVICE_CODE = "ORDER_SERVICE_CODE";

    // 回复状态
    public static final String REPLY_STATUS_CODE = "REPLY_STATUS_CODE";

    // 订单处理状态
    public static final String ORDER_DEAL_STATUS = "ORDER_DEAL_STATUS";

    // 支付方式
    public static final String PAY_METHOD_TYPE = "PAY_METHOD_TYPE";

    // 交易状态
    public static final String TRANS_STATUS = "TRANS_STATUS";

    // 回复结果
    public static final String ORDER_REPLY_RESULT = "ORDER_REPLY_RESULT";

}
