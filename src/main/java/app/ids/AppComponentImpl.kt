package app.ids

import com.bumptech.glide.manager.o_2
import com.garvevia.base.di.ApiMarker
import components.GeneratedComponent
import entry.ComponentEntryPoint
import inject.Provider
import inject.Providers
import modules.AppContext

/**
 * application的依赖组件实现类
 */
class AppComponentImpl(
  val module: o_2,
  activityModule: AppContext
) : ApiMarker, AppInjector, ComponentEntryPoint, dagger.hilt.android.internal.managers.d, GeneratedComponent {
  val appComponentImpl: AppComponentImpl = this

  val activityModule: AppContext = activityModule

  val baseUrlProvider: Provider<Any> = Providers.wrap(ModuleProvider(this, 3))

  val okHttpClientProvider: Provider<Any> = Providers.wrap(ModuleProvider(this, 4))

  val gsonProvider: Provider<Any> = Providers.wrap(ModuleProvider(this, 5))

  val retrofitProvider: Provider<Any> = Providers.wrap(ModuleProvider(this, 2))

  val apiServiceProvider: Provider<Any> = Providers.wrap(ModuleProvider(this, 1))

  val configRepositoryProvider: Provider<Any> = Providers.wrap(ModuleProvider(this, 0))

  val configManagerProvider: Provider<Any> = Providers.wrap(ModuleProvider(this, 6))

  val baiDuOcrApiProvider: Provider<Any> = Providers.wrap(ModuleProvider(this, 7))

  val roomDatabaseProvider: Provider<Any> = Providers.wrap(ModuleProvider(this, 9))

  val invoiceSuspendDaoProvider: Provider<Any> = Providers.wrap(ModuleProvider(this, 8))

  fun isDebuggable(): Boolean {
    val context = module.b
    e_2.e(context)
    var debuggable = false
    try {
      // 2 即 ApplicationInfo.FLAG_DEBUGGABLE
      if ((context.applicationInfo.flags and 2) != 0) {
        debuggable = true
      }
    } catch (e: Exception) {
    }
    return debuggable
  }

}
