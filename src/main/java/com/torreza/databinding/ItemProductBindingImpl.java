/*
 * Binds one product to a single TextView row. setItem and setListener store their value, set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then writes the product's name and purchased state into the text view and attaches the
 * click callback. Clicks come back through _internalCallbackOnClick, which hands the current item
 * to the listener.
 */
package com.torreza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductBindingImpl extends ItemProductBinding implements com.torreza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot is mapped, with no included layouts and no extra id views, so bindings
        // holds just the TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange never gets a change to
        // handle; the single mapped view becomes itemTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The view's tag is reset to null once it has been mapped.
        this.itemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.torreza.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 and requests a rebind, so the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits. 0x4 is inside the 0x5
                // mask, so the next pass still rewrites the text and icon; with no item that gives
                // null text and purchased false.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including a listener-only 0x2 that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are the only ones accepted; any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (1 == variableId) {
            setItem((com.torreza.data.remote.model.InAppProduct) variable);
        }
        else if (2 == variableId) {
            setListener((com.torreza.ui.products.ProductsAdapter.ProductsAdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.torreza.data.remote.model.InAppProduct Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits already pending from earlier setters until executeBindings clears
            // them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setListener(@Nullable com.torreza.ui.products.ProductsAdapter.ProductsAdapterListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new listener updates no view; the click
            // handler reads mListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setter that runs after this point
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.torreza.data.remote.model.InAppProduct item = mItem;
        com.torreza.ui.products.ProductsAdapter.ProductsAdapterListener listener = mListener;
        boolean itemPurchased = false;

        // 0x5 is item or initial setup; a null item leaves the name null and purchased false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.purchased
                    itemPurchased = item.getPurchased();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the pass after invalidateAll, because only that sets 0x4.
            this.itemTitle.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, itemName);
            // Example: setItem alone leaves 0x1; 0x1 & 0x5 is nonzero, so text and icon update,
            // while 0x1 & 0x4 is zero, so the click listener is not set again.
            com.torreza.ui.products.ProductsBindingAdaptersKt.setupPurchasedIcon(this.itemTitle, itemPurchased);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read when the click happens, so values from setters apply even before the
        // next binding pass.
        com.torreza.data.remote.model.InAppProduct item = mItem;
        com.torreza.ui.products.ProductsAdapter.ProductsAdapterListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click does nothing; a null item is still passed on as null.
        if (listenerJavaLangObjectNull) {


            listener.onProductItemClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
