package app.resources;

import android.util.SparseArray;

/**
 * A generated class to hold all of the variables used by data binding.
 */
public abstract class BindingVariables {
  public static final SparseArray<String> variableNames = new SparseArray<>(6);

  static {
    variableNames.put(0, "_all");
    variableNames.put(1, "item");
    variableNames.put(2, "page");
    variableNames.put(3, "position");
    variableNames.put(4, "selectedItem");
    variableNames.put(5, "vm");
  }
}
