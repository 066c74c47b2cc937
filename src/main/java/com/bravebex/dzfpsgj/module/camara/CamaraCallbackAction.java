/*
 * Deferred action, run through Function0.invoke(), that opens the camera on one of three fragment
 * types, passing along the two stored ints. The variant picks which cast and openCamera call take
 * place, and the result is always Unit.
 */
package com.bravebex.dzfpsgj.module.camara;

import com.garvevia.base.base.BindingFragment;
import com.bravebex.dzfpsgj.module.home.CamaraInvoiceFragment;
import com.bravebex.dzfpsgj.module.picture.EditCamaraFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CamaraCallbackAction implements Function0 {
    public final BindingFragment keyWords;
    public final int variant;
    public final int privacyTitle;
    public final int privacyContent;

    /**
     * The fragment must match the variant: CamaraFragment for 0, CamaraInvoiceFragment for 1, and
     * EditCamaraFragment for any other value. Otherwise invoke() throws ClassCastException.
     */
    public CamaraCallbackAction(BindingFragment fragment, int privacyTitle, int privacyContent, int variant) {
        this.variant = variant;
        this.keyWords = fragment;
        this.privacyTitle = privacyTitle;
        this.privacyContent = privacyContent;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((CamaraFragment) this.keyWords).openCamera(this.privacyTitle, this.privacyContent);
                return Unit.INSTANCE;
            case 1:
                ((CamaraInvoiceFragment) this.keyWords).openCamera(this.privacyTitle, this.privacyContent);
                return Unit.INSTANCE;
            default:
                ((EditCamaraFragment) this.keyWords).openCamera(this.privacyTitle, this.privacyContent);
                return Unit.INSTANCE;
        }
    }
}
