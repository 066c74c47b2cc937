/*
 * Injects fields into four activity types once each activity's context becomes available. The
 * constructor's index selects which activity type the held activity is treated as. Each case casts
 * the activity to its Hilt_ base, sets that base's injected flag so a repeated callback does
 * nothing, and takes the activity component from generatedComponent. Index 2 fills the splash
 * activity's config repository, API service and ad config; any index other than 0, 1 or 2 fills
 * the login activity's API service and empty plugins. A cast throws ClassCastException if the
 * index does not match the activity's real type.
 */
package com.garvevia.base.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvevia.base.base.login.Hilt_LoginDefaultActivity;
import com.garvevia.base.base.login.LoginDefaultActivity;
import com.garvevia.base.config.ConfigRepository;
import com.garvevia.base.data.net.ApiService2;
import com.garvevia.base.di.AdConfigLoader;
import com.bravebex.dzfpsgj.module.Hilt_MainActivity;
import com.bravebex.dzfpsgj.module.Hilt_SplashActivity;
import com.bravebex.dzfpsgj.module.MainActivity;
import com.bravebex.dzfpsgj.module.SplashActivity;

import appcomponent.ActivityComponentImpl;
import app.ids.AppComponentImpl;

import java.util.Optional;

public final class ActivityContextListener implements OnContextAvailableListener {
    /**
     * 0 is the fragment-attach activity, 1 the main activity, 2 the splash activity, and any other
     * value the login activity; Hilt_LoginDefaultActivity passes 3.
     */
    public final int switchIndex;
    public final BaseToolbarActivity activity;

    public ActivityContextListener(BaseToolbarActivity baseToolbarActivity, int index) {
        this.switchIndex = index;
        this.activity = baseToolbarActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.switchIndex) {
            case 0:
                Hilt_FragmentAttachActivity hilt_FragmentAttachActivity = (Hilt_FragmentAttachActivity) this.activity;
                // The flag is set before the component is fetched, so a second context-available
                // callback on the same activity skips injection.
                if (!hilt_FragmentAttachActivity.injected) {
                    hilt_FragmentAttachActivity.injected = true;
                    ActivityEntryPoint activityEntryPoint = (ActivityEntryPoint) hilt_FragmentAttachActivity.generatedComponent();
                    FragmentAttachActivity fragmentAttachActivity = (FragmentAttachActivity) hilt_FragmentAttachActivity;
                    activityEntryPoint.getClass();
                    break;
                }
                break;
            case 1:
                Hilt_MainActivity hilt_MainActivity = (Hilt_MainActivity) this.activity;
                if (!hilt_MainActivity.injected) {
                    hilt_MainActivity.injected = true;
                    ActivityEntryPoint mainEntryPoint = (ActivityEntryPoint) hilt_MainActivity.generatedComponent();
                    MainActivity mainActivity = (MainActivity) hilt_MainActivity;
                    mainEntryPoint.getClass();
                    break;
                }
                break;
            case 2:
                Hilt_SplashActivity hilt_SplashActivity = (Hilt_SplashActivity) this.activity;
                if (!hilt_SplashActivity.injected) {
                    hilt_SplashActivity.injected = true;
                    ActivityEntryPoint splashEntryPoint = (ActivityEntryPoint) hilt_SplashActivity.generatedComponent();
                    BaseSplashActivity splashActivity = (SplashActivity) hilt_SplashActivity;
                    // The app component is read from the activity component's appComponent field,
                    // so the entry point must actually be an ActivityComponentImpl or this cast
                    // throws.
                    AppComponentImpl splashAppComponent = ((ActivityComponentImpl) splashEntryPoint).appComponent;
                    splashActivity.serviceConfig = (ConfigRepository) splashAppComponent.getConfigRepositoryProvider().get();
                    splashActivity.baseApi = (ApiService2) splashAppComponent.getApiServiceProvider().get();
                    // The ad config is built by AdConfigLoader from the app component's activity
                    // module, not taken from a provider like the two fields above.
                    splashActivity.iAdConfig = AdConfigLoader.loadAdConfig(splashAppComponent.getActivityModule());
                    break;
                }
                break;
            default:
                Hilt_LoginDefaultActivity hilt_LoginDefaultActivity = (Hilt_LoginDefaultActivity) this.activity;
                if (!hilt_LoginDefaultActivity.injected) {
                    hilt_LoginDefaultActivity.injected = true;
                    ActivityEntryPoint loginEntryPoint = (ActivityEntryPoint) hilt_LoginDefaultActivity.generatedComponent();
                    LoginDefaultActivity loginDefaultActivity = (LoginDefaultActivity) hilt_LoginDefaultActivity;
                    // The same entry point is cast to ActivityComponentImpl to reach the app
                    // component's API service provider.
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) loginEntryPoint;
                    activityComponent.getClass();
                    // Both login plugins are always set to Optional.empty here, so code using them
                    // must handle the empty case.
                    loginDefaultActivity.qqPlugin = Optional.empty();
                    loginDefaultActivity.weChatPlugin = Optional.empty();
                    loginDefaultActivity.baseApi = (ApiService2) activityComponent.appComponent.getApiServiceProvider().get();
                    break;
                }
                break;
        }
    }
}
