/*
 * Keeps the camera editing layout in step with a PictureViewModel and two listeners through a bit
 * mask of dirty flags. The constructor maps the views once. Setters and LiveData callbacks then
 * only set bits and request a rebind, and executeBindings later takes and clears the mask under
 * the object lock and recomputes just the expressions whose bits are set. Each pass that touches
 * the view model re-registers its four LiveData, so swapping the view model moves the observers to
 * the new instance. Bit 0x80, set by invalidateAll, forces every expression to run once.
 */
package com.bravebex.dzfpsgj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.bravebex.dzfpsgj.data.model.bean.PhotoSpec;

import java.util.List;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public class FragmentEditCamaraBindingImpl extends FragmentEditCamaraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and put in slots 15 to
        // 17 of the bindings array; the other slots come from the tags the layout gives bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.surface_view, 15);
        sViewsWithIds.put(ViewIds.top, 16);
        sViewsWithIds.put(ViewIds.bottom, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bound views without a public field are kept privately, named after their slot in the
     * bindings array.
     */
    @NonNull
    private final RecyclerView mboundView10;
    @NonNull
    private final QMUILinearLayout mboundView11;
    @NonNull
    private final TextView mboundView3;

    public FragmentEditCamaraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 18 views, indexed as
        // sViewsWithIds and the layout's binding tags direct.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEditCamaraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots the binding can observe, matching local field ids 0 to
        // 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[9]
            , (android.view.TextureView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clears the tags used to locate the views once mapping is done, leaving these views with
        // no tag.
        this.allMain.setTag(null);
        this.editBack.setTag(null);
        this.editPhoto.setTag(null);
        this.editShoot.setTag(null);
        this.editSpin.setTag(null);
        this.editTime.setTag(null);
        this.editTurn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sizeSelect.setTag(null);
        this.time0.setTag(null);
        this.time1.setTag(null);
        this.time2.setTag(null);
        // Ties this binding to the root view so a later bind or lookup on that root can find it.
        setRootTag(root);
        // Sets only bit 0x80, which every mask tested in executeBindings except the derived 0x100
        // includes, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: 0x80 already triggers every
                // expression that any pending bit would.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 18, 10 and 8 are the same ones the setters pass to notifyPropertyChanged; any
            // other id is reported back as not handled.
            if (18 == variableId) {
                setVm((com.bravebex.dzfpsgj.module.picture.PictureViewModel) variable);
            }
            else if (10 == variableId) {
                setOnItemClick((com.garvevia.base.base.OnItemActionListener) variable);
            }
            else if (8 == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bravebex.dzfpsgj.module.picture.PictureViewModel Vm) {
        // The field is written before the flag, so the rebind reads the new view model; bit 0x10
        // reruns every expression that reads from vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable com.garvevia.base.base.OnItemActionListener OnItemClick) {
        // Bit 0x20 is tested only through the 0xb2 mask, so it rebinds the list adapter and
        // nothing else.
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Bit 0x40 is tested only by the 0xc0 mask, so a new click listener reapplies the
        // listeners without rereading the view model.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // getSelectedItem, 1 getFinalList, 2 isReady, 3 isError. Returning true makes the base
        // class schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItem((androidx.lifecycle.MutableLiveData<com.bravebex.dzfpsgj.data.model.bean.PhotoSpec>) object, fieldId);
            case 1 :
                return onChangeVmList((androidx.lifecycle.MutableLiveData<java.util.List<com.bravebex.dzfpsgj.data.model.bean.PhotoSpec>>) object, fieldId);
            case 2 :
                return onChangeVmEditTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmEditType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItem(MutableLiveData<PhotoSpec> VmItem, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed, and only then is the item bit
        // set; the three handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(MutableLiveData<List<PhotoSpec>> VmList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditTime(MutableLiveData<Boolean> VmEditTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditType(MutableLiveData<Boolean> VmEditType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask inside the lock means a change that arrives while this
            // pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.bravebex.dzfpsgj.data.model.bean.PhotoSpec> vmItem = null;
        com.bravebex.dzfpsgj.data.model.bean.PhotoSpec vmItemGetValue = null;
        com.bravebex.dzfpsgj.module.picture.PictureViewModel vm = mVm;
        java.util.List<com.bravebex.dzfpsgj.data.model.bean.PhotoSpec> vmListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.bravebex.dzfpsgj.data.model.bean.PhotoSpec>> vmList = null;
        java.lang.String vmItemGetSpec = null;
        java.lang.String vmItemGetTitle = null;
        boolean vmEditTimeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditType = null;
        boolean vmEditTypeGetValue = false;
        com.garvevia.base.base.OnItemActionListener onItemClick = mOnItemClick;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean vmEditTimeGetValue1 = false;
        java.lang.Boolean vmEditTypeGetValue1 = null;
        java.lang.String vmItemGetTitleStaticString4Java16JavaLangString = null;

        // 0xbf is every input bit except onClick, so a click-listener change alone skips all
        // view-model reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Runs when the item, the view model, or everything (0x91) changed.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (vm != null) {
                        // read vm.item
                        vmItem = vm.getSelectedItem();
                    }
                    // Registering, even with null, replaces the observer on slot 0, so a null vm
                    // stops observation of the old item; LiveData is observed only once a
                    // lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, vmItem);


                    if (vmItem != null) {
                        // read vm.item.getValue()
                        vmItemGetValue = vmItem.getValue();
                    }


                    // With no current value, title and spec stay null; otherwise the label becomes
                    // title, a space, then spec, e.g. title A and spec B give "A B".
                    if (vmItemGetValue != null) {
                        // read vm.item.getValue().getTitle()
                        vmItemGetTitle = vmItemGetValue.getTitle();
                        // read vm.item.getValue().getSpec()
                        vmItemGetSpec = vmItemGetValue.getSpec();
                    }


                    // read (vm.item.getValue().getTitle()) + (" ")
                    vmItemGetTitleStaticString4Java16JavaLangString = (vmItemGetTitle) + (" ");
                    // read ((vm.item.getValue().getTitle()) + (" ")) + (vm.item.getValue().getSpec())
                    vmItemGetTitleStaticString4Java16JavaLangString = (vmItemGetTitleStaticString4Java16JavaLangString) + (vmItemGetSpec);
            }
            // 0xb2 adds the onItemClick bit because the adapter below needs both the list and the
            // listener.
            if ((dirtyFlags & 0xb2L) != 0) {

                    if (vm != null) {
                        // read vm.list
                        vmList = vm.getFinalList();
                    }
                    updateLiveDataRegistration(1, vmList);


                    if (vmList != null) {
                        // read vm.list.getValue()
                        vmListGetValue = vmList.getValue();
                    }
            }
            // 0x9c covers isReady, isError, vm and full invalidation, which are all the inputs of
            // the allMain visibility.
            if ((dirtyFlags & 0x9cL) != 0) {

                    if (vm != null) {
                        // read vm.editTime
                        vmEditTime = vm.isReady();
                    }
                    updateLiveDataRegistration(2, vmEditTime);


                    // safeUnbox turns a null Boolean into false, so an unset LiveData counts as
                    // not ready.
                    if (vmEditTime != null) {
                        // read vm.editTime.getValue()
                        vmEditTimeGetValue = safeUnbox(vmEditTime.getValue());
                    }
                // Records which branch of the allMain expression applies: 0x200 when isReady is
                // true, 0x100 when false. These bits live only in the local copy and never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x9cL) != 0) {
                    if(vmEditTimeGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0x98 covers isError, vm and full invalidation; it leaves out the isReady bit.
            if ((dirtyFlags & 0x98L) != 0) {

                    if (vm != null) {
                        // read vm.editType
                        vmEditType = vm.isError();
                    }
                    updateLiveDataRegistration(3, vmEditType);


                    if (vmEditType != null) {
                        // read vm.editType.getValue()
                        vmEditTypeGetValue1 = vmEditType.getValue();
                    }
                    // As above, a null value reads as false.
                    vmEditTypeGetValue = safeUnbox(vmEditTypeGetValue1);
            }
        }
        // vm.editType is only needed for allMain when vm.editTime is false
        if ((dirtyFlags & 0x100L) != 0) {

                // Reached when isReady is false: isError is read again because the 0x98 block may
                // have been skipped. Example: isReady alone turns false, so only 0x4 is set, 0x98
                // misses, and this block supplies isError.
                if (vm != null) {
                    // read vm.editType
                    vmEditType = vm.isError();
                }
                updateLiveDataRegistration(3, vmEditType);


                if (vmEditType != null) {
                    // read vm.editType.getValue()
                    vmEditTypeGetValue1 = vmEditType.getValue();
                }
                vmEditTypeGetValue = safeUnbox(vmEditTypeGetValue1);
        }

        // Example: isReady false with isError true gives true; isReady true gives true without
        // consulting isError.
        if ((dirtyFlags & 0x9cL) != 0) {
                // read (vm.editTime.getValue()) ? (true) : (vm.editType.getValue())
                vmEditTimeGetValue1 = ((vmEditTimeGetValue) ? (true) : (vmEditTypeGetValue));
        }
        // Runs for an onClick change or full invalidation and hands the same listener to all ten
        // clickable views.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.garvevia.base.util.RecyclerViewExtKt.setClickListener(onClick, this.allMain);
            com.garvevia.base.util.RecyclerViewExtKt.setClickListener(onClick, this.editBack);
            com.garvevia.base.util.RecyclerViewExtKt.setClickListener(onClick, this.editPhoto);
            com.garvevia.base.util.RecyclerViewExtKt.setClickListener(onClick, this.editShoot);
            com.garvevia.base.util.RecyclerViewExtKt.setClickListener(onClick, this.editSpin);
            com.garvevia.base.util.RecyclerViewExtKt.setClickListener(onClick, this.editTime);
            com.garvevia.base.util.RecyclerViewExtKt.setClickListener(onClick, this.editTurn);
            com.garvevia.base.util.RecyclerViewExtKt.setClickListener(onClick, this.time0);
            com.garvevia.base.util.RecyclerViewExtKt.setClickListener(onClick, this.time1);
            com.garvevia.base.util.RecyclerViewExtKt.setClickListener(onClick, this.time2);
        }
        if ((dirtyFlags & 0x9cL) != 0) {

            com.garvevia.base.util.RecyclerViewExtKt.setVisible(this.allMain, (vmEditTimeGetValue1));
        }
        if ((dirtyFlags & 0xb2L) != 0) {

            // The list view gets the getFinalList value, the item_edit_size_type row layout and
            // the item listener, and is rebound when any of them or vm changes.
            com.garvevia.base.util.RecyclerViewExtKt.bindAdapter(this.mboundView10, LayoutIds.item_edit_size_type, vmListGetValue, null, onItemClick, null);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // mboundView11 follows isReady directly, unlike allMain, which falls back to isError.
            com.garvevia.base.util.RecyclerViewExtKt.setVisible(this.mboundView11, (vmEditTimeGetValue));
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Shows the title-and-spec string built in the 0x91 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (vmItemGetTitleStaticString4Java16JavaLangString));
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // sizeSelect follows isError alone.
            com.garvevia.base.util.RecyclerViewExtKt.setVisible(this.sizeSelect, (vmEditTypeGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.item
        flag 1 (0x2L): vm.list
        flag 2 (0x4L): vm.editTime
        flag 3 (0x8L): vm.editType
        flag 4 (0x10L): vm
        flag 5 (0x20L): onItemClick
        flag 6 (0x40L): onClick
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.editTime == false
        flag 9 (0x200L): vm.editTime == true
    flag mapping end*/
}
