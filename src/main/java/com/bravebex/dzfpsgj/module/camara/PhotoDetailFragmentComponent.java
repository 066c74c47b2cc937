/*
 * Empty interface that Hilt_PhotoDetailFragment casts its resolved component to.
 */
package com.bravebex.dzfpsgj.module.camara;

public interface PhotoDetailFragmentComponent {
}
