/*
 * Captures the generic type List<PhotoSpec> so Gson can deserialize JSON arrays.
 */
package com.bravebex.dzfpsgj.module.picture

import com.google.gson.reflect.TypeToken
import com.bravebex.dzfpsgj.data.model.bean.PhotoSpec

class PhotoSpecListToken : TypeToken<List<PhotoSpec>>()
