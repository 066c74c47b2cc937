/*
 * Maps layout resource ids to the data-binding classes generated for them and builds the binding
 * object for an inflated root view. A static table turns each resource id from LayoutIds into a
 * private index from 1 to 52, and getDataBinder switches on that index to pick the one constructor
 * that fits. Before building anything it checks that the root view's tag exactly matches the
 * expected "layout/<name>_0" string. getLayoutId goes the other way, from a tag string to a layout
 * id through LayoutIndex. collectDependencies hands back three more mappers from library modules.
 */
package com.bravebex.dzfpsgj;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzfpsgj.databinding.ActivityAgeInputBindingImpl;
import com.bravebex.dzfpsgj.databinding.ActivityAgeResultBindingImpl;
import com.bravebex.dzfpsgj.databinding.ActivityInvoiceEditBindingImpl;
import com.bravebex.dzfpsgj.databinding.ActivityInvoiceOcrDetailBindingImpl;
import com.bravebex.dzfpsgj.databinding.ActivityInvoiceReceiptBindingImpl;
import com.bravebex.dzfpsgj.databinding.ActivityInvoiceReceiptPreviewBindingImpl;
import com.bravebex.dzfpsgj.databinding.ActivityMainBindingImpl;
import com.bravebex.dzfpsgj.databinding.ActivitySelectCityBindingImpl;
import com.bravebex.dzfpsgj.databinding.ActivityTaxCalcBindingImpl;
import com.bravebex.dzfpsgj.databinding.DialogAdItemBindingImpl;
import com.bravebex.dzfpsgj.databinding.DialogIdCardDeleteBindingImpl;
import com.bravebex.dzfpsgj.databinding.DialogImageBindingImpl;
import com.bravebex.dzfpsgj.databinding.DialogRecognizeBindingImpl;
import com.bravebex.dzfpsgj.databinding.DialogTypeSelectBindingImpl;
import com.bravebex.dzfpsgj.databinding.DialogWaitBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentCamaraBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentCamaraInvoiceBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentEditCamaraBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentEditPhotoBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentHomeBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentInfoBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentInvoiceDiscernBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentInvoiceHistoryBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentMineBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentPhotoBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentPhotoDetailBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentPictureListBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentPicureBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentResultBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentScanBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentScanListBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentSpecBindingImpl;
import com.bravebex.dzfpsgj.databinding.FragmentWordsEditBindingImpl;
import com.bravebex.dzfpsgj.databinding.ItemCamaraPhotoBindingImpl;
import com.bravebex.dzfpsgj.databinding.ItemCitiesBindingImpl;
import com.bravebex.dzfpsgj.databinding.ItemEditSizeTypeBindingImpl;
import com.bravebex.dzfpsgj.databinding.ItemHomeTypeBindingImpl;
import com.bravebex.dzfpsgj.databinding.ItemIdFolderBindingImpl;
import com.bravebex.dzfpsgj.databinding.ItemInvoiceHistory2BindingImpl;
import com.bravebex.dzfpsgj.databinding.ItemInvoiceHistoryBindingImpl;
import com.bravebex.dzfpsgj.databinding.ItemPhotoEditWordsBindingImpl;
import com.bravebex.dzfpsgj.databinding.ItemResultBindingImpl;
import com.bravebex.dzfpsgj.databinding.ItemResultRecyclerviewBindingImpl;
import com.bravebex.dzfpsgj.databinding.ItemSelectTax3BindingImpl;
import com.bravebex.dzfpsgj.databinding.ItemSpecBindingImpl;
import com.bravebex.dzfpsgj.databinding.ItemTypeSelectBindingImpl;
import com.bravebex.dzfpsgj.databinding.ItemTypeSelectScanBindingImpl;
import com.bravebex.dzfpsgj.databinding.LayoutTopToolsBindingImpl;
import com.bravebex.dzfpsgj.databinding.ViewSelectDataBindingImpl;
import com.bravebex.dzfpsgj.databinding.ViewSelectTax3BindingImpl;
import com.bravebex.dzfpsgj.databinding.ViewSelectYearMonthBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.ids.LayoutIds;
import app.ids.LayoutIndex;

/**
 * Only static tables and stateless lookups, with no instance fields, so any number of instances
 * answer identically. Adding a layout means keeping four things in step: an import, a LAYOUT_
 * constant, a put in the static block and a case in the single-view getDataBinder. Leaving out the
 * put makes the layout silently fall through to null. Leaving out the case does the same, because
 * the switch has no default branch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes run from 1 to 52 with no gaps, and none is 0. SparseIntArray.get returns 0 for
   * a key it doesn't hold, so 0 has to stay free to mean "layout not known here".
   */
  private static final int LAYOUT_ACTIVITYAGEINPUT = 1;

  private static final int LAYOUT_ACTIVITYAGERESULT = 2;

  private static final int LAYOUT_ACTIVITYINVOICEEDIT = 3;

  private static final int LAYOUT_ACTIVITYINVOICEOCRDETAIL = 4;

  private static final int LAYOUT_ACTIVITYINVOICERECEIPT = 5;

  private static final int LAYOUT_ACTIVITYINVOICERECEIPTPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 8;

  private static final int LAYOUT_ACTIVITYTAXCALC = 9;

  private static final int LAYOUT_DIALOGADITEM = 10;

  private static final int LAYOUT_DIALOGIDCARDDELETE = 11;

  private static final int LAYOUT_DIALOGIMAGE = 12;

  private static final int LAYOUT_DIALOGRECOGNIZE = 13;

  private static final int LAYOUT_DIALOGTYPESELECT = 14;

  private static final int LAYOUT_DIALOGWAIT = 15;

  private static final int LAYOUT_FRAGMENTCAMARA = 16;

  private static final int LAYOUT_FRAGMENTCAMARAINVOICE = 17;

  private static final int LAYOUT_FRAGMENTEDITCAMARA = 18;

  private static final int LAYOUT_FRAGMENTEDITPHOTO = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTINFO = 21;

  private static final int LAYOUT_FRAGMENTINVOICEDISCERN = 22;

  private static final int LAYOUT_FRAGMENTINVOICEHISTORY = 23;

  private static final int LAYOUT_FRAGMENTMINE = 24;

  private static final int LAYOUT_FRAGMENTPHOTO = 25;

  private static final int LAYOUT_FRAGMENTPHOTODETAIL = 26;

  private static final int LAYOUT_FRAGMENTPICTURE = 27;

  private static final int LAYOUT_FRAGMENTPICTURELIST = 28;

  private static final int LAYOUT_FRAGMENTPICURE = 29;

  private static final int LAYOUT_FRAGMENTRESULT = 30;

  private static final int LAYOUT_FRAGMENTSCAN = 31;

  private static final int LAYOUT_FRAGMENTSCANLIST = 32;

  private static final int LAYOUT_FRAGMENTSPEC = 33;

  private static final int LAYOUT_FRAGMENTWORDSEDIT = 34;

  private static final int LAYOUT_ITEMCAMARAPHOTO = 35;

  private static final int LAYOUT_ITEMCITIES = 36;

  private static final int LAYOUT_ITEMEDITSIZETYPE = 37;

  private static final int LAYOUT_ITEMHOMETYPE = 38;

  private static final int LAYOUT_ITEMIDFOLDER = 39;

  private static final int LAYOUT_ITEMINVOICEHISTORY = 40;

  /**
   * The index follows the alphabetical order of the layout names, so item_invoice_history_2 comes
   * right after item_invoice_history at 41. Only uniqueness and being non-zero matter to the
   * lookup, not the order.
   */
  private static final int LAYOUT_ITEMINVOICEHISTORY2 = 41;

  private static final int LAYOUT_ITEMPHOTOEDITWORDS = 42;

  private static final int LAYOUT_ITEMRESULT = 43;

  private static final int LAYOUT_ITEMRESULTRECYCLERVIEW = 44;

  private static final int LAYOUT_ITEMSELECTTAX3 = 45;

  private static final int LAYOUT_ITEMSPEC = 46;

  private static final int LAYOUT_ITEMTYPESELECT = 47;

  private static final int LAYOUT_ITEMTYPESELECTSCAN = 48;

  private static final int LAYOUT_LAYOUTTOPTOOLS = 49;

  private static final int LAYOUT_VIEWSELECTDATA = 50;

  private static final int LAYOUT_VIEWSELECTTAX3 = 51;

  /**
   * The highest index, 52, equals the number of constants and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP, so the array holds every entry without growing.
   */
  private static final int LAYOUT_VIEWSELECTYEARMONTH = 52;

  /**
   * Keys are resource ids from LayoutIds and values are the private indexes above. The field is
   * public, static and final, but the array itself can still be changed. Any key it holds must map
   * to a value that has a case in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // The static initializer fills the table once, when the class is loaded, before any
    // getDataBinder call can read it. If two puts used the same resource id, the later one would
    // overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_age_input, LAYOUT_ACTIVITYAGEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_age_result, LAYOUT_ACTIVITYAGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_invoice_edit, LAYOUT_ACTIVITYINVOICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_invoice_ocr_detail, LAYOUT_ACTIVITYINVOICEOCRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_invoice_receipt, LAYOUT_ACTIVITYINVOICERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_invoice_receipt_preview, LAYOUT_ACTIVITYINVOICERECEIPTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_tax_calc, LAYOUT_ACTIVITYTAXCALC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_ad_item, LAYOUT_DIALOGADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_id_card_delete, LAYOUT_DIALOGIDCARDDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_image, LAYOUT_DIALOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_recognize, LAYOUT_DIALOGRECOGNIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_type_select, LAYOUT_DIALOGTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_wait, LAYOUT_DIALOGWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_camara, LAYOUT_FRAGMENTCAMARA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_camara_invoice, LAYOUT_FRAGMENTCAMARAINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_edit_camara, LAYOUT_FRAGMENTEDITCAMARA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_edit_photo, LAYOUT_FRAGMENTEDITPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_invoice_discern, LAYOUT_FRAGMENTINVOICEDISCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_invoice_history, LAYOUT_FRAGMENTINVOICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_photo_detail, LAYOUT_FRAGMENTPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_picture, LAYOUT_FRAGMENTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_picture_list, LAYOUT_FRAGMENTPICTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_picure, LAYOUT_FRAGMENTPICURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_scan_list, LAYOUT_FRAGMENTSCANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_spec, LAYOUT_FRAGMENTSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_words_edit, LAYOUT_FRAGMENTWORDSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_camara_photo, LAYOUT_ITEMCAMARAPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_cities, LAYOUT_ITEMCITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_edit_size_type, LAYOUT_ITEMEDITSIZETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_home_type, LAYOUT_ITEMHOMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_id_folder, LAYOUT_ITEMIDFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_invoice_history, LAYOUT_ITEMINVOICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_invoice_history_2, LAYOUT_ITEMINVOICEHISTORY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_photo_edit_words, LAYOUT_ITEMPHOTOEDITWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_result, LAYOUT_ITEMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_result_recyclerview, LAYOUT_ITEMRESULTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_select_tax_3, LAYOUT_ITEMSELECTTAX3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_spec, LAYOUT_ITEMSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_type_select, LAYOUT_ITEMTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_type_select_scan, LAYOUT_ITEMTYPESELECTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_top_tools, LAYOUT_LAYOUTTOPTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_select_data, LAYOUT_VIEWSELECTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_select_tax_3, LAYOUT_VIEWSELECTTAX3);
    // This is the 52nd put, which matches the capacity and the highest index. Each layout constant
    // appears in exactly one put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_select_year_month, LAYOUT_VIEWSELECTYEARMONTH);
  }

  /**
   * Builds the binding for a single inflated root view. An unknown layoutId gives null. A known id
   * with a missing tag throws RuntimeException, and a known id with the wrong tag throws
   * IllegalArgumentException. A match always returns a new binding object, and nothing is cached
   * between calls.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This converts the resource id to the private index. For example, passing
    // LayoutIds.activity_main gives 7, while a resource id never put in the table gives
    // SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indexes above zero belong to this mapper. An unknown id skips the tag check entirely
    // and goes straight to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and used for every comparison below. Because the null check comes
      // first, each case can call equals on its string literal without any further null handling.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in the static table has a case here, and each case either returns or
      // throws. So with the table as filled above, the code after this switch is reached only
      // through an index of 0.
      switch(localizedLayoutId) {
        // Every case follows the same pattern: an exact, case-sensitive String.equals against the
        // literal. A tag that is not a String, or differs by even one character, fails the check.
        // For example, a view tagged "layout/activity_main_0" passed with the activity_age_input
        // id ends up at the throw below.
        case  LAYOUT_ACTIVITYAGEINPUT: {
          if ("layout/activity_age_input_0".equals(tag)) {
            return new ActivityAgeInputBindingImpl(component, view);
          }
          // The message includes the tag that was actually received, so a mismatch can be traced
          // to the view that was passed in. This exception is unchecked, so callers are not forced
          // to catch it.
          throw new IllegalArgumentException("The tag for activity_age_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGERESULT: {
          if ("layout/activity_age_result_0".equals(tag)) {
            return new ActivityAgeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_age_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEEDIT: {
          if ("layout/activity_invoice_edit_0".equals(tag)) {
            return new ActivityInvoiceEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEOCRDETAIL: {
          if ("layout/activity_invoice_ocr_detail_0".equals(tag)) {
            return new ActivityInvoiceOcrDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_ocr_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICERECEIPT: {
          if ("layout/activity_invoice_receipt_0".equals(tag)) {
            return new ActivityInvoiceReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICERECEIPTPREVIEW: {
          if ("layout/activity_invoice_receipt_preview_0".equals(tag)) {
            return new ActivityInvoiceReceiptPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_receipt_preview is invalid. Received: " + tag);
        }
        // The tag literal always starts with "layout/", then the layout name exactly as used in
        // LayoutIds, then "_0". For index 7 that gives "layout/activity_main_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAXCALC: {
          if ("layout/activity_tax_calc_0".equals(tag)) {
            return new ActivityTaxCalcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tax_calc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADITEM: {
          if ("layout/dialog_ad_item_0".equals(tag)) {
            return new DialogAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIDCARDDELETE: {
          if ("layout/dialog_id_card_delete_0".equals(tag)) {
            return new DialogIdCardDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_id_card_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGE: {
          if ("layout/dialog_image_0".equals(tag)) {
            return new DialogImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECOGNIZE: {
          if ("layout/dialog_recognize_0".equals(tag)) {
            return new DialogRecognizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recognize is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTYPESELECT: {
          if ("layout/dialog_type_select_0".equals(tag)) {
            return new DialogTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_type_select is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same route as activities, since only the layout id and the
        // view's tag decide which binding class is built.
        case  LAYOUT_DIALOGWAIT: {
          if ("layout/dialog_wait_0".equals(tag)) {
            return new DialogWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMARA: {
          if ("layout/fragment_camara_0".equals(tag)) {
            return new FragmentCamaraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camara is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMARAINVOICE: {
          if ("layout/fragment_camara_invoice_0".equals(tag)) {
            return new FragmentCamaraInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camara_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCAMARA: {
          if ("layout/fragment_edit_camara_0".equals(tag)) {
            return new FragmentEditCamaraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_camara is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPHOTO: {
          if ("layout/fragment_edit_photo_0".equals(tag)) {
            return new FragmentEditPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEDISCERN: {
          if ("layout/fragment_invoice_discern_0".equals(tag)) {
            return new FragmentInvoiceDiscernBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_discern is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEHISTORY: {
          if ("layout/fragment_invoice_history_0".equals(tag)) {
            return new FragmentInvoiceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTO: {
          if ("layout/fragment_photo_0".equals(tag)) {
            return new FragmentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTODETAIL: {
          if ("layout/fragment_photo_detail_0".equals(tag)) {
            return new FragmentPhotoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTURE: {
          if ("layout/fragment_picture_0".equals(tag)) {
            return new FragmentPicureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTURELIST: {
          if ("layout/fragment_picture_list_0".equals(tag)) {
            return new FragmentPictureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICURE: {
          if ("layout/fragment_picure_0".equals(tag)) {
            return new FragmentPicureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picure is invalid. Received: " + tag);
        }
        // Index 30 maps to FragmentResultBindingImpl. Each constructor receives the same component
        // and view that came into getDataBinder, unchanged.
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANLIST: {
          if ("layout/fragment_scan_list_0".equals(tag)) {
            return new FragmentScanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEC: {
          if ("layout/fragment_spec_0".equals(tag)) {
            return new FragmentSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spec is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDSEDIT: {
          if ("layout/fragment_words_edit_0".equals(tag)) {
            return new FragmentWordsEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_words_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMARAPHOTO: {
          if ("layout/item_camara_photo_0".equals(tag)) {
            return new ItemCamaraPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camara_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITIES: {
          if ("layout/item_cities_0".equals(tag)) {
            return new ItemCitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cities is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITSIZETYPE: {
          if ("layout/item_edit_size_type_0".equals(tag)) {
            return new ItemEditSizeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_size_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETYPE: {
          if ("layout/item_home_type_0".equals(tag)) {
            return new ItemHomeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIDFOLDER: {
          if ("layout/item_id_folder_0".equals(tag)) {
            return new ItemIdFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_id_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICEHISTORY: {
          if ("layout/item_invoice_history_0".equals(tag)) {
            return new ItemInvoiceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_history is invalid. Received: " + tag);
        }
        // The "_0" suffix is added even when the name already ends in a digit, so
        // item_invoice_history_2 expects "layout/item_invoice_history_2_0". Here the trailing
        // digit of the name and the suffix are separate.
        case  LAYOUT_ITEMINVOICEHISTORY2: {
          if ("layout/item_invoice_history_2_0".equals(tag)) {
            return new ItemInvoiceHistory2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_history_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOEDITWORDS: {
          if ("layout/item_photo_edit_words_0".equals(tag)) {
            return new ItemPhotoEditWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_edit_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULT: {
          if ("layout/item_result_0".equals(tag)) {
            return new ItemResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULTRECYCLERVIEW: {
          if ("layout/item_result_recyclerview_0".equals(tag)) {
            return new ItemResultRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result_recyclerview is invalid. Received: " + tag);
        }
        // As at index 41, the digit in item_select_tax_3 is part of the name and is followed by
        // "_0" in the tag.
        case  LAYOUT_ITEMSELECTTAX3: {
          if ("layout/item_select_tax_3_0".equals(tag)) {
            return new ItemSelectTax3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_tax_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEC: {
          if ("layout/item_spec_0".equals(tag)) {
            return new ItemSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spec is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPESELECT: {
          if ("layout/item_type_select_0".equals(tag)) {
            return new ItemTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPESELECTSCAN: {
          if ("layout/item_type_select_scan_0".equals(tag)) {
            return new ItemTypeSelectScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_select_scan is invalid. Received: " + tag);
        }
        // Item and view layouts go through the same switch as screen layouts, so a layout reused
        // in several places still needs only this one case.
        case  LAYOUT_LAYOUTTOPTOOLS: {
          if ("layout/layout_top_tools_0".equals(tag)) {
            return new LayoutTopToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTDATA: {
          if ("layout/view_select_data_0".equals(tag)) {
            return new ViewSelectDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_select_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTTAX3: {
          if ("layout/view_select_tax_3_0".equals(tag)) {
            return new ViewSelectTax3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_select_tax_3 is invalid. Received: " + tag);
        }
        // This is the last case, index 52, which completes the one-to-one cover of all 52 table
        // values.
        case  LAYOUT_VIEWSELECTYEARMONTH: {
          if ("layout/view_select_year_month_0".equals(tag)) {
            return new ViewSelectYearMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_select_year_month is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is unknown to this mapper, not that an error occurred. Under
    // the DataBinderMapper contract, that leaves room for another mapper, such as those from
    // collectDependencies, to handle the id.
    return null;
  }

  /**
   * This is the variant for a layout whose root is an array of views. It shares the lookup table
   * and the missing-tag check with the single-view form above.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is done, so the views[0] access below
    // never goes out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup works as in the single-view form: an id missing from the table gives 0, and the
    // tag check below is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The exception type and message are the same as in the single-view form, so an untagged
        // first view fails in the same way on both routes.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Once the guards above are passed without an exception, this is the value the method returns.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. It gives 0 both for a null tag and for a tag
   * that LayoutIndex doesn't know, so callers cannot tell these two cases apart.
   */
  @Override
  public final int getLayoutId(String tag) {
    // This guard keeps a null key away from LayoutIndex.layoutIds, whose handling of null isn't
    // relied on here.
    if (tag == null) {
      return 0;
    }
    // The cast assumes that every value stored under a tag is an Integer. A value of any other
    // type would throw ClassCastException here instead of giving 0.
    Integer tmpVal = (Integer) LayoutIndex.layoutIds.get(tag);
    // Checking for null before the implicit unboxing avoids a NullPointerException. For example,
    // "layout/unknown_0", if not in the index, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This converts a numeric id to its string key by a single lookup in BR.keys.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The lookup result is passed back unchanged. Unlike getLayoutId, this method adds no fallback
    // of its own for an id that has no entry.
    String tmpVal = BR.keys.get(localId);
    return tmpVal;
  }

  /**
   * Gives the mappers of other modules, so that layouts not listed in the table above can still be
   * resolved by one of them.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three adds below. A new list is built on every call,
    // so a caller that changes it leaves later calls unaffected.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mapper from the androidx data binding baseAdapters package comes first, ahead of the
    // mappers from the two project modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A new instance is created on every call instead of being kept in a static field, so this
    // method holds no state between calls.
    result.add(new com.garvevia.base.DataBinderMapperImpl());
    result.add(new com.garvevia.commonbase.DataBinderMapperImpl());
    // The list is always exactly three entries long, in the order they were added.
    return result;
  }
}
