/*
 * Fills a lab or radiology entry from a LabRadiologyModel: the name goes to the title, the first
 * address line to the address view, and one phone number to the phone view. Each of these rows can
 * be hidden depending on its value. The setter stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then snapshots and clears the flags under the lock, derives every value
 * in one pass and writes all three views. The bits above 0x3 exist only in that local copy and
 * record which branch each null check took, which decides the extra phone lookups.
 */
package com.cyvimex.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.LabRadiologyModel;

public class LayoutAddLabRadiologyBindingImpl extends LayoutAddLabRadiologyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers viewSpace by id so mapBindings puts it in slot 4 of the five-element array
        // that the private constructor reads.
        sViewsWithIds.put(R.id.viewSpace, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAddLabRadiologyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAddLabRadiologyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views come from slots 2, 3 and 1 as address, phone and title. Zero observable
        // fields are declared, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvPhone.setTag(null);
        this.tvTitle.setTag(null);
        // After the mapped views' tags are reset to null, setRootTag marks the root as belonging
        // to this binding.
        setRootTag(root);
        // Schedules a first bind with bit 0x2 so the views are filled even if no model is ever
        // set. With a null model all texts are null, the title is hidden and the address and phone
        // views stay visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. Both bits fall
                // in the 0x3 mask, so either one makes executeBindings recompute everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a setter call or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id the setter reports through
        // notifyPropertyChanged. The value is cast, so a non-LabRadiologyModel object throws
        // ClassCastException; any other id changes nothing and returns false.
        if (4 == variableId) {
            setPreferredLabRadiology((LabRadiologyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreferredLabRadiology(@Nullable LabRadiologyModel PreferredLabRadiology) {
        // The field is written outside the lock and the dirty bit inside it. requestRebind then
        // schedules executeBindings instead of touching the views directly.
        this.mPreferredLabRadiology = PreferredLabRadiology;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter call arriving during this
        // pass sets a fresh bit and a further rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String preferredLabRadiologyContactMobilePhone = null;
        java.lang.String preferredLabRadiologyAddressAddress1 = null;
        java.lang.String preferredLabRadiologyContactHomePhone = null;
        java.lang.String preferredLabRadiologyContactOfficePhone = null;
        boolean preferredLabRadiologyContactHomePhoneIsEmpty = false;
        boolean preferredLabRadiologyAddressAddress1IsEmpty = false;
        int tvPhoneVisibility = 0;
        java.lang.String preferredLabRadiologyName = null;
        com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact preferredLabRadiologyContact = null;
        com.cyvimex.avalon.core.models.appointments.responsemodels.AddressInfo preferredLabRadiologyAddress = null;
        boolean preferredLabRadiologyContactHomePhoneIsEmptyJavaLangStringIsEmpty = false;
        int preferredLabRadiologyNameIntAddressGoneAddressVISIBLE = 0;
        boolean preferredLabRadiologyNameIsNull = false;
        com.cyvimex.avalon.core.models.clinicalOverview.pullDownHeader.responseBody.LabRadiologyModel preferredLabRadiology = mPreferredLabRadiology;
        int tvAddressVisibility = 0;
        boolean preferredLabRadiologyContactHomePhoneIsEmptyJavaLangStringIsEmptyPreferredLabRadiologyContactHomePhone = false;

        // Entered for either the setter bit or the invalidateAll bit. A null model leaves address,
        // name and contact null, so every read below takes its null branch.
        if ((dirtyFlags & 0x3L) != 0) {



                if (preferredLabRadiology != null) {
                    // read preferredLabRadiology.address
                    preferredLabRadiologyAddress = preferredLabRadiology.getAddress();
                    // read preferredLabRadiology.name
                    preferredLabRadiologyName = preferredLabRadiology.getName();
                    // read preferredLabRadiology.contact
                    preferredLabRadiologyContact = preferredLabRadiology.getContact();
                }


                if (preferredLabRadiologyAddress != null) {
                    // read preferredLabRadiology.address.address1
                    preferredLabRadiologyAddressAddress1 = preferredLabRadiologyAddress.getAddress1();
                }
                // read preferredLabRadiology.name == null
                preferredLabRadiologyNameIsNull = (preferredLabRadiologyName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x80 and 0x40 only record the name-null branch in the local copy. The title
                // visibility is taken from preferredLabRadiologyNameIsNull itself.
                if(preferredLabRadiologyNameIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                if (preferredLabRadiologyContact != null) {
                    // read preferredLabRadiology.contact.mobilePhone
                    preferredLabRadiologyContactMobilePhone = preferredLabRadiologyContact.getMobilePhone();
                }
                // read preferredLabRadiology.address != null ? preferredLabRadiology.address.address1 : null
                preferredLabRadiologyAddressAddress1 = ((preferredLabRadiologyAddress) != (null)) ? (preferredLabRadiologyAddressAddress1) : (null);
                // read preferredLabRadiology != null ? preferredLabRadiology.name : null
                preferredLabRadiologyName = ((preferredLabRadiology) != (null)) ? (preferredLabRadiologyName) : (null);
                // read preferredLabRadiology.name == null ? View.GONE : View.VISIBLE
                preferredLabRadiologyNameIntAddressGoneAddressVISIBLE = ((preferredLabRadiologyNameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read preferredLabRadiology.contact.mobilePhone == null
                preferredLabRadiologyContactHomePhoneIsEmptyJavaLangStringIsEmptyPreferredLabRadiologyContactHomePhone = (preferredLabRadiologyContactMobilePhone) == (null);
            if((dirtyFlags & 0x103L) != 0) {
                // Bit 0x8 means the mobile phone is null, so the home phone must be read next. Bit
                // 0x4 means the mobile phone is present and is read again below.
                if(preferredLabRadiologyContactHomePhoneIsEmptyJavaLangStringIsEmptyPreferredLabRadiologyContactHomePhone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read preferredLabRadiology.address.address1 != null ? preferredLabRadiology.address.address1.isEmpty() : false
                preferredLabRadiologyAddressAddress1IsEmpty = ((preferredLabRadiologyAddressAddress1) != (null)) ? (preferredLabRadiologyAddressAddress1.isEmpty()) : (false);
            if((dirtyFlags & 0x3L) != 0) {
                if(preferredLabRadiologyAddressAddress1IsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read preferredLabRadiology.address.address1.isEmpty() ? View.GONE : View.VISIBLE
                tvAddressVisibility = ((preferredLabRadiologyAddressAddress1IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The contact is read again because this block runs on the branch bits alone. Bit 0x8
        // fetches the home phone and bit 0x4 re-reads the mobile phone.
        if ((dirtyFlags & 0xcL) != 0) {

                if (preferredLabRadiology != null) {
                    // read preferredLabRadiology.contact
                    preferredLabRadiologyContact = preferredLabRadiology.getContact();
                }

            if((dirtyFlags & 0x8L) != 0) {
                if((preferredLabRadiologyContact) != (null)) {
                    // read preferredLabRadiology.contact.homePhone
                    preferredLabRadiologyContactHomePhone = preferredLabRadiologyContact.getHomePhone();
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if((preferredLabRadiologyContact) != (null)) {
                    // read preferredLabRadiology.contact.mobilePhone
                    preferredLabRadiologyContactMobilePhone = preferredLabRadiologyContact.getMobilePhone();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read preferredLabRadiology.contact.mobilePhone == null ? preferredLabRadiology.contact.homePhone : preferredLabRadiology.contact.mobilePhone
                preferredLabRadiologyContactHomePhone = ((preferredLabRadiologyContactHomePhoneIsEmptyJavaLangStringIsEmptyPreferredLabRadiologyContactHomePhone) ? (preferredLabRadiologyContactHomePhone) : (preferredLabRadiologyContactMobilePhone));
                // read preferredLabRadiology.contact.mobilePhone == null ? preferredLabRadiology.contact.homePhone : preferredLabRadiology.contact.mobilePhone == null
                preferredLabRadiologyContactHomePhoneIsEmptyJavaLangStringIsEmpty = ((preferredLabRadiologyContactHomePhone) == (null));
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x200 marks that mobile and home phone are both null, the only case in which
                // the office phone is fetched below.
                if(preferredLabRadiologyContactHomePhoneIsEmptyJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if((preferredLabRadiologyContact) != (null)) {
                // read preferredLabRadiology.contact.officePhone
                preferredLabRadiologyContactOfficePhone = preferredLabRadiologyContact.getOfficePhone();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // fall back to the office phone when neither mobile nor home phone is set
                preferredLabRadiologyContactHomePhone = ((preferredLabRadiologyContactHomePhoneIsEmptyJavaLangStringIsEmpty) ? (preferredLabRadiologyContactOfficePhone) : (preferredLabRadiologyContactHomePhone));
                // read the chosen phone != null ? phone.isEmpty() : false
                preferredLabRadiologyContactHomePhoneIsEmpty = (((preferredLabRadiologyContactHomePhone) != (null)) ? (preferredLabRadiologyContactHomePhone.isEmpty()) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(preferredLabRadiologyContactHomePhoneIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read the chosen phone.isEmpty() ? View.GONE : View.VISIBLE
                tvPhoneVisibility = ((preferredLabRadiologyContactHomePhoneIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The views are written only when a setter or invalidateAll bit was present. The title is
        // hidden for a null name but stays visible for an empty one.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddress, preferredLabRadiologyAddressAddress1);
            this.tvAddress.setVisibility(tvAddressVisibility);
            TextViewBindingAdapter.setText(this.tvPhone, preferredLabRadiologyContactHomePhone);
            this.tvPhone.setVisibility(tvPhoneVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, preferredLabRadiologyName);
            this.tvTitle.setVisibility(preferredLabRadiologyNameIntAddressGoneAddressVISIBLE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
