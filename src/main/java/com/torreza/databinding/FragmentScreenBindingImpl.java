/*
 * Connects the fragment_screen views to a ScreenViewModel. A binding pass copies the background
 * color, the progress and visibility of both seek bars, and the visibility of the buttons and
 * banner from the model's observable state. Four buttons send their clicks back to the model.
 * Three dirty bits record a state change (0x1), a replaced model (0x2) or a full refresh (0x4).
 * setModel, onChangeModelState and invalidateAll set them, and executeBindings reads and clears
 * them under the object lock. Click listeners are attached only on a full refresh.
 */
package com.torreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_screen to ScreenViewModel.state and sends the button clicks to the model.
 */
public class FragmentScreenBindingImpl extends FragmentScreenBinding implements com.torreza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. Each of the eight slots, 0 to 7, is a view that a pass sets
        // or gives a listener.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback4 to mCallback7 carry source ids 4 to 7, which select the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;

    public FragmentScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot for model.state. Views are taken by slot; for
        // example, the brightness bar is slot 1 and the back button is slot 5.
        super(bindingComponent, root, 1
            , (com.cleversolutions.ads.android.CASBannerView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (com.torreza.utils.view.VerticalSeekBar) bindings[1]
            , (com.torreza.utils.view.ColorSeekBar) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.screenBannerView.setTag(null);
        this.screenBackButton.setTag(null);
        this.screenBlinkButton.setTag(null);
        this.screenBrightnessSeekbar.setTag(null);
        this.screenColorSeekbar.setTag(null);
        this.screenPartyButton.setTag(null);
        this.screenSettingsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.torreza.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.torreza.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.torreza.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.torreza.generated.callback.OnClickListener(this, 7);
        // Runs after the listeners exist, so the 0x4 bit it sets lets the first pass attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is 0x4 alone; the 0x7 mask in executeBindings still rereads the
                // state for it.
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
        // Only BR.model is accepted; any other id returns false and changes nothing.
        if (com.torreza.BR.model == variableId) {
            setModel((com.torreza.ui.screen.ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torreza.ui.screen.ScreenViewModel Model) {
        // The field is written before the 0x2 bit is set, so a pass that sees the bit reads this
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners, then schedules a pass instead of binding immediately.
        notifyPropertyChanged(com.torreza.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one, registered by updateRegistration(0, modelState) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelState((androidx.databinding.ObservableField<com.torreza.ui.screen.ScreenViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelState(androidx.databinding.ObservableField<com.torreza.ui.screen.ScreenViewState> ModelState, int fieldId) {
        // Only a whole-object change, as ObservableField.set reports, marks the state dirty; other
        // ids return false and request no rebind.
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
        // Copying and clearing under the lock means a change made during the pass sets new bits
        // and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torreza.ui.screen.ScreenViewModel model = mModel;
        androidx.databinding.ObservableField<com.torreza.ui.screen.ScreenViewState> modelState = null;
        com.torreza.ui.screen.ScreenViewState modelStateGet = null;

        // 0x7 covers all three bits, so any of them causes model.state to be reread.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.state
                    modelState = model.getState();
                }
                // Called even with a null field, so the slot-0 observer follows the current model
                // or is dropped when there is none.
                updateRegistration(0, modelState);
                if (modelState != null) {
                    // read model.state.get()
                    modelStateGet = modelState.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0 && modelStateGet != null) {
            // convertColorToDrawable wraps the state's color int in a ColorDrawable before it
            // becomes the root background. With a null model or state, this block and the ones
            // after it leave the views unchanged.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(modelStateGet.getBackgroundColor()));
            // The brightness bar goes through the project's updateProgress adapter, while the
            // color bar below uses setProgress directly. Each bar's progress is set before its
            // visibility.
            com.torreza.utils.binding.BindingAdapters.updateProgress(this.screenBrightnessSeekbar, modelStateGet.getBrightnessProgress());
            com.torreza.ui.base.BaseBindingAdaptersKt.bindVisibleIf(this.screenBrightnessSeekbar, modelStateGet.getBrightnessBarIsVisible());
            this.screenColorSeekbar.setProgress(modelStateGet.getColorProgress());
            com.torreza.ui.base.BaseBindingAdaptersKt.bindVisibleIf(this.screenColorSeekbar, modelStateGet.getColorBarIsVisible());
            com.torreza.ui.base.BaseBindingAdaptersKt.bindVisibleIf(this.screenBlinkButton, modelStateGet.getBlinkButtonIsVisible());
            com.torreza.ui.base.BaseBindingAdaptersKt.bindVisibleIf(this.screenPartyButton, modelStateGet.getPartyButtonIsVisible());
            com.torreza.ui.base.BaseBindingAdaptersKt.bindVisibleIf(this.screenSettingsButton, modelStateGet.getSettingsButtonIsVisible());
            com.torreza.ui.base.BaseBindingAdaptersKt.bindVisibleIf(this.screenBannerView, modelStateGet.getAdBannerRequired());
        }
        // Listeners are attached only on a full refresh, at construction or through invalidateAll.
        // A new model needs no reattachment, because the callbacks read mModel when they fire.
        if ((dirtyFlags & 0x4L) != 0) {
            this.screenBlinkButton.setOnClickListener(mCallback4);
            this.screenPartyButton.setOnClickListener(mCallback5);
            this.screenBackButton.setOnClickListener(mCallback6);
            this.screenSettingsButton.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mModel is read at click time, so clicks are dropped while no model is set.
        com.torreza.ui.screen.ScreenViewModel model = mModel;
        if ((model) == (null)) {
            return;
        }
        // Ids 4 to 7 come from the blink, party, back and settings buttons in that order; any
        // other id does nothing.
        switch(sourceId) {
            case 4: {
                model.onBlinkButtonClicked();
                break;
            }
            case 5: {
                model.onPartyButtonClicked();
                break;
            }
            case 6: {
                model.onBackToFlashlightButtonClicked();
                break;
            }
            case 7: {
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
