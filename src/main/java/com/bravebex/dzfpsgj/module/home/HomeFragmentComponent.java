/*
 * Empty type that the HomeFragment component object is cast to.
 */
package com.bravebex.dzfpsgj.module.home;

public interface HomeFragmentComponent {
}
