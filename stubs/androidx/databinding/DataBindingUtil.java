// Stands in for the data binding runtime, which no registry serves.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Inflates layouts into their generated bindings and finds the binding of a view.
 *
 * <p>Finding the app's mapper: every module of the app has its own DataBinderMapperImpl, and the
 * app module's one lists all the others (and the adapters library's) as dependencies. The mapper
 * used here merges the first of these that exists, tried in this order:
 * <ol>
 *   <li>the class named by the {@code <meta-data android:name="androidx.databinding.DataBinderMapper"
 *       android:value="..."/>} of the manifest's {@code <application>} (a value starting with '.'
 *       is taken relative to the package name);</li>
 *   <li>{@code androidx.databinding.DataBinderMapperImpl}, where the build tools put an app's root
 *       mapper;</li>
 *   <li>{@code <package>.DataBinderMapperImpl} for the application package, the package of the
 *       app's resources and the package of the Application class, then each of their parent
 *       packages.</li>
 * </ol>
 * The lookup runs once, on the first inflate or bind that has a Context.
 */
public class DataBindingUtil {
    private static final String TAG = "DataBindingUtil";
    static final String MAPPER_META_DATA = "androidx.databinding.DataBinderMapper";
    private static final String MAPPER_CLASS = "DataBinderMapperImpl";

    /**
     * The library sets its mapper straight to the app's androidx.databinding.DataBinderMapperImpl;
     * this stub starts with an empty merged mapper and fills it by reflection in resolveMapper,
     * and convertBrIdToString never starts that lookup.
     */
    private static final MergedDataBinderMapper sMapper = new MergedDataBinderMapper();
    private static volatile boolean sMapperResolved;
    @Nullable
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    /** Sets the component handed to bindings inflated or bound without one. */
    public static void setDefaultComponent(@Nullable DataBindingComponent bindingComponent) {
        sDefaultComponent = bindingComponent;
    }

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    @Nullable
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, @LayoutRes int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    /**
     * Inflates {@code layoutId} and returns its binding. With {@code attachToParent} the inflated
     * views join {@code parent} and the ones added are bound (several for a merge layout).
     */
    @Nullable
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, @LayoutRes int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        resolveMapper(inflater.getContext());
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @Nullable
    public static <T extends ViewDataBinding> T bind(@NonNull View root) {
        return bind(root, sDefaultComponent);
    }

    /**
     * The binding of a layout already inflated: {@code root}'s existing binding, or a new one for
     * the layout its tag names.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        resolveMapper(root.getContext());
        Object tagObj = root.getTag();
        if (!(tagObj instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String tag = (String) tagObj;
        int layoutId = sMapper.getLayoutId(tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        resolveMapper(root.getContext());
        T binding = (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
        if (binding == null) {
            // The library returns the null binding without logging; this stub also warns, giving
            // the layout id in hex and the root's tag.
            Log.w(TAG, "No binding mapper knows layout 0x" + Integer.toHexString(layoutId) + " (root tag "
                    + root.getTag() + ")");
        }
        return binding;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        if (roots.length > 0) {
            resolveMapper(roots[0].getContext());
        }
        return (T) sMapper.getDataBinder(bindingComponent, roots, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        final View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(component, children, layoutId);
    }

    /** The binding whose root is {@code view}, or null. */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /**
     * The binding that {@code view} belongs to: the binding of the nearest ancestor (or the view
     * itself) that is a binding root. The search stops at the root of a binding layout that has no
     * binding yet.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T findBinding(@NonNull View view) {
        View current = view;
        while (current != null) {
            ViewDataBinding binding = ViewDataBinding.getBinding(current);
            if (binding != null) {
                return (T) binding;
            }
            Object tag = current.getTag();
            if (tag instanceof String) {
                String tagString = (String) tag;
                // The library also checks the slashes after "layout" (a single slash, or a '-'
                // part then a single slash) before stopping; this stub stops at any tag that
                // starts with layout and ends with _0.
                if (tagString.startsWith("layout") && tagString.endsWith("_0")) {
                    // The root of a layout inflated without binding: nothing above belongs to it.
                    return null;
                }
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** The name of a BR id, or null if no mapper knows it. */
    @Nullable
    public static String convertBrIdToString(int id) {
        return sMapper.convertBrIdToString(id);
    }

    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    /** Sets the activity's content to {@code layoutId} and binds the views it added. */
    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity, int layoutId,
            @Nullable DataBindingComponent bindingComponent) {
        resolveMapper(activity);
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        return bindToAddedViews(bindingComponent, contentView, 0, layoutId);
    }

    // --- finding the app's mapper -------------------------------------------------------------

    private static void resolveMapper(@Nullable Context context) {
        if (sMapperResolved) {
            return;
        }
        synchronized (sMapper) {
            if (sMapperResolved) {
                return;
            }
            DataBinderMapper appMapper = null;
            for (String candidate : mapperCandidates(context)) {
                appMapper = instantiate(candidate);
                if (appMapper != null) {
                    break;
                }
            }
            if (appMapper != null) {
                sMapper.addMapper(appMapper);
            } else {
                Log.w(TAG, "No app DataBinderMapperImpl found; add the meta-data " + MAPPER_META_DATA
                        + " naming it to the manifest's application");
            }
            sMapper.addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            // A context-less first call leaves the lookup open for the next call that has one.
            sMapperResolved = appMapper != null || context != null;
        }
    }

    private static Set<String> mapperCandidates(@Nullable Context context) {
        Set<String> names = new LinkedHashSet<>();
        String packageName = context == null ? null : context.getPackageName();
        String fromMetaData = context == null ? null : metaDataMapper(context, packageName);
        if (fromMetaData != null) {
            names.add(fromMetaData);
        }
        names.add("androidx.databinding." + MAPPER_CLASS);
        if (context == null) {
            return names;
        }
        Set<String> packages = new LinkedHashSet<>();
        if (packageName != null) {
            packages.add(packageName);
        }
        try {
            int anyId = context.getApplicationInfo().labelRes;
            if (anyId != 0) {
                packages.add(context.getResources().getResourcePackageName(anyId));
            }
        } catch (RuntimeException ignored) {
            // no label resource: the application package stands for the resources' package
        }
        Context app = context.getApplicationContext();
        if (app != null && app.getClass().getPackage() != null) {
            packages.add(app.getClass().getPackage().getName());
        }
        for (String pkg : packages) {
            String current = pkg;
            while (current != null && !current.isEmpty()) {
                names.add(current + "." + MAPPER_CLASS);
                int dot = current.lastIndexOf('.');
                current = dot > 0 ? current.substring(0, dot) : null;
            }
        }
        return names;
    }

    @Nullable
    private static String metaDataMapper(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String value = metaData == null ? null : metaData.getString(MAPPER_META_DATA);
            if (value == null || value.isEmpty()) {
                return null;
            }
            return value.startsWith(".") ? packageName + value : value;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    @Nullable
    private static DataBinderMapper instantiate(String className) {
        try {
            Class<?> type = Class.forName(className, true, DataBindingUtil.class.getClassLoader());
            if (!DataBinderMapper.class.isAssignableFrom(type)) {
                return null;
            }
            return (DataBinderMapper) type.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException | LinkageError e) {
            Log.w(TAG, "Cannot create " + className, e);
            return null;
        }
    }
}
