/*
 * Binds an ItemShortLinkViewModel to a short-link row. It reads four observable fields (expand
 * state, link list, image URL, title) and a URL callback, and pushes them into an arrow image, a
 * RecyclerView, an image view and a title TextView. Setters and field-change handlers only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits,
 * clears them and refreshes only the views whose bits are set. Bits 0–3 track the four fields, bit
 * 4 the view model itself and bit 5 the first full pass. A click on the root goes through
 * mCallback1 to the view model's onClick.
 */
package net.dalsano.tech.torjoni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dalsano.tech.torjoni.R;
import net.dalsano.tech.torjoni.generated.callback.OnClickListener;
import net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemShortLinkViewModel;

@SuppressWarnings("unchecked")

public class ItemShortLinkBindingImpl extends ItemShortLinkBinding implements OnClickListener.Listener {

    /**
     * Stays null because this layout pulls in no included layouts.
     */
    @Nullable

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        // Maps view IDs that carry no binding expression to fixed slots in the bindings array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();

        // cl_title lands in slot 5 and cd_img in slot 6, and the private constructor casts exactly
        // those slots to ConstraintLayout and CardView.
        sViewsWithIds.put(R.id.cl_title, 5);

        sViewsWithIds.put(R.id.cd_img, 6);

    }

    // views

    @NonNull

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // listeners

    @Nullable

    private final android.view.View.OnClickListener mCallback1;


    /**
     * mapBindings walks the inflated tree into a 7-slot array. Slot 0 is the root layout, slots
     * 1–4 are the bound views and slots 5–6 come from sViewsWithIds.
     */
    public ItemShortLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    private ItemShortLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 4 is the number of observable fields this binding listens to, matching local field
        // ids 0–3 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4

                , (androidx.cardview.widget.CardView) bindings[6]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]

                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]

                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]

                , (androidx.recyclerview.widget.RecyclerView) bindings[4]

                , (android.widget.TextView) bindings[2]

        );

        // Clears the binding tags that mapBindings used to find the bound views, so those tags no
        // longer sit on the views.
        this.imgArrow.setTag(null);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.newsImg.setTag(null);

        this.rvShortLink.setTag(null);

        this.tvShortLinkTitle.setTag(null);

        // Links root to this binding so a later lookup on the same view returns this instance.
        setRootTag(root);

        // listeners

        mCallback1 = new net.dalsano.tech.torjoni.generated.callback.OnClickListener(this, 1);

        // Comes last so mboundView0 and mCallback1 are already assigned when the first rebind is
        // requested.
        invalidateAll();

    }



    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Sets only bit 5 (0x20). That bit is inside every mask in executeBindings (0x31,
            // 0x32, 0x34, 0x38), so all views refresh, for example 0x20 & 0x31 = 0x20. It is also
            // the only bit that installs the click listener.
            mDirtyFlags = 0x20L;

        }

        requestRebind();

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // Stays true until executeBindings zeroes the flags.
            return mDirtyFlags != 0;

        }

    }



    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Only BR.viewModel belongs to this layout, and any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (net.dalsano.tech.torjoni.BR.viewModel == variableId) {

            setViewModel((ItemShortLinkViewModel) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }



    @Override

    public void setViewModel(@Nullable ItemShortLinkViewModel ViewModel) {

        this.mViewModel = ViewModel;

        synchronized(this) {

            // Bit 4 (0x10) is part of all four refresh masks, so a new view model re-reads every
            // field and re-registers listeners on the new model's observables.
            mDirtyFlags |= 0x10L;

        }

        // Tells anyone observing this binding's own viewModel property that it changed.
        notifyPropertyChanged(net.dalsano.tech.torjoni.BR.viewModel);

        super.requestRebind();

    }



    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot given to updateRegistration in executeBindings (0 isExpand, 1
        // linkList, 2 imgUrl, 3 title). A true result lets the base class schedule a rebind.
        switch (localFieldId) {

            case 0 :

                return onChangeViewModelIsExpand((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);

            case 1 :

                return onChangeViewModelLinkList((androidx.databinding.ObservableField<java.util.List<com.live.tech.network.models.homeModel.Link>>) object, fieldId);

            case 2 :

                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

            case 3 :

                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

        }

        // An unknown slot changes nothing and no rebind follows.
        return false;

    }

    private boolean onChangeViewModelIsExpand(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExpand, int fieldId) {

        // Only BR._all, the id used when the whole field value changes, marks bit 0. Other
        // property ids are ignored.
        switch (fieldId) {

            case net.dalsano.tech.torjoni.BR._all: {

                synchronized(this) {

                    mDirtyFlags |= 0x1L;

                }

                return true;

            }

        }

        return false;

    }

    /**
     * Same pattern as the isExpand handler, but it marks bit 1 (0x2) for the link list.
     */
    private boolean onChangeViewModelLinkList(androidx.databinding.ObservableField<java.util.List<com.live.tech.network.models.homeModel.Link>> ViewModelLinkList, int fieldId) {

        switch (fieldId) {

            case net.dalsano.tech.torjoni.BR._all: {

                synchronized(this) {

                    mDirtyFlags |= 0x2L;

                }

                return true;

            }

        }

        return false;

    }

    /**
     * Marks bit 2 (0x4), so a new image URL reloads only the image.
     */
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {

        switch (fieldId) {

            case net.dalsano.tech.torjoni.BR._all: {

                synchronized(this) {

                    mDirtyFlags |= 0x4L;

                }

                return true;

            }

        }

        return false;

    }

    /**
     * Marks bit 3 (0x8), so a new title rewrites only the title text.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {

        switch (fieldId) {

            case net.dalsano.tech.torjoni.BR._all: {

                synchronized(this) {

                    mDirtyFlags |= 0x8L;

                }

                return true;

            }

        }

        return false;

    }



    @Override

    protected void executeBindings() {

        // Copies and clears the flags under the lock. A change that arrives while binding sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;

        synchronized(this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        // Reads mViewModel once, so every expression in this pass uses the same model even if
        // setViewModel runs at the same time.
        net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemShortLinkViewModel ViewModel = mViewModel;

        androidx.databinding.ObservableField<java.util.List<com.live.tech.network.models.homeModel.Link>> ViewModelLinkList = null;

        java.util.List<com.live.tech.network.models.homeModel.Link> ViewModelLinkListGetValue = null;

        java.lang.String ViewModelImgUrlGetValue = null;

        float ViewModelIsExpandViewFloat90Float0Int90 = 0;

        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;

        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExpand = null;

        boolean ViewModelIsExpandViewBoolean = false;

        androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl = null;

        Function1<String, Unit> ViewModelUrlCallBack = null;

        java.lang.String ViewModelTitleGetValue = null;

        // Defaults to false so a missing view model or field still unboxes to a plain false.
        java.lang.Boolean ViewModelIsExpandGetValue = false;



        // 0x3f covers bits 0–5. Without any of them, nothing needs to be read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means bit 0 (isExpand changed), bit 4 (new view model) or bit 5 (full pass).
            if ((dirtyFlags & 0x31L) != 0) {

                if (ViewModel != null) {

                    // read ViewModel.isExpand

                    ViewModelIsExpand = ViewModel.isExpand();

                }

                // Points listener slot 0 at the current field, or drops it when null, so later
                // set() calls on it reach onChangeViewModelIsExpand.
                updateRegistration(0, ViewModelIsExpand);





                // A null field leaves the value false, so the arrow ends up at 0 degrees.
                if (ViewModelIsExpand != null) {

                    // read ViewModel.isExpand.get()

                    ViewModelIsExpandGetValue = ViewModelIsExpand.get();

                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isExpand.get())

                ViewModelIsExpandViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsExpandGetValue);

                // Bit 7 (true) or bit 6 (false) is set only on the local copy and records which
                // branch of the 90/0 choice applies. For example, isExpand true gives a rotation
                // of 90f and false gives 0f.
                if((dirtyFlags & 0x31L) != 0) {

                    if(ViewModelIsExpandViewBoolean) {

                            dirtyFlags |= 0x80L;

                    }

                    else {

                            dirtyFlags |= 0x40L;

                    }

                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isExpand.get()) ? 90 : 0

                ViewModelIsExpandViewFloat90Float0Int90 = ((float) (ViewModelIsExpandViewBoolean ? 90 : 0));

            }

            // 0x32 means bit 1, 4 or 5. The URL callback is read in the same step, so it is
            // refreshed only when the link list or the model changes.
            if ((dirtyFlags & 0x32L) != 0) {

                if (ViewModel != null) {

                    // read ViewModel.linkList

                    ViewModelLinkList = ViewModel.getLinkList();

                    // read ViewModel.urlCallBack

                    ViewModelUrlCallBack = ViewModel.getUrlCallBack();

                }

                // Listens on the link-list field through slot 1.
                updateRegistration(1, ViewModelLinkList);





                if (ViewModelLinkList != null) {

                    // read ViewModel.linkList.get()

                    ViewModelLinkListGetValue = ViewModelLinkList.get();

                }

            }

            // 0x34 means bit 2 (image URL), 4 or 5.
            if ((dirtyFlags & 0x34L) != 0) {

                if (ViewModel != null) {

                    // read ViewModel.imgUrl

                    ViewModelImgUrl = ViewModel.getImgUrl();

                }

                // Listens on the image-URL field through slot 2.
                updateRegistration(2, ViewModelImgUrl);





                if (ViewModelImgUrl != null) {

                    // read ViewModel.imgUrl.get()

                    ViewModelImgUrlGetValue = ViewModelImgUrl.get();

                }

            }

            // 0x38 means bit 3 (title), 4 or 5.
            if ((dirtyFlags & 0x38L) != 0) {

                if (ViewModel != null) {

                    // read ViewModel.title

                    ViewModelTitle = ViewModel.getTitle();

                }

                // Listens on the title field through slot 3.
                updateRegistration(3, ViewModelTitle);





                if (ViewModelTitle != null) {

                    // read ViewModel.title.get()

                    ViewModelTitleGetValue = ViewModelTitle.get();

                }

            }

        }

        // The arrow rotation and the list's expand state both come from isExpand, so they update
        // together under the same mask.
        if ((dirtyFlags & 0x31L) != 0) {

            // setRotation exists only from API level 11, so older builds skip it.
            if (getBuildSdkInt() >= 11) {

                this.imgArrow.setRotation(ViewModelIsExpandViewFloat90Float0Int90);

            }

            com.live.tech.comics.utils.BindingUtilsKt.expand(this.rvShortLink, ViewModelIsExpandViewBoolean);

        }

        // Only the full pass sets bit 5, so the fixed mCallback1 is installed once and not on
        // every rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);

        }

        // The image view receives null when there is no view model, no field or no value.
        if ((dirtyFlags & 0x34L) != 0) {

            com.live.tech.comics.utils.BindingUtilsKt.loadImage(this.newsImg, ViewModelImgUrlGetValue);

        }

        if ((dirtyFlags & 0x32L) != 0) {

            // The link list and the URL callback go to the RecyclerView together, and either may
            // be null.
            com.live.tech.comics.utils.BindingUtilsKt.linkAdapter(this.rvShortLink, ViewModelLinkListGetValue, ViewModelUrlCallBack);

        }

        if ((dirtyFlags & 0x38L) != 0) {

            // The title becomes null when the view model or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortLinkTitle, ViewModelTitleGetValue);

        }

    }

    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only callback id 1 exists in this layout.
        net.dalsano.tech.torjoni.ui.fragments.home.itemvViewModel.ItemShortLinkViewModel ViewModel = mViewModel;
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // A click with no view model attached does nothing.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            // Uses whatever view model is set at click time, not the one from the last bind.
            ViewModel.onClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isExpand
        flag 1 (0x2L): viewModel.linkList
        flag 2 (0x4L): viewModel.imgUrl
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isExpand.get() ? 90 : 0
        flag 7 (0x80L): viewModel.isExpand.get() ? 90 : 0
    flag mapping end*/
}
