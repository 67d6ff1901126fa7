/*
 * Immutable holder for one messaging client event. It is built through a small builder and turned
 * into bytes by an external encoder, and the getter's Protobuf annotation gives the event field
 * number 1 in that encoding.
 */
package app.messaging.event;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.messaging.j0_2;
import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class ClientEventEnvelope {

    /**
     * An envelope with a null event, built once when the class loads.
     */
    private static final ClientEventEnvelope DEFAULT = builder().build();

    private final MessagingClientEvent event;

    ClientEventEnvelope(MessagingClientEvent event) {
        this.event = event;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Protobuf(tag = 1)
    public MessagingClientEvent getEvent() {
        return event;
    }

    public byte[] toByteArray() {
        return j0_2.a(this);
    }

    public static final class Builder {

        /**
         * Stays null if setEvent is never called, and build() passes it through unchanged.
         */
        private MessagingClientEvent event = null;

        Builder() {}

        public ClientEventEnvelope build() {
            return new ClientEventEnvelope(this.event);
        }

        /**
         * Returns the same builder so that calls can be chained before build().
         */
        public Builder setEvent(final MessagingClientEvent event) {
            this.event = event;
            return this;
        }
    }
}
