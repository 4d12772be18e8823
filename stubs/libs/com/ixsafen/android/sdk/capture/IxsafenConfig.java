// Stand-in for the unserved document-capture SDK: only the members this app calls. Capture is a
// device-and-service SDK that is not rebuilt here; its configuration keeps what it is given.
package com.ixsafen.android.sdk.capture;

public final class IxsafenConfig {

    private final String token;
    private final String applicantId;

    private IxsafenConfig(String token, String applicantId) {
        this.token = token;
        this.applicantId = applicantId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private String token;
        private String applicantId;

        private Builder() {
        }

        public Builder withToken(String token) {
            this.token = token;
            return this;
        }

        public Builder withApplicant(String applicantId) {
            this.applicantId = applicantId;
            return this;
        }

        public IxsafenConfig build() {
            return new IxsafenConfig(token, applicantId);
        }
    }
}
