// Stand-in for the ReactiveLocation2 library (not served): the configuration the Connect
// background service passes to ReactiveLocationProvider.
package pl.charmas.android.reactivelocation2;

public class ReactiveLocationProviderConfiguration {
    private final boolean retryOnConnectionSuspended;

    private ReactiveLocationProviderConfiguration(boolean retryOnConnectionSuspended) {
        this.retryOnConnectionSuspended = retryOnConnectionSuspended;
    }

    public boolean isRetryOnConnectionSuspended() {
        return retryOnConnectionSuspended;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean retryOnConnectionSuspended;

        public Builder setRetryOnConnectionSuspended(boolean retry) {
            this.retryOnConnectionSuspended = retry;
            return this;
        }

        /**
         * ReactiveLocationProvider here ignores this configuration; in the library the flag makes
         * it reconnect after Play services suspends the connection.
         */
        public ReactiveLocationProviderConfiguration build() {
            return new ReactiveLocationProviderConfiguration(retryOnConnectionSuspended);
        }
    }
}
