package com.melvevio.localeconomies.app.common.network.models.v2;

import com.melvevio.localeconomies.app.common.network.models.ColuCommunityServerErrorResponse;
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel;

import java.util.List;

/**
 * The reply of GET /api/transactions/: {"data": [transaction, ...]} or {"error": {...}}.
 */
public class TransactionsResponse extends BaseResponse<List<ServerTransactionModel>, ColuCommunityServerErrorResponse.Error> {
}
