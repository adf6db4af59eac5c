/*
 * Connects the settings screen's views, in both directions, to three things: a SettingsBinding
 * holder of observable fields, a SettingsViewModel exposing LiveData, and a
 * SettingsActivityActionListener. Setters and observable changes set bits in the shared
 * mDirtyFlags word under a lock and then request a rebind. executeBindings takes and clears those
 * bits, re-reads only the sources whose bits are set, derives values such as seek bar progress,
 * visibilities and the save button tint, and writes them into the matching views. User input comes
 * back two ways: inverse binding listeners copy edited text and switch states into the binder's
 * fields, while numbered callback objects route text, check, click and seek bar events through
 * switch statements to the listener. The views are wired to these handlers only on the full pass
 * that invalidateAll requests, so no event reaches the listener until that pass has run.
 */
package com.galnodex.pricechecker.databinding;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.galnodex.pricechecker.R;
import com.galnodex.pricechecker.adapters.FloatingActionButtonBinding;
import com.galnodex.pricechecker.adapters.IntBinderKt;
import com.galnodex.pricechecker.adapters.SettingsBinderKt;
import com.galnodex.pricechecker.viewmodels.SettingsViewModel;
import com.galnodex.pricechecker.views.activity.SettingsActivityActionListener;
import com.galnodex.pricechecker.views.binding.SettingsBinding;

/**
 * Implements the four callback Listener interfaces so that each numbered callback object built in
 * the constructor can hand its event back to one of the _internalCallback methods at the end of
 * the class. The callback's type picks the method and the source id it was built with picks the
 * case. The binder, listener and view model fields, and the view fields, are declared by the
 * ActivitySettingsBinding superclass and are only assigned and read here.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements com.galnodex.pricechecker.generated.callback.OnCheckedChangeListener.Listener, com.galnodex.pricechecker.generated.callback.OnTextChanged.Listener, com.galnodex.pricechecker.generated.callback.OnClickListener.Listener, com.galnodex.pricechecker.generated.callback.OnProgressChanged.Listener {

    /**
     * No included layouts are declared, so mapBindings creates no nested bindings.
     * hasPendingBindings therefore has only this binding's own flags to check.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that carries no binding expression to its slot in the bindings array, so
     * mapBindings can still place the view and the constructor can hand it to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 38 to 64 are filled through this table. The lower slots hold the views whose tags
        // the constructor clears, so a new plain view needs an entry here and a matching cast in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 38);
        sViewsWithIds.put(R.id.tvHeaderServer, 39);
        sViewsWithIds.put(R.id.tvLabelServerHost, 40);
        sViewsWithIds.put(R.id.tvLabelServerPort, 41);
        sViewsWithIds.put(R.id.tvHeaderParams, 42);
        sViewsWithIds.put(R.id.tvLabelScannerSens, 43);
        sViewsWithIds.put(R.id.tvLabelCommandText, 44);
        sViewsWithIds.put(R.id.tvLabelAllRestsText, 45);
        sViewsWithIds.put(R.id.tvLabelPincode, 46);
        sViewsWithIds.put(R.id.tvHeaderPricesNames, 47);
        sViewsWithIds.put(R.id.tvLabelBasePriceName, 48);
        sViewsWithIds.put(R.id.tvLabelPromoPriceName, 49);
        sViewsWithIds.put(R.id.tvLabelOtherPriceName, 50);
        sViewsWithIds.put(R.id.tvLabelHeaderTextSize, 51);
        sViewsWithIds.put(R.id.tvLabelTextSizeCommand, 52);
        sViewsWithIds.put(R.id.tvLabelTextSizeArtName, 53);
        sViewsWithIds.put(R.id.tvLabelTextSizePriceRest, 54);
        sViewsWithIds.put(R.id.tvLabelHeaderTimeout, 55);
        sViewsWithIds.put(R.id.tvLabelTimeoutArtShow, 56);
        sViewsWithIds.put(R.id.tvLabelTimeoutAdvWait, 57);
        sViewsWithIds.put(R.id.tvLabelTimeoutAdvShow, 58);
        sViewsWithIds.put(R.id.tvLabelTimeoutSettingsSync, 59);
        sViewsWithIds.put(R.id.tvLabelTimeoutAdvSync, 60);
        sViewsWithIds.put(R.id.tvLabelHeaderFlags, 61);
        sViewsWithIds.put(R.id.tvVoicePack, 62);
        sViewsWithIds.put(R.id.guideline_bottom, 63);
        sViewsWithIds.put(R.id.progressBar, 64);
    }
    /**
     * Check-change callbacks for the seven Switch views, built with source ids 21 to 27. All of
     * them lead to the same listener.onFieldChanged call, because the checked value itself reaches
     * the binder through the matching inverse binding listener, not through these callbacks.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback27;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback28;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback29;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback30;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback31;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback32;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback33;
    /**
     * Click callbacks. mCallback9 (id 3) goes on bCheckConnection, mCallback10 (id 4) on
     * bSyncSettings and mCallback11 (id 5) on bCheckUpdates. mCallback35 (id 29) belongs to
     * fabSaveSettings.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Text-change callbacks, one per EditText, with source ids 1, 2, 6 to 12 and 16 to 20. Every
     * one of those ids ends in the same onFieldChanged call in _internalCallbackOnTextChanged, so
     * the id only matters for reaching a case at all.
     */
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback12;
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback13;
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback14;
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback15;
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback16;
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback17;
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback18;
    /**
     * Progress callbacks for the text-size seek bars: id 13 for sbTextSizeCommand, 14 for
     * sbTextSizeArtName and 15 for sbTextSizePriceRest. mCallback34 (id 28) serves sbVoiceSpeed.
     */
    private final android.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback19;
    private final android.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback20;
    private final android.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback21;
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback22;
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback23;
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback24;
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback25;
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback26;
    /**
     * mCallback7 (id 1) and mCallback8 (id 2) watch etServerHost and etServerPort. The fields are
     * declared out of numeric order, but only the id passed at construction decides which switch
     * case handles the event.
     */
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback7;
    private final android.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback34;
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAllRestsTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of etAllRestsText once setTextWatcher has installed it in
            // the first full pass. It copies the current text into the binder's field. Because
            // that set changes the field's value, it marks slot 8 dirty, and the next pass writes
            // the same text back to the view.
            String textString = TextViewBindingAdapter.getTextString(etAllRestsText);
            // mBinder is read again on every event, so after setBinder this listener follows the
            // new holder without being reinstalled. If there is no binder, or the binder returns a
            // null field, the edit stays only in the view and nothing is marked dirty.
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<String> binderObservableAllRestsText = binder.getObservableAllRestsText();
                if (binderObservableAllRestsText != null) {
                    binderObservableAllRestsText.set(textString);
                }
            }
        }
    };
    /**
     * Same copy-back pattern for etBasePriceName. Its field is registered in slot 7, so a stored
     * edit sets bit 0x80.
     */
    private InverseBindingListener etBasePriceNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etBasePriceName);
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<String> binderObservableBasePriceName = binder.getObservableBasePriceName();
                if (binderObservableBasePriceName != null) {
                    binderObservableBasePriceName.set(textString);
                }
            }
        }
    };
    /**
     * Copies etCommandText into the command text field, which executeBindings registers in slot 27
     * (bit 0x8000000).
     */
    private InverseBindingListener etCommandTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etCommandText);
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<String> binderObservableCommandText = binder.getObservableCommandText();
                if (binderObservableCommandText != null) {
                    binderObservableCommandText.set(textString);
                }
            }
        }
    };
    /**
     * Copies etOtherPriceName into the field registered in slot 1 (bit 0x2).
     */
    private InverseBindingListener etOtherPriceNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etOtherPriceName);
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<String> binderObservableOtherPriceName = binder.getObservableOtherPriceName();
                if (binderObservableOtherPriceName != null) {
                    binderObservableOtherPriceName.set(textString);
                }
            }
        }
    };
    /**
     * Copies etPincode into the pin code field in slot 11 (bit 0x800). The text is stored as
     * typed, with no conversion.
     */
    private InverseBindingListener etPincodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etPincode);
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<String> binderObservablePinCode = binder.getObservablePinCode();
                if (binderObservablePinCode != null) {
                    binderObservablePinCode.set(textString);
                }
            }
        }
    };
    /**
     * Copies etPromoPriceName into the field registered in slot 16 (bit 0x10000).
     */
    private InverseBindingListener etPromoPriceNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etPromoPriceName);
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<String> binderObservablePromoPriceName = binder.getObservablePromoPriceName();
                if (binderObservablePromoPriceName != null) {
                    binderObservablePromoPriceName.set(textString);
                }
            }
        }
    };
    private InverseBindingListener etScannerSensandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Numeric fields go through IntBinderKt.getIntText instead of the plain text getter.
            // The Integer stored in the field is whatever int that helper produces from the
            // current text, and IntBinderKt.setIntText is its counterpart when executeBindings
            // pushes the value back.
            int intText = IntBinderKt.getIntText(etScannerSens);
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<Integer> binderObservableScannerSensivity = binder.getObservableScannerSensivity();
                if (binderObservableScannerSensivity != null) {
                    binderObservableScannerSensivity.set(intText);
                }
            }
        }
    };
    /**
     * Stores etServerHost as plain text in the field registered in slot 14 (bit 0x4000).
     */
    private InverseBindingListener etServerHostandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etServerHost);
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<String> binderObservableServerHost = binder.getObservableServerHost();
                if (binderObservableServerHost != null) {
                    binderObservableServerHost.set(textString);
                }
            }
        }
    };
    /**
     * Stores etServerPort through the int helper into the Integer field in slot 3 (bit 0x8).
     */
    private InverseBindingListener etServerPortandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int intText = IntBinderKt.getIntText(etServerPort);
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<Integer> binderObservableServerPort = binder.getObservableServerPort();
                if (binderObservableServerPort != null) {
                    binderObservableServerPort.set(intText);
                }
            }
        }
    };
    /**
     * Stores etTimeoutAdvShow as an int into the field in slot 15 (bit 0x8000).
     */
    private InverseBindingListener etTimeoutAdvShowandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int intText = IntBinderKt.getIntText(etTimeoutAdvShow);
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<Integer> binderObservableAdvShowTime = binder.getObservableAdvShowTime();
                if (binderObservableAdvShowTime != null) {
                    binderObservableAdvShowTime.set(intText);
                }
            }
        }
    };
    /**
     * Stores etTimeoutAdvSync as an int into the field in slot 2 (bit 0x4).
     */
    private InverseBindingListener etTimeoutAdvSyncandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int intText = IntBinderKt.getIntText(etTimeoutAdvSync);
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<Integer> binderObservableAdvSyncPeriod = binder.getObservableAdvSyncPeriod();
                if (binderObservableAdvSyncPeriod != null) {
                    binderObservableAdvSyncPeriod.set(intText);
                }
            }
        }
    };
    /**
     * Stores etTimeoutAdvWait as an int into the field in slot 10 (bit 0x400).
     */
    private InverseBindingListener etTimeoutAdvWaitandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int intText = IntBinderKt.getIntText(etTimeoutAdvWait);
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<Integer> binderObservableAdvWaitTime = binder.getObservableAdvWaitTime();
                if (binderObservableAdvWaitTime != null) {
                    binderObservableAdvWaitTime.set(intText);
                }
            }
        }
    };
    /**
     * Stores etTimeoutArtShow as an int into the field in slot 18 (bit 0x40000).
     */
    private InverseBindingListener etTimeoutArtShowandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int intText = IntBinderKt.getIntText(etTimeoutArtShow);
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<Integer> binderObservableArtShowTime = binder.getObservableArtShowTime();
                if (binderObservableArtShowTime != null) {
                    binderObservableArtShowTime.set(intText);
                }
            }
        }
    };
    /**
     * Stores etTimeoutSettingsSync as an int into the field in slot 4 (bit 0x10).
     */
    private InverseBindingListener etTimeoutSettingsSyncandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int intText = IntBinderKt.getIntText(etTimeoutSettingsSync);
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<Integer> binderObservableSettingsSyncPeriod = binder.getObservableSettingsSyncPeriod();
                if (binderObservableSettingsSyncPeriod != null) {
                    binderObservableSettingsSyncPeriod.set(intText);
                }
            }
        }
    };
    private InverseBindingListener swIsOpenScanAtStartandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Switch listeners copy isChecked into a Boolean field. Setting it marks slot 24
            // dirty, and the setChecked that follows in executeBindings carries the same value, so
            // the switch keeps its state.
            boolean checked = swIsOpenScanAtStart.isChecked();
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<Boolean> binderObservableIsOpenScanAtStart = binder.getObservableIsOpenScanAtStart();
                if (binderObservableIsOpenScanAtStart != null) {
                    binderObservableIsOpenScanAtStart.set(checked);
                }
            }
        }
    };
    /**
     * Copies swIsReverseLandscape into the field registered in slot 25 (bit 0x2000000).
     */
    private InverseBindingListener swIsReverseLandscapeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = swIsReverseLandscape.isChecked();
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<Boolean> binderObservableIsReverseLandscape = binder.getObservableIsReverseLandscape();
                if (binderObservableIsReverseLandscape != null) {
                    binderObservableIsReverseLandscape.set(checked);
                }
            }
        }
    };
    /**
     * Copies swIsShowAd into the field registered in slot 20 (bit 0x100000).
     */
    private InverseBindingListener swIsShowAdandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = swIsShowAd.isChecked();
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<Boolean> binderObservableIsShowAdv = binder.getObservableIsShowAdv();
                if (binderObservableIsShowAdv != null) {
                    binderObservableIsShowAdv.set(checked);
                }
            }
        }
    };
    /**
     * Copies swIsShowLog into the field registered in slot 19 (bit 0x80000).
     */
    private InverseBindingListener swIsShowLogandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = swIsShowLog.isChecked();
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<Boolean> binderObservableIsShowLog = binder.getObservableIsShowLog();
                if (binderObservableIsShowLog != null) {
                    binderObservableIsShowLog.set(checked);
                }
            }
        }
    };
    /**
     * Copies swIsShowUpdates into the field registered in slot 5 (bit 0x20).
     */
    private InverseBindingListener swIsShowUpdatesandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = swIsShowUpdates.isChecked();
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<Boolean> binderObservableIsShowUpdates = binder.getObservableIsShowUpdates();
                if (binderObservableIsShowUpdates != null) {
                    binderObservableIsShowUpdates.set(checked);
                }
            }
        }
    };
    /**
     * Copies swIsStartOnBoot into the field registered in slot 21 (bit 0x200000).
     */
    private InverseBindingListener swIsStartOnBootandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = swIsStartOnBoot.isChecked();
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<Boolean> binderObservableIsStartOnBoot = binder.getObservableIsStartOnBoot();
                if (binderObservableIsStartOnBoot != null) {
                    binderObservableIsStartOnBoot.set(checked);
                }
            }
        }
    };
    private InverseBindingListener swIsVoiceEnabledandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Besides storing the switch state in slot 28, this value also drives
            // voiceSpeedVisibility. Toggling the switch therefore shows or hides the voice speed
            // seek bar, label and value on the next pass.
            boolean checked = swIsVoiceEnabled.isChecked();
            SettingsBinding binder = mBinder;
            if (binder != null) {
                ObservableField<Boolean> binderObservableIsVoiceEnabled = binder.getObservableIsVoiceEnabled();
                if (binderObservableIsVoiceEnabled != null) {
                    binderObservableIsVoiceEnabled.set(checked);
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated hierarchy under root and fills a 65-slot
     * array (indices 0 to 64), finding each view either by its binding tag or through
     * sViewsWithIds. The private constructor then casts those slots into the superclass fields.
     */
    public ActivitySettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 30 as the number of observable slots, matching localFieldId 0 to 29 used by
        // updateRegistration, updateLiveDataRegistration and onFieldChange. The view arguments are
        // positional, so each bindings index must line up with the superclass constructor's
        // parameter order. Otherwise a cast fails at runtime or a field points at the wrong view.
        super(bindingComponent, root, 30
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[23]
            , (android.support.design.widget.FloatingActionButton) bindings[35]
            , (android.support.constraint.Guideline) bindings[63]
            , (android.widget.ProgressBar) bindings[64]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.SeekBar) bindings[33]
            , (android.widget.ScrollView) bindings[38]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Switch) bindings[30]
            , (android.widget.Switch) bindings[25]
            , (android.widget.Switch) bindings[26]
            , (android.widget.Switch) bindings[28]
            , (android.widget.Switch) bindings[29]
            , (android.widget.Switch) bindings[27]
            , (android.widget.Switch) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[34]
            );
        // Clears the tags that mapBindings used to find each bound view, since the views are now
        // held in fields. This leaves the tags of these views free once the slots are assigned.
        this.bCheckConnection.setTag(null);
        this.bCheckUpdates.setTag(null);
        this.bSyncSettings.setTag(null);
        this.etAllRestsText.setTag(null);
        this.etBasePriceName.setTag(null);
        this.etCommandText.setTag(null);
        this.etOtherPriceName.setTag(null);
        this.etPincode.setTag(null);
        this.etPromoPriceName.setTag(null);
        this.etScannerSens.setTag(null);
        this.etServerHost.setTag(null);
        this.etServerPort.setTag(null);
        this.etTimeoutAdvShow.setTag(null);
        this.etTimeoutAdvSync.setTag(null);
        this.etTimeoutAdvWait.setTag(null);
        this.etTimeoutArtShow.setTag(null);
        this.etTimeoutSettingsSync.setTag(null);
        this.fabSaveSettings.setTag(null);
        this.relativeLayout.setTag(null);
        this.sbTextSizeArtName.setTag(null);
        this.sbTextSizeCommand.setTag(null);
        this.sbTextSizePriceRest.setTag(null);
        this.sbVoiceSpeed.setTag(null);
        this.settingsMainContainer.setTag(null);
        this.swIsOpenScanAtStart.setTag(null);
        this.swIsReverseLandscape.setTag(null);
        this.swIsShowAd.setTag(null);
        this.swIsShowLog.setTag(null);
        this.swIsShowUpdates.setTag(null);
        this.swIsStartOnBoot.setTag(null);
        this.swIsVoiceEnabled.setTag(null);
        this.tvLabelVoiceSpeed.setTag(null);
        this.tvNotRoot.setTag(null);
        this.tvProgressState.setTag(null);
        this.tvTextSizeArtNameValue.setTag(null);
        this.tvTextSizeCommandValue.setTag(null);
        this.tvTextSizePriceRestValue.setTag(null);
        this.tvVoiceSpeedValue.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.galnodex.pricechecker.generated.callback.OnCheckedChangeListener(this, 21);
        // Each callback wraps this object and a source id. That id is the case label the matching
        // _internalCallback method switches on, so changing the number here without changing the
        // case sends the event nowhere, because an unmatched id falls through the switch silently.
        mCallback15 = new com.galnodex.pricechecker.generated.callback.OnTextChanged(this, 9);
        mCallback16 = new com.galnodex.pricechecker.generated.callback.OnTextChanged(this, 10);
        mCallback28 = new com.galnodex.pricechecker.generated.callback.OnCheckedChangeListener(this, 22);
        mCallback9 = new com.galnodex.pricechecker.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.galnodex.pricechecker.generated.callback.OnTextChanged(this, 19);
        mCallback13 = new com.galnodex.pricechecker.generated.callback.OnTextChanged(this, 7);
        mCallback8 = new com.galnodex.pricechecker.generated.callback.OnTextChanged(this, 2);
        mCallback14 = new com.galnodex.pricechecker.generated.callback.OnTextChanged(this, 8);
        mCallback26 = new com.galnodex.pricechecker.generated.callback.OnTextChanged(this, 20);
        mCallback7 = new com.galnodex.pricechecker.generated.callback.OnTextChanged(this, 1);
        mCallback23 = new com.galnodex.pricechecker.generated.callback.OnTextChanged(this, 17);
        mCallback35 = new com.galnodex.pricechecker.generated.callback.OnClickListener(this, 29);
        mCallback11 = new com.galnodex.pricechecker.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.galnodex.pricechecker.generated.callback.OnTextChanged(this, 6);
        mCallback24 = new com.galnodex.pricechecker.generated.callback.OnTextChanged(this, 18);
        mCallback21 = new com.galnodex.pricechecker.generated.callback.OnProgressChanged(this, 15);
        mCallback33 = new com.galnodex.pricechecker.generated.callback.OnCheckedChangeListener(this, 27);
        mCallback20 = new com.galnodex.pricechecker.generated.callback.OnProgressChanged(this, 14);
        mCallback34 = new com.galnodex.pricechecker.generated.callback.OnProgressChanged(this, 28);
        mCallback10 = new com.galnodex.pricechecker.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.galnodex.pricechecker.generated.callback.OnTextChanged(this, 16);
        mCallback30 = new com.galnodex.pricechecker.generated.callback.OnCheckedChangeListener(this, 24);
        mCallback32 = new com.galnodex.pricechecker.generated.callback.OnCheckedChangeListener(this, 26);
        mCallback31 = new com.galnodex.pricechecker.generated.callback.OnCheckedChangeListener(this, 25);
        mCallback19 = new com.galnodex.pricechecker.generated.callback.OnProgressChanged(this, 13);
        mCallback17 = new com.galnodex.pricechecker.generated.callback.OnTextChanged(this, 11);
        mCallback29 = new com.galnodex.pricechecker.generated.callback.OnCheckedChangeListener(this, 23);
        mCallback18 = new com.galnodex.pricechecker.generated.callback.OnTextChanged(this, 12);
        // Queues the first full pass, which is the only kind of pass that attaches these callbacks
        // and the inverse listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving bit 33 alone. Every view-writing mask in
                // executeBindings includes that bit, so the next pass re-reads every source,
                // rewrites every bound view and reattaches all listeners, which no other bit does.
                mDirtyFlags = 0x200000000l;
        }
        // Only schedules the pass; the views are not updated before this method returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is still set. Since there are no
            // included bindings, there is nothing else to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 1, 2 and 3 select binder, listener and viewModel, matching the ids the setters
     * pass to notifyPropertyChanged. Any other id returns false and changes nothing. A value of
     * the wrong type for a known id fails the cast with ClassCastException before any state is
     * touched.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setListener((com.galnodex.pricechecker.views.activity.SettingsActivityActionListener) variable);
            }
            else if (1 == variableId) {
                setBinder((com.galnodex.pricechecker.views.binding.SettingsBinding) variable);
            }
            else if (3 == variableId) {
                setViewModel((com.galnodex.pricechecker.viewmodels.SettingsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setListener(com.galnodex.pricechecker.views.activity.SettingsActivityActionListener Listener) {
        // The listener is stored before its bit (bit 30) is set and a rebind is requested. No mask
        // in executeBindings tests that bit, because every callback reads mListener when its event
        // fires rather than when the views are bound. A new listener therefore takes effect at the
        // next event.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40000000l;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setBinder(com.galnodex.pricechecker.views.binding.SettingsBinding Binder) {
        // Bit 31 is part of every binder mask (the 0x28… constants). A new holder makes the next
        // pass fetch every binder field again and re-point each binder slot at it. Slots 9, 12, 23
        // and 26 belong to the view model and are left as they are.
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x80000000l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(com.galnodex.pricechecker.viewmodels.SettingsViewModel ViewModel) {
        // Bit 32 appears only in the 0x3… masks. A new view model refreshes getProgressState,
        // isRooted, isLoading and getSettingsIsEdited without re-reading any binder field. If it
        // is null, each LiveData slot is unregistered and the defaults are written.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings, so these cases must stay aligned with
        // those calls. Slots 9, 12, 23 and 26 are the view model's LiveData and the rest are the
        // binder's fields. A true return tells the base class a rebind is needed; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBinderObservableScannerSensivity((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBinderObservableOtherPriceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBinderObservableAdvSyncPeriod((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeBinderObservableServerPort((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeBinderObservableSettingsSyncPeriod((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeBinderObservableIsShowUpdates((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBinderObservableCommandTextSize((android.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeBinderObservableBasePriceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBinderObservableAllRestsText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelProgressState((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeBinderObservableAdvWaitTime((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeBinderObservablePinCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsRooted((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeBinderObservableVoiceSpeed((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeBinderObservableServerHost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeBinderObservableAdvShowTime((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeBinderObservablePromoPriceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeBinderObservableVoiceSpeedTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeBinderObservableArtShowTime((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeBinderObservableIsShowLog((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeBinderObservableIsShowAdv((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeBinderObservableIsStartOnBoot((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeBinderObservableArtPriceRestTextSize((android.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 23 :
                return onChangeViewModelIsLoading((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeBinderObservableIsOpenScanAtStart((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeBinderObservableIsReverseLandscape((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeViewModelSettingsIsEdited((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeBinderObservableCommandText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeBinderObservableIsVoiceEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeBinderObservableArtNameTextSize((android.databinding.ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinderObservableScannerSensivity(android.databinding.ObservableField<java.lang.Integer> BinderObservableScannerSensivity, int fieldId) {
        // Each handler accepts only field id 0, the id ObservableField uses when its value
        // changes. It sets the one dirty bit equal to 1 shifted left by its slot number, here slot
        // 0 giving 0x1. Any other field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableOtherPriceName(android.databinding.ObservableField<java.lang.String> BinderObservableOtherPriceName, int fieldId) {
        // Slot 1 gives 0x2. This is the bit the etOtherPriceName read and write blocks in
        // executeBindings test, together with the binder and full-pass bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableAdvSyncPeriod(android.databinding.ObservableField<java.lang.Integer> BinderObservableAdvSyncPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableServerPort(android.databinding.ObservableField<java.lang.Integer> BinderObservableServerPort, int fieldId) {
        // Slot 3 gives 0x8. A port change therefore refreshes only etServerPort on the next pass,
        // leaving the other fields alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableSettingsSyncPeriod(android.databinding.ObservableField<java.lang.Integer> BinderObservableSettingsSyncPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableIsShowUpdates(android.databinding.ObservableField<java.lang.Boolean> BinderObservableIsShowUpdates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 gives 0x40. The 0x280000040 mask then recomputes both the command seek bar progress
     * and its value label from the one float.
     */
    private boolean onChangeBinderObservableCommandTextSize(android.databinding.ObservableField<java.lang.Float> BinderObservableCommandTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableBasePriceName(android.databinding.ObservableField<java.lang.String> BinderObservableBasePriceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableAllRestsText(android.databinding.ObservableField<java.lang.String> BinderObservableAllRestsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressState(android.arch.lifecycle.LiveData<java.lang.String> ViewModelProgressState, int fieldId) {
        // The LiveData slot 9 follows the same rule. Its changes arrive here as slot 9 and set
        // 0x200, which only the view model section and the tvProgressState write test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableAdvWaitTime(android.databinding.ObservableField<java.lang.Integer> BinderObservableAdvWaitTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservablePinCode(android.databinding.ObservableField<java.lang.String> BinderObservablePinCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRooted(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRooted, int fieldId) {
        // Slot 12 gives 0x1000, which drives tvNotRoot's visibility in the view model section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableVoiceSpeed(android.databinding.ObservableField<java.lang.Integer> BinderObservableVoiceSpeed, int fieldId) {
        // Slot 13 gives 0x2000 and only moves the voice speed seek bar. The speed's text label
        // listens on slot 17 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableServerHost(android.databinding.ObservableField<java.lang.String> BinderObservableServerHost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableAdvShowTime(android.databinding.ObservableField<java.lang.Integer> BinderObservableAdvShowTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservablePromoPriceName(android.databinding.ObservableField<java.lang.String> BinderObservablePromoPriceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableVoiceSpeedTitle(android.databinding.ObservableField<java.lang.String> BinderObservableVoiceSpeedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableArtShowTime(android.databinding.ObservableField<java.lang.Integer> BinderObservableArtShowTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableIsShowLog(android.databinding.ObservableField<java.lang.Boolean> BinderObservableIsShowLog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableIsShowAdv(android.databinding.ObservableField<java.lang.Boolean> BinderObservableIsShowAdv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableIsStartOnBoot(android.databinding.ObservableField<java.lang.Boolean> BinderObservableIsStartOnBoot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableArtPriceRestTextSize(android.databinding.ObservableField<java.lang.Float> BinderObservableArtPriceRestTextSize, int fieldId) {
        // Slot 22 gives 0x400000, which the 0x280400000 mask tests before recomputing the
        // sbTextSizePriceRest progress and its label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Slot 23 gives 0x800000. A change in the loading flag toggles the save button and
        // relativeLayout together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableIsOpenScanAtStart(android.databinding.ObservableField<java.lang.Boolean> BinderObservableIsOpenScanAtStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableIsReverseLandscape(android.databinding.ObservableField<java.lang.Boolean> BinderObservableIsReverseLandscape, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsIsEdited(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSettingsIsEdited, int fieldId) {
        // Slot 26 gives 0x4000000, which selects the save button's tint and its enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableCommandText(android.databinding.ObservableField<java.lang.String> BinderObservableCommandText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableIsVoiceEnabled(android.databinding.ObservableField<java.lang.Boolean> BinderObservableIsVoiceEnabled, int fieldId) {
        // Slot 28 gives 0x10000000. That one bit updates the voice switch and the three voice
        // speed visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinderObservableArtNameTextSize(android.databinding.ObservableField<java.lang.Float> BinderObservableArtNameTextSize, int fieldId) {
        // Slot 29 gives 0x20000000, the highest slot bit. Bits 30 to 32 above it belong to the
        // three variables and bit 33 to the full pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Applies a scheduled pass. It reads the sources whose bits are set, computes derived
        // values such as seek bar progress, visibilities and tint, then writes only the views
        // whose bits are set.
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while this pass
            // runs therefore sets a fresh bit and its own rebind request, so it is handled by a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Uses one reference to each source for the whole pass, even if a setter replaces the
        // field in the meantime.
        SettingsBinding binder = mBinder;
        SettingsViewModel viewModel = mViewModel;
        // Defaults for every computed value. When a source or its field is null these stay 0, null
        // or false and are still written, because each write block tests the same mask as its read
        // block. For example, with no binder a full pass calls setIntText on etServerPort with 0.
        int binderObservableScannerSensivityGet = 0;
        String binderObservableOtherPriceNameGet = null;
        int binderObservableAdvSyncPeriodGet = 0;
        int binderObservableServerPortGet = 0;
        int binderObservableSettingsSyncPeriodGet = 0;
        boolean binderObservableIsShowUpdatesGet = false;
        float binderObservableCommandTextSizeGet = 0f;
        int binderObservableCommandTextSizeProgress = 0;
        String binderObservableBasePriceNameGet = null;
        String binderObservableAllRestsTextGet = null;
        int binderObservableAdvWaitTimeGet = 0;
        String binderObservablePinCodeGet = null;
        int binderObservableVoiceSpeedGet = 0;
        String binderObservableServerHostGet = null;
        int binderObservableAdvShowTimeGet = 0;
        String binderObservablePromoPriceNameGet = null;
        String binderObservableVoiceSpeedTitleGet = null;
        int binderObservableArtShowTimeGet = 0;
        boolean binderObservableIsShowLogGet = false;
        boolean binderObservableIsShowAdvGet = false;
        boolean binderObservableIsStartOnBootGet = false;
        float binderObservableArtPriceRestTextSizeGet = 0f;
        int binderObservableArtPriceRestTextSizeProgress = 0;
        boolean binderObservableIsOpenScanAtStartGet = false;
        boolean binderObservableIsReverseLandscapeGet = false;
        String binderObservableCommandTextGet = null;
        boolean binderObservableIsVoiceEnabledGet = false;
        int voiceSpeedVisibility = 0;
        float binderObservableArtNameTextSizeGet = 0f;
        int binderObservableArtNameTextSizeProgress = 0;
        String viewModelProgressStateGetValue = null;
        int tvNotRootVisibility = 0;
        int fabSaveSettingsVisibility = 0;
        int relativeLayoutVisibility = 0;
        boolean viewModelSettingsIsEditedGetValue = false;
        int fabSaveSettingsTint = 0;

        // Binder section. 0x2bb7fedff is bits 0 to 29 minus the view model slots 9, 12, 23 and 26,
        // plus bit 31 (setBinder) and bit 33 (full pass). For example, a port change sets 0x8 and
        // 0x8 & 0x2bb7fedff is non-zero, while a change in the rooted flag (0x1000) skips the
        // whole section.
        if ((dirtyFlags & 0x2bb7fedffl) != 0) {

            // Each inner mask is 0x280000000 plus one slot bit. A block runs when its own field
            // changed, when the binder was replaced, or when a full pass was requested.
            if ((dirtyFlags & 0x280000001l) != 0) {
                ObservableField<Integer> binderObservableScannerSensivity = null;
                if (binder != null) {
                    binderObservableScannerSensivity = binder.getObservableScannerSensivity();
                }
                // Points slot 0 at the current field and drops the registration on any earlier
                // field from a replaced binder. A null field leaves the slot unregistered, which
                // is how a missing binder is handled.
                updateRegistration(0, binderObservableScannerSensivity);
                // safeUnbox turns a null field or a null value into 0, so the view shows 0 instead
                // of the pass throwing on unboxing.
                binderObservableScannerSensivityGet = ViewDataBinding.safeUnbox(binderObservableScannerSensivity != null ? binderObservableScannerSensivity.get() : null);
            }
            if ((dirtyFlags & 0x280000002l) != 0) {
                ObservableField<String> binderObservableOtherPriceName = null;
                if (binder != null) {
                    binderObservableOtherPriceName = binder.getObservableOtherPriceName();
                }
                updateRegistration(1, binderObservableOtherPriceName);
                // String fields skip unboxing. With a null holder or field the value stays null
                // and that null is what setText receives below.
                if (binderObservableOtherPriceName != null) {
                    binderObservableOtherPriceNameGet = binderObservableOtherPriceName.get();
                }
            }
            if ((dirtyFlags & 0x280000004l) != 0) {
                ObservableField<Integer> binderObservableAdvSyncPeriod = null;
                if (binder != null) {
                    binderObservableAdvSyncPeriod = binder.getObservableAdvSyncPeriod();
                }
                updateRegistration(2, binderObservableAdvSyncPeriod);
                binderObservableAdvSyncPeriodGet = ViewDataBinding.safeUnbox(binderObservableAdvSyncPeriod != null ? binderObservableAdvSyncPeriod.get() : null);
            }
            if ((dirtyFlags & 0x280000008l) != 0) {
                ObservableField<Integer> binderObservableServerPort = null;
                if (binder != null) {
                    binderObservableServerPort = binder.getObservableServerPort();
                }
                updateRegistration(3, binderObservableServerPort);
                binderObservableServerPortGet = ViewDataBinding.safeUnbox(binderObservableServerPort != null ? binderObservableServerPort.get() : null);
            }
            if ((dirtyFlags & 0x280000010l) != 0) {
                ObservableField<Integer> binderObservableSettingsSyncPeriod = null;
                if (binder != null) {
                    binderObservableSettingsSyncPeriod = binder.getObservableSettingsSyncPeriod();
                }
                updateRegistration(4, binderObservableSettingsSyncPeriod);
                binderObservableSettingsSyncPeriodGet = ViewDataBinding.safeUnbox(binderObservableSettingsSyncPeriod != null ? binderObservableSettingsSyncPeriod.get() : null);
            }
            if ((dirtyFlags & 0x280000020l) != 0) {
                ObservableField<Boolean> binderObservableIsShowUpdates = null;
                if (binder != null) {
                    binderObservableIsShowUpdates = binder.getObservableIsShowUpdates();
                }
                updateRegistration(5, binderObservableIsShowUpdates);
                binderObservableIsShowUpdatesGet = ViewDataBinding.safeUnbox(binderObservableIsShowUpdates != null ? binderObservableIsShowUpdates.get() : null);
            }
            if ((dirtyFlags & 0x280000040l) != 0) {
                ObservableField<Float> binderObservableCommandTextSize = null;
                if (binder != null) {
                    binderObservableCommandTextSize = binder.getObservableCommandTextSize();
                }
                updateRegistration(6, binderObservableCommandTextSize);
                // Example: a size of 24.0f gives progress round(9.0) = 9, and 24.6f gives 10. A
                // missing size unboxes to 0f and gives -15.
                binderObservableCommandTextSizeGet = ViewDataBinding.safeUnbox(binderObservableCommandTextSize != null ? binderObservableCommandTextSize.get() : null);
                // seek bar progress is the text size offset by 15
                binderObservableCommandTextSizeProgress = Math.round(binderObservableCommandTextSizeGet - 15.0F);
            }
            if ((dirtyFlags & 0x280000080l) != 0) {
                ObservableField<String> binderObservableBasePriceName = null;
                if (binder != null) {
                    binderObservableBasePriceName = binder.getObservableBasePriceName();
                }
                updateRegistration(7, binderObservableBasePriceName);
                if (binderObservableBasePriceName != null) {
                    binderObservableBasePriceNameGet = binderObservableBasePriceName.get();
                }
            }
            if ((dirtyFlags & 0x280000100l) != 0) {
                ObservableField<String> binderObservableAllRestsText = null;
                if (binder != null) {
                    binderObservableAllRestsText = binder.getObservableAllRestsText();
                }
                updateRegistration(8, binderObservableAllRestsText);
                if (binderObservableAllRestsText != null) {
                    binderObservableAllRestsTextGet = binderObservableAllRestsText.get();
                }
            }
            if ((dirtyFlags & 0x280000400l) != 0) {
                ObservableField<Integer> binderObservableAdvWaitTime = null;
                if (binder != null) {
                    binderObservableAdvWaitTime = binder.getObservableAdvWaitTime();
                }
                updateRegistration(10, binderObservableAdvWaitTime);
                binderObservableAdvWaitTimeGet = ViewDataBinding.safeUnbox(binderObservableAdvWaitTime != null ? binderObservableAdvWaitTime.get() : null);
            }
            if ((dirtyFlags & 0x280000800l) != 0) {
                ObservableField<String> binderObservablePinCode = null;
                if (binder != null) {
                    binderObservablePinCode = binder.getObservablePinCode();
                }
                updateRegistration(11, binderObservablePinCode);
                if (binderObservablePinCode != null) {
                    binderObservablePinCodeGet = binderObservablePinCode.get();
                }
            }
            if ((dirtyFlags & 0x280002000l) != 0) {
                ObservableField<Integer> binderObservableVoiceSpeed = null;
                if (binder != null) {
                    binderObservableVoiceSpeed = binder.getObservableVoiceSpeed();
                }
                updateRegistration(13, binderObservableVoiceSpeed);
                binderObservableVoiceSpeedGet = ViewDataBinding.safeUnbox(binderObservableVoiceSpeed != null ? binderObservableVoiceSpeed.get() : null);
            }
            if ((dirtyFlags & 0x280004000l) != 0) {
                ObservableField<String> binderObservableServerHost = null;
                if (binder != null) {
                    binderObservableServerHost = binder.getObservableServerHost();
                }
                updateRegistration(14, binderObservableServerHost);
                if (binderObservableServerHost != null) {
                    binderObservableServerHostGet = binderObservableServerHost.get();
                }
            }
            if ((dirtyFlags & 0x280008000l) != 0) {
                ObservableField<Integer> binderObservableAdvShowTime = null;
                if (binder != null) {
                    binderObservableAdvShowTime = binder.getObservableAdvShowTime();
                }
                updateRegistration(15, binderObservableAdvShowTime);
                binderObservableAdvShowTimeGet = ViewDataBinding.safeUnbox(binderObservableAdvShowTime != null ? binderObservableAdvShowTime.get() : null);
            }
            if ((dirtyFlags & 0x280010000l) != 0) {
                ObservableField<String> binderObservablePromoPriceName = null;
                if (binder != null) {
                    binderObservablePromoPriceName = binder.getObservablePromoPriceName();
                }
                updateRegistration(16, binderObservablePromoPriceName);
                if (binderObservablePromoPriceName != null) {
                    binderObservablePromoPriceNameGet = binderObservablePromoPriceName.get();
                }
            }
            if ((dirtyFlags & 0x280020000l) != 0) {
                ObservableField<String> binderObservableVoiceSpeedTitle = null;
                if (binder != null) {
                    binderObservableVoiceSpeedTitle = binder.getObservableVoiceSpeedTitle();
                }
                updateRegistration(17, binderObservableVoiceSpeedTitle);
                if (binderObservableVoiceSpeedTitle != null) {
                    binderObservableVoiceSpeedTitleGet = binderObservableVoiceSpeedTitle.get();
                }
            }
            if ((dirtyFlags & 0x280040000l) != 0) {
                ObservableField<Integer> binderObservableArtShowTime = null;
                if (binder != null) {
                    binderObservableArtShowTime = binder.getObservableArtShowTime();
                }
                updateRegistration(18, binderObservableArtShowTime);
                binderObservableArtShowTimeGet = ViewDataBinding.safeUnbox(binderObservableArtShowTime != null ? binderObservableArtShowTime.get() : null);
            }
            if ((dirtyFlags & 0x280080000l) != 0) {
                ObservableField<Boolean> binderObservableIsShowLog = null;
                if (binder != null) {
                    binderObservableIsShowLog = binder.getObservableIsShowLog();
                }
                updateRegistration(19, binderObservableIsShowLog);
                binderObservableIsShowLogGet = ViewDataBinding.safeUnbox(binderObservableIsShowLog != null ? binderObservableIsShowLog.get() : null);
            }
            if ((dirtyFlags & 0x280100000l) != 0) {
                ObservableField<Boolean> binderObservableIsShowAdv = null;
                if (binder != null) {
                    binderObservableIsShowAdv = binder.getObservableIsShowAdv();
                }
                updateRegistration(20, binderObservableIsShowAdv);
                binderObservableIsShowAdvGet = ViewDataBinding.safeUnbox(binderObservableIsShowAdv != null ? binderObservableIsShowAdv.get() : null);
            }
            if ((dirtyFlags & 0x280200000l) != 0) {
                ObservableField<Boolean> binderObservableIsStartOnBoot = null;
                if (binder != null) {
                    binderObservableIsStartOnBoot = binder.getObservableIsStartOnBoot();
                }
                updateRegistration(21, binderObservableIsStartOnBoot);
                binderObservableIsStartOnBootGet = ViewDataBinding.safeUnbox(binderObservableIsStartOnBoot != null ? binderObservableIsStartOnBoot.get() : null);
            }
            if ((dirtyFlags & 0x280400000l) != 0) {
                ObservableField<Float> binderObservableArtPriceRestTextSize = null;
                if (binder != null) {
                    binderObservableArtPriceRestTextSize = binder.getObservableArtPriceRestTextSize();
                }
                updateRegistration(22, binderObservableArtPriceRestTextSize);
                binderObservableArtPriceRestTextSizeGet = ViewDataBinding.safeUnbox(binderObservableArtPriceRestTextSize != null ? binderObservableArtPriceRestTextSize.get() : null);
                // The same 15 offset applies here, so 18.4f gives round(3.4) = 3 and 15.0f gives
                // 0.
                binderObservableArtPriceRestTextSizeProgress = Math.round(binderObservableArtPriceRestTextSizeGet - 15.0F);
            }
            if ((dirtyFlags & 0x281000000l) != 0) {
                ObservableField<Boolean> binderObservableIsOpenScanAtStart = null;
                if (binder != null) {
                    binderObservableIsOpenScanAtStart = binder.getObservableIsOpenScanAtStart();
                }
                updateRegistration(24, binderObservableIsOpenScanAtStart);
                binderObservableIsOpenScanAtStartGet = ViewDataBinding.safeUnbox(binderObservableIsOpenScanAtStart != null ? binderObservableIsOpenScanAtStart.get() : null);
            }
            if ((dirtyFlags & 0x282000000l) != 0) {
                ObservableField<Boolean> binderObservableIsReverseLandscape = null;
                if (binder != null) {
                    binderObservableIsReverseLandscape = binder.getObservableIsReverseLandscape();
                }
                updateRegistration(25, binderObservableIsReverseLandscape);
                binderObservableIsReverseLandscapeGet = ViewDataBinding.safeUnbox(binderObservableIsReverseLandscape != null ? binderObservableIsReverseLandscape.get() : null);
            }
            if ((dirtyFlags & 0x288000000l) != 0) {
                ObservableField<String> binderObservableCommandText = null;
                if (binder != null) {
                    binderObservableCommandText = binder.getObservableCommandText();
                }
                updateRegistration(27, binderObservableCommandText);
                if (binderObservableCommandText != null) {
                    binderObservableCommandTextGet = binderObservableCommandText.get();
                }
            }
            // This block is the only place voiceSpeedVisibility is computed, so it depends on the
            // same slot 28 bit as the switch itself.
            if ((dirtyFlags & 0x290000000l) != 0) {
                ObservableField<Boolean> binderObservableIsVoiceEnabled = null;
                if (binder != null) {
                    binderObservableIsVoiceEnabled = binder.getObservableIsVoiceEnabled();
                }
                updateRegistration(28, binderObservableIsVoiceEnabled);
                binderObservableIsVoiceEnabledGet = ViewDataBinding.safeUnbox(binderObservableIsVoiceEnabled != null ? binderObservableIsVoiceEnabled.get() : null);
                dirtyFlags |= binderObservableIsVoiceEnabledGet ? 0x800000000l : 0x400000000l;
                // Uses INVISIBLE rather than GONE, so the voice speed seek bar, label and value
                // keep their space in the layout while the switch is off. A null flag counts as
                // off.
                voiceSpeedVisibility = binderObservableIsVoiceEnabledGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x2a0000000l) != 0) {
                ObservableField<Float> binderObservableArtNameTextSize = null;
                if (binder != null) {
                    binderObservableArtNameTextSize = binder.getObservableArtNameTextSize();
                }
                updateRegistration(29, binderObservableArtNameTextSize);
                binderObservableArtNameTextSizeGet = ViewDataBinding.safeUnbox(binderObservableArtNameTextSize != null ? binderObservableArtNameTextSize.get() : null);
                // The article-name size uses the same offset, so progress 0 corresponds to size 15
                // and progress 10 to size 25.
                binderObservableArtNameTextSizeProgress = Math.round(binderObservableArtNameTextSizeGet - 15.0F);
            }
        }
        // View model section. 0x304801200 is bit 33, bit 32 (setViewModel) and the four LiveData
        // slots 9, 12, 23 and 26. Unlike the binder section, it never runs just because the binder
        // changed.
        if ((dirtyFlags & 0x304801200l) != 0) {

            if ((dirtyFlags & 0x300000200l) != 0) {
                LiveData<String> viewModelProgressState = null;
                if (viewModel != null) {
                    viewModelProgressState = viewModel.getProgressState();
                }
                // Registers slot 9 against the view model's LiveData so its updates come back
                // through onFieldChange. With a null view model the slot is unregistered and the
                // text stays null.
                updateLiveDataRegistration(9, viewModelProgressState);
                if (viewModelProgressState != null) {
                    viewModelProgressStateGetValue = viewModelProgressState.getValue();
                }
            }
            if ((dirtyFlags & 0x300001000l) != 0) {
                MutableLiveData<Boolean> viewModelIsRooted = null;
                if (viewModel != null) {
                    viewModelIsRooted = viewModel.isRooted();
                }
                updateLiveDataRegistration(12, viewModelIsRooted);
                // A null value counts as false, so tvNotRoot stays visible until the view model
                // reports true, which removes it from the layout.
                boolean viewModelIsRootedGetValue = ViewDataBinding.safeUnbox(viewModelIsRooted != null ? viewModelIsRooted.getValue() : null);
                dirtyFlags |= viewModelIsRootedGetValue ? 0x80000000000l : 0x40000000000l;
                tvNotRootVisibility = viewModelIsRootedGetValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x300800000l) != 0) {
                MutableLiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(23, viewModelIsLoading);
                // The loading flag swaps two views. True removes the save button from the layout
                // and shows relativeLayout; false or null does the reverse.
                boolean viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                dirtyFlags |= viewModelIsLoadingGetValue ? 0x22000000000l : 0x11000000000l;
                fabSaveSettingsVisibility = viewModelIsLoadingGetValue ? View.GONE : View.VISIBLE;
                relativeLayoutVisibility = viewModelIsLoadingGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x304000000l) != 0) {
                MutableLiveData<Boolean> viewModelSettingsIsEdited = null;
                if (viewModel != null) {
                    viewModelSettingsIsEdited = viewModel.getSettingsIsEdited();
                }
                updateLiveDataRegistration(26, viewModelSettingsIsEdited);
                // The edit flag both picks the tint and, further down, enables the button. An
                // unedited or null state shows colorButtonDisabled and the button ignores taps.
                viewModelSettingsIsEditedGetValue = ViewDataBinding.safeUnbox(viewModelSettingsIsEdited != null ? viewModelSettingsIsEdited.getValue() : null);
                dirtyFlags |= viewModelSettingsIsEditedGetValue ? 0x8000000000l : 0x4000000000l;
                if (viewModelSettingsIsEditedGetValue) {
                    // Colors are resolved from resources through the button's context on each pass
                    // that touches slot 26.
                    fabSaveSettingsTint = getColorFromResource(fabSaveSettings, R.color.colorGreenLight);
                } else {
                    fabSaveSettingsTint = getColorFromResource(fabSaveSettings, R.color.colorButtonDisabled);
                }
            }
        }
        // Wires every event source only on a full pass. Binder or view model changes never
        // re-enter this block, so these listeners stay in place unless invalidateAll runs again.
        // Because this block comes before the value writes below, values pushed in the same pass
        // can already reach these listeners.
        if ((dirtyFlags & 0x200000000l) != 0) {
            this.bCheckConnection.setOnClickListener(mCallback9);
            this.bCheckUpdates.setOnClickListener(mCallback11);
            this.bSyncSettings.setOnClickListener(mCallback10);
            // Each EditText gets one watcher carrying two things: the numbered onTextChanged
            // callback, which notifies the action listener, and the inverse listener, which stores
            // the text in the binder. The before-change and after-change slots are left empty.
            TextViewBindingAdapter.setTextWatcher(this.etAllRestsText, null, mCallback14, null, etAllRestsTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etBasePriceName, null, mCallback16, null, etBasePriceNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCommandText, null, mCallback13, null, etCommandTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOtherPriceName, null, mCallback18, null, etOtherPriceNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPincode, null, mCallback15, null, etPincodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPromoPriceName, null, mCallback17, null, etPromoPriceNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etScannerSens, null, mCallback12, null, etScannerSensandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etServerHost, null, mCallback7, null, etServerHostandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etServerPort, null, mCallback8, null, etServerPortandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTimeoutAdvShow, null, mCallback24, null, etTimeoutAdvShowandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTimeoutAdvSync, null, mCallback26, null, etTimeoutAdvSyncandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTimeoutAdvWait, null, mCallback23, null, etTimeoutAdvWaitandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTimeoutArtShow, null, mCallback22, null, etTimeoutArtShowandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTimeoutSettingsSync, null, mCallback25, null, etTimeoutSettingsSyncandroidTextAttrChanged);
            this.fabSaveSettings.setOnClickListener(mCallback35);
            // Only the progress-changed slot is filled and no inverse listener is passed. A seek
            // bar's progress is handed only to the action listener, and nothing in this class
            // writes it into the binder's size or speed fields.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbTextSizeArtName, null, null, mCallback20, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbTextSizeCommand, null, null, mCallback19, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbTextSizePriceRest, null, null, mCallback21, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbVoiceSpeed, null, null, mCallback34, null);
            // Each switch gets its numbered check callback and its inverse listener together.
            // mCallback32 (id 26) serves swIsOpenScanAtStart and mCallback27 (id 21) serves
            // swIsReverseLandscape, so the callback numbers do not follow the view order.
            CompoundButtonBindingAdapter.setListeners(this.swIsOpenScanAtStart, mCallback32, swIsOpenScanAtStartandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.swIsReverseLandscape, mCallback27, swIsReverseLandscapeandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.swIsShowAd, mCallback28, swIsShowAdandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.swIsShowLog, mCallback30, swIsShowLogandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.swIsShowUpdates, mCallback31, swIsShowUpdatesandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.swIsStartOnBoot, mCallback29, swIsStartOnBootandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.swIsVoiceEnabled, mCallback33, swIsVoiceEnabledandroidCheckedAttrChanged);
        }
        // Value writes follow. Each one uses the same mask as its read block above, so a view is
        // written only in passes where its source was re-read.
        if ((dirtyFlags & 0x280000100l) != 0) {
            TextViewBindingAdapter.setText(this.etAllRestsText, binderObservableAllRestsTextGet);
        }
        if ((dirtyFlags & 0x280000080l) != 0) {
            TextViewBindingAdapter.setText(this.etBasePriceName, binderObservableBasePriceNameGet);
        }
        if ((dirtyFlags & 0x288000000l) != 0) {
            TextViewBindingAdapter.setText(this.etCommandText, binderObservableCommandTextGet);
        }
        if ((dirtyFlags & 0x280000002l) != 0) {
            TextViewBindingAdapter.setText(this.etOtherPriceName, binderObservableOtherPriceNameGet);
        }
        if ((dirtyFlags & 0x280000800l) != 0) {
            TextViewBindingAdapter.setText(this.etPincode, binderObservablePinCodeGet);
        }
        if ((dirtyFlags & 0x280010000l) != 0) {
            TextViewBindingAdapter.setText(this.etPromoPriceName, binderObservablePromoPriceNameGet);
        }
        if ((dirtyFlags & 0x280000001l) != 0) {
            // Integer settings are shown through IntBinderKt.setIntText, the counterpart of the
            // getIntText call the inverse listeners use.
            IntBinderKt.setIntText(this.etScannerSens, binderObservableScannerSensivityGet);
        }
        if ((dirtyFlags & 0x280004000l) != 0) {
            TextViewBindingAdapter.setText(this.etServerHost, binderObservableServerHostGet);
        }
        if ((dirtyFlags & 0x280000008l) != 0) {
            IntBinderKt.setIntText(this.etServerPort, binderObservableServerPortGet);
        }
        if ((dirtyFlags & 0x280008000l) != 0) {
            IntBinderKt.setIntText(this.etTimeoutAdvShow, binderObservableAdvShowTimeGet);
        }
        if ((dirtyFlags & 0x280000004l) != 0) {
            IntBinderKt.setIntText(this.etTimeoutAdvSync, binderObservableAdvSyncPeriodGet);
        }
        if ((dirtyFlags & 0x280000400l) != 0) {
            IntBinderKt.setIntText(this.etTimeoutAdvWait, binderObservableAdvWaitTimeGet);
        }
        if ((dirtyFlags & 0x280040000l) != 0) {
            IntBinderKt.setIntText(this.etTimeoutArtShow, binderObservableArtShowTimeGet);
        }
        if ((dirtyFlags & 0x280000010l) != 0) {
            IntBinderKt.setIntText(this.etTimeoutSettingsSync, binderObservableSettingsSyncPeriodGet);
        }
        if ((dirtyFlags & 0x304000000l) != 0) {
            // The tint and the enabled state both follow the edit flag read in the view model
            // section. The tint is applied through FloatingActionButtonBinding.backgroundTint.
            FloatingActionButtonBinding.backgroundTint(this.fabSaveSettings, fabSaveSettingsTint);
            this.fabSaveSettings.setEnabled(viewModelSettingsIsEditedGetValue);
        }
        if ((dirtyFlags & 0x300800000l) != 0) {
            // The save button and relativeLayout take their visibility from the same loading flag,
            // so the two always change in the same pass.
            this.fabSaveSettings.setVisibility(fabSaveSettingsVisibility);
            this.relativeLayout.setVisibility(relativeLayoutVisibility);
        }
        if ((dirtyFlags & 0x2a0000000l) != 0) {
            // Moves the seek bar to the offset progress and hands the unrounded float to the value
            // label. For example, 24.6f sets progress 10 while setFloatText receives 24.6f.
            SeekBarBindingAdapter.setProgress(this.sbTextSizeArtName, binderObservableArtNameTextSizeProgress);
            SettingsBinderKt.setFloatText(this.tvTextSizeArtNameValue, binderObservableArtNameTextSizeGet);
        }
        if ((dirtyFlags & 0x280000040l) != 0) {
            SeekBarBindingAdapter.setProgress(this.sbTextSizeCommand, binderObservableCommandTextSizeProgress);
            SettingsBinderKt.setFloatText(this.tvTextSizeCommandValue, binderObservableCommandTextSizeGet);
        }
        if ((dirtyFlags & 0x280400000l) != 0) {
            SeekBarBindingAdapter.setProgress(this.sbTextSizePriceRest, binderObservableArtPriceRestTextSizeProgress);
            SettingsBinderKt.setFloatText(this.tvTextSizePriceRestValue, binderObservableArtPriceRestTextSizeGet);
        }
        if ((dirtyFlags & 0x290000000l) != 0) {
            // The voice flag drives three visibilities and the switch state in one block, since
            // all of them come from slot 28.
            this.sbVoiceSpeed.setVisibility(voiceSpeedVisibility);
            CompoundButtonBindingAdapter.setChecked(this.swIsVoiceEnabled, binderObservableIsVoiceEnabledGet);
            this.tvLabelVoiceSpeed.setVisibility(voiceSpeedVisibility);
            this.tvVoiceSpeedValue.setVisibility(voiceSpeedVisibility);
        }
        if ((dirtyFlags & 0x280002000l) != 0) {
            // Voice speed goes to the seek bar unchanged, with no offset. Its text label is filled
            // from the separate title field in slot 17.
            SeekBarBindingAdapter.setProgress(this.sbVoiceSpeed, binderObservableVoiceSpeedGet);
        }
        if ((dirtyFlags & 0x281000000l) != 0) {
            // setChecked through the adapter leaves the switch alone when the state already
            // matches. The write-back after an inverse listener stores the value therefore does
            // not trigger the check callbacks again.
            CompoundButtonBindingAdapter.setChecked(this.swIsOpenScanAtStart, binderObservableIsOpenScanAtStartGet);
        }
        if ((dirtyFlags & 0x282000000l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.swIsReverseLandscape, binderObservableIsReverseLandscapeGet);
        }
        if ((dirtyFlags & 0x280100000l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.swIsShowAd, binderObservableIsShowAdvGet);
        }
        if ((dirtyFlags & 0x280080000l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.swIsShowLog, binderObservableIsShowLogGet);
        }
        if ((dirtyFlags & 0x280000020l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.swIsShowUpdates, binderObservableIsShowUpdatesGet);
        }
        if ((dirtyFlags & 0x280200000l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.swIsStartOnBoot, binderObservableIsStartOnBootGet);
        }
        if ((dirtyFlags & 0x300001000l) != 0) {
            // GONE when rooted, VISIBLE otherwise, as computed from slot 12 in the view model
            // section.
            this.tvNotRoot.setVisibility(tvNotRootVisibility);
        }
        if ((dirtyFlags & 0x300000200l) != 0) {
            // Shows the view model's progress state string as is. It is null when the view model
            // or its LiveData is missing.
            TextViewBindingAdapter.setText(this.tvProgressState, viewModelProgressStateGetValue);
        }
        if ((dirtyFlags & 0x280020000l) != 0) {
            // The voice speed label shows the binder's title string, not the numeric speed, so the
            // two fields must be kept consistent elsewhere.
            TextViewBindingAdapter.setText(this.tvVoiceSpeedValue, binderObservableVoiceSpeedTitleGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {


        // Every switch id, 21 to 27, does the same thing: tell the listener a field changed. The
        // button and new checked state passed in are not used, since the value reaches the binder
        // through the inverse listener.
        switch(sourceId) {
            // Id 27 comes from mCallback33 on swIsVoiceEnabled.
            case 27: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                // A null listener, either before setListener is called or after it is set to null,
                // turns the event into a no-op instead of a NullPointerException.
                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 22 comes from mCallback28 on swIsShowAd.
            case 22: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 25 comes from mCallback31 on swIsShowUpdates.
            case 25: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 26 comes from mCallback32 on swIsOpenScanAtStart.
            case 26: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 23 comes from mCallback29 on swIsStartOnBoot.
            case 23: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 21 comes from mCallback27 on swIsReverseLandscape.
            case 21: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 24 comes from mCallback30 on swIsShowLog.
            case 24: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {


        // All fourteen text ids lead to onFieldChanged. The text and the position arguments are
        // ignored, because the inverse listener stores the value.
        switch(sourceId) {
            // Id 7 comes from mCallback13 on etCommandText.
            case 7: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 2 comes from mCallback8 on etServerPort.
            case 2: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 1 comes from mCallback7 on etServerHost.
            case 1: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 6 comes from mCallback12 on etScannerSens.
            case 6: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 8 comes from mCallback14 on etAllRestsText.
            case 8: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 20 comes from mCallback26 on etTimeoutAdvSync.
            case 20: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 16 comes from mCallback22 on etTimeoutArtShow.
            case 16: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 19 comes from mCallback25 on etTimeoutSettingsSync.
            case 19: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 11 comes from mCallback17 on etPromoPriceName.
            case 11: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 9 comes from mCallback15 on etPincode.
            case 9: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 18 comes from mCallback24 on etTimeoutAdvShow.
            case 18: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 12 comes from mCallback18 on etOtherPriceName.
            case 12: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 17 comes from mCallback23 on etTimeoutAdvWait.
            case 17: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
            // Id 10 comes from mCallback16 on etBasePriceName.
            case 10: {
                // listener.onFieldChanged()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onFieldChanged();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Clicks are the only events that call distinct listener methods; each of the four ids
        // maps to its own action. The clicked view argument is ignored.
        switch(sourceId) {
            // Id 3 comes from mCallback9 on bCheckConnection.
            case 3: {
                // listener.onCheckConnectionClicked()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onCheckConnectionClicked();
                }
                break;
            }
            // Id 5 comes from mCallback11 on bCheckUpdates.
            case 5: {
                // listener.onCheckUpdatesClicked()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onCheckUpdatesClicked();
                }
                break;
            }
            // Id 29 comes from mCallback35 on fabSaveSettings. That button is disabled while the
            // edit flag is false and is removed from the layout while loading, so this case needs
            // both conditions to allow a tap.
            case 29: {
                // listener.onSaveSettingsClicked()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onSaveSettingsClicked();
                }
                break;
            }
            // Id 4 comes from mCallback10 on bSyncSettings.
            case 4: {
                // listener.onSyncSettingsClicked()
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onSyncSettingsClicked();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {


        // Passes the raw progress, not a text size. executeBindings maps size to progress as size
        // minus 15, so a size of 24 shows as progress 9, and a drag to 9 is reported here as 9.
        // The fromUser flag is ignored, so progress set during binding is reported the same way.
        switch(sourceId) {
            // Id 15 comes from mCallback21 on sbTextSizePriceRest and is tagged PriceRestTextSize.
            case 15: {
                // listener.onTextSizeChanged(com.galnodex.pricechecker.viewmodels.SettingsViewModel.FieldType.PriceRestTextSize, progress)
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onTextSizeChanged(com.galnodex.pricechecker.viewmodels.SettingsViewModel.FieldType.PriceRestTextSize, callbackArg_1);
                }
                break;
            }
            // Id 13 comes from mCallback19 on sbTextSizeCommand and is tagged CommandTextSize.
            case 13: {
                // listener.onTextSizeChanged(com.galnodex.pricechecker.viewmodels.SettingsViewModel.FieldType.CommandTextSize, progress)
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onTextSizeChanged(com.galnodex.pricechecker.viewmodels.SettingsViewModel.FieldType.CommandTextSize, callbackArg_1);
                }
                break;
            }
            // Id 28 comes from mCallback34 on sbVoiceSpeed. Speed needs no field type, and its
            // progress maps one to one onto the speed value the binder shows.
            case 28: {
                // listener.onVoiceSpeedChanged(progress)
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onVoiceSpeedChanged(callbackArg_1);
                }
                break;
            }
            // Id 14 comes from mCallback20 on sbTextSizeArtName and is tagged ArtNameTextSize.
            case 14: {
                // listener.onTextSizeChanged(com.galnodex.pricechecker.viewmodels.SettingsViewModel.FieldType.ArtNameTextSize, progress)
                com.galnodex.pricechecker.views.activity.SettingsActivityActionListener listener = mListener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = listener != null;
                if (listenerJavaLangObjectNull) {
                    listener.onTextSizeChanged(com.galnodex.pricechecker.viewmodels.SettingsViewModel.FieldType.ArtNameTextSize, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
