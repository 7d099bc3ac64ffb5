/*
 * Maps the app's nine data-binding layouts to their binding classes. getDataBinder turns a
 * resource layout id into a small internal constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag and constructs the binding. getLayoutId goes from a tag back to the resource id,
 * and convertBrIdToString names binding variable ids using the same numbers as BR.
 * collectDependencies adds the base adapters library mapper so its bindings can be resolved too.
 */
package com.torreza;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torreza.databinding.DialogRatingBindingImpl;
import com.torreza.databinding.DialogRationaleBindingImpl;
import com.torreza.databinding.FragmentHomeBindingImpl;
import com.torreza.databinding.FragmentNewsBindingImpl;
import com.torreza.databinding.FragmentScreenBindingImpl;
import com.torreza.databinding.FragmentTutorialBindingImpl;
import com.torreza.databinding.ItemHomeBindingImpl;
import com.torreza.databinding.ItemProductBindingImpl;
import com.torreza.databinding.ItemTutorialBindingImpl;

import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Creates the binding of each data-binding layout from its inflated root, which carries the tag
 * "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * marks a layout this mapper does not own.
   */
  private static final int LAYOUT_DIALOGRATING = 1;

  private static final int LAYOUT_DIALOGRATIONALE = 2;

  private static final int LAYOUT_FRAGMENTHOME = 3;

  private static final int LAYOUT_FRAGMENTNEWS = 4;

  private static final int LAYOUT_FRAGMENTSCREEN = 5;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 6;

  private static final int LAYOUT_ITEMHOME = 7;

  private static final int LAYOUT_ITEMPRODUCT = 8;

  private static final int LAYOUT_ITEMTUTORIAL = 9;

  /**
   * Sized for the nine layouts put in below, and filled once when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torreza.R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torreza.R.layout.dialog_rationale, LAYOUT_DIALOGRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torreza.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torreza.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torreza.R.layout.fragment_screen, LAYOUT_FRAGMENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torreza.R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torreza.R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torreza.R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torreza.R.layout.item_tutorial, LAYOUT_ITEMTUTORIAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module, the lookup gives 0, the branch is skipped and null is
    // returned, so a merging mapper can try other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless root throws instead of returning null, because the tag is the only check that
      // the view came from the expected layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGRATING: {
          // Only the exact tag is accepted. Any other tag for this layout id throws an
          // IllegalArgumentException that includes the received tag.
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATIONALE: {
          if ("layout/dialog_rationale_0".equals(tag)) {
            return new DialogRationaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rationale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREEN: {
          if ("layout/fragment_screen_0".equals(tag)) {
            return new FragmentScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUTORIAL: {
          if ("layout/item_tutorial_0".equals(tag)) {
            return new ItemTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP, meaning this mapper has no
    // binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root, so none binds several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/item_home_0" gives R.layout.item_home, while any tag not among the nine
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 4, so an unknown variable id comes back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Creates a new base adapters mapper on every call; the list has exactly that one entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Entries must keep the same numbers as BR, since ids are translated to names by value.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "mode");
      sKeys.put(4, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same nine tags that getDataBinder checks, each mapped to its resource layout
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/dialog_rating_0", com.torreza.R.layout.dialog_rating);
      sKeys.put("layout/dialog_rationale_0", com.torreza.R.layout.dialog_rationale);
      sKeys.put("layout/fragment_home_0", com.torreza.R.layout.fragment_home);
      sKeys.put("layout/fragment_news_0", com.torreza.R.layout.fragment_news);
      sKeys.put("layout/fragment_screen_0", com.torreza.R.layout.fragment_screen);
      sKeys.put("layout/fragment_tutorial_0", com.torreza.R.layout.fragment_tutorial);
      sKeys.put("layout/item_home_0", com.torreza.R.layout.item_home);
      sKeys.put("layout/item_product_0", com.torreza.R.layout.item_product);
      sKeys.put("layout/item_tutorial_0", com.torreza.R.layout.item_tutorial);
    }
  }
}
