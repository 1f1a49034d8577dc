/*
 * Binds the knowledge base screen layout. It maps the root, the included app bar and the container
 * into three slots, and keeps a KnowledgebaseViewModel that no expression reads. Invalidation,
 * lifecycle and rebinds are passed on to the app bar binding. The constructor registers the app
 * bar as a child and then invalidates, so the first executeBindings pass only clears the flags and
 * runs the app bar's pending bindings.
 */
package de.briretix.orbisdynamicsconnectorsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The app bar comes in as an included binding (slot 1, a child of the root); the container is
 * found by its id in slot 2.
 */
public class ActivityKnowledgebaseBindingImpl extends ActivityKnowledgebaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the slot count given to mapBindings; the root, slot 0, holds the only
        // include, which fills slot 1 with an include_appbar binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_appbar"},
            new int[] {1},
            new int[] {de.briretix.orbisdynamicsconnectorsdk.R.layout.include_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.briretix.orbisdynamicsconnectorsdk.R.id.container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKnowledgebaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityKnowledgebaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.briretix.orbisdynamicsconnectorsdk.databinding.IncludeAppbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registers the app bar as a child binding, so that it is bound along with this one.
        setContainedBinding(this.appbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the rebind-all flag. Bit 0 belongs to the model, but setModel never
                // sets it, so swapping the model triggers no pass.
                mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted, and a value of another type fails the cast with
        // ClassCastException; any other id returns false.
        if (de.briretix.orbisdynamicsconnectorsdk.BR.model == variableId) {
            setModel((de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The layout uses the model in no expression, so it is only stored and not observed.
     */
    public void setModel(@Nullable de.briretix.orbisdynamicsconnectorsdk.ui.knowledgebase.KnowledgebaseViewModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar is a separate binding, so it needs the same owner handed on explicitly.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared under the lock before the app bar runs, so an invalidation
        // arriving during that run schedules a new pass.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
