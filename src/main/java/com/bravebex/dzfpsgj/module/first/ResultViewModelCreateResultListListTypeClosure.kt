/*
 * Gson needs this subclass to read JSON as List<Map<String, String>>, because type erasure removes
 * generic arguments at runtime.
 */
package com.bravebex.dzfpsgj.module.first

import com.google.gson.reflect.TypeToken

class ResultViewModelCreateResultListListTypeClosure : TypeToken<List<Map<String, String>>>()
