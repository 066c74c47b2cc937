/*
 * Lets one Function0 class serve as seven different lazy providers, chosen by the constructor
 * index and applied to the stored receiver. invoke casts the receiver to the type its index
 * expects, so a mismatched index and receiver throw ClassCastException. Index 0 builds a
 * background-lifecycle observer for the app, 1 reads the "url" intent extra, 2 to 4 build Handlers
 * on background-thread loopers, 5 shows a toast and returns Unit, and any other index builds an
 * invoice DAO over the database.
 */
package com.garvevia.base.base;

import android.os.Handler;
import android.os.HandlerThread;

import com.garvevia.base.page.WebActivity;
import com.bravebex.dzfpsgj.data.db.AppDatabase_Impl;
import com.bravebex.dzfpsgj.module.camara.CamaraFragment;
import com.bravebex.dzfpsgj.module.home.CamaraInvoiceFragment;
import com.bravebex.dzfpsgj.module.picture.EditCamaraFragment;
import com.bravebex.dzfpsgj.module.scan.ScanFragment;

import app.data.dao.InvoiceDao_Impl;

import app.ui.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
    public final int switchIndex;
    public final Object receiver;

    public ProviderFunction(int index, Object obj) {
        this.switchIndex = index;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.receiver;
        switch (this.switchIndex) {
            case 0:
                return new BaseAppBackgroundLifecycleObserverClosure2x1((BaseApp) obj);
            case 1:
                WebActivity webActivity = (WebActivity) obj;
                // Returns null when the intent carries no "url" extra.
                return webActivity.requireActivity().getIntent().getStringExtra("url");
            case 2:
                // The background thread must already be started: HandlerThread.getLooper returns
                // null for a thread that is not yet alive, and Handler rejects a null looper.
                return new Handler(((CamaraFragment) obj).getBackgroundThread().getLooper());
            case 3:
                return new Handler(((CamaraInvoiceFragment) obj).getBackgroundThread().getLooper());
            case 4:
                // Unlike cases 2 and 3, this fragment's getBackgroundThread returns a holder whose
                // getValue yields the HandlerThread.
                return new Handler(((HandlerThread) ((EditCamaraFragment) obj).getBackgroundThread().getValue()).getLooper());
            case 5:
                ToastHelper.showFragmentMessage((ScanFragment) obj, "请先实名认证");
                // Returns Unit.INSTANCE because the toast produces no value and Function0 must
                // return an object.
                return Unit.INSTANCE;
            default:
                return new InvoiceDao_Impl((AppDatabase_Impl) obj);
        }
    }
}
