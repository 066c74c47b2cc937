/*
 * Wires the application's dependencies by hand: each singleton field is a DoubleCheck-wrapped
 * ModuleProvider whose index picks what to build, and ModuleProvider reaches back into this
 * component for the other providers it needs. Nothing is built at construction; a provider builds
 * on its first get and then returns the cached instance. injectApp fills the App's login plugins
 * and ad config, and configProvider exposes the config repository.
 */
package app.ids

import com.bravebex.dzfpsgj.App
import com.garvevia.base.ad.AdMarker
import com.garvevia.base.config.ConfigRepository
import com.garvevia.base.di.AdConfigLoader
import com.garvevia.base.di.ApiMarker
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Provider
import java.util.Optional
import modules.AppContext

/**
 * application的依赖组件实现类
 */
class AppComponentImpl(
  val module: ApplicationContextModule,
  activityModule: AppContext
) : ApiMarker, AppInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
  HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
  val appComponentImpl: AppComponentImpl = this

  val activityModule: AppContext = activityModule

  /**
   * The index selects the branch of ModuleProvider.get, not the field order; DoubleCheck makes
   * each value build once, so the declaration order here has no effect on build order.
   */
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

  /**
   * Both login plugins are left empty, and the ad config is loaded again on each call because
   * webDependency itself holds no cache.
   */
  override fun injectApp(app: App) {
    app.qqLoginPlugin = Optional.empty()
    app.weChatLoginPlugin = Optional.empty()
    app.iAdConfig = webDependency()
  }

  override fun configProvider(): ConfigRepository = configRepositoryProvider.get() as ConfigRepository

  override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

  /**
   * Returns a new builder bound to this component on each call.
   */
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
    ActivityRetainedComponentImpl.Builder(this)

  /**
   * 广告配置
   */
  fun webDependency(): AdMarker = AdConfigLoader.loadAdConfig(activityModule)

  /**
   * Read by the OkHttp and Room providers to pick logging and journal mode; any exception while
   * reading the flags yields false.
   */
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
