package protobuf.generated;

import com.google.crypto.tink.shaded.protobuf.f1_2;
import com.google.crypto.tink.shaded.protobuf.j0_2;
import com.google.crypto.tink.shaded.protobuf.l0_2;

public final class GeneratedMessageBuilderAlt
        extends j0_2
        implements f1_2 {
    public GeneratedMessageBuilderAlt(l0_2 defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final l0_2 a() {
        return a;
    }

    @Override
    public final Object clone() {
        return f_4();
    }

    @Override
    public final j0_2 h(byte[] bytes) {
        // Covers the whole array from offset 0. A null array throws NullPointerException here.
        i(bytes, 0, bytes.length);
        // Returns this same builder so calls can be chained.
        return this;
    }
}
