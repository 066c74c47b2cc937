/*
 * Wraps a Retrofit Call as a Kotlin no-argument function whose invoke cancels that call and
 * returns Unit.
 */
package com.garvevia.base.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Call;

public final class CallCancelAction implements Function0 {

    public final int kind;
    public final Call call;

    public CallCancelAction(Call call, int kind) {
        super();
        this.call = call;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every value of kind takes the same path: cancel, then Unit.
        switch (this.kind) {
            case 0: {
                this.call.cancel();
                return Unit.INSTANCE;
            }
            default: {
                this.call.cancel();
                return Unit.INSTANCE;
            }
        }
    }
}
