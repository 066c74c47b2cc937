/*
 * Builds objects on demand for Kotlin lazy holders, choosing what to build by the integer id fixed
 * at construction. Ids 0 to 3 give the config repository and shared LiveData values, and 4 and 5
 * give the HTTP client and Retrofit instance. Ids 6 to 8 give new tab fragments, 9, 11 and 12 a
 * started background thread, and 10, 13 to 22 and any other id an ApiService. invoke does no
 * caching itself, so callers such as LazyServices wrap it in a Lazy to get one value per holder.
 */
package com.garvevia.base.util;

import android.os.HandlerThread;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.garvevia.base.base.BaseApp;
import com.garvevia.base.config.ConfigRepository;
import com.garvevia.base.di.ConfigEntryPoint;
import com.google.crypto.tink.shaded.protobuf.k2_2;
import com.bravebex.dzfpsgj.data.net.ApiService;
import com.bravebex.dzfpsgj.data.net.RetrofitClient;
import com.bravebex.dzfpsgj.module.MainActivity;
import com.bravebex.dzfpsgj.module.MineFragment;
import com.bravebex.dzfpsgj.module.home.HomeFragment;
import com.bravebex.dzfpsgj.module.scan.ScanFragment;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import core.AppContextHolder;
import generated.SingletonComponentImpl;
import state.ConfigHolder;

public final class ServiceFactory implements Function0{
    /**
     * Fixed per instance; chooses the branch of invoke.
     */
    public final int factoryId;
    public ServiceFactory(final int factoryId){
        this.factoryId = factoryId;
    }
    @Override
    public final Object invoke() {
        switch (factoryId){
            case 0:{
                // static read kept for its class initialization
                Map registry = BaseApp.registry;
                // The object returned for the application context is cast to ConfigEntryPoint and
                // SingletonComponentImpl, and the repository is read from its provider.
                return (ConfigRepository) ((SingletonComponentImpl) (ConfigEntryPoint) k2_2.e(AppContextHolder.getAppContext(),
                        ConfigEntryPoint.class)).configRepositoryProvider.get();
            }
            case 1:
                // Returns the static ConfigHolder.liveData itself, so every holder built from id 1
                // shares one object while that field is unchanged.
                return ConfigHolder.liveData;
            case 2:
                // Reading defaultSettings first builds it via id 1; its value must be a
                // MutableLiveData or the cast throws ClassCastException.
                return Transformations.map((MutableLiveData) LazyServices.defaultSettings.getValue(), new ValueMapper(1));
            case 3:
                return Transformations.map((MutableLiveData) LazyServices.defaultSettings.getValue(), new ValueMapper(0));
            case 4:
                return RetrofitClient.provideHttpClient();
            case 5:{
               return RetrofitClient.provideRetrofit();
            }
            case 6:{
                // static read kept for its class initialization
                int tabIndex = MainActivity.tabIndex;
                // Each call makes a new fragment instance.
                return new HomeFragment();
            }
            case 7:{
                int tabIndex = MainActivity.tabIndex;
                return new ScanFragment();
            }
            case 8:{
                int tabIndex = MainActivity.tabIndex;
                return new MineFragment();
            }
            case 9:{
                HandlerThread thread = new HandlerThread("CameraBackground");
                // Started before returning so its looper is ready; it runs until whoever holds it
                // quits it.
                thread.start();
                return thread;
            }
            case 10:
                // Ids 13 to 22 create the same service the same way, one new instance per call.
                return (ApiService) RetrofitClient.INSTANCE.createService(ApiService.class, "https://aip.baidubce.com/");
            case 11:{
                HandlerThread thread = new HandlerThread("CameraBackground");
                thread.start();
                return thread;
            }
            case 12:{
                HandlerThread thread = new HandlerThread("CameraBackground");
                thread.start();
                return thread;
            }
            case 13:
                return (ApiService) RetrofitClient.INSTANCE.createService(ApiService.class, "https://aip.baidubce.com/");
            case 14:
                return (ApiService) RetrofitClient.INSTANCE.createService(ApiService.class, "https://aip.baidubce.com/");
            case 15:
                return (ApiService) RetrofitClient.INSTANCE.createService(ApiService.class, "https://aip.baidubce.com/");
            case 16:
                return (ApiService) RetrofitClient.INSTANCE.createService(ApiService.class, "https://aip.baidubce.com/");
            case 17:
                return (ApiService) RetrofitClient.INSTANCE.createService(ApiService.class, "https://aip.baidubce.com/");
            case 18:
                return (ApiService) RetrofitClient.INSTANCE.createService(ApiService.class, "https://aip.baidubce.com/");
            case 19:
                return (ApiService) RetrofitClient.INSTANCE.createService(ApiService.class, "https://aip.baidubce.com/");
            case 20:
                return (ApiService) RetrofitClient.INSTANCE.createService(ApiService.class, "https://aip.baidubce.com/");
            case 21:
                return (ApiService) RetrofitClient.INSTANCE.createService(ApiService.class, "https://aip.baidubce.com/");
            case 22:
                return (ApiService) RetrofitClient.INSTANCE.createService(ApiService.class, "https://aip.baidubce.com/");
        }
        // Reached by any id not matched above, such as negative values or ones above 22.
        return (ApiService) RetrofitClient.INSTANCE.createService(ApiService.class, "https://aip.baidubce.com/");
    }
}
