/*
 * Four shared lazy values built on first use by ServiceFactory ids 0 to 3; titleLiveData and
 * statusLiveData initialize defaultSettings first, since they map it.
 */
package com.garvevia.base.util;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyServices {
    public static final Lazy configProvider = LazyKt.lazy(new ServiceFactory(0));
    public static final Lazy defaultSettings = LazyKt.lazy(new ServiceFactory(1));
    public static final Lazy titleLiveData = LazyKt.lazy(new ServiceFactory(2));
    public static final Lazy statusLiveData = LazyKt.lazy(new ServiceFactory(3));
}
