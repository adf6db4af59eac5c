/*
 * Holds typed references to every bound view of the settings layout, together with three layout
 * variables: a SettingsBinding, a SettingsActivityActionListener and a SettingsViewModel. A
 * concrete subclass supplies the views to the constructor and implements the abstract setters. The
 * static inflate and bind methods create or attach an instance for R.layout.activity_settings,
 * through either the default DataBindingComponent or one passed in. Callers then read views
 * straight from the public fields instead of looking them up.
 */
package com.galnodex.pricechecker.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.galnodex.pricechecker.R;
import com.galnodex.pricechecker.viewmodels.SettingsViewModel;
import com.galnodex.pricechecker.views.activity.SettingsActivityActionListener;
import com.galnodex.pricechecker.views.binding.SettingsBinding;

/**
 * Abstract because the three variable setters, and any logic that pushes variable values into
 * views, belong to a subclass.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    /**
     * Each view field is public and final. The constructor sets it once from the parameter of the
     * same name and never reassigns it.
     */
    public final Button bCheckConnection;
    public final Button bCheckUpdates;
    public final Button bSyncSettings;
    /**
     * Nothing in this class reads or writes the text of these EditTexts. Code that uses the
     * settings form goes through these references.
     */
    public final EditText etAllRestsText;
    public final EditText etBasePriceName;
    public final EditText etCommandText;
    public final EditText etOtherPriceName;
    public final EditText etPincode;
    public final EditText etPromoPriceName;
    public final EditText etScannerSens;
    public final EditText etServerHost;
    public final EditText etServerPort;
    public final EditText etTimeoutAdvShow;
    public final EditText etTimeoutAdvSync;
    public final EditText etTimeoutAdvWait;
    public final EditText etTimeoutArtShow;
    public final EditText etTimeoutSettingsSync;
    public final FloatingActionButton fabSaveSettings;
    public final Guideline guidelineBottom;
    public final ProgressBar progressBar;
    public final RelativeLayout relativeLayout;
    /**
     * These SeekBar references get no range or listener here, so any wiring for them lives outside
     * this class.
     */
    public final SeekBar sbTextSizeArtName;
    public final SeekBar sbTextSizeCommand;
    public final SeekBar sbTextSizePriceRest;
    public final SeekBar sbVoiceSpeed;
    public final ScrollView scrollView;
    public final CoordinatorLayout settingsMainContainer;
    /**
     * The Switch fields are plain references as well, and checked state is neither read nor set in
     * this class.
     */
    public final Switch swIsOpenScanAtStart;
    public final Switch swIsReverseLandscape;
    public final Switch swIsShowAd;
    public final Switch swIsShowLog;
    public final Switch swIsShowUpdates;
    public final Switch swIsStartOnBoot;
    public final Switch swIsVoiceEnabled;
    public final TextView tvHeaderParams;
    public final TextView tvHeaderPricesNames;
    public final TextView tvHeaderServer;
    public final TextView tvLabelAllRestsText;
    public final TextView tvLabelBasePriceName;
    public final TextView tvLabelCommandText;
    public final TextView tvLabelHeaderFlags;
    public final TextView tvLabelHeaderTextSize;
    public final TextView tvLabelHeaderTimeout;
    public final TextView tvLabelOtherPriceName;
    public final TextView tvLabelPincode;
    public final TextView tvLabelPromoPriceName;
    public final TextView tvLabelScannerSens;
    public final TextView tvLabelServerHost;
    public final TextView tvLabelServerPort;
    public final TextView tvLabelTextSizeArtName;
    public final TextView tvLabelTextSizeCommand;
    public final TextView tvLabelTextSizePriceRest;
    public final TextView tvLabelTimeoutAdvShow;
    public final TextView tvLabelTimeoutAdvSync;
    public final TextView tvLabelTimeoutAdvWait;
    public final TextView tvLabelTimeoutArtShow;
    public final TextView tvLabelTimeoutSettingsSync;
    public final TextView tvLabelVoiceSpeed;
    public final TextView tvNotRoot;
    public final TextView tvProgressState;
    public final TextView tvTextSizeArtNameValue;
    public final TextView tvTextSizeCommandValue;
    public final TextView tvTextSizePriceRestValue;
    public final TextView tvVoicePack;
    public final TextView tvVoiceSpeedValue;
    @Bindable
    protected SettingsBinding mBinder;
    @Bindable
    protected SettingsActivityActionListener mListener;
    @Bindable
    protected SettingsViewModel mViewModel;

    /**
     * Parameters come in the same order as the fields, which is alphabetical by field name. A
     * subclass must pass the views in exactly this order.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bCheckConnection, Button bCheckUpdates, Button bSyncSettings, EditText etAllRestsText
        , EditText etBasePriceName, EditText etCommandText, EditText etOtherPriceName
        , EditText etPincode, EditText etPromoPriceName, EditText etScannerSens, EditText etServerHost
        , EditText etServerPort, EditText etTimeoutAdvShow, EditText etTimeoutAdvSync, EditText
        etTimeoutAdvWait, EditText etTimeoutArtShow, EditText etTimeoutSettingsSync, FloatingActionButton
        fabSaveSettings, Guideline guidelineBottom, ProgressBar progressBar, RelativeLayout
        relativeLayout, SeekBar sbTextSizeArtName, SeekBar sbTextSizeCommand, SeekBar sbTextSizePriceRest
        , SeekBar sbVoiceSpeed, ScrollView scrollView, CoordinatorLayout settingsMainContainer
        , Switch swIsOpenScanAtStart, Switch swIsReverseLandscape, Switch swIsShowAd
        , Switch swIsShowLog, Switch swIsShowUpdates, Switch swIsStartOnBoot, Switch swIsVoiceEnabled
        , TextView tvHeaderParams, TextView tvHeaderPricesNames, TextView tvHeaderServer
        , TextView tvLabelAllRestsText, TextView tvLabelBasePriceName, TextView tvLabelCommandText
        , TextView tvLabelHeaderFlags, TextView tvLabelHeaderTextSize, TextView tvLabelHeaderTimeout
        , TextView tvLabelOtherPriceName, TextView tvLabelPincode, TextView tvLabelPromoPriceName
        , TextView tvLabelScannerSens, TextView tvLabelServerHost, TextView tvLabelServerPort
        , TextView tvLabelTextSizeArtName, TextView tvLabelTextSizeCommand, TextView tvLabelTextSizePriceRest
        , TextView tvLabelTimeoutAdvShow, TextView tvLabelTimeoutAdvSync, TextView tvLabelTimeoutAdvWait
        , TextView tvLabelTimeoutArtShow, TextView tvLabelTimeoutSettingsSync, TextView tvLabelVoiceSpeed
        , TextView tvNotRoot, TextView tvProgressState, TextView tvTextSizeArtNameValue
        , TextView tvTextSizeCommandValue, TextView tvTextSizePriceRestValue, TextView
        tvVoicePack, TextView tvVoiceSpeedValue) {
        // _localFieldCount tells the ViewDataBinding base class how many observable fields the
        // subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments mirror the parameter list one to one. Same-typed neighbours, such as two
        // EditTexts, could be swapped without a compile error, so keep each parameter name matched
        // to its field when editing.
        this.bCheckConnection = bCheckConnection;
        this.bCheckUpdates = bCheckUpdates;
        this.bSyncSettings = bSyncSettings;
        this.etAllRestsText = etAllRestsText;
        this.etBasePriceName = etBasePriceName;
        this.etCommandText = etCommandText;
        this.etOtherPriceName = etOtherPriceName;
        this.etPincode = etPincode;
        this.etPromoPriceName = etPromoPriceName;
        this.etScannerSens = etScannerSens;
        this.etServerHost = etServerHost;
        this.etServerPort = etServerPort;
        this.etTimeoutAdvShow = etTimeoutAdvShow;
        this.etTimeoutAdvSync = etTimeoutAdvSync;
        this.etTimeoutAdvWait = etTimeoutAdvWait;
        this.etTimeoutArtShow = etTimeoutArtShow;
        this.etTimeoutSettingsSync = etTimeoutSettingsSync;
        this.fabSaveSettings = fabSaveSettings;
        this.guidelineBottom = guidelineBottom;
        this.progressBar = progressBar;
        this.relativeLayout = relativeLayout;
        this.sbTextSizeArtName = sbTextSizeArtName;
        this.sbTextSizeCommand = sbTextSizeCommand;
        this.sbTextSizePriceRest = sbTextSizePriceRest;
        this.sbVoiceSpeed = sbVoiceSpeed;
        this.scrollView = scrollView;
        this.settingsMainContainer = settingsMainContainer;
        this.swIsOpenScanAtStart = swIsOpenScanAtStart;
        this.swIsReverseLandscape = swIsReverseLandscape;
        this.swIsShowAd = swIsShowAd;
        this.swIsShowLog = swIsShowLog;
        this.swIsShowUpdates = swIsShowUpdates;
        this.swIsStartOnBoot = swIsStartOnBoot;
        this.swIsVoiceEnabled = swIsVoiceEnabled;
        this.tvHeaderParams = tvHeaderParams;
        this.tvHeaderPricesNames = tvHeaderPricesNames;
        this.tvHeaderServer = tvHeaderServer;
        this.tvLabelAllRestsText = tvLabelAllRestsText;
        this.tvLabelBasePriceName = tvLabelBasePriceName;
        this.tvLabelCommandText = tvLabelCommandText;
        this.tvLabelHeaderFlags = tvLabelHeaderFlags;
        this.tvLabelHeaderTextSize = tvLabelHeaderTextSize;
        this.tvLabelHeaderTimeout = tvLabelHeaderTimeout;
        this.tvLabelOtherPriceName = tvLabelOtherPriceName;
        this.tvLabelPincode = tvLabelPincode;
        this.tvLabelPromoPriceName = tvLabelPromoPriceName;
        this.tvLabelScannerSens = tvLabelScannerSens;
        this.tvLabelServerHost = tvLabelServerHost;
        this.tvLabelServerPort = tvLabelServerPort;
        this.tvLabelTextSizeArtName = tvLabelTextSizeArtName;
        this.tvLabelTextSizeCommand = tvLabelTextSizeCommand;
        this.tvLabelTextSizePriceRest = tvLabelTextSizePriceRest;
        this.tvLabelTimeoutAdvShow = tvLabelTimeoutAdvShow;
        this.tvLabelTimeoutAdvSync = tvLabelTimeoutAdvSync;
        this.tvLabelTimeoutAdvWait = tvLabelTimeoutAdvWait;
        this.tvLabelTimeoutArtShow = tvLabelTimeoutArtShow;
        this.tvLabelTimeoutSettingsSync = tvLabelTimeoutSettingsSync;
        this.tvLabelVoiceSpeed = tvLabelVoiceSpeed;
        this.tvNotRoot = tvNotRoot;
        this.tvProgressState = tvProgressState;
        this.tvTextSizeArtNameValue = tvTextSizeArtNameValue;
        this.tvTextSizeCommandValue = tvTextSizeCommandValue;
        this.tvTextSizePriceRestValue = tvTextSizePriceRestValue;
        this.tvVoicePack = tvVoicePack;
        this.tvVoiceSpeedValue = tvVoiceSpeedValue;
    }

    /**
     * A subclass implements this setter. getBinder only returns whatever was last stored in
     * mBinder, or null if nothing was set.
     */
    public abstract void setBinder(SettingsBinding binder);
    public SettingsBinding getBinder() {
        return mBinder;
    }

    /**
     * Same contract as the binder: the subclass sets mListener, and the getter returns it or null.
     */
    public abstract void setListener(SettingsActivityActionListener listener);
    public SettingsActivityActionListener getListener() {
        return mListener;
    }

    /**
     * Same contract for mViewModel: the getter returns null until the subclass setter has run.
     */
    public abstract void setViewModel(SettingsViewModel viewModel);
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with DataBindingUtil's default component. With attachToRoot true, the inflated
     * hierarchy is added to root, as with LayoutInflater.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component arrives typed as Object and is handed unchanged to inflateInternal,
        // together with the fixed layout id.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root element's layout parameters are
     * not resolved against any container.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }
    /**
     * Attaches a binding to a hierarchy that already exists, using the default component, instead
     * of inflating a new one.
     */
    public static ActivitySettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingsBinding bind(View view, Object component) {
        // The cast holds only if the view was inflated from R.layout.activity_settings, since that
        // layout id is what the base bind receives.
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }
}
