/*
 * Declares no methods; generated components are cast to it before injection.
 */
package com.garvevia.base.base;

public interface ActivityEntryPoint {

}
