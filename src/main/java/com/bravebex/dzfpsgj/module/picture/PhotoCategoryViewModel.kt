/*
 * Supplies a fixed list of five home categories, each pairing a drawable resource id with its
 * Chinese label, built once per view model.
 */
package com.bravebex.dzfpsgj.module.picture

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.ids.DrawableIds

class PhotoCategoryViewModel(application: Application) : AndroidViewModel(application) {

    val categories: List<Pair<Int, String>> = listOf(
        Pair(DrawableIds.type_home_0, "常用证件"),
        Pair(DrawableIds.type_home_1, "资格证件"),
        Pair(DrawableIds.type_home_2, "考试证件"),
        Pair(DrawableIds.type_home_3, "学生证件"),
        Pair(DrawableIds.type_home_4, "其他证件")
    )
}
