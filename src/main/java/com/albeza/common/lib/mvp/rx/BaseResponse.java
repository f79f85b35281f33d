package com.albeza.common.lib.mvp.rx;

import com.albeza.albeza_v2.bean.JsonHeader;

/** A reply whose body is the data a request asked for; count is the total of a paged list. */
public class BaseResponse<T> extends JsonHeader {
    private T body;
    private int count;

    public T getBody() {
        return body;
    }

    public int getCount() {
        return count;
    }
}
