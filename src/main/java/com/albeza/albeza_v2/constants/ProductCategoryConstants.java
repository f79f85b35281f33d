/*
 * Category and sort-order codes as plain strings: five categories, an other-all category and three
 * sort orders. Values are matched exactly, so OFFICIAL_CATEGORY keeps its value text as written,
 * not the spelling of its name.
 */
package com.albeza.albeza_v2.constants;

/**
 * @ 功能描述： 产品接口常量
 */

public class ProductCategoryConstants {

    public @interface ProductCategoryAnnotation {
    }

    public static final String ALL_CATEGORY = "ALL";
    public static final String OFFICIAL_CATEGORY = "OFFICAL";
    public static final String CHILDREN_CATEGORY = "CHILDREN";
    public static final String QUERY_CATEGORY = "QUERY";
    public static final String SELF_CATEGORY = "SELF";

    public static final String OTHER_ALL_CATEGORY = "OTHERALL";

    // 默认排序
    public static final String DEFAULT_ORDER = "DEFAULT_ORDER";
    // 品质排序
    public static final String QUALITY_ORDER = "QUALITY";
    // 当月交易量由高到低
    public static final String CUR_MONTH_TRANS_DESC = "CUR_MONTH_TRANS_DESC";
}
