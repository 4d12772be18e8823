/*
 * Request body for a transfer: an id, the from and to participant lists, and optional notes,
 * payment id and metadata that are set after construction. It has no getters.
 */
package com.melvevio.localeconomies.app.common.network.models;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TransactionRequest {

    private List<ReducedParticipant> from = new ArrayList<>();
    private List<ReducedParticipant> to = new ArrayList<>();
    private String id;
    private String notes;
    private String paymentId;
    private Map metadata;

    /**
     * The given lists replace the empty defaults, so passing null leaves that side null.
     */
    public TransactionRequest(String id, List<ReducedParticipant> from, List<ReducedParticipant> to) {
        this.id = id;
        this.from = from;
        this.to = to;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setMetadata(Map metadata) {
        this.metadata = metadata;
    }
}
