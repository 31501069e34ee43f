// Stand-in for the entry point of ButterKnife (com.jakewharton:butterknife), class butterknife.ButterKnife only.
// The tree's X$$ViewInjector classes have static inject(Finder, target, source) / reset(target) methods
// (the 5.x shape) while they use 6.1's butterknife.internal.DebouncingOnClickListener; the served 6.1.0 jar
// expects injector instances of ButterKnife.Injector and fails with a ClassCastException on them. This class
// shadows the jar's ButterKnife on the class path (target/classes comes first) and calls the static methods;
// everything else (DebouncingOnClickListener, annotations) still comes from the 6.1.0 jar.
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ButterKnife {
    private ButterKnife() {
    }

    /** Where the views are looked up: in a view, an activity or a dialog. */
    public enum Finder {
        VIEW {
            @Override
            protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }
        },
        ACTIVITY {
            @Override
            protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }
        },
        DIALOG {
            @Override
            protected View findView(Object source, int id) {
                return ((Dialog) source).findViewById(id);
            }
        };

        protected abstract View findView(Object source, int id);

        public View findOptionalView(Object source, int id) {
            return findView(source, id);
        }

        public View findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                throw new IllegalStateException("Required view with id '" + id + "' for " + who
                        + " was not found. If this view is optional add '@Optional' annotation.");
            }
            return view;
        }
    }

    public static void inject(Activity target) {
        inject(target, target, Finder.ACTIVITY);
    }

    public static void inject(View target) {
        inject(target, target, Finder.VIEW);
    }

    public static void inject(Dialog target) {
        inject(target, target, Finder.DIALOG);
    }

    public static void inject(Object target, Activity source) {
        inject(target, source, Finder.ACTIVITY);
    }

    public static void inject(Object target, View source) {
        inject(target, source, Finder.VIEW);
    }

    public static void inject(Object target, Dialog source) {
        inject(target, source, Finder.DIALOG);
    }

    public static void reset(Object target) {
        Method reset = find(target.getClass(), "reset");
        if (reset != null) {
            call(reset, target);
        }
    }

    static void inject(Object target, Object source, Finder finder) {
        Method inject = find(target.getClass(), "inject");
        if (inject != null) {
            call(inject, finder, target, source);
        }
    }

    /** The static method of the nearest X$$ViewInjector of the class or its superclasses; null if none. */
    private static Method find(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            try {
                Class<?> injector = Class.forName(c.getName() + "$$ViewInjector", true, c.getClassLoader());
                for (Method method : injector.getMethods()) {
                    if (method.getName().equals(name)) {
                        return method;
                    }
                }
            } catch (ClassNotFoundException ignored) {
                // no injector for this class: try its superclass
            }
        }
        return null;
    }

    private static void call(Method method, Object... args) {
        try {
            method.invoke(null, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Unable to call " + method, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException("Unable to call " + method, cause);
        }
    }
}
