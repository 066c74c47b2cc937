/*
 * Declares an empty interface; implementing it adds no methods or constants.
 */
package com.bravebex.dzfpsgj.module;

public interface ComponentMarker {
}
