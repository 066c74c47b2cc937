/*
 * Contract for showing a splash advertisement on a given splash activity.
 */
package com.garvevia.base.ad;

import com.garvevia.base.base.BaseSplashActivity;

public interface AdMarker {
    void showSplashAd(BaseSplashActivity activity);
}
