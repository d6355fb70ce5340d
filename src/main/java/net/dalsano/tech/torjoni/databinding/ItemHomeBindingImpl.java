/*
 * Binds one home section from a HomeItemViewModel: its title text, the title's visibility, and a
 * grid that BindingUtilsKt.gridAdapter builds from the section data, two callbacks and the
 * language. It watches three ObservableFields of the model. Each change sets its own dirty bit
 * through onFieldChange, and replacing the model sets a bit that rereads all of them.
 * executeBindings then updates only the views whose bits are set, re-registering the watched
 * fields as it reads them so that listeners follow the current model.
 */
package net.dalsano.tech.torjoni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.HomeItemViewModel;

/**
 * Dirty bits: 0x1 title, 0x2 isTitleShow, 0x4 language, 0x8 view model replaced, 0x10 full
 * invalidate. The section list is handed to gridAdapter with the view model's section, callbacks
 * and language whenever one of those may have changed.
 */
@SuppressWarnings("unchecked")
public class ItemHomeBindingImpl extends ItemHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 root layout, 1 title text view, 2 list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 observable slots: 0 title, 1 isTitleShow, 2 language.
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvContainSurvey.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c, 0x1f), so this single
        // bit refreshes every view.
        mDirtyFlags = 0x10L;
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
    if (net.dalsano.tech.torjoni.BR.viewModel == variableId) {
      setViewModel((HomeItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable HomeItemViewModel ViewModel) {
    // Stored before bit 0x8 is raised; 0x8 is in all three inner masks, so a new model rereads
    // title, visibility and grid data.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(net.dalsano.tech.torjoni.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings; a change on any other
    // slot is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsTitleShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // Only BR._all, which an ObservableField sends when it is set, marks the title dirty; a true
    // return makes the framework schedule a rebind.
    if (fieldId == net.dalsano.tech.torjoni.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsTitleShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTitleShow, int fieldId) {
    // Same pattern as the title, but for bit 0x2, which feeds only the visibility update.
    if (fieldId == net.dalsano.tech.torjoni.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLanguage(androidx.databinding.ObservableField<java.lang.String> ViewModelLanguage, int fieldId) {
    // Bit 0x4 reruns the language block, which also rereads the section and both callbacks.
    if (fieldId == net.dalsano.tech.torjoni.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot decides this whole pass; a field change during the pass sets a new bit and
      // causes another pass.
      mDirtyFlags = 0;
    }
    net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.HomeItemViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelTitleGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTitleShow = null;
    boolean viewModelIsTitleShowGet = false;
    int viewModelIsTitleShowViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelLanguage = null;
    java.lang.String viewModelLanguageGet = null;
    com.live.tech.network.models.homeModel.relation.HomeModelWithCategory viewModelHomeDataModel = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelCallBack = null;
    kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelCallBackUrl = null;

    // 0x1f is the OR of all five bits, so this block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 is title, model or full invalidate; for example, a title change alone gives flags
        // 0x1, so only this block and the setText below run.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves slot 0's listener to the current title field; a null field, as with a null
                // model, just drops the old listener.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }

        // 0x1a covers the visibility bit 0x2 plus model replacement and full invalidate.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTitleShow
                    viewModelIsTitleShow = viewModel.isTitleShow();
                }
                updateRegistration(1, viewModelIsTitleShow);

                // A null field or a null value unboxes to false, so the title is hidden: null or
                // false gives GONE, and true gives VISIBLE.
                if (viewModelIsTitleShow != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTitleShow.get())
                    viewModelIsTitleShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTitleShow.get());
                }
                // read viewModel.isTitleShow.get() ? View.VISIBLE : View.GONE
                viewModelIsTitleShowViewVISIBLEViewGONE = ((viewModelIsTitleShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The section, both callbacks and the language feed one adapter call, so they are read
        // together whenever the view model or its language changes.
        if ((dirtyFlags & 0x1cL) != 0) {

                // A null model leaves the section, callbacks and language null, but the adapter
                // call below is skipped in that case.
                if (viewModel != null) {
                    // read viewModel.language
                    viewModelLanguage = viewModel.getLanguage();
                    // read viewModel.homeDataModel
                    viewModelHomeDataModel = viewModel.getHomeDataModel();
                    // read viewModel.callBack
                    viewModelCallBack = viewModel.getCallBack();
                    // read viewModel.callBackUrl
                    viewModelCallBackUrl = viewModel.getCallBackUrl();
                }
                // Only the language is observed here; the section and callbacks are plain reads,
                // refreshed only when the model is replaced or the language changes.
                updateRegistration(2, viewModelLanguage);

                if (viewModelLanguage != null) {
                    // read viewModel.language.get()
                    viewModelLanguageGet = viewModelLanguage.get();
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // A null title, from a null model or an empty field, is passed as null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // Set from the value computed above; it stays at the GONE default whenever the field is
        // missing.
        this.tvTitle.setVisibility(viewModelIsTitleShowViewVISIBLEViewGONE);
    }
    // gridAdapter takes non-null arguments, so it runs only once a view model is set.
    if ((dirtyFlags & 0x1cL) != 0 && viewModel != null) {

        // On build SDKs below 21 the grid is never filled, whatever the flags.
        if(getBuildSdkInt() >= 21) {

            com.live.tech.comics.utils.BindingUtilsKt.gridAdapter(this.rvContainSurvey, viewModelHomeDataModel, viewModelCallBack, viewModelCallBackUrl, viewModelLanguageGet);
        }
    }
  }
}
