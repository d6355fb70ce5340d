/*
 * Maps a layout resource id and the root view's tag to a binding object for the video player
 * controller layout, and maps tags and bindable ids back to their names. A layout id is first
 * turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP, which the static block fills with
 * a single entry, so local number 1 is the only one known. The tag and bindable-name tables sit in
 * nested classes, which Java initialises on first access. collectDependencies returns a list
 * holding one base adapters mapper.
 */
package com.privevik.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privevik.library.databinding.VideoPlayerExoControllersKotlinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_VIDEOPLAYEREXOCONTROLLERSKOTLIN = 1;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    public DataBinderMapperImpl() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout id other than the
        // registered one skips the branch and gets null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (localizedLayoutId) {
                case LAYOUT_VIDEOPLAYEREXOCONTROLLERSKOTLIN:
                    // The tag must match this string exactly; a view of this layout carrying any
                    // other tag throws instead of being bound.
                    if ("layout/video_player_exo_controllers_kotlin_0".equals(tag)) {
                        return new VideoPlayerExoControllersKotlinBindingImpl(component, view);
                    }

                    throw new IllegalArgumentException("The tag for video_player_exo_controllers_kotlin is invalid. Received: " + tag);
            }
        }

        return null;
    }

    /**
     * This overload always returns null; it only checks that the first view has a tag when the
     * layout id is registered.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // An unknown tag gives 0, the same value returned for a null tag.
            Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
            return tmpVal != null ? tmpVal : 0;
        }
    }

    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id with no entry, for example 1.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_exo_controllers_kotlin, LAYOUT_VIDEOPLAYEREXOCONTROLLERSKOTLIN);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray(2);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(0, "_all");
            sKeys.put(4, "playerControllerViewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap(1);

        private InnerLayoutIdLookup() {
        }

        static {
            sKeys.put("layout/video_player_exo_controllers_kotlin_0", R.layout.video_player_exo_controllers_kotlin);
        }
    }
}
