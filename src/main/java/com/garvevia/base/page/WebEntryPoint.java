/*
 * Empty marker type; Hilt_WebActivity casts its component to it before reading webDependency.
 */
package com.garvevia.base.page;

public interface WebEntryPoint {

}
