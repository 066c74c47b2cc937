package app.ids

import com.garvevia.base.di.ApiMarker
import components.GeneratedComponent
import entry.ComponentEntryPoint
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Provider
import modules.AppContext

/**
 * application的依赖组件实现类
 */
class AppComponentImpl(
  val module: ApplicationContextModule,
  activityModule: AppContext
) : ApiMarker, AppInjector, ComponentEntryPoint, dagger.hilt.android.internal.managers.d, GeneratedComponent {
  val appComponentImpl: AppComponentImpl = this

  val activityModule: AppContext = activityModule

  val baseUrlProvider: Provider<Any> = DoubleCheck.provider(ModuleProvider(this, 3))

  val okHttpClientProvider: Provider<Any> = DoubleCheck.provider(ModuleProvider(this, 4))

  val gsonProvider: Provider<Any> = DoubleCheck.provider(ModuleProvider(this, 5))

  val retrofitProvider: Provider<Any> = DoubleCheck.provider(ModuleProvider(this, 2))

  val apiServiceProvider: Provider<Any> = DoubleCheck.provider(ModuleProvider(this, 1))

  val configRepositoryProvider: Provider<Any> = DoubleCheck.provider(ModuleProvider(this, 0))

  val configManagerProvider: Provider<Any> = DoubleCheck.provider(ModuleProvider(this, 6))

  val baiDuOcrApiProvider: Provider<Any> = DoubleCheck.provider(ModuleProvider(this, 7))

  val roomDatabaseProvider: Provider<Any> = DoubleCheck.provider(ModuleProvider(this, 9))

  val invoiceSuspendDaoProvider: Provider<Any> = DoubleCheck.provider(ModuleProvider(this, 8))

  fun isDebuggable(): Boolean {
    val context = ApplicationContextModule_ProvideContextFactory.provideContext(module)
    Preconditions.checkNotNullFromProvides(context)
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
