/*
 * Empty interface; Hilt_SpecFragment casts its generated component to it on first attach.
 */
package com.bravebex.dzfpsgj.module.picture;

public interface SpecFragmentEntryPoint {
}
