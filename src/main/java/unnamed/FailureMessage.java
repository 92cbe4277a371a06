package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The text shown for a failed call (kind 2, Buttons.buildErrorMessages): the message of its error
 * code from the captured map, or the server's own message for a code the map does not hold.
 */
public final class FailureMessage implements Function1<Object, Object> {
    public final Map messages;

    public FailureMessage(Map messages, byte kind) {
        this.messages = messages;
    }

    @Override
    public Object invoke(Object failure) {
        RepoFailure error = (RepoFailure) failure;
        // A code that is absent, or mapped to null, falls back to the server's message.
        Object message = messages.get(error.getCode());
        return message != null ? message : error.getMessage();
    }
}
