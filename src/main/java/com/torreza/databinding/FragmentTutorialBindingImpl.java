/*
 * Wires the fragment_tutorial layout to its binding. The constructor maps the view tree into six
 * slots, passes slots 1 to 5 to the superclass as the back, next and OK buttons, the page
 * indicator text and the pager, and keeps slot 0 as the root LinearLayout. A model can be set and
 * read back, but no view takes a value from it. A binding pass only clears the dirty flags.
 */
package com.torreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Collects the views of fragment_tutorial; the layout binds no expression, so a pass sets nothing.
 */
public class FragmentTutorialBindingImpl extends FragmentTutorialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is left for the
        // root.
        sViewsWithIds.put(com.torreza.R.id.tutorBackButton, 1);
        sViewsWithIds.put(com.torreza.R.id.tutorNextButton, 2);
        sViewsWithIds.put(com.torreza.R.id.tutorOkButton, 3);
        sViewsWithIds.put(com.torreza.R.id.tutorPageIndicatorText, 4);
        sViewsWithIds.put(com.torreza.R.id.tutorViewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus the five views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the tag, so it is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The 0x1 model bit is not set by setModel below.
                mDirtyFlags = 0x2L;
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
            setModel((com.torreza.ui.tutorial.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torreza.ui.tutorial.TutorialViewModel Model) {
        // Only stores the reference. No dirty bit, notification or rebind follows, and getModel
        // returns this value.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the model, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
