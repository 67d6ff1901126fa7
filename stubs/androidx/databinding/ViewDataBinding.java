// Stands in for the data binding runtime, which no registry serves.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated data bindings. A binding maps its layout's views once
 * ({@link #mapBindings}), observes the LiveData, StateFlow and Observable values its expressions
 * read (one slot per local field id), and when one changes marks itself dirty
 * ({@link #onFieldChange}) and schedules {@link #executeBindings} for the next frame on the main
 * thread. {@link #executePendingBindings} runs a pending pass at once.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    /** Each binding by its root view; the views are held weakly. */
    private static final Map<View, ViewDataBinding> BINDINGS_BY_ROOT = new WeakHashMap<>();

    /** Runs a deferred rebind once a detached root is attached again. */
    private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    ViewDataBinding binding = getBinding(v);
                    if (binding != null) {
                        binding.mRebindRunnable.run();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    private static final FieldObserverFactory CREATE_LIVE_DATA_OBSERVER = new FieldObserverFactory() {
        @Override
        public FieldObserver create(ViewDataBinding binding, int localFieldId) {
            return new LiveDataObserver(binding, localFieldId);
        }
    };

    private static final FieldObserverFactory CREATE_PROPERTY_OBSERVER = new FieldObserverFactory() {
        @Override
        public FieldObserver create(ViewDataBinding binding, int localFieldId) {
            return new PropertyObserver(binding, localFieldId);
        }
    };

    @Nullable
    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final FieldObserver[] mLocalFieldObservers;

    private final Choreographer mChoreographer;
    private final Choreographer.FrameCallback mFrameCallback;
    private final Handler mUIThreadHandler;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                // Bind when the root is attached again; until then nothing shows the values.
                mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                return;
            }
            executePendingBindings();
        }
    };

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    /** Set while a slot subscribes, so the value a source replays on subscribing is not a change. */
    private int mRegistering;

    @Nullable
    private ViewDataBinding mContainingBinding;
    @Nullable
    private LifecycleOwner mLifecycleOwner;
    @Nullable
    private OnStartListener mOnStartListener;

    protected ViewDataBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mLocalFieldObservers = new FieldObserver[localFieldCount];
        mRoot = root;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mChoreographer = Choreographer.getInstance();
            mFrameCallback = new Choreographer.FrameCallback() {
                @Override
                public void doFrame(long frameTimeNanos) {
                    mRebindRunnable.run();
                }
            };
            mUIThreadHandler = null;
        } else {
            mChoreographer = null;
            mFrameCallback = null;
            mUIThreadHandler = new Handler(Looper.getMainLooper());
        }
    }

    protected ViewDataBinding(@Nullable Object bindingComponent, View root, int localFieldCount) {
        this(checkAndCastToBindingComponent(bindingComponent), root, localFieldCount);
    }

    // --- what the generated subclasses provide ------------------------------------------------

    /** Reads the dirty expressions and writes them to the views. */
    protected abstract void executeBindings();

    /** Marks the expressions that read slot {@code localFieldId} dirty; true if a rebind is needed. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Sets the layout variable with the BR id {@code variableId}; false if the layout has none. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Marks every expression dirty and schedules a pass. */
    public abstract void invalidateAll();

    /** Whether a pass would change anything. */
    public abstract boolean hasPendingBindings();

    // --- the binding ---------------------------------------------------------------------------

    /** The SDK level the app runs on, for version checks in generated code. */
    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Sets the owner whose lifecycle the observed LiveData and StateFlow values follow. Without
     * an owner LiveData and StateFlow are not observed. Passes are held back while the owner is
     * below STARTED and run when it starts.
     */
    @MainThread
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldObserver observer : mLocalFieldObservers) {
            if (observer != null) {
                observer.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /** Runs the pending pass now, on the calling (main) thread. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // A view callback asked for a pass during this one: run it after.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs the pending pass of an included layout's binding as part of this one. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /**
     * Schedules a pass for the next frame. An included binding asks the binding that contains it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        final LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // The OnStartListener runs the pass when the owner starts.
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        if (mChoreographer != null) {
            mChoreographer.postFrameCallback(mFrameCallback);
        } else {
            mUIThreadHandler.post(mRebindRunnable);
        }
    }

    /** Stops observing every value this binding observes. */
    public void unbind() {
        for (FieldObserver observer : mLocalFieldObservers) {
            if (observer != null) {
                observer.unregister();
            }
        }
    }

    /** Records this binding as the binding of {@code view}, its layout's root. */
    protected void setRootTag(View view) {
        synchronized (BINDINGS_BY_ROOT) {
            BINDINGS_BY_ROOT.put(view, this);
        }
    }

    /** Records this binding as the binding of each top view of a merge layout. */
    protected void setRootTag(View[] views) {
        synchronized (BINDINGS_BY_ROOT) {
            for (View view : views) {
                BINDINGS_BY_ROOT.put(view, this);
            }
        }
    }

    @Nullable
    static ViewDataBinding getBinding(@Nullable View view) {
        if (view == null) {
            return null;
        }
        synchronized (BINDINGS_BY_ROOT) {
            return BINDINGS_BY_ROOT.get(view);
        }
    }

    /** Makes {@code included} (an included layout's binding) rebind through this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    // --- observing values ----------------------------------------------------------------------

    /** Observes {@code observable} in slot {@code localFieldId}; true if the slot changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return updateRegistration(localFieldId, observable, CREATE_LIVE_DATA_OBSERVER);
    }

    /** Observes the properties of {@code observable} in slot {@code localFieldId}. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, CREATE_PROPERTY_OBSERVER);
    }

    /**
     * Puts {@code observable} in slot {@code localFieldId}, with an observer made by
     * {@code factory}; a null value empties the slot. True if the slot changed.
     */
    protected boolean updateRegistration(int localFieldId, @Nullable Object observable, FieldObserverFactory factory) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        FieldObserver observer = mLocalFieldObservers[localFieldId];
        if (observer != null && observer.getTarget() == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, observable, factory);
        return true;
    }

    protected boolean unregisterFrom(int localFieldId) {
        FieldObserver observer = mLocalFieldObservers[localFieldId];
        return observer != null && observer.unregister();
    }

    protected void registerTo(int localFieldId, Object observable, FieldObserverFactory factory) {
        if (observable == null) {
            return;
        }
        FieldObserver observer = mLocalFieldObservers[localFieldId];
        if (observer == null) {
            observer = factory.create(this, localFieldId);
            mLocalFieldObservers[localFieldId] = observer;
            if (mLifecycleOwner != null) {
                observer.setLifecycleOwner(mLifecycleOwner);
            }
        }
        mRegistering++;
        try {
            observer.setTarget(observable);
        } finally {
            mRegistering--;
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mRegistering > 0) {
            // The current value, replayed on subscribing: the pass that subscribed reads it anyway.
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Makes the observer for one slot. */
    public interface FieldObserverFactory {
        FieldObserver create(ViewDataBinding binding, int localFieldId);
    }

    /**
     * Watches the value in one slot of a binding. It holds the binding weakly, so an observed
     * value that outlives the views does not keep them; once the binding is gone the observer
     * stops.
     */
    public abstract static class FieldObserver {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        @Nullable
        private Object mTarget;

        protected FieldObserver(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        @Nullable
        public Object getTarget() {
            return mTarget;
        }

        final void setTarget(Object target) {
            unregister();
            mTarget = target;
            startObserving(target);
        }

        /** Stops observing; true if something was observed. */
        public final boolean unregister() {
            Object target = mTarget;
            mTarget = null;
            if (target != null) {
                stopObserving(target);
                return true;
            }
            return false;
        }

        /** The binding's lifecycle owner changed (null when it was cleared). */
        protected void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        }

        protected abstract void startObserving(@NonNull Object target);

        protected abstract void stopObserving(@NonNull Object target);

        /** Reports that the observed value (or its property {@code fieldId}, 0 for all) changed. */
        protected final void onTargetChanged(int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
                return;
            }
            Object target = mTarget;
            if (target != null) {
                binding.handleFieldChange(mLocalFieldId, target, fieldId);
            }
        }
    }

    private static final class LiveDataObserver extends FieldObserver implements Observer<Object> {
        @Nullable
        private WeakReference<LifecycleOwner> mOwner;

        LiveDataObserver(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Nullable
        private LifecycleOwner owner() {
            return mOwner == null ? null : mOwner.get();
        }

        @Override
        protected void setLifecycleOwner(@Nullable LifecycleOwner owner) {
            LifecycleOwner old = owner();
            if (old == owner) {
                return;
            }
            mOwner = owner == null ? null : new WeakReference<>(owner);
            LiveData<?> liveData = (LiveData<?>) getTarget();
            if (liveData != null) {
                liveData.removeObserver(this);
                if (owner != null) {
                    liveData.observe(owner, this);
                }
            }
        }

        @Override
        protected void startObserving(@NonNull Object target) {
            LifecycleOwner owner = owner();
            if (owner != null) {
                ((LiveData<?>) target).observe(owner, this);
            }
        }

        @Override
        protected void stopObserving(@NonNull Object target) {
            ((LiveData<?>) target).removeObserver(this);
        }

        @Override
        public void onChanged(Object value) {
            onTargetChanged(0);
        }
    }

    private static final class PropertyObserver extends FieldObserver {
        private final Observable.OnPropertyChangedCallback mCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onTargetChanged(propertyId);
            }
        };

        PropertyObserver(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        protected void startObserving(@NonNull Object target) {
            ((Observable) target).addOnPropertyChangedCallback(mCallback);
        }

        @Override
        protected void stopObserving(@NonNull Object target) {
            ((Observable) target).removeOnPropertyChangedCallback(mCallback);
        }
    }

    /** Runs the held-back pass when the lifecycle owner reaches STARTED. */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding binding = mBinding.get();
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

    // --- two-way binding -----------------------------------------------------------------------

    /**
     * An inverse listener that fires when the observed binding reports the property it watches
     * (or all properties) changed.
     */
    public abstract static class PropertyChangedInverseListener extends Observable.OnPropertyChangedCallback
            implements InverseBindingListener {
        final int mPropertyId;

        public PropertyChangedInverseListener(int propertyId) {
            mPropertyId = propertyId;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == mPropertyId || propertyId == 0) {
                onChange();
            }
        }
    }

    /** Moves the inverse listener on an included binding from {@code oldListener} to {@code listener}. */
    protected static void setBindingInverseListener(ViewDataBinding binder, InverseBindingListener oldListener,
            PropertyChangedInverseListener listener) {
        if (oldListener == listener) {
            return;
        }
        if (oldListener instanceof Observable.OnPropertyChangedCallback) {
            binder.removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) oldListener);
        }
        if (listener != null) {
            binder.addOnPropertyChangedCallback(listener);
        }
    }

    // --- inflating and mapping -----------------------------------------------------------------

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(@Nullable Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    @Nullable
    private static DataBindingComponent checkAndCastToBindingComponent(@Nullable Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of "
                    + "DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    /** The layouts included in the views of a binding, by the binding index of the view that holds them. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * The view at binding index {@code index} includes {@code layouts} (by layout name); their
         * bindings go to binding indexes {@code indexes}, inflated from {@code layoutIds}.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Walks the layout below {@code root} and fills one slot per bound view: the root by the
     * number ending its "layout/name_N" tag, views tagged "binding_N" at N, untagged views whose id
     * is in {@code viewsWithIds} at the index given there, and included layouts (by the
     * "layout/name_0" tag of their root) with their own bindings at the index {@code includes}
     * gives.
     */
    protected static Object[] mapBindings(@Nullable DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** As {@link #mapBindings(DataBindingComponent, View, int, IncludedLayouts, SparseIntArray)}, for a merge layout. */
    protected static Object[] mapBindings(@Nullable DataBindingComponent bindingComponent, View[] roots, int numBindings,
            @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(@Nullable DataBindingComponent bindingComponent, View view, Object[] bindings,
            @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Already the root of another binding.
            return;
        }
        final Object tag = view.getTag();
        final String tagString = tag instanceof String ? (String) tag : null;
        int bindingIndex = -1;
        if (isRoot && tagString != null && tagString.startsWith(LAYOUT_TAG_PREFIX)) {
            int underscore = tagString.lastIndexOf('_');
            if (underscore > 0 && isNumber(tagString, underscore + 1)) {
                bindingIndex = parseTagInt(tagString, underscore + 1);
            }
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)
                && isNumber(tagString, BINDING_TAG_PREFIX.length())) {
            bindingIndex = parseTagInt(tagString, BINDING_TAG_PREFIX.length());
        }
        if (bindingIndex >= 0) {
            if (bindings[bindingIndex] == null) {
                bindings[bindingIndex] = view;
            }
        } else if (viewsWithIds != null) {
            int id = view.getId();
            if (id != View.NO_ID) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        final ViewGroup group = (ViewGroup) view;
        final String[] includedNames = includes != null && bindingIndex >= 0 ? includes.layouts[bindingIndex] : null;
        final int count = group.getChildCount();
        int minInclude = 0;
        for (int i = 0; i < count; i++) {
            final View child = group.getChildAt(i);
            boolean isInclude = false;
            if (includedNames != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                String layoutName = includedLayoutName(childTag);
                if (layoutName != null && childTag.endsWith("_0")) {
                    int includeIndex = indexOf(includedNames, layoutName, minInclude);
                    if (includeIndex >= 0) {
                        isInclude = true;
                        minInclude = includeIndex + 1;
                        int index = includes.indexes[bindingIndex][includeIndex];
                        int layoutId = includes.layoutIds[bindingIndex][includeIndex];
                        int last = lastViewOfInclude(group, i, layoutName);
                        if (last == i) {
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        } else {
                            // An included merge layout: its top views follow one another.
                            View[] included = new View[last - i + 1];
                            for (int j = 0; j < included.length; j++) {
                                included[j] = group.getChildAt(i + j);
                            }
                            bindings[index] = DataBindingUtil.bind(bindingComponent, included, layoutId);
                            i = last;
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** "name" for a tag "layout/name_N" (also "layout-land/name_N"), else null. */
    @Nullable
    private static String includedLayoutName(String tag) {
        if (!tag.startsWith(LAYOUT_TAG_PREFIX)) {
            return null;
        }
        int slash = tag.indexOf('/');
        int underscore = tag.lastIndexOf('_');
        if (slash < 0 || underscore <= slash + 1 || !isNumber(tag, underscore + 1)) {
            return null;
        }
        return tag.substring(slash + 1, underscore);
    }

    private static int indexOf(String[] names, String name, int from) {
        for (int i = from; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    /** The last of the consecutive children from {@code first} tagged "layout/name_N" with N > 0. */
    private static int lastViewOfInclude(ViewGroup group, int first, String layoutName) {
        int last = first;
        for (int i = first + 1; i < group.getChildCount(); i++) {
            Object tag = group.getChildAt(i).getTag();
            if (!(tag instanceof String)) {
                break;
            }
            String tagString = (String) tag;
            if (!layoutName.equals(includedLayoutName(tagString)) || tagString.endsWith("_0")) {
                break;
            }
            last = i;
        }
        return last;
    }

    private static boolean isNumber(String s, int start) {
        int length = s.length();
        if (start >= length) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String s, int start) {
        int value = 0;
        for (int i = start; i < s.length(); i++) {
            value = value * 10 + (s.charAt(i) - '0');
        }
        return value;
    }

    // --- helpers for generated expressions -----------------------------------------------------

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }
}
