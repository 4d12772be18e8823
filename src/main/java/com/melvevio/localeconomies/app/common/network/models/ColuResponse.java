/*
 * Wraps a response payload of any type in a single data field that callers read back through
 * getData.
 */
package com.melvevio.localeconomies.app.common.network.models;

public class ColuResponse<T>  {

    protected T data;

    public ColuResponse() {
    }

    public ColuResponse(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

}
