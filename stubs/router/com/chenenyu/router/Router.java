// Stand-in for the ChenenYu Router library (not served by Maven): routes a path to the activity that a
// registered route table names, and fills an activity's fields through its generated param injector.
package com.chenenyu.router;

import com.chenenyu.router.template.ParamInjector;
import com.chenenyu.router.template.RouteTable;

import java.util.HashMap;
import java.util.Map;

public final class Router {
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();

    private Router() {
    }

    /** Adds every route of a generated route table. */
    public static void addRouteTable(RouteTable table) {
        synchronized (ROUTES) {
            table.handle(ROUTES);
        }
    }

    static Class<?> find(String path) {
        synchronized (ROUTES) {
            return ROUTES.get(path);
        }
    }

    public static IRouter build(String path) {
        return new IRouter(path);
    }

    /** Calls {@code <TargetClass>$$Router$$ParamInjector.inject(target)} where that class exists. */
    public static void injectParams(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Class<?> injector = Class.forName(c.getName() + "$$Router$$ParamInjector", true,
                        c.getClassLoader());
                ((ParamInjector) injector.getDeclaredConstructor().newInstance()).inject(target);
                return;
            } catch (ClassNotFoundException e) {
                // no injector for this class: try its superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot inject params into " + c.getName(), e);
            }
        }
    }
}
