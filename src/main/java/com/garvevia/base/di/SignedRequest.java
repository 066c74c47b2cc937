/*
 * Runtime-retained marker annotation with no members, so reflection can see it.
 */
package com.garvevia.base.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SignedRequest {}
