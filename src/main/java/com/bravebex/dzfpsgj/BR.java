/*
 * Ids run consecutively from 0 with _all first and the rest in name order; keys holds exactly one
 * entry per id, mapping it to the variable's name.
 */
package com.bravebex.dzfpsgj;

import android.util.SparseArray;

/**
 * The data-binding variable ids, one table for the whole app (the app's and the base module's
 * bindings). keys maps an id back to its name for the mappers' convertBrIdToString.
 */
public class BR {
  /**
   * _all is the data-binding id meaning every variable changed.
   */
  public static final int _all = 0;

  public static final int checkedItem = 1;

  public static final int data = 2;

  public static final int inEditMode = 3;

  public static final int isWhite = 4;

  public static final int item = 5;

  public static final int list = 6;

  public static final int moreData = 7;

  public static final int onClick = 8;

  public static final int onClickListener = 9;

  public static final int onItemClick = 10;

  public static final int page = 11;

  public static final int position = 12;

  public static final int select = 13;

  public static final int selectedItem = 14;

  public static final int text = 15;

  public static final int title = 16;

  public static final int viewModel = 17;

  public static final int vm = 18;

  /**
   * Capacity 19 covers ids 0 through 18. A new variable needs both a constant and a put below, or
   * keys.get returns null for its id.
   */
  public static final SparseArray<String> keys = new SparseArray<String>(19);

  static {
    // Each put maps an id to the same spelling as its constant, for example 8 to "onClick".
    keys.put(_all, "_all");
    keys.put(checkedItem, "checkedItem");
    keys.put(data, "data");
    keys.put(inEditMode, "inEditMode");
    keys.put(isWhite, "isWhite");
    keys.put(item, "item");
    keys.put(list, "list");
    keys.put(moreData, "moreData");
    keys.put(onClick, "onClick");
    keys.put(onClickListener, "onClickListener");
    keys.put(onItemClick, "onItemClick");
    keys.put(page, "page");
    keys.put(position, "position");
    keys.put(select, "select");
    keys.put(selectedItem, "selectedItem");
    keys.put(text, "text");
    keys.put(title, "title");
    keys.put(viewModel, "viewModel");
    keys.put(vm, "vm");
  }
}
