/*
 * Empty interface; Hilt_MineFragment casts its generated component to this type when attaching.
 */
package com.bravebex.dzfpsgj.module;

public interface FragmentComponent {
}
