/*
 * Builds protobuf lite messages from a default instance, taking cloning and the default lookup
 * from the shaded GeneratedMessageLite.Builder base. It also adds a merge that reads a whole byte
 * array.
 */
package protobuf.generated;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class GeneratedMessageBuilderAlt
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public GeneratedMessageBuilderAlt(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(byte[] bytes) throws InvalidProtocolBufferException {
        // Covers the whole array by passing offset 0 and bytes.length to the ranged overload. A
        // null array fails on bytes.length, and bytes that do not parse raise
        // InvalidProtocolBufferException.
        mergeFrom(bytes, 0, bytes.length);
        return this;
    }
}
