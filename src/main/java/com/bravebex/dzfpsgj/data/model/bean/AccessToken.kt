/*
 * Holds a token result with access, refresh and session fields plus error fields, each defaulting
 * to null or zero.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so an AccessToken can travel in an Intent or
 * Bundle.
 */
@Parcelize
data class AccessToken(
    val refresh_token: String? = null,
    val expires_in: Long = 0,
    val session_key: String? = null,
    val access_token: String? = null,
    val scope: String? = null,
    val session_secret: String? = null,
    val error_description: String? = null,
    val error: String? = null,
) : Parcelable
