/*
 * Builds the view models Hilt asks for. The companion's table maps each view-model class to a
 * function that constructs it from a component, pulling the DAO, network API and Gson from the
 * application component and the saved-state handle and application context from this one.
 * getHiltViewModelMap binds each table entry to this component instance, and viewModelKeys lists
 * the same classes so the activity's factory knows which classes to send here. Builder gathers the
 * saved-state handle and the lifecycle, and both are required before build.
 */
package app.ids

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import app.data.dao.InvoiceSuspendDao
import com.bravebex.dzfpsgj.data.model.InvoiceOcrRepository
import com.bravebex.dzfpsgj.data.net.BaiDuOcrApi
import com.bravebex.dzfpsgj.module.home.HomeViewModel2
import com.bravebex.dzfpsgj.module.invoice.InvoiceDetailViewModel
import com.bravebex.dzfpsgj.module.invoice.InvoiceHistoryViewModel
import com.bravebex.dzfpsgj.module.invoice.InvoiceOcrDetailViewModel
import com.bravebex.dzfpsgj.module.invoice.InvoiceReceiptPreviewViewModel
import com.bravebex.dzfpsgj.module.invoice.OcrInvoiceViewModel
import com.google.gson.Gson

/**
 * ViewModel的依赖组件实现类：依赖 DAO、仓库、Context 或 Application 的 ViewModel 在这里创建
 */
class ViewModelComponentImpl(
  val appComponent: AppComponentImpl,
  val retainedComponent: ActivityRetainedComponentImpl,
  val savedStateHandle: SavedStateHandle,
  val viewModelLifecycle: ViewModelLifecycle
) : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

  /**
   * Computed on each access rather than stored; both getters delegate to the application context
   * module held by the application component.
   */
  val application: Application
    get() = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.module)

  val context: Context
    get() = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module)

  /**
   * Nothing is created here: each Provider runs its factory only when get is called, and every get
   * constructs a new view model with this component's saved-state handle.
   */
  override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
    viewModelFactories.mapValues { (_, create) -> Provider { create(this) } }

  /**
   * The assisted map is empty, so every view model comes from getHiltViewModelMap.
   */
  override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

  class Builder(
    val appComponent: AppComponentImpl,
    val retainedComponent: ActivityRetainedComponentImpl
  ) : ViewModelComponentBuilder {
    var savedStateHandle: SavedStateHandle? = null
    var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
      savedStateHandle = handle
      return this
    }

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
      viewModelLifecycle = lifecycle
      return this
    }

    // Throws IllegalStateException if either the handle or the lifecycle was not supplied.
    override fun build(): ViewModelComponent = ViewModelComponentImpl(
      appComponent, retainedComponent, checkNotNull(savedStateHandle), checkNotNull(viewModelLifecycle)
    )
  }

  companion object {
    /**
     * 由依赖组件创建的 ViewModel
     */
    val viewModelFactories: Map<Class<*>, (ViewModelComponentImpl) -> ViewModel> = mapOf(
      // invoices
      HomeViewModel2::class.java to { c -> HomeViewModel2(InvoiceOcrRepository(c.appComponent.baiDuOcrApiProvider.get() as BaiDuOcrApi, c.context, c.appComponent.gsonProvider.get() as Gson, c.appComponent.invoiceSuspendDaoProvider.get() as InvoiceSuspendDao), c.application, c.appComponent.invoiceSuspendDaoProvider.get() as InvoiceSuspendDao) },
      OcrInvoiceViewModel::class.java to { c -> OcrInvoiceViewModel(InvoiceOcrRepository(c.appComponent.baiDuOcrApiProvider.get() as BaiDuOcrApi, c.context, c.appComponent.gsonProvider.get() as Gson, c.appComponent.invoiceSuspendDaoProvider.get() as InvoiceSuspendDao), c.savedStateHandle) },
      InvoiceOcrDetailViewModel::class.java to { c -> InvoiceOcrDetailViewModel(c.savedStateHandle, c.appComponent.invoiceSuspendDaoProvider.get() as InvoiceSuspendDao, c.context) },
      InvoiceDetailViewModel::class.java to { c -> InvoiceDetailViewModel(c.savedStateHandle, c.appComponent.invoiceSuspendDaoProvider.get() as InvoiceSuspendDao) },
      InvoiceHistoryViewModel::class.java to { c -> InvoiceHistoryViewModel(c.savedStateHandle, c.appComponent.invoiceSuspendDaoProvider.get() as InvoiceSuspendDao) },
      InvoiceReceiptPreviewViewModel::class.java to { c -> InvoiceReceiptPreviewViewModel(c.savedStateHandle, c.appComponent.invoiceSuspendDaoProvider.get() as InvoiceSuspendDao, c.context) },
      // ID photos
      com.bravebex.dzfpsgj.module.picture.IdPhotoSpecViewModel::class.java to { c ->
        com.bravebex.dzfpsgj.module.picture.IdPhotoSpecViewModel(c.savedStateHandle, c.application) },
      com.bravebex.dzfpsgj.module.picture.PictureViewModel::class.java to { c ->
        com.bravebex.dzfpsgj.module.picture.PictureViewModel(c.savedStateHandle, c.application) },
      com.bravebex.dzfpsgj.module.picture.EditPhotoViewModel::class.java to { c ->
        com.bravebex.dzfpsgj.module.picture.EditPhotoViewModel(c.savedStateHandle, c.application) },
      // documents (scan tab)
      com.bravebex.dzfpsgj.module.first.OcrViewModel::class.java to { c -> com.bravebex.dzfpsgj.module.first.OcrViewModel(c.savedStateHandle, c.application) },
      com.bravebex.dzfpsgj.module.first.RecognizeResultViewModel::class.java to { c -> com.bravebex.dzfpsgj.module.first.RecognizeResultViewModel(c.savedStateHandle, c.application) },
      com.bravebex.dzfpsgj.module.scan.WordListViewModel::class.java to { c -> com.bravebex.dzfpsgj.module.scan.WordListViewModel(c.application) },
    )

    /**
     * Builds a fresh map on each read, with the same keys as viewModelFactories and true for each.
     * ActivityComponentImpl passes it to the default factory as the set of classes this component
     * can build.
     */
    val viewModelKeys: Map<Class<*>, Boolean>
      get() = viewModelFactories.mapValues { true }
  }
}
