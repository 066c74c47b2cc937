/*
 * Declares a member-less interface, so implementers take on no obligations.
 */
package com.bravebex.dzfpsgj.module;

public interface HiltComponentHolder {
}
