/*
 * Base URLs grouped by environment: production, test and staging cores, score-consumer hosts,
 * front paths and local network hosts. Each is a compile-time String constant, so a change reaches
 * only readers that are recompiled. Core URLs end without a slash, while the front, score and
 * local ones end with "/", so relative paths join differently to each.
 */
package com.albeza.albeza_v2.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @ 功能描述： 服务器地址
 */

public class ServerUrlConstants {


    /**
     * With SOURCE retention the tag is dropped at compile time, so nothing can find these fields
     * by annotation at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ServerUrlAnnotation {

    }

    // gitHub 接口
    @ServerUrlAnnotation
    public static final String GITHUB_API_URL = "https://api.github.com/";

//-------------------------------------------------------------------------------------------------

    // 生产core地址
    @ServerUrlAnnotation
    public static final String PROD_CORE_URL = "https://prod-api.example";
    // 生产core地址2
    @ServerUrlAnnotation
    public static final String PROD_CORE_URL_2 = "https://prod-api2.example";
    // 测试core地址
    @ServerUrlAnnotation
    public static final String TEST_CORE_URL = "https://test-api.example";
    // 测试环境地址
    @ServerUrlAnnotation
    public static final String STAGING_CORE_URL = "https://staging-api.example";

    // 测试vip积分消费域名
    @ServerUrlAnnotation
    public static final String CS_SCORE_CONSUMER_URL = "http://staging-score.example/vipScore/";

    // vip积分消费域名(测试)
    @ServerUrlAnnotation
    public static final String TEST_VIPCONSUMER_URL = "https://test-score.example/vipScore/";

    // vip积分消费域名
    @ServerUrlAnnotation
    public static final String VIPCONSUMER_URL = "https://prod-score.example/vipScore/";

//-------------------------------------------------------------------------------------------------

    // 测试环境地址
    @ServerUrlAnnotation
    public static final String STAGING_FRONT_URL = "https://staging-api.example/front/";

    // 测试core地址
    @ServerUrlAnnotation
    public static final String TEST_FRONT_URL = "https://test-api.example/front/";

    // 生产core地址
    @ServerUrlAnnotation
    public static final String PROD_FRONT_URL = "https://prod-api.example/front/";

//-------------------------------------------------------------------------------------------------
    
    // 1.183-权益使用服务
    @ServerUrlAnnotation
    public static final String LOCAL_URL_183 = "http://192.168.1.183:5567/";

    // 1.141-权益使用服务
    @ServerUrlAnnotation
    public static final String LOCAL_URL_141 = "http://192.168.1.141:26007/";
    // 4.33地址
    @ServerUrlAnnotation
    public static final String LOCAL_URL_4_33 = "http://192.168.4.33:8090/";

    // 4.27地址
    @ServerUrlAnnotation
    public static final String LOCAL_URL_4_27 = "http://192.168.4.27:8090/";

    // 4.28地址
    @ServerUrlAnnotation
    public static final String LOCAL_URL_4_28 = "http://192.168.4.28:8090/";
    // 代理商app基础服务
    @ServerUrlAnnotation
    public static final String LOCAL_URL_3_21 = "http://192.168.3.21:8080/";

    // 代理商app基础服务2
    @ServerUrlAnnotation
    public static final String LOCAL_URL_3_42 = "http://192.168.3.42:8080/";

    /**
     * Unlike the other local hosts, this one already includes a core2/front path, so relative
     * paths are appended after that path rather than after the host root.
     */
    @ServerUrlAnnotation
    public static final String CORE2_FRONT_URL_3_25 = "http://192.168.3.25:8666/core2/front/";

//-------------------------------------------------------------------------------------------------



}
