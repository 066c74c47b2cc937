/*
 * Parcelable grouping five optional HouseholdField entries, each written through HouseholdField's
 * own parcel code.
 */
package com.bravebex.dzfpsgj.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HouseholdHomePageResult(
    val HouseholdType: HouseholdField? = null,
    val HouseholderName: HouseholdField? = null,
    val HouseholdNum: HouseholdField? = null,
    val Address: HouseholdField? = null,
    val IssueDate: HouseholdField? = null,
) : Parcelable
