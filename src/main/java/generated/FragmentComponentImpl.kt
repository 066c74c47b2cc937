/*
 * Hilt fragment component: one object per fragment, made by Builder from the owning activity
 * component. It implements the injector and entry point interfaces of the app's screens, so each
 * screen can cast the component to its own interface. It keeps the activity component and fragment
 * it was built for, and exposes the application component as parentComponent. View-model factories
 * come from the activity component, so a fragment uses the same Hilt factory setup as its
 * activity.
 */
package generated

import androidx.fragment.app.Fragment
import app.ids.AppComponentImpl
import appcomponent.ActivityComponentImpl
import com.bravebex.dzfpsgj.module.FragmentComponent
import com.bravebex.dzfpsgj.module.agecalc.AgeCalcInputComponent
import com.bravebex.dzfpsgj.module.camara.CamaraFragmentComponent
import com.bravebex.dzfpsgj.module.camara.PhotoDetailFragmentComponent
import com.bravebex.dzfpsgj.module.camara.PhotoFragmentComponent
import com.bravebex.dzfpsgj.module.first.ResultFragmentComponent
import com.bravebex.dzfpsgj.module.first.WordsEditFragmentComponent
import com.bravebex.dzfpsgj.module.home.CamaraInvoiceFragmentComponent
import com.bravebex.dzfpsgj.module.home.HomeFragmentComponent
import com.bravebex.dzfpsgj.module.invoice.InvoiceDiscernFragment_GeneratedInjector
import com.bravebex.dzfpsgj.module.invoice.InvoiceEditActivity_GeneratedInjector
import com.bravebex.dzfpsgj.module.invoice.InvoiceHistoryFragment_GeneratedInjector
import com.bravebex.dzfpsgj.module.invoice.InvoiceOcrDetailActivity_GeneratedInjector
import com.bravebex.dzfpsgj.module.invoice.InvoiceReceiptActivity_GeneratedInjector
import com.bravebex.dzfpsgj.module.invoice.InvoiceReceiptPreviewActivity_GeneratedInjector
import com.bravebex.dzfpsgj.module.picture.EditCamaraFragmentEntryPoint
import com.bravebex.dzfpsgj.module.picture.EditPhotoFragmentEntryPoint
import com.bravebex.dzfpsgj.module.picture.InfoFragmentEntryPoint
import com.bravebex.dzfpsgj.module.picture.PictureFragmentEntryPoint
import com.bravebex.dzfpsgj.module.picture.PictureListFragmentEntryPoint
import com.bravebex.dzfpsgj.module.picture.SpecFragmentEntryPoint
import com.bravebex.dzfpsgj.module.scan.ScanFragmentInjector
import com.bravebex.dzfpsgj.module.scan.ScanListFragmentInjector
import com.bravebex.dzfpsgj.module.taxcalc.TaxCalcActivityInjector
import com.garvevia.base.page.AccountSettingEntryPoint
import com.garvevia.base.page.FeedbackEntryPoint
import com.garvevia.base.page.WebEntryPoint
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent

/**
 * fragment的依赖组件实现类
 */
class FragmentComponentImpl(
  val activityComponent: ActivityComponentImpl,
  val fragment: Fragment
) : dagger.hilt.android.components.FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
  FragmentComponent, HomeFragmentComponent, CamaraInvoiceFragmentComponent, CamaraFragmentComponent,
  PhotoFragmentComponent, PhotoDetailFragmentComponent, ResultFragmentComponent,
  WordsEditFragmentComponent, AgeCalcInputComponent, ScanFragmentInjector, ScanListFragmentInjector,
  TaxCalcActivityInjector, InvoiceDiscernFragment_GeneratedInjector, InvoiceEditActivity_GeneratedInjector,
  InvoiceHistoryFragment_GeneratedInjector, InvoiceOcrDetailActivity_GeneratedInjector,
  InvoiceReceiptActivity_GeneratedInjector, InvoiceReceiptPreviewActivity_GeneratedInjector,
  EditCamaraFragmentEntryPoint, EditPhotoFragmentEntryPoint, InfoFragmentEntryPoint,
  PictureFragmentEntryPoint, PictureListFragmentEntryPoint, SpecFragmentEntryPoint,
  AccountSettingEntryPoint, FeedbackEntryPoint, WebEntryPoint {

  @JvmField
  val parentComponent: AppComponentImpl = activityComponent.appComponent

  /**
   * Delegates straight to the activity component, so a fragment gets exactly the internal factory
   * factory its activity gets.
   */
  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
    activityComponent.getHiltInternalFactoryFactory()

  /**
   * Hilt calls fragment(...) and then build(). If fragment was never set, checkNotNull makes build
   * throw IllegalStateException instead of creating a component with no fragment.
   */
  class Builder(val activityComponent: ActivityComponentImpl) : FragmentComponentBuilder {
    var fragment: Fragment? = null

    // Returns the builder itself so the calls chain; calling it again replaces the fragment held.
    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
      this.fragment = fragment
      return this
    }

    // Each call creates a new component. The builder keeps its fragment, so calling build twice
    // gives two separate components for the same fragment.
    override fun build(): dagger.hilt.android.components.FragmentComponent =
      FragmentComponentImpl(activityComponent, checkNotNull(fragment))
  }
}
