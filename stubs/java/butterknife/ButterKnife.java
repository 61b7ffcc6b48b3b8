// Compatibility shim: replaces ButterKnife 8.8.1's butterknife.ButterKnife (the rest of the 8.8.1 AAR stays in use)
// so that both styles the app uses bind through one class. ButterKnife 7 and 8 both name this class, so the two
// versions cannot share a class path. 8.x style: a <Target>_ViewBinding class with a (target, View) constructor;
// 7.x style (18 older screens): a <Target>$$ViewBinder implementing ViewBinder, reading views through a Finder.
// Written from the app's callers: bind, findById, unbind, Finder and ViewBinder only.
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ButterKnife {

    private ButterKnife() {}

    /** 7.x: binds a target's fields and listeners from the views found through a Finder. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /** 7.x: where the views of a source are looked up (a View, an Activity or a Dialog). */
    public enum Finder {
        VIEW {
            @Override protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }

            @Override Context getContext(Object source) {
                return ((View) source).getContext();
            }
        },
        ACTIVITY {
            @Override protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }

            @Override Context getContext(Object source) {
                return (Activity) source;
            }
        },
        DIALOG {
            @Override protected View findView(Object source, int id) {
                return ((Dialog) source).findViewById(id);
            }

            @Override Context getContext(Object source) {
                return ((Dialog) source).getContext();
            }
        };

        protected abstract View findView(Object source, int id);

        abstract Context getContext(Object source);

        public <T> T findRequiredView(Object source, int id, String who) {
            T view = findOptionalView(source, id, who);
            if (view == null) {
                throw new IllegalStateException("Required view '" + resourceName(source, id) + "' with ID " + id
                        + " for " + who + " was not found. If this view is optional add '@Nullable' annotation.");
            }
            return view;
        }

        @SuppressWarnings("unchecked")
        public <T> T findOptionalView(Object source, int id, String who) {
            return (T) findView(source, id);
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }

        private String resourceName(Object source, int id) {
            Context context = source instanceof View ? ((View) source).getContext() : getContext(source);
            try {
                return context.getResources().getResourceEntryName(id);
            } catch (RuntimeException e) {
                return String.valueOf(id);
            }
        }
    }

    private static final Map<Class<?>, Object> BINDINGS = new LinkedHashMap<>();
    private static final Object NONE = new Object();

    public static Unbinder bind(Activity target) {
        return bind(target, target, Finder.ACTIVITY, target.getWindow().getDecorView());
    }

    public static Unbinder bind(View target) {
        return bind(target, target, Finder.VIEW, target);
    }

    public static Unbinder bind(Dialog target) {
        return bind(target, target, Finder.DIALOG, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        return bind(target, source, Finder.VIEW, source);
    }

    public static Unbinder bind(Object target, Dialog source) {
        return bind(target, source, Finder.DIALOG, source.getWindow().getDecorView());
    }

    /** 7.x: clears what the target's ViewBinder bound. */
    @SuppressWarnings("unchecked")
    public static void unbind(Object target) {
        Object binding = bindingFor(target.getClass());
        if (binding instanceof ViewBinder) {
            ((ViewBinder<Object>) binding).unbind(target);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(View view, int id) {
        return (T) view.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(Dialog dialog, int id) {
        return (T) dialog.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private static Unbinder bind(final Object target, Object source, Finder finder, View view) {
        Object binding = bindingFor(target.getClass());
        if (binding instanceof ViewBinder) {
            final ViewBinder<Object> binder = (ViewBinder<Object>) binding;
            binder.bind(finder, target, source);
            return new Unbinder() {
                @Override public void unbind() {
                    binder.unbind(target);
                }
            };
        }
        if (binding instanceof Constructor) {
            try {
                return ((Constructor<? extends Unbinder>) binding).newInstance(target, view);
            } catch (ReflectiveOperationException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException("Unable to bind " + target, cause);
            }
        }
        return Unbinder.EMPTY;
    }

    /** The nearest class of the hierarchy with a _ViewBinding constructor or a $$ViewBinder, else NONE. */
    private static synchronized Object bindingFor(Class<?> cls) {
        Object binding = BINDINGS.get(cls);
        if (binding != null) return binding;
        String name = cls.getName();
        if (name.startsWith("android.") || name.startsWith("java.")) return NONE;
        ClassLoader loader = cls.getClassLoader();
        try {
            // Unlike ButterKnife 8.8.1, which throws when a _ViewBinding class lacks the (target,
            // View) constructor, this stub moves on to the $$ViewBinder lookup when that
            // constructor is missing.
            binding = loader.loadClass(name + "_ViewBinding").getConstructor(cls, View.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            try {
                binding = loader.loadClass(name + "$$ViewBinder").getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e2) {
                binding = cls.getSuperclass() == null ? NONE : bindingFor(cls.getSuperclass());
            } catch (ReflectiveOperationException e2) {
                throw new RuntimeException("Unable to create binder for " + name, e2);
            }
        }
        BINDINGS.put(cls, binding);
        return binding;
    }
}
