/*
 * Binds the main fragment's layout to a MainViewModel and a MainFragment. Setters and observable
 * change callbacks only set bits in mDirtyFlags under a lock and request a rebind, and
 * executeBindings later snapshots those bits, re-reads just the affected model values and pushes
 * them into the views. Each observable the model exposes sits in one of eight registration slots
 * (0 to 7), so a change in it arrives through onFieldChange with that slot number and maps to one
 * bit. Button clicks are routed to the fragment and switch toggles to the model, both through the
 * numbered callback methods near the end.
 */
package com.torreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torreza.R;

public class FragmentMainBindingImpl extends FragmentMainBinding implements com.torreza.generated.callback.OnCheckedChangeListener.Listener, com.torreza.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array that mapBindings fills. Slots 12 to
        // 19 are views with an id but no bound expression; slots 0 to 11 are views that carry
        // binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.guidelineTop, 14);
        sViewsWithIds.put(R.id.led_layout, 15);
        sViewsWithIds.put(R.id.guidelineMiddle, 16);
        sViewsWithIds.put(R.id.switch_back_rounded_rectangle, 17);
        sViewsWithIds.put(R.id.buttons_container, 18);
        sViewsWithIds.put(R.id.ad_view_container, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with bound values but no public field, kept privately: slot 7 shows the battery icon
     * and slot 8 the battery percentage text.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot per indexed view (0 to 19), which the
        // private constructor reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable registration slots, matching the cases 0 to 7 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags used to locate bound views during mapping gives the views back a null
        // tag.
        this.backgroundTexture.setTag(null);
        this.batteryLayout.setTag(null);
        this.buttonScreen.setTag(null);
        this.buttonSettings.setTag(null);
        this.circularProgressbar.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.switchCompat.setTag(null);
        this.timerLayout.setTag(null);
        this.timerText.setTag(null);
        // Tags the root view so the binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.torreza.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.torreza.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback7 = new com.torreza.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass, which is also the only pass that attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 10 alone marks everything stale, because each
                // update block in executeBindings tests a mask that includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a change callback that has not been bound yet,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 and 1 are the data binding ids for model and fragment, the same ids passed to
        // notifyPropertyChanged in the setters.
        if (5 == variableId) {
            setModel((com.torreza.ui.main.MainViewModel) variable);
        }
        else if (1 == variableId) {
            setFragment((com.torreza.ui.main.MainFragment) variable);
        }
        else {
            // Unknown ids are ignored and reported as not set so the caller can tell.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torreza.ui.main.MainViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 8 (0x100) is part of every model-dependent mask in executeBindings, so a new
            // model re-reads and re-registers all of its observables in the next pass.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.torreza.ui.main.MainFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 9 marks the fragment; no view update tests it, since the fragment is read only
            // when a click arrives.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateRegistration for that observable,
        // so case n here must match the registration index used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTimerFinished((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelTimerProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelTimerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelBatteryLevel((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelLedState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelTimerVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelMotionEventAction((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeModelFlashlightModeId((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Slots outside 0 to 7 do not exist for this layout and cause no rebind.
        return false;
    }
    private boolean onChangeModelTimerFinished(androidx.databinding.ObservableBoolean ModelTimerFinished, int fieldId) {
        // Only field id 0, the library's id for a change of the whole observable, is handled;
        // other ids return false and no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library the binding is dirty and must be rebound.
            return true;
        }
        return false;
    }
    private boolean onChangeModelTimerProgress(androidx.databinding.ObservableInt ModelTimerProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTimerText(androidx.databinding.ObservableField<java.lang.String> ModelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBatteryLevel(androidx.databinding.ObservableInt ModelBatteryLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLedState(androidx.databinding.ObservableBoolean ModelLedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTimerVisibility(androidx.databinding.ObservableBoolean ModelTimerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMotionEventAction(androidx.databinding.ObservableInt ModelMotionEventAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFlashlightModeId(androidx.databinding.ObservableInt ModelFlashlightModeId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means any change that arrives while
            // views are being updated sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean modelTimerFinished = null;
        boolean modelTimerFinishedGet = false;
        androidx.databinding.ObservableInt modelTimerProgress = null;
        int modelTimerProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelTimerText = null;
        java.lang.String modelTimerTextGet = null;
        androidx.databinding.ObservableInt modelBatteryLevel = null;
        int modelBatteryLevelGet = 0;
        java.lang.String modelBatteryLevelString = null;
        java.lang.Integer modelBackStyle = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelBackStyle = 0;
        boolean modelBackStyleIntOne = false;
        boolean modelBackStyleIntTwo = false;
        android.graphics.drawable.Drawable modelBackStyleIntTwoBackgroundTextureWoodlandBackgroundTextureMainGradient = null;
        android.graphics.drawable.Drawable modelBackStyleBackgroundDrawable = null;
        androidx.databinding.ObservableBoolean modelLedState = null;
        boolean modelLedStateGet = false;
        android.graphics.drawable.Drawable modelLedStateImageViewIcLedOnImageViewIcLedOff = null;
        androidx.databinding.ObservableInt modelMotionEventAction = null;
        int modelMotionEventActionGet = 0;
        boolean modelMotionEventActionGetOne = false;
        androidx.databinding.ObservableBoolean modelTimerVisibility = null;
        boolean modelTimerVisibilityGet = false;
        boolean modelMotionEventActionGetOneModelTimerVisibilityGetBooleanFalse = false;
        int modelMotionEventActionGetOneViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt modelFlashlightModeId = null;
        int modelFlashlightModeIdGet = 0;
        boolean modelFlashlightModeIdGetInt0 = false;
        // Reads the model field once so the whole pass works on a single model instance.
        com.torreza.ui.main.MainViewModel model = mModel;

        // 0x5ff covers bits 0 to 8 and bit 10, meaning any observable change, a new model or a
        // full invalidation.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // 0x501 is timerFinished (bit 0), a new model (bit 8) or a full invalidation (bit 10);
            // the same pattern repeats for each observable below with its own bit.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (model != null) {
                        // read model.timerFinished
                        modelTimerFinished = model.getTimerFinished();
                    }
                    // Points registration slot 0 at the current observable, so a new model's
                    // object starts delivering changes through onFieldChange.
                    updateRegistration(0, modelTimerFinished);


                    // With no model or no observable, the local keeps its default of false, and
                    // the views are bound with that default.
                    if (modelTimerFinished != null) {
                        // read model.timerFinished.get()
                        modelTimerFinishedGet = modelTimerFinished.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (model != null) {
                        // read model.timerProgress
                        modelTimerProgress = model.getTimerProgress();
                    }
                    updateRegistration(1, modelTimerProgress);


                    if (modelTimerProgress != null) {
                        // read model.timerProgress.get()
                        modelTimerProgressGet = modelTimerProgress.get();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (model != null) {
                        // read model.timerText
                        modelTimerText = model.getTimerText();
                    }
                    updateRegistration(2, modelTimerText);


                    if (modelTimerText != null) {
                        // read model.timerText.get()
                        modelTimerTextGet = modelTimerText.get();
                    }
            }
            // The battery text is the level followed by a percent sign, for example 42 becomes
            // "42%"; with no model or observable the level stays 0 and the text is "0%".
            if ((dirtyFlags & 0x508L) != 0) {

                    if (model != null) {
                        // read model.batteryLevel
                        modelBatteryLevel = model.getBatteryLevel();
                    }
                    updateRegistration(3, modelBatteryLevel);


                    if (modelBatteryLevel != null) {
                        // read model.batteryLevel.get()
                        modelBatteryLevelGet = modelBatteryLevel.get();
                    }


                    // read (model.batteryLevel.get()) + ("%")
                    modelBatteryLevelString = (modelBatteryLevelGet) + ("%");
            }
            // backStyle is a plain Integer with no registration, so it is re-read only when the
            // model is replaced or everything is invalidated; safeUnbox turns null into 0.
            if ((dirtyFlags & 0x500L) != 0) {

                    if (model != null) {
                        // read model.backStyle
                        modelBackStyle = model.getBackStyle();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxModelBackStyle = androidx.databinding.ViewDataBinding.safeUnbox(modelBackStyle);


                    // read model.backStyle == 1
                    modelBackStyleIntOne = (androidxDatabindingViewDataBindingSafeUnboxModelBackStyle) == (1);
                // Bits 15 and 16 are set on the local copy only, to decide whether the backStyle
                // == 2 check below must run in this same pass.
                if((dirtyFlags & 0x500L) != 0) {
                    if(modelBackStyleIntOne) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // 0x510 is ledState (bit 4), a new model or a full invalidation; the LED drawable is
            // chosen from the current state.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (model != null) {
                        // read model.ledState
                        modelLedState = model.getLedState();
                    }
                    updateRegistration(4, modelLedState);


                    if (modelLedState != null) {
                        // read model.ledState.get()
                        modelLedStateGet = modelLedState.get();
                    }
                if((dirtyFlags & 0x510L) != 0) {
                    if(modelLedStateGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read model.ledState ? @drawable/ic_led_on : @drawable/ic_led_off
                    modelLedStateImageViewIcLedOnImageViewIcLedOff = ((modelLedStateGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_led_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_led_off)));
            }
            // 0x560 includes timerVisibility (bit 5) as well as motionEventAction (bit 6), because
            // the visibility result depends on both, so a change to either re-reads
            // motionEventAction.
            if ((dirtyFlags & 0x560L) != 0) {

                    if (model != null) {
                        // read model.motionEventAction
                        modelMotionEventAction = model.getMotionEventAction();
                    }
                    updateRegistration(6, modelMotionEventAction);


                    if (modelMotionEventAction != null) {
                        // read model.motionEventAction.get()
                        modelMotionEventActionGet = modelMotionEventAction.get();
                    }


                    // read model.motionEventAction.get() == 1
                    modelMotionEventActionGetOne = (modelMotionEventActionGet) == (1);
                // Bit 18 is set only when motionEventAction equals 1, and it is the only case in
                // which timerVisibility is read below.
                if((dirtyFlags & 0x560L) != 0) {
                    if(modelMotionEventActionGetOne) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // The switch is checked when flashlightModeId is zero or more, for example 0 gives
            // checked and -1 gives unchecked; with no model the id stays 0, so the switch shows
            // checked.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (model != null) {
                        // read model.flashlightModeId
                        modelFlashlightModeId = model.getFlashlightModeId();
                    }
                    updateRegistration(7, modelFlashlightModeId);


                    if (modelFlashlightModeId != null) {
                        // read model.flashlightModeId.get()
                        modelFlashlightModeIdGet = modelFlashlightModeId.get();
                    }


                    // read model.flashlightModeId.get() >= 0
                    modelFlashlightModeIdGetInt0 = ((modelFlashlightModeIdGet) >= (0));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40000L) != 0) {

                // Reached only when motionEventAction equals 1; otherwise timerVisibility is
                // neither read nor re-registered in this pass.
                if (model != null) {
                    // read model.timerVisibility
                    modelTimerVisibility = model.getTimerVisibility();
                }
                updateRegistration(5, modelTimerVisibility);


                if (modelTimerVisibility != null) {
                    // read model.timerVisibility.get()
                    modelTimerVisibilityGet = modelTimerVisibility.get();
                }
        }
        // Bit 15 means backStyle is not 1, so the second comparison decides between the woodland
        // texture and the gradient.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read model.backStyle == 2
                modelBackStyleIntTwo = (androidxDatabindingViewDataBindingSafeUnboxModelBackStyle) == (2);
            if((dirtyFlags & 0x8000L) != 0) {
                if(modelBackStyleIntTwo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read model.backStyle == 2 ? @drawable/woodland : @drawable/main_gradient
                modelBackStyleIntTwoBackgroundTextureWoodlandBackgroundTextureMainGradient = ((modelBackStyleIntTwo) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundTexture.getContext(), R.drawable.woodland)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundTexture.getContext(), R.drawable.main_gradient)));
        }
        // Final background choice: backStyle 1 gives carbone, 2 gives woodland, and any other
        // value, including a null that unboxed to 0, gives main_gradient.
        if ((dirtyFlags & 0x500L) != 0) {

                // read model.backStyle == 1 ? @drawable/carbone : (model.backStyle == 2 ? @drawable/woodland : @drawable/main_gradient)
                modelBackStyleBackgroundDrawable = ((modelBackStyleIntOne) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundTexture.getContext(), R.drawable.carbone)) : (modelBackStyleIntTwoBackgroundTextureWoodlandBackgroundTextureMainGradient));
        }
        // The timer and battery layouts are shown only when motionEventAction equals 1 and
        // timerVisibility is true; for example an action of 1 with visibility false, or any other
        // action, gives GONE.
        if ((dirtyFlags & 0x560L) != 0) {

                // read model.motionEventAction.get() == 1 ? model.timerVisibility.get() : false
                modelMotionEventActionGetOneModelTimerVisibilityGetBooleanFalse = ((modelMotionEventActionGetOne) ? (modelTimerVisibilityGet) : (false));
            if((dirtyFlags & 0x560L) != 0) {
                if(modelMotionEventActionGetOneModelTimerVisibilityGetBooleanFalse) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read (model.motionEventAction.get() == 1 ? model.timerVisibility.get() : false) ? View.VISIBLE : View.GONE
                modelMotionEventActionGetOneViewVISIBLEViewGONE = ((modelMotionEventActionGetOneModelTimerVisibilityGetBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x500L) != 0) {

            // Applies the drawable picked above; this block runs whenever backStyle was re-read.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundTexture, modelBackStyleBackgroundDrawable);
        }
        if ((dirtyFlags & 0x560L) != 0) {

            // Both layouts always take the same visibility value.
            this.batteryLayout.setVisibility(modelMotionEventActionGetOneViewVISIBLEViewGONE);
            this.timerLayout.setVisibility(modelMotionEventActionGetOneViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once;
        // model or fragment changes do not re-attach them because the callbacks read mModel and
        // mFragment at event time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.buttonScreen.setOnClickListener(mCallback7);
            this.buttonSettings.setOnClickListener(mCallback6);
            // No inverse listener is passed, so the checked state is not written back to any model
            // field; toggles reach the model only through callback id 3.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCompat, mCallback8, (androidx.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // Progress comes from timerProgress, or 0 with no model.
            this.circularProgressbar.setProgress(modelTimerProgressGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, modelLedStateImageViewIcLedOnImageViewIcLedOff);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // The battery icon and the text both use the same level value read in this pass.
            com.torreza.utils.binding.BindingAdapters.setupBatteryIcon(this.mboundView7, modelBatteryLevelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelBatteryLevelString);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            // Applies the flashlightModeId >= 0 result computed above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompat, modelFlashlightModeIdGetInt0);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // Passes timerFinished to a project adapter that receives the switch and the flag.
            com.torreza.utils.binding.BindingAdapters.disableSwitch(this.switchCompat, modelTimerFinishedGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // A null text, from a missing model or observable, is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerText, modelTimerTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.torreza.ui.main.MainFragment fragment = mFragment;



        // Sources 1 and 2 are the settings and screen buttons; both call the same fragment method
        // with the clicked view, so the fragment must tell them apart by the view, and a click
        // with no fragment set does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onButtonClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.torreza.ui.main.MainViewModel model = mModel;



        // With no model set, a toggle of the switch is dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // Passes the new checked state straight to the model.
            model.toggleFlashlight(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.timerFinished
        flag 1 (0x2L): model.timerProgress
        flag 2 (0x4L): model.timerText
        flag 3 (0x8L): model.batteryLevel
        flag 4 (0x10L): model.ledState
        flag 5 (0x20L): model.timerVisibility
        flag 6 (0x40L): model.motionEventAction
        flag 7 (0x80L): model.flashlightModeId
        flag 8 (0x100L): model
        flag 9 (0x200L): fragment
        flag 10 (0x400L): null
        flag 11 (0x800L): model.ledState ? @drawable/ic_led_on : @drawable/ic_led_off
        flag 12 (0x1000L): model.ledState ? @drawable/ic_led_on : @drawable/ic_led_off
        flag 13 (0x2000L): model.backStyle == 2 ? @drawable/woodland : @drawable/main_gradient
        flag 14 (0x4000L): model.backStyle == 2 ? @drawable/woodland : @drawable/main_gradient
        flag 15 (0x8000L): model.backStyle == 1 ? @drawable/carbone : ...
        flag 16 (0x10000L): model.backStyle == 1 ? @drawable/carbone : ...
        flag 17 (0x20000L): model.motionEventAction.get() == 1 ? model.timerVisibility.get() : false
        flag 18 (0x40000L): model.motionEventAction.get() == 1 ? model.timerVisibility.get() : false
        flag 19 (0x80000L): ... ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): ... ? View.VISIBLE : View.GONE
    flag mapping end*/
}
