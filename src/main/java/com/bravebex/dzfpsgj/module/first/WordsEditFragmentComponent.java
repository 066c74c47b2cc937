/*
 * Empty type that the WordsEditFragment component object is cast to.
 */
package com.bravebex.dzfpsgj.module.first;

public interface WordsEditFragmentComponent {
}
