/*
 * Binds the result page's layout to a RecognizeResultViewModel and its ResultFragment. Six
 * LiveData fields of the view model fill an EditText, two labels, one visibility toggle and two
 * RecyclerViews, and two clickable layouts lead to delete, save or edit actions on the page.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes those bits and updates only the matching views. Typed text
 * flows back through an inverse listener into the current Words object, and the page is read only
 * when a click happens.
 */
package com.bravebex.dzfpsgj.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bravebex.dzfpsgj.generated.callback.OnClickListener
import com.garvevia.base.util.bindAdapter
import com.garvevia.base.util.setClickListener
import com.garvevia.base.util.setVisible
import com.garvevia.base.widget.view.Toolbar
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.bravebex.dzfpsgj.data.model.bean.ResultDetail
import com.bravebex.dzfpsgj.data.model.bean.Words
import com.bravebex.dzfpsgj.module.first.RecognizeResultViewModel
import com.bravebex.dzfpsgj.module.first.requestResultDelete
import com.bravebex.dzfpsgj.module.first.ResultFragment
import com.bravebex.dzfpsgj.module.first.SaveResultCoroutine
import app.ids.LayoutIds
import app.ids.ViewIds
import kotlinx.coroutines.launch

/**
 * The 6 passed up is the number of observed LiveData slots, indices 0 to 5 in onFieldChange; index
 * 9 of the mapped array is the toolbar found by id and index 1 the RecyclerView the base class
 * exposes.
 */
class FragmentResultBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentResultBinding(component, view, 6, bindings[9] as Toolbar, bindings[1] as RecyclerView),
    OnClickListener.Listener {

    /**
     * mapBindings walks the view tree into a 10-entry array: tagged views fill indices 0 to 8, and
     * the toolbar, which has only an id, lands at index 9 through sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds)
    )

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(ViewIds.action_bar, 9)
        }
    }

    // views
    @NonNull
    private val mboundView0: LinearLayout
    @NonNull
    private val mboundView2: EditText
    @NonNull
    private val mboundView3: RecyclerView
    @NonNull
    private val mboundView4: TextView
    @NonNull
    private val mboundView5: QMUIRelativeLayout
    @NonNull
    private val mboundView6: TextView
    @NonNull
    private val mboundView7: QMUIRelativeLayout
    @NonNull
    private val mboundView8: TextView

    /**
     * Both callbacks use this object as listener and differ only by the source id, 1 or 2, that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private val mCallback25: View.OnClickListener?

    @Nullable
    private val mCallback26: View.OnClickListener?

    // Inverse Binding Event Handlers

    private var mboundView2androidTextAttrChanged: InverseBindingListener? =
        object : InverseBindingListener {
            // Copies the edited text into content of the view model's current Words object in
            // place, without setValue, so no LiveData change fires and the EditText is not
            // rewritten from it; with a null view model or Words value the text is dropped.
            override fun onChange() {
                val vmWordsContent = mboundView2.text.toString()
                run {
                    mVm?.let {
                        val _it: Words? = it.words?.value
                        if (_it != null) {
                            _it.content = vmWordsContent
                        }
                    }
                }
            }
        }

    // Bits 0x1-0x20 track the view model's live data, 0x40 the view model, 0x80 the page, 0x100 a full rebind
    private var mDirtyFlags: Long = -1L

    init {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView2 = (bindings[2] as EditText).apply {
            this.tag = null
        }
        this.mboundView3 = (bindings[3] as RecyclerView).apply {
            this.tag = null
        }
        this.mboundView4 = (bindings[4] as TextView).apply {
            this.tag = null
        }
        this.mboundView5 = (bindings[5] as QMUIRelativeLayout).apply {
            this.tag = null
        }
        this.mboundView6 = (bindings[6] as TextView).apply {
            this.tag = null
        }
        this.mboundView7 = (bindings[7] as QMUIRelativeLayout).apply {
            this.tag = null
        }
        this.mboundView8 = (bindings[8] as TextView).apply {
            this.tag = null
        }
        this.recyclerView.tag = null

        setRootTag(view)
        // listeners
        mCallback25 = OnClickListener(this, 1)
        mCallback26 = OnClickListener(this, 2)
        // Replaces the all-ones initial flags with 0x100 alone, so the first executeBindings reads
        // every LiveData and installs the text watcher and click listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * True from a change notification until the next executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Ids 18 and 11 are the only variables handled; any other id returns false and changes
     * nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            18 -> {
                setVm(variable as RecognizeResultViewModel?)
            }
            11 -> {
                setPage(variable as ResultFragment?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * The 0x40 bit is in every LiveData mask of executeBindings, so all six fields are
     * re-registered against the new view model; with null, each registration is dropped and views
     * get null or false.
     */
    override fun setVm(Vm: RecognizeResultViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * The page bit 0x80 lies outside the 0x17f read mask and no view depends on it, so a page-only
     * change rebinds nothing; the new page is used at the next click.
     */
    override fun setPage(Page: ResultFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 listPhoto, 1 words, 2 right,
     * 3 list, 4 left, 5 edit; returning true asks the base class for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmListPhoto(
                `object` as MutableLiveData<List<String>>,
                fieldId
            )
            1 -> return onChangeVmWords(
                `object` as MutableLiveData<Words>,
                fieldId
            )
            2 -> return onChangeVmRight(
                `object` as MediatorLiveData<String>,
                fieldId
            )
            3 -> return onChangeVmList(
                `object` as MutableLiveData<List<Pair<Int, List<ResultDetail>>>>,
                fieldId
            )
            4 -> return onChangeVmLeft(
                `object` as MediatorLiveData<String>,
                fieldId
            )
            5 -> return onChangeVmEdit(
                `object` as MutableLiveData<Boolean>,
                fieldId
            )
        }
        return false
    }
    /**
     * Only fieldId 0, a change of the LiveData value itself, marks the field dirty; the five
     * handlers below repeat this with bits 0x2 to 0x20.
     */
    private fun onChangeVmListPhoto(
        vmListPhoto: MutableLiveData<List<String>>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmWords(
        vmWords: MutableLiveData<Words>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmRight(
        vmRight: MediatorLiveData<String>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmList(
        vmList: MutableLiveData<List<Pair<Int, List<ResultDetail>>>>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmLeft(
        vmLeft: MediatorLiveData<String>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmEdit(
        vmEdit: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    /**
     * Taking and clearing the flags under the lock means changes arriving during binding set fresh
     * bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long

        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = mVm
        var wordsContent: String? = null
        var notEditing = false
        var leftValue: String? = null
        var rightValue: String? = null
        var listValue: List<Pair<Int, List<ResultDetail>>>? = null
        var listPhotoValue: List<String>? = null

        // Each mask joins one LiveData bit with 0x40 and 0x100; for example 0x141 reads listPhoto
        // when it changed, the view model was replaced, or everything is rebound.
        if ((dirtyFlags and 0x17fL) != 0L) {
            if ((dirtyFlags and 0x141L) != 0L) {
                val listPhoto = vm?.listPhoto
                updateLiveDataRegistration(0, listPhoto)
                listPhotoValue = listPhoto?.value
            }
            if ((dirtyFlags and 0x142L) != 0L) {
                val words = vm?.words
                updateLiveDataRegistration(1, words)
                val wordsValue = words?.value
                wordsContent = wordsValue?.content
            }
            if ((dirtyFlags and 0x144L) != 0L) {
                val right = vm?.right
                updateLiveDataRegistration(2, right)
                rightValue = right?.value
            }
            if ((dirtyFlags and 0x148L) != 0L) {
                val list = vm?.list
                updateLiveDataRegistration(3, list)
                listValue = list?.value
            }
            if ((dirtyFlags and 0x150L) != 0L) {
                val left = vm?.left
                updateLiveDataRegistration(4, left)
                leftValue = left?.value
            }
            if ((dirtyFlags and 0x160L) != 0L) {
                val edit = vm?.edit
                updateLiveDataRegistration(5, edit)
                // safeUnbox turns a null edit value into false, so notEditing is true until edit
                // is exactly true.
                notEditing = !ViewDataBinding.safeUnbox(edit?.value)
            }
        }

        if ((dirtyFlags and 0x142L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, wordsContent)
        }
        // The watcher and click listeners depend on no data, so they are set only on the full
        // rebind, not on later field changes.
        if ((dirtyFlags and 0x100L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged)
            setClickListener(mCallback25, this.mboundView5)
            setClickListener(mCallback26, this.mboundView7)
        }
        if ((dirtyFlags and 0x141L) != 0L) {
            this.mboundView3.bindAdapter(LayoutIds.item_photo_edit_words, listPhotoValue, null, null, null)
        }
        if ((dirtyFlags and 0x160L) != 0L) {
            setVisible(this.mboundView4, notEditing)
        }
        if ((dirtyFlags and 0x150L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, leftValue)
        }
        if ((dirtyFlags and 0x144L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, rightValue)
        }
        if ((dirtyFlags and 0x148L) != 0L) {
            this.recyclerView.bindAdapter(LayoutIds.item_result_recyclerview, listValue, null, null, null)
        }
    }

    /**
     * Source 1 finishes the activity when newFlag is true, deletes the result when edit is false,
     * and otherwise also finishes; for example newFlag false with edit false launches
     * requestResultDelete in the page's lifecycle scope. A null page ignores the click.
     */
    override fun _internalCallbackOnClick(sourceId: Int, arg: View) {
        when (sourceId) {
            1 -> {
                val page = mPage
                if (page != null) {
                    if (page.viewModel.newFlag.value == true) {
                        page.activity?.finish()
                    } else if (page.viewModel.edit.value == false) {
                        page.lifecycleScope.launch { page.requestResultDelete() }
                    } else {
                        page.activity?.finish()
                    }
                }
            }
            // Source 2 turns on edit mode only when edit and newFlag are both exactly false; any
            // other mix, null included, saves through SaveResultCoroutine. Setting edit to true
            // fires slot 5, so the next pass gives setVisible false for mboundView4.
            2 -> {
                val page = mPage
                if (page != null) {
                    if (page.viewModel.edit.value == false && page.viewModel.newFlag.value == false) {
                        page.viewModel.edit.value = true
                    } else {
                        page.lifecycleScope.launch { SaveResultCoroutine(page)() }
                    }
                }
            }
        }
    }
}
