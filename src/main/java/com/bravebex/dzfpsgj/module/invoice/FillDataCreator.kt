/*
 * Rebuilds a FillData from a parcel by reading three strings and then a serialized Date in that
 * order; a null string throws at !!.
 */
package com.bravebex.dzfpsgj.module.invoice

import android.os.Parcel
import android.os.Parcelable
import com.bravebex.dzfpsgj.module.invoice.InvoiceReceiptViewModel.FillData
import java.util.Date

class FillDataCreator : Parcelable.Creator<FillData> {

    override fun createFromParcel(parcel: Parcel): FillData = FillData(
        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readSerializable() as Date
    )

    override fun newArray(size: Int) = arrayOfNulls<FillData?>(size)
}
