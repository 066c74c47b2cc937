/*
 * No members; Hilt_ScanListFragment casts its component to it on first attach.
 */
package com.bravebex.dzfpsgj.module.scan;

public interface ScanListFragmentInjector {
}
