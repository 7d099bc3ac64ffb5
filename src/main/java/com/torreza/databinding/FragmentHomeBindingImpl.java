/*
 * Connects the fragment_home views to a HomeViewModel. On each binding pass every displayed field
 * is copied from the model's observable state, and the main switch and two buttons report back to
 * the model. Three dirty bits record why a pass is needed: the state changed (0x1), the model was
 * replaced (0x2) or a full refresh was asked for (0x4). setModel, onChangeModelState and
 * invalidateAll set these bits, and executeBindings reads and clears them under the object lock.
 * The listeners are created once in the constructor and attached only on a full refresh; each one
 * forwards to a callback method together with its source id.
 */
package com.torreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_home to HomeViewModel.state and sends the switch and button events to the model.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.torreza.generated.callback.OnCheckedChangeListener.Listener, com.torreza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView takes slot 12, the last of the 13 slots the constructor allocates. It
        // is the only view listed here by id, and no binding pass touches it.
        sViewsWithIds.put(com.torreza.R.id.homeRecyclerView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    /**
     * mCallback2 and mCallback3 carry source ids 2 and 3, which pick the branch in
     * _internalCallbackOnClick; mCallback1 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, which executeBindings fills with model.state. Views
        // are taken by slot; for example, the switch is slot 2 and the banner is slot 11.
        super(bindingComponent, root, 1
            , (com.cleversolutions.ads.android.CASBannerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.homeBannerView.setTag(null);
        this.homeBatteryText.setTag(null);
        this.homeMainSwitch.setTag(null);
        this.homeScreenLightButton.setTag(null);
        this.homeSettingsButton.setTag(null);
        this.homeTimerText.setTag(null);
        // These unnamed views are still expression targets: slot 0 gets the background style, 1
        // the LED icon, 3 and 4 the battery row, and 6 and 7 the timer row.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torreza.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback2 = new com.torreza.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.torreza.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist. It sets bit 0x4, so the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is 0x4 alone, but the 0x7 mask in executeBindings still makes it
                // reread the state.
                mDirtyFlags = 0x4L;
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
        // Only BR.model is accepted. Any other id returns false and changes nothing.
        if (com.torreza.BR.model == variableId) {
            setModel((com.torreza.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torreza.ui.home.HomeViewModel Model) {
        // The field is written before the bit is set, so a pass that picks up 0x2 reads this
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of this binding, then schedules a pass instead of binding
        // immediately.
        notifyPropertyChanged(com.torreza.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one, registered by updateRegistration(0, modelState) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelState((androidx.databinding.ObservableField<com.torreza.ui.home.HomeViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelState(androidx.databinding.ObservableField<com.torreza.ui.home.HomeViewState> ModelState, int fieldId) {
        // Only a whole-object change, the id ObservableField.set reports, marks the state dirty.
        // Other ids return false, so no rebind is requested.
        if (fieldId == com.torreza.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during the pass sets new
        // bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torreza.ui.home.HomeViewModel model = mModel;
        androidx.databinding.ObservableField<com.torreza.ui.home.HomeViewState> modelState = null;
        com.torreza.ui.home.HomeViewState modelStateGet = null;

        // 0x7 covers all three bits, so a state change, a new model and a full refresh each reread
        // model.state.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.state
                    modelState = model.getState();
                }
                // Called even when modelState is null. This moves the slot-0 observer to the
                // current model's field, or drops it when there is no model, so an old model's
                // state no longer triggers passes.
                updateRegistration(0, modelState);
                if (modelState != null) {
                    // read model.state.get()
                    modelStateGet = modelState.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0 && modelStateGet != null) {
            // With a null model or null state none of these setters run, and the views keep
            // whatever they last showed.
            com.torreza.ui.home.HomeBindingAdaptersKt.bindBackgroundDesignStyle(this.mboundView0, modelStateGet.getBackgroundDesignStyle());
            com.torreza.ui.home.HomeBindingAdaptersKt.bindLedIcon(this.mboundView1, modelStateGet.getLedOnStatus());
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.homeMainSwitch, modelStateGet.getMainSwitchChecked());
            com.torreza.ui.base.BaseBindingAdaptersKt.bindVisibleIf(this.mboundView3, modelStateGet.getBatteryPercentageIsVisible());
            com.torreza.ui.home.HomeBindingAdaptersKt.bindBatIcon(this.mboundView4, modelStateGet.getBatteryPercentage());
            // The battery percentage is used twice: as the icon input above and as the format
            // argument of the battery_percentage string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeBatteryText, this.homeBatteryText.getResources().getString(com.torreza.R.string.battery_percentage, modelStateGet.getBatteryPercentage()));
            com.torreza.ui.base.BaseBindingAdaptersKt.bindVisibleIf(this.mboundView6, modelStateGet.getTimerProgressIsVisible());
            this.mboundView7.setProgress(modelStateGet.getTimerProgress());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTimerText, modelStateGet.getTimerText());
            com.torreza.ui.base.BaseBindingAdaptersKt.bindVisibleIf(this.homeBannerView, modelStateGet.getAdBannerRequired());
        }
        // Listeners are attached only when bit 0x4 is set, which happens at construction and on
        // invalidateAll. A new model needs no reattachment, because the callbacks read mModel when
        // they fire.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.homeMainSwitch, mCallback1, (androidx.databinding.InverseBindingListener)null);
            this.homeScreenLightButton.setOnClickListener(mCallback2);
            this.homeSettingsButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // mModel is read when the event fires, so the event goes to the model set at that moment
        // and is dropped while the model is null.
        com.torreza.ui.home.HomeViewModel model = mModel;
        if ((model) != (null)) {
            // sourceId is not checked, because mCallback1 is the only checked-change listener.
            model.onMainSwitchCheckedChanged(callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.torreza.ui.home.HomeViewModel model = mModel;
        if ((model) == (null)) {
            return;
        }
        // Id 2 comes from the screen light button and id 3 from the settings button; any other id
        // does nothing.
        switch(sourceId) {
            case 2: {
                model.onWhiteScreenButtonClicked();
                break;
            }
            case 3: {
                model.onSettingsButtonClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.state
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
