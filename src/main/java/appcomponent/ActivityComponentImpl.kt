/*
 * Activity-level dependency scope holding the activity together with the application and retained
 * components. It links activities to view models and fragments: the default view-model factory
 * receives the set of view-model classes the app can build plus a view-model component builder,
 * and fragment components are built on top of this one.
 */
package appcomponent

import android.app.Activity
import app.ids.ActivityRetainedComponentImpl
import app.ids.AppComponentImpl
import app.ids.ViewModelComponentImpl
import com.garvevia.base.base.ActivityEntryPoint
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import generated.FragmentComponentImpl

/**
 * activity的依赖组件实现类
 */
class ActivityComponentImpl(
  @JvmField val appComponent: AppComponentImpl,
  val retainedComponent: ActivityRetainedComponentImpl,
  val activity: Activity
) : ActivityComponent, GeneratedComponent, ActivityEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
  FragmentComponentManager.FragmentComponentBuilderEntryPoint {

  /**
   * Each call builds a new factory with a fresh view-model component builder tied to this
   * activity's retained component.
   */
  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
    DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
      ViewModelComponentImpl.viewModelKeys,
      ViewModelComponentImpl.Builder(appComponent, retainedComponent)
    )

  override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentComponentImpl.Builder(this)

  class Builder(
    val appComponent: AppComponentImpl,
    val retainedComponent: ActivityRetainedComponentImpl
  ) : ActivityComponentBuilder {
    var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
      this.activity = activity
      return this
    }

    // Throws IllegalStateException if activity was never set.
    override fun build(): ActivityComponent =
      ActivityComponentImpl(appComponent, retainedComponent, checkNotNull(activity))
  }
}
