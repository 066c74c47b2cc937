/*
 * Builds, once when the class is initialized, a lookup table from string keys of the form
 * layout/<name>_0 to layout identifiers read from LayoutIds. The static block fills the map before
 * any outside code can reach the field, and nothing in this class removes or changes entries
 * afterward. Callers look up a key and get the matching identifier back, or null when the key is
 * absent.
 */
package app.ids;

import java.util.HashMap;

/*
  布局标签到布局 ID 的映射
 */
public abstract class LayoutIndex {
    /**
     * Raw HashMap, so values come back as Object and callers must cast them. The reference is
     * final, but the map itself stays mutable. The capacity argument 52 equals the number of put
     * calls below; it is only a sizing hint, and HashMap grows past it if more entries are added.
     */
    public static final HashMap layoutIds = new HashMap(52);

    static {
        // Each key is the layout name with a layout/ prefix and a _0 suffix, so activity_age_input
        // is stored under layout/activity_age_input_0. A lookup must use that exact spelling,
        // because keys are compared by string equality.
        layoutIds.put("layout/activity_age_input_0", LayoutIds.activity_age_input);
        layoutIds.put("layout/activity_age_result_0", LayoutIds.activity_age_result);
        layoutIds.put("layout/activity_invoice_edit_0", LayoutIds.activity_invoice_edit);
        layoutIds.put("layout/activity_invoice_ocr_detail_0", LayoutIds.activity_invoice_ocr_detail);
        layoutIds.put("layout/activity_invoice_receipt_0", LayoutIds.activity_invoice_receipt);
        layoutIds.put("layout/activity_invoice_receipt_preview_0", LayoutIds.activity_invoice_receipt_preview);
        layoutIds.put("layout/activity_main_0", LayoutIds.activity_main);
        layoutIds.put("layout/activity_select_city_0", LayoutIds.activity_select_city);
        layoutIds.put("layout/activity_tax_calc_0", LayoutIds.activity_tax_calc);
        layoutIds.put("layout/dialog_ad_item_0", LayoutIds.dialog_ad_item);
        layoutIds.put("layout/dialog_id_card_delete_0", LayoutIds.dialog_id_card_delete);
        layoutIds.put("layout/dialog_image_0", LayoutIds.dialog_image);
        layoutIds.put("layout/dialog_recognize_0", LayoutIds.dialog_recognize);
        layoutIds.put("layout/dialog_type_select_0", LayoutIds.dialog_type_select);
        layoutIds.put("layout/dialog_wait_0", LayoutIds.dialog_wait);
        layoutIds.put("layout/fragment_camara_0", LayoutIds.fragment_camara);
        layoutIds.put("layout/fragment_camara_invoice_0", LayoutIds.fragment_camara_invoice);
        layoutIds.put("layout/fragment_edit_camara_0", LayoutIds.fragment_edit_camara);
        layoutIds.put("layout/fragment_edit_photo_0", LayoutIds.fragment_edit_photo);
        layoutIds.put("layout/fragment_home_0", LayoutIds.fragment_home);
        layoutIds.put("layout/fragment_info_0", LayoutIds.fragment_info);
        layoutIds.put("layout/fragment_invoice_discern_0", LayoutIds.fragment_invoice_discern);
        layoutIds.put("layout/fragment_invoice_history_0", LayoutIds.fragment_invoice_history);
        layoutIds.put("layout/fragment_mine_0", LayoutIds.fragment_mine);
        layoutIds.put("layout/fragment_photo_0", LayoutIds.fragment_photo);
        layoutIds.put("layout/fragment_photo_detail_0", LayoutIds.fragment_photo_detail);
        layoutIds.put("layout/fragment_picture_0", LayoutIds.fragment_picture);
        layoutIds.put("layout/fragment_picture_list_0", LayoutIds.fragment_picture_list);
        layoutIds.put("layout/fragment_picure_0", LayoutIds.fragment_picure);
        layoutIds.put("layout/fragment_result_0", LayoutIds.fragment_result);
        layoutIds.put("layout/fragment_scan_0", LayoutIds.fragment_scan);
        layoutIds.put("layout/fragment_scan_list_0", LayoutIds.fragment_scan_list);
        layoutIds.put("layout/fragment_spec_0", LayoutIds.fragment_spec);
        layoutIds.put("layout/fragment_words_edit_0", LayoutIds.fragment_words_edit);
        layoutIds.put("layout/item_camara_photo_0", LayoutIds.item_camara_photo);
        layoutIds.put("layout/item_cities_0", LayoutIds.item_cities);
        layoutIds.put("layout/item_edit_size_type_0", LayoutIds.item_edit_size_type);
        layoutIds.put("layout/item_home_type_0", LayoutIds.item_home_type);
        layoutIds.put("layout/item_id_folder_0", LayoutIds.item_id_folder);
        layoutIds.put("layout/item_invoice_history_0", LayoutIds.item_invoice_history);
        // Names that already end in a digit still get _0 appended, so item_invoice_history_2
        // becomes layout/item_invoice_history_2_0, which stays a separate key from
        // layout/item_invoice_history_0.
        layoutIds.put("layout/item_invoice_history_2_0", LayoutIds.item_invoice_history_2);
        layoutIds.put("layout/item_photo_edit_words_0", LayoutIds.item_photo_edit_words);
        layoutIds.put("layout/item_result_0", LayoutIds.item_result);
        layoutIds.put("layout/item_result_recyclerview_0", LayoutIds.item_result_recyclerview);
        layoutIds.put("layout/item_select_tax_3_0", LayoutIds.item_select_tax_3);
        layoutIds.put("layout/item_spec_0", LayoutIds.item_spec);
        layoutIds.put("layout/item_type_select_0", LayoutIds.item_type_select);
        layoutIds.put("layout/item_type_select_scan_0", LayoutIds.item_type_select_scan);
        layoutIds.put("layout/layout_top_tools_0", LayoutIds.layout_top_tools);
        layoutIds.put("layout/view_select_data_0", LayoutIds.view_select_data);
        layoutIds.put("layout/view_select_tax_3_0", LayoutIds.view_select_tax_3);
        // Every key in this block is distinct, so no put overwrites an earlier one and the map
        // ends with all 52 entries.
        layoutIds.put("layout/view_select_year_month_0", LayoutIds.view_select_year_month);
    }
}
