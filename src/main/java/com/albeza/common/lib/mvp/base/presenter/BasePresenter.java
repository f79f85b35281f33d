/*
 * Presenters hold their screen as mView between attachView and detachView; inject builds a
 * screen's presenters by reflection from its annotations and attaches each to the screen, and the
 * screen detaches the returned list when it is torn down.
 */
package com.albeza.common.lib.mvp.base.presenter;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** A view-layer presenter: holds its screen while attached. */
public class BasePresenter<V> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    /**
     * Creates the presenters that host's @RequiresPresenter names and its @InjectPresenter fields
     * ask for, attaches view to each and fills the fields. Returns them, for detaching.
     */
    @SuppressWarnings("unchecked")
    public static List<BasePresenter> inject(Object host, BaseView view) {
        List<BasePresenter> presenters = new ArrayList<>();
        try {
            // Walks from the host's class up through its superclasses, stopping before Object, so
            // annotations and fields of base screens count too; the subclass is scanned first.
            for (Class<?> c = host.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                RequiresPresenter requires = c.getAnnotation(RequiresPresenter.class);
                if (requires != null) {
                    for (Class<?> type : requires.presenter()) {
                        find(presenters, type, view);
                    }
                }
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(InjectPresenter.class)) {
                        field.setAccessible(true);
                        // A field whose type is not a BasePresenter receives null.
                        field.set(host, find(presenters, field.getType(), view));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the presenters of " + host, e);
        }
        return presenters;
    }

    @SuppressWarnings("unchecked")
    private static BasePresenter find(List<BasePresenter> presenters, Class<?> type, BaseView view)
            throws ReflectiveOperationException {
        // Reuses a presenter already created of a matching type, so a type named both in
        // @RequiresPresenter and on a field yields one instance; a field of a supertype gets the
        // first compatible one.
        for (BasePresenter p : presenters) {
            if (type.isInstance(p)) {
                return p;
            }
        }
        if (!BasePresenter.class.isAssignableFrom(type)) {
            return null;
        }
        // Needs a no-argument constructor; a missing or failing one surfaces as the
        // IllegalStateException of inject.
        BasePresenter p = (BasePresenter) type.getDeclaredConstructor().newInstance();
        p.attachView(view);
        presenters.add(p);
        return p;
    }
}
