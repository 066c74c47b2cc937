/*
 * Dependency scope that sits between the application component and activity components. It holds
 * the application component and the saved-state holder, hands out activity component builders
 * linked back to itself, and supplies one lifecycle object. Builder collects the holder, which
 * must be set before build.
 */
package app.ids

import appcomponent.ActivityComponentImpl
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.DoubleCheck
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * 跨配置变更保留的依赖组件实现类
 */
class ActivityRetainedComponentImpl(
  val appComponent: AppComponentImpl,
  val savedStateHandleHolder: SavedStateHandleHolder
) : ActivityRetainedComponent, GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
  HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

  /**
   * DoubleCheck creates the lifecycle on the first get and returns that same object afterwards, so
   * every caller of getActivityRetainedLifecycle on this component sees one lifecycle.
   */
  val lifecycleProvider: Provider<ActivityRetainedLifecycle> = DoubleCheck.provider(Provider {
    ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()
  })

  /**
   * Each call makes a new builder; passing this lets activity components, and the view-model
   * components they build, share this retained component.
   */
  override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityComponentImpl.Builder(appComponent, this)

  override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycleProvider.get()

  class Builder(val appComponent: AppComponentImpl) : ActivityRetainedComponentBuilder {
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
      savedStateHandleHolder = holder
      return this
    }

    // checkNotNull throws IllegalStateException if savedStateHandleHolder was never set.
    override fun build(): ActivityRetainedComponent =
      ActivityRetainedComponentImpl(appComponent, checkNotNull(savedStateHandleHolder))
  }
}
