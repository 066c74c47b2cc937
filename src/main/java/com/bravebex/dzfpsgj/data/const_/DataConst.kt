package com.bravebex.dzfpsgj.data.const_

import app.ids.DrawableIds

/**
 * The document types the app recognises, in the order of their type numbers: icon and name.
 */
object DataConst {
    val listType = listOf(
        DrawableIds.type1 to "身份证",
        DrawableIds.type2 to "户口本",
        DrawableIds.type3 to "驾驶证",
        DrawableIds.type4 to "行驶证",
        DrawableIds.type5 to "银行卡",
        DrawableIds.type6 to "护照",
        DrawableIds.type7 to "社保卡",
        DrawableIds.type8 to "港澳通行证"
    )
}
