package com.garvevia.base.di;

import java.lang.reflect.Constructor;

import javax.inject.Provider;
import modules.AppContext;
import com.garvevia.base.ad.AdLaunchChecker;
import com.garvevia.base.ad.AdMarker;

public abstract class AdConfigLoader implements Provider {

    /**
     * Instantiates the GroMore ad config implementation by reflection when it is on the classpath,
     * otherwise falls back to the built-in {@link AdLaunchChecker}.
     */
    public static AdMarker loadAdConfig(AppContext applicationContext) {
        try {
            Class<?> cls;
            try {
                // A missing class, or any error while loading it, yields null instead of failing.
                cls = Class.forName("com.garvevia.gromore.GroMoreAdConfigImpl");
            } catch (Throwable e) {
                cls = null;
            }
            AdMarker config = null;
            Constructor<?> noArgs;
            Object impl;
            // getDeclaredConstructor throws if there is no no-arg constructor. That error, or one
            // thrown by the constructor, reaches the outer catch and propagates.
            if (cls != null && (noArgs = cls.getDeclaredConstructor()) != null) {
                impl = noArgs.newInstance();
            } else {
                impl = null;
            }
            // A class that loads but does not implement AdMarker also falls back.
            if (impl instanceof AdMarker) {
                config = (AdMarker) impl;
            }
            return config == null ? new AdLaunchChecker() : config;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unwrapped. The return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
