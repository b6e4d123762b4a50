/*
 * Maps layout resource ids to their binding classes for this module's fifteen data-binding
 * layouts. getDataBinder turns a resource id into a small internal index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string and constructs the matching binding. getLayoutId does the reverse lookup from tag to
 * resource id, and convertBrIdToString names bindable ids. Layouts of other modules are left to
 * the mappers from collectDependencies, and a null result means this mapper does not handle the
 * given layout.
 */
package com.dorriza.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.databinding.ActivityBaseBindingImpl;
import com.dorriza.base.databinding.ActivityImageViewerBindingImpl;
import com.dorriza.base.databinding.ActivityWebviewBindingImpl;
import com.dorriza.base.databinding.DialogBaseConfirmationBindingImpl;
import com.dorriza.base.databinding.HoverRecyclerFragmentBindingImpl;
import com.dorriza.base.databinding.ViewChatRecyclerBindingImpl;
import com.dorriza.base.databinding.ViewEmptyNormalBindingImpl;
import com.dorriza.base.databinding.ViewExpandableBindingImpl;
import com.dorriza.base.databinding.ViewItemEmptyBindingImpl;
import com.dorriza.base.databinding.ViewItemViewerImageBindingImpl;
import com.dorriza.base.databinding.ViewItemViewerItemBindingImpl;
import com.dorriza.base.databinding.ViewListBindingImpl;
import com.dorriza.base.databinding.ViewNavBindingImpl;
import com.dorriza.base.databinding.ViewNetworkErrorBindingImpl;
import com.dorriza.base.databinding.ViewRecyclerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes run from 1 to 15 with no gaps; 0 stays unused because SparseIntArray.get
   * returns 0 for a missing key, which is how an unknown layout is detected.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 2;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 3;

  private static final int LAYOUT_DIALOGBASECONFIRMATION = 4;

  private static final int LAYOUT_HOVERRECYCLERFRAGMENT = 5;

  private static final int LAYOUT_VIEWCHATRECYCLER = 6;

  private static final int LAYOUT_VIEWEMPTYNORMAL = 7;

  private static final int LAYOUT_VIEWEXPANDABLE = 8;

  private static final int LAYOUT_VIEWITEMEMPTY = 9;

  private static final int LAYOUT_VIEWITEMVIEWERIMAGE = 10;

  private static final int LAYOUT_VIEWITEMVIEWERITEM = 11;

  private static final int LAYOUT_VIEWLIST = 12;

  private static final int LAYOUT_VIEWNAV = 13;

  private static final int LAYOUT_VIEWNETWORKERROR = 14;

  /**
   * Highest index; a new layout would take 16, and the lookup tables grow past their initial
   * capacity on their own.
   */
  private static final int LAYOUT_VIEWRECYCLER = 15;

  /**
   * Keyed by R.layout id and valued by the internal index; the initial capacity matches the
   * fifteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Every layout registered here also needs a case in getDataBinder's switch and an entry in
    // LayoutIdLookup; a layout present only in this table reaches the switch with no matching case
    // and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_confirmation, LAYOUT_DIALOGBASECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hover_recycler_fragment, LAYOUT_HOVERRECYCLERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_recycler, LAYOUT_VIEWCHATRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_normal, LAYOUT_VIEWEMPTYNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expandable, LAYOUT_VIEWEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_empty, LAYOUT_VIEWITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_viewer_image, LAYOUT_VIEWITEMVIEWERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_viewer_item, LAYOUT_VIEWITEMVIEWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list, LAYOUT_VIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nav, LAYOUT_VIEWNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_network_error, LAYOUT_VIEWNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler, LAYOUT_VIEWRECYCLER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table this yields 0, fails the > 0 check and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only check that the view really came from the expected layout, so a missing
      // tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          // The exact tag string is required; any other tag, even one naming another layout in
          // this table, raises IllegalArgumentException rather than building a binding of the
          // wrong class.
          if("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEWER: {
          if("layout/activity_image_viewer_0".equals(tag)) {
            return new ActivityImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASECONFIRMATION: {
          if("layout/dialog_base_confirmation_0".equals(tag)) {
            return new DialogBaseConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_HOVERRECYCLERFRAGMENT: {
          if("layout/hover_recycler_fragment_0".equals(tag)) {
            return new HoverRecyclerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hover_recycler_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHATRECYCLER: {
          if("layout/view_chat_recycler_0".equals(tag)) {
            return new ViewChatRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYNORMAL: {
          if("layout/view_empty_normal_0".equals(tag)) {
            return new ViewEmptyNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXPANDABLE: {
          if("layout/view_expandable_0".equals(tag)) {
            return new ViewExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_expandable is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMEMPTY: {
          if("layout/view_item_empty_0".equals(tag)) {
            return new ViewItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMVIEWERIMAGE: {
          if("layout/view_item_viewer_image_0".equals(tag)) {
            return new ViewItemViewerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_viewer_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMVIEWERITEM: {
          if("layout/view_item_viewer_item_0".equals(tag)) {
            return new ViewItemViewerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_viewer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIST: {
          if("layout/view_list_0".equals(tag)) {
            return new ViewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAV: {
          if("layout/view_nav_0".equals(tag)) {
            // view_nav's binding takes an array of root views, so this single-view path wraps the
            // one view in a one-element array.
            return new ViewNavBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNETWORKERROR: {
          if("layout/view_network_error_0".equals(tag)) {
            return new ViewNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECYCLER: {
          if("layout/view_recycler_0".equals(tag)) {
            return new ViewRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only view_nav accepts several root views here; any other known layout falls out of the
      // switch and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWNAV: {
          if("layout/view_nav_0".equals(tag)) {
            return new ViewNavBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_nav is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag not in LayoutIdLookup, so 0 means no
    // layout in both cases.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/view_list_0" returns R.layout.view_list, while "layout/view_list_1" is not
    // a key and returns 0.
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 11.
    String tmpVal = BrIdLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These two mappers resolve the layouts and ids defined in their own libraries, which the
    // tables in this class do not hold.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chanven.lib.cptr.DataBinderMapperImpl());
    return result;
  }

  /**
   * Bindable ids 0 to 11 mapped to property names in alphabetical order; id 0 is "_all", the id
   * data binding uses for a change to every property.
   */
  private static class BrIdLookup {
    private static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "item");
      sKeys.put(3, "leftIcon");
      sKeys.put(4, "message");
      sKeys.put(5, "rightIcon");
      sKeys.put(6, "rightText");
      sKeys.put(7, "showHeader");
      sKeys.put(8, "showLeft");
      sKeys.put(9, "showRight");
      sKeys.put(10, "title");
      sKeys.put(11, "vm");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each expected root tag maps to its R.layout id, so
   * the keys must stay identical to the strings compared there.
   */
  private static class LayoutIdLookup {
    private static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_image_viewer_0", R.layout.activity_image_viewer);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_base_confirmation_0", R.layout.dialog_base_confirmation);
      sKeys.put("layout/hover_recycler_fragment_0", R.layout.hover_recycler_fragment);
      sKeys.put("layout/view_chat_recycler_0", R.layout.view_chat_recycler);
      sKeys.put("layout/view_empty_normal_0", R.layout.view_empty_normal);
      sKeys.put("layout/view_expandable_0", R.layout.view_expandable);
      sKeys.put("layout/view_item_empty_0", R.layout.view_item_empty);
      sKeys.put("layout/view_item_viewer_image_0", R.layout.view_item_viewer_image);
      sKeys.put("layout/view_item_viewer_item_0", R.layout.view_item_viewer_item);
      sKeys.put("layout/view_list_0", R.layout.view_list);
      sKeys.put("layout/view_nav_0", R.layout.view_nav);
      sKeys.put("layout/view_network_error_0", R.layout.view_network_error);
      sKeys.put("layout/view_recycler_0", R.layout.view_recycler);
    }
  }
}
