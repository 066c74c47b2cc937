package com.garvevia.base.di;

import com.garvevia.base.config.ConfigRepository;

/**
 * Entry point of the application component for code without injection.
 */
public interface ApiMarker {
    ConfigRepository configProvider();
}
