/*
 * Plain request data, not Parcelable; image and url both default to null.
 */
package com.bravebex.dzfpsgj.data.model.bean

data class SocialSecurityCardRequest(
    val image: String? = null,
    val url: String? = null,
)
