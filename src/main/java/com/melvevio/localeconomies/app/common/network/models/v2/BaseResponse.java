/*
 * Generic envelope with a data part and an error part. Either part can be null, so callers check
 * both.
 */
package com.melvevio.localeconomies.app.common.network.models.v2;

public class BaseResponse<DataType, ErrorType> {
	private DataType data;
	private ErrorType error;

	public DataType getData() {return data;}
	public ErrorType getError() {return error;}
}
